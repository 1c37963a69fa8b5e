/*
 * Binds the base room fragment layout by resolving 66 view slots from the inflated tree and
 * passing them, cast to their types, to the FragmentBaseroomBinding constructor. Slots 12 to 65
 * are found through the id table below, and the lower slots are filled by mapBindings from the
 * tree itself. ViewStub slots are wrapped in ViewStubProxy, so bindings created when those stubs
 * inflate are refreshed from here. setClick and invalidateAll set bits in mDirtyFlags under a
 * lock, and executeBindings takes and clears those bits before touching views. Only the click
 * listener reaches the views, set on nine of them; the other two variables are only stored.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentBaseroomBindingImpl extends FragmentBaseroomBinding {

    /**
     * No included layouts go through mapBindings; the included hit-monster layout is bound by hand
     * from slot 11 in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array; for example R.id.comboButton
     * lands in slot 65, which the constructor casts to ComboButton, so an entry and its cast must
     * change together or the cast fails.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dl_room, 12);
        sViewsWithIds.put(R.id.v_room_status, 13);
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.title_animation, 15);
        sViewsWithIds.put(R.id.vs_room_title, 16);
        sViewsWithIds.put(R.id.box_contributelist, 17);
        sViewsWithIds.put(R.id.vs_network_display, 18);
        sViewsWithIds.put(R.id.box_orroom_contributelist, 19);
        sViewsWithIds.put(R.id.svga_rocket_marquee, 20);
        sViewsWithIds.put(R.id.bottom_view, 21);
        sViewsWithIds.put(R.id.ll_rocket_bubble, 22);
        sViewsWithIds.put(R.id.fl_song, 23);
        sViewsWithIds.put(R.id.iv_song, 24);
        sViewsWithIds.put(R.id.tv_song_count, 25);
        sViewsWithIds.put(R.id.vs_room_order, 26);
        sViewsWithIds.put(R.id.iv_rule, 27);
        sViewsWithIds.put(R.id.tv_rule, 28);
        sViewsWithIds.put(R.id.tv_checkin_timer, 29);
        sViewsWithIds.put(R.id.iv_checkin_icon, 30);
        sViewsWithIds.put(R.id.bv_rocket_v5, 31);
        sViewsWithIds.put(R.id.room_car_svg, 32);
        sViewsWithIds.put(R.id.box_little_gift_path_view, 33);
        sViewsWithIds.put(R.id.vs_guide, 34);
        sViewsWithIds.put(R.id.cst_room_rank, 35);
        sViewsWithIds.put(R.id.input_layout, 36);
        sViewsWithIds.put(R.id.rl_input, 37);
        sViewsWithIds.put(R.id.ll_input_other, 38);
        sViewsWithIds.put(R.id.tv_input_tip, 39);
        sViewsWithIds.put(R.id.ll_input, 40);
        sViewsWithIds.put(R.id.iv_input_plate1, 41);
        sViewsWithIds.put(R.id.iv_input_plate2, 42);
        sViewsWithIds.put(R.id.input_edit, 43);
        sViewsWithIds.put(R.id.iv_send_image, 44);
        sViewsWithIds.put(R.id.room_fan_view, 45);
        sViewsWithIds.put(R.id.music_player_icon, 46);
        sViewsWithIds.put(R.id.music_player_view, 47);
        sViewsWithIds.put(R.id.ll, 48);
        sViewsWithIds.put(R.id.slide_menu, 49);
        sViewsWithIds.put(R.id.rv_moreRoom, 50);
        sViewsWithIds.put(R.id.vg_room_notification, 51);
        sViewsWithIds.put(R.id.box_frag_container, 52);
        sViewsWithIds.put(R.id.box_gift_panel_container, 53);
        sViewsWithIds.put(R.id.vs_room_lv_up, 54);
        sViewsWithIds.put(R.id.vs_guest_card, 55);
        sViewsWithIds.put(R.id.room_fan_svga, 56);
        sViewsWithIds.put(R.id.vs_vip, 57);
        sViewsWithIds.put(R.id.vs_mvp, 58);
        sViewsWithIds.put(R.id.gift_view, 59);
        sViewsWithIds.put(R.id.vs_blind_date_view, 60);
        sViewsWithIds.put(R.id.vs_monster, 61);
        sViewsWithIds.put(R.id.vs_gift_combo, 62);
        sViewsWithIds.put(R.id.vt_pause_live, 63);
        sViewsWithIds.put(R.id.gift_redpack_anim_view, 64);
        sViewsWithIds.put(R.id.comboButton, 65);
    }
    /**
     * Holds a binding only when slot 11 held a view, and null otherwise, so callers must check it
     * before use.
     */
    @Nullable
    public final LayoutHitMonsterIconBinding layoutHitMonsterIcon;

    /**
     * mapBindings walks root once and returns an array of 66 slots, which the three-argument
     * constructor consumes.
     */
    public FragmentBaseroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because this binding observes no fields, so onFieldChange
     * never has work to do. Each stub slot is wrapped in a ViewStubProxy, which keeps a handle on
     * it before and after inflation.
     */
    public FragmentBaseroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.BottomView) bindings[21]
            , new ViewStubProxy((ViewStub) bindings[17])
            , (android.widget.FrameLayout) bindings[52]
            , (androidx.fragment.app.FragmentContainerView) bindings[53]
            , (android.widget.FrameLayout) bindings[33]
            , new ViewStubProxy((ViewStub) bindings[19])
            , (com.bravatro.hanhan.avroom.widget.RoomRootView) bindings[0]
            , (com.bravatro.hanhan.ui.widget.BulletView) bindings[31]
            , (com.bravatro.hanhan.avroom.widget.ComboButton) bindings[65]
            , (com.bravatro.hanhan.avroom.widget.RoomActivityRankView) bindings[35]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[23]
            , (com.bravatro.hanhan.avroom.widget.GiftRedpacketAnimView) bindings[64]
            , (com.bravatro.hanhan.avroom.widget.GiftV2View) bindings[59]
            , (android.widget.EditText) bindings[43]
            , (com.bravatro.hanhan.home.weight.InPutFrameLayout) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[42]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (com.bravatro.hanhan.avroom.widget.RocketBubbleView) bindings[22]
            , (com.bravatro.hanhan.audio.widget.MusicPlayerIconView) bindings[46]
            , (com.bravatro.hanhan.audio.widget.MusicPlayerView) bindings[47]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[32]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[56]
            , (com.bravatro.hanhan.avroom.fan.RoomFanView) bindings[45]
            , (com.bravatro.hanhan.avroom.base.BaseRoomRootViewV2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.AnimationView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (com.coorchice.library.SuperTextView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[25]
            , (android.view.View) bindings[13]
            , (com.bravatro.hanhan.room.widget.RoomNotificationView) bindings[51]
            , (com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout) bindings[2]
            , (com.bravatro.hanhan.ui.widget.ViewStubCompat) bindings[60]
            , new ViewStubProxy((ViewStub) bindings[62])
            , new ViewStubProxy((ViewStub) bindings[55])
            , new ViewStubProxy((ViewStub) bindings[34])
            , (com.bravatro.hanhan.ui.widget.ViewStubCompat) bindings[61]
            , new ViewStubProxy((ViewStub) bindings[58])
            , new ViewStubProxy((ViewStub) bindings[18])
            , new ViewStubProxy((ViewStub) bindings[54])
            , new ViewStubProxy((ViewStub) bindings[26])
            , new ViewStubProxy((ViewStub) bindings[16])
            , new ViewStubProxy((ViewStub) bindings[57])
            , new ViewStubProxy((ViewStub) bindings[63])
            );
        // Linking each stub proxy back to this binding attaches the binding made when the stub
        // inflates to this one, which the getBinding checks in executeBindings rely on.
        this.boxContributelist.setContainingBinding(this);
        this.boxOrroomContributelist.setContainingBinding(this);
        // Clears the tags that mapBindings read to place these views, leaving each view's tag
        // free.
        this.boxRoot.setTag(null);
        this.flCheckinView.setTag(null);
        this.inputSend.setTag(null);
        this.ivExit.setTag(null);
        this.ivHide.setTag(null);
        this.ivShare.setTag(null);
        this.layoutInputPlate.setTag(null);
        // If slot 11 is empty, the included binding is skipped rather than bound.
        this.layoutHitMonsterIcon = bindings[11] != null ? LayoutHitMonsterIconBinding.bind((android.view.View) bindings[11]) : null;
        this.roomRootView.setTag(null);
        this.tvMic.setTag(null);
        this.tvRocket.setTag(null);
        this.vgRule.setTag(null);
        this.vsGiftCombo.setContainingBinding(this);
        this.vsGuestCard.setContainingBinding(this);
        this.vsGuide.setContainingBinding(this);
        this.vsMvp.setContainingBinding(this);
        this.vsNetworkDisplay.setContainingBinding(this);
        this.vsRoomLvUp.setContainingBinding(this);
        this.vsRoomOrder.setContainingBinding(this);
        this.vsRoomTitle.setContainingBinding(this);
        this.vsVip.setContainingBinding(this);
        this.vtPauseLive.setContainingBinding(this);
        // Stores this binding on the root view, so that later binding lookups on root return it.
        setRootTag(root);
        // Comes last so that every field is assigned before the first pass is scheduled; that pass
        // is when the click listeners are first set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, the full-refresh bit. It falls inside the 0xc mask in
     * executeBindings, so the listener loop runs even if setClick was never called, and then sets
     * a null listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * From construction until the first executeBindings this returns true, because invalidateAll
     * leaves 0x8 set and setters only add bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to its setter by BR id and returns false for any other id. A value of the
     * wrong type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasAnimationEffect == variableId) {
            setHasAnimationEffect((java.lang.Boolean) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.room.bean.RoomInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, so this binding's views
     * do not change.
     */
    @Override
    public void setHasAnimationEffect(@Nullable java.lang.Boolean HasAnimationEffect) {
        this.mHasAnimationEffect = HasAnimationEffect;
    }
    /**
     * As with setHasAnimationEffect, the value is stored with no dirty bit and no rebind request.
     */
    @Override
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
    }
    /**
     * Bit 0x4 is set under the lock before the rebind request, so the scheduled executeBindings is
     * sure to see it. notifyPropertyChanged informs any callbacks registered for BR.click.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter running during the view
        // updates sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc is 0x4 from setClick plus 0x8 from invalidateAll. After construction the flags are
        // 0x8, and 0x8 & 0xc = 0x8, so all nine views receive the current listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.flCheckinView.setOnClickListener(click);
            this.inputSend.setOnClickListener(click);
            this.ivExit.setOnClickListener(click);
            this.ivHide.setOnClickListener(click);
            this.ivShare.setOnClickListener(click);
            this.layoutInputPlate.setOnClickListener(click);
            this.tvMic.setOnClickListener(click);
            this.tvRocket.setOnClickListener(click);
            this.vgRule.setOnClickListener(click);
        }
        // A stub's binding exists only once the stub has inflated. From then on, its pending
        // bindings run on every pass, whatever the dirty bits are.
        if (boxContributelist.getBinding() != null) {
            executeBindingsOn(boxContributelist.getBinding());
        }
        if (boxOrroomContributelist.getBinding() != null) {
            executeBindingsOn(boxOrroomContributelist.getBinding());
        }
        if (vsGiftCombo.getBinding() != null) {
            executeBindingsOn(vsGiftCombo.getBinding());
        }
        if (vsGuestCard.getBinding() != null) {
            executeBindingsOn(vsGuestCard.getBinding());
        }
        if (vsGuide.getBinding() != null) {
            executeBindingsOn(vsGuide.getBinding());
        }
        if (vsMvp.getBinding() != null) {
            executeBindingsOn(vsMvp.getBinding());
        }
        if (vsNetworkDisplay.getBinding() != null) {
            executeBindingsOn(vsNetworkDisplay.getBinding());
        }
        if (vsRoomLvUp.getBinding() != null) {
            executeBindingsOn(vsRoomLvUp.getBinding());
        }
        if (vsRoomOrder.getBinding() != null) {
            executeBindingsOn(vsRoomOrder.getBinding());
        }
        if (vsRoomTitle.getBinding() != null) {
            executeBindingsOn(vsRoomTitle.getBinding());
        }
        if (vsVip.getBinding() != null) {
            executeBindingsOn(vsVip.getBinding());
        }
        if (vtPauseLive.getBinding() != null) {
            executeBindingsOn(vtPauseLive.getBinding());
        }
    }

    /**
     * With a local field count of 0, no observable is ever registered, so no change can arrive
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
