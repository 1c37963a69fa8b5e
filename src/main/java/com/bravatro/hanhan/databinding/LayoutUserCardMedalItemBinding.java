/*
 * Binds layout_user_card_medal_item, a ConstraintLayout holding one ImageView. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to parent, and then pass
 * the new root to bind. bind either finds the image or throws an exception naming the missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutUserCardMedalItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgMedalLevel;

    public LayoutUserCardMedalItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgMedalLevel) {
        this.rootView = rootView;
        this.imgMedalLevel = imgMedalLevel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUserCardMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUserCardMedalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to build layout parameters, while
        // leaving this method to decide whether to add the view. With attachToParent true, a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.layout_user_card_medal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutUserCardMedalItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_medal_level;
            ImageView imgMedalLevel = ViewBindings.findChildViewById(rootView, id);
            if (imgMedalLevel == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other view type throws
            // ClassCastException.
            return new LayoutUserCardMedalItemBinding((ConstraintLayout) rootView, imgMedalLevel);
        }
        // id still holds img_medal_level here, the only lookup that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
