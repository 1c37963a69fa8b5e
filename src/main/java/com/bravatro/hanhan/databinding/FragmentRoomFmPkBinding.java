/*
 * Gives typed access to the views of the fragment_room_fm_pk layout. inflate adds the layout's
 * views into a parent supplied by the caller and passes that parent to bind. bind looks up each
 * required child by id and hands the results to the constructor. bind succeeds only when all 44
 * ids are found, and the resulting object keeps them in public final fields next to the root.
 * Nothing here queries the hierarchy again after construction, and instances share no state.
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
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this concrete type. The class is final, so the lookup logic in bind cannot be changed by a
 * subclass.
 */
public final class FragmentRoomFmPkBinding implements ViewBinding {
    /**
     * The view that every lookup in bind starts from. When the binding is built through inflate,
     * this is the caller's parent, so it may also hold views that did not come from this layout.
     */
    @NonNull
    public final View rootView;

    /**
     * This is the first id checked in bind. If rootView is not a ViewGroup, findChildViewById
     * returns null for every id, so audience_list_view is the id that such a failure reports.
     */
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

    /**
     * Declared as a plain View, so only View methods can be called on it without a cast. bind
     * still requires the id to be present.
     */
    @NonNull
    public final View musicSpace;

    @NonNull
    public final NewCarView newCarView;

    @NonNull
    public final FmPkBar pkBar;

    /**
     * The first of eight RefView fields. Each one is resolved from its own id in bind, ref_mic1
     * through ref_mic8, and no array or loop ties them together. Adding a ninth therefore needs a
     * new field, a constructor parameter, a lookup and an argument in the final call.
     */
    @NonNull
    public final RefView refMic1;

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

    /**
     * Like musicSpace, this is typed only as View, yet bind still requires the view to be present.
     */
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
     * Holds the ViewStub itself, and bind requires the stub to be in the hierarchy. An inflated
     * ViewStub removes itself from its parent, so binding a hierarchy after this stub has been
     * inflated ends in the missing-id exception.
     */
    @NonNull
    public final ViewStub viewNewuser;

    @NonNull
    public final ViewStub vsAvroomNobleWelcome;

    public FragmentRoomFmPkBinding(@NonNull View rootView, @NonNull FmAudienceView audienceListView,
            @NonNull BannerViewPager bannerAnchorWish, @NonNull ConstraintLayout boxMicReference,
            @NonNull ChatPopLayout chatPop, @NonNull SizeChangeConstraintLayout clCallTogether,
            @NonNull FmHeadlinesView headlinesView, @NonNull ChristmasView ivAssistance,
            @NonNull AppCompatImageView ivAssistanceClick, @NonNull ImageView ivDingyue,
            @NonNull ImageView ivFlag, @NonNull AppCompatImageView ivGiftTask, @NonNull ImageView ivGuardlist,
            @NonNull LinearLayout ivGuardlistLl, @NonNull FrameLayout layoutAssistance,
            @NonNull ExpandableRoomBoxLayout llBtnList, @NonNull MessageView messageView,
            @NonNull MicroView microView, @NonNull LinearLayout mlBtnlist, @NonNull View musicSpace,
            @NonNull NewCarView newCarView, @NonNull FmPkBar pkBar, @NonNull RefView refMic1,
            @NonNull RefView refMic2, @NonNull RefView refMic3, @NonNull RefView refMic4,
            @NonNull RefView refMic5, @NonNull RefView refMic6, @NonNull RefView refMic7,
            @NonNull RefView refMic8, @NonNull LikeIosRoomBanner roomBanner,
            @NonNull RecyclerView rvQuickMessage, @NonNull SVGAImageView svgaHeadline,
            @NonNull SVGAImageView svgaVs, @NonNull AppCompatTextView tvAssistanceNum,
            @NonNull ImageView tvFmHourRank, @NonNull ShapeTextView tvLiveTime,
            @NonNull TextView tvTotalPeople, @NonNull View vCenter, @NonNull AppCompatImageView vRule,
            @NonNull GiftComboView vgGiftComboView, @NonNull RoomGiftRedPacketView vgRoomGiftRedPacket,
            @NonNull RoomLotteryView vgRoomLottery, @NonNull ViewStub viewNewuser,
            @NonNull ViewStub vsAvroomNobleWelcome) {
        // Each argument is stored as given, with no copy or wrapper, so the fields refer to the
        // live views in the hierarchy.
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
        this.refMic1 = refMic1;
        this.refMic2 = refMic2;
        this.refMic3 = refMic3;
        this.refMic4 = refMic4;
        this.refMic5 = refMic5;
        this.refMic6 = refMic6;
        this.refMic7 = refMic7;
        this.refMic8 = refMic8;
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

    /**
     * Returns the view that bind was called with. After inflate, that is the parent argument, not
     * a new view created from the layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no attachToParent flag. The two-argument LayoutInflater.inflate with a non-null
     * root adds the inflated views to parent at once, and the binding is then built over parent
     * itself. Calling this twice on the same parent adds the layout's views twice, and each lookup
     * then returns whichever matching view the search reaches first.
     */
    @NonNull
    public static FragmentRoomFmPkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with a NullPointerException whose message is "parent", before
        // anything is inflated. The value returned by inflate is discarded, so parent is the only
        // way to reach the new views.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.fragment_room_fm_pk, parent);
        // Lookups search all of parent's children, including any that were there before this call.
        return bind(parent);
    }

    /**
     * Resolves the ids under rootView in a fixed order and constructs the binding only when each
     * lookup succeeds. ViewBindings.findChildViewById searches the children of rootView and not
     * rootView itself, so the root's own id never satisfies a lookup. Its generic result is
     * assigned without a checked cast. A view that has a matching id but an incompatible class
     * therefore fails with a ClassCastException at that assignment, not with the missing-id
     * message.
     */
    @NonNull
    public static FragmentRoomFmPkBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first view that is missing.
        int id;
        // The labeled block lets any failed check jump past the constructor call to the shared
        // error code below, while id still holds the failing id. Control can leave the block only
        // through a break or the final return.
        missingId: {
            // The order of the lookups follows the constructor parameters, and ids after the
            // failing one are never searched. If several views are missing, they are therefore
            // reported one per attempt.
            id = R.id.audience_list_view;
            FmAudienceView audienceListView = ViewBindings.findChildViewById(rootView, id);
            if (audienceListView == null) {
                break missingId;
            }

            id = R.id.banner_anchor_wish;
            BannerViewPager bannerAnchorWish = ViewBindings.findChildViewById(rootView, id);
            if (bannerAnchorWish == null) {
                break missingId;
            }

            id = R.id.box_mic_reference;
            ConstraintLayout boxMicReference = ViewBindings.findChildViewById(rootView, id);
            if (boxMicReference == null) {
                break missingId;
            }

            id = R.id.chat_pop;
            ChatPopLayout chatPop = ViewBindings.findChildViewById(rootView, id);
            if (chatPop == null) {
                break missingId;
            }

            id = R.id.cl_call_together;
            SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, id);
            if (clCallTogether == null) {
                break missingId;
            }

            id = R.id.headlines_view;
            FmHeadlinesView headlinesView = ViewBindings.findChildViewById(rootView, id);
            if (headlinesView == null) {
                break missingId;
            }

            id = R.id.iv_assistance;
            ChristmasView ivAssistance = ViewBindings.findChildViewById(rootView, id);
            if (ivAssistance == null) {
                break missingId;
            }

            id = R.id.iv_assistance_click;
            AppCompatImageView ivAssistanceClick = ViewBindings.findChildViewById(rootView, id);
            if (ivAssistanceClick == null) {
                break missingId;
            }

            id = R.id.iv_dingyue;
            ImageView ivDingyue = ViewBindings.findChildViewById(rootView, id);
            if (ivDingyue == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_gift_task;
            AppCompatImageView ivGiftTask = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftTask == null) {
                break missingId;
            }

            id = R.id.iv_guardlist;
            ImageView ivGuardlist = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardlist == null) {
                break missingId;
            }

            id = R.id.iv_guardlist_ll;
            LinearLayout ivGuardlistLl = ViewBindings.findChildViewById(rootView, id);
            if (ivGuardlistLl == null) {
                break missingId;
            }

            id = R.id.layout_assistance;
            FrameLayout layoutAssistance = ViewBindings.findChildViewById(rootView, id);
            if (layoutAssistance == null) {
                break missingId;
            }

            id = R.id.ll_btn_list;
            ExpandableRoomBoxLayout llBtnList = ViewBindings.findChildViewById(rootView, id);
            if (llBtnList == null) {
                break missingId;
            }

            id = R.id.message_view;
            MessageView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.micro_view;
            MicroView microView = ViewBindings.findChildViewById(rootView, id);
            if (microView == null) {
                break missingId;
            }

            id = R.id.ml_btnlist;
            LinearLayout mlBtnlist = ViewBindings.findChildViewById(rootView, id);
            if (mlBtnlist == null) {
                break missingId;
            }

            id = R.id.music_space;
            View musicSpace = ViewBindings.findChildViewById(rootView, id);
            if (musicSpace == null) {
                break missingId;
            }

            id = R.id.new_car_view;
            NewCarView newCarView = ViewBindings.findChildViewById(rootView, id);
            if (newCarView == null) {
                break missingId;
            }

            id = R.id.pkBar;
            FmPkBar pkBar = ViewBindings.findChildViewById(rootView, id);
            if (pkBar == null) {
                break missingId;
            }

            // R ids are shared across the whole app, so R.id.ref_mic1 compiles even if only some
            // other layout defines it. Whether this layout's hierarchy holds it is checked only
            // here, at runtime.
            id = R.id.ref_mic1;
            RefView refMic1 = ViewBindings.findChildViewById(rootView, id);
            if (refMic1 == null) {
                break missingId;
            }

            id = R.id.ref_mic2;
            RefView refMic2 = ViewBindings.findChildViewById(rootView, id);
            if (refMic2 == null) {
                break missingId;
            }

            id = R.id.ref_mic3;
            RefView refMic3 = ViewBindings.findChildViewById(rootView, id);
            if (refMic3 == null) {
                break missingId;
            }

            id = R.id.ref_mic4;
            RefView refMic4 = ViewBindings.findChildViewById(rootView, id);
            if (refMic4 == null) {
                break missingId;
            }

            id = R.id.ref_mic5;
            RefView refMic5 = ViewBindings.findChildViewById(rootView, id);
            if (refMic5 == null) {
                break missingId;
            }

            id = R.id.ref_mic6;
            RefView refMic6 = ViewBindings.findChildViewById(rootView, id);
            if (refMic6 == null) {
                break missingId;
            }

            id = R.id.ref_mic7;
            RefView refMic7 = ViewBindings.findChildViewById(rootView, id);
            if (refMic7 == null) {
                break missingId;
            }

            id = R.id.ref_mic8;
            RefView refMic8 = ViewBindings.findChildViewById(rootView, id);
            if (refMic8 == null) {
                break missingId;
            }

            id = R.id.roomBanner;
            LikeIosRoomBanner roomBanner = ViewBindings.findChildViewById(rootView, id);
            if (roomBanner == null) {
                break missingId;
            }

            id = R.id.rv_quick_message;
            RecyclerView rvQuickMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvQuickMessage == null) {
                break missingId;
            }

            id = R.id.svga_headline;
            SVGAImageView svgaHeadline = ViewBindings.findChildViewById(rootView, id);
            if (svgaHeadline == null) {
                break missingId;
            }

            id = R.id.svga_vs;
            SVGAImageView svgaVs = ViewBindings.findChildViewById(rootView, id);
            if (svgaVs == null) {
                break missingId;
            }

            id = R.id.tv_assistance_num;
            AppCompatTextView tvAssistanceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAssistanceNum == null) {
                break missingId;
            }

            id = R.id.tv_fm_hour_rank;
            ImageView tvFmHourRank = ViewBindings.findChildViewById(rootView, id);
            if (tvFmHourRank == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            ShapeTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_total_people;
            TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPeople == null) {
                break missingId;
            }

            id = R.id.v_center;
            View vCenter = ViewBindings.findChildViewById(rootView, id);
            if (vCenter == null) {
                break missingId;
            }

            id = R.id.v_rule;
            AppCompatImageView vRule = ViewBindings.findChildViewById(rootView, id);
            if (vRule == null) {
                break missingId;
            }

            id = R.id.vg_gift_combo_view;
            GiftComboView vgGiftComboView = ViewBindings.findChildViewById(rootView, id);
            if (vgGiftComboView == null) {
                break missingId;
            }

            id = R.id.vg_room_gift_red_packet;
            RoomGiftRedPacketView vgRoomGiftRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (vgRoomGiftRedPacket == null) {
                break missingId;
            }

            id = R.id.vg_room_lottery;
            RoomLotteryView vgRoomLottery = ViewBindings.findChildViewById(rootView, id);
            if (vgRoomLottery == null) {
                break missingId;
            }

            id = R.id.view_newuser;
            ViewStub viewNewuser = ViewBindings.findChildViewById(rootView, id);
            if (viewNewuser == null) {
                break missingId;
            }

            id = R.id.vs_avroom_noble_welcome;
            ViewStub vsAvroomNobleWelcome = ViewBindings.findChildViewById(rootView, id);
            if (vsAvroomNobleWelcome == null) {
                break missingId;
            }

            // Reached only after all 44 null checks have passed, so none of these arguments can be
            // null.
            return new FragmentRoomFmPkBinding(rootView, audienceListView, bannerAnchorWish,
                    boxMicReference, chatPop, clCallTogether, headlinesView, ivAssistance,
                    ivAssistanceClick, ivDingyue, ivFlag, ivGiftTask, ivGuardlist, ivGuardlistLl,
                    layoutAssistance, llBtnList, messageView, microView, mlBtnlist, musicSpace,
                    newCarView, pkBar, refMic1, refMic2, refMic3, refMic4, refMic5, refMic6,
                    refMic7, refMic8, roomBanner, rvQuickMessage, svgaHeadline, svgaVs, tvAssistanceNum,
                    tvFmHourRank, tvLiveTime, tvTotalPeople, vCenter, vRule, vgGiftComboView,
                    vgRoomGiftRedPacket, vgRoomLottery, viewNewuser, vsAvroomNobleWelcome);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/entry name. For example, if chat_pop is missing after the four lookups
        // before it succeed, id holds R.id.chat_pop and the name ends in chat_pop.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with
        // absent fields. concat appends the resource name directly after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
