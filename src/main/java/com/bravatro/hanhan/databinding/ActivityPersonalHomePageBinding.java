/*
 * Holds typed references to the root FrameLayout and its fragment container for the personal home
 * page layout. They are built either by inflating that layout or by binding an existing view tree.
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

public final class ActivityPersonalHomePageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView contentLayout;

    public ActivityPersonalHomePageBinding(@NonNull FrameLayout rootView,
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
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attachment happens only on
        // request through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_personal_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalHomePageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup skip the return and reach the shared error path.
        // That path throws using the id's resource name instead of returning a partial binding.
        missingId: {
            id = R.id.content_layout;
            FragmentContainerView contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ActivityPersonalHomePageBinding((FrameLayout) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
