/*
 * Holds typed references to the root and eight child views of a room title dialog layout,
 * including a report text view, so callers reach them without their own lookups. Callers either
 * inflate the layout, which ends by calling bind, or call bind on a tree that already exists. bind
 * checks each required child in a fixed order. It either returns a filled instance or throws an
 * exception naming the first id it could not find, so every field is set once an instance exists
 * through bind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.MaxHeightScrollView;

public final class FragmentDialogOtherRoomTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView topIndicator;

    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final MaxHeightScrollView vgDesc;

    /**
     * Stores the references exactly as given and checks nothing; only bind makes sure each view
     * was actually found.
     */
    public FragmentDialogOtherRoomTitleBinding(@NonNull LinearLayout rootView,
                @NonNull FrameLayout flTitle, @NonNull ImageView topIndicator,
                @NonNull ImageView tvCancel, @NonNull TextView tvDialogDesc,
                @NonNull TextView tvEdit, @NonNull TextView tvReport, @NonNull TextView tvTopic,
                @NonNull MaxHeightScrollView vgDesc) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.topIndicator = topIndicator;
        this.tvCancel = tvCancel;
        this.tvDialogDesc = tvDialogDesc;
        this.tvEdit = tvEdit;
        this.tvReport = tvReport;
        this.tvTopic = tvTopic;
        this.vgDesc = vgDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogOtherRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogOtherRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params from the parent
        // while attachment is left to the next step. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dialog_other_room_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogOtherRoomTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks straight out of this block to the throw below, with id still
        // holding that lookup's id. For example, if both tv_edit and tv_report are absent, the
        // message names tv_edit because it is checked first.
        missingId: {
            id = R.id.fl_title;
            // Searches beneath the given root for the id and yields null when no child matches.
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.top_indicator;
            ImageView topIndicator = ViewBindings.findChildViewById(rootView, id);
            if (topIndicator == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_desc;
            TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogDesc == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.vg_desc;
            MaxHeightScrollView vgDesc = ViewBindings.findChildViewById(rootView, id);
            if (vgDesc == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new FragmentDialogOtherRoomTitleBinding((LinearLayout) rootView, flTitle,
                    topIndicator, tvCancel, tvDialogDesc, tvEdit, tvReport, tvTopic, vgDesc);
        }
        // getResourceName gives the full package:type/entry name of the id, which makes the
        // failing view easy to spot in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
