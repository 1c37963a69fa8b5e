package com.bravatro.hanhan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.databinding.ActRoomStyleBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountAddBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountManagerBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountSafeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAccountSelectBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddMusicListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddSongBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddVideoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAddinfo2BindingImpl;
import com.bravatro.hanhan.databinding.ActivityAppInfoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAttentionHomeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityAudiorecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillRecordBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBillsGiftBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBlindNewBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBubbleRankBindingImpl;
import com.bravatro.hanhan.databinding.ActivityBuglyupgradeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCartoonAvatarListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityChangeAccountBindingImpl;
import com.bravatro.hanhan.databinding.ActivityChatRoomBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCircleDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCirclePhotoShowBindingImpl;
import com.bravatro.hanhan.databinding.ActivityContactUsBindingImpl;
import com.bravatro.hanhan.databinding.ActivityCustomerserviceBindingImpl;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBindingImpl;
import com.bravatro.hanhan.databinding.ActivityExchangeGoldBindingImpl;
import com.bravatro.hanhan.databinding.ActivityFluencyModeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityFmRoomEndBindingImpl;
import com.bravatro.hanhan.databinding.ActivityForgerTeenagerPwdBindingImpl;
import com.bravatro.hanhan.databinding.ActivityForgetPswBindingImpl;
import com.bravatro.hanhan.databinding.ActivityFriendBlackListManageBindingImpl;
import com.bravatro.hanhan.databinding.ActivityFriendWallBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGenderUpdateBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGoldBoxBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGoldTreeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityGroupInfoBindingImpl;
import com.bravatro.hanhan.databinding.ActivityHelpBindingImpl;
import com.bravatro.hanhan.databinding.ActivityHomeSearchBindingImpl;
import com.bravatro.hanhan.databinding.ActivityImChatSettingBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInformationBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInputCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityInviteCodeBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLabBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLabDetailBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLocalMusicListBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLogin2BindingImpl;
import com.bravatro.hanhan.databinding.ActivityLogin2BindingW600dpImpl;
import com.bravatro.hanhan.databinding.ActivityLogoutApplyBindingImpl;
import com.bravatro.hanhan.databinding.ActivityLogoutBindingImpl;

/**
 * Maps a localized layout id to the generated binding class for that layout. The switch below and
 * the lookup table filled in the static block must agree: every id the table can produce has to
 * have a case here, or the caller gets null back instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The 712 is only the initial capacity; SparseIntArray grows past it if more keys are added.
     * The array is public, static and mutable, and it is written only from the static block here,
     * so it is effectively read-only after class initialization.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(712);

    static {
        // Both populate calls run once, during class initialization, so the table is complete
        // before any static access or instance method can read it. Each call fills only its own
        // share of the entries, so dropping either one leaves those layouts unresolvable.
        internalPopulateLayoutIdLookup0();
        internalPopulateLayoutIdLookup1();
    }

    // Creates the binding for localized layout ids 1..50 after checking the view's tag.
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The id selects the layout and the tag selects the concrete class. An id outside 1..50
        // matches no case and falls through to return null. A null tag never matches a literal and
        // always ends in the IllegalArgumentException for that case, with "null" in the message.
        switch(localizedLayoutId) {
            case 1: {
                // The literal is the receiver of equals, so a null or non-String tag yields false
                // instead of a NullPointerException. The match is exact and case-sensitive, and it
                // includes the "layout/" prefix and the "_0" suffix. A tag that differs in any
                // character is rejected.
                if ("layout/act_room_style_0".equals(tag)) {
                    // The binding is built from the component and view passed in unchanged. No
                    // check here guards against binding the same view twice.
                    return new ActRoomStyleBindingImpl(component, view);
                }
                // A known id with a mismatched tag is treated as an error, not as "unknown
                // layout". It means the view was not inflated from this layout, or the id and the
                // tag are out of step. The received tag is echoed so the mismatch can be seen in
                // the message.
                throw new IllegalArgumentException("The tag for act_room_style is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_account_add_0".equals(tag)) {
                    return new ActivityAccountAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_add is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_account_manager_0".equals(tag)) {
                    return new ActivityAccountManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_manager is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_account_safe_0".equals(tag)) {
                    return new ActivityAccountSafeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_account_select_0".equals(tag)) {
                    return new ActivityAccountSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_select is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_add_music_list_0".equals(tag)) {
                    return new ActivityAddMusicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_music_list is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_add_song_0".equals(tag)) {
                    return new ActivityAddSongBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_song is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_add_video_0".equals(tag)) {
                    return new ActivityAddVideoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/activity_addinfo2_0".equals(tag)) {
                    return new ActivityAddinfo2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_addinfo2 is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_app_info_0".equals(tag)) {
                    return new ActivityAppInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_attention_home_0".equals(tag)) {
                    return new ActivityAttentionHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_attention_home is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_audiorecord_0".equals(tag)) {
                    return new ActivityAudiorecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_audiorecord is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_bill_record_0".equals(tag)) {
                    return new ActivityBillRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_bills_0".equals(tag)) {
                    return new ActivityBillsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bills is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/activity_bills_gift_0".equals(tag)) {
                    return new ActivityBillsGiftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bills_gift is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/activity_blind_new_0".equals(tag)) {
                    return new ActivityBlindNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_blind_new is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/activity_bubble_rank_0".equals(tag)) {
                    return new ActivityBubbleRankBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bubble_rank is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/activity_buglyupgrade_0".equals(tag)) {
                    return new ActivityBuglyupgradeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_buglyupgrade is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/activity_cartoon_avatar_0".equals(tag)) {
                    return new ActivityCartoonAvatarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cartoon_avatar is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/activity_cartoon_avatar_list_0".equals(tag)) {
                    return new ActivityCartoonAvatarListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cartoon_avatar_list is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/activity_change_account_0".equals(tag)) {
                    return new ActivityChangeAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/activity_chat_room_0".equals(tag)) {
                    return new ActivityChatRoomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/activity_circle_detail_0".equals(tag)) {
                    return new ActivityCircleDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/activity_circle_photo_show_0".equals(tag)) {
                    return new ActivityCirclePhotoShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_circle_photo_show is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ActivityContactUsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/activity_customerservice_0".equals(tag)) {
                    return new ActivityCustomerserviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_customerservice is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/activity_decoration_store_0".equals(tag)) {
                    return new ActivityDecorationStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_decoration_store is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/activity_exchange_gold_0".equals(tag)) {
                    return new ActivityExchangeGoldBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_exchange_gold is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/activity_fluency_mode_0".equals(tag)) {
                    return new ActivityFluencyModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fluency_mode is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/activity_fm_room_end_0".equals(tag)) {
                    return new ActivityFmRoomEndBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fm_room_end is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/activity_forger_teenager_pwd_0".equals(tag)) {
                    return new ActivityForgerTeenagerPwdBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forger_teenager_pwd is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/activity_forget_psw_0".equals(tag)) {
                    return new ActivityForgetPswBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/activity_friend_black_list_manage_0".equals(tag)) {
                    return new ActivityFriendBlackListManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_black_list_manage is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/activity_friend_wall_0".equals(tag)) {
                    return new ActivityFriendWallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_wall is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/activity_gender_update_0".equals(tag)) {
                    return new ActivityGenderUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gender_update is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/activity_gold_box_0".equals(tag)) {
                    return new ActivityGoldBoxBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_box is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/activity_gold_tree_0".equals(tag)) {
                    return new ActivityGoldTreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_gold_tree is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/activity_group_info_0".equals(tag)) {
                    return new ActivityGroupInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/activity_help_0".equals(tag)) {
                    return new ActivityHelpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/activity_home_search_0".equals(tag)) {
                    return new ActivityHomeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_search is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/activity_im_chat_setting_0".equals(tag)) {
                    return new ActivityImChatSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_im_chat_setting is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/activity_information_0".equals(tag)) {
                    return new ActivityInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_information is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/activity_input_code_0".equals(tag)) {
                    return new ActivityInputCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/activity_invite_code_0".equals(tag)) {
                    return new ActivityInviteCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/activity_lab_0".equals(tag)) {
                    return new ActivityLabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lab is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/activity_lab_detail_0".equals(tag)) {
                    return new ActivityLabDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lab_detail is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/activity_local_music_list_0".equals(tag)) {
                    return new ActivityLocalMusicListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_local_music_list is invalid. Received: " + tag);
            }
            case 48: {
                // Two binding classes share id 48: one for the layout-w600dp variant and one for
                // the default layout folder. The tag records which resource folder the root view
                // was inflated from. Picking the wrong class would bind fields using the other
                // variant's view ids. The two tag strings are distinct, so the order of these
                // checks does not change the result. Any further qualified variant of
                // activity_login2 needs its own branch here.
                if ("layout-w600dp/activity_login2_0".equals(tag)) {
                    // The w600dp class is imported alongside ActivityLogin2BindingImpl. Both must
                    // stay on the classpath while either tag can still appear on an inflated root
                    // view.
                    return new ActivityLogin2BindingW600dpImpl(component, view);
                }
                // Reached only when the tag is not the w600dp one. Any tag that matches neither
                // string falls through to the throw below rather than defaulting to either class.
                if ("layout/activity_login2_0".equals(tag)) {
                    return new ActivityLogin2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/activity_logout_0".equals(tag)) {
                    return new ActivityLogoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
            }
            case 50: {
                if ("layout/activity_logout_apply_0".equals(tag)) {
                    return new ActivityLogoutApplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_logout_apply is invalid. Received: " + tag);
            }
        }
        // Ids with no case here return null rather than throwing, so callers must check for null.
        // In contrast, a known id with a bad tag always throws in its own case.
        return null;
    }

}
