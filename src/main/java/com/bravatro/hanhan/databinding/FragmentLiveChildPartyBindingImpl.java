/*
 * Looks up the layout's ten views by id, and the root LinearLayoutCompat without an id entry, in
 * one mapBindings pass. It then passes them to the superclass in that class's parameter order. The
 * layout has no variables and no observable fields, so the dirty-flag cycle sets bit 0x1 in
 * invalidateAll and clears it in executeBindings without changing any view. hasPendingBindings
 * only reports whether that bit is still set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.youth.banner.Banner;

public class FragmentLiveChildPartyBindingImpl extends FragmentLiveChildPartyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are indexes into the mapBindings result; they run from 1 to 10 in the order
    // listed, and slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tagRcv, 1);
    sViewsWithIds.put(R.id.fresh, 2);
    sViewsWithIds.put(R.id.logStartSpace, 3);
    sViewsWithIds.put(R.id.logEndSpace, 4);
    sViewsWithIds.put(R.id.banner, 5);
    sViewsWithIds.put(R.id.logBgIv, 6);
    sViewsWithIds.put(R.id.boxIv, 7);
    sViewsWithIds.put(R.id.logBanner, 8);
    sViewsWithIds.put(R.id.nextIv, 9);
    sViewsWithIds.put(R.id.viewPager, 10);
  }
  @NonNull
  public final LinearLayoutCompat mboundView0;

  public FragmentLiveChildPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten id slots; a slot number above 10 would fall outside this
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FragmentLiveChildPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots out of order; for example, banner is slot 5 and logBanner is slot 8.
    // Both are Banner, so a wrong index would still compile and wire the wrong view.
    super(bindingComponent, root, 0
        , (Banner) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (SmartRefreshLayout) bindings[2]
        , (Banner) bindings[8]
        , (AppCompatImageView) bindings[6]
        , (Space) bindings[4]
        , (Space) bindings[3]
        , (AppCompatImageView) bindings[9]
        , (RecyclerView) bindings[1]
        , (ViewPager) bindings[10]
        );
    // Slot 0 is the root; the superclass has no field for it, so it is kept here, and its tag is
    // cleared before setRootTag stores this binding on root.
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1, replacing the all-ones value the field initializer wrote after the
    // super call returned.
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
      // No variables exist, so true comes back for every id without anything being stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change is ever reported.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flags are reset; there are no expressions to apply.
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
