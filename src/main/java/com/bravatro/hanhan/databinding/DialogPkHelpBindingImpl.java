/*
 * Concrete binding for dialog_pk_help that finds its two tagged views, the root LinearLayout and
 * the close icon, and tracks pending work in a single dirty-flag word. The constructor maps the
 * views, clears the root's tag and records this binding with setRootTag. Its call to invalidateAll
 * then marks the binding dirty and calls requestRebind. The resulting executeBindings only zeroes
 * the flags, because there is nothing to copy into the views.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogPkHelpBindingImpl extends DialogPkHelpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the tv_close view in slot 1 of the bindings array. Slot 0 holds the root view.
    sViewsWithIds.put(R.id.tv_close, 1);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public DialogPkHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 2 covers slot 0 (the root) and slot 1 (tv_close).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public DialogPkHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so a later bind on that view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit used here. hasPendingBindings reports true until
        // executeBindings zeroes it.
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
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
   * Starts with all 64 bits set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
