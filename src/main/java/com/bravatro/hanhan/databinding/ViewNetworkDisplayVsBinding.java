/*
 * Gives typed access to the network display layout, whose root view is itself a
 * NetworkDisplayView, so no child lookups are needed. Both inflate methods end in bind, which only
 * checks for null and casts.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.NetworkDisplayView;

import java.util.Objects;

public final class ViewNetworkDisplayVsBinding implements ViewBinding {
    @NonNull
    public final NetworkDisplayView rootView;

    public ViewNetworkDisplayVsBinding(@NonNull NetworkDisplayView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public NetworkDisplayView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNetworkDisplayVsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNetworkDisplayVsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that the flag below alone decides attachment, while passing parent
        // still lets the inflater build layout params. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.view_network_display_vs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNetworkDisplayVsBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The root must be a NetworkDisplayView; any other view class fails here with
        // ClassCastException.
        return new ViewNetworkDisplayVsBinding((NetworkDisplayView) rootView);
    }
}
