package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ActivitySettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityShareroomtofriendBindingImpl;
import com.bravatro.hanhan.databinding.ActivityShieldDynamicBindingImpl;
import com.bravatro.hanhan.databinding.ActivityStarGiftNoticeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamMemberListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeamMemberSearchListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeenagerModeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTeenagerPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTopicDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityTopicSearchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVerifyPhoneBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVipPowerSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVisitorBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVlayoutDemoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityVxEditBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWaitMatchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWithdrawBillsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWorkBenchSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityWorkbenchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityZegoMusicListBindingImpl;
import com.bravatro.hanhan.databinding.AllGiftRedPacketDialogBindingImpl;
import com.bravatro.hanhan.databinding.AllRedPacketDialogBindingImpl;
import com.bravatro.hanhan.databinding.AppNimMessageFragmentBindingImpl;
import com.bravatro.hanhan.databinding.AuctionGiftBroadBannerBindingImpl;
import com.bravatro.hanhan.databinding.AuctionSuccessBroadBannerBindingImpl;
import com.bravatro.hanhan.databinding.AvroomMusicPlayerLayoutBindingImpl;
import com.bravatro.hanhan.databinding.BottomDialogFmOpenBindingImpl;
import com.bravatro.hanhan.databinding.BottomDialogRocketHelpBindingImpl;
import com.bravatro.hanhan.databinding.BottomDialogRocketListBindingImpl;
import com.bravatro.hanhan.databinding.CircleImageItemViewBindingImpl;
import com.bravatro.hanhan.databinding.CommonSmartRefreshBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuctionMicBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuctionNewGuideBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuctionRuleBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuctionStateSuccessBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuctioneerListBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuthorGiftHelpBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuthorGiftRewardBindingImpl;
import com.bravatro.hanhan.databinding.DialogAuthorGiftTaskBindingImpl;
import com.bravatro.hanhan.databinding.DialogBallEnergyBindingImpl;
import com.bravatro.hanhan.databinding.DialogBlindBannerNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogBlindDateJoinListBindingImpl;
import com.bravatro.hanhan.databinding.DialogBlindInviteFeedbackBindingImpl;
import com.bravatro.hanhan.databinding.DialogBottomFaceBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxHelpBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxJackpotBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxMoreBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogBoxResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogCartoonLoadBindingImpl;

/**
 * Maps an internal layout id to the binding class for that layout, after checking the root view
 * tag. This class handles only ids 101 to 150. Each id below pairs with exactly one case label and
 * one BindingImpl import.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids run consecutively from 101 in the same order as the switch cases. They only need to be
   * distinct, since two equal values would give duplicate case labels and fail to compile. They
   * must also stay compile-time constants to be usable as case labels at all.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 101;

  private static final int LAYOUT_ACTIVITYSHAREROOMTOFRIEND = 102;

  private static final int LAYOUT_ACTIVITYSHIELDDYNAMIC = 103;

  private static final int LAYOUT_ACTIVITYSTARGIFTNOTICE = 104;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERLIST = 105;

  private static final int LAYOUT_ACTIVITYTEAMMEMBERSEARCHLIST = 106;

  private static final int LAYOUT_ACTIVITYTEENAGERMODE = 107;

  private static final int LAYOUT_ACTIVITYTEENAGERPWD = 108;

  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 109;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 110;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 111;

  private static final int LAYOUT_ACTIVITYVIPPOWERSETTING = 112;

  private static final int LAYOUT_ACTIVITYVISITOR = 113;

  private static final int LAYOUT_ACTIVITYVLAYOUTDEMO = 114;

  private static final int LAYOUT_ACTIVITYVXEDIT = 115;

  private static final int LAYOUT_ACTIVITYWAITMATCH = 116;

  private static final int LAYOUT_ACTIVITYWITHDRAWBILLS = 117;

  /**
   * Constant names drop the underscores of the layout names, so a tag cannot be rebuilt from the
   * constant. This id expects activity_work_bench_setting, while the next one, with a nearly
   * identical name, expects activity_workbench.
   */
  private static final int LAYOUT_ACTIVITYWORKBENCHSETTING = 118;

  private static final int LAYOUT_ACTIVITYWORKBENCH = 119;

  private static final int LAYOUT_ACTIVITYZEGOMUSICLIST = 120;

  private static final int LAYOUT_ALLGIFTREDPACKETDIALOG = 121;

  private static final int LAYOUT_ALLREDPACKETDIALOG = 122;

  private static final int LAYOUT_APPNIMMESSAGEFRAGMENT = 123;

  private static final int LAYOUT_AUCTIONGIFTBROADBANNER = 124;

  private static final int LAYOUT_AUCTIONSUCCESSBROADBANNER = 125;

  private static final int LAYOUT_AVROOMMUSICPLAYERLAYOUT = 126;

  private static final int LAYOUT_BOTTOMDIALOGFMOPEN = 127;

  private static final int LAYOUT_BOTTOMDIALOGROCKETHELP = 128;

  private static final int LAYOUT_BOTTOMDIALOGROCKETLIST = 129;

  private static final int LAYOUT_CIRCLEIMAGEITEMVIEW = 130;

  private static final int LAYOUT_COMMONSMARTREFRESH = 131;

  private static final int LAYOUT_DIALOGAUCTIONMIC = 132;

  private static final int LAYOUT_DIALOGAUCTIONNEWGUIDE = 133;

  private static final int LAYOUT_DIALOGAUCTIONRULE = 134;

  private static final int LAYOUT_DIALOGAUCTIONSTATESUCCESS = 135;

  private static final int LAYOUT_DIALOGAUCTIONEERLIST = 136;

  private static final int LAYOUT_DIALOGAUTHORGIFTHELP = 137;

  private static final int LAYOUT_DIALOGAUTHORGIFTREWARD = 138;

  private static final int LAYOUT_DIALOGAUTHORGIFTTASK = 139;

  private static final int LAYOUT_DIALOGBALLENERGY = 140;

  private static final int LAYOUT_DIALOGBLINDBANNERNOTIFY = 141;

  private static final int LAYOUT_DIALOGBLINDDATEJOINLIST = 142;

  private static final int LAYOUT_DIALOGBLINDINVITEFEEDBACK = 143;

  private static final int LAYOUT_DIALOGBOTTOMFACE = 144;

  private static final int LAYOUT_DIALOGBOXHELP = 145;

  private static final int LAYOUT_DIALOGBOXJACKPOT = 146;

  private static final int LAYOUT_DIALOGBOXMORE = 147;

  private static final int LAYOUT_DIALOGBOXNOTIFY = 148;

  private static final int LAYOUT_DIALOGBOXRESULT = 149;

  private static final int LAYOUT_DIALOGCARTOONLOAD = 150;

  /**
   * Builds the binding for view when internalId is one of the ids above. The tag must be exactly
   * "layout/<layout name>_0" for that id, and any other value, including null, throws
   * IllegalArgumentException. An id outside 101 to 150 returns null rather than throwing, so
   * callers must check for null before using the result. component is passed to the binding
   * constructor unchanged.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case can fall through into the next
    // one.
    switch(internalId) {
        case  LAYOUT_ACTIVITYSETTING: {
          // equals is called on the literal rather than on tag, so a null tag yields false and
          // reaches the throw below instead of a NullPointerException. The match is exact and case
          // sensitive, so a tag with a different prefix or suffix is rejected the same way.
          if ("layout/activity_setting_0".equals(tag)) {
            // Each call constructs a new binding object; nothing here is cached or reused between
            // calls with the same view.
            return new ActivitySettingBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which prints "null" when the view carries no tag.
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREROOMTOFRIEND: {
          // This layout name has no underscores between its words, so the tag string must match it
          // character for character rather than follow the pattern of its neighbours.
          if ("layout/activity_shareroomtofriend_0".equals(tag)) {
            return new ActivityShareroomtofriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shareroomtofriend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIELDDYNAMIC: {
          if ("layout/activity_shield_dynamic_0".equals(tag)) {
            return new ActivityShieldDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shield_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARGIFTNOTICE: {
          if ("layout/activity_star_gift_notice_0".equals(tag)) {
            return new ActivityStarGiftNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_star_gift_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERLIST: {
          if ("layout/activity_team_member_list_0".equals(tag)) {
            return new ActivityTeamMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEAMMEMBERSEARCHLIST: {
          if ("layout/activity_team_member_search_list_0".equals(tag)) {
            return new ActivityTeamMemberSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_member_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERMODE: {
          if ("layout/activity_teenager_mode_0".equals(tag)) {
            return new ActivityTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENAGERPWD: {
          if ("layout/activity_teenager_pwd_0".equals(tag)) {
            return new ActivityTeenagerPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teenager_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICDETAIL: {
          if ("layout/activity_topic_detail_0".equals(tag)) {
            return new ActivityTopicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSEARCH: {
          if ("layout/activity_topic_search_0".equals(tag)) {
            return new ActivityTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYPHONE: {
          if ("layout/activity_verify_phone_0".equals(tag)) {
            return new ActivityVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPOWERSETTING: {
          if ("layout/activity_vip_power_setting_0".equals(tag)) {
            return new ActivityVipPowerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_power_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITOR: {
          if ("layout/activity_visitor_0".equals(tag)) {
            return new ActivityVisitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVLAYOUTDEMO: {
          if ("layout/activity_vlayout_demo_0".equals(tag)) {
            return new ActivityVlayoutDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vlayout_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVXEDIT: {
          if ("layout/activity_vx_edit_0".equals(tag)) {
            return new ActivityVxEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vx_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAITMATCH: {
          if ("layout/activity_wait_match_0".equals(tag)) {
            return new ActivityWaitMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wait_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWBILLS: {
          if ("layout/activity_withdraw_bills_0".equals(tag)) {
            return new ActivityWithdrawBillsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_bills is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCHSETTING: {
          if ("layout/activity_work_bench_setting_0".equals(tag)) {
            return new ActivityWorkBenchSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_bench_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKBENCH: {
          if ("layout/activity_workbench_0".equals(tag)) {
            return new ActivityWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZEGOMUSICLIST: {
          if ("layout/activity_zego_music_list_0".equals(tag)) {
            return new ActivityZegoMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zego_music_list is invalid. Received: " + tag);
        }
        // This tag and the next one share most of their text; they differ only by the "gift_"
        // segment and map to different binding classes.
        case  LAYOUT_ALLGIFTREDPACKETDIALOG: {
          if ("layout/all_gift_red_packet_dialog_0".equals(tag)) {
            return new AllGiftRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_gift_red_packet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ALLREDPACKETDIALOG: {
          if ("layout/all_red_packet_dialog_0".equals(tag)) {
            return new AllRedPacketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for all_red_packet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_APPNIMMESSAGEFRAGMENT: {
          if ("layout/app_nim_message_fragment_0".equals(tag)) {
            return new AppNimMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_nim_message_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONGIFTBROADBANNER: {
          if ("layout/auction_gift_broad_banner_0".equals(tag)) {
            return new AuctionGiftBroadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_gift_broad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_AUCTIONSUCCESSBROADBANNER: {
          if ("layout/auction_success_broad_banner_0".equals(tag)) {
            return new AuctionSuccessBroadBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auction_success_broad_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_AVROOMMUSICPLAYERLAYOUT: {
          if ("layout/avroom_music_player_layout_0".equals(tag)) {
            return new AvroomMusicPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for avroom_music_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGFMOPEN: {
          if ("layout/bottom_dialog_fm_open_0".equals(tag)) {
            return new BottomDialogFmOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_fm_open is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGROCKETHELP: {
          if ("layout/bottom_dialog_rocket_help_0".equals(tag)) {
            return new BottomDialogRocketHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_help is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGROCKETLIST: {
          if ("layout/bottom_dialog_rocket_list_0".equals(tag)) {
            return new BottomDialogRocketListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_rocket_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CIRCLEIMAGEITEMVIEW: {
          if ("layout/circle_image_item_view_0".equals(tag)) {
            return new CircleImageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for circle_image_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSMARTREFRESH: {
          if ("layout/common_smart_refresh_0".equals(tag)) {
            return new CommonSmartRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONMIC: {
          if ("layout/dialog_auction_mic_0".equals(tag)) {
            return new DialogAuctionMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONNEWGUIDE: {
          if ("layout/dialog_auction_new_guide_0".equals(tag)) {
            return new DialogAuctionNewGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_new_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONRULE: {
          if ("layout/dialog_auction_rule_0".equals(tag)) {
            return new DialogAuctionRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONSTATESUCCESS: {
          if ("layout/dialog_auction_state_success_0".equals(tag)) {
            return new DialogAuctionStateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auction_state_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUCTIONEERLIST: {
          if ("layout/dialog_auctioneer_list_0".equals(tag)) {
            return new DialogAuctioneerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auctioneer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHORGIFTHELP: {
          if ("layout/dialog_author_gift_help_0".equals(tag)) {
            return new DialogAuthorGiftHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHORGIFTREWARD: {
          if ("layout/dialog_author_gift_reward_0".equals(tag)) {
            return new DialogAuthorGiftRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHORGIFTTASK: {
          if ("layout/dialog_author_gift_task_0".equals(tag)) {
            return new DialogAuthorGiftTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_author_gift_task is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBALLENERGY: {
          if ("layout/dialog_ball_energy_0".equals(tag)) {
            return new DialogBallEnergyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ball_energy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLINDBANNERNOTIFY: {
          if ("layout/dialog_blind_banner_notify_0".equals(tag)) {
            return new DialogBlindBannerNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_banner_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLINDDATEJOINLIST: {
          if ("layout/dialog_blind_date_join_list_0".equals(tag)) {
            return new DialogBlindDateJoinListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_date_join_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLINDINVITEFEEDBACK: {
          if ("layout/dialog_blind_invite_feedback_0".equals(tag)) {
            return new DialogBlindInviteFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blind_invite_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMFACE: {
          if ("layout/dialog_bottom_face_0".equals(tag)) {
            return new DialogBottomFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_face is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXHELP: {
          if ("layout/dialog_box_help_0".equals(tag)) {
            return new DialogBoxHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXJACKPOT: {
          if ("layout/dialog_box_jackpot_0".equals(tag)) {
            return new DialogBoxJackpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_jackpot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXMORE: {
          if ("layout/dialog_box_more_0".equals(tag)) {
            return new DialogBoxMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXNOTIFY: {
          if ("layout/dialog_box_notify_0".equals(tag)) {
            return new DialogBoxNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_notify is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOXRESULT: {
          if ("layout/dialog_box_result_0".equals(tag)) {
            return new DialogBoxResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_box_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARTOONLOAD: {
          // This is the highest id handled. A layout given id 151 or above needs its own case
          // here, or it will reach the null return below.
          if ("layout/dialog_cartoon_load_0".equals(tag)) {
            return new DialogCartoonLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cartoon_load is invalid. Received: " + tag);
        }
    }
    // Reached only for ids with no case above, such as 100 or 151. The null tells the caller this
    // mapper has no binding for that id, which is different from the tag mismatch that throws.
    return null;
  }
}
