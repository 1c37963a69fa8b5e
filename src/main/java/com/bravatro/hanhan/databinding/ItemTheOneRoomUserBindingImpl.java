/*
 * Loads a chat-room member's avatar into ivAvatar. setChatRoomMember, or setVariable with
 * BR.chatRoomMember, sets flag 0x1 and schedules a rebind, and invalidateAll sets flag 0x2.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it reads the
 * avatar and calls ViewAdapter.loadImage. The bindings array has three slots: 0 for the root
 * FrameLayout, 1 for the avatar and 2 for the candy-count view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.VImageView;

public class ItemTheOneRoomUserBindingImpl extends ItemTheOneRoomUserBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the candy-count view is found by ID; mapBindings fills slot 1, the avatar, through the
    // view's binding tag.
    sViewsWithIds.put(R.id.tv_candy_num, 2);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public ItemTheOneRoomUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemTheOneRoomUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (VImageView) bindings[1]
      , (TextView) bindings[2]
      );
    // Removes the binding tag from the avatar view once mapBindings has used it.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 falls inside executeBindings' 0x3 mask, so the first pass binds the avatar even
        // before any member is set.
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
    if (BR.chatRoomMember == variableId) {
      setChatRoomMember((ChatRoomMember) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChatRoomMember(@Nullable ChatRoomMember ChatRoomMember) {
    this.mChatRoomMember = ChatRoomMember;
    // The flag is changed under the same lock executeBindings uses to take the flags, so a member
    // set during a pass is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners registered on this binding that chatRoomMember changed.
    notifyPropertyChanged(BR.chatRoomMember);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear: changes that arrive after this point set new bits and trigger another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String chatRoomMemberAvatarJavaLangStringNullChatRoomMemberAvatar = null;
    ChatRoomMember chatRoomMember = mChatRoomMember;

    // 0x3 covers both the member flag and the full-rebind flag. For example, after
    // setChatRoomMember, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so the avatar is read again.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null member leaves the URL null, and the image call below still runs with it.
        if (chatRoomMember != null) {
          // read chatRoomMember.avatar
          chatRoomMemberAvatarJavaLangStringNullChatRoomMemberAvatar = chatRoomMember.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on every pass with either bit set, including with a null URL.
      ViewAdapter.loadImage(this.ivAvatar, chatRoomMemberAvatarJavaLangStringNullChatRoomMemberAvatar, 0.0f, 0.0f);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatRoomMember
      flag 1 (0x2L): null
    flag mapping end*/
}
