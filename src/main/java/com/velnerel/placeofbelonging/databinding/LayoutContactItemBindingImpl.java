/*
 * Shows a contact's name, its first phone number and a place string in three text views.
 * setViewModel sets bit 0x1 and the constructor's invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the instance lock, reads all three values from the contact, and
 * writes them in one pass. Only the first entry of the number list ever reaches the screen.
 */
package com.velnerel.placeofbelonging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.placeofbelonging.data.bean.ContactBean;

import java.util.List;

/**
 * One contact row: name, first number and that number's place.
 */
public class LayoutContactItemBindingImpl extends LayoutContactItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public LayoutContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 the root layout, and 1 to 3 the name, number and place
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write all three texts even before a contact is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 viewModel, 0x2 full rebind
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
        // Only id 13 is accepted. Any other id returns false and leaves the binding unchanged, and
        // a non-ContactBean value throws ClassCastException.
        if (13 == variableId) {
            setViewModel((ContactBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ContactBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 13, the same id setVariable accepts, so listeners on this binding hear of the
        // change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a setViewModel during this pass sets a fresh
            // bit and causes another rebind.
            mDirtyFlags = 0;
        }
        ContactBean viewModel = mViewModel;
        String name = null;
        String firstNumber = null;
        String place = null;

        // Mask 0x3 covers both the contact bit and the full-rebind bit, so either one rewrites all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null contact all three strings stay null, so the row is emptied rather than
            // keeping an earlier contact's text.
            if (viewModel != null) {
                name = viewModel.getName();
                // With two numbers in the list the row shows the first, and the second is not
                // displayed anywhere.
                List<String> phoneNums = viewModel.getPhoneNums();
                // phoneNums[0], which gives null for an empty list as a layout expression would
                firstNumber = phoneNums.isEmpty() ? null : phoneNums.get(0);
                place = viewModel.getPlace();
            }
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, firstNumber);
            TextViewBindingAdapter.setText(this.mboundView3, place);
        }
    }
    /**
     * Starts with every bit set, replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
