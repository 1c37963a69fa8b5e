package com.bravatro.hanhan;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.DialogSendRedpacketBindingImpl;
import com.bravatro.hanhan.databinding.DialogSettingBiditemBindingImpl;
import com.bravatro.hanhan.databinding.DialogShareBindingImpl;
import com.bravatro.hanhan.databinding.DialogShareHomeBindingImpl;
import com.bravatro.hanhan.databinding.DialogSongGuildBindingImpl;
import com.bravatro.hanhan.databinding.DialogSpaceTimePoolBindingImpl;
import com.bravatro.hanhan.databinding.DialogSpaceTimeRankBindingImpl;
import com.bravatro.hanhan.databinding.DialogSpaceTimeResultBindingImpl;
import com.bravatro.hanhan.databinding.DialogSysNotifyBindingImpl;
import com.bravatro.hanhan.databinding.DialogTeamPkDrawBindingImpl;
import com.bravatro.hanhan.databinding.DialogTeamPkWinBindingImpl;
import com.bravatro.hanhan.databinding.DialogTheOneUpMicBindingImpl;
import com.bravatro.hanhan.databinding.DialogTopLineSuccessBindingImpl;
import com.bravatro.hanhan.databinding.DialogUpMicBindingImpl;
import com.bravatro.hanhan.databinding.DialogUserAgreementTipBindingImpl;
import com.bravatro.hanhan.databinding.DialogUserInfoBindingImpl;
import com.bravatro.hanhan.databinding.DialogVideoEffectBindingImpl;
import com.bravatro.hanhan.databinding.DialogVideoSetBindingImpl;
import com.bravatro.hanhan.databinding.DialogVipOpenHintBindingImpl;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBindingImpl;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenV3BindingImpl;
import com.bravatro.hanhan.databinding.DialogVipTipBindingImpl;
import com.bravatro.hanhan.databinding.DialogWhoCanSeeBindingImpl;
import com.bravatro.hanhan.databinding.DialogWorkFloatBindingImpl;
import com.bravatro.hanhan.databinding.DialogWorkFloatReceiveRewordBindingImpl;
import com.bravatro.hanhan.databinding.DialogWorkFloatTipBindingImpl;
import com.bravatro.hanhan.databinding.DialogWorkbenchBlindPlayerBindingImpl;
import com.bravatro.hanhan.databinding.DialogWorkbenchSinglePlayerBindingImpl;
import com.bravatro.hanhan.databinding.DilaogGiftHankTipBindingImpl;
import com.bravatro.hanhan.databinding.DlgLimitIntimateBindBindingImpl;
import com.bravatro.hanhan.databinding.DlgLiveEndBindingImpl;
import com.bravatro.hanhan.databinding.DlgRoomMorePkBindingImpl;
import com.bravatro.hanhan.databinding.DlgRoomPkTimeSelectBindingImpl;
import com.bravatro.hanhan.databinding.DlgSendCandyTipBindingImpl;
import com.bravatro.hanhan.databinding.DlgWaitListBindingImpl;
import com.bravatro.hanhan.databinding.FmPkRecordItemBindingImpl;
import com.bravatro.hanhan.databinding.FmPkStartDialogBindingImpl;
import com.bravatro.hanhan.databinding.FmRankPkStartDialogBindingImpl;
import com.bravatro.hanhan.databinding.FmRoomPkItemBindingImpl;
import com.bravatro.hanhan.databinding.FmRoomPkRecordBindingImpl;
import com.bravatro.hanhan.databinding.FooterLuckyTreeBindingImpl;
import com.bravatro.hanhan.databinding.FragCircleVideoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentAboutMeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentAnnouncementBindingImpl;
import com.bravatro.hanhan.databinding.FragmentAttentionRoomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBaseroomBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBlindFriendsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBlindFriendsNoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBlindFriendsYesBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBlindListBindingImpl;

/**
 * Maps layout ids in the 251 to 300 range, covering dialog and fragment layouts,
 * to their generated binding implementations, and rejects a tag that does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a binding for the root view when internalId is between 251 and 300 and the tag exactly
   * matches the string for that id. It returns null for any other id and throws
   * IllegalArgumentException when the id is known but the tag does not match. Each accepted tag
   * has the form "layout/<name>_0". Only that exact string passes, so the same name with a
   * different folder prefix or a different numeric suffix is rejected.
   */
  public final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The default label is listed first, but Java still tries every case label before falling back
    // to it, so this order does not shadow any case. Only ids 251 through 300 reach a case. Any id
    // outside that range, including zero or a negative value, returns null rather than throwing.
    // That null means this method has no binding for the id, which is different from a known id
    // whose view carries the wrong tag.
    switch(internalId) {
      default: {
        return null;
      }
      // Each case number is tied to one tag and one binding class. The numbers follow the
      // alphabetical order of the layout names in this range, for example
      // dialog_workbench_single_player at 278 before dilaog_gift_hank_tip at 279. If two case
      // numbers were swapped, a view would be checked against the other layout's tag and the
      // lookup would throw for both ids.
      case 251: {
        // The literal is the receiver of equals, so a null tag does not cause a
        // NullPointerException here. A null tag simply fails the match and falls through to the
        // IllegalArgumentException below. The message then reads "Received: null". The same holds
        // for every case in this switch.
        if ("layout/dialog_send_redpacket_0".equals(tag)) {
          return new DialogSendRedpacketBindingImpl(component, view);
        }
        // The tag check must stay ahead of the constructor. It keeps a view tree inflated from a
        // different layout from reaching a binding class built for dialog_send_redpacket. An id
        // that is in range but paired with the wrong tag is a hard failure, never a null. Callers
        // can therefore tell an unknown id apart from a mismatched view.
        throw new IllegalArgumentException("The tag for dialog_send_redpacket is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/dialog_setting_biditem_0".equals(tag)) {
          return new DialogSettingBiditemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_setting_biditem is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/dialog_share_home_0".equals(tag)) {
          return new DialogShareHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_home is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/dialog_song_guild_0".equals(tag)) {
          return new DialogSongGuildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_song_guild is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/dialog_space_time_pool_0".equals(tag)) {
          return new DialogSpaceTimePoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_space_time_pool is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/dialog_space_time_rank_0".equals(tag)) {
          return new DialogSpaceTimeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_space_time_rank is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/dialog_space_time_result_0".equals(tag)) {
          return new DialogSpaceTimeResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_space_time_result is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/dialog_sys_notify_0".equals(tag)) {
          return new DialogSysNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sys_notify is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/dialog_team_pk_draw_0".equals(tag)) {
          return new DialogTeamPkDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_pk_draw is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/dialog_team_pk_win_0".equals(tag)) {
          return new DialogTeamPkWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_team_pk_win is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/dialog_the_one_up_mic_0".equals(tag)) {
          return new DialogTheOneUpMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_the_one_up_mic is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/dialog_top_line_success_0".equals(tag)) {
          return new DialogTopLineSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_line_success is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/dialog_up_mic_0".equals(tag)) {
          return new DialogUpMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_mic is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/dialog_user_agreement_tip_0".equals(tag)) {
          return new DialogUserAgreementTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agreement_tip is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/dialog_user_info_0".equals(tag)) {
          return new DialogUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_info is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/dialog_video_effect_0".equals(tag)) {
          return new DialogVideoEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_effect is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/dialog_video_set_0".equals(tag)) {
          return new DialogVideoSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_set is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/dialog_vip_open_hint_0".equals(tag)) {
          return new DialogVipOpenHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_open_hint is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/dialog_vip_room_open_0".equals(tag)) {
          return new DialogVipRoomOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_room_open is invalid. Received: " + tag);
      }
      case 271: {
        // The match is exact string equality, not a prefix test, so dialog_vip_room_open_0 at 270
        // and dialog_vip_room_open_v3_0 here stay distinct. A view tagged for one of them always
        // throws when looked up under the other's id.
        if ("layout/dialog_vip_room_open_v3_0".equals(tag)) {
          return new DialogVipRoomOpenV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_room_open_v3 is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/dialog_vip_tip_0".equals(tag)) {
          return new DialogVipTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_tip is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/dialog_who_can_see_0".equals(tag)) {
          return new DialogWhoCanSeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_who_can_see is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/dialog_work_float_0".equals(tag)) {
          return new DialogWorkFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_float is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/dialog_work_float_receive_reword_0".equals(tag)) {
          return new DialogWorkFloatReceiveRewordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_float_receive_reword is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/dialog_work_float_tip_0".equals(tag)) {
          return new DialogWorkFloatTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_work_float_tip is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/dialog_workbench_blind_player_0".equals(tag)) {
          return new DialogWorkbenchBlindPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_blind_player is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/dialog_workbench_single_player_0".equals(tag)) {
          return new DialogWorkbenchSinglePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_workbench_single_player is invalid. Received: " + tag);
      }
      case 279: {
        // The spelling dilaog_gift_hank_tip must match the layout name character for character,
        // both in this tag and in the exception text. That is also why it sorts after every
        // dialog_ name and before the dlg_ names.
        if ("layout/dilaog_gift_hank_tip_0".equals(tag)) {
          return new DilaogGiftHankTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_gift_hank_tip is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/dlg_limit_intimate_bind_0".equals(tag)) {
          return new DlgLimitIntimateBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_limit_intimate_bind is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/dlg_live_end_0".equals(tag)) {
          return new DlgLiveEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_live_end is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/dlg_room_more_pk_0".equals(tag)) {
          return new DlgRoomMorePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_more_pk is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/dlg_room_pk_time_select_0".equals(tag)) {
          return new DlgRoomPkTimeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_room_pk_time_select is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/dlg_send_candy_tip_0".equals(tag)) {
          return new DlgSendCandyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_send_candy_tip is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/dlg_wait_list_0".equals(tag)) {
          return new DlgWaitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_wait_list is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/fm_pk_record_item_0".equals(tag)) {
          return new FmPkRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_record_item is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/fm_pk_start_dialog_0".equals(tag)) {
          return new FmPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pk_start_dialog is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/fm_rank_pk_start_dialog_0".equals(tag)) {
          return new FmRankPkStartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_rank_pk_start_dialog is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/fm_room_pk_item_0".equals(tag)) {
          return new FmRoomPkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_item is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/fm_room_pk_record_0".equals(tag)) {
          return new FmRoomPkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_room_pk_record is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/footer_lucky_tree_0".equals(tag)) {
          return new FooterLuckyTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_lucky_tree is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/frag_circle_video_0".equals(tag)) {
          return new FragCircleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_circle_video is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/fragment_about_me_0".equals(tag)) {
          return new FragmentAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_me is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/fragment_announcement_0".equals(tag)) {
          return new FragmentAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/fragment_attention_room_0".equals(tag)) {
          return new FragmentAttentionRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attention_room is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/fragment_baseroom_0".equals(tag)) {
          return new FragmentBaseroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_baseroom is invalid. Received: " + tag);
      }
      case 297: {
        // The same exact matching separates fragment_blind_friends from fragment_blind_friends_no
        // at 298 and fragment_blind_friends_yes at 299. A tag for either longer name fails this
        // case even though it starts with the same text.
        if ("layout/fragment_blind_friends_0".equals(tag)) {
          return new FragmentBlindFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/fragment_blind_friends_no_0".equals(tag)) {
          return new FragmentBlindFriendsNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_no is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/fragment_blind_friends_yes_0".equals(tag)) {
          return new FragmentBlindFriendsYesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_friends_yes is invalid. Received: " + tag);
      }
      // This is the highest id handled here. An id of 301 or above falls to the default and
      // returns null instead of throwing.
      case 300: {
        if ("layout/fragment_blind_list_0".equals(tag)) {
          return new FragmentBlindListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blind_list is invalid. Received: " + tag);
      }
    }
  }
}
