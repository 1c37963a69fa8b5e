package com.bravatro.hanhan;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps layout resource ids to the binding indices listed below. SparseIntArray.get(int) returns 0
 * for a layout that was never put, and no entry here uses 0, so 0 can mean "not a bound layout".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, not by index, so the capacity of 712 is a count of entries and says
     * nothing about the range of the keys. If all 712 ids are distinct, the backing arrays never
     * need to grow. Going past 712 only makes them grow; no entry is lost. This is one shared
     * mutable instance for every caller.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(712);

    // Second half of the layout id table: binding indices 501 to 712.
    public static void internalPopulateLayoutIdLookup1() {
        // Indices in this method run from 501 to 712 with no gaps. Putting an id that is already
        // present replaces its index. So calling this method a second time leaves the table as it
        // was, but listing one layout twice keeps only the later index. Each index must stay
        // unique, because two layouts that share one cannot be told apart by anything that
        // switches on the index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_record, 501);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_wish, 502);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold_record, 503);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_wear, 504);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_hot, 505);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headline_notice, 506);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_match, 507);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_recommend, 508);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_top, 509);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_anim, 510);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living, 511);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_living_new, 512);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ice_world_rank, 513);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ice_world_result, 514);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, 515);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_circle, 516);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_com_room, 517);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_mingren, 518);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_person_room, 519);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_index_hot_user, 520);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lab_detail, 521);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label_list, 522);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_fm_link_line, 523);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend, 524);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_auctor, 525);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_recommend_top, 526);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me, 527);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_default_rocket, 528);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_rocket, 529);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mix_friend, 530);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mood_small, 531);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_list, 532);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_movie_room_user, 533);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_chat, 534);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_following_rv, 535);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_head_wear, 536);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_plate, 537);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_song_order, 538);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nearby_list, 539);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_user_work, 540);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_noble_knock_list, 541);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_normal, 542);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_xinxiu_normal, 543);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_acty_rv, 544);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_kaihei_rv, 545);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_person_room, 546);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift, 547);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_gift_named, 548);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal, 549);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_medal_title, 550);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_relationship, 551);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_select_cp, 552);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_user_info, 553);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_activity_end, 554);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_mic, 555);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_record, 556);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user, 557);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_small, 558);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two, 559);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_user_two_small, 560);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_value, 561);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_publish_image, 562);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_recommend_user, 563);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search_room, 564);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_circle, 565);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_header, 566);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_room, 567);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, 568);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet_detail, 569);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_receive_record, 570);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_send_record, 571);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_list, 572);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_select_list, 573);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_consortium_selected_list, 574);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_nameplate_dialog, 575);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_pk, 576);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_plate_fan, 577);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_playing, 578);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_style, 579);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_theme, 580);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_vx, 581);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, 582);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, 583);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_friends, 584);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend, 585);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shareroomtofriend_head, 586);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_dynamic, 587);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_gold_record, 588);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record, 589);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_activity, 590);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_gift, 591);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_red_package, 592);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_silver_record_settle, 593);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_list, 594);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_no, 595);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_yes, 596);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_member, 597);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_order, 598);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_price, 599);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_record, 600);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_search, 601);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_time_pool, 602);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_time_rank, 603);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_space_time_result, 604);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_list, 605);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_member_list, 606);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_team_weekly_bill_transcation_record, 607);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_the_one_room_user, 608);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thumb_photo, 609);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, 610);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_image, 611);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, 612);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_search, 613);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_card_circle, 614);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_rocket, 615);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, 616);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait, 617);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_float_receive_reword, 618);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_attention_circle_footer, 619);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_audio_bar, 620);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_chat_hall_text, 621);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_content, 622);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_info, 623);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_empty, 624);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_circle_list_header, 625);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_tip_dialog, 626);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_attention_circle, 627);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_view, 628);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_face_view, 629);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_floating_music_player, 630);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_pk_bar, 631);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_rocket_enterance, 632);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fm_room_pause, 633);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_hank_book, 634);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_list_header, 635);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_named_honor, 636);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guide_entertain_ktv, 637);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_notice, 638);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_honor_list_header, 639);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hot_living_audio_bar, 640);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_index_circle_list_empty, 641);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_me_teenager_mode, 642);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_header, 643);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_miyou_list_item, 644);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_audio_bar, 645);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite, 646);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_invite_rank, 647);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pk_small, 648);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_refresh_rv, 649);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_relationship_empty, 650);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance, 651);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rocket_enterance_video, 652);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_checkin_dialog, 653);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_manager_content, 654);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_more, 655);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fm, 656);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_fmcp, 657);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_game, 658);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_ktv, 659);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_license, 660);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_no_content, 661);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_normal, 662);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_title_video, 663);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_simple_audio_bar, 664);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_head, 665);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_explain, 666);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_workbench_get, 667);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_zego_music_searh, 668);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_friend, 669);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price, 670);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_price_record, 671);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_recommend_user, 672);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_room_visit, 673);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_visit, 674);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_header, 675);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_recommend_ss, 676);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_ss, 677);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_view, 678);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_item_topic_list, 679);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_subscription, 680);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_invite_dialog, 681);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_search_room, 682);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pk_setting_dialog, 683);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_dialog, 684);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_be_invite, 685);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_invite_dialog, 686);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_record, 687);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_search_room, 688);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_setting, 689);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_value_rank, 690);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_pk_wait, 691);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_item, 692);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_college_search_dialog, 693);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_auction_quote_item, 694);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ball_energy, 695);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_item, 696);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_label_item, 697);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_friend_wall_tag_item, 698);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_headline, 699);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_miyou_entrance, 700);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_activity, 701);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_msg_official, 702);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_network_display, 703);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_person_homepage_cp_view, 704);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rocket_bubble, 705);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_activity_rank, 706);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_fan, 707);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_room_gift_red_packet, 708);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_manager, 709);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sudmgp_player_item, 710);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_work_float, 711);
        // 712 is the highest index. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
        // is one less than the 713 given to sKeys.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_fragment_redbag, 712);
    }

    /**
     * Holder class whose static initializer fills INTERNAL_LAYOUT_ID_LOOKUP. The JVM runs that
     * initializer once, on the first active use of this class, such as reading sKeys. Threads that
     * touch the class meanwhile wait until it finishes. Initializing only the outer class does not
     * trigger it. Until this class is initialized, or a populate method is called directly,
     * lookups in INTERNAL_LAYOUT_ID_LOOKUP return 0.
     */
    public static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the initial capacity of 713 up to a table of 1024 slots. At the default
         * load factor of 0.75 it rehashes only past 768 entries, so 713 keys fit without resizing.
         * Nothing in this class puts into this map.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(713);

        static {
            // internalPopulateLayoutIdLookup0 runs before internalPopulateLayoutIdLookup1. If a
            // layout id appeared in both, the index from internalPopulateLayoutIdLookup1 would be
            // the one kept. With distinct ids the order changes nothing.
            internalPopulateLayoutIdLookup0();
            internalPopulateLayoutIdLookup1();
        }
    }
}
