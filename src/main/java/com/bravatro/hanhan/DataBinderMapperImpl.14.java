package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * In the method below, ids 651 to 700 are consecutive and their layout names run in alphabetical
 * order, from layout_rocket_enterance to view_miyou_entrance. Each id is tied to exactly one tag
 * string and one binding class, and the three must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the localized layout ids 651 to 700 to their generated binding implementations,
   * checking the supplied tag for each one. Returns null for ids outside this range.
   */
  public final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one or
    // into the default.
    switch(localizedLayoutId) {
      case 651: {
        // The tag must equal this literal exactly, including the "layout/" prefix and the "_0"
        // suffix. Because the literal is the receiver of equals, a null tag is just a mismatch and
        // reaches the exception below instead of causing a NullPointerException.
        if ("layout/layout_rocket_enterance_0".equals(tag)) {
          // A new binding object is built for the given view on every call; this method caches and
          // reuses nothing.
          return new com.bravatro.hanhan.databinding.LayoutRocketEnteranceBindingImpl(component, view);
        }
        // A known id with a wrong or null tag is an error, not a lookup miss. Callers get null
        // only for ids outside 651 to 700, and an exception for every id inside that range whose
        // tag does not match. With a null tag the message ends in "Received: null".
        throw new IllegalArgumentException("The tag for layout_rocket_enterance is invalid. Received: " + tag);
      }
      case 652: {
        // Tag literals and class names are matched as written, and the comparison is
        // case-sensitive. Renaming a layout means changing the tag literal, the exception message
        // and the binding class in its case together.
        if ("layout/layout_rocket_enterance_video_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRocketEnteranceVideoBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix and "_0" suffix, so the tag
        // "layout/layout_rocket_enterance_video_0" is reported as layout_rocket_enterance_video.
        throw new IllegalArgumentException("The tag for layout_rocket_enterance_video is invalid. Received: " + tag);
      }
      case 653: {
        if ("layout/layout_room_checkin_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomCheckinDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_checkin_dialog is invalid. Received: " + tag);
      }
      case 654: {
        if ("layout/layout_room_manager_content_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomManagerContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_manager_content is invalid. Received: " + tag);
      }
      case 655: {
        if ("layout/layout_room_more_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_more is invalid. Received: " + tag);
      }
      case 656: {
        if ("layout/layout_room_title_fm_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fm is invalid. Received: " + tag);
      }
      case 657: {
        // The match is exact, so the tag for layout_room_title_fm (id 656) is rejected here even
        // though it is a prefix of this one, and this tag is likewise rejected under id 656.
        if ("layout/layout_room_title_fmcp_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleFmcpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_fmcp is invalid. Received: " + tag);
      }
      case 658: {
        if ("layout/layout_room_title_game_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_game is invalid. Received: " + tag);
      }
      case 659: {
        if ("layout/layout_room_title_ktv_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleKtvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_ktv is invalid. Received: " + tag);
      }
      case 660: {
        if ("layout/layout_room_title_license_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleLicenseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_license is invalid. Received: " + tag);
      }
      case 661: {
        if ("layout/layout_room_title_no_content_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleNoContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_no_content is invalid. Received: " + tag);
      }
      case 662: {
        if ("layout/layout_room_title_normal_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_normal is invalid. Received: " + tag);
      }
      case 663: {
        if ("layout/layout_room_title_video_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutRoomTitleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_title_video is invalid. Received: " + tag);
      }
      case 664: {
        if ("layout/layout_simple_audio_bar_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutSimpleAudioBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_audio_bar is invalid. Received: " + tag);
      }
      case 665: {
        if ("layout/layout_title_head_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutTitleHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_head is invalid. Received: " + tag);
      }
      case 666: {
        if ("layout/layout_workbench_explain_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutWorkbenchExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_explain is invalid. Received: " + tag);
      }
      case 667: {
        if ("layout/layout_workbench_get_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutWorkbenchGetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_workbench_get is invalid. Received: " + tag);
      }
      case 668: {
        if ("layout/layout_zego_music_searh_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LayoutZegoMusicSearhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zego_music_searh is invalid. Received: " + tag);
      }
      case 669: {
        if ("layout/list_item_friend_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_friend is invalid. Received: " + tag);
      }
      case 670: {
        if ("layout/list_item_price_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price is invalid. Received: " + tag);
      }
      case 671: {
        if ("layout/list_item_price_record_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemPriceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_price_record is invalid. Received: " + tag);
      }
      case 672: {
        if ("layout/list_item_recommend_user_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recommend_user is invalid. Received: " + tag);
      }
      case 673: {
        if ("layout/list_item_room_visit_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemRoomVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_room_visit is invalid. Received: " + tag);
      }
      case 674: {
        if ("layout/list_item_visit_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ListItemVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_visit is invalid. Received: " + tag);
      }
      case 675: {
        if ("layout/living_header_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LivingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for living_header is invalid. Received: " + tag);
      }
      case 676: {
        if ("layout/living_recommend_ss_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LivingRecommendSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for living_recommend_ss is invalid. Received: " + tag);
      }
      case 677: {
        if ("layout/living_ss_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.LivingSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for living_ss is invalid. Received: " + tag);
      }
      case 678: {
        if ("layout/message_view_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.MessageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_view is invalid. Received: " + tag);
      }
      case 679: {
        if ("layout/new_item_topic_list_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.NewItemTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_item_topic_list is invalid. Received: " + tag);
      }
      case 680: {
        if ("layout/nim_subscription_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.NimSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_subscription is invalid. Received: " + tag);
      }
      case 681: {
        if ("layout/party_invite_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.PartyInviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_invite_dialog is invalid. Received: " + tag);
      }
      case 682: {
        if ("layout/pk_search_room_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.PkSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_search_room is invalid. Received: " + tag);
      }
      case 683: {
        if ("layout/pk_setting_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.PkSettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pk_setting_dialog is invalid. Received: " + tag);
      }
      case 684: {
        if ("layout/red_packet_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RedPacketDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_packet_dialog is invalid. Received: " + tag);
      }
      case 685: {
        if ("layout/room_pk_be_invite_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkBeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_be_invite is invalid. Received: " + tag);
      }
      case 686: {
        if ("layout/room_pk_invite_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkInviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_invite_dialog is invalid. Received: " + tag);
      }
      case 687: {
        if ("layout/room_pk_record_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_record is invalid. Received: " + tag);
      }
      case 688: {
        // This tag and the one under id 682, pk_search_room, differ only by the room_ prefix. Each
        // maps to its own binding class, and neither id accepts the other's tag.
        if ("layout/room_pk_search_room_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_search_room is invalid. Received: " + tag);
      }
      case 689: {
        if ("layout/room_pk_setting_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_setting is invalid. Received: " + tag);
      }
      case 690: {
        if ("layout/room_pk_value_rank_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkValueRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_value_rank is invalid. Received: " + tag);
      }
      case 691: {
        if ("layout/room_pk_wait_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.RoomPkWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pk_wait is invalid. Received: " + tag);
      }
      case 692: {
        if ("layout/user_college_item_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.UserCollegeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_college_item is invalid. Received: " + tag);
      }
      case 693: {
        if ("layout/user_college_search_dialog_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.UserCollegeSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_college_search_dialog is invalid. Received: " + tag);
      }
      case 694: {
        if ("layout/view_auction_quote_item_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewAuctionQuoteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_auction_quote_item is invalid. Received: " + tag);
      }
      case 695: {
        if ("layout/view_ball_energy_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewBallEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_ball_energy is invalid. Received: " + tag);
      }
      case 696: {
        if ("layout/view_friend_wall_item_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewFriendWallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_wall_item is invalid. Received: " + tag);
      }
      case 697: {
        if ("layout/view_friend_wall_label_item_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewFriendWallLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_wall_label_item is invalid. Received: " + tag);
      }
      case 698: {
        if ("layout/view_friend_wall_tag_item_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewFriendWallTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_friend_wall_tag_item is invalid. Received: " + tag);
      }
      case 699: {
        if ("layout/view_headline_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_headline is invalid. Received: " + tag);
      }
      case 700: {
        // 700 is the last id handled here; the range in the method comment and the null returned
        // by the default branch both rely on it being the upper bound.
        if ("layout/view_miyou_entrance_0".equals(tag)) {
          return new com.bravatro.hanhan.databinding.ViewMiyouEntranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_miyou_entrance is invalid. Received: " + tag);
      }
      // Ids below 651 or above 700, including zero and negative values, return null without the
      // tag or the view being looked at.
      default:
        return null;
    }
  }
}
