package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemPersonalRelationshipBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalSelectCpBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkActivityEndBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkMicBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserSmallBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserTwoBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkUserTwoSmallBindingImpl;
import com.bravatro.hanhan.databinding.ItemPkValueBindingImpl;
import com.bravatro.hanhan.databinding.ItemPublishImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecentRecommendUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecentSearchRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecommendCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecommendHeaderBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecommendRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedPacketDetailBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedReceiveRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRedSendRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomConsortiumSelectedListBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomNameplateDialogBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomPkBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomPlateFanBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomPlayingBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomStyleBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomThemeBindingImpl;
import com.bravatro.hanhan.databinding.ItemRoomVxBindingImpl;
import com.bravatro.hanhan.databinding.ItemSearchRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemSearchUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareFriendsBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareroomtofriendBindingImpl;
import com.bravatro.hanhan.databinding.ItemShareroomtofriendHeadBindingImpl;
import com.bravatro.hanhan.databinding.ItemShieldDynamicBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordActivityBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordRedPackageBindingImpl;
import com.bravatro.hanhan.databinding.ItemSilverRecordSettleBindingImpl;
import com.bravatro.hanhan.databinding.ItemSingleListBindingImpl;
import com.bravatro.hanhan.databinding.ItemSingleNoBindingImpl;
import com.bravatro.hanhan.databinding.ItemSingleYesBindingImpl;
import com.bravatro.hanhan.databinding.ItemSongMemberBindingImpl;
import com.bravatro.hanhan.databinding.ItemSongOrderBindingImpl;
import com.bravatro.hanhan.databinding.ItemSongPriceBindingImpl;
import com.bravatro.hanhan.databinding.ItemSongRecordBindingImpl;

/**
 * Maps an internal layout id plus the tag found on a root view to the matching ViewDataBinding
 * subclass. This file only covers ids 551 through 600.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Returns the generated binding for internal layout ids 551..600, or null for any other id.
  public final ViewDataBinding internalGetViewDataBinding11(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 551 through 600 form one unbroken run of fifty cases, and each id belongs to exactly one
    // layout. Within this range the ids rise in alphabetical order of layout name, from
    // item_personal_relationship at 551 to item_song_record at 600. Any added case must keep its
    // id, tag string and binding class in step, or a view will throw or get the wrong binding.
    switch (internalId) {
      case 551: {
        // The tag is compared by calling equals on the string literal, so a null tag does not
        // throw a NullPointerException here. It simply fails the match and reaches the
        // IllegalArgumentException below, whose message then reads "Received: null". Only the
        // exact "layout/<name>_0" string is accepted. A root view tagged with any other suffix, or
        // with a different layout name, is rejected even when the internal id is right.
        if ("layout/item_personal_relationship_0".equals(tag)) {
          // The component and view are passed straight to the binding constructor, unchanged. No
          // other argument is checked here, so a null component or view is left for the binding
          // itself to handle.
          return new ItemPersonalRelationshipBindingImpl(component, view);
        }
        // A known id paired with a mismatched tag is an error, never a null result. The message
        // names the layout without the "layout/" prefix and the "_0" suffix, so
        // "item_personal_relationship" is what shows in the log.
        throw new IllegalArgumentException("The tag for item_personal_relationship is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/item_personal_select_cp_0".equals(tag)) {
          return new ItemPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_select_cp is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/item_personal_user_info_0".equals(tag)) {
          return new ItemPersonalUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personal_user_info is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/item_pk_activity_end_0".equals(tag)) {
          return new ItemPkActivityEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_activity_end is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/item_pk_mic_0".equals(tag)) {
          return new ItemPkMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_mic is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/item_pk_record_0".equals(tag)) {
          return new ItemPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_record is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/item_pk_user_0".equals(tag)) {
          return new ItemPkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/item_pk_user_small_0".equals(tag)) {
          return new ItemPkUserSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_small is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/item_pk_user_two_0".equals(tag)) {
          return new ItemPkUserTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/item_pk_user_two_small_0".equals(tag)) {
          return new ItemPkUserTwoSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_user_two_small is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/item_pk_value_0".equals(tag)) {
          return new ItemPkValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pk_value is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/item_publish_image_0".equals(tag)) {
          return new ItemPublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_image is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/item_recent_recommend_user_0".equals(tag)) {
          return new ItemRecentRecommendUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_recommend_user is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/item_recent_search_room_0".equals(tag)) {
          return new ItemRecentSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search_room is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/item_recommend_circle_0".equals(tag)) {
          return new ItemRecommendCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_circle is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/item_recommend_header_0".equals(tag)) {
          return new ItemRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_header is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/item_recommend_room_0".equals(tag)) {
          return new ItemRecommendRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_room is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/item_red_packet_detail_0".equals(tag)) {
          return new ItemRedPacketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_packet_detail is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/item_red_receive_record_0".equals(tag)) {
          return new ItemRedReceiveRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_receive_record is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/item_red_send_record_0".equals(tag)) {
          return new ItemRedSendRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_send_record is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/item_room_consortium_list_0".equals(tag)) {
          return new ItemRoomConsortiumListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_list is invalid. Received: " + tag);
      }
      case 573: {
        if ("layout/item_room_consortium_select_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_select_list is invalid. Received: " + tag);
      }
      case 574: {
        if ("layout/item_room_consortium_selected_list_0".equals(tag)) {
          return new ItemRoomConsortiumSelectedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_consortium_selected_list is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/item_room_nameplate_dialog_0".equals(tag)) {
          return new ItemRoomNameplateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_nameplate_dialog is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/item_room_pk_0".equals(tag)) {
          return new ItemRoomPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_pk is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/item_room_plate_fan_0".equals(tag)) {
          return new ItemRoomPlateFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_plate_fan is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/item_room_playing_0".equals(tag)) {
          return new ItemRoomPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_playing is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/item_room_style_0".equals(tag)) {
          return new ItemRoomStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_style is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/item_room_theme_0".equals(tag)) {
          return new ItemRoomThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_theme is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/item_room_vx_0".equals(tag)) {
          return new ItemRoomVxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_vx is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/item_search_room_0".equals(tag)) {
          return new ItemSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/item_search_user_0".equals(tag)) {
          return new ItemSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/item_share_friends_0".equals(tag)) {
          return new ItemShareFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share_friends is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/item_shareroomtofriend_0".equals(tag)) {
          return new ItemShareroomtofriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/item_shareroomtofriend_head_0".equals(tag)) {
          return new ItemShareroomtofriendHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shareroomtofriend_head is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/item_shield_dynamic_0".equals(tag)) {
          return new ItemShieldDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shield_dynamic is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/item_silver_gold_record_0".equals(tag)) {
          return new ItemSilverGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_gold_record is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/item_silver_record_0".equals(tag)) {
          return new ItemSilverRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/item_silver_record_activity_0".equals(tag)) {
          return new ItemSilverRecordActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_activity is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/item_silver_record_gift_0".equals(tag)) {
          return new ItemSilverRecordGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_gift is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/item_silver_record_red_package_0".equals(tag)) {
          return new ItemSilverRecordRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_red_package is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/item_silver_record_settle_0".equals(tag)) {
          return new ItemSilverRecordSettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_silver_record_settle is invalid. Received: " + tag);
      }
      case 594: {
        if ("layout/item_single_list_0".equals(tag)) {
          return new ItemSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_list is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/item_single_no_0".equals(tag)) {
          return new ItemSingleNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_no is invalid. Received: " + tag);
      }
      case 596: {
        if ("layout/item_single_yes_0".equals(tag)) {
          return new ItemSingleYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_single_yes is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/item_song_member_0".equals(tag)) {
          return new ItemSongMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_member is invalid. Received: " + tag);
      }
      case 598: {
        if ("layout/item_song_order_0".equals(tag)) {
          return new ItemSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_order is invalid. Received: " + tag);
      }
      case 599: {
        if ("layout/item_song_price_0".equals(tag)) {
          return new ItemSongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_price is invalid. Received: " + tag);
      }
      case 600: {
        if ("layout/item_song_record_0".equals(tag)) {
          return new ItemSongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_record is invalid. Received: " + tag);
      }
    }
    // Only ids outside 551..600 reach this line, because every case above either returns or
    // throws. Null therefore means "this method does not handle the id". That is a different
    // outcome from a known id with a wrong tag, which throws, so callers must treat null as
    // unhandled and not as a failed bind.
    return null;
  }

}
