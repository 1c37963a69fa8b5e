/*
 * Binds the views of layout_the_one_step to typed fields: three LinearLayoutCompat containers and
 * ten buttons. inflate adds the layout's views straight into the given parent, then hands that
 * parent to bind, so the parent itself becomes rootView. bind looks up each required view by id
 * beneath rootView. It either builds the binding with all thirteen child references or throws an
 * exception naming the first id it could not find. After construction the instance holds no other
 * state.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutTheOneStepBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever parent inflate or the caller passed to bind,
     * not a view taken from this layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayoutCompat boxActionCenterGuest;

    @NonNull
    public final LinearLayoutCompat boxActionHost;

    @NonNull
    public final LinearLayoutCompat boxActionWaitGirl;

    @NonNull
    public final Button btnEnd;

    @NonNull
    public final Button btnGiveUp;

    @NonNull
    public final Button btnHandsUp0;

    @NonNull
    public final Button btnHandsUp1;

    @NonNull
    public final Button btnHostLightAction;

    @NonNull
    public final Button btnLight;

    @NonNull
    public final Button btnLinkAgain;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnStart;

    @NonNull
    public final Button btnStartSelect;

    /**
     * Stores the references as given; bind is the path that checks each one is present before
     * calling this constructor.
     */
    public LayoutTheOneStepBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat boxActionCenterGuest,
            @NonNull LinearLayoutCompat boxActionHost,
            @NonNull LinearLayoutCompat boxActionWaitGirl, @NonNull Button btnEnd,
            @NonNull Button btnGiveUp, @NonNull Button btnHandsUp0, @NonNull Button btnHandsUp1,
            @NonNull Button btnHostLightAction, @NonNull Button btnLight,
            @NonNull Button btnLinkAgain, @NonNull Button btnNext, @NonNull Button btnStart,
            @NonNull Button btnStartSelect) {
        this.rootView = rootView;
        this.boxActionCenterGuest = boxActionCenterGuest;
        this.boxActionHost = boxActionHost;
        this.boxActionWaitGirl = boxActionWaitGirl;
        this.btnEnd = btnEnd;
        this.btnGiveUp = btnGiveUp;
        this.btnHandsUp0 = btnHandsUp0;
        this.btnHandsUp1 = btnHandsUp1;
        this.btnHostLightAction = btnHostLightAction;
        this.btnLight = btnLight;
        this.btnLinkAgain = btnLinkAgain;
        this.btnNext = btnNext;
        this.btnStart = btnStart;
        this.btnStartSelect = btnStartSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTheOneStepBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check makes a null parent throw
        // here, before inflation, with a message naming the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so the layout's views
        // become children of parent rather than a separate root.
        inflater.inflate(R.layout.layout_the_one_step, parent);
        // parent, not a view from the layout, is bound; the lookups in bind then search parent's
        // descendants.
        return bind(parent);
    }

    @NonNull
    public static LayoutTheOneStepBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it still holds the id that
        // failed; for example, if btn_light is absent, every earlier lookup succeeded and the
        // message names btn_light.
        int id;
        missingId: {
            id = R.id.box_action_center_guest;
            // findChildViewById searches the views below rootView, not rootView itself, and yields
            // null when nothing matches.
            LinearLayoutCompat boxActionCenterGuest = ViewBindings.findChildViewById(rootView, id);
            if (boxActionCenterGuest == null) {
                break missingId;
            }

            id = R.id.box_action_host;
            LinearLayoutCompat boxActionHost = ViewBindings.findChildViewById(rootView, id);
            if (boxActionHost == null) {
                break missingId;
            }

            id = R.id.box_action_wait_girl;
            LinearLayoutCompat boxActionWaitGirl = ViewBindings.findChildViewById(rootView, id);
            if (boxActionWaitGirl == null) {
                break missingId;
            }

            id = R.id.btn_end;
            Button btnEnd = ViewBindings.findChildViewById(rootView, id);
            if (btnEnd == null) {
                break missingId;
            }

            id = R.id.btn_give_up;
            Button btnGiveUp = ViewBindings.findChildViewById(rootView, id);
            if (btnGiveUp == null) {
                break missingId;
            }

            id = R.id.btn_hands_up0;
            Button btnHandsUp0 = ViewBindings.findChildViewById(rootView, id);
            if (btnHandsUp0 == null) {
                break missingId;
            }

            id = R.id.btn_hands_up1;
            Button btnHandsUp1 = ViewBindings.findChildViewById(rootView, id);
            if (btnHandsUp1 == null) {
                break missingId;
            }

            id = R.id.btn_host_light_action;
            Button btnHostLightAction = ViewBindings.findChildViewById(rootView, id);
            if (btnHostLightAction == null) {
                break missingId;
            }

            id = R.id.btn_light;
            Button btnLight = ViewBindings.findChildViewById(rootView, id);
            if (btnLight == null) {
                break missingId;
            }

            id = R.id.btn_link_again;
            Button btnLinkAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnLinkAgain == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_start;
            Button btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btn_start_select;
            Button btnStartSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnStartSelect == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view.
            return new LayoutTheOneStepBinding(rootView, boxActionCenterGuest, boxActionHost,
                    boxActionWaitGirl, btnEnd, btnGiveUp, btnHandsUp0, btnHandsUp1,
                    btnHostLightAction, btnLight, btnLinkAgain, btnNext, btnStart, btnStartSelect);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
