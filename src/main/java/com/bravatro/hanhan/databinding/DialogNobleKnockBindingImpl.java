/*
 * Finds the views of the noble-knock dialog and binds no data to them. The constructor maps the
 * root LinearLayout and the four views that have ids into a five-slot array and passes them to the
 * parent in its argument order. invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;

public class DialogNobleKnockBindingImpl extends DialogNobleKnockBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are title 1, close 2, refresh 3 and list 4. The constructor casts by these
    // numbers, so for example bindings[2] becomes ivClose.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.swipe_refresh, 3);
    sViewsWithIds.put(R.id.rv_content, 4);
  }

  /**
   * All bits are set at first; the constructor's call to invalidateAll replaces this with 0x1.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public DialogNobleKnockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public DialogNobleKnockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root, which mapBindings fills without an id entry.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variables exist, so nothing is stored and every id returns true.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so there is no change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
