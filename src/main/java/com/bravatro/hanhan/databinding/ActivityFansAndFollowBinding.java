/*
 * Holds typed references to the fans-and-follow layout's root RelativeLayout and its
 * MagicIndicator, TitleBar and ViewPager. Both inflate overloads inflate activity_fans_and_follow
 * without attaching it, add it to the parent if asked, and hand the root to bind. bind looks up
 * each child by ID and fails fast, naming the resource of the first ID it cannot find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public final class ActivityFansAndFollowBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    public ActivityFansAndFollowBinding(@NonNull RelativeLayout rootView,
                                         @NonNull MagicIndicator magicIndicator,
                                         @NonNull TitleBar titleBar,
                                         @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFansAndFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards. attachToParent
        // set to true therefore needs a non-null parent, while the single-argument overload passes
        // null with false.
        View root = inflater.inflate(R.layout.activity_fans_and_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFansAndFollowBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the ID
        // that was not found, for example R.id.view_pager when only the pager is absent, and the
        // message below can name it.
        int id;
        missingId: {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is cast without a check, so bind expects the layout's root to be a
            // RelativeLayout.
            return new ActivityFansAndFollowBinding((RelativeLayout) rootView, magicIndicator,
                    titleBar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
