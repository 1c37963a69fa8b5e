/*
 * Declares the views and bindable state of the fragment_blind_friends_yes layout: a recycler list,
 * a refresh container, the tvChoose check box, the tvPoint text and the vgRankMy row. It also
 * declares an options list and a BlindYesVM view model that subclasses turn into the check box's
 * text and checked state. The static inflate and bind overloads all resolve to the same layout id,
 * and those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galvavia.vm.BlindYesVM;
import com.bravatro.hanhan.R;

import java.util.ArrayList;

public abstract class FragmentBlindFriendsYesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CheckBox tvChoose;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final LinearLayout vgRankMy;

  /**
   * Read by the concrete binding when it rebinds; stays null until a value is assigned.
   */
  @Bindable
  public ArrayList<String> mOptions;

  /**
   * Supplies currentOptionIndex and isSortChecked, which the concrete binding turns into
   * tvChoose's label and checked state.
   */
  @Bindable
  public BlindYesVM mViewModel;

  public FragmentBlindFriendsYesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      CheckBox tvChoose, TextView tvPoint, LinearLayout vgRankMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChoose = tvChoose;
    this.tvPoint = tvPoint;
    this.vgRankMy = vgRankMy;
  }

  /**
   * Implementations store the list and request a rebind, so the views change on the next binding
   * pass rather than immediately.
   */
  public abstract void setOptions(@Nullable ArrayList<String> options);
  @Nullable
  public ArrayList<String> getOptions() { return mOptions; }

  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_yes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to add the root view to a parent.
    return ViewDataBinding.<FragmentBlindFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_yes, null, false, component);
  }

  public static FragmentBlindFriendsYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindFriendsYesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_blind_friends_yes and returns the binding
    // registered for it.
    return (FragmentBlindFriendsYesBinding)bind(component, view, R.layout.fragment_blind_friends_yes);
  }
}
