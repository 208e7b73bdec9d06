/*
 * Shows the fields of the view model's query result in seven text views. No id map is used: all
 * eight slots, the root plus seven texts, come from binding tags, and the base receives no views.
 * setViewModel raises bit 0x1 and invalidateAll raises 0x2. A pass with either bit reads
 * viewModel.getResult() once and writes the phone number, province, city, operator, area code,
 * city code and time into text views 1 to 7 in that order. The result is read only during a pass
 * and is not observed, so a later change shows only after another setViewModel or invalidateAll.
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

import com.velnerel.placeofbelonging.data.database.table.MobileResult;
import com.velnerel.placeofbelonging.module.home.result.QueryResultFragment;
import com.velnerel.placeofbelonging.module.home.result.QueryResultViewModel;

/**
 * Shows viewModel.result, one text per field; a missing result leaves them empty.
 */
public class FragmentQueryResultLayoutBindingImpl extends FragmentQueryResultLayoutBinding  {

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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public FragmentQueryResultLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout and 1 to 7 are the text views, in the order
        // executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQueryResultLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Field initializers have already set all bits; this replaces them with 0x2 and schedules
        // the first pass.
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
        // Id 9 goes to setPage and 13 to setViewModel, and any other id returns false; an object
        // of the wrong type fails the cast.
        if (9 == variableId) {
            setPage((QueryResultFragment) variable);
        }
        else if (13 == variableId) {
            setViewModel((QueryResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable QueryResultFragment Page) {
        // The page is stored without raising a flag, because no expression reads it.
        this.mPage = Page;
    }
    /**
     * Example: a fresh binding holds 0x2; setViewModel makes it 0x3, and the one pass that follows
     * clears both bits and writes the texts once.
     */
    public void setViewModel(@Nullable QueryResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 13, the same id setVariable routes here.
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
            // The flags are snapshotted and zeroed under the lock, so a setViewModel during the
            // pass leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once, so the whole pass reads a single view model.
        QueryResultViewModel viewModel = mViewModel;
        MobileResult result = null;
        String phoneNumber = null;
        String province = null;
        String city = null;
        String operator = null;
        String areaCode = null;
        String cityCode = null;
        String time = null;

        // The mask 0x3 covers both bits, so either a new view model or a full rebind rewrites all
        // seven texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                result = viewModel.getResult();
            }
            // A null view model skips getResult, and a null result skips every getter, so each
            // string stays null without a per-field check.
            if (result != null) {
                phoneNumber = result.getPhoneNumber();
                province = result.getProvince();
                city = result.getCity();
                operator = result.getOperator();
                areaCode = result.getAreaCode();
                cityCode = result.getCityCode();
                time = result.getTime();
            }
            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so repeat passes with the same result do not reset the texts.
            TextViewBindingAdapter.setText(this.mboundView1, phoneNumber);
            TextViewBindingAdapter.setText(this.mboundView2, province);
            TextViewBindingAdapter.setText(this.mboundView3, city);
            TextViewBindingAdapter.setText(this.mboundView4, operator);
            TextViewBindingAdapter.setText(this.mboundView5, areaCode);
            TextViewBindingAdapter.setText(this.mboundView6, cityCode);
            TextViewBindingAdapter.setText(this.mboundView7, time);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
