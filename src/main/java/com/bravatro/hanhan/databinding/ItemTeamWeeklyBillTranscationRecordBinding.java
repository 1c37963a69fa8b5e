/*
 * Holds typed references to one list item's avatar, divider and four text views, plus a bindable
 * transaction record, and offers static factories that inflate or bind the
 * item_team_weekly_bill_transcation_record layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads create the
 * binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast it to this
 * type. The Impl subclass fills these fields from its bindings array and handles the variable.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionRecordInfo;

public abstract class ItemTeamWeeklyBillTranscationRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final View diver;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigned through the subclass's setTransactionRecordInfo, or through setVariable with
   * BR.transactionRecordInfo.
   */
  @Bindable
  public TeamTransactionRecordInfo mTransactionRecordInfo;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the Impl subclass
   * passes 0.
   */
  public ItemTeamWeeklyBillTranscationRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civImg, View diver, TextView tvData, TextView tvFrom,
      TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImg = civImg;
    this.diver = diver;
    this.tvData = tvData;
    this.tvFrom = tvFrom;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters for the inflated view;
    // the cast relies on this layout being bound by this type.
    return (ItemTeamWeeklyBillTranscationRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_weekly_bill_transcation_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a parent.
    return (ItemTeamWeeklyBillTranscationRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_team_weekly_bill_transcation_record, null, false, component);
  }

  public static ItemTeamWeeklyBillTranscationRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamWeeklyBillTranscationRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, already inflated.
    return (ItemTeamWeeklyBillTranscationRecordBinding)bind(component, view, R.layout.item_team_weekly_bill_transcation_record);
  }
}
