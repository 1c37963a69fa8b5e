/*
 * Concrete binding for activity_my_voice. A static table gives each of the ten ids a slot from 1
 * to 10, mapBindings fills an eleven-slot array from the inflated tree, and the constructor casts
 * each slot to its view type and passes it to the base class. Slot 0 is the root LinearLayout. The
 * layout has no variables or observed fields, so the dirty flags only mark that a first binding
 * pass is pending, and executeBindings just clears them.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityMyVoiceBindingImpl extends ActivityMyVoiceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow layout order, not field order; changing a number here without changing the
    // matching cast below would hand a view to the wrong field or fail that cast.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.sl_voice_content, 2);
    sViewsWithIds.put(R.id.cl_voice_content, 3);
    sViewsWithIds.put(R.id.my_voice_audio_bar, 4);
    sViewsWithIds.put(R.id.tv_listen_count, 5);
    sViewsWithIds.put(R.id.tv_record, 6);
    sViewsWithIds.put(R.id.tv_voice_delete, 7);
    sViewsWithIds.put(R.id.cl_empty_voice, 8);
    sViewsWithIds.put(R.id.iv_empty_voice, 9);
    sViewsWithIds.put(R.id.tv_voice_create, 10);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ActivityMyVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the root's slot 0 plus ten id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityMyVoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 local fields nothing is observed, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (com.mellador.siyu.circle.widget.AudioBar) bindings[4]
        , (com.bravatro.hanhan.ui.widget.SwipeLayout) bindings[2]
        , (com.bravatro.hanhan.base.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the inflation tag from the root before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field goes from -1 to 1 here; any non-zero value counts as pending until
        // executeBindings resets it to 0.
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // This runs on the rebind that invalidateAll requests; the reset happens under the same lock
      // that hasPendingBindings reads under.
      mDirtyFlags = 0;
    }
  }
}
