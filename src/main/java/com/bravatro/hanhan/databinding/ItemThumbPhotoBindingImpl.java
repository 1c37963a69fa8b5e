/*
 * Shows the sender's avatar through ViewAdapter.setAvatarUrl. setSendUserInfo stores the bean,
 * sets flag 0x1 under the lock, notifies listeners and requests a rebind; invalidateAll sets flag
 * 0x2. executeBindings copies and clears the flags, and when either bit is set it reads the avatar
 * (null if the bean is null) and passes it on. The bindings array has two slots: 0 for the root
 * RelativeLayout and 1 for the avatar.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;

public class ItemThumbPhotoBindingImpl extends ItemThumbPhotoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view is looked up by ID; mapBindings fills both slots from the views' binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public ItemThumbPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemThumbPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CircleImageView) bindings[1]
      );
    // Removes the avatar's binding tag once it has been mapped.
    this.ivAvatar.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind flag, covered by the 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the all-ones start value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged and returns false.
    if (BR.sendUserInfo == variableId) {
      setSendUserInfo((RecordBean.SendUserBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSendUserInfo(@Nullable RecordBean.SendUserBean SendUserInfo) {
    this.mSendUserInfo = SendUserInfo;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to take the flags, so the change is not
      // lost during a pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.sendUserInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is handled here.
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear, so updates during this pass schedule a later one.
      mDirtyFlags = 0;
    }
    String sendUserInfoAvatarJavaLangStringNullSendUserInfoAvatar = null;
    RecordBean.SendUserBean sendUserInfo = mSendUserInfo;

    // For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the avatar
    // is set even while sendUserInfo is null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (sendUserInfo != null) {
          // read sendUserInfo.avatar
          sendUserInfoAvatarJavaLangStringNullSendUserInfoAvatar = sendUserInfo.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Receives null when no sender bean is set.
      ViewAdapter.setAvatarUrl(this.ivAvatar, sendUserInfoAvatarJavaLangStringNullSendUserInfoAvatar);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sendUserInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
