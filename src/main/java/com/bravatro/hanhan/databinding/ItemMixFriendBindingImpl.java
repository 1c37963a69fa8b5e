/*
 * Locates the root and the six id-bearing views of item_mix_friend once, and keeps the mixFriend
 * variable. No view is set from that variable: setMixFriend only stores the reference, and
 * executeBindings just clears the dirty bits that invalidateAll set. The dirty flags still drive
 * hasPendingBindings, which reports true until a pass has run.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemMixFriendBindingImpl extends ItemMixFriendBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The six ids fill slots 1 to 6; slot 0 is the root.
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.fl_followed, 2);
    sViewsWithIds.put(R.id.iv_followed, 3);
    sViewsWithIds.put(R.id.tags_view_1, 4);
    sViewsWithIds.put(R.id.tags_view_2, 5);
    sViewsWithIds.put(R.id.tv_user_desc, 6);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMixFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemMixFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (com.bravatro.hanhan.ui.widget.TagsView) bindings[4]
        , (com.bravatro.hanhan.ui.widget.TagsView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores the binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Sets bit 0x2 and schedules a pass, which only resets the bits.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 64 is the id of the mixFriend variable
    if (BR.mixFriend == variableId) {
      setMixFriend((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
    }
    else {
      // Any id other than mixFriend returns false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setMixFriend(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo MixFriend) {
    // Stores the reference without setting a dirty bit, notifying observers or requesting a
    // rebind, so this call changes nothing on screen.
    this.mMixFriend = MixFriend;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bits makes hasPendingBindings return false after the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mixFriend
      flag 1 (0x2L): null
    flag mapping end*/
}
