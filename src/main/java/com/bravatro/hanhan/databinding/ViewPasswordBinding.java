/*
 * Gives typed access to a password entry layout: a RelativeLayout root with a close image, a
 * LinearLayout container, two text views, a PasswordKeyboardView and a GridPasswordView. Both
 * inflate methods end in bind. bind finds the six children by id in order and either returns a
 * binding holding all of them or throws with the name of the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jungly.gridpasswordview.GridPasswordView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.password.PasswordKeyboardView;

public final class ViewPasswordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llMainPassword;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final PasswordKeyboardView viewKeyboard;

    @NonNull
    public final GridPasswordView viewPassword;

    public ViewPasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
            @NonNull LinearLayout llMainPassword, @NonNull TextView tvForgetPwd, @NonNull TextView tvTitle,
            @NonNull PasswordKeyboardView viewKeyboard, @NonNull GridPasswordView viewPassword) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llMainPassword = llMainPassword;
        this.tvForgetPwd = tvForgetPwd;
        this.tvTitle = tvTitle;
        this.viewKeyboard = viewKeyboard;
        this.viewPassword = viewPassword;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that only the flag attaches it; passing parent still lets the
        // inflater derive layout params. If attachToParent is true, a null parent throws.
        View root = inflater.inflate(R.layout.view_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup that returns null breaks out of this block. id then still holds the failed
        // id for the message below; with several ids absent, only the earliest in this order is
        // reported.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_main_password;
            LinearLayout llMainPassword = ViewBindings.findChildViewById(rootView, id);
            if (llMainPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgetPwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_keyboard;
            PasswordKeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (viewKeyboard == null) {
                break missingId;
            }

            // The result is cast by assignment to GridPasswordView, so a view of another class
            // under view_password throws ClassCastException instead of the missing-view error.
            id = R.id.view_password;
            GridPasswordView viewPassword = ViewBindings.findChildViewById(rootView, id);
            if (viewPassword == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root must be a RelativeLayout or
            // the cast throws.
            return new ViewPasswordBinding((RelativeLayout) rootView, imgClose, llMainPassword, tvForgetPwd, tvTitle,
                    viewKeyboard, viewPassword);
        }
        // getResourceName maps the numeric id to its package:type/name form, so the message names
        // the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
