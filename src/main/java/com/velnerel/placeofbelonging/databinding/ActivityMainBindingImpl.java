/*
 * Binds the main activity layout, whose only view is the tab host at the root. The public
 * constructor walks the view tree into a one-slot array, and the private one takes the tab host
 * from slot 0, clears its tag and ties the binding to the root. The dirty flags are guarded by
 * this object's lock and are the only state a pass touches. invalidateAll raises them,
 * hasPendingBindings reports them, and executeBindings only clears them because no expression is
 * bound.
 */
package com.velnerel.placeofbelonging.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnerel.placeofbelonging.module.main.MainActivity;
import com.velnerel.placeofbelonging.module.main.MainViewModel;
import com.welsalia.base.widget.tab.StableFragmentTabHost;

/**
 * The root is the tab host. page and viewModel are held for the layout but no expression reads
 * them, so setting them schedules no pass.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot and there are no included layouts or id map, so slot 0 is the
        // root view itself, later cast to the tab host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StableFragmentTabHost) bindings[0]
            );
        // Clearing the tag that the view lookup used frees it again, and setRootTag stores this
        // binding on the root so a later bind on the same view finds it.
        this.tabhost.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this replaces them with 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Id 9 goes to setPage and 13 to setViewModel. Any other id returns false so the caller
        // learns the layout has no such variable, and an object of the wrong type for either id
        // fails the cast.
        if (9 == variableId) {
            setPage((MainActivity) variable);
        }
        else if (13 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPage(@Nullable MainActivity Page) {
        this.mPage = Page;
    }
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
