/*
 * Gives typed access to the views of the view_pre_room_root layout, which is inflated into a
 * container supplied by the caller. inflate attaches the layout under that parent and then binds
 * the parent itself, so rootView and getRoot refer to the container. bind resolves thirty-three
 * ids in a fixed order. It wraps two of them in their own binding classes, keeps three ViewStubs
 * as stubs, and throws a NullPointerException naming the first id it cannot find. All fields are
 * final and set once.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fan.RoomFanView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.avroom.widget.MoveConstraintLayout;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.home.weight.InPutFrameLayout;

import java.util.Objects;

public final class ViewPreRoomRootBinding implements ViewBinding {
    /**
     * Holds whatever view was passed to bind. After inflate this is the parent container, not a
     * view from the layout, and no cast is applied, so any View type is accepted.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView bottomView;

    /**
     * Kept as the ViewStub itself. Once a stub inflates it leaves the hierarchy, so its content
     * must be taken from the stub's inflate() result, not from this field; the same holds for
     * vsGuide and vsSonContent.
     */
    @NonNull
    public final ViewStub boxOrroomContributelist;

    @NonNull
    public final SizeChangeConstraintLayout clCallTogether;

    @NonNull
    public final MoveConstraintLayout clHitMonster;

    @NonNull
    public final FrameLayout flCheckinView;

    /**
     * Nested binding built from the view found under includeMusicPlayer, not a plain view
     * reference.
     */
    @NonNull
    public final AvroomMusicPlayerLayoutBinding includeMusicPlayer;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final InPutFrameLayout inputLayout;

    @NonNull
    public final TextView inputSend;

    @NonNull
    public final ImageView ivCheckinIcon;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivHitMonster;

    @NonNull
    public final AppCompatImageView ivInputPlate1;

    @NonNull
    public final AppCompatImageView ivInputPlate2;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final ImageView ivTagSele;

    @NonNull
    public final LinearLayout layoutInputPlate;

    @NonNull
    public final LinearLayout llChangeRoom;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final ConstraintLayout rlTitle;

    @NonNull
    public final AnimEffectView roomCarSvg;

    @NonNull
    public final RoomFanView roomFanView;

    @NonNull
    public final View titleAnimation;

    @NonNull
    public final TextView tvCheckinTimer;

    @NonNull
    public final TextView tvHitMonsterTime;

    @NonNull
    public final ImageView tvRule;

    @NonNull
    public final TextView tvTagName;

    @NonNull
    public final TextView tvTotalPeople;

    @NonNull
    public final SizeChangeConstraintLayout vgRule;

    @NonNull
    public final ViewStub vsGuide;

    /**
     * Unlike the three ViewStub fields, this is a nested binding; bind wraps the view found under
     * vs_room_title in it.
     */
    @NonNull
    public final LayoutRoomTitleLicenseBinding vsRoomTitle;

    @NonNull
    public final ViewStub vsSonContent;

    /**
     * Assigns all thirty-four references without checks; only bind guarantees they are non-null,
     * so a direct caller must pass views and nested bindings that are fully resolved.
     */
    public ViewPreRoomRootBinding(@NonNull View rootView, @NonNull TextView bottomView,
            @NonNull ViewStub boxOrroomContributelist, @NonNull SizeChangeConstraintLayout clCallTogether,
            @NonNull MoveConstraintLayout clHitMonster, @NonNull FrameLayout flCheckinView,
            @NonNull AvroomMusicPlayerLayoutBinding includeMusicPlayer, @NonNull EditText inputEdit,
            @NonNull InPutFrameLayout inputLayout, @NonNull TextView inputSend, @NonNull ImageView ivCheckinIcon,
            @NonNull ImageView ivFlag, @NonNull ImageView ivHitMonster, @NonNull AppCompatImageView ivInputPlate1,
            @NonNull AppCompatImageView ivInputPlate2, @NonNull ImageView ivRule, @NonNull ImageView ivTagSele,
            @NonNull LinearLayout layoutInputPlate, @NonNull LinearLayout llChangeRoom, @NonNull LinearLayout llInput,
            @NonNull RelativeLayout rlInput, @NonNull ConstraintLayout rlTitle, @NonNull AnimEffectView roomCarSvg,
            @NonNull RoomFanView roomFanView, @NonNull View titleAnimation, @NonNull TextView tvCheckinTimer,
            @NonNull TextView tvHitMonsterTime, @NonNull ImageView tvRule, @NonNull TextView tvTagName,
            @NonNull TextView tvTotalPeople, @NonNull SizeChangeConstraintLayout vgRule, @NonNull ViewStub vsGuide,
            @NonNull LayoutRoomTitleLicenseBinding vsRoomTitle, @NonNull ViewStub vsSonContent) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.boxOrroomContributelist = boxOrroomContributelist;
        this.clCallTogether = clCallTogether;
        this.clHitMonster = clHitMonster;
        this.flCheckinView = flCheckinView;
        this.includeMusicPlayer = includeMusicPlayer;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.inputSend = inputSend;
        this.ivCheckinIcon = ivCheckinIcon;
        this.ivFlag = ivFlag;
        this.ivHitMonster = ivHitMonster;
        this.ivInputPlate1 = ivInputPlate1;
        this.ivInputPlate2 = ivInputPlate2;
        this.ivRule = ivRule;
        this.ivTagSele = ivTagSele;
        this.layoutInputPlate = layoutInputPlate;
        this.llChangeRoom = llChangeRoom;
        this.llInput = llInput;
        this.rlInput = rlInput;
        this.rlTitle = rlTitle;
        this.roomCarSvg = roomCarSvg;
        this.roomFanView = roomFanView;
        this.titleAnimation = titleAnimation;
        this.tvCheckinTimer = tvCheckinTimer;
        this.tvHitMonsterTime = tvHitMonsterTime;
        this.tvRule = tvRule;
        this.tvTagName = tvTagName;
        this.tvTotalPeople = tvTotalPeople;
        this.vgRule = vgRule;
        this.vsGuide = vsGuide;
        this.vsRoomTitle = vsRoomTitle;
        this.vsSonContent = vsSonContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the bound root. After inflate this is the caller's own container, so moving or
        // removing it affects that container as a whole, not just this layout.
        return rootView;
    }

    /**
     * Only this two-argument inflate exists, so the layout is always inflated into an existing
     * parent; there is no detached variant.
     */
    @NonNull
    public static ViewPreRoomRootBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" before any inflation takes
        // place.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout to parent and returns parent, so its return
        // value is not needed and parent is what gets bound.
        inflater.inflate(R.layout.view_pre_room_root, parent);
        // Lookups start at parent, so ids are searched across all of the container's children, not
        // only the ones this layout added.
        return bind(parent);
    }

    @NonNull
    public static ViewPreRoomRootBinding bind(@NonNull View rootView) {
        int id;
        // id is written before every search, so when a break leaves the block it names the first
        // view not found. Views after that point are never looked up, and the exception reports
        // only that one id.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById is generic, so the declared local type decides the cast: a view
            // with this id but of another class throws ClassCastException instead of breaking out.
            TextView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // A ViewStub's id matches only while the stub is still in the tree. After the stub
            // inflates, this lookup succeeds only if another view carries the same id; otherwise
            // bind fails here.
            id = R.id.box_orroom_contributelist;
            ViewStub boxOrroomContributelist = ViewBindings.findChildViewById(rootView, id);
            if (boxOrroomContributelist == null) {
                break missingId;
            }

            id = R.id.cl_call_together;
            SizeChangeConstraintLayout clCallTogether = ViewBindings.findChildViewById(rootView, id);
            if (clCallTogether == null) {
                break missingId;
            }

            id = R.id.cl_hit_monster;
            MoveConstraintLayout clHitMonster = ViewBindings.findChildViewById(rootView, id);
            if (clHitMonster == null) {
                break missingId;
            }

            id = R.id.fl_checkin_view;
            FrameLayout flCheckinView = ViewBindings.findChildViewById(rootView, id);
            if (flCheckinView == null) {
                break missingId;
            }

            id = R.id.includeMusicPlayer;
            // Found as a plain View and then handed to AvroomMusicPlayerLayoutBinding.bind; only
            // that binding is stored, not this view.
            View includeMusicPlayer = ViewBindings.findChildViewById(rootView, id);
            if (includeMusicPlayer == null) {
                break missingId;
            }
            // This nested bind runs before input_edit and the later ids are checked, so anything
            // it throws surfaces before a later missing id would be reported.
            AvroomMusicPlayerLayoutBinding binding_includeMusicPlayer = AvroomMusicPlayerLayoutBinding.bind(includeMusicPlayer);

            id = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.input_layout;
            InPutFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.input_send;
            TextView inputSend = ViewBindings.findChildViewById(rootView, id);
            if (inputSend == null) {
                break missingId;
            }

            id = R.id.iv_checkin_icon;
            ImageView ivCheckinIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckinIcon == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.iv_hit_monster;
            ImageView ivHitMonster = ViewBindings.findChildViewById(rootView, id);
            if (ivHitMonster == null) {
                break missingId;
            }

            id = R.id.iv_input_plate1;
            AppCompatImageView ivInputPlate1 = ViewBindings.findChildViewById(rootView, id);
            if (ivInputPlate1 == null) {
                break missingId;
            }

            id = R.id.iv_input_plate2;
            AppCompatImageView ivInputPlate2 = ViewBindings.findChildViewById(rootView, id);
            if (ivInputPlate2 == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.iv_tag_sele;
            ImageView ivTagSele = ViewBindings.findChildViewById(rootView, id);
            if (ivTagSele == null) {
                break missingId;
            }

            id = R.id.layout_input_plate;
            LinearLayout layoutInputPlate = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputPlate == null) {
                break missingId;
            }

            id = R.id.ll_change_room;
            LinearLayout llChangeRoom = ViewBindings.findChildViewById(rootView, id);
            if (llChangeRoom == null) {
                break missingId;
            }

            id = R.id.ll_input;
            LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
            if (llInput == null) {
                break missingId;
            }

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.rl_title;
            ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.room_car_svg;
            AnimEffectView roomCarSvg = ViewBindings.findChildViewById(rootView, id);
            if (roomCarSvg == null) {
                break missingId;
            }

            id = R.id.room_fan_view;
            RoomFanView roomFanView = ViewBindings.findChildViewById(rootView, id);
            if (roomFanView == null) {
                break missingId;
            }

            // Kept as a plain View, so callers get only View methods and must cast for anything
            // more specific.
            id = R.id.title_animation;
            View titleAnimation = ViewBindings.findChildViewById(rootView, id);
            if (titleAnimation == null) {
                break missingId;
            }

            id = R.id.tv_checkin_timer;
            TextView tvCheckinTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckinTimer == null) {
                break missingId;
            }

            id = R.id.tv_hit_monster_time;
            TextView tvHitMonsterTime = ViewBindings.findChildViewById(rootView, id);
            if (tvHitMonsterTime == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            ImageView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_tag_name;
            TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
            if (tvTagName == null) {
                break missingId;
            }

            id = R.id.tv_total_people;
            TextView tvTotalPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPeople == null) {
                break missingId;
            }

            id = R.id.vg_rule;
            SizeChangeConstraintLayout vgRule = ViewBindings.findChildViewById(rootView, id);
            if (vgRule == null) {
                break missingId;
            }

            id = R.id.vs_guide;
            ViewStub vsGuide = ViewBindings.findChildViewById(rootView, id);
            if (vsGuide == null) {
                break missingId;
            }

            id = R.id.vs_room_title;
            // Found as a plain View and wrapped by LayoutRoomTitleLicenseBinding.bind; the
            // vsRoomTitle field keeps only that wrapper.
            View vsRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (vsRoomTitle == null) {
                break missingId;
            }
            LayoutRoomTitleLicenseBinding binding_vsRoomTitle = LayoutRoomTitleLicenseBinding.bind(vsRoomTitle);

            // vsSonContent is the last id checked. Reaching the constructor means every lookup and
            // both nested binds succeeded.
            id = R.id.vsSonContent;
            ViewStub vsSonContent = ViewBindings.findChildViewById(rootView, id);
            if (vsSonContent == null) {
                break missingId;
            }

            // Passes the two nested bindings in place of the raw views found for
            // includeMusicPlayer and vs_room_title; rootView goes in uncast.
            return new ViewPreRoomRootBinding(rootView, bottomView, boxOrroomContributelist, clCallTogether, clHitMonster, flCheckinView, binding_includeMusicPlayer, inputEdit, inputLayout, inputSend, ivCheckinIcon, ivFlag, ivHitMonster, ivInputPlate1, ivInputPlate2, ivRule, ivTagSele, layoutInputPlate, llChangeRoom, llInput, rlInput, rlTitle, roomCarSvg, roomFanView, titleAnimation, tvCheckinTimer, tvHitMonsterTime, tvRule, tvTagName, tvTotalPeople, vgRule, vsGuide, binding_vsRoomTitle, vsSonContent);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/name for
        // the message. It throws Resources.NotFoundException instead if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
