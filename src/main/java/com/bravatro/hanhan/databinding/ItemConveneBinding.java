/*
 * Holds the views of the item_convene layout: an avatar, an image, a count and a nick. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and passes it to
 * bind. bind looks up each required child by id and builds the holder only if all four are found.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class ItemConveneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avAvatar;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNick;

    public ItemConveneBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avAvatar,
            @NonNull ImageView imageView4, @NonNull TextView tvCount, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.avAvatar = avAvatar;
        this.imageView4 = imageView4;
        this.tvCount = tvCount;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConveneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConveneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent without attaching lets its layout params apply. The view is then
        // added manually, which throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.item_convene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConveneBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so breaking out leaves id naming the first
        // child not found. Lookups run in the order avatar, imageView4, count, nick.
        missingId: {
            id = R.id.av_avatar;
            CircleImageView avAvatar = ViewBindings.findChildViewById(rootView, id);
            if (avAvatar == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout,
            // so a root of another type throws ClassCastException.
            return new ItemConveneBinding((ConstraintLayout) rootView, avAvatar, imageView4, tvCount, tvNick
                    );
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
