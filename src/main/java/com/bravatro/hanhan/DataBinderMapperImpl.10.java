package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemAddSongBindingImpl;
import com.bravatro.hanhan.databinding.ItemAddVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemAttentionHomeBindingImpl;
import com.bravatro.hanhan.databinding.ItemAudienceListBindingImpl;
import com.bravatro.hanhan.databinding.ItemAuthorWishGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemAuthorWishNullBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgBubbleBindingImpl;
import com.bravatro.hanhan.databinding.ItemBgWallBindingImpl;
import com.bravatro.hanhan.databinding.ItemBillRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackRecordIncomeBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlackRecordOutBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlindListBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlindNoBindingImpl;
import com.bravatro.hanhan.databinding.ItemBlindYesBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxJackpotBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxRankBindingImpl;
import com.bravatro.hanhan.databinding.ItemBoxResultBindingImpl;
import com.bravatro.hanhan.databinding.ItemCarShopBindingImpl;
import com.bravatro.hanhan.databinding.ItemChangeAccountListBindingImpl;
import com.bravatro.hanhan.databinding.ItemChooseLoverBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleCardBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleCommentBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleInUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleInfoVisitorsBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleRecommendTopBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleRecommendTopHeadBindingImpl;
import com.bravatro.hanhan.databinding.ItemCircleVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemDecorationTagBindingImpl;
import com.bravatro.hanhan.databinding.ItemDivinationRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemDynamicBindingImpl;
import com.bravatro.hanhan.databinding.ItemEmoticonBindingImpl;
import com.bravatro.hanhan.databinding.ItemFastCircleDetailBindingImpl;
import com.bravatro.hanhan.databinding.ItemFastMsgBindingImpl;
import com.bravatro.hanhan.databinding.ItemFindAdvBindingImpl;
import com.bravatro.hanhan.databinding.ItemFindPlayHomeBindingImpl;
import com.bravatro.hanhan.databinding.ItemFmPushRankingBindingImpl;
import com.bravatro.hanhan.databinding.ItemFmRoomEndBindingImpl;
import com.bravatro.hanhan.databinding.ItemFriendBlackListManageBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameInfoGridBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameInfoLinearBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameInviteFriendBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameMatchBindingImpl;
import com.bravatro.hanhan.databinding.ItemGameUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftCardGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftHandBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftMemberBindingImpl;

/**
 * Maps a localized layout id, plus the tag on the view, to the concrete ViewDataBinding class for
 * that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for localized layout ids 451..500 after checking the view's layout tag.
  public final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Ids in this block run in alphabetical order of layout name, one id per layout, from
    // item_add_song at 451 to item_gift_member at 500. Any id outside that range falls through to
    // default.
    switch(localizedLayoutId) {
      // Every case follows one rule. The id picks the layout, and the tag must equal
      // "layout/<name>_0" exactly. Otherwise the call throws IllegalArgumentException rather than
      // building a binding over a view that belongs to another layout.
      case 451: {
        // The literal sits on the left of equals, so a null tag or a non-String tag counts as a
        // mismatch and reaches the throw instead of raising a NullPointerException. Only the "_0"
        // form is accepted; the same layout name with any other suffix also throws.
        if ("layout/item_add_song_0".equals(tag)) {
          // A new binding is built on each call from the component and view passed in; nothing
          // here caches or reuses an earlier instance.
          return new ItemAddSongBindingImpl(component, view);
        }
        // The message includes the received tag. String concatenation prints a missing tag as
        // "null", so a view with no tag can be told apart from one carrying another layout's tag.
        throw new IllegalArgumentException("The tag for item_add_song is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/item_add_video_0".equals(tag)) {
          return new ItemAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_video is invalid. Received: " + tag);
      }
      case 453: {
        if ("layout/item_attention_home_0".equals(tag)) {
          return new ItemAttentionHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attention_home is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/item_audience_list_0".equals(tag)) {
          return new ItemAudienceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience_list is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/item_author_wish_gift_0".equals(tag)) {
          return new ItemAuthorWishGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_gift is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/item_author_wish_null_0".equals(tag)) {
          return new ItemAuthorWishNullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_author_wish_null is invalid. Received: " + tag);
      }
      case 457: {
        // The match is exact, not a prefix test. "layout/item_bg_0" does not accept the tags of
        // item_bg_bubble or item_bg_wall, which share the same start.
        if ("layout/item_bg_0".equals(tag)) {
          return new ItemBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/item_bg_bubble_0".equals(tag)) {
          return new ItemBgBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_bubble is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/item_bg_wall_0".equals(tag)) {
          return new ItemBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_wall is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/item_bill_record_0".equals(tag)) {
          return new ItemBillRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_record is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/item_black_gold_record_0".equals(tag)) {
          return new ItemBlackGoldRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_gold_record is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/item_black_record_income_0".equals(tag)) {
          return new ItemBlackRecordIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_income is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/item_black_record_out_0".equals(tag)) {
          return new ItemBlackRecordOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_record_out is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/item_blind_list_0".equals(tag)) {
          return new ItemBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_list is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/item_blind_no_0".equals(tag)) {
          return new ItemBlindNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_no is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/item_blind_yes_0".equals(tag)) {
          return new ItemBlindYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_yes is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/item_box_jackpot_0".equals(tag)) {
          return new ItemBoxJackpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_jackpot is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/item_box_rank_0".equals(tag)) {
          return new ItemBoxRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_rank is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/item_box_result_0".equals(tag)) {
          return new ItemBoxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_result is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/item_car_shop_0".equals(tag)) {
          return new ItemCarShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_car_shop is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/item_change_account_list_0".equals(tag)) {
          return new ItemChangeAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_change_account_list is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/item_choose_lover_0".equals(tag)) {
          return new ItemChooseLoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_lover is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/item_circle_card_0".equals(tag)) {
          return new ItemCircleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_card is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/item_circle_in_user_info_0".equals(tag)) {
          return new ItemCircleInUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_in_user_info is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/item_circle_info_visitors_0".equals(tag)) {
          return new ItemCircleInfoVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_info_visitors is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/item_circle_recommend_top_0".equals(tag)) {
          return new ItemCircleRecommendTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top is invalid. Received: " + tag);
      }
      case 479: {
        // The same applies to the pair at 478 and 479. The tag for item_circle_recommend_top does
        // not select this binding; only the full name ending in "_head" does.
        if ("layout/item_circle_recommend_top_head_0".equals(tag)) {
          return new ItemCircleRecommendTopHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_recommend_top_head is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/item_circle_video_0".equals(tag)) {
          return new ItemCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_video is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/item_decoration_tag_0".equals(tag)) {
          return new ItemDecorationTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_decoration_tag is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/item_divination_record_0".equals(tag)) {
          return new ItemDivinationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_divination_record is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/item_dynamic_0".equals(tag)) {
          return new ItemDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/item_emoticon_0".equals(tag)) {
          return new ItemEmoticonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoticon is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/item_fast_circle_detail_0".equals(tag)) {
          return new ItemFastCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_circle_detail is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/item_fast_msg_0".equals(tag)) {
          return new ItemFastMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fast_msg is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/item_find_adv_0".equals(tag)) {
          return new ItemFindAdvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_adv is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/item_find_play_home_0".equals(tag)) {
          return new ItemFindPlayHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_play_home is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/item_fm_push_ranking_0".equals(tag)) {
          return new ItemFmPushRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_push_ranking is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/item_fm_room_end_0".equals(tag)) {
          return new ItemFmRoomEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fm_room_end is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/item_friend_black_list_manage_0".equals(tag)) {
          return new ItemFriendBlackListManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_black_list_manage is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/item_game_info_grid_0".equals(tag)) {
          return new ItemGameInfoGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_grid is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/item_game_info_linear_0".equals(tag)) {
          return new ItemGameInfoLinearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_info_linear is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/item_game_invite_friend_0".equals(tag)) {
          return new ItemGameInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_invite_friend is invalid. Received: " + tag);
      }
      case 495: {
        if ("layout/item_game_match_0".equals(tag)) {
          return new ItemGameMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_match is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/item_game_user_info_0".equals(tag)) {
          return new ItemGameUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_user_info is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/item_gift_card_gift_0".equals(tag)) {
          return new ItemGiftCardGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card_gift is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/item_gift_hand_0".equals(tag)) {
          return new ItemGiftHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_hand is invalid. Received: " + tag);
      }
      case 500: {
        if ("layout/item_gift_member_0".equals(tag)) {
          return new ItemGiftMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_member is invalid. Received: " + tag);
      }
      // An id outside 451..500 returns null instead of throwing. A null here means "no layout in
      // this block", while an id in range with the wrong tag is an error. A caller receives null,
      // not an exception, and has to handle it.
      default:
        return null;
    }
  }
}
