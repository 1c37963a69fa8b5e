/*
 * Concrete binding for fragment_recreation_square_ss that has no bound expressions. It finds the
 * root ConstraintLayout and the eight children that have ids, and stores them. Its dirty-flag word
 * exists only so the framework's pending and execute cycle can finish; binding never writes to any
 * view.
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

public class FragmentRecreationSquareSsBindingImpl extends FragmentRecreationSquareSsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
    // mapBindings needs 9 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top1, 1);
    sViewsWithIds.put(R.id.top2, 2);
    sViewsWithIds.put(R.id.top3, 3);
    sViewsWithIds.put(R.id.top4, 4);
    sViewsWithIds.put(R.id.top5, 5);
    sViewsWithIds.put(R.id.top6, 6);
    sViewsWithIds.put(R.id.top7, 7);
    sViewsWithIds.put(R.id.top8, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRecreationSquareSsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public FragmentRecreationSquareSsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0, so no observables are registered; this is why onFieldChange always
    // reports no change.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.ruffian.library.widget.RView) bindings[2]
        , (com.ruffian.library.widget.RView) bindings[3]
        , (com.ruffian.library.widget.RView) bindings[4]
        , (com.ruffian.library.widget.RView) bindings[5]
        , (com.ruffian.library.widget.RView) bindings[6]
        , (com.ruffian.library.widget.RView) bindings[7]
        , (com.ruffian.library.widget.RView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout used to mark the root for mapBindings; setRootTag then stores this
    // binding on the root so a later bind of that view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one bit this binding uses, replacing the all-ones start value;
        // hasPendingBindings stays true until executeBindings clears it.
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
    // 110 is the generated id of the "viewModel" variable
    if (BR.viewModel == variableId) {
      setViewModel((com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model: it sets no dirty bit and requests no rebind, since executeBindings
   * reads nothing from it.
   */
  public void setViewModel(@Nullable com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
  // all bits set so that every binding starts out pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
