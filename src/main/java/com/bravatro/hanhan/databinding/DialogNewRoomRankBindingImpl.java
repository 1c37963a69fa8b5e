/*
 * Concrete binding for the room-rank dialog that only finds views and binds no data. Its
 * constructor maps the root and the seven views that have ids into an eight-slot array and hands
 * them to the parent. The dirty-flag methods meet ViewDataBinding's contract, and executeBindings
 * just clears the single flag because no view has an expression.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.hanhan.R;

public class DialogNewRoomRankBindingImpl extends DialogNewRoomRankBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot of the bindings array. The constructor below reads the same
    // numbers, so changing a slot here means changing it there too.
    sViewsWithIds.put(R.id.bgIv, 1);
    sViewsWithIds.put(R.id.vp, 2);
    sViewsWithIds.put(R.id.space1, 3);
    sViewsWithIds.put(R.id.rl_header, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.tv_guest_desc, 6);
    sViewsWithIds.put(R.id.stl_room_rank, 7);
  }

  /**
   * -1 marks everything dirty until invalidateAll sets the one bit that is used.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogNewRoomRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root ConstraintLayout at 0 and the seven views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public DialogNewRoomRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (Space) bindings[3]
        , (SlidingTabLayout) bindings[7]
        , (TextView) bindings[6]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used because the layout has no variables; it keeps hasPendingBindings
        // true until the next pass.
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
    // No variable exists, so nothing is stored for any id, and the result is true regardless.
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
      // Clearing the flag is the whole pass, and it ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
