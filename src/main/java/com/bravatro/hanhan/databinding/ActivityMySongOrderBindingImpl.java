/*
 * Concrete binding for activity_my_song_order. It maps the tree into a five-slot array, hands
 * slots 1 to 4 to the base constructor, and keeps slot 0 as the root ConstraintLayout. A
 * dirty-flag word guarded by the object's lock records pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it, since nothing there reads the click
 * variable. setVariable is the generic entry point that routes the click id to setClick.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityMySongOrderBindingImpl extends ActivityMySongOrderBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.titlebar, 1);
    sViewsWithIds.put(R.id.magic_indicator, 2);
    sViewsWithIds.put(R.id.mViewPager, 3);
    sViewsWithIds.put(R.id.fl_content, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityMySongOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length: the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityMySongOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[2]
        , (com.bravatro.hanhan.base.TitleBar) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the inflation tag from the root, then setRootTag links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses 0x2 where the others use 0x1; the code shown only tests for non-zero,
        // so either value keeps hasPendingBindings true until executeBindings resets it.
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
    // 20 is the generated id of the "click" variable
    if (BR.click == variableId) {
      // The cast throws ClassCastException if an object that is not an OnClickListener arrives
      // under the click id.
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      // Returning false tells the caller that the id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    // Only stores the listener; it neither marks flags dirty nor requests a rebind.
    this.mClick = Click;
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
}
