/*
 * Gives typed fields for the seven id'd views of the author-gift task layout: four images, two
 * RecyclerViews and a round title. Static factories create the binding either by inflating
 * R.layout.dialog_author_gift_task, with or without a parent, or by binding an existing view. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), and the component
 * variants do the work through ViewDataBinding. Callers keep the returned binding and reach the
 * views through its final fields, which stay fixed once the constructor assigns them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.dialog_author_gift_task.
 */
public abstract class DialogAuthorGiftTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorGift;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvAuthorGift;

  @NonNull
  public final RecyclerView rvAuthorRound;

  @NonNull
  public final TextView tvRoundTitle;

  /**
   * The seven view arguments arrive in the same order as slots 1 to 7 in the subclass's id table;
   * reordering either side puts a view in the wrong field or breaks a cast.
   */
  protected DialogAuthorGiftTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAuthorGift, ImageView ivCloseDialog, ImageView ivHelp, ImageView ivRight, RecyclerView rvAuthorGift, RecyclerView rvAuthorRound, TextView tvRoundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorGift = ivAuthorGift;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHelp = ivHelp;
    this.ivRight = ivRight;
    this.rvAuthorGift = rvAuthorGift;
    this.rvAuthorRound = rvAuthorRound;
    this.tvRoundTitle = tvRoundTitle;
  }

  @NonNull
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_author_gift_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout parameters from
    // a parent until the caller adds it to one.
    return ViewDataBinding.<DialogAuthorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_author_gift_task, null, false, component);
  }

  public static DialogAuthorGiftTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthorGiftTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding that matches this layout id.
    return (DialogAuthorGiftTaskBinding)bind(component, view, R.layout.dialog_author_gift_task);
  }
}
