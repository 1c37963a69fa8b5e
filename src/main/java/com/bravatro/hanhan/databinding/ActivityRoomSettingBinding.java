/*
 * Abstract data binding for the activity_room_setting layout, holding forty-one views as final
 * fields. These include the title bar, image and text views, switches, a label view and the row
 * containers around them. Subclasses fill the fields through the single constructor. The inflate
 * and bind overloads pass the layout id to ViewDataBinding, which builds the concrete class, such
 * as ActivityRoomSettingBindingImpl. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and no field is reassigned after construction.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  /**
   * Fields are declared, and taken by the constructor, in alphabetical order rather than layout
   * order; ActivityRoomSettingBindingImpl therefore passes bindings[21] first, the slot its id map
   * gives admin_manager.
   */
  @NonNull
  public final ImageView adminManager;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final ConstraintLayout clAdminManager;

  @NonNull
  public final ConstraintLayout clRoomPassword;

  /**
   * imageView2 and imageView3 come from slots 6 and 16 of the Impl's bindings array, named after
   * the layout ids as they stand.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelsText;

  /**
   * A third-party LabelsView rather than a platform widget, read from slot 11.
   */
  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout leaveModeLayout;

  @NonNull
  public final LinearLayout llFmRoomTheme;

  @NonNull
  public final LinearLayout llRoomGreeting;

  @NonNull
  public final LinearLayout llRoomHeader;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomTheme;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView roomHeader;

  /**
   * swInteraction, swRedPacket, swSendImage and switchLeaveMode are platform android.widget.Switch
   * views, taken from slots 36, 33, 41 and 30.
   */
  @NonNull
  public final Switch swInteraction;

  @NonNull
  public final Switch swRedPacket;

  @NonNull
  public final Switch swSendImage;

  @NonNull
  public final Switch switchLeaveMode;

  /**
   * Unlike the four Switch fields above it, this one is a Material SwitchMaterial from slot 13.
   * The two types share only the CompoundButton API, such as setChecked and isChecked, so code
   * that treats all switches alike has to go through that type.
   */
  @NonNull
  public final SwitchMaterial switchRoomLock;

  @NonNull
  public final TextView textView2;

  /**
   * The app's own TitleBar, from slot 1, the first id in the Impl's map.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvEmptyAdmin;

  @NonNull
  public final TextView tvFmMicroMode;

  @NonNull
  public final TextView tvGiftRedpacketTitle;

  @NonNull
  public final TextView tvGreetingText;

  @NonNull
  public final TextView tvInteractionTitle;

  @NonNull
  public final TextView tvLeaveMode;

  @NonNull
  public final TextView tvMuteNum;

  @NonNull
  public final TextView tvPwdText;

  @NonNull
  public final TextView tvSendImageTitle;

  @NonNull
  public final TextView tvTipsLeaveMode;

  @NonNull
  public final LinearLayout vgFmMicroMode;

  @NonNull
  public final ConstraintLayout vgGiftRedpacket;

  @NonNull
  public final ConstraintLayout vgInteraction;

  @NonNull
  public final ConstraintLayout vgLeaveMode;

  @NonNull
  public final LinearLayout vgMuteList;

  @NonNull
  public final ConstraintLayout vgSendImage;

  /**
   * Stores each view argument as given, so a subclass has to supply all forty-one views in field
   * order. _localFieldCount goes to ViewDataBinding as the number of observable fields tracked,
   * and the Impl passes 0.
   */
  public ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminManager, LinearLayout blackLayout, ConstraintLayout clAdminManager,
      ConstraintLayout clRoomPassword, ImageView imageView2, ImageView imageView3,
      LinearLayout labelLayout, TextView labelsText, LabelsView labelsView,
      LinearLayout leaveModeLayout, LinearLayout llFmRoomTheme, LinearLayout llRoomGreeting,
      LinearLayout llRoomHeader, LinearLayout llRoomName, LinearLayout llRoomTheme,
      TextView nameText, ImageView roomHeader, Switch swInteraction, Switch swRedPacket,
      Switch swSendImage, Switch switchLeaveMode, SwitchMaterial switchRoomLock,
      TextView textView2, TitleBar titleBar, TextView tvBlackNum, TextView tvEmptyAdmin,
      TextView tvFmMicroMode, TextView tvGiftRedpacketTitle, TextView tvGreetingText,
      TextView tvInteractionTitle, TextView tvLeaveMode, TextView tvMuteNum, TextView tvPwdText,
      TextView tvSendImageTitle, TextView tvTipsLeaveMode, LinearLayout vgFmMicroMode,
      ConstraintLayout vgGiftRedpacket, ConstraintLayout vgInteraction,
      ConstraintLayout vgLeaveMode, LinearLayout vgMuteList, ConstraintLayout vgSendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminManager = adminManager;
    this.blackLayout = blackLayout;
    this.clAdminManager = clAdminManager;
    this.clRoomPassword = clRoomPassword;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.labelLayout = labelLayout;
    this.labelsText = labelsText;
    this.labelsView = labelsView;
    this.leaveModeLayout = leaveModeLayout;
    this.llFmRoomTheme = llFmRoomTheme;
    this.llRoomGreeting = llRoomGreeting;
    this.llRoomHeader = llRoomHeader;
    this.llRoomName = llRoomName;
    this.llRoomTheme = llRoomTheme;
    this.nameText = nameText;
    this.roomHeader = roomHeader;
    this.swInteraction = swInteraction;
    this.swRedPacket = swRedPacket;
    this.swSendImage = swSendImage;
    this.switchLeaveMode = switchLeaveMode;
    this.switchRoomLock = switchRoomLock;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvBlackNum = tvBlackNum;
    this.tvEmptyAdmin = tvEmptyAdmin;
    this.tvFmMicroMode = tvFmMicroMode;
    this.tvGiftRedpacketTitle = tvGiftRedpacketTitle;
    this.tvGreetingText = tvGreetingText;
    this.tvInteractionTitle = tvInteractionTitle;
    this.tvLeaveMode = tvLeaveMode;
    this.tvMuteNum = tvMuteNum;
    this.tvPwdText = tvPwdText;
    this.tvSendImageTitle = tvSendImageTitle;
    this.tvTipsLeaveMode = tvTipsLeaveMode;
    this.vgFmMicroMode = vgFmMicroMode;
    this.vgGiftRedpacket = vgGiftRedpacket;
    this.vgInteraction = vgInteraction;
    this.vgLeaveMode = vgLeaveMode;
    this.vgMuteList = vgMuteList;
    this.vgSendImage = vgSendImage;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the library builds; the type argument only fixes
    // the return type.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
  }

  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the library which class to build, and
    // the cast narrows its ViewDataBinding result.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
