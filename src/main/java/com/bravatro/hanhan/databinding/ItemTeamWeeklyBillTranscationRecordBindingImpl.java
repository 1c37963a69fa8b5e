/*
 * Maps the inflated tree to views by index and tracks pending work in a dirty-flag word. For this
 * layout no values are pushed into views: executeBindings only clears the flags. The second
 * constructor hands bindings slots 1 to 6 to the superclass fields, slot 0 being the root
 * LinearLayout, and ends with invalidateAll, which sets flag 0x2 and schedules a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;

public class ItemTeamWeeklyBillTranscationRecordBindingImpl extends ItemTeamWeeklyBillTranscationRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each ID maps to an index in the 7-slot array filled by mapBindings, and the second
    // constructor reads the same indexes; for example R.id.civ_img goes to slot 1 and becomes
    // civImg, R.id.diver goes to slot 6 and becomes diver.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.civ_img, 1);
    sViewsWithIds.put(R.id.tv_nick, 2);
    sViewsWithIds.put(R.id.tv_from, 3);
    sViewsWithIds.put(R.id.tv_data, 4);
    sViewsWithIds.put(R.id.tv_time, 5);
    sViewsWithIds.put(R.id.diver, 6);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ItemTeamWeeklyBillTranscationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemTeamWeeklyBillTranscationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CircleImageView) bindings[1]
      , (View) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried from inflation; setRootTag then records this binding on the
    // root so it can be found from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag for a full rebind, so assigning it rather than OR-ing loses nothing
        // pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including the all-ones start value before the constructor's
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so callers can tell the variable does not belong to this layout.
    if (BR.transactionRecordInfo == variableId) {
      setTransactionRecordInfo((TeamTransactionRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTransactionRecordInfo(@Nullable TeamTransactionRecordInfo TransactionRecordInfo) {
    // Only stores the record: no dirty flag is set and no rebind is requested, so this call alone
    // leaves the views as they are.
    this.mTransactionRecordInfo = TransactionRecordInfo;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 observable fields registered, every change is reported as not handled.
    switch (localFieldId) {
      default :
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing in this layout reads the record, so a pass just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): transactionRecordInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
