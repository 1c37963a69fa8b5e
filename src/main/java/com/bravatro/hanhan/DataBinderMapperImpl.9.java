package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.FragmentRecreationSquareSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRedRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomCommonBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomContributeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomContributeTabBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomMessageVpBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRankBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRankListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRecommendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRoomRiskWarnBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSearchRoomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSearchUserBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSilverRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSimpleGoodBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSingleFriendsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSingleFriendsNoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSingleFriendsYesBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSingleListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSongOrderBindingImpl;
import com.bravatro.hanhan.databinding.FragmentSongRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentStarFmBindingImpl;
import com.bravatro.hanhan.databinding.FragmentStarHomeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentStarLiveBindingImpl;
import com.bravatro.hanhan.databinding.FragmentTeamListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentVisitorListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentWorkFloatDetailBindingImpl;
import com.bravatro.hanhan.databinding.FragmentXrexylerviewBindingImpl;
import com.bravatro.hanhan.databinding.FragmentZegoMusicBindingImpl;
import com.bravatro.hanhan.databinding.GiftRedPacketResultBindingImpl;
import com.bravatro.hanhan.databinding.HeaderIndexHotBindingImpl;
import com.bravatro.hanhan.databinding.HeaderLiveRecommendBindingImpl;
import com.bravatro.hanhan.databinding.HeaderTeamCurrencyBillBindingImpl;
import com.bravatro.hanhan.databinding.HomeHeaderBindingImpl;
import com.bravatro.hanhan.databinding.HomeMeBindingImpl;
import com.bravatro.hanhan.databinding.HomeSsBindingImpl;
import com.bravatro.hanhan.databinding.IncludeCloseBottomBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmAuthorWishContributelistBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmCarouselNewuserBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmCarouselPkNewuserBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmCpNewuserBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmNewuserBindingImpl;
import com.bravatro.hanhan.databinding.IncludeFmPkNewuserBindingImpl;
import com.bravatro.hanhan.databinding.IncludeMyWalletBalanceBindingImpl;
import com.bravatro.hanhan.databinding.IncludeMyWalletHeaderBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBindingImpl;
import com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBindingImpl;
import com.bravatro.hanhan.databinding.IncludeStatusRefreshRecyclerBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the matching binding class. Each id
 * accepts exactly one tag, so renaming a layout means changing the tag literal, the error text and
 * the binding class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for ids 401 through 450. It reads no fields and keeps no state: each call
   * either returns a new binding, throws, or returns null. A new binding is created on every call,
   * so callers that need to reuse one must hold on to it themselves.
   */
  public final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId, Object tag) {
    // No case has a break because every case either returns or throws. Adding a case that does
    // neither would fall through to the next id and build the wrong binding. Case order carries no
    // meaning, since ids are matched exactly.
    switch(internalId) {
      // Every case follows the same rule: the tag must equal "layout/", then the layout name, then
      // "_0". For example, id 401 needs "layout/fragment_recreation_square_ss_0".
      case  401: {
        // equals is called on the literal, not on tag, so a null tag does not raise a
        // NullPointerException. It fails the check and reaches the throw below, with "null" in the
        // message.
        if ("layout/fragment_recreation_square_ss_0".equals(tag)) {
          return new FragmentRecreationSquareSsBindingImpl(component, view);
        }
        // A known id with a wrong tag is an error, not a miss. It throws instead of returning
        // null, so a view inflated from a different layout is never bound with this class.
        throw new IllegalArgumentException("The tag for fragment_recreation_square_ss is invalid. Received: " + tag);
      }
      // The no_bg variant has its own id and tag. Passing a fragment_recycler_view_bind view with
      // id 402 throws; it does not pick the closest match.
      case  402: {
        if ("layout/fragment_recycler_view_bind_no_bg_0".equals(tag)) {
          return new FragmentRecyclerViewBindNoBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view_bind_no_bg is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/fragment_red_record_0".equals(tag)) {
          return new FragmentRedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_record is invalid. Received: " + tag);
      }
      // Names such as rexylerview must match the layout resource name letter for letter.
      // Correcting the spelling here alone would make every tag check for this id fail.
      case  404: {
        if ("layout/fragment_rexylerview_bind_0".equals(tag)) {
          return new FragmentRexylerviewBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rexylerview_bind is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/fragment_room_common_0".equals(tag)) {
          return new FragmentRoomCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_common is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/fragment_room_contribute_0".equals(tag)) {
          return new FragmentRoomContributeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/fragment_room_contribute_tab_0".equals(tag)) {
          return new FragmentRoomContributeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_contribute_tab is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/fragment_room_message_vp_0".equals(tag)) {
          return new FragmentRoomMessageVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_message_vp is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/fragment_room_rank_0".equals(tag)) {
          return new FragmentRoomRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/fragment_room_rank_list_0".equals(tag)) {
          return new FragmentRoomRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_rank_list is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/fragment_room_recommend_0".equals(tag)) {
          return new FragmentRoomRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_recommend is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/fragment_room_risk_warn_0".equals(tag)) {
          return new FragmentRoomRiskWarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_risk_warn is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/fragment_search_room_0".equals(tag)) {
          return new FragmentSearchRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_room is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/fragment_silver_record_0".equals(tag)) {
          return new FragmentSilverRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_silver_record is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/fragment_simple_good_0".equals(tag)) {
          return new FragmentSimpleGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_good is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/fragment_single_friends_0".equals(tag)) {
          return new FragmentSingleFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_friends is invalid. Received: " + tag);
      }
      // Ids 417, 418 and 419 belong to three separate layouts whose names share a prefix. The full
      // tag string is compared, so a view from one cannot be bound with another's class.
      case  418: {
        if ("layout/fragment_single_friends_no_0".equals(tag)) {
          return new FragmentSingleFriendsNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_friends_no is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/fragment_single_friends_yes_0".equals(tag)) {
          return new FragmentSingleFriendsYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_friends_yes is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/fragment_single_list_0".equals(tag)) {
          return new FragmentSingleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_list is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/fragment_song_order_0".equals(tag)) {
          return new FragmentSongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_order is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/fragment_song_record_0".equals(tag)) {
          return new FragmentSongRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_record is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/fragment_star_fm_0".equals(tag)) {
          return new FragmentStarFmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_fm is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/fragment_star_home_0".equals(tag)) {
          return new FragmentStarHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_home is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/fragment_star_live_0".equals(tag)) {
          return new FragmentStarLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_live is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/fragment_team_list_0".equals(tag)) {
          return new FragmentTeamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_list is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/fragment_visitor_list_0".equals(tag)) {
          return new FragmentVisitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_list is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/fragment_work_float_detail_0".equals(tag)) {
          return new FragmentWorkFloatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work_float_detail is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/fragment_xrexylerview_0".equals(tag)) {
          return new FragmentXrexylerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xrexylerview is invalid. Received: " + tag);
      }
      // Only the tag is checked before the constructor runs. Any problem with the view's children
      // shows up inside the binding constructor, not here.
      case  430: {
        if ("layout/fragment_zego_music_0".equals(tag)) {
          return new FragmentZegoMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zego_music is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/gift_red_packet_result_0".equals(tag)) {
          return new GiftRedPacketResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gift_red_packet_result is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/header_index_hot_0".equals(tag)) {
          return new HeaderIndexHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_index_hot is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/header_live_recommend_0".equals(tag)) {
          return new HeaderLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_live_recommend is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/header_team_currency_bill_0".equals(tag)) {
          return new HeaderTeamCurrencyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_team_currency_bill is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/home_header_0".equals(tag)) {
          return new HomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_header is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/home_me_0".equals(tag)) {
          return new HomeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_me is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/home_ss_0".equals(tag)) {
          return new HomeSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_ss is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/include_close_bottom_0".equals(tag)) {
          return new IncludeCloseBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_close_bottom is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/include_fm_author_wish_contributelist_0".equals(tag)) {
          return new IncludeFmAuthorWishContributelistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_author_wish_contributelist is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/include_fm_carousel_newuser_0".equals(tag)) {
          return new IncludeFmCarouselNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_carousel_newuser is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/include_fm_carousel_pk_newuser_0".equals(tag)) {
          return new IncludeFmCarouselPkNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_carousel_pk_newuser is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/include_fm_cp_newuser_0".equals(tag)) {
          return new IncludeFmCpNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_cp_newuser is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/include_fm_newuser_0".equals(tag)) {
          return new IncludeFmNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_newuser is invalid. Received: " + tag);
      }
      case  444: {
        if ("layout/include_fm_pk_newuser_0".equals(tag)) {
          return new IncludeFmPkNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fm_pk_newuser is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/include_my_wallet_balance_0".equals(tag)) {
          return new IncludeMyWalletBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_wallet_balance is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/include_my_wallet_header_0".equals(tag)) {
          return new IncludeMyWalletHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_wallet_header is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/include_personal_homepage_bottom_0".equals(tag)) {
          return new IncludePersonalHomepageBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_personal_homepage_bottom is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/include_personal_homepage_header_0".equals(tag)) {
          return new IncludePersonalHomepageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_personal_homepage_header is invalid. Received: " + tag);
      }
      case  449: {
        if ("layout/include_personal_homepage_toolbar_0".equals(tag)) {
          return new IncludePersonalHomepageToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_personal_homepage_toolbar is invalid. Received: " + tag);
      }
      // This is the highest id the method handles. Any new layout outside 401 to 450 needs its own
      // case, or it falls through to the null return below.
      case  450: {
        if ("layout/include_status_refresh_recycler_0".equals(tag)) {
          return new IncludeStatusRefreshRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_status_refresh_recycler is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 401 to 450. Returning null, rather than throwing, is
    // how this method reports an id it does not handle. Callers must check for null before using
    // the result.
    return null;
  }

}
