/*
 * Holds typed references to the views of R.layout.fragment_reload: a LinearLayout root that also
 * serves as reloadFragment, an error TextView and a reload ImageView. The inflate overloads
 * inflate the layout and hand the root to bind. bind finds each child by id and fails with a
 * NullPointerException naming the first id it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class FragmentReloadBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout reloadFragment;

    @NonNull
    public final ImageView reloadIcon;

    public FragmentReloadBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
            @NonNull LinearLayout reloadFragment, @NonNull ImageView reloadIcon) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.reloadFragment = reloadFragment;
        this.reloadIcon = reloadIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root LinearLayout becomes
        // the binding root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the view is added to the parent by hand so that bind
        // always receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReloadBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's id, which the error message below reports.
        missingId: {
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            // reloadFragment is the root itself, so bind accepts only a LinearLayout root; any
            // other type fails with a ClassCastException.
            LinearLayout reloadFragment = (LinearLayout) rootView;

            id = R.id.reload_icon;
            ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (reloadIcon == null) {
                break missingId;
            }

            return new FragmentReloadBinding((LinearLayout) rootView, errorText, reloadFragment,
                    reloadIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
