/*
 * Declares the data-binding class for activity_team_member_search_list. It holds the layout's six
 * child views (back and clear icons, list, search field, search icon and search text) and a
 * bindable click listener. Every inflate and bind overload goes through ViewDataBinding with this
 * layout id, and the ones without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setClick is abstract and left to the concrete subclass,
 * while getClick returns mClick as last stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class ActivityTeamMemberSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvSearch;

  /**
   * Backing field for the click variable; it stays null until something assigns it.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  public ActivityTeamMemberSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClearText, RecyclerView recyclerView,
      EditText searchEdit, ImageView searchIcon, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the typed binding.
    return ViewDataBinding.<ActivityTeamMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_team_member_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityTeamMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_team_member_search_list, null, false, component);
  }

  public static ActivityTeamMemberSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberSearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_team_member_search_list.
    return (ActivityTeamMemberSearchListBinding)bind(component, view, R.layout.activity_team_member_search_list);
  }
}
