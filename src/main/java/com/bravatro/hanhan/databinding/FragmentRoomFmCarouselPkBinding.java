/*
 * Binds the views of the fragment_room_fm_carousel_pk layout to typed final fields, so callers can
 * reach them without repeated lookups. inflate adds the layout's content under a given parent and
 * then hands that same parent to bind, so the parent becomes the binding's root. bind looks up
 * each required id below the root, one at a time and in a fixed order. It then either builds the
 * binding from all the views it found or throws an error naming the first id it could not find.
 * The instance holds no other state: every field is set once in the constructor and never
 * reassigned.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkBar;
import com.bravatro.hanhan.avroom.room.fmroom.weight.FmHeadlinesView;
import com.bravatro.hanhan.avroom.widget.ChatPopLayout;
import com.bravatro.hanhan.avroom.widget.ChristmasView;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.avroom.widget.NewCarView;
import com.bravatro.hanhan.avroom.widget.RefView;
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.room.widget.RoomLotteryView;
import com.bravatro.hanhan.ui.widget.ExpandableRoomBoxLayout;
import com.bravatro.hanhan.ui.widget.FmAudienceView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Objects;

/**
 * Each public field is final and set only by the constructor, so a binding is a fixed snapshot of
 * the views found when bind ran; views later added to or replaced in the hierarchy are not
 * reflected here, and a fresh bind is needed to pick them up.
 */
public final class FragmentRoomFmCarouselPkBinding implements ViewBinding {
    /**
     * The root that bind searched; when the binding is created through inflate this is the
     * caller's parent ViewGroup rather than a view built from the layout, so getRoot hands back
     * that parent.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FmAudienceView audienceListView;

    @NonNull
    public final BannerViewPager bannerAnchorWish;

    @NonNull
    public final ConstraintLayout boxMicReference;

    @NonNull
    public final ChatPopLayout chatPop;

    @NonNull
    public final SizeChangeConstraintLayout clCallTogether;

    @NonNull
    public final FmHeadlinesView headlinesView;

    @NonNull
    public final ChristmasView ivAssistance;

    @NonNull
    public final AppCompatImageView ivAssistanceClick;

    @NonNull
    public final ImageView ivDingyue;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final AppCompatImageView ivGiftTask;

    @NonNull
    public final ImageView ivGuardlist;

    @NonNull
    public final LinearLayout ivGuardlistLl;

    @NonNull
    public final FrameLayout layoutAssistance;

    @NonNull
    public final ExpandableRoomBoxLayout llBtnList;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final MicroView microView;

    @NonNull
    public final LinearLayout mlBtnlist;

    @NonNull
    public final View musicSpace;

    @NonNull
    public final NewCarView newCarView;

    @NonNull
    public final FmPkBar pkBar;

    /**
     * The twelve RefView fields are declared, bound and passed in string order of their names (1,
     * 10, 11, 12, 2, 3 … 9), not numeric order; any code that passes them positionally to the
     * constructor must follow that same order, or mic references of the same type end up swapped
     * without any error.
     */
    @NonNull
    public final RefView refMic1;

    @NonNull
    public final RefView refMic10;

    @NonNull
    public final RefView refMic11;

    @NonNull
    public final RefView refMic12;

    @NonNull
    public final RefView refMic2;

    @NonNull
    public final RefView refMic3;

    @NonNull
    public final RefView refMic4;

    @NonNull
    public final RefView refMic5;

    @NonNull
    public final RefView refMic6;

    @NonNull
    public final RefView refMic7;

    @NonNull
    public final RefView refMic8;

    @NonNull
    public final RefView refMic9;

    @NonNull
    public final LikeIosRoomBanner roomBanner;

    @NonNull
    public final RecyclerView rvQuickMessage;

    @NonNull
    public final SVGAImageView svgaHeadline;

    @NonNull
    public final SVGAImageView svgaVs;

    @NonNull
    public final AppCompatTextView tvAssistanceNum;

    @NonNull
    public final ImageView tvFmHourRank;

    @NonNull
    public final ShapeTextView tvLiveTime;

    @NonNull
    public final TextView tvTotalPeople;

    @NonNull
    public final View vCenter;

    @NonNull
    public final AppCompatImageView vRule;

    @NonNull
    public final GiftComboView vgGiftComboView;

    @NonNull
    public final RoomGiftRedPacketView vgRoomGiftRedPacket;

    @NonNull
    public final RoomLotteryView vgRoomLottery;

    /**
     * Holds the ViewStub as found at bind time. Inflating a ViewStub replaces it in its parent, so
     * afterwards this field still points at the detached stub, and a later bind on the same root
     * would fail on this id.
     */
    @NonNull
    public final ViewStub viewNewuser;

    /**
     * Same rule as viewNewuser: the stub must still be in the hierarchy when bind runs, because
     * every id in this binding is required and none is optional.
     */
    @NonNull
    public final ViewStub vsAvroomNobleWelcome;

    public FragmentRoomFmCarouselPkBinding(@NonNull View rootView,
            @NonNull FmAudienceView audienceListView, @NonNull BannerViewPager bannerAnchorWish,
            @NonNull ConstraintLayout boxMicReference, @NonNull ChatPopLayout chatPop,
            @NonNull SizeChangeConstraintLayout clCallTogether,
            @NonNull FmHeadlinesView headlinesView, @NonNull ChristmasView ivAssistance,
            @NonNull AppCompatImageView ivAssistanceClick, @NonNull ImageView ivDingyue,
            @NonNull ImageView ivFlag, @NonNull AppCompatImageView ivGiftTask,
            @NonNull ImageView ivGuardlist, @NonNull LinearLayout ivGuardlistLl,
            @NonNull FrameLayout layoutAssistance, @NonNull ExpandableRoomBoxLayout llBtnList,
            @NonNull MessageView messageView, @NonNull MicroView microView,
            @NonNull LinearLayout mlBtnlist, @NonNull View musicSpace,
            @NonNull NewCarView newCarView, @NonNull FmPkBar pkBar, @NonNull RefView refMic1,
            @NonNull RefView refMic10, @NonNull RefView refMic11, @NonNull RefView refMic12,
            @NonNull RefView refMic2, @NonNull RefView refMic3, @NonNull RefView refMic4,
            @NonNull RefView refMic5, @NonNull RefView refMic6, @NonNull RefView refMic7,
            @NonNull RefView refMic8, @NonNull RefView refMic9,
            @NonNull LikeIosRoomBanner roomBanner, @NonNull RecyclerView rvQuickMessage,
            @NonNull SVGAImageView svgaHeadline, @NonNull SVGAImageView svgaVs,
            @NonNull AppCompatTextView tvAssistanceNum, @NonNull ImageView tvFmHourRank,
            @NonNull ShapeTextView tvLiveTime, @NonNull TextView tvTotalPeople,
            @NonNull View vCenter, @NonNull AppCompatImageView vRule,
            @NonNull GiftComboView vgGiftComboView,
            @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket,
            @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub viewNewuser,
            @NonNull ViewStub vsAvroomNobleWelcome) {
        // Plain field copies in the same order as the parameters; no view is touched or modified,
        // so constructing a binding has no effect on the view hierarchy itself.
        this.rootView = rootView;
        this.audienceListView = audienceListView;
        this.bannerAnchorWish = bannerAnchorWish;
        this.boxMicReference = boxMicReference;
        this.chatPop = chatPop;
        this.clCallTogether = clCallTogether;
        this.headlinesView = headlinesView;
        this.ivAssistance = ivAssistance;
        this.ivAssistanceClick = ivAssistanceClick;
        this.ivDingyue = ivDingyue;
        this.ivFlag = ivFlag;
        this.ivGiftTask = ivGiftTask;
        this.ivGuardlist = ivGuardlist;
        this.ivGuardlistLl = ivGuardlistLl;
        this.layoutAssistance = layoutAssistance;
        this.llBtnList = llBtnList;
        this.messageView = messageView;
        this.microView = microView;
        this.mlBtnlist = mlBtnlist;
        this.musicSpace = musicSpace;
        this.newCarView = newCarView;
        this.pkBar = pkBar;
        // Assignments match parameters by name, so the string ordering of the refMic parameters
        // carries over correctly here; reordering the parameter list without reordering the call
        // in bind would silently swap views of the same type.
        this.refMic1 = refMic1;
        this.refMic10 = refMic10;
        this.refMic11 = refMic11;
        this.refMic12 = refMic12;
        this.refMic2 = refMic2;
        this.refMic3 = refMic3;
        this.refMic4 = refMic4;
        this.refMic5 = refMic5;
        this.refMic6 = refMic6;
        this.refMic7 = refMic7;
        this.refMic8 = refMic8;
        this.refMic9 = refMic9;
        this.roomBanner = roomBanner;
        this.rvQuickMessage = rvQuickMessage;
        this.svgaHeadline = svgaHeadline;
        this.svgaVs = svgaVs;
        this.tvAssistanceNum = tvAssistanceNum;
        this.tvFmHourRank = tvFmHourRank;
        this.tvLiveTime = tvLiveTime;
        this.tvTotalPeople = tvTotalPeople;
        this.vCenter = vCenter;
        this.vRule = vRule;
        this.vgGiftComboView = vgGiftComboView;
        this.vgRoomGiftRedPacket = vgRoomGiftRedPacket;
        this.vgRoomLottery = vgRoomLottery;
        this.viewNewuser = viewNewuser;
        this.vsAvroomNobleWelcome = vsAvroomNobleWelcome;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root without any lookup, so it is cheap to call repeatedly; for
        // bindings made by inflate it is the parent that was passed in.
        return rootView;
    }

    /**
     * This variant has no attach flag and always attaches: the inflated content goes straight into
     * parent, and parent itself is what gets bound and returned as root.
     */
    @NonNull
    public static FragmentRoomFmCarouselPkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is just "parent", before any
        // inflation happens; a null parent would otherwise leave bind with nothing to search.
        Objects.requireNonNull(parent, "parent");
        // Because a non-null root is passed, LayoutInflater attaches the inflated views to parent;
        // the return value is ignored since bind is run on parent directly.
        inflater.inflate(R.layout.fragment_room_fm_carousel_pk, parent);
        // bind searches everything under parent, not only the views just inflated, so a parent
        // that already holds views with these ids may make the lookups resolve to those instead of
        // the new ones.
        return bind(parent);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one not found. Each
     * lookup's generic result is cast to the declared local type, so a view with the right id but
     * an incompatible class throws ClassCastException here rather than the missing-view error.
     * Works with any root view, not only one produced by inflate.
     */
    @NonNull
    public static FragmentRoomFmCarouselPkBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress; when a null check breaks out, it is
        // exactly the id that failed, and it is what the error message below resolves to a name.
        int id;
        // Labeled block: every null check breaks out of it to reach the throw, and the only normal
        // exit is the return after the last lookup, so the success and failure paths cannot mix.
        missingId: {
            id = R.id.audience_list_view;
            // The search runs below rootView, so if rootView is not a ViewGroup it has no
            // children, this first lookup already fails, and the error names audience_list_view.
            FmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, R.id.audience_list_view);
            if (audienceListView == null) {
                break missingId;
            }

            id = R.id.banner_anchor_wish;
            BannerViewPager bannerAnchorWish = ViewBindings.findChildViewById(rootView, R.id.banner_anchor_wish);
            if (bannerAnchorWish == null) {
                break missingId;
            }

            id = R.id.box_mic_reference;
            ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, R.id.box_mic_reference);
            if (boxMicReference == null) {
                break missingId;
            }

            id = R.id.chat_pop;
            ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, R.id.chat_pop);
            if (chatPop == null) {
                break missingId;
            }

            id = R.id.cl_call_together;
            SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, R.id.cl_call_together);
            if (clCallTogether == null) {
                break missingId;
            }

            id = R.id.headlines_view;
            FmHeadlinesView headlinesView = ViewBindings.findChildViewById(rootView, R.id.headlines_view);
            if (headlinesView == null) {
                break missingId;
            }

            id = R.id.iv_assistance;
            ChristmasView ivAssistance = ViewBindings.findChildViewById(rootView, R.id.iv_assistance);
            if (ivAssistance == null) {
                break missingId;
            }

            id = R.id.iv_assistance_click;
            AppCompatImageView ivAssistanceClick = ViewBindings.findChildViewById(rootView, R.id.iv_assistance_click);
            if (ivAssistanceClick == null) {
                break missingId;
            }

            id = R.id.iv_dingyue;
            ImageView ivDingyue = ViewBindings.findChildViewById(rootView, R.id.iv_dingyue);
            if (ivDingyue == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_gift_task;
            AppCompatImageView ivGiftTask = ViewBindings.findChildViewById(rootView, R.id.iv_gift_task);
            if (ivGiftTask == null) {
                break missingId;
            }

            id = R.id.iv_guardlist;
            ImageView ivGuardlist = ViewBindings.findChildViewById(rootView, R.id.iv_guardlist);
            if (ivGuardlist == null) {
                break missingId;
            }

            id = R.id.iv_guardlist_ll;
            LinearLayout ivGuardlistLl = ViewBindings.findChildViewById(rootView, R.id.iv_guardlist_ll);
            if (ivGuardlistLl == null) {
                break missingId;
            }

            id = R.id.layout_assistance;
            FrameLayout layoutAssistance = ViewBindings.findChildViewById(rootView, R.id.layout_assistance);
            if (layoutAssistance == null) {
                break missingId;
            }

            id = R.id.ll_btn_list;
            ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, R.id.ll_btn_list);
            if (llBtnList == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = ViewBindings.findChildViewById(rootView, R.id.message_view);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.micro_view;
            MicroView microView = ViewBindings.findChildViewById(rootView, R.id.micro_view);
            if (microView == null) {
                break missingId;
            }

            id = R.id.ml_btnlist;
            LinearLayout mlBtnlist = ViewBindings.findChildViewById(rootView, R.id.ml_btnlist);
            if (mlBtnlist == null) {
                break missingId;
            }

            // Declared as a plain View, so a view of any class with this id passes the cast; only
            // its presence is checked.
            id = R.id.music_space;
            View musicSpace = ViewBindings.findChildViewById(rootView, R.id.music_space);
            if (musicSpace == null) {
                break missingId;
            }

            id = R.id.new_car_view;
            NewCarView newCarView = ViewBindings.findChildViewById(rootView, R.id.new_car_view);
            if (newCarView == null) {
                break missingId;
            }

            id = R.id.pkBar;
            FmPkBar pkBar = ViewBindings.findChildViewById(rootView, R.id.pkBar);
            if (pkBar == null) {
                break missingId;
            }

            // Lookups run in the same string order as the fields, so when both ref_mic2 and
            // ref_mic10 are missing, the error names ref_mic10, because it is checked first.
            id = R.id.ref_mic1;
            RefView refMic1 = ViewBindings.findChildViewById(rootView, R.id.ref_mic1);
            if (refMic1 == null) {
                break missingId;
            }

            id = R.id.ref_mic10;
            RefView refMic10 = ViewBindings.findChildViewById(rootView, R.id.ref_mic10);
            if (refMic10 == null) {
                break missingId;
            }

            id = R.id.ref_mic11;
            RefView refMic11 = ViewBindings.findChildViewById(rootView, R.id.ref_mic11);
            if (refMic11 == null) {
                break missingId;
            }

            id = R.id.ref_mic12;
            RefView refMic12 = ViewBindings.findChildViewById(rootView, R.id.ref_mic12);
            if (refMic12 == null) {
                break missingId;
            }

            id = R.id.ref_mic2;
            RefView refMic2 = ViewBindings.findChildViewById(rootView, R.id.ref_mic2);
            if (refMic2 == null) {
                break missingId;
            }

            id = R.id.ref_mic3;
            RefView refMic3 = ViewBindings.findChildViewById(rootView, R.id.ref_mic3);
            if (refMic3 == null) {
                break missingId;
            }

            id = R.id.ref_mic4;
            RefView refMic4 = ViewBindings.findChildViewById(rootView, R.id.ref_mic4);
            if (refMic4 == null) {
                break missingId;
            }

            id = R.id.ref_mic5;
            RefView refMic5 = ViewBindings.findChildViewById(rootView, R.id.ref_mic5);
            if (refMic5 == null) {
                break missingId;
            }

            id = R.id.ref_mic6;
            RefView refMic6 = ViewBindings.findChildViewById(rootView, R.id.ref_mic6);
            if (refMic6 == null) {
                break missingId;
            }

            id = R.id.ref_mic7;
            RefView refMic7 = ViewBindings.findChildViewById(rootView, R.id.ref_mic7);
            if (refMic7 == null) {
                break missingId;
            }

            id = R.id.ref_mic8;
            RefView refMic8 = ViewBindings.findChildViewById(rootView, R.id.ref_mic8);
            if (refMic8 == null) {
                break missingId;
            }

            id = R.id.ref_mic9;
            RefView refMic9 = ViewBindings.findChildViewById(rootView, R.id.ref_mic9);
            if (refMic9 == null) {
                break missingId;
            }

            id = R.id.roomBanner;
            LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, R.id.roomBanner);
            if (roomBanner == null) {
                break missingId;
            }

            id = R.id.rv_quick_message;
            RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, R.id.rv_quick_message);
            if (rvQuickMessage == null) {
                break missingId;
            }

            id = R.id.svga_headline;
            SVGAImageView svgaHeadline = ViewBindings.findChildViewById(rootView, R.id.svga_headline);
            if (svgaHeadline == null) {
                break missingId;
            }

            id = R.id.svga_vs;
            SVGAImageView svgaVs = ViewBindings.findChildViewById(rootView, R.id.svga_vs);
            if (svgaVs == null) {
                break missingId;
            }

            id = R.id.tv_assistance_num;
            AppCompatTextView tvAssistanceNum = ViewBindings.findChildViewById(rootView, R.id.tv_assistance_num);
            if (tvAssistanceNum == null) {
                break missingId;
            }

            id = R.id.tv_fm_hour_rank;
            ImageView tvFmHourRank = ViewBindings.findChildViewById(rootView, R.id.tv_fm_hour_rank);
            if (tvFmHourRank == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            ShapeTextView tvLiveTime = ViewBindings.findChildViewById(rootView, R.id.tv_live_time);
            if (tvLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_total_people;
            TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, R.id.tv_total_people);
            if (tvTotalPeople == null) {
                break missingId;
            }

            // Like musicSpace, a plain View: any class passes, and only the id's presence under
            // the root matters.
            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, R.id.v_center);
            if (vCenter == null) {
                break missingId;
            }

            id = R.id.v_rule;
            AppCompatImageView vRule = ViewBindings.findChildViewById(rootView, R.id.v_rule);
            if (vRule == null) {
                break missingId;
            }

            id = R.id.vg_gift_combo_view;
            GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, R.id.vg_gift_combo_view);
            if (vgGiftComboView == null) {
                break missingId;
            }

            id = R.id.vg_room_gift_red_packet;
            RoomGiftRedPacketView vgRoomGiftRedPacket = ViewBindings.findChildViewById(rootView, R.id.vg_room_gift_red_packet);
            if (vgRoomGiftRedPacket == null) {
                break missingId;
            }

            id = R.id.vg_room_lottery;
            RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, R.id.vg_room_lottery);
            if (vgRoomLottery == null) {
                break missingId;
            }

            // Found only while the stub is still in the hierarchy; once it has been inflated it
            // has been replaced, so this lookup returns null and bind throws an error naming
            // view_newuser.
            id = R.id.view_newuser;
            ViewStub viewNewuser = ViewBindings.findChildViewById(rootView, R.id.view_newuser);
            if (viewNewuser == null) {
                break missingId;
            }

            id = R.id.vs_avroom_noble_welcome;
            ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, R.id.vs_avroom_noble_welcome);
            if (vsAvroomNobleWelcome == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view, so no argument here is null;
            // the refMic arguments follow the constructor's string order of names.
            return new FragmentRoomFmCarouselPkBinding(rootView, audienceListView, bannerAnchorWish,
                    boxMicReference, chatPop, clCallTogether, headlinesView, ivAssistance,
                    ivAssistanceClick, ivDingyue, ivFlag, ivGiftTask, ivGuardlist, ivGuardlistLl,
                    layoutAssistance, llBtnList, messageView, microView, mlBtnlist, musicSpace,
                    newCarView, pkBar, refMic1, refMic10, refMic11, refMic12, refMic2, refMic3,
                    refMic4, refMic5, refMic6, refMic7, refMic8, refMic9, roomBanner, rvQuickMessage,
                    svgaHeadline, svgaVs, tvAssistanceNum, tvFmHourRank, tvLiveTime, tvTotalPeople,
                    vCenter, vRule, vgGiftComboView, vgRoomGiftRedPacket, vgRoomLottery, viewNewuser,
                    vsAvroomNobleWelcome);
        }
        // Resolves the failing id to its full resource name in package:type/entry form, for
        // example one ending in id/chat_pop when the chat_pop lookup broke out; this line is
        // reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException instead of leaving a field null, so
        // a layout that lacks any one of these ids can never produce a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
