/*
 * Declares the data-binding class for the item_team_list layout. It holds final references to an
 * avatar ImageView, the RelativeLayout container, the team-name TextView and an included divider
 * binding, plus a bindable TeamInfo variable. The class is abstract; its static inflate and bind
 * methods go through ViewDataBinding and return an instance typed as this class. Overloads without
 * a component argument pass DataBindingUtil's default component to the overloads that take one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;

public abstract class ItemTeamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Nested binding for the included divider layout: the included view is wrapped in its own
   * binding rather than kept as a plain View.
   */
  @NonNull
  public final LayoutCommonDividerBinding viewLine;

  /**
   * The TeamInfo for this row. It is set through the subclass setter or through setVariable with
   * the teamInfo id, and is null until then.
   */
  @Bindable
  public TeamInfo mTeamInfo;

  public ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RelativeLayout llContainer, TextView tvTeamName,
      LayoutCommonDividerBinding viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.tvTeamName = tvTeamName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_team_list and returns its binding; attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the container that later holds the root must give it layout
    // params.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
  }

  public static ItemTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for an existing view from the given
    // layout id; the result is cast to this class.
    return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
  }
}
