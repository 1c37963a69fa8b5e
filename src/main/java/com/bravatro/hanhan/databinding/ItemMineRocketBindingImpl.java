/*
 * Finds the layout's views once, then copies nick, avatar, rocket name and gift value from a
 * UserRocketInfo into them whenever that info changes. setDynamicInfo and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * instance lock and writes the views only when either bit was set. The same avatar URL is applied
 * to two image views, and the gift value is shown as its decimal string.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemMineRocketBindingImpl extends ItemMineRocketBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 6 to 14 of the bindings array; slots 0 to 5 have no entry because those
   * views, including the root, are found through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 6);
    sViewsWithIds.put(R.id.vg_rocket, 7);
    sViewsWithIds.put(R.id.anim_view, 8);
    sViewsWithIds.put(R.id.tv_time_minute, 9);
    sViewsWithIds.put(R.id.tv_time_second, 10);
    sViewsWithIds.put(R.id.iv_tips, 11);
    sViewsWithIds.put(R.id.layout_rocket_progress, 12);
    sViewsWithIds.put(R.id.iv_progress, 13);
    sViewsWithIds.put(R.id.tv_progress, 14);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView mboundView2;

  /**
   * Fifteen slots cover indexes 0 to 14, the highest index used here and in the constructor below.
   */
  public ItemMineRocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ItemMineRocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads a fixed slot, so the indexes must stay in step with sViewsWithIds or a field
    // receives the wrong view.
    super(bindingComponent, root, 0
        , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[9]
        , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
    // The lookup tags on the expression-bound views are cleared once those views have been mapped.
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvGiftValue.setTag(null);
    this.tvName.setTag(null);
    this.tvNick.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Forces a first pass with mDynamicInfo still null: the texts are emptied and tvGiftValue
    // shows "0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags; bit 0x2 belongs to no variable and only forces a
        // full pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is pending; sIncludes is null, so there are no child bindings to
      // ask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 27 is the id of the dynamicInfo variable
    if (BR.dynamicInfo == variableId) {
      setDynamicInfo((com.bravatro.xchat_android_core.room.bean.UserRocketInfo) variable);
    }
    else {
      // Any id other than dynamicInfo returns false, telling the caller this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.room.bean.UserRocketInfo DynamicInfo) {
    // Null is accepted; the next pass then empties the texts and shows a gift value of "0".
    this.mDynamicInfo = DynamicInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the variable changed; requestRebind schedules
    // executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.dynamicInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means a change that arrives during this pass
    // sets fresh bits and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.room.bean.UserRocketInfo dynamicInfo = mDynamicInfo;
    int dynamicInfoCurGiftValue = 0;
    java.lang.String dynamicInfoNick = null;
    java.lang.String dynamicInfoRocketName = null;
    java.lang.String stringValueOfDynamicInfoCurGiftValue = null;
    java.lang.String dynamicInfoAvatar = null;

    // 0x3 matches either the variable bit or the full-pass bit; when neither is set, the views are
    // left unchanged.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null info every string stays null and the gift value stays 0.
                if (dynamicInfo != null) {
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.rocketName
                    dynamicInfoRocketName = dynamicInfo.getRocketName();
                    // read dynamicInfo.curGiftValue
                    dynamicInfoCurGiftValue = dynamicInfo.getCurGiftValue();
                }


                // read String.valueOf(dynamicInfo.curGiftValue)
                stringValueOfDynamicInfoCurGiftValue = java.lang.String.valueOf(dynamicInfoCurGiftValue);
    }
    // Same test as above, so the views are written only when the reads above have run.
    if ((dirtyFlags & 0x3L) != 0) {

            // The one avatar URL goes to both image views, avatar and mboundView2.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, dynamicInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, dynamicInfoAvatar);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding identical info leaves the text views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValue, stringValueOfDynamicInfoCurGiftValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dynamicInfoRocketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dynamicInfoNick);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dynamicInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
