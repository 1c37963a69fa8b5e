/*
 * Holds typed references to the root FrameLayout and the fragment container of the select-cp
 * layout. They are obtained by inflating that layout or by binding a view tree that already
 * contains it.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ActivityPersonalSelectCpBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView contentLayout;

    public ActivityPersonalSelectCpBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets it supply layout params without attaching. The later
        // addView attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal_select_cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalSelectCpBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out to the shared failure path, which throws with content_layout's
        // resource name rather than returning a partial binding.
        missingId: {
            id = R.id.content_layout;
            FragmentContainerView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ActivityPersonalSelectCpBinding((FrameLayout) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
