/*
 * Declares six view fields for the activity_public_chat_hall_search_friends layout, with no
 * bindable variables, plus static factories. The overloads without a component pass
 * DataBindingUtil's default component. Every inflate path reaches inflateInternal with this layout
 * id, and bind passes that id to the base-class bind. The returned instance is the concrete
 * subclass chosen for the layout, so callers use the fields here and the base binding methods.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPublicChatHallSearchFriendsBinding extends ViewDataBinding {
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

  public ActivityPublicChatHallSearchFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClearText, RecyclerView recyclerView,
      EditText searchEdit, ImageView searchIcon, TextView tvSearch) {
    // _localFieldCount comes from the subclass and tells the base class how many observable fields
    // it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityPublicChatHallSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicChatHallSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the returned binding's root is not added to root; the caller adds
    // it.
    return ViewDataBinding.<ActivityPublicChatHallSearchFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicChatHallSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicChatHallSearchFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityPublicChatHallSearchFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_search_friends, null, false, component);
  }

  public static ActivityPublicChatHallSearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicChatHallSearchFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from this layout. The layout id selects the binding type, and
    // the result is cast to this class.
    return (ActivityPublicChatHallSearchFriendsBinding)bind(component, view, R.layout.activity_public_chat_hall_search_friends);
  }
}
