/*
 * Concrete binding for dialog_pk_notify. Its layout root is itself a bound field, so it keeps no
 * separate root member. setVariable routes the BR.notifyData id into setNotifyData and returns
 * false for every other id. Dirty tracking uses one long: the constructor's invalidateAll sets 0x2
 * and requests a rebind. executeBindings only zeroes the flags and writes nothing to the views.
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
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.PkNotifyInfo;

public class DialogPkNotifyBindingImpl extends DialogPkNotifyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The banner view goes in slot 1 and the content text in slot 2. Slot 0 is the root
    // RectLayout.
    sViewsWithIds.put(R.id.svg_pk_banner, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
  }

  public DialogPkNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 3 covers the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public DialogPkNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RectLayout) bindings[0]
        , (AnimEffectView) bindings[1]
        , (ScrollTextView) bindings[2]
        );
    // Clears the bound RectLayout's tag before setRootTag records this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the dirty bit used by this binding. Any nonzero value makes hasPendingBindings
        // return true.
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
    // 70 is the generated id of the notifyData variable
    if (BR.notifyData == variableId) {
      // The cast throws ClassCastException for a value that is not a PkNotifyInfo. Null passes and
      // clears the stored data.
      setNotifyData((PkNotifyInfo) variable);
    }
    else {
      // Unknown ids report false, so the caller can tell that nothing was set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotifyData(@Nullable PkNotifyInfo NotifyData) {
    // Only stores the value. getNotifyData in the parent class reads this same field.
    this.mNotifyData = NotifyData;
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
  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces the value with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
