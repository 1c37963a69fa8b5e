/*
 * Shows an Emoticon's picture URL in a VImageView at 32 by 32, inside the item_fast_circle_detail
 * root. setEmoticon sets dirty bit 0x1 and invalidateAll sets 0x2, each under the object lock and
 * each followed by a rebind request. executeBindings clears the bits and reloads the image when
 * either one is set. No ids are mapped, so mapBindings fills a two-slot array, with the root
 * ConstraintLayout in slot 0 and the image view in slot 1.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class ItemFastCircleDetailBindingImpl extends ItemFastCircleDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  public final com.bravatro.hanhan.ui.widget.VImageView mboundView1;

  public ItemFastCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemFastCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.clVisitorsItemRoot.setTag(null);
    this.mboundView1 = (com.bravatro.hanhan.ui.widget.VImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setEmoticon is never called, in which case the image gets a null
    // URL.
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
    if (BR.emoticon == variableId) {
      // A variable of the wrong type makes this cast throw ClassCastException instead of returning
      // false.
      setEmoticon((com.bravatro.xchat_android_core.room.face.Emoticon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmoticon(@Nullable com.bravatro.xchat_android_core.room.face.Emoticon Emoticon) {
    this.mEmoticon = Emoticon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emoticon);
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
      // Clearing under the lock lets a setEmoticon made during the pass leave its bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;
    java.lang.String emoticonPicUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null emoticon leaves the URL null, and loadImage still runs with it.
                if (emoticon != null) {
                    emoticonPicUrl = emoticon.getPicUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewAdapter.loadImage(this.mboundView1, emoticonPicUrl, 32.0F, 32.0F);
    }
  }
}
