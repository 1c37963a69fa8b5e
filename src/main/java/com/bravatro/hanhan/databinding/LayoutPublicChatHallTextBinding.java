/*
 * Holds typed references to the views of layout_public_chat_hall_text and builds them from an
 * inflated view. The inflate methods inflate the layout without attaching, add it to a parent when
 * asked, and pass the root to bind. bind looks up eleven children by id in a fixed order; the
 * first one not found stops the search, and its resource name is put into a NullPointerException.
 * The text message layout reference is the root itself, so once every lookup succeeds a single
 * constructor call stores all thirteen references in final fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * A view binding class for the layout resource {@code layout/layout_public_chat_hall_text.xml}.
 *
 * <p>Instances of this class hold direct references to the views within the layout. They can be
 * obtained by {@linkplain #inflate inflating} the layout or by {@linkplain #bind binding} a
 * {@link View} bearing the {@code layout/layout_public_chat_hall_text.xml} root element.
 *
 * <p>To get an instance of this class, call the {@linkplain #inflate static inflation} or
 * {@linkplain #bind binding} methods. While not recommended, it is also possible to instantiate
 * this class manually through its constructor.
 */
public final class LayoutPublicChatHallTextBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout returned by getRoot; bind sets it to the same object as
   * textMessageLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by R.id.ait_button, the first lookup in bind, so a layout without it fails before any
   * other view is checked.
   */
  @NonNull
  public final ImageView aitButton;

  /**
   * A Button found by R.id.audioRecord; bind fails if it is absent.
   */
  @NonNull
  public final Button audioRecord;

  /**
   * 语音文字切换
   */
  @NonNull
  public final FrameLayout audioTextSwitchLayout;

  /**
   * 语音按钮
   */
  @NonNull
  public final ImageView buttonAudioMessage;

  /**
   * 更多
   */
  @NonNull
  public final ImageView buttonMoreFuntionInText;

  /**
   * 发送
   */
  @NonNull
  public final TextView buttonSendMessage;

  /**
   * 文字按钮
   */
  @NonNull
  public final ImageView buttonTextMessage;

  /**
   * The EditText found by R.id.editTextMessage, the eighth lookup in bind.
   */
  @NonNull
  public final EditText editTextMessage;

  /**
   * 表情
   */
  @NonNull
  public final ImageView emojiButton;

  /**
   * 发送布局
   */
  @NonNull
  public final FrameLayout sendLayout;

  /**
   * 文字切换
   */
  @NonNull
  public final FrameLayout switchLayout;

  /**
   * Same object as rootView: bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout textMessageLayout;

  /**
   * Stores the references as given with no checks; only bind guarantees that each view is present.
   */
  public LayoutPublicChatHallTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aitButton, @NonNull Button audioRecord,
      @NonNull FrameLayout audioTextSwitchLayout, @NonNull ImageView buttonAudioMessage,
      @NonNull ImageView buttonMoreFuntionInText, @NonNull TextView buttonSendMessage,
      @NonNull ImageView buttonTextMessage, @NonNull EditText editTextMessage,
      @NonNull ImageView emojiButton, @NonNull FrameLayout sendLayout,
      @NonNull FrameLayout switchLayout, @NonNull RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.aitButton = aitButton;
    this.audioRecord = audioRecord;
    this.audioTextSwitchLayout = audioTextSwitchLayout;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root itself; parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_public_chat_hall_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicChatHallTextBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that returned null, which is what the
    // exception reports.
    int id;
    missingId: {
      id = R.id.ait_button;
      // The generic result is cast to ImageView on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      ImageView aitButton = ViewBindings.findChildViewById(rootView, id);
      if (aitButton == null) {
        break missingId;
      }

      id = R.id.audioRecord;
      Button audioRecord = ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break missingId;
      }

      id = R.id.audioTextSwitchLayout;
      FrameLayout audioTextSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break missingId;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFuntionInText == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      // Declared as TextView, so any TextView subclass with this id passes the cast.
      TextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // Taken by cast rather than lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      // Reached only when all eleven lookups returned non-null views.
      return new LayoutPublicChatHallTextBinding((RelativeLayout) rootView, aitButton, audioRecord,
          audioTextSwitchLayout, buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage,
          buttonTextMessage, editTextMessage, emojiButton, sendLayout, switchLayout,
          textMessageLayout);
    }
    // For example, if emoji_button is absent, the first eight lookups succeed and the ninth breaks
    // with id set to R.id.emoji_button, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
