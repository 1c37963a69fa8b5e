/*
 * Keeps direct references to four child views under a ConstraintLayout root: a MagicIndicator, a
 * finish image, a top LinearLayout and a ViewPager. Both inflate overloads inflate the layout
 * without attaching it, optionally add the root to the parent, and then call bind. bind looks up
 * each required view by id and returns a filled binding. If any view is absent, it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public final class ActivityPublicChatPlayHomeBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final AppCompatImageView ivFinish;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ViewPager vpContent;

    public ActivityPublicChatPlayHomeBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                             @NonNull MagicIndicator indicator,
                             @NonNull AppCompatImageView ivFinish,
                             @NonNull LinearLayout layoutTop,
                             @NonNull ViewPager vpContent) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivFinish = ivFinish;
        this.layoutTop = layoutTop;
        this.vpContent = vpContent;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the root is added at most once, by the
        // explicit addView below. When attachToParent is true, parent must be non-null, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_public_chat_play_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicChatPlayHomeBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it still holds the id that failed.
        int id;
        // The labeled block lets each failed lookup jump to the shared error path with a single
        // break instead of a nested chain of ifs.
        missingId: {
            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            AppCompatImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException after
            // all four lookups have succeeded.
            return new ActivityPublicChatPlayHomeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, indicator,
                    ivFinish, layoutTop, vpContent);
        }
        // Turns the numeric id into its resource name, such as a package-qualified
        // "id/vp_content", so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
