package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

/**
 * A utility class that provides view binding over {@link FragmentMsgRootBindingImpl}
 */
public abstract class FragmentMsgRootBinding extends ViewDataBinding {

  /**
   * Fifteen views are passed in from the Impl's bindings array, and each is assigned exactly once.
   */
  public FragmentMsgRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCleanToast,
      AppCompatImageView contactIv,
      LinearLayoutCompat contactLL,
      AppCompatImageView contactLineIv,
      ImageView imageView9,
      MagicIndicator indicator,
      ImageView ivCleanUnreadMsg,
      ImageView ivCloseToast,
      AppCompatImageView moodNullView,
      SmallMoodView moodView,
      AppCompatImageView msgIv,
      LinearLayoutCompat msgLL,
      AppCompatImageView msgLineIv,
      LinearLayout root,
      ViewPager vpMsgRoot) {
    // The Impl passes 0 local fields, since no observable objects are tracked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCleanToast = clCleanToast;
    this.contactIv = contactIv;
    this.contactLL = contactLL;
    this.contactLineIv = contactLineIv;
    this.imageView9 = imageView9;
    this.indicator = indicator;
    this.ivCleanUnreadMsg = ivCleanUnreadMsg;
    this.ivCloseToast = ivCloseToast;
    this.moodNullView = moodNullView;
    this.moodView = moodView;
    this.msgIv = msgIv;
    this.msgLL = msgLL;
    this.msgLineIv = msgLineIv;
    this.root = root;
    this.vpMsgRoot = vpMsgRoot;
  }

  @NonNull
  public final ConstraintLayout clCleanToast;

  @NonNull
  public final AppCompatImageView contactIv;

  @NonNull
  public final LinearLayoutCompat contactLL;

  @NonNull
  public final AppCompatImageView contactLineIv;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivCleanUnreadMsg;

  @NonNull
  public final ImageView ivCloseToast;

  @NonNull
  public final AppCompatImageView moodNullView;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final AppCompatImageView msgIv;

  @NonNull
  public final LinearLayoutCompat msgLL;

  @NonNull
  public final AppCompatImageView msgLineIv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager vpMsgRoot;

  /**
   * Stays null until setClick is called; the Impl attaches it to the clickable views on its next
   * binding pass, not at once.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Inflates the fragment_msg_root layout with the default binding component.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentMsgRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app set a default, so a null component is normal
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_msg_root layout.
   * @param inflater
   * @param root Optional parent of the generated hierarchy
   * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_msg_root being bound to a FragmentMsgRootBinding
    // subclass; root may be null when attachToRoot is false.
    return (FragmentMsgRootBinding)inflateInternal(inflater, R.layout.fragment_msg_root, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the fragment_msg_root layout without a parent, using the default binding component.
   * @param inflater
   * @return The binding for the inflated hierarchy.
   */
  @NonNull
  public static FragmentMsgRootBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the parentless overload, so the root is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fragment_msg_root layout without a parent.
   * @param inflater
   * @param bindingComponent The bindingComponent to bind to
   * @return The binding for the inflated hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentMsgRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return (FragmentMsgRootBinding)inflateInternal(inflater, R.layout.fragment_msg_root, null, false, bindingComponent);
  }

  /**
   * Binds the given view hierarchy with the default binding component.
   * @param view The view hierarchy.
   * @return A ViewDataBinding for the given view hierarchy.
   */
  public static FragmentMsgRootBinding bind(@NonNull View view) {
    // This uses the same default component as inflate, so both entry points behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given view hierarchy.
   * @param view The view hierarchy.
   * @param bindingComponent The bindingComponent to bind to
   * @return A ViewDataBinding for the given view hierarchy.
   */
  @Deprecated
  public static FragmentMsgRootBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated fragment_msg_root hierarchy for the cast to hold.
    return (FragmentMsgRootBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_msg_root);
  }

  /**
   * The Impl stores the listener, marks it dirty and requests a rebind, so views pick it up on the
   * next pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }
}
