/*
 * Declares the eight views captured from the friend-wall publish dialog: a message field,
 * background and publish images, a tag image and tag list, and three text labels. It also declares
 * the static ways to get a binding for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with dialog_friend_wall_publish, and each bind overload reaches
 * the shared bind lookup. Both use the default data binding component when none is given. A
 * subclass supplies the views through the protected constructor.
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

/**
 * Holds the id'd views of R.layout.dialog_friend_wall_publish.
 */
public abstract class DialogFriendWallPublishBinding extends ViewDataBinding {
  /**
   * Message input field.
   */
  @NonNull
  public final EditText mEtMsg;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvPublish;

  @NonNull
  public final ImageView mIvTag;

  /**
   * List view for tags.
   */
  @NonNull
  public final RecyclerView mRvTag;

  @NonNull
  public final TextView mTvBg;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTag;

  /**
   * Parameters arrive in the same order as the subclass's slots 1 to 8, so reordering them here
   * requires the same reordering there.
   */
  protected DialogFriendWallPublishBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText mEtMsg, ImageView mIvBg, ImageView mIvPublish, ImageView mIvTag, RecyclerView mRvTag, TextView mTvBg, TextView mTvNum, TextView mTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtMsg = mEtMsg;
    this.mIvBg = mIvBg;
    this.mIvPublish = mIvPublish;
    this.mIvTag = mIvTag;
    this.mRvTag = mRvTag;
    this.mTvBg = mTvBg;
    this.mTvNum = mTvNum;
    this.mTvTag = mTvTag;
  }

  @NonNull
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<DialogFriendWallPublishBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_publish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and its layout params are
    // not resolved against a parent.
    return ViewDataBinding.<DialogFriendWallPublishBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_publish, null, false, component);
  }

  public static DialogFriendWallPublishBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendWallPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the layout id over the given view and casts it to this type.
    return (DialogFriendWallPublishBinding)bind(component, view, R.layout.dialog_friend_wall_publish);
  }
}
