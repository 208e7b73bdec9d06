/*
 * Draws one saved record: its number, a place line, its time, and a checkbox whose visibility and
 * tick come from the record's flags. setBean sets bit 0x1 and the constructor's invalidateAll sets
 * 0x2. executeBindings takes and clears them under the instance lock, then rewrites every view
 * from the record. Because the checkbox is driven from the record, changing showSelect or selected
 * shows only after the row is rebound.
 */
package com.velnerel.placeofbelonging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velnerel.placeofbelonging.data.database.table.MobileResult;

/**
 * One record row: number, region and time, and the selector shown only in delete mode.
 */
public class ItemRecordLayoutBindingImpl extends ItemRecordLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root, 1 the checkbox, and 2 to 4 the number, place
        // and time text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The checkbox's tag is cleared like the other views' tags, since the view is now held in
        // a field.
        this.select.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 bean, 0x2 full rebind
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
        if (1 == variableId) {
            // A value of another type throws ClassCastException, while null is accepted and clears
            // the row on the next pass.
            setBean((MobileResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MobileResult Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Zeroing the flags inside the lock means a setBean during this pass sets a fresh bit
            // and causes another rebind.
            mDirtyFlags = 0;
        }
        MobileResult bean = mBean;
        String phoneNumber = null;
        String region = null;
        String time = null;
        boolean showSelect = false;
        boolean selected = false;

        // Mask 0x3 covers both the record bit and the full-rebind bit, so either one redraws every
        // view in the row.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null record all three texts are emptied, and the checkbox is hidden and
            // unticked, because showSelect and selected stay false.
            if (bean != null) {
                phoneNumber = bean.getPhoneNumber();
                // e.g. "广东 深圳 移动"
                region = bean.getProvince() + " " + bean.getCity() + " " + bean.getOperator();
                time = bean.getTime();
                showSelect = bean.getShowSelect();
                selected = bean.getSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView2, phoneNumber);
            TextViewBindingAdapter.setText(this.mboundView3, region);
            TextViewBindingAdapter.setText(this.mboundView4, time);
            // GONE rather than INVISIBLE means the hidden checkbox takes no room. For example,
            // showSelect false gives GONE and true gives VISIBLE.
            this.select.setVisibility(showSelect ? View.VISIBLE : View.GONE);
            // The tick follows selected whether or not the box is shown.
            this.select.setChecked(selected);
        }
    }
    /**
     * Starts with every bit set, replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
