/*
 * Maps the layout into a two-slot array and passes both views to the superclass. The
 * SmartRefreshLayout root fills slot 0 without an id entry, and the RecyclerView fills slot 1 by
 * its id. There are no variables or observable fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear bit 0x1.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public class FragmentLivePartyChildBindingImpl extends FragmentLivePartyChildBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only rcv is listed; the root needs no id entry because mapBindings places it in slot 0.
    sViewsWithIds.put(R.id.rcv, 1);
  }

  public FragmentLivePartyChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: slot 0 for the root and slot 1 for rcv.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentLivePartyChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // fresh is slot 0, the root, so no separate root field is kept here; its tag is cleared before
    // setRootTag stores this binding on root.
    this.fresh.setTag(null);
    setRootTag(root);
    // Narrows the all-ones value from the field initializer to 0x1, leaving one pending rebind.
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
      // Nothing is stored; true is returned for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so false is always returned.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag only, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
