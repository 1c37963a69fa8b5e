package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemGiftRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemGiftWishBindingImpl;
import com.bravatro.hanhan.databinding.ItemGoldRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadlineHotBindingImpl;
import com.bravatro.hanhan.databinding.ItemHeadlineNoticeBindingImpl;
import com.bravatro.hanhan.databinding.ItemHomeMatchBindingImpl;
import com.bravatro.hanhan.databinding.ItemHomeViewRecommendBindingImpl;
import com.bravatro.hanhan.databinding.ItemHomeViewTopBindingImpl;
import com.bravatro.hanhan.databinding.ItemHomepageAnimBindingImpl;
import com.bravatro.hanhan.databinding.ItemHotLivingBindingImpl;
import com.bravatro.hanhan.databinding.ItemHotLivingNewBindingImpl;
import com.bravatro.hanhan.databinding.ItemIceWorldRankBindingImpl;
import com.bravatro.hanhan.databinding.ItemIceWorldResultBindingImpl;
import com.bravatro.hanhan.databinding.ItemImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotComRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotMingrenBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotPersonRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemIndexHotUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemLabDetailBindingImpl;
import com.bravatro.hanhan.databinding.ItemLabelListBindingImpl;
import com.bravatro.hanhan.databinding.ItemListFmLinkLineBindingImpl;
import com.bravatro.hanhan.databinding.ItemLiveRecommendAuctorBindingImpl;
import com.bravatro.hanhan.databinding.ItemLiveRecommendBindingImpl;
import com.bravatro.hanhan.databinding.ItemLiveRecommendTopBindingImpl;
import com.bravatro.hanhan.databinding.ItemMeBindingImpl;
import com.bravatro.hanhan.databinding.ItemMineDefaultRocketBindingImpl;
import com.bravatro.hanhan.databinding.ItemMineRocketBindingImpl;
import com.bravatro.hanhan.databinding.ItemMixFriendBindingImpl;
import com.bravatro.hanhan.databinding.ItemMoodSmallBindingImpl;
import com.bravatro.hanhan.databinding.ItemMovieListBindingImpl;
import com.bravatro.hanhan.databinding.ItemMovieRoomUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemMsgChatBindingImpl;
import com.bravatro.hanhan.databinding.ItemMsgFollowingRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemMyHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.ItemMyPlateBindingImpl;
import com.bravatro.hanhan.databinding.ItemMySongOrderBindingImpl;
import com.bravatro.hanhan.databinding.ItemNearbyListBindingImpl;
import com.bravatro.hanhan.databinding.ItemNewUserWorkBindingImpl;
import com.bravatro.hanhan.databinding.ItemNobleKnockListBindingImpl;
import com.bravatro.hanhan.databinding.ItemPartyNormalBindingImpl;
import com.bravatro.hanhan.databinding.ItemPartyXinxiuNormalBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonActyRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonKaiheiRvBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonRoomBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalGiftBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalGiftNamedBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalMedalBindingImpl;
import com.bravatro.hanhan.databinding.ItemPersonalMedalTitleBindingImpl;

/**
 * Maps a numeric layout id and a view's tag to the binding class for that layout. This part covers
 * ids 501 to 550 and returns a fresh binding object on each successful call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding objects for layout ids 501 to 550, checking each layout tag first.
   */
  public final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next. A
    // new case without a return or throw would run the next id's tag check and report a mismatch
    // for the wrong layout.
    switch(internalId) {
        // In this range the ids follow the layout names in plain character order, with '_' sorting
        // before letters. So "item_head_wear" (504) comes before "item_headline_hot" (505), and
        // "item_person_room" (546) before "item_personal_gift" (547).
        case  501: {
          // The tag must equal this whole string; a prefix match is not enough. Calling equals on
          // the literal means a null tag gives false instead of a NullPointerException, so a view
          // with no tag also ends in the exception below.
          if ("layout/item_gift_record_0".equals(tag)) {
            return new ItemGiftRecordBindingImpl(component, view);
          }
          // A view whose tag does not match this id is refused before any binding is built. The
          // message names the expected layout and appends the received tag, which prints as "null"
          // when the view had none.
          throw new IllegalArgumentException("The tag for item_gift_record is invalid. Received: " + tag);
        }
        case  502: {
          // Only the form ending in "_0" is accepted for each layout here. A tag with any other
          // suffix for the same layout name throws.
          if ("layout/item_gift_wish_0".equals(tag)) {
            return new ItemGiftWishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_wish is invalid. Received: " + tag);
        }
        case  503: {
          if ("layout/item_gold_record_0".equals(tag)) {
            return new ItemGoldRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold_record is invalid. Received: " + tag);
        }
        case  504: {
          if ("layout/item_head_wear_0".equals(tag)) {
            return new ItemHeadWearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_wear is invalid. Received: " + tag);
        }
        case  505: {
          if ("layout/item_headline_hot_0".equals(tag)) {
            return new ItemHeadlineHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headline_hot is invalid. Received: " + tag);
        }
        case  506: {
          if ("layout/item_headline_notice_0".equals(tag)) {
            return new ItemHeadlineNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_headline_notice is invalid. Received: " + tag);
        }
        case  507: {
          if ("layout/item_home_match_0".equals(tag)) {
            return new ItemHomeMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_match is invalid. Received: " + tag);
        }
        case  508: {
          if ("layout/item_home_view_recommend_0".equals(tag)) {
            return new ItemHomeViewRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_view_recommend is invalid. Received: " + tag);
        }
        case  509: {
          if ("layout/item_home_view_top_0".equals(tag)) {
            return new ItemHomeViewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_view_top is invalid. Received: " + tag);
        }
        case  510: {
          if ("layout/item_homepage_anim_0".equals(tag)) {
            return new ItemHomepageAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homepage_anim is invalid. Received: " + tag);
        }
        case  511: {
          // Exact matching keeps this layout apart from "item_hot_living_new" at 512, whose tag
          // starts with the same text. A tag of "layout/item_hot_living_new_0" arriving with id
          // 511 is rejected, not bound as this layout.
          if ("layout/item_hot_living_0".equals(tag)) {
            return new ItemHotLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_living is invalid. Received: " + tag);
        }
        case  512: {
          if ("layout/item_hot_living_new_0".equals(tag)) {
            return new ItemHotLivingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_living_new is invalid. Received: " + tag);
        }
        case  513: {
          if ("layout/item_ice_world_rank_0".equals(tag)) {
            return new ItemIceWorldRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ice_world_rank is invalid. Received: " + tag);
        }
        case  514: {
          if ("layout/item_ice_world_result_0".equals(tag)) {
            return new ItemIceWorldResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ice_world_result is invalid. Received: " + tag);
        }
        case  515: {
          // "item_image" is short, but it is still compared as the full tag string. A view tagged
          // for any other item layout throws here.
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  516: {
          if ("layout/item_index_hot_circle_0".equals(tag)) {
            return new ItemIndexHotCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_hot_circle is invalid. Received: " + tag);
        }
        case  517: {
          if ("layout/item_index_hot_com_room_0".equals(tag)) {
            return new ItemIndexHotComRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_hot_com_room is invalid. Received: " + tag);
        }
        case  518: {
          if ("layout/item_index_hot_mingren_0".equals(tag)) {
            return new ItemIndexHotMingrenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_hot_mingren is invalid. Received: " + tag);
        }
        case  519: {
          if ("layout/item_index_hot_person_room_0".equals(tag)) {
            return new ItemIndexHotPersonRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_hot_person_room is invalid. Received: " + tag);
        }
        case  520: {
          if ("layout/item_index_hot_user_0".equals(tag)) {
            return new ItemIndexHotUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_index_hot_user is invalid. Received: " + tag);
        }
        case  521: {
          if ("layout/item_lab_detail_0".equals(tag)) {
            return new ItemLabDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lab_detail is invalid. Received: " + tag);
        }
        case  522: {
          if ("layout/item_label_list_0".equals(tag)) {
            return new ItemLabelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_label_list is invalid. Received: " + tag);
        }
        case  523: {
          if ("layout/item_list_fm_link_line_0".equals(tag)) {
            return new ItemListFmLinkLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_fm_link_line is invalid. Received: " + tag);
        }
        case  524: {
          // "item_live_recommend_auctor" (525) and "item_live_recommend_top" (526) extend this
          // name. Only the exact tag for id 524 builds this binding.
          if ("layout/item_live_recommend_0".equals(tag)) {
            return new ItemLiveRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_recommend is invalid. Received: " + tag);
        }
        case  525: {
          if ("layout/item_live_recommend_auctor_0".equals(tag)) {
            return new ItemLiveRecommendAuctorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_recommend_auctor is invalid. Received: " + tag);
        }
        case  526: {
          if ("layout/item_live_recommend_top_0".equals(tag)) {
            return new ItemLiveRecommendTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_recommend_top is invalid. Received: " + tag);
        }
        case  527: {
          // The shortest name in the range. Its tag "layout/item_me_0" is not a prefix of the
          // other tags, because each of them continues with a different character after "item_me".
          if ("layout/item_me_0".equals(tag)) {
            return new ItemMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me is invalid. Received: " + tag);
        }
        case  528: {
          if ("layout/item_mine_default_rocket_0".equals(tag)) {
            return new ItemMineDefaultRocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_default_rocket is invalid. Received: " + tag);
        }
        case  529: {
          if ("layout/item_mine_rocket_0".equals(tag)) {
            return new ItemMineRocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_rocket is invalid. Received: " + tag);
        }
        case  530: {
          if ("layout/item_mix_friend_0".equals(tag)) {
            return new ItemMixFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mix_friend is invalid. Received: " + tag);
        }
        case  531: {
          if ("layout/item_mood_small_0".equals(tag)) {
            return new ItemMoodSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mood_small is invalid. Received: " + tag);
        }
        case  532: {
          if ("layout/item_movie_list_0".equals(tag)) {
            return new ItemMovieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_list is invalid. Received: " + tag);
        }
        case  533: {
          if ("layout/item_movie_room_user_0".equals(tag)) {
            return new ItemMovieRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_movie_room_user is invalid. Received: " + tag);
        }
        case  534: {
          if ("layout/item_msg_chat_0".equals(tag)) {
            return new ItemMsgChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_chat is invalid. Received: " + tag);
        }
        case  535: {
          if ("layout/item_msg_following_rv_0".equals(tag)) {
            return new ItemMsgFollowingRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_following_rv is invalid. Received: " + tag);
        }
        case  536: {
          if ("layout/item_my_head_wear_0".equals(tag)) {
            return new ItemMyHeadWearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_head_wear is invalid. Received: " + tag);
        }
        case  537: {
          if ("layout/item_my_plate_0".equals(tag)) {
            return new ItemMyPlateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_plate is invalid. Received: " + tag);
        }
        case  538: {
          if ("layout/item_my_song_order_0".equals(tag)) {
            return new ItemMySongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_song_order is invalid. Received: " + tag);
        }
        case  539: {
          if ("layout/item_nearby_list_0".equals(tag)) {
            return new ItemNearbyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_list is invalid. Received: " + tag);
        }
        case  540: {
          if ("layout/item_new_user_work_0".equals(tag)) {
            return new ItemNewUserWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_new_user_work is invalid. Received: " + tag);
        }
        case  541: {
          if ("layout/item_noble_knock_list_0".equals(tag)) {
            return new ItemNobleKnockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noble_knock_list is invalid. Received: " + tag);
        }
        case  542: {
          if ("layout/item_party_normal_0".equals(tag)) {
            return new ItemPartyNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_normal is invalid. Received: " + tag);
        }
        case  543: {
          if ("layout/item_party_xinxiu_normal_0".equals(tag)) {
            return new ItemPartyXinxiuNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_xinxiu_normal is invalid. Received: " + tag);
        }
        case  544: {
          if ("layout/item_person_acty_rv_0".equals(tag)) {
            return new ItemPersonActyRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_acty_rv is invalid. Received: " + tag);
        }
        case  545: {
          if ("layout/item_person_kaihei_rv_0".equals(tag)) {
            return new ItemPersonKaiheiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_kaihei_rv is invalid. Received: " + tag);
        }
        case  546: {
          if ("layout/item_person_room_0".equals(tag)) {
            return new ItemPersonRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_room is invalid. Received: " + tag);
        }
        case  547: {
          // "item_personal_gift_named" at 548 shares this prefix. Exact equality keeps the two ids
          // from accepting each other's views.
          if ("layout/item_personal_gift_0".equals(tag)) {
            return new ItemPersonalGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_gift is invalid. Received: " + tag);
        }
        case  548: {
          if ("layout/item_personal_gift_named_0".equals(tag)) {
            return new ItemPersonalGiftNamedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_gift_named is invalid. Received: " + tag);
        }
        case  549: {
          // "item_personal_medal_title" at 550 shares this prefix. As above, only the exact tag is
          // accepted here.
          if ("layout/item_personal_medal_0".equals(tag)) {
            return new ItemPersonalMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_medal is invalid. Received: " + tag);
        }
        case  550: {
          // This is the last id this method handles. Id 551 and higher fall to the null return
          // below.
          if ("layout/item_personal_medal_title_0".equals(tag)) {
            return new ItemPersonalMedalTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_medal_title is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 501 to 550. The caller gets null with no exception, while an id
    // in range with a wrong tag throws. Code that checks only for null will not see tag errors.
    return null;
  }

}
