/*
 * Concrete holder for message_view with no bound variables. The static table maps three view ids
 * to slots 1 to 3 of the array built by mapBindings, with slot 0 being the root ConstraintLayout,
 * and the second constructor unpacks those slots into the base-class fields. Dirty tracking uses
 * one bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public class MessageViewBindingImpl extends MessageViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the indices read in the second constructor: indicator 1, vp2 2,
    // chat_room_luck_draw_tv 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 1);
    sViewsWithIds.put(R.id.vp2, 2);
    sViewsWithIds.put(R.id.chat_room_luck_draw_tv, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public MessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root at index 0 plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public MessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields are tracked, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (MagicIndicator) bindings[1]
      , (ViewPager2) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag, then setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so that the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only flag this class uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Only clears the flag; there are no expressions to evaluate, so a rebind changes no view.
      mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run after the super constructor, so this all-ones value stands briefly
   * until invalidateAll in the constructor body sets it to 0x1.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
