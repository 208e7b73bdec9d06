/*
 * Concrete binding for the VIP dialog layout, which has no variables and no observed fields. The
 * public constructor maps the view tree into a five-slot array using the id-to-slot table. The
 * private constructor casts each slot to its view type and passes it up. A single dirty bit tracks
 * whether a rebind is pending. invalidateAll sets the bit and requests a rebind, and
 * executeBindings only clears it, because no view here is bound to data.
 */
package com.velnerel.placeofbelonging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.R;

public class DialogOpenVipBindingImpl extends DialogOpenVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view, read below as mboundView0. The size
        // of 5 passed to mapBindings covers slots 0 through 4, so a new id needs both a new slot
        // here and a larger count there.
        sViewsWithIds.put(R.id.body, 1);
        sViewsWithIds.put(R.id.openVip, 2);
        sViewsWithIds.put(R.id.watchVideo, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the slot numbers in sViewsWithIds. For example, slot 4
        // is the cancel ImageView, which the superclass takes second. A local field count of 0
        // fits onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so that a later bind(view) can find it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use, and setting it marks the whole layout as
                // needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and never stores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs. The
     * constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
