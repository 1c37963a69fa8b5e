/*
 * Gives typed access to the views of the room manager content layout and holds the RoomDetailInfo
 * that the layout shows. The static inflate overloads inflate layout_room_manager_content and bind
 * it in one step, while bind attaches to a view tree that is already inflated. Both go through
 * ViewDataBinding, which builds a concrete subclass such as LayoutRoomManagerContentBindingImpl;
 * that subclass locates the views and hands them to this constructor. Room info is written only
 * through the abstract setRoomInfo, so the subclass can mark its state dirty and schedule a view
 * refresh, while getRoomInfo only reads the stored field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

/**
 * Every view field is final and set once in the constructor, so a reference stays valid for the
 * whole life of the binding. Only some of these views are filled from mRoomInfo by the subclass.
 * The energy rows, progress bars, admin labels, gift list and turnover texts are never written by
 * the binding, so any content they show has to be set by calling code.
 */
public abstract class LayoutRoomManagerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminManager;

  @NonNull
  public final ConstraintLayout boxGuild;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout clFollowAndGift;

  @NonNull
  public final ConstraintLayout clVisitorsBtn;

  @NonNull
  public final AppCompatImageView ivEnergyHelp;

  /**
   * ivEnergyType1–3, tvEnergyType1–3, pbEnergyType1–3 and tvEnergyNum1–3 are parallel sets matched
   * by their trailing digit; nothing in the binding sets them.
   */
  @NonNull
  public final AppCompatImageView ivEnergyType1;

  @NonNull
  public final AppCompatImageView ivEnergyType2;

  @NonNull
  public final AppCompatImageView ivEnergyType3;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final LabelsView labelsAdministrator;

  @NonNull
  public final ConstraintLayout layoutEnergy;

  @NonNull
  public final LinearLayout llAdminManager;

  @NonNull
  public final LinearLayout llFollowRoom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final ProgressBar pbEnergyType1;

  @NonNull
  public final ProgressBar pbEnergyType2;

  @NonNull
  public final ProgressBar pbEnergyType3;

  @NonNull
  public final RelativeLayout rlGuild;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvEmptyAdmin;

  @NonNull
  public final DMTextView tvEnergyNum1;

  @NonNull
  public final DMTextView tvEnergyNum2;

  @NonNull
  public final DMTextView tvEnergyNum3;

  @NonNull
  public final AppCompatTextView tvEnergyTitle;

  @NonNull
  public final AppCompatTextView tvEnergyType1;

  @NonNull
  public final AppCompatTextView tvEnergyType2;

  @NonNull
  public final AppCompatTextView tvEnergyType3;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final TextView tvGiftEmpty;

  @NonNull
  public final ShapeTextView tvGuildCount;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final SuperTextView tvRoomOwnerName;

  @NonNull
  public final SuperTextView tvShareRoom;

  @NonNull
  public final TextView tvTurnoverStr;

  @NonNull
  public final TextView tvTurnoverValue;

  @NonNull
  public final ShapeView vBg1;

  @NonNull
  public final ShapeView vBg2;

  /**
   * Holds the last value passed to setRoomInfo, which may be null. Assigning the field directly
   * skips the dirty flag and the rebind request that the subclass setter performs, so the views
   * would keep showing the old data.
   */
  @Bindable
  public RoomDetailInfo mRoomInfo;

  /**
   * The subclass calls this with views it has already found in the inflated tree and cast to the
   * exact types below. The argument order must match the field order, because equal types sit next
   * to each other, for example the three AppCompatImageView energy icons, and a swap would not be
   * caught at compile time.
   */
  public LayoutRoomManagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminManager, ConstraintLayout boxGuild, CircleImageView circleImageView,
      ConstraintLayout clFollowAndGift, ConstraintLayout clVisitorsBtn,
      AppCompatImageView ivEnergyHelp, AppCompatImageView ivEnergyType1,
      AppCompatImageView ivEnergyType2, AppCompatImageView ivEnergyType3,
      RoundImageView ivGuildAvatar, ImageView ivGuildLv, LabelsView labelsAdministrator,
      ConstraintLayout layoutEnergy, LinearLayout llAdminManager, LinearLayout llFollowRoom,
      LinearLayout llGift, ProgressBar pbEnergyType1, ProgressBar pbEnergyType2,
      ProgressBar pbEnergyType3, RelativeLayout rlGuild, Space space2, TextView textView5,
      TextView tvEmptyAdmin, DMTextView tvEnergyNum1, DMTextView tvEnergyNum2,
      DMTextView tvEnergyNum3, AppCompatTextView tvEnergyTitle, AppCompatTextView tvEnergyType1,
      AppCompatTextView tvEnergyType2, AppCompatTextView tvEnergyType3, TextView tvFollowRoom,
      TextView tvFollowerCount, TextView tvGiftEmpty, ShapeTextView tvGuildCount,
      TextView tvGuildName, TextView tvGuildTitle, TextView tvRoomId, TextView tvRoomName,
      SuperTextView tvRoomOwnerName, SuperTextView tvShareRoom, TextView tvTurnoverStr,
      TextView tvTurnoverValue, ShapeView vBg1, ShapeView vBg2) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminManager = adminManager;
    this.boxGuild = boxGuild;
    this.circleImageView = circleImageView;
    this.clFollowAndGift = clFollowAndGift;
    this.clVisitorsBtn = clVisitorsBtn;
    this.ivEnergyHelp = ivEnergyHelp;
    this.ivEnergyType1 = ivEnergyType1;
    this.ivEnergyType2 = ivEnergyType2;
    this.ivEnergyType3 = ivEnergyType3;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.labelsAdministrator = labelsAdministrator;
    this.layoutEnergy = layoutEnergy;
    this.llAdminManager = llAdminManager;
    this.llFollowRoom = llFollowRoom;
    this.llGift = llGift;
    this.pbEnergyType1 = pbEnergyType1;
    this.pbEnergyType2 = pbEnergyType2;
    this.pbEnergyType3 = pbEnergyType3;
    this.rlGuild = rlGuild;
    this.space2 = space2;
    this.textView5 = textView5;
    this.tvEmptyAdmin = tvEmptyAdmin;
    this.tvEnergyNum1 = tvEnergyNum1;
    this.tvEnergyNum2 = tvEnergyNum2;
    this.tvEnergyNum3 = tvEnergyNum3;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyType1 = tvEnergyType1;
    this.tvEnergyType2 = tvEnergyType2;
    this.tvEnergyType3 = tvEnergyType3;
    this.tvFollowRoom = tvFollowRoom;
    this.tvFollowerCount = tvFollowerCount;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomOwnerName = tvRoomOwnerName;
    this.tvShareRoom = tvShareRoom;
    this.tvTurnoverStr = tvTurnoverStr;
    this.tvTurnoverValue = tvTurnoverValue;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  /**
   * Implementations are expected to store the value, mark roomInfo dirty and request a rebind, so
   * that the views refresh on the next binding pass.
   */
  public abstract void setRoomInfo(@Nullable RoomDetailInfo roomInfo);
  /**
   * Returns the stored reference as it is; it is null until setRoomInfo is first called.
   */
  @Nullable
  public RoomDetailInfo getRoomInfo() { return mRoomInfo; }

  /**
   * Uses the app-wide default binding component. root supplies layout params, and when
   * attachToRoot is true the inflated tree is also added to root.
   */
  @NonNull
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_room_manager_content and returns the binding for its root in a single
   * call.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomManagerContentBinding>inflateInternal(inflater, R.layout.layout_room_manager_content, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the root view gets no layout params from a
   * parent until the caller adds it to one.
   */
  @NonNull
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomManagerContentBinding>inflateInternal(inflater, R.layout.layout_room_manager_content, null, false, component);
  }

  /**
   * view is expected to be the root of a layout_room_manager_content tree that has already been
   * inflated; the default component is used.
   */
  public static LayoutRoomManagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomManagerContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding class by layout id, so the cast only holds when that id
    // maps to this binding type.
    return (LayoutRoomManagerContentBinding)bind(component, view, R.layout.layout_room_manager_content);
  }
}
