/*
 * Concrete binding for item_publish_image. The constructor maps the layout's views into an array,
 * passes three of them to the parent's fields, clears the root view's tag and tags the root, then
 * marks everything dirty so a rebind is requested. executeBindings writes nothing to the views and
 * only clears the dirty flags.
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

public class ItemPublishImageBindingImpl extends ItemPublishImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.sl_add_photo, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
  }
  @NonNull
  public final com.bravatro.hanhan.ui.widget.SquareLayout mboundView0;

  public ItemPublishImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemPublishImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      , (com.bravatro.hanhan.ui.widget.SquareLayout) bindings[2]
      );
    this.mboundView0 = (com.bravatro.hanhan.ui.widget.SquareLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind as pending; hasPendingBindings reports true until
        // executeBindings resets the flags to zero.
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
    if (BR.url == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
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
   * Starts with all bits set, then invalidateAll in the constructor replaces it with 0x2. Every
   * access in the methods above is guarded by synchronizing on the binding.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
