/*
 * Declares the data-binding class for activity_team_member_list, with four child views as final
 * fields plus one bindable variable, a click listener. The static inflate and bind methods all
 * route through ViewDataBinding with this layout id, using DataBindingUtil's default component
 * unless one is given. setClick is abstract, so the concrete subclass decides how the listener is
 * stored. getClick reads the stored field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final SmartRefreshLayout srlMemberList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Backing field for the click variable; it is set through setClick or setVariable in the
   * subclass and read by getClick.
   */
  @Bindable
  public View.OnClickListener mClick;

  public ActivityTeamMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMember, SmartRefreshLayout srlMemberList,
      TitleBar titleBar, TextView tvMemberCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMember = rvMember;
    this.srlMemberList = srlMemberList;
    this.titleBar = titleBar;
    this.tvMemberCount = tvMemberCount;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityTeamMemberListBinding>inflateInternal(inflater, R.layout.activity_team_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no parent layout params.
    return ViewDataBinding.<ActivityTeamMemberListBinding>inflateInternal(inflater, R.layout.activity_team_member_list, null, false, component);
  }

  public static ActivityTeamMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for this view; the view must have
    // been inflated from activity_team_member_list.
    return (ActivityTeamMemberListBinding)bind(component, view, R.layout.activity_team_member_list);
  }
}
