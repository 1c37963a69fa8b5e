/*
 * Supplies the concrete binding for layout_miyou_list_item. It does this by collecting the
 * inflated views into a slot array and passing each slot to the parent constructor in field order.
 * sViewsWithIds gives every id'd view a fixed slot from 1 to 16, and the root ConstraintLayout
 * takes slot 0. No variable or observed field exists, so one dirty bit drives the rebind cycle:
 * invalidateAll sets it and executeBindings clears it without changing any view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LayoutMiyouListItemBindingImpl extends LayoutMiyouListItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mIvBorder, 1);
    sViewsWithIds.put(R.id.mIvBg, 2);
    sViewsWithIds.put(R.id.mTvLevel, 3);
    sViewsWithIds.put(R.id.mIvLeftAvatar, 4);
    sViewsWithIds.put(R.id.mTvLeftName, 5);
    sViewsWithIds.put(R.id.mIvLine, 6);
    sViewsWithIds.put(R.id.mIvRightAvatar, 7);
    sViewsWithIds.put(R.id.mTvRightName, 8);
    sViewsWithIds.put(R.id.mTvDay, 9);
    sViewsWithIds.put(R.id.mIvArrow, 10);
    sViewsWithIds.put(R.id.mIvHot, 11);
    sViewsWithIds.put(R.id.rlUnBindTips, 12);
    sViewsWithIds.put(R.id.mIvLock, 13);
    sViewsWithIds.put(R.id.mTvOutOfDay, 14);
    sViewsWithIds.put(R.id.editBg, 15);
    sViewsWithIds.put(R.id.tvEdit, 16);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutMiyouListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Worked example: R.id.mIvBorder maps to 1, so bindings[1] becomes the fourth view argument,
    // mIvBorder, while bindings[2] becomes mIvBg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public LayoutMiyouListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RView) bindings[15]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[11]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.ruffian.library.widget.RTextView) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can then record this binding on it for later
    // lookup from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flags become 0x1 and a first rebind is
    // requested before the constructor returns.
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
        // The starting all-ones value also counts as pending, though the constructor replaces it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing the value and always reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed (local field count 0), so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views; clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
