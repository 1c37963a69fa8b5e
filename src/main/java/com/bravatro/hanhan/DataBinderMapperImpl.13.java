package com.bravatro.hanhan;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.databinding.ItemSongSearchBindingImpl;
import com.bravatro.hanhan.databinding.ItemSpaceTimePoolBindingImpl;
import com.bravatro.hanhan.databinding.ItemSpaceTimeRankBindingImpl;
import com.bravatro.hanhan.databinding.ItemSpaceTimeResultBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamMemberListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTeamWeeklyBillTranscationRecordBindingImpl;
import com.bravatro.hanhan.databinding.ItemTheOneRoomUserBindingImpl;
import com.bravatro.hanhan.databinding.ItemThumbPhotoBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicImageBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicListBindingImpl;
import com.bravatro.hanhan.databinding.ItemTopicSearchBindingImpl;
import com.bravatro.hanhan.databinding.ItemUserCardCircleBindingImpl;
import com.bravatro.hanhan.databinding.ItemUserRocketBindingImpl;
import com.bravatro.hanhan.databinding.ItemVideoBindingImpl;
import com.bravatro.hanhan.databinding.ItemWaitBindingImpl;
import com.bravatro.hanhan.databinding.ItemWorkFloatReceiveRewordBindingImpl;
import com.bravatro.hanhan.databinding.LayoutAttentionCircleFooterBindingImpl;
import com.bravatro.hanhan.databinding.LayoutAudioBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleContentBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleInfoBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleListEmptyBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCircleListHeaderBindingImpl;
import com.bravatro.hanhan.databinding.LayoutCommonTipDialogBindingImpl;
import com.bravatro.hanhan.databinding.LayoutEmptyAttentionCircleBindingImpl;
import com.bravatro.hanhan.databinding.LayoutEmptyViewBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFaceViewBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFloatingMusicPlayerBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFmPkBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFmRocketEnteranceBindingImpl;
import com.bravatro.hanhan.databinding.LayoutFmRoomPauseBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGiftHankBookBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGiftListHeaderBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGiftNamedHonorBindingImpl;
import com.bravatro.hanhan.databinding.LayoutGuideEntertainKtvBindingImpl;
import com.bravatro.hanhan.databinding.LayoutHomeNoticeBindingImpl;
import com.bravatro.hanhan.databinding.LayoutHonorListHeaderBindingImpl;
import com.bravatro.hanhan.databinding.LayoutHotLivingAudioBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutIndexCircleListEmptyBindingImpl;
import com.bravatro.hanhan.databinding.LayoutMeTeenagerModeBindingImpl;
import com.bravatro.hanhan.databinding.LayoutMiyouListHeaderBindingImpl;
import com.bravatro.hanhan.databinding.LayoutMiyouListItemBindingImpl;
import com.bravatro.hanhan.databinding.LayoutNewAudioBarBindingImpl;
import com.bravatro.hanhan.databinding.LayoutPkInviteBindingImpl;
import com.bravatro.hanhan.databinding.LayoutPkInviteRankBindingImpl;
import com.bravatro.hanhan.databinding.LayoutPkSmallBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBindingImpl;
import com.bravatro.hanhan.databinding.LayoutRelationshipEmptyBindingImpl;

/**
 * Resolves a binding for layouts whose internal ids fall in the block 601 to 650. Each id pairs
 * with exactly one layout tag and one binding class. The three must change together: the id
 * selects the case, the tag is checked inside it, and the class is what gets built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids must be compile-time constants because they serve as switch case labels. A non-final
   * or computed value would not compile there. They must also stay distinct, since two equal
   * labels in one switch are a compile error. Each name is LAYOUT_ followed by the layout name
   * upper-cased with underscores dropped, so item_song_search becomes LAYOUT_ITEMSONGSEARCH. The
   * block runs without gaps, one id per layout, from 601 here to 650 at the end.
   */
  private static final int LAYOUT_ITEMSONGSEARCH = 601;

  private static final int LAYOUT_ITEMSPACETIMEPOOL = 602;

  private static final int LAYOUT_ITEMSPACETIMERANK = 603;

  private static final int LAYOUT_ITEMSPACETIMERESULT = 604;

  private static final int LAYOUT_ITEMTEAMLIST = 605;

  private static final int LAYOUT_ITEMTEAMMEMBERLIST = 606;

  private static final int LAYOUT_ITEMTEAMWEEKLYBILLTRANSCATIONRECORD = 607;

  private static final int LAYOUT_ITEMTHEONEROOMUSER = 608;

  private static final int LAYOUT_ITEMTHUMBPHOTO = 609;

  private static final int LAYOUT_ITEMTOPIC = 610;

  private static final int LAYOUT_ITEMTOPICIMAGE = 611;

  private static final int LAYOUT_ITEMTOPICLIST = 612;

  private static final int LAYOUT_ITEMTOPICSEARCH = 613;

  private static final int LAYOUT_ITEMUSERCARDCIRCLE = 614;

  private static final int LAYOUT_ITEMUSERROCKET = 615;

  private static final int LAYOUT_ITEMVIDEO = 616;

  private static final int LAYOUT_ITEMWAIT = 617;

  private static final int LAYOUT_ITEMWORKFLOATRECEIVEREWORD = 618;

  private static final int LAYOUT_LAYOUTATTENTIONCIRCLEFOOTER = 619;

  private static final int LAYOUT_LAYOUTAUDIOBAR = 620;

  private static final int LAYOUT_LAYOUTCIRCLECHATHALLTEXT = 621;

  private static final int LAYOUT_LAYOUTCIRCLECONTENT = 622;

  private static final int LAYOUT_LAYOUTCIRCLEINFO = 623;

  private static final int LAYOUT_LAYOUTCIRCLELISTEMPTY = 624;

  private static final int LAYOUT_LAYOUTCIRCLELISTHEADER = 625;

  private static final int LAYOUT_LAYOUTCOMMONTIPDIALOG = 626;

  private static final int LAYOUT_LAYOUTEMPTYATTENTIONCIRCLE = 627;

  private static final int LAYOUT_LAYOUTEMPTYVIEW = 628;

  private static final int LAYOUT_LAYOUTFACEVIEW = 629;

  private static final int LAYOUT_LAYOUTFLOATINGMUSICPLAYER = 630;

  private static final int LAYOUT_LAYOUTFMPKBAR = 631;

  private static final int LAYOUT_LAYOUTFMROCKETENTERANCE = 632;

  private static final int LAYOUT_LAYOUTFMROOMPAUSE = 633;

  private static final int LAYOUT_LAYOUTGIFTHANKBOOK = 634;

  private static final int LAYOUT_LAYOUTGIFTLISTHEADER = 635;

  private static final int LAYOUT_LAYOUTGIFTNAMEDHONOR = 636;

  private static final int LAYOUT_LAYOUTGUIDEENTERTAINKTV = 637;

  private static final int LAYOUT_LAYOUTHOMENOTICE = 638;

  private static final int LAYOUT_LAYOUTHONORLISTHEADER = 639;

  private static final int LAYOUT_LAYOUTHOTLIVINGAUDIOBAR = 640;

  private static final int LAYOUT_LAYOUTINDEXCIRCLELISTEMPTY = 641;

  private static final int LAYOUT_LAYOUTMETEENAGERMODE = 642;

  private static final int LAYOUT_LAYOUTMIYOULISTHEADER = 643;

  private static final int LAYOUT_LAYOUTMIYOULISTITEM = 644;

  private static final int LAYOUT_LAYOUTNEWAUDIOBAR = 645;

  private static final int LAYOUT_LAYOUTPKINVITE = 646;

  private static final int LAYOUT_LAYOUTPKINVITERANK = 647;

  private static final int LAYOUT_LAYOUTPKSMALL = 648;

  private static final int LAYOUT_LAYOUTREFRESHRV = 649;

  /**
   * Last id handled here. A layout added to this mapper needs an id not already used, a matching
   * import and a new case below. An id declared here without a case simply yields null from the
   * lookup.
   */
  private static final int LAYOUT_LAYOUTRELATIONSHIPEMPTY = 650;

  /**
   * Maps layout ids 601 to 650 to their generated binding implementations,
   * validating each layout tag and returning null for other ids.
   */
  public final ViewDataBinding internalGetViewDataBinding12(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is on the id alone, and the tag is only consulted after a case is chosen. An id
    // outside 601 to 650 matches no case and falls through to the null return without the tag
    // being looked at.
    switch(internalId) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // The braces keep each block's scope separate.
        case LAYOUT_ITEMSONGSEARCH: {
          // The literal is the receiver of equals, so a null tag yields false rather than a
          // NullPointerException and reaches the throw below with "Received: null". The match is
          // exact and case-sensitive. The tag must read "layout/" plus the layout name plus "_0",
          // as in "layout/item_song_search_0" for id 601. Any other string fails, including one
          // naming a different layout.
          if ("layout/item_song_search_0".equals(tag)) {
            // The component and view are handed to the constructor as given; this method checks
            // neither for null.
            return new ItemSongSearchBindingImpl(component, view);
          }
          // A known id with the wrong tag is treated as an error rather than answered with null,
          // so a view inflated from one layout is never bound with another layout's class. For
          // example, id 601 with tag "layout/item_topic_0" throws here instead of returning an
          // ItemSongSearchBindingImpl.
          throw new IllegalArgumentException("The tag for item_song_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACETIMEPOOL: {
          if ("layout/item_space_time_pool_0".equals(tag)) {
            return new ItemSpaceTimePoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_time_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACETIMERANK: {
          if ("layout/item_space_time_rank_0".equals(tag)) {
            return new ItemSpaceTimeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_time_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACETIMERESULT: {
          if ("layout/item_space_time_result_0".equals(tag)) {
            return new ItemSpaceTimeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_time_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMLIST: {
          if ("layout/item_team_list_0".equals(tag)) {
            return new ItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEAMMEMBERLIST: {
          if ("layout/item_team_member_list_0".equals(tag)) {
            return new ItemTeamMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_member_list is invalid. Received: " + tag);
        }
        // The tag literal, the message below and the constant's name all spell this layout the
        // same way. The literal must keep exactly that spelling because it is compared character
        // by character with the tag the view carries.
        case  LAYOUT_ITEMTEAMWEEKLYBILLTRANSCATIONRECORD: {
          if ("layout/item_team_weekly_bill_transcation_record_0".equals(tag)) {
            return new ItemTeamWeeklyBillTranscationRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_team_weekly_bill_transcation_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEONEROOMUSER: {
          if ("layout/item_the_one_room_user_0".equals(tag)) {
            return new ItemTheOneRoomUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_the_one_room_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHUMBPHOTO: {
          if ("layout/item_thumb_photo_0".equals(tag)) {
            return new ItemThumbPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thumb_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICIMAGE: {
          if ("layout/item_topic_image_0".equals(tag)) {
            return new ItemTopicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICLIST: {
          if ("layout/item_topic_list_0".equals(tag)) {
            return new ItemTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICSEARCH: {
          if ("layout/item_topic_search_0".equals(tag)) {
            return new ItemTopicSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCARDCIRCLE: {
          if ("layout/item_user_card_circle_0".equals(tag)) {
            return new ItemUserCardCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_card_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERROCKET: {
          if ("layout/item_user_rocket_0".equals(tag)) {
            return new ItemUserRocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_rocket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAIT: {
          if ("layout/item_wait_0".equals(tag)) {
            return new ItemWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKFLOATRECEIVEREWORD: {
          if ("layout/item_work_float_receive_reword_0".equals(tag)) {
            return new ItemWorkFloatReceiveRewordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_float_receive_reword is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTENTIONCIRCLEFOOTER: {
          if ("layout/layout_attention_circle_footer_0".equals(tag)) {
            return new LayoutAttentionCircleFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attention_circle_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUDIOBAR: {
          if ("layout/layout_audio_bar_0".equals(tag)) {
            return new LayoutAudioBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_audio_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLECHATHALLTEXT: {
          if ("layout/layout_circle_chat_hall_text_0".equals(tag)) {
            return new LayoutCircleChatHallTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_chat_hall_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLECONTENT: {
          if ("layout/layout_circle_content_0".equals(tag)) {
            return new LayoutCircleContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLEINFO: {
          if ("layout/layout_circle_info_0".equals(tag)) {
            return new LayoutCircleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLELISTEMPTY: {
          if ("layout/layout_circle_list_empty_0".equals(tag)) {
            return new LayoutCircleListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCIRCLELISTHEADER: {
          if ("layout/layout_circle_list_header_0".equals(tag)) {
            return new LayoutCircleListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_circle_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTIPDIALOG: {
          if ("layout/layout_common_tip_dialog_0".equals(tag)) {
            return new LayoutCommonTipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYATTENTIONCIRCLE: {
          if ("layout/layout_empty_attention_circle_0".equals(tag)) {
            return new LayoutEmptyAttentionCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_attention_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYVIEW: {
          if ("layout/layout_empty_view_0".equals(tag)) {
            return new LayoutEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEVIEW: {
          if ("layout/layout_face_view_0".equals(tag)) {
            return new LayoutFaceViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_face_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFLOATINGMUSICPLAYER: {
          if ("layout/layout_floating_music_player_0".equals(tag)) {
            return new LayoutFloatingMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_floating_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFMPKBAR: {
          if ("layout/layout_fm_pk_bar_0".equals(tag)) {
            return new LayoutFmPkBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_pk_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFMROCKETENTERANCE: {
          if ("layout/layout_fm_rocket_enterance_0".equals(tag)) {
            return new LayoutFmRocketEnteranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_rocket_enterance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFMROOMPAUSE: {
          if ("layout/layout_fm_room_pause_0".equals(tag)) {
            return new LayoutFmRoomPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fm_room_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTHANKBOOK: {
          if ("layout/layout_gift_hank_book_0".equals(tag)) {
            return new LayoutGiftHankBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_hank_book is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTLISTHEADER: {
          if ("layout/layout_gift_list_header_0".equals(tag)) {
            return new LayoutGiftListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTNAMEDHONOR: {
          if ("layout/layout_gift_named_honor_0".equals(tag)) {
            return new LayoutGiftNamedHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_named_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGUIDEENTERTAINKTV: {
          if ("layout/layout_guide_entertain_ktv_0".equals(tag)) {
            return new LayoutGuideEntertainKtvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_entertain_ktv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMENOTICE: {
          if ("layout/layout_home_notice_0".equals(tag)) {
            return new LayoutHomeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHONORLISTHEADER: {
          if ("layout/layout_honor_list_header_0".equals(tag)) {
            return new LayoutHonorListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_honor_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOTLIVINGAUDIOBAR: {
          if ("layout/layout_hot_living_audio_bar_0".equals(tag)) {
            return new LayoutHotLivingAudioBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hot_living_audio_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINDEXCIRCLELISTEMPTY: {
          if ("layout/layout_index_circle_list_empty_0".equals(tag)) {
            return new LayoutIndexCircleListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_index_circle_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMETEENAGERMODE: {
          if ("layout/layout_me_teenager_mode_0".equals(tag)) {
            return new LayoutMeTeenagerModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_me_teenager_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMIYOULISTHEADER: {
          if ("layout/layout_miyou_list_header_0".equals(tag)) {
            return new LayoutMiyouListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_miyou_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMIYOULISTITEM: {
          if ("layout/layout_miyou_list_item_0".equals(tag)) {
            return new LayoutMiyouListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_miyou_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWAUDIOBAR: {
          if ("layout/layout_new_audio_bar_0".equals(tag)) {
            return new LayoutNewAudioBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_new_audio_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKINVITE: {
          if ("layout/layout_pk_invite_0".equals(tag)) {
            return new LayoutPkInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKINVITERANK: {
          if ("layout/layout_pk_invite_rank_0".equals(tag)) {
            return new LayoutPkInviteRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_invite_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPKSMALL: {
          if ("layout/layout_pk_small_0".equals(tag)) {
            return new LayoutPkSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pk_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHRV: {
          if ("layout/layout_refresh_rv_0".equals(tag)) {
            return new LayoutRefreshRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_rv is invalid. Received: " + tag);
        }
        // Last case. The tag, message and class follow the same pattern as every case above, and a
        // case added after it should do the same.
        case  LAYOUT_LAYOUTRELATIONSHIPEMPTY: {
          if ("layout/layout_relationship_empty_0".equals(tag)) {
            return new LayoutRelationshipEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_relationship_empty is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 601 to 650, since every matching case returns or throws. Null
    // here means this method has no binding for the id. It never signals a bad tag, because a bad
    // tag for a known id always throws instead.
    return null;
  }

}
