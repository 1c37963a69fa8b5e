/*
 * Wraps the dlg_captcha layout with a view binding whose root is an RLinearLayout and which holds
 * a frame container and a close image. inflate always inflates without attaching, then adds the
 * view to the parent by hand only when asked, and hands the result to bind. bind looks up each
 * required child by id and builds the binding only when all of them are found. A missing child
 * ends in a NullPointerException that names the id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.hanhan.R;

public final class DlgCaptchaBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootView;

    @NonNull
    public final FrameLayout boxCaptchaContainer;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    @Override
    public RLinearLayout getRoot(){
       return rootView;
    }

    public DlgCaptchaBinding(@NonNull RLinearLayout rootView,
            @NonNull FrameLayout boxCaptchaContainer,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.boxCaptchaContainer = boxCaptchaContainer;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DlgCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return DlgCaptchaBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DlgCaptchaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the root view, not the parent, is what comes back
        // and can be passed to bind.
        View view = inflater.inflate(R.layout.dlg_captcha, parent, false);
        if (attachToParent) {
            // Adds the view manually when attaching; a null parent with attachToParent true throws
            // here.
            parent.addView(view);
        }
        return DlgCaptchaBinding.bind(view);
    }

    @NonNull
    public static DlgCaptchaBinding bind(@NonNull View view) {
        int id;
        // The labelled block lets each failed lookup jump to the shared error path while id still
        // holds the resource that was not found.
        missingId: {
            id = R.id.box_captcha_container;
            // Searches the children of view for the id and returns null when none has it.
            FrameLayout boxCaptchaContainer = ViewBindings.findChildViewById(view, id);
            if (boxCaptchaContainer == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            // The root is cast to RLinearLayout, so a view of another type passed to bind throws
            // ClassCastException.
            return new DlgCaptchaBinding((RLinearLayout) view, boxCaptchaContainer, ivClose);
        }
        // Converts the id back to its resource name so the message shows, for example, the
        // iv_close name instead of a raw integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
