/*
 * View binding for item_order_play, a FrameLayout holding an icon ImageView and a name TextView.
 * inflate inflates the layout detached and passes its root to bind. bind resolves iv_icon and then
 * tv_name, and throws a NullPointerException naming the first missing id. Only when both are found
 * does it build the binding, using the root for both the rootView and vgMatchTypeVoice parameters.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemOrderPlayBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    // 图标
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    // 与根视图为同一个 FrameLayout
    @NonNull
    public final FrameLayout vgMatchTypeVoice;

    public ItemOrderPlayBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView ivIcon,
                                @NonNull TextView tvName,
                                @NonNull FrameLayout vgMatchTypeVoice) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.vgMatchTypeVoice = vgMatchTypeVoice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderPlayBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With attachToParent true, parent must be non-null; the binding's root is the inflated
        // item either way, not parent.
        View root = inflater.inflate(R.layout.item_order_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderPlayBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so a break reports that id.
        missingId:
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // No lookup is needed here; a ClassCastException results if the root is not a
            // FrameLayout.
            FrameLayout vgMatchTypeVoice = (FrameLayout) rootView;

            return new ItemOrderPlayBinding((FrameLayout) rootView, ivIcon, tvName, vgMatchTypeVoice);
        }
        // Reached only through a break; the numeric id is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
