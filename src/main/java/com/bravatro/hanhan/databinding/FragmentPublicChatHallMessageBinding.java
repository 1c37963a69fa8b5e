/*
 * View binding for a message screen rooted at a RelativeLayout. The layout includes an emoticon
 * picker, an audio-play frame, a bottom layout, a list container with the message RecyclerView, a
 * new-message bar with its text, and a Chronometer with a tip label inside a container. bind
 * searches for ten children by id in a fixed order, and it uses the root itself as
 * messageActivityLayout without a lookup. The binding is built only when every search succeeds;
 * otherwise bind throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.bravatro.hanhan.R;

public final class FragmentPublicChatHallMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RelativeLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlBottomNewMessage;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvBottomNewMessage;

  /**
   * rootView and messageActivityLayout receive the same object from bind, so the root can be
   * reached through either field.
   */
  public FragmentPublicChatHallMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull FrameLayout layoutPlayAudio,
      @NonNull LinearLayout messageActivityBottomLayout,
      @NonNull RelativeLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout rlBottomNewMessage, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvBottomNewMessage) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlBottomNewMessage = rlBottomNewMessage;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvBottomNewMessage = tvBottomNewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with false so that attaching is done only once, by the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_public_chat_hall_message, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicChatHallMessageBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the view's id, so a break leaves id naming the first child
    // that was not found. The order matters for the message: if both timer and timer_tip are
    // missing, timer is reported.
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      // No lookup is made for this field; the root view is cast and reused, so this step cannot
      // cause the missing-id exception.
      RelativeLayout messageActivityLayout = (RelativeLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.rl_bottom_new_message;
      RelativeLayout rlBottomNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomNewMessage == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_bottom_new_message;
      TextView tvBottomNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomNewMessage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for rootView. If the layout's root were a
      // different type, the earlier cast at messageActivityLayout would already have thrown a
      // ClassCastException.
      return new FragmentPublicChatHallMessageBinding((RelativeLayout) rootView,
          emoticonPickerView, layoutPlayAudio, messageActivityBottomLayout, messageActivityLayout,
          messageActivityListViewContainer, messageListView, rlBottomNewMessage, timer, timerTip,
          timerTipContainer, tvBottomNewMessage);
    }
    // The numeric id is turned into its resource name so the exception message shows the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
