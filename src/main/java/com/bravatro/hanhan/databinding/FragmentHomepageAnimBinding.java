/*
 * Exposes the fragment_homepage_anim layout as seven typed views and two bindable values: a
 * HomePageAnimInfo and a click listener. The bean is written through the abstract
 * setHomePageAnimBean, which the concrete binding implements by storing it, marking it dirty and
 * requesting a rebind. The getter returns the current field. Instances come from the inflate and
 * bind factories, which all go through ViewDataBinding with R.layout.fragment_homepage_anim.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo;

public abstract class FragmentHomepageAnimBinding extends ViewDataBinding {
    @NonNull
    public final ImageView homepageAnimPicIv;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlReview;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvBubble;

    @NonNull
    public final TextView tvUse;

    /**
     * Holds the last value passed to setHomePageAnimBean, which may be null. The subclass reads it
     * when it rebinds.
     */
    @Bindable
    public HomePageAnimInfo mHomePageAnimBean;

    /**
     * Written by the subclass's setClick. Null is accepted and passed on to tvUse as it is.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Parameters follow the alphabetical order of the field names. The subclass passes each view
     * from its own slot in the mapped bindings array.
     */
    public FragmentHomepageAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView homepageAnimPicIv, ImageView ivBg, RecyclerView recyclerView, RelativeLayout rlReview,
                                          SmartRefreshLayout swipeRefresh, TextView tvBubble, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homepageAnimPicIv = homepageAnimPicIv;
        this.ivBg = ivBg;
        this.recyclerView = recyclerView;
        this.rlReview = rlReview;
        this.swipeRefresh = swipeRefresh;
        this.tvBubble = tvBubble;
        this.tvUse = tvUse;
    }

    /**
     * The concrete binding stores the value, sets its dirty bit, notifies BR.homePageAnimBean and
     * requests a rebind.
     */
    public abstract void setHomePageAnimBean(@Nullable HomePageAnimInfo homePageAnimBean);
    @Nullable
    public HomePageAnimInfo getHomePageAnimBean() { return mHomePageAnimBean; }

    @NonNull
    public static FragmentHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and keeps the caller's attachToRoot choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentHomepageAnimBinding>inflateInternal(inflater, R.layout.fragment_homepage_anim, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHomepageAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // parent layout params.
        return ViewDataBinding.<FragmentHomepageAnimBinding>inflateInternal(inflater, R.layout.fragment_homepage_anim, null, false, bindingComponent);
    }

    public static FragmentHomepageAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomepageAnimBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast holds only if the view's binding was made for fragment_homepage_anim.
        return (FragmentHomepageAnimBinding)bind(bindingComponent, view, R.layout.fragment_homepage_anim);
    }
}
