/*
 * Finds the song-order layout's views once, in the constructor, and hands them to the superclass,
 * keeping only the root ConstraintLayout itself. The layout declares no variables and no
 * observable fields. As a result, the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears the single bit 0x1 and never touches a view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

public class FragmentKtvSongOrderBindingImpl extends FragmentKtvSongOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to an index in the array mapBindings returns; the constructor casts indexes 1
    // to 3 to their view types, and index 0 is left for the root, which is not found through this
    // table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 1);
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.vp_content, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentKtvSongOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root slot plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentKtvSongOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ViewPager) bindings[3]
        );
    // Slot 0 is the root; the superclass has no field for it, so it is kept here, and its tag is
    // cleared before setRootTag stores this binding on root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones and narrows it to 0x1, so
    // hasPendingBindings stays true until the first executeBindings.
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
      // No variables exist, so the id and value are ignored and true is returned for every call.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags; there are no expressions to apply to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
