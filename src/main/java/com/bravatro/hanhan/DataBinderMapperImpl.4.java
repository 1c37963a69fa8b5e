package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.DialogChooseLoverBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleFeedBackBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleOperationBindingImpl;
import com.bravatro.hanhan.databinding.DialogCircleReportBindingImpl;
import com.bravatro.hanhan.databinding.DialogCollectionRoomBindingImpl;
import com.bravatro.hanhan.databinding.DialogConveneBindingImpl;
import com.bravatro.hanhan.databinding.DialogCustomWalletBindingImpl;
import com.bravatro.hanhan.databinding.DialogDivinationJackpotBindingImpl;
import com.bravatro.hanhan.databinding.DialogDiyPriceBindingImpl;
import com.bravatro.hanhan.databinding.DialogEditLiveTimeBindingImpl;
import com.bravatro.hanhan.databinding.DialogEnterRoom2BindingImpl;
import com.bravatro.hanhan.databinding.DialogEnterRoomBindingImpl;
import com.bravatro.hanhan.databinding.DialogErbanUpdateBindingImpl;
import com.bravatro.hanhan.databinding.DialogFeelingBindingImpl;
import com.bravatro.hanhan.databinding.DialogFirstChargeBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmAuthorWishAuthorBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmAuthorWishGiftSelectBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmAuthorWishGuestBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmAuthorWishModifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmLinkLineBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmPkResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmRoomHourRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmRoomPushRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogFmRoomRankOneBindingImpl;
import com.bravatro.hanhan.databinding.DialogFriendWallPublishBindingImpl;
import com.bravatro.hanhan.databinding.DialogFriendWallResBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelOneBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftPackageBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftRedPacketInfoBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftRedPacketRulesBindingImpl;
import com.bravatro.hanhan.databinding.DialogGiftRedPacketSendBindingImpl;
import com.bravatro.hanhan.databinding.DialogGoldBeanTipsBindingImpl;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBindingImpl;
import com.bravatro.hanhan.databinding.DialogGuardBindingImpl;
import com.bravatro.hanhan.databinding.DialogGuideVideoBindingImpl;
import com.bravatro.hanhan.databinding.DialogGuideVideoResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogHeadlineBindingImpl;
import com.bravatro.hanhan.databinding.DialogHitMonsterBindingImpl;
import com.bravatro.hanhan.databinding.DialogHitMonsterGiftBindingImpl;
import com.bravatro.hanhan.databinding.DialogHitMonsterNoticeBindingImpl;
import com.bravatro.hanhan.databinding.DialogHotActivityBindingImpl;
import com.bravatro.hanhan.databinding.DialogIceWorldBoxBindingImpl;
import com.bravatro.hanhan.databinding.DialogIceWorldRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogIceWorldResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogIceWorldRuleBindingImpl;
import com.bravatro.hanhan.databinding.DialogInputRoomPwdBindingImpl;
import com.bravatro.hanhan.databinding.DialogInviteBindBlindPlayerBindingImpl;
import com.bravatro.hanhan.databinding.DialogKtvDaCallFocusBindingImpl;

/**
 * Maps an internal layout id, together with the root view's tag, to the matching dialog binding.
 * The method below covers ids 151 to 200. In that range the ids follow the alphabetical order of
 * the layout names, for example 161 dialog_enter_room, then 162 dialog_enter_room2.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the dialog binding for an internal layout id from 151 to 200 after checking the view's
   * tag; returns null for any other id.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // No case uses break. Every case body ends in a return or a throw, so control never falls from
    // one case into the next. A case added here must keep that shape, or it would run on into the
    // following case's tag check.
    switch (internalId) {
      // 151 is the lowest id this method handles. Ids of 150 and below match no case and fall
      // through to the null return.
      case  151: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of raising a NullPointerException. A tag that is not a String
        // also compares false. The match is exact and case-sensitive, and the "_0" suffix must be
        // present.
        if ("layout/dialog_choose_lover_0".equals(tag)) {
          // The binding is constructed only after the tag check passes, so a view whose tag names
          // another layout is never handed to this constructor.
          return new DialogChooseLoverBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag as received. String
        // concatenation prints a null tag as "null", so building the message cannot itself throw
        // for a null tag.
        throw new IllegalArgumentException("The tag for dialog_choose_lover is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/dialog_circle_feed_back_0".equals(tag)) {
          return new DialogCircleFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_feed_back is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/dialog_circle_operation_0".equals(tag)) {
          return new DialogCircleOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_operation is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/dialog_circle_report_0".equals(tag)) {
          return new DialogCircleReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_circle_report is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/dialog_collection_room_0".equals(tag)) {
          return new DialogCollectionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection_room is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/dialog_convene_0".equals(tag)) {
          return new DialogConveneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_convene is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/dialog_custom_wallet_0".equals(tag)) {
          return new DialogCustomWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_wallet is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/dialog_divination_jackpot_0".equals(tag)) {
          return new DialogDivinationJackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_divination_jackpot is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/dialog_diy_price_0".equals(tag)) {
          return new DialogDiyPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diy_price is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_edit_live_time_0".equals(tag)) {
          return new DialogEditLiveTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_live_time is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_enter_room_0".equals(tag)) {
          return new DialogEnterRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_room is invalid. Received: " + tag);
      }
      case  162: {
        // Full equality keeps this case apart from case 161. "layout/dialog_enter_room2_0" does
        // not equal "layout/dialog_enter_room_0", whereas a prefix or contains check would let one
        // layout's tag pass the other's test.
        if ("layout/dialog_enter_room2_0".equals(tag)) {
          return new DialogEnterRoom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enter_room2 is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/dialog_erban_update_0".equals(tag)) {
          return new DialogErbanUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_erban_update is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_feeling_0".equals(tag)) {
          return new DialogFeelingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_feeling is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/dialog_first_charge_0".equals(tag)) {
          return new DialogFirstChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/dialog_fm_author_wish_author_0".equals(tag)) {
          return new DialogFmAuthorWishAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_author_wish_author is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/dialog_fm_author_wish_gift_select_0".equals(tag)) {
          return new DialogFmAuthorWishGiftSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_author_wish_gift_select is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/dialog_fm_author_wish_guest_0".equals(tag)) {
          return new DialogFmAuthorWishGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_author_wish_guest is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/dialog_fm_author_wish_modify_0".equals(tag)) {
          return new DialogFmAuthorWishModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_author_wish_modify is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/dialog_fm_link_line_0".equals(tag)) {
          return new DialogFmLinkLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_link_line is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/dialog_fm_pk_result_0".equals(tag)) {
          return new DialogFmPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_pk_result is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/dialog_fm_room_hour_rank_0".equals(tag)) {
          return new DialogFmRoomHourRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_room_hour_rank is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/dialog_fm_room_push_rank_0".equals(tag)) {
          return new DialogFmRoomPushRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_room_push_rank is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/dialog_fm_room_rank_one_0".equals(tag)) {
          return new DialogFmRoomRankOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fm_room_rank_one is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/dialog_friend_wall_publish_0".equals(tag)) {
          return new DialogFriendWallPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_wall_publish is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/dialog_friend_wall_res_0".equals(tag)) {
          return new DialogFriendWallResBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_friend_wall_res is invalid. Received: " + tag);
      }
      case  177: {
        // dialog_gift_all_service is a prefix of the names in cases 178 and 179. Exact equality
        // means a "..._level_one_0" or "..._lucky_bag_0" tag fails here and throws, rather than
        // building this binding around the wrong view.
        if ("layout/dialog_gift_all_service_0".equals(tag)) {
          return new DialogGiftAllServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/dialog_gift_all_service_level_one_0".equals(tag)) {
          return new DialogGiftAllServiceLevelOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_level_one is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/dialog_gift_all_service_lucky_bag_0".equals(tag)) {
          return new DialogGiftAllServiceLuckyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_all_service_lucky_bag is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/dialog_gift_package_0".equals(tag)) {
          return new DialogGiftPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_package is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dialog_gift_red_packet_info_0".equals(tag)) {
          return new DialogGiftRedPacketInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_red_packet_info is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dialog_gift_red_packet_rules_0".equals(tag)) {
          return new DialogGiftRedPacketRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_red_packet_rules is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dialog_gift_red_packet_send_0".equals(tag)) {
          return new DialogGiftRedPacketSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift_red_packet_send is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/dialog_gold_bean_tips_0".equals(tag)) {
          return new DialogGoldBeanTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_bean_tips is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dialog_gold_guard_open_0".equals(tag)) {
          return new DialogGoldGuardOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gold_guard_open is invalid. Received: " + tag);
      }
      case  186: {
        // dialog_guard here and dialog_gold_guard_open in case 185 share a word but are separate
        // layouts. Each id is tied to exactly one tag string.
        if ("layout/dialog_guard_0".equals(tag)) {
          return new DialogGuardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guard is invalid. Received: " + tag);
      }
      case  187: {
        // dialog_guide_video (187) and dialog_guide_video_result (188) differ only by a suffix,
        // and each case accepts only its own full tag.
        if ("layout/dialog_guide_video_0".equals(tag)) {
          return new DialogGuideVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_video is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dialog_guide_video_result_0".equals(tag)) {
          return new DialogGuideVideoResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide_video_result is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dialog_headline_0".equals(tag)) {
          return new DialogHeadlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_headline is invalid. Received: " + tag);
      }
      case  190: {
        // The same rule holds for the hit_monster group, ids 190 to 192. The shorter name never
        // accepts the tags of dialog_hit_monster_gift or dialog_hit_monster_notice.
        if ("layout/dialog_hit_monster_0".equals(tag)) {
          return new DialogHitMonsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/dialog_hit_monster_gift_0".equals(tag)) {
          return new DialogHitMonsterGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster_gift is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/dialog_hit_monster_notice_0".equals(tag)) {
          return new DialogHitMonsterNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hit_monster_notice is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/dialog_hot_activity_0".equals(tag)) {
          return new DialogHotActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hot_activity is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/dialog_ice_world_box_0".equals(tag)) {
          return new DialogIceWorldBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ice_world_box is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/dialog_ice_world_rank_0".equals(tag)) {
          return new DialogIceWorldRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ice_world_rank is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/dialog_ice_world_result_0".equals(tag)) {
          return new DialogIceWorldResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ice_world_result is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/dialog_ice_world_rule_0".equals(tag)) {
          return new DialogIceWorldRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ice_world_rule is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/dialog_input_room_pwd_0".equals(tag)) {
          return new DialogInputRoomPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_room_pwd is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/dialog_invite_bind_blind_player_0".equals(tag)) {
          return new DialogInviteBindBlindPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_bind_blind_player is invalid. Received: " + tag);
      }
      // 200 is the highest id this method handles. Ids of 201 and above match no case and fall
      // through to the null return.
      case  200: {
        if ("layout/dialog_ktv_da_call_focus_0".equals(tag)) {
          return new DialogKtvDaCallFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ktv_da_call_focus is invalid. Received: " + tag);
      }
    }
    // Only an id outside 151 to 200 reaches this line. A known id with a wrong tag never returns
    // null; it throws. A caller can therefore tell an unknown id (null) from a view whose tag
    // disagrees with its id (exception).
    return null;
  }

}
