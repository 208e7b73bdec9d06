/*
 * Binds the VIP layout and connects its buy text to page.buy(). The primary constructor takes an
 * eight-slot view array. It hands the six views found by id to the base and keeps the root and the
 * buy text itself. The first pass, on the full-rebind bit 0x2, attaches a click listener. On each
 * click, _internalCallbackOnClick reads mPage and calls buy on it when set. setPage raises bit 0x1
 * and notifies listeners, and the view model is stored but never read.
 */
package com.velnerel.placeofbelonging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnerel.placeofbelonging.R;
import com.velnerel.placeofbelonging.module.vip.VipFragment;
import com.velnerel.placeofbelonging.module.vip.VipViewModel;

import callback.ClickCallback;

/**
 * The VIP page: the base fragment fills the offers, privacy and re-check views; the buy button
 * runs page.buy().
 */
public class FragmentVipLayoutBindingImpl extends FragmentVipLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the root and the buy text, come from binding tags; these ids fill slots 2
        // to 7.
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.priceRecyclerView, 5);
        sViewsWithIds.put(R.id.tvAppPrivacy, 6);
        sViewsWithIds.put(R.id.reCheckVip, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;

    public FragmentVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the buy text and the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order, so each
        // index must stay paired with the view type the base expects at that position.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because only the
        // buy text uses this listener.
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones start value with 0x2 and schedules the pass that attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 page, 0x2 full rebind
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 9 goes to setPage and 13 to setViewModel, and any other id returns false so the
        // caller knows the variable is absent.
        if (9 == variableId) {
            setPage((VipFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Example: after construction the flags are 0x2, and setPage makes them 0x3; the pass
            // attaches the listener once and clears both bits. A later setPage gives 0x1, so the
            // pass skips the listener and the next click calls the new page's buy.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so bits raised during the pass
            // survive until the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callback reads the page when clicked, so it is attached once, on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once means the null check and the buy call use the same page; with no
        // page, the click does nothing.
        VipFragment page = mPage;
        if (page != null) {
            page.buy();
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
