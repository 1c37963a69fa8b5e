/*
 * Wraps the activity_subscription_room layout, whose root is a FrameLayout, with typed references
 * to its title bar ConstraintLayout, container FrameLayout and back ImageView. inflate inflates
 * the layout and passes the root to bind, and bind can also be called directly on a root that is
 * already inflated. bind checks the three children in the order clTitleBar, container,
 * ivSubscriptionBack and stops at the first one that is missing.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ActivitySubscriptionRoomBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clTitleBar;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivSubscriptionBack;

    public ActivitySubscriptionRoomBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout container, @NonNull ImageView ivSubscriptionBack) {
        this.rootView = rootView;
        this.clTitleBar = clTitleBar;
        this.container = container;
        this.ivSubscriptionBack = ivSubscriptionBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySubscriptionRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below does the attaching and needs parent to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_subscription_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionRoomBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the failure path reports the exact id: if container is
        // absent, id is R.id.container when the break fires.
        int id;
        missingId: {
            id = R.id.clTitleBar;
            ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (clTitleBar == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ivSubscriptionBack;
            ImageView ivSubscriptionBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptionBack == null) {
                break missingId;
            }

            return new ActivitySubscriptionRoomBinding((FrameLayout) rootView, clTitleBar, container,
                    ivSubscriptionBack);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
