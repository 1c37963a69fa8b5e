/*
 * Declares a binding for the dialog_fm_room_push_rank layout that holds seven views: a
 * ConstraintLayout, a CircleImageView, two ImageViews, a RelativeLayout, a RecyclerView and a
 * TextView. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an already inflated view through the base class
 * bind. All of them are keyed by R.layout.dialog_fm_room_push_rank. A concrete subclass supplies
 * the views and the observable count through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public abstract class DialogFmRoomPushRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTopTag;

  @NonNull
  public final RelativeLayout rlRankingList;

  @NonNull
  public final RecyclerView rvRankingList;

  @NonNull
  public final TextView tvRankDes;

  /**
   * _localFieldCount sets how many observable slots the base class keeps for the subclass; the
   * views are stored as given.
   */
  public DialogFmRoomPushRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, CircleImageView imgAvatar,
      ImageView imgClose, ImageView imgTopTag, RelativeLayout rlRankingList,
      RecyclerView rvRankingList, TextView tvRankDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.imgTopTag = imgTopTag;
    this.rlRankingList = rlRankingList;
    this.rvRankingList = rvRankingList;
    this.tvRankDes = tvRankDes;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomPushRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_push_rank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFmRoomPushRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomPushRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_push_rank, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_fm_room_push_rank; the base bind looks up the
   * binding by that layout id and the result is cast to this type.
   */
  public static DialogFmRoomPushRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmRoomPushRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmRoomPushRankBinding)bind(component, view, R.layout.dialog_fm_room_push_rank);
  }
}
