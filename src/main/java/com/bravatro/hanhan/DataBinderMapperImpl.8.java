package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.FragmentLiveChildPartyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentLivePartyChildBindingImpl;
import com.bravatro.hanhan.databinding.FragmentLiveRecommendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentLuckyTreeTipsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMaskchatBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentModifyNicknameBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMsgRootBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMsgSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyBgWallBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyBubbleBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyCarBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyHeadWearBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMyPlateBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMySongOrderBindingImpl;
import com.bravatro.hanhan.databinding.FragmentMySongPriceBindingImpl;
import com.bravatro.hanhan.databinding.FragmentNewRoomRankChild2BindingImpl;
import com.bravatro.hanhan.databinding.FragmentNewRoomRankChildBindingImpl;
import com.bravatro.hanhan.databinding.FragmentNewRoomRecommendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentNiceNumBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderAgainBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderEndBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderMatchInfoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderNeedSertifyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderRankBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentOrderRiskTipBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPartyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonActyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonKaiheiBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalCircleBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalGiftNamedBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalHomePageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalHomePageSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalHonorBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalLuckTreeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalRelationshipBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPersonalSelectCpBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPkActivityEndDialogBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPkBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPlayingMovieListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPublicChatHallBindingImpl;
import com.bravatro.hanhan.databinding.FragmentPublicChatHallMyMesageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRechargeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecomLivingBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecreationChildBindingImpl;
import com.bravatro.hanhan.databinding.FragmentRecreationSquareBindingImpl;

// Maps layout IDs in the 351 to 400 range to their generated binding implementations,
// checking each layout tag before creating the binding.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * IDs run contiguously from 351 to 400, one per layout, in the same order as the switch cases
   * below. If two constants shared a value, the switch would not compile because of a duplicate
   * case label.
   */
  private static final int LAYOUT_FRAGMENTLIVECHILDPARTY = 351;

  private static final int LAYOUT_FRAGMENTLIVEPARTYCHILD = 352;

  private static final int LAYOUT_FRAGMENTLIVERECOMMEND = 353;

  private static final int LAYOUT_FRAGMENTLUCKYTREETIPS = 354;

  private static final int LAYOUT_FRAGMENTMASKCHAT = 355;

  private static final int LAYOUT_FRAGMENTME = 356;

  private static final int LAYOUT_FRAGMENTMODIFYNICKNAME = 357;

  private static final int LAYOUT_FRAGMENTMSGROOT = 358;

  private static final int LAYOUT_FRAGMENTMSGSS = 359;

  private static final int LAYOUT_FRAGMENTMYBGWALL = 360;

  private static final int LAYOUT_FRAGMENTMYBUBBLE = 361;

  private static final int LAYOUT_FRAGMENTMYCAR = 362;

  private static final int LAYOUT_FRAGMENTMYHEADWEAR = 363;

  private static final int LAYOUT_FRAGMENTMYPLATE = 364;

  private static final int LAYOUT_FRAGMENTMYSONGORDER = 365;

  private static final int LAYOUT_FRAGMENTMYSONGPRICE = 366;

  private static final int LAYOUT_FRAGMENTNEWROOMRANKCHILD = 367;

  /**
   * Numbered directly after the rank child layout without a suffix. The two are separate layouts,
   * each with its own tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTNEWROOMRANKCHILD2 = 368;

  private static final int LAYOUT_FRAGMENTNEWROOMRECOMMEND = 369;

  private static final int LAYOUT_FRAGMENTNICENUM = 370;

  private static final int LAYOUT_FRAGMENTORDERAGAIN = 371;

  private static final int LAYOUT_FRAGMENTORDEREND = 372;

  private static final int LAYOUT_FRAGMENTORDERLIST = 373;

  private static final int LAYOUT_FRAGMENTORDERMATCHINFO = 374;

  private static final int LAYOUT_FRAGMENTORDERNEEDSERTIFY = 375;

  private static final int LAYOUT_FRAGMENTORDERRANK = 376;

  private static final int LAYOUT_FRAGMENTORDERRECORD = 377;

  private static final int LAYOUT_FRAGMENTORDERRISKTIP = 378;

  private static final int LAYOUT_FRAGMENTPARTY = 379;

  private static final int LAYOUT_FRAGMENTPERSON = 380;

  private static final int LAYOUT_FRAGMENTPERSONACTY = 381;

  private static final int LAYOUT_FRAGMENTPERSONKAIHEI = 382;

  private static final int LAYOUT_FRAGMENTPERSONALCIRCLE = 383;

  private static final int LAYOUT_FRAGMENTPERSONALGIFTNAMED = 384;

  private static final int LAYOUT_FRAGMENTPERSONALHOMEPAGE = 385;

  private static final int LAYOUT_FRAGMENTPERSONALHOMEPAGESS = 386;

  private static final int LAYOUT_FRAGMENTPERSONALHONOR = 387;

  private static final int LAYOUT_FRAGMENTPERSONALLUCKTREE = 388;

  private static final int LAYOUT_FRAGMENTPERSONALRELATIONSHIP = 389;

  private static final int LAYOUT_FRAGMENTPERSONALSELECTCP = 390;

  private static final int LAYOUT_FRAGMENTPK = 391;

  private static final int LAYOUT_FRAGMENTPKACTIVITYENDDIALOG = 392;

  private static final int LAYOUT_FRAGMENTPLAYINGMOVIELIST = 393;

  private static final int LAYOUT_FRAGMENTPUBLICCHATHALL = 394;

  private static final int LAYOUT_FRAGMENTPUBLICCHATHALLMYMESAGE = 395;

  private static final int LAYOUT_FRAGMENTRECHARGE = 396;

  private static final int LAYOUT_FRAGMENTRECOMLIVING = 397;

  private static final int LAYOUT_FRAGMENTRECORD = 398;

  private static final int LAYOUT_FRAGMENTRECREATIONCHILD = 399;

  /**
   * 400 is the top of this range. Any ID above it, or below 351, matches no case, and the method
   * returns null.
   */
  private static final int LAYOUT_FRAGMENTRECREATIONSQUARE = 400;

  /**
   * Builds the binding for one layout in this range. internalId must be one of the constants
   * above, not the layout resource ID. component is passed unchanged to the binding constructor.
   * The view's tag does not pick the binding; it only confirms the view came from the layout that
   * internalId names.
   */
  public final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case block ends in a return or a throw, so there is never fall-through from one layout
    // into the next.
    switch(internalId) {
      case  LAYOUT_FRAGMENTLIVECHILDPARTY: {
        // The literal is the receiver of equals, so a null or non-String tag fails the test and
        // falls through to the throw instead of raising NullPointerException. The match is exact:
        // it needs the "layout/" prefix, the layout name and the "_0" suffix.
        if ("layout/fragment_live_child_party_0".equals(tag)) {
          return new FragmentLiveChildPartyBindingImpl(component, view);
        }
        // A wrong or missing tag is treated as a caller error rather than answered with null.
        // String concatenation prints a null tag as "null", so the message still builds.
        throw new IllegalArgumentException("The tag for fragment_live_child_party is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEPARTYCHILD: {
        if ("layout/fragment_live_party_child_0".equals(tag)) {
          return new FragmentLivePartyChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_party_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVERECOMMEND: {
        if ("layout/fragment_live_recommend_0".equals(tag)) {
          return new FragmentLiveRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLUCKYTREETIPS: {
        if ("layout/fragment_lucky_tree_tips_0".equals(tag)) {
          return new FragmentLuckyTreeTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lucky_tree_tips is invalid. Received: " + tag);
      }
      // The tag check runs before the array is built, so a mismatched view never reaches the
      // array-taking constructor.
      case  LAYOUT_FRAGMENTMASKCHAT: {
        if ("layout/fragment_maskchat_0".equals(tag)) {
          // Only this layout's binding is built from an array of root views, so the single view is
          // wrapped in a one-element array. Every other case passes the view directly, so keep the
          // array form when editing this case.
          return new FragmentMaskchatBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for fragment_maskchat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYNICKNAME: {
        if ("layout/fragment_modify_nickname_0".equals(tag)) {
          return new FragmentModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGROOT: {
        if ("layout/fragment_msg_root_0".equals(tag)) {
          return new FragmentMsgRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMSGSS: {
        if ("layout/fragment_msg_ss_0".equals(tag)) {
          return new FragmentMsgSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_ss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBGWALL: {
        if ("layout/fragment_my_bg_wall_0".equals(tag)) {
          return new FragmentMyBgWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bg_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBUBBLE: {
        if ("layout/fragment_my_bubble_0".equals(tag)) {
          return new FragmentMyBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCAR: {
        if ("layout/fragment_my_car_0".equals(tag)) {
          return new FragmentMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYHEADWEAR: {
        if ("layout/fragment_my_head_wear_0".equals(tag)) {
          return new FragmentMyHeadWearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_head_wear is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPLATE: {
        if ("layout/fragment_my_plate_0".equals(tag)) {
          return new FragmentMyPlateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_plate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSONGORDER: {
        if ("layout/fragment_my_song_order_0".equals(tag)) {
          return new FragmentMySongOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSONGPRICE: {
        if ("layout/fragment_my_song_price_0".equals(tag)) {
          return new FragmentMySongPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_song_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWROOMRANKCHILD: {
        if ("layout/fragment_new_room_rank_child_0".equals(tag)) {
          return new FragmentNewRoomRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_rank_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWROOMRANKCHILD2: {
        // The layout name itself ends in "_2", so the full tag ends in "_2_0". Dropping the "_2"
        // would make this case test for the tag of the case above and always throw for its own
        // views.
        if ("layout/fragment_new_room_rank_child_2_0".equals(tag)) {
          return new FragmentNewRoomRankChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_rank_child_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWROOMRECOMMEND: {
        if ("layout/fragment_new_room_recommend_0".equals(tag)) {
          return new FragmentNewRoomRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_room_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNICENUM: {
        if ("layout/fragment_nice_num_0".equals(tag)) {
          return new FragmentNiceNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nice_num is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERAGAIN: {
        if ("layout/fragment_order_again_0".equals(tag)) {
          return new FragmentOrderAgainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_again is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDEREND: {
        if ("layout/fragment_order_end_0".equals(tag)) {
          return new FragmentOrderEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_end is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERMATCHINFO: {
        if ("layout/fragment_order_match_info_0".equals(tag)) {
          return new FragmentOrderMatchInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_match_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERNEEDSERTIFY: {
        // The tag literal must match the layout name exactly as spelled, including "sertify".
        // Changing only this string would make every view of that layout throw here.
        if ("layout/fragment_order_need_sertify_0".equals(tag)) {
          return new FragmentOrderNeedSertifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_need_sertify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRANK: {
        if ("layout/fragment_order_rank_0".equals(tag)) {
          return new FragmentOrderRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECORD: {
        if ("layout/fragment_order_record_0".equals(tag)) {
          return new FragmentOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRISKTIP: {
        if ("layout/fragment_order_risk_tip_0".equals(tag)) {
          return new FragmentOrderRiskTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_risk_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARTY: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      // The tag for fragment_person_acty begins with this tag's layout name, but the exact match
      // keeps it out of this case. A view from that layout passed with this ID throws.
      case  LAYOUT_FRAGMENTPERSON: {
        if ("layout/fragment_person_0".equals(tag)) {
          return new FragmentPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONACTY: {
        if ("layout/fragment_person_acty_0".equals(tag)) {
          return new FragmentPersonActyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_acty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONKAIHEI: {
        if ("layout/fragment_person_kaihei_0".equals(tag)) {
          return new FragmentPersonKaiheiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_kaihei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALCIRCLE: {
        if ("layout/fragment_personal_circle_0".equals(tag)) {
          return new FragmentPersonalCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALGIFTNAMED: {
        if ("layout/fragment_personal_gift_named_0".equals(tag)) {
          return new FragmentPersonalGiftNamedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_gift_named is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALHOMEPAGE: {
        if ("layout/fragment_personal_home_page_0".equals(tag)) {
          return new FragmentPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page is invalid. Received: " + tag);
      }
      // equals is used, not a prefix test, so "layout/fragment_personal_home_page_ss_0" never
      // satisfies the home_page case above. Each of the two layouts reaches only its own binding.
      case  LAYOUT_FRAGMENTPERSONALHOMEPAGESS: {
        if ("layout/fragment_personal_home_page_ss_0".equals(tag)) {
          return new FragmentPersonalHomePageSsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_home_page_ss is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALHONOR: {
        if ("layout/fragment_personal_honor_0".equals(tag)) {
          return new FragmentPersonalHonorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_honor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALLUCKTREE: {
        if ("layout/fragment_personal_luck_tree_0".equals(tag)) {
          return new FragmentPersonalLuckTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_luck_tree is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALRELATIONSHIP: {
        if ("layout/fragment_personal_relationship_0".equals(tag)) {
          return new FragmentPersonalRelationshipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_relationship is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALSELECTCP: {
        if ("layout/fragment_personal_select_cp_0".equals(tag)) {
          return new FragmentPersonalSelectCpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_select_cp is invalid. Received: " + tag);
      }
      // The same exact-match rule separates fragment_pk from fragment_pk_activity_end_dialog,
      // although the second name starts with the first.
      case  LAYOUT_FRAGMENTPK: {
        if ("layout/fragment_pk_0".equals(tag)) {
          return new FragmentPkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPKACTIVITYENDDIALOG: {
        if ("layout/fragment_pk_activity_end_dialog_0".equals(tag)) {
          return new FragmentPkActivityEndDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_activity_end_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYINGMOVIELIST: {
        if ("layout/fragment_playing_movie_list_0".equals(tag)) {
          return new FragmentPlayingMovieListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playing_movie_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICCHATHALL: {
        if ("layout/fragment_public_chat_hall_0".equals(tag)) {
          return new FragmentPublicChatHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLICCHATHALLMYMESAGE: {
        // As above, "mesage" is part of the layout name the tag is built from. The literal and the
        // layout name must stay identical.
        if ("layout/fragment_public_chat_hall_my_mesage_0".equals(tag)) {
          return new FragmentPublicChatHallMyMesageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_public_chat_hall_my_mesage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECHARGE: {
        if ("layout/fragment_recharge_0".equals(tag)) {
          return new FragmentRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMLIVING: {
        if ("layout/fragment_recom_living_0".equals(tag)) {
          return new FragmentRecomLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recom_living is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECREATIONCHILD: {
        if ("layout/fragment_recreation_child_0".equals(tag)) {
          return new FragmentRecreationChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECREATIONSQUARE: {
        if ("layout/fragment_recreation_square_0".equals(tag)) {
          return new FragmentRecreationSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recreation_square is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 351 to 400, because every case inside the switch
    // either returns a binding or throws. A null result therefore means "not in this range", never
    // "tag did not match".
    return null;
  }
}
