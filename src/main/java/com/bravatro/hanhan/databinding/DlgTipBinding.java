/*
 * Holds typed references to the views of the dlg_tip layout: an RLinearLayout root, a divider, two
 * button TextViews, and title and content TextViews. inflate creates the layout and hands it to
 * bind, which looks up each child by id in a fixed order and builds the binding only when all five
 * are found. A missing view stops the lookup at once with a NullPointerException naming that
 * resource id, so the layout and this class must keep the same ids.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.hanhan.R;

public final class DlgTipBinding implements ViewBinding {

    @NonNull
    public final RLinearLayout rootView;

    @NonNull
    public final View btnDivider;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    public DlgTipBinding(@NonNull RLinearLayout rootView, @NonNull View btnDivider,
                          @NonNull TextView btnLeft, @NonNull TextView btnRight,
                          @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDivider = btnDivider;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlgTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DlgTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // Inflates without attaching, so the inflater returns the layout's own root rather than
        // parent. Attaching is then done by hand; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.dlg_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlgTipBinding bind(@NonNull View rootView) {
        // id holds the view id that was looked up last, for the error message
        int id;
        // Each failed lookup breaks out of this labelled block to the throw below, with id still
        // holding the failing id. For example, if btn_divider is found but btn_left is absent, the
        // message names btn_left.
        missingId:
        {
            id = R.id.btn_divider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be an RLinearLayout; any other root type throws
            // ClassCastException here.
            return new DlgTipBinding((RLinearLayout) rootView, btnDivider, btnLeft, btnRight,
                    tvContent, tvTitle);
        }
        // getResourceName turns the int id into its package:type/name form, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
