package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ActivityLogoutCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMatchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMatchRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityModifyPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMyDecorationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMyLabelsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMySongOrderBindingImpl;
import com.bravatro.hanhan.databinding.ActivityMyVoiceBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNewCircleBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNewDecorationCenterBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNewGoldBoxBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNewMyDecorationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNobleKnockAgreeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityNotifySettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityOrderBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonalGiftNamedBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPersonalMedalBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPkRankingSegBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPkRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPreviewPhotoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPreviewVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPrivacyPolicyBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPrivacySettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityProxyChargeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallAitFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallSearchFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublishBindingImpl;
import com.bravatro.hanhan.databinding.ActivityPublishMoodBindingImpl;
import com.bravatro.hanhan.databinding.ActivityReciveOrderBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRecommendUsersBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRedRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomBgBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomConsortiumManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomFeedBackBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomInfoEditBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomMuteWordsListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomSongOrderBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomTitleEditBindingImpl;
import com.bravatro.hanhan.databinding.ActivityRoomVisitorListBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySearchVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySeenAttentionBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectFriendBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectLocationBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectTopicBindingImpl;
import com.bravatro.hanhan.databinding.ActivitySelectUserBindingImpl;

/**
 * Lookup here is keyed by an int id and checked against the view's tag object. Neither argument is
 * changed. The only results are a new binding, null for an id outside the range, or an
 * IllegalArgumentException for a mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps internal layout ids 51 through 100 to their generated activity binding
   * implementations, checking the layout tag of each and returning null for any other id.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids run without gaps from 51 to 100, and the cases follow the layout names in
    // alphabetical order. Only the number in the case label decides which branch runs; the
    // position of the case in the switch does not.
    switch(internalId) {
      // Every case ends in a return or a throw, so no case can fall through into the next one even
      // though there are no break statements. Any branch added later must also end this way, or it
      // will drop into the following case's check.
      case  51: {
        // The literal is the receiver of equals, so a null tag never throws NullPointerException
        // here; it fails the match and reaches the IllegalArgumentException below, with "null" in
        // the message.
        if ("layout/activity_logout_code_0".equals(tag)) {
          // Each successful match builds a new binding object on every call. Nothing is cached
          // here, so two calls with the same view produce two separate instances.
          return new ActivityLogoutCodeBindingImpl(component, view);
        }
        // A recognised id with any other tag is treated as an error rather than a miss. The
        // received tag is put in the message so the mismatched layout can be identified from the
        // exception alone.
        throw new IllegalArgumentException("The tag for activity_logout_code is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_match_0".equals(tag)) {
          return new ActivityMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match is invalid. Received: " + tag);
      }
      case  53: {
        // The check pairs one id with one exact tag. Id 53 with "layout/activity_match_record_0"
        // yields an ActivityMatchRecordBindingImpl, but id 53 with "layout/activity_match_0"
        // throws, even though that tag is valid for id 52. Editing a tag or an id in one case
        // without the other breaks that pairing.
        if ("layout/activity_match_record_0".equals(tag)) {
          return new ActivityMatchRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_record is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_modify_pwd_0".equals(tag)) {
          return new ActivityModifyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_my_decoration_0".equals(tag)) {
          return new ActivityMyDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_decoration is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_my_labels_0".equals(tag)) {
          return new ActivityMyLabelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_labels is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_my_song_order_0".equals(tag)) {
          return new ActivityMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_song_order is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_my_voice_0".equals(tag)) {
          return new ActivityMyVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_voice is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_new_circle_0".equals(tag)) {
          return new ActivityNewCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_circle is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/activity_new_decoration_center_0".equals(tag)) {
          return new ActivityNewDecorationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_decoration_center is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_new_gold_box_0".equals(tag)) {
          return new ActivityNewGoldBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_gold_box is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_new_my_decoration_0".equals(tag)) {
          return new ActivityNewMyDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_my_decoration is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_noble_knock_agree_0".equals(tag)) {
          return new ActivityNobleKnockAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_knock_agree is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_person_video_0".equals(tag)) {
          return new ActivityPersonVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_video is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_personal_gift_0".equals(tag)) {
          return new ActivityPersonalGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_gift is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_personal_gift_named_0".equals(tag)) {
          return new ActivityPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_gift_named is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_personal_medal_0".equals(tag)) {
          return new ActivityPersonalMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_medal is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_pk_ranking_seg_0".equals(tag)) {
          return new ActivityPkRankingSegBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_ranking_seg is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_pk_record_0".equals(tag)) {
          return new ActivityPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pk_record is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/activity_preview_photo_0".equals(tag)) {
          return new ActivityPreviewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_preview_video_0".equals(tag)) {
          return new ActivityPreviewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_video is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/activity_proxy_charge_0".equals(tag)) {
          return new ActivityProxyChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proxy_charge is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_public_chat_hall_ait_friends_0".equals(tag)) {
          return new ActivityPublicChatHallAitFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_ait_friends is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_public_chat_hall_search_friends_0".equals(tag)) {
          return new ActivityPublicChatHallSearchFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_chat_hall_search_friends is invalid. Received: " + tag);
      }
      case  79: {
        // The match is full string equality, not a prefix test. "layout/activity_publish_0"
        // therefore never matches the tag "layout/activity_publish_mood_0" that is checked under
        // id 80.
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_publish_mood_0".equals(tag)) {
          return new ActivityPublishMoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_mood is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_recive_order_0".equals(tag)) {
          return new ActivityReciveOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recive_order is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_recommend_users_0".equals(tag)) {
          return new ActivityRecommendUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend_users is invalid. Received: " + tag);
      }
      case  83: {
        // In the same way, "layout/activity_record_0" here and "layout/activity_red_record_0"
        // under id 84 stay distinct. Only an identical tag string selects this branch.
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_red_record_0".equals(tag)) {
          return new ActivityRedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_record is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_room_bg_0".equals(tag)) {
          return new ActivityRoomBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_bg is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_room_consortium_manager_0".equals(tag)) {
          return new ActivityRoomConsortiumManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_consortium_manager is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_room_feed_back_0".equals(tag)) {
          return new ActivityRoomFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_feed_back is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_room_info_edit_0".equals(tag)) {
          return new ActivityRoomInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_info_edit is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_room_manager_0".equals(tag)) {
          return new ActivityRoomManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_manager is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_room_mute_words_list_0".equals(tag)) {
          return new ActivityRoomMuteWordsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_mute_words_list is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_room_setting_0".equals(tag)) {
          return new ActivityRoomSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_setting is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/activity_room_song_order_0".equals(tag)) {
          return new ActivityRoomSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_song_order is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_room_title_edit_0".equals(tag)) {
          return new ActivityRoomTitleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_title_edit is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/activity_room_visitor_list_0".equals(tag)) {
          return new ActivityRoomVisitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_visitor_list is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_search_video_0".equals(tag)) {
          return new ActivitySearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_video is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_seen_attention_0".equals(tag)) {
          return new ActivitySeenAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seen_attention is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_select_friend_0".equals(tag)) {
          return new ActivitySelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new ActivitySelectLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_select_topic_0".equals(tag)) {
          return new ActivitySelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_topic is invalid. Received: " + tag);
      }
      // This is the highest id handled in this method. An id of 101 or above, or below 51, skips
      // every case and gets null.
      case  100: {
        if ("layout/activity_select_user_0".equals(tag)) {
          return new ActivitySelectUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_user is invalid. Received: " + tag);
      }
    }
    // Null means only that the id lies outside 51 to 100 and this method has no binding for it. A
    // known id whose view carries the wrong tag throws instead, so callers can tell "not mine"
    // apart from "mine but mismatched".
    return null;
  }

}
