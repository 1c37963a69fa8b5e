/*
 * Binds the item_message_public_chat_hall layout, a RelativeLayout holding 25 required child
 * views, into one object with a final field per view. inflate creates the tree unattached,
 * optionally adds it to the parent, and hands the root to bind. bind fetches each child by id in a
 * fixed order, and only after all of them are found does it cast the root and call the
 * constructor, which stores everything. Several views come in left and right pairs: head wear,
 * gender, portrait, and the RelativeLayout bound next to each portrait.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public final class ItemMessagePublicChatHallBinding implements ViewBinding {
  /**
   * The inflated layout root itself; getRoot returns it, and each other field is a view found
   * under it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The left and right variants are separate views, and bind requires both, so a layout that keeps
   * only one side fails to bind.
   */
  @NonNull
  public final ImageView headWearLeft;

  @NonNull
  public final ImageView headWearRight;

  @NonNull
  public final ImageView messageItemAlert;

  /**
   * messageItemBody and messageItemContent are containers, yet bind treats them exactly like leaf
   * views: each must be found or the whole bind fails.
   */
  @NonNull
  public final LinearLayout messageItemBody;

  @NonNull
  public final FrameLayout messageItemContent;

  @NonNull
  public final ImageView messageItemGenderLeft;

  @NonNull
  public final ImageView messageItemGenderRight;

  @NonNull
  public final TextView messageItemLocation;

  @NonNull
  public final ImageView messageItemNameIcon;

  @NonNull
  public final ImageView messageItemNameIconCharm;

  @NonNull
  public final ImageView messageItemNameIconExp;

  @NonNull
  public final RvSVGAImageView messageItemNameIconNameplate;

  @NonNull
  public final ImageView messageItemNameIconNew;

  @NonNull
  public final ImageView messageItemNameIconNoble;

  @NonNull
  public final ImageView messageItemNameIconOfficial;

  @NonNull
  public final ImageView messageItemNameIconPretty;

  @NonNull
  public final ImageView messageItemNameIconToff;

  @NonNull
  public final LinearLayout messageItemNameLayout;

  @NonNull
  public final TextView messageItemNickname;

  @NonNull
  public final HeadImageView messageItemPortraitLeft;

  @NonNull
  public final HeadImageView messageItemPortraitRight;

  @NonNull
  public final ProgressBar messageItemProgress;

  @NonNull
  public final RelativeLayout messageItemRlPortraitLeft;

  @NonNull
  public final RelativeLayout messageItemRlPortraitRight;

  @NonNull
  public final TextView messageItemTime;

  public ItemMessagePublicChatHallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView headWearLeft, @NonNull ImageView headWearRight,
      @NonNull ImageView messageItemAlert, @NonNull LinearLayout messageItemBody,
      @NonNull FrameLayout messageItemContent, @NonNull ImageView messageItemGenderLeft,
      @NonNull ImageView messageItemGenderRight, @NonNull TextView messageItemLocation,
      @NonNull ImageView messageItemNameIcon, @NonNull ImageView messageItemNameIconCharm,
      @NonNull ImageView messageItemNameIconExp,
      @NonNull RvSVGAImageView messageItemNameIconNameplate,
      @NonNull ImageView messageItemNameIconNew, @NonNull ImageView messageItemNameIconNoble,
      @NonNull ImageView messageItemNameIconOfficial, @NonNull ImageView messageItemNameIconPretty,
      @NonNull ImageView messageItemNameIconToff, @NonNull LinearLayout messageItemNameLayout,
      @NonNull TextView messageItemNickname, @NonNull HeadImageView messageItemPortraitLeft,
      @NonNull HeadImageView messageItemPortraitRight, @NonNull ProgressBar messageItemProgress,
      @NonNull RelativeLayout messageItemRlPortraitLeft,
      @NonNull RelativeLayout messageItemRlPortraitRight, @NonNull TextView messageItemTime) {
    this.rootView = rootView;
    this.headWearLeft = headWearLeft;
    this.headWearRight = headWearRight;
    this.messageItemAlert = messageItemAlert;
    this.messageItemBody = messageItemBody;
    this.messageItemContent = messageItemContent;
    this.messageItemGenderLeft = messageItemGenderLeft;
    this.messageItemGenderRight = messageItemGenderRight;
    this.messageItemLocation = messageItemLocation;
    this.messageItemNameIcon = messageItemNameIcon;
    this.messageItemNameIconCharm = messageItemNameIconCharm;
    this.messageItemNameIconExp = messageItemNameIconExp;
    this.messageItemNameIconNameplate = messageItemNameIconNameplate;
    this.messageItemNameIconNew = messageItemNameIconNew;
    this.messageItemNameIconNoble = messageItemNameIconNoble;
    this.messageItemNameIconOfficial = messageItemNameIconOfficial;
    this.messageItemNameIconPretty = messageItemNameIconPretty;
    this.messageItemNameIconToff = messageItemNameIconToff;
    this.messageItemNameLayout = messageItemNameLayout;
    this.messageItemNickname = messageItemNickname;
    this.messageItemPortraitLeft = messageItemPortraitLeft;
    this.messageItemPortraitRight = messageItemPortraitRight;
    this.messageItemProgress = messageItemProgress;
    this.messageItemRlPortraitLeft = messageItemRlPortraitLeft;
    this.messageItemRlPortraitRight = messageItemRlPortraitRight;
    this.messageItemTime = messageItemTime;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that inflate returns the layout root rather than
    // the parent. parent still supplies layout parameters, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_public_chat_hall, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so an absent child throws after the root is already
      // inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagePublicChatHallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the return and
    // lands at the throw with id still holding the failed id. Later ids are never checked, so when
    // several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.head_wear_left;
      // findChildViewById searches below the root, not the root itself. The inferred generic type
      // casts the result, so a view of the wrong class at this id throws ClassCastException
      // instead of breaking.
      ImageView headWearLeft = ViewBindings.findChildViewById(rootView, id);
      if (headWearLeft == null) {
        break missingId;
      }

      id = R.id.head_wear_right;
      ImageView headWearRight = ViewBindings.findChildViewById(rootView, id);
      if (headWearRight == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.message_item_body;
      LinearLayout messageItemBody = ViewBindings.findChildViewById(rootView, id);
      if (messageItemBody == null) {
        break missingId;
      }

      id = R.id.message_item_content;
      FrameLayout messageItemContent = ViewBindings.findChildViewById(rootView, id);
      if (messageItemContent == null) {
        break missingId;
      }

      id = R.id.message_item_gender_left;
      ImageView messageItemGenderLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemGenderLeft == null) {
        break missingId;
      }

      id = R.id.message_item_gender_right;
      ImageView messageItemGenderRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemGenderRight == null) {
        break missingId;
      }

      id = R.id.message_item_location;
      TextView messageItemLocation = ViewBindings.findChildViewById(rootView, id);
      if (messageItemLocation == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon;
      ImageView messageItemNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIcon == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_charm;
      ImageView messageItemNameIconCharm = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconCharm == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_exp;
      ImageView messageItemNameIconExp = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconExp == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_nameplate;
      // The inferred type here is RvSVGAImageView, so the layout must declare that class, or a
      // subclass, for message_item_name_icon_nameplate.
      RvSVGAImageView messageItemNameIconNameplate = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNameplate == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_new;
      ImageView messageItemNameIconNew = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNew == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_noble;
      ImageView messageItemNameIconNoble = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconNoble == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_official;
      ImageView messageItemNameIconOfficial = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconOfficial == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_pretty;
      ImageView messageItemNameIconPretty = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconPretty == null) {
        break missingId;
      }

      id = R.id.message_item_name_icon_toff;
      ImageView messageItemNameIconToff = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameIconToff == null) {
        break missingId;
      }

      id = R.id.message_item_name_layout;
      LinearLayout messageItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNameLayout == null) {
        break missingId;
      }

      id = R.id.message_item_nickname;
      TextView messageItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (messageItemNickname == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_left;
      // Typed as HeadImageView, so both portrait ids must hold that class or a subclass, or bind
      // throws ClassCastException.
      HeadImageView messageItemPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_portrait_right;
      HeadImageView messageItemPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_progress;
      ProgressBar messageItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (messageItemProgress == null) {
        break missingId;
      }

      id = R.id.message_item_rl_portrait_left;
      RelativeLayout messageItemRlPortraitLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageItemRlPortraitLeft == null) {
        break missingId;
      }

      id = R.id.message_item_rl_portrait_right;
      RelativeLayout messageItemRlPortraitRight = ViewBindings.findChildViewById(rootView, id);
      if (messageItemRlPortraitRight == null) {
        break missingId;
      }

      id = R.id.message_item_time;
      TextView messageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (messageItemTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the absent-view exception.
      return new ItemMessagePublicChatHallBinding((RelativeLayout) rootView, headWearLeft,
          headWearRight, messageItemAlert, messageItemBody, messageItemContent, messageItemGenderLeft,
          messageItemGenderRight, messageItemLocation, messageItemNameIcon, messageItemNameIconCharm,
          messageItemNameIconExp, messageItemNameIconNameplate, messageItemNameIconNew,
          messageItemNameIconNoble, messageItemNameIconOfficial, messageItemNameIconPretty,
          messageItemNameIconToff, messageItemNameLayout, messageItemNickname, messageItemPortraitLeft,
          messageItemPortraitRight, messageItemProgress, messageItemRlPortraitLeft,
          messageItemRlPortraitRight, messageItemTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into the form
    // package:id/name. For example, with message_item_progress absent, the 21 lookups before it
    // succeed, the 22nd breaks, and the text ends with id/message_item_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as a NullPointerException, not a resource or inflation exception,
    // so callers that catch by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
