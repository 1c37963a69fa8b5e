/*
 * Fills FragmentLiveBinding's fields from the inflated layout and applies the one expression it
 * carries: the click listener on imgSearch. Two dirty bits drive this: 0x1 marks mClick as changed
 * by setClick or setVariable, and 0x2 marks everything invalid. Each change sets a bit under the
 * object's lock and calls requestRebind. executeBindings later takes and clears the bits under the
 * same lock and, when either bit is set, installs the current mClick on imgSearch.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;

public class FragmentLiveBindingImpl extends FragmentLiveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only three views are found by id here; slots 0 and 1, the root ConstraintLayout and
    // imgSearch, are not listed, and mapBindings fills them without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 2);
    sViewsWithIds.put(R.id.vp_content, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
  }

  public FragmentLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, covering slots 0 through 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeLinearLayout) bindings[1]
        , (MagicIndicator) bindings[2]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ViewPager2) bindings[3]
        );
    // this.imgSearch and this.root are the fields set by the super call above, so these lines must
    // follow it; the later setRootTag(root) uses the constructor parameter, not the field.
    this.imgSearch.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first executeBindings installs whatever
    // mClick holds when it runs onto imgSearch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
        // test in executeBindings.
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
    if (BR.click == variableId) {
      // The cast throws ClassCastException when variable is not a View.OnClickListener; null
      // passes and clears the listener on the next rebind.
      setClick((View.OnClickListener) variable);
    }
    else {
      // Any other id is reported as not handled by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs property-change listeners of this binding that click changed;
    // requestRebind then schedules executeBindings.
    notifyPropertyChanged(BR.click);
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
      mDirtyFlags = 0;
    }
    // mClick is read after the lock is released; a setClick racing with this call either lands in
    // this read or leaves 0x1 set for the next pass.
    View.OnClickListener click = mClick;

    // Example: after setClick(l) alone the flags are 0x1, 0x1 & 0x3 is 1, so l is set on
    // imgSearch; with flags 0 the view is not touched.
    if ((dirtyFlags & 0x3L) != 0) {
        this.imgSearch.setOnClickListener(click);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
