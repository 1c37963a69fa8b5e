/*
 * Binds a room title dialog layout to typed fields: a title frame, cancel icon, description text
 * inside a height-capped scroll view, a SuperTextView edit control, report and topic texts, and a
 * divider view. Both inflate variants finish in bind. bind looks up all eight children in a fixed
 * order and throws an exception naming the first one missing. A successful bind therefore yields
 * an instance in which every field is set.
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

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.MaxHeightScrollView;

public final class FragmentDialogRoomTitleBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final SuperTextView tvEdit;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final View vLine;

    @NonNull
    public final MaxHeightScrollView vgDesc;

    /**
     * Holds whatever it is given and checks nothing; callers that build it directly, not through
     * bind, must supply real views themselves.
     */
    public FragmentDialogRoomTitleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flTitle, @NonNull ImageView tvCancel, @NonNull TextView tvDialogDesc,
            @NonNull SuperTextView tvEdit, @NonNull TextView tvReport, @NonNull TextView tvTopic,
            @NonNull View vLine, @NonNull MaxHeightScrollView vgDesc) {
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.tvCancel = tvCancel;
        this.tvDialogDesc = tvDialogDesc;
        this.tvEdit = tvEdit;
        this.tvReport = tvReport;
        this.tvTopic = tvTopic;
        this.vLine = vLine;
        this.vgDesc = vgDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogRoomTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogRoomTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent for layout params but does not attach. The explicit addView
        // that follows requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_dialog_room_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogRoomTitleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Every failed lookup leaves the block early with id set to that lookup's id. The code
        // after the block therefore only runs on failure and always names exactly one view, the
        // first missing in lookup order.
        missingId: {
            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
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
            // The found view must really be a SuperTextView, since the result is assigned straight
            // to that type.
            SuperTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.v_line;
            // Typed as a plain View, so any view class with this id satisfies the check.
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            id = R.id.vg_desc;
            MaxHeightScrollView vgDesc = ViewBindings.findChildViewById(rootView, id);
            if (vgDesc == null) {
                break missingId;
            }

            // All eight lookups passed here. The root cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new FragmentDialogRoomTitleBinding((LinearLayout) rootView, flTitle, tvCancel,
                    tvDialogDesc, tvEdit, tvReport, tvTopic, vLine, vgDesc);
        }
        // Produces the full resource name, package:type/entry, for the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
