/*
 * Supplies the concrete binding for layout_miyou_list_header by turning the inflated tree into a
 * slot array and handing each slot to the parent constructor. mapBindings walks the root once and
 * puts each view whose id is in sViewsWithIds at that id's fixed slot; slot 0 holds the root
 * ConstraintLayout. No variable is stored and no field change is observed, so the rebind cycle
 * tracks a single dirty bit. invalidateAll sets that bit and calls requestRebind, and
 * executeBindings clears it without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutMiyouListHeaderBindingImpl extends LayoutMiyouListHeaderBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mIvBg, 1);
    sViewsWithIds.put(R.id.mSvgaButterFly, 2);
    sViewsWithIds.put(R.id.mTvLevel, 3);
    sViewsWithIds.put(R.id.mIvLeftAvatar, 4);
    sViewsWithIds.put(R.id.mTvLeftName, 5);
    sViewsWithIds.put(R.id.mIvLine, 6);
    sViewsWithIds.put(R.id.mIvRightAvatar, 7);
    sViewsWithIds.put(R.id.mTvRightName, 8);
    sViewsWithIds.put(R.id.llDay, 9);
    sViewsWithIds.put(R.id.mTvDay, 10);
    sViewsWithIds.put(R.id.mIvArrow, 11);
    sViewsWithIds.put(R.id.rlUnBindTips, 12);
    sViewsWithIds.put(R.id.mIvLock, 13);
    sViewsWithIds.put(R.id.rlTips, 14);
    sViewsWithIds.put(R.id.mIvHot, 15);
    sViewsWithIds.put(R.id.mTvOutOfDay, 16);
    sViewsWithIds.put(R.id.editBg, 17);
    sViewsWithIds.put(R.id.tvEdit, 18);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMiyouListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Worked example: R.id.editBg is registered at 17, so bindings[17] is cast to RView and
    // becomes the editBg argument; R.id.mIvBg at 1 supplies mIvBg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public LayoutMiyouListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 0 local fields means no observable object is ever registered for change callbacks.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RView) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (com.ruffian.library.widget.RTextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (com.ruffian.library.widget.RTextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.ruffian.library.widget.RTextView) bindings[18]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag comes first so that setRootTag can store this binding there, letting
    // the binding be looked up again from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer runs after super(...) returns and before this call, so its
    // all-ones value is replaced with 0x1 here and the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever set, because no variable or field exists that needs its own bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the all-ones initial value, counts as a pending binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and reports true for any id, without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change to react to, so no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty bits; no view is updated during the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
