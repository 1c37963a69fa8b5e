package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.FragmentBlinddateBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxPrizeRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentBoxRankListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleCardBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleCommentBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleContentBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleDetailBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCircleFindBindingImpl;
import com.bravatro.hanhan.databinding.FragmentCommonWebViewBindingImpl;
import com.bravatro.hanhan.databinding.FragmentContactsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentDialogFmTitleBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditInfoExitDialogBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserBirthBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserCollegeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserHobbyBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserNickBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserPhotoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserSexBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserSignBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserVideoBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserVoiceBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEditUserVxBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEntertainBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEntertainNormalSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEntertainRecommendSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentEntertainSsBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFindPlayPublishMessageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesFirstBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesHelpBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesSecondBindingImpl;
import com.bravatro.hanhan.databinding.FragmentFmHeadlinesThirdBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGameInviteFirendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketRecordBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketRecordPageBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketSendBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGuardDetailBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGuardianRankBindingImpl;
import com.bravatro.hanhan.databinding.FragmentGuideBindingImpl;
import com.bravatro.hanhan.databinding.FragmentHomeBindingImpl;
import com.bravatro.hanhan.databinding.FragmentHomepageAnimBindingImpl;
import com.bravatro.hanhan.databinding.FragmentHotLivingBindingImpl;
import com.bravatro.hanhan.databinding.FragmentHotLivingNewBindingImpl;
import com.bravatro.hanhan.databinding.FragmentIndexBindingImpl;
import com.bravatro.hanhan.databinding.FragmentInfoCompleteDialogBindingImpl;
import com.bravatro.hanhan.databinding.FragmentKtvSongClickedListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentKtvSongListBindingImpl;
import com.bravatro.hanhan.databinding.FragmentKtvSongOrderBindingImpl;
import com.bravatro.hanhan.databinding.FragmentLiveBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the binding class for that layout. Only tags of
 * the form "layout/<name>_0" are accepted, and the "_0" suffix is part of the required match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // For layout ids 301 to 350: checks the view tag and returns the matching fragment binding.
  public final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The id alone never decides the result. Each case also demands that the view's tag name the
    // same layout, so a view inflated from a different layout but passed with this id is rejected,
    // not bound with the wrong class.
    switch(localizedLayoutId) {
      // Case values run contiguously from 301 to 350 with one layout each. A new layout given an
      // id in this range needs its own case, or it gets null.
      case  301: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // simply fails the match and reaches the throw below instead of causing a
        // NullPointerException.
        if ("layout/fragment_blinddate_0".equals(tag)) {
          // A new binding object is built on every call for the given view. Nothing here caches or
          // reuses one, so each call yields a separate instance over the same view.
          return new FragmentBlinddateBindingImpl(bindingComponent, view);
        }
        // The message names the layout the id expected and shows the tag actually found, so a
        // mismatch can be traced from the log alone. Concatenating a null tag gives "Received:
        // null".
        throw new IllegalArgumentException("The tag for fragment_blinddate is invalid. Received: " + tag);
      }
      case  302: {
        // Only the tag ending in "_0" is accepted. The same layout name with any other suffix does
        // not match and throws.
        if ("layout/fragment_box_prize_record_0".equals(tag)) {
          return new FragmentBoxPrizeRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_prize_record is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/fragment_box_rank_list_0".equals(tag)) {
          return new FragmentBoxRankListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_box_rank_list is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/fragment_circle_card_0".equals(tag)) {
          return new FragmentCircleCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_card is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/fragment_circle_comment_0".equals(tag)) {
          return new FragmentCircleCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_comment is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/fragment_circle_content_0".equals(tag)) {
          return new FragmentCircleContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_content is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/fragment_circle_detail_0".equals(tag)) {
          return new FragmentCircleDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/fragment_circle_find_0".equals(tag)) {
          return new FragmentCircleFindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_find is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/fragment_contacts_0".equals(tag)) {
          return new FragmentContactsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/fragment_dialog_fm_title_0".equals(tag)) {
          return new FragmentDialogFmTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_fm_title is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/fragment_edit_info_exit_dialog_0".equals(tag)) {
          return new FragmentEditInfoExitDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_info_exit_dialog is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/fragment_edit_user_birth_0".equals(tag)) {
          return new FragmentEditUserBirthBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_birth is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/fragment_edit_user_college_0".equals(tag)) {
          return new FragmentEditUserCollegeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_college is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/fragment_edit_user_hobby_0".equals(tag)) {
          return new FragmentEditUserHobbyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_hobby is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/fragment_edit_user_nick_0".equals(tag)) {
          return new FragmentEditUserNickBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_nick is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/fragment_edit_user_photo_0".equals(tag)) {
          return new FragmentEditUserPhotoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_photo is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/fragment_edit_user_sex_0".equals(tag)) {
          return new FragmentEditUserSexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sex is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/fragment_edit_user_sign_0".equals(tag)) {
          return new FragmentEditUserSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_sign is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/fragment_edit_user_video_0".equals(tag)) {
          return new FragmentEditUserVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_video is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/fragment_edit_user_voice_0".equals(tag)) {
          return new FragmentEditUserVoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_voice is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/fragment_edit_user_vx_0".equals(tag)) {
          return new FragmentEditUserVxBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_vx is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/fragment_entertain_0".equals(tag)) {
          return new FragmentEntertainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/fragment_entertain_normal_ss_0".equals(tag)) {
          return new FragmentEntertainNormalSsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain_normal_ss is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/fragment_entertain_recommend_ss_0".equals(tag)) {
          return new FragmentEntertainRecommendSsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain_recommend_ss is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/fragment_entertain_ss_0".equals(tag)) {
          return new FragmentEntertainSsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertain_ss is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/fragment_find_play_publish_message_0".equals(tag)) {
          return new FragmentFindPlayPublishMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_play_publish_message is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/fragment_fm_headlines_0".equals(tag)) {
          return new FragmentFmHeadlinesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/fragment_fm_headlines_first_0".equals(tag)) {
          return new FragmentFmHeadlinesFirstBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_first is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/fragment_fm_headlines_help_0".equals(tag)) {
          return new FragmentFmHeadlinesHelpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_help is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/fragment_fm_headlines_second_0".equals(tag)) {
          return new FragmentFmHeadlinesSecondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_second is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/fragment_fm_headlines_third_0".equals(tag)) {
          return new FragmentFmHeadlinesThirdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fm_headlines_third is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/fragment_game_invite_firend_0".equals(tag)) {
          return new FragmentGameInviteFirendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_invite_firend is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/fragment_gift_panel_0".equals(tag)) {
          return new FragmentGiftPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_panel is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/fragment_gift_red_packet_record_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/fragment_gift_red_packet_record_page_0".equals(tag)) {
          return new FragmentGiftRedPacketRecordPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_record_page is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/fragment_gift_red_packet_send_0".equals(tag)) {
          return new FragmentGiftRedPacketSendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_red_packet_send is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/fragment_guard_detail_0".equals(tag)) {
          return new FragmentGuardDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guard_detail is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/fragment_guardian_rank_0".equals(tag)) {
          return new FragmentGuardianRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guardian_rank is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/fragment_homepage_anim_0".equals(tag)) {
          return new FragmentHomepageAnimBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homepage_anim is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/fragment_hot_living_0".equals(tag)) {
          return new FragmentHotLivingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_living is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/fragment_hot_living_new_0".equals(tag)) {
          return new FragmentHotLivingNewBindingImpl(bindingComponent, view);
        }
        // Cases 328 to 332 share the prefix fragment_fm_headlines. Only the exact-equality check
        // keeps them apart: "layout/fragment_fm_headlines_first_0" does not equal
        // "layout/fragment_fm_headlines_0", so it falls to case 329 and not here. A prefix or
        // contains test would let this case claim all five.
        throw new IllegalArgumentException("The tag for fragment_hot_living_new is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new FragmentIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/fragment_info_complete_dialog_0".equals(tag)) {
          return new FragmentInfoCompleteDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_complete_dialog is invalid. Received: " + tag);
      }
      case  347: {
        // fragment_hot_living is a prefix of fragment_hot_living_new in case 344, so the whole
        // string must match, suffix included, for the two to stay distinct.
        if ("layout/fragment_ktv_song_clicked_list_0".equals(tag)) {
          return new FragmentKtvSongClickedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_clicked_list is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/fragment_ktv_song_list_0".equals(tag)) {
          return new FragmentKtvSongListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_list is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/fragment_ktv_song_order_0".equals(tag)) {
          return new FragmentKtvSongOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ktv_song_order is invalid. Received: " + tag);
      }
      case  350: {
        // Case 350 closes the range. Id 351 or higher reaches the final return and yields null.
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
    }
    // An id outside 301 to 350 matches no case and ends here with null rather than an exception.
    // An id inside the range whose tag disagrees never gets here, because its case always throws
    // first.
    return null;
  }

}
