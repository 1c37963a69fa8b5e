package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.DialogKtvSearchBindingImpl;
import com.bravatro.hanhan.databinding.DialogKtvSettingBindingImpl;
import com.bravatro.hanhan.databinding.DialogKtvSongBindingImpl;
import com.bravatro.hanhan.databinding.DialogLevelUpBindingImpl;
import com.bravatro.hanhan.databinding.DialogLiveTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogMagicBallBindingImpl;
import com.bravatro.hanhan.databinding.DialogMaskBanBindingImpl;
import com.bravatro.hanhan.databinding.DialogMoodMoreBindingImpl;
import com.bravatro.hanhan.databinding.DialogMoodSelectBindingImpl;
import com.bravatro.hanhan.databinding.DialogMyLabelsBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewIceWorldBoxBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewIceWorldRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewIceWorldResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewIceWorldRuleBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewPlateBindingImpl;
import com.bravatro.hanhan.databinding.DialogNewRoomRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogNobleKnockBindingImpl;
import com.bravatro.hanhan.databinding.DialogNowPkValueBindingImpl;
import com.bravatro.hanhan.databinding.DialogPersonalGiftNamedMsgBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkAddTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkAgainBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkControllBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkGiftSelectBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkHelpBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogPkingBindingImpl;
import com.bravatro.hanhan.databinding.DialogPubHeadLineBindingImpl;
import com.bravatro.hanhan.databinding.DialogPublicChatHallAitFriendsBindingImpl;
import com.bravatro.hanhan.databinding.DialogPublishCircleSuccessBindingImpl;
import com.bravatro.hanhan.databinding.DialogPublishSelectBindingImpl;
import com.bravatro.hanhan.databinding.DialogQuickAllGiftSendBindingImpl;
import com.bravatro.hanhan.databinding.DialogRankPkPacketBindingImpl;
import com.bravatro.hanhan.databinding.DialogRankPkResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogRedPacketNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogRedPacketRecordBindingImpl;
import com.bravatro.hanhan.databinding.DialogRenewVip3SuccessBindingImpl;
import com.bravatro.hanhan.databinding.DialogRewardBindingImpl;
import com.bravatro.hanhan.databinding.DialogRobotWelcomeBindingImpl;
import com.bravatro.hanhan.databinding.DialogRocketNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomGiftHistoryBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomInputTipBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomMoreBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomNameplateBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomPwdBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomRankTipsBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomVxListBindingImpl;
import com.bravatro.hanhan.databinding.DialogRoomVxNumberBindingImpl;
import com.bravatro.hanhan.databinding.DialogSelectTopicBindingImpl;

/**
 * This class maps only the dialog layouts numbered 201 to 250. No other layout ID produces a
 * binding here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout tags for dialog layouts (IDs 201 to 250) to their generated
   * binding implementations and rejects tags that do not match the expected layout.
   */
  public final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Case numbers follow the layout names in plain character order, with '_' sorting before
    // letters. For example, 220 is dialog_pk, then 221 is dialog_pk_add_time, and 228 dialog_pking
    // comes after 227 dialog_pk_time. A new layout whose name sorts inside this block shifts every
    // later ID by one. This switch and whatever assigns layoutId have to change together, or views
    // get paired with the wrong binding class.
    switch(layoutId) {
      // This is the lower bound of the range. An ID of 200 or less is not handled here and returns
      // null below.
      case 201: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below with "Received: null" instead of causing a NullPointerException. The match
        // is exact and case-sensitive, and only the "_0" suffix is accepted. A tag for the same
        // layout with any other suffix is rejected.
        if ("layout/dialog_ktv_search_0".equals(tag)) {
          // A new binding object is built on every call. Nothing is cached here, so two calls with
          // the same view give two separate instances.
          return new DialogKtvSearchBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, stops a view inflated from a different layout
        // from being bound by a class that expects other child views. The message carries the
        // received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for dialog_ktv_search is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/dialog_ktv_setting_0".equals(tag)) {
          return new DialogKtvSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_setting is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/dialog_ktv_song_0".equals(tag)) {
          return new DialogKtvSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_song is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/dialog_level_up_0".equals(tag)) {
          return new DialogLevelUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_level_up is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/dialog_live_time_0".equals(tag)) {
          return new DialogLiveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_time is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/dialog_magic_ball_0".equals(tag)) {
          return new DialogMagicBallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_magic_ball is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/dialog_mask_ban_0".equals(tag)) {
          return new DialogMaskBanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mask_ban is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/dialog_mood_more_0".equals(tag)) {
          return new DialogMoodMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mood_more is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/dialog_mood_select_0".equals(tag)) {
          return new DialogMoodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mood_select is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/dialog_my_labels_0".equals(tag)) {
          return new DialogMyLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_labels is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/dialog_new_ice_world_box_0".equals(tag)) {
          return new DialogNewIceWorldBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ice_world_box is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/dialog_new_ice_world_rank_0".equals(tag)) {
          return new DialogNewIceWorldRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ice_world_rank is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/dialog_new_ice_world_result_0".equals(tag)) {
          return new DialogNewIceWorldResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ice_world_result is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/dialog_new_ice_world_rule_0".equals(tag)) {
          return new DialogNewIceWorldRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_ice_world_rule is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/dialog_new_plate_0".equals(tag)) {
          return new DialogNewPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_plate is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/dialog_new_room_rank_0".equals(tag)) {
          return new DialogNewRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_room_rank is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/dialog_noble_knock_0".equals(tag)) {
          return new DialogNobleKnockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_noble_knock is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/dialog_now_pk_value_0".equals(tag)) {
          return new DialogNowPkValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_now_pk_value is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/dialog_personal_gift_named_msg_0".equals(tag)) {
          return new DialogPersonalGiftNamedMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_gift_named_msg is invalid. Received: " + tag);
      }
      case 220: {
        // This tag is a prefix of the tags in cases 221 to 227. Only an exact equals check keeps
        // "layout/dialog_pk_0" from matching those layouts, so a startsWith-style test would
        // misroute them.
        if ("layout/dialog_pk_0".equals(tag)) {
          return new DialogPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/dialog_pk_add_time_0".equals(tag)) {
          return new DialogPkAddTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_add_time is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/dialog_pk_again_0".equals(tag)) {
          return new DialogPkAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_again is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/dialog_pk_controll_0".equals(tag)) {
          return new DialogPkControllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_controll is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/dialog_pk_gift_select_0".equals(tag)) {
          return new DialogPkGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_gift_select is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/dialog_pk_help_0".equals(tag)) {
          return new DialogPkHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_help is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/dialog_pk_notify_0".equals(tag)) {
          return new DialogPkNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_notify is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/dialog_pk_time_0".equals(tag)) {
          return new DialogPkTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pk_time is invalid. Received: " + tag);
      }
      // "pub_head_line" sorts before "public_chat_hall..." because '_' sorts before 'l'. That
      // ordering is why this layout gets the lower ID.
      case 228: {
        // The tag string, the exception text and the binding class name must all name the same
        // layout. Each case repeats the layout name in all three places.
        if ("layout/dialog_pking_0".equals(tag)) {
          return new DialogPkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pking is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/dialog_pub_head_line_0".equals(tag)) {
          return new DialogPubHeadLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pub_head_line is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/dialog_public_chat_hall_ait_friends_0".equals(tag)) {
          return new DialogPublicChatHallAitFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_public_chat_hall_ait_friends is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/dialog_publish_circle_success_0".equals(tag)) {
          return new DialogPublishCircleSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_circle_success is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/dialog_publish_select_0".equals(tag)) {
          return new DialogPublishSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_select is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/dialog_quick_all_gift_send_0".equals(tag)) {
          return new DialogQuickAllGiftSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_all_gift_send is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/dialog_rank_pk_packet_0".equals(tag)) {
          return new DialogRankPkPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_pk_packet is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/dialog_rank_pk_result_0".equals(tag)) {
          return new DialogRankPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank_pk_result is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/dialog_red_packet_notify_0".equals(tag)) {
          return new DialogRedPacketNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_notify is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/dialog_red_packet_record_0".equals(tag)) {
          return new DialogRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_record is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/dialog_renew_vip3_success_0".equals(tag)) {
          return new DialogRenewVip3SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_renew_vip3_success is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/dialog_reward_0".equals(tag)) {
          return new DialogRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/dialog_robot_welcome_0".equals(tag)) {
          return new DialogRobotWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_robot_welcome is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/dialog_rocket_notify_0".equals(tag)) {
          return new DialogRocketNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rocket_notify is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/dialog_room_gift_history_0".equals(tag)) {
          return new DialogRoomGiftHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_gift_history is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/dialog_room_input_tip_0".equals(tag)) {
          return new DialogRoomInputTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_input_tip is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/dialog_room_more_0".equals(tag)) {
          return new DialogRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_more is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/dialog_room_nameplate_0".equals(tag)) {
          return new DialogRoomNameplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_nameplate is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/dialog_room_pwd_0".equals(tag)) {
          return new DialogRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_pwd is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/dialog_room_rank_tips_0".equals(tag)) {
          return new DialogRoomRankTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rank_tips is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/dialog_room_vx_list_0".equals(tag)) {
          return new DialogRoomVxListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_vx_list is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/dialog_room_vx_number_0".equals(tag)) {
          return new DialogRoomVxNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_vx_number is invalid. Received: " + tag);
      }
      // This is the upper bound of the range. An ID of 251 or more is not handled here and returns
      // null below.
      case 250: {
        if ("layout/dialog_select_topic_0".equals(tag)) {
          return new DialogSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
      }
    }
    // IDs outside 201 to 250 fall through to null instead of throwing. A null result therefore
    // means "not handled by this method", while a known ID with the wrong tag is always an
    // exception. Callers must keep those two outcomes apart.
    return null;
  }

}
