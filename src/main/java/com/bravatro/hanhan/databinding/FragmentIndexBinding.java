/*
 * Declares typed references to the views of the fragment_index layout and a bindable click
 * listener. It also provides static entry points that inflate that layout or bind an already
 * inflated view. The constructor stores each view it receives in a final field, so callers reach
 * views through these fields instead of looking them up. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which go through
 * ViewDataBinding.inflateInternal. bind casts the binding built for R.layout.fragment_index.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class FragmentIndexBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so changing it
     * shows or hides that whole set together.
     */
    @NonNull
    public final Group groupHomeAction;

    @NonNull
    public final Group groupHomePlayAction;

    @NonNull
    public final ImageView icFriendWall;

    @NonNull
    public final ImageView imgActivity;

    @NonNull
    public final AppCompatImageView imgHome;

    @NonNull
    public final ImageView imgMsg;

    @NonNull
    public final ImageView imgRank;

    @NonNull
    public final LinearLayoutCompat imgSearch;

    @NonNull
    public final ImageView imgTask;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSquareMusicBtn;

    @NonNull
    public final LinearLayout llFriendWall;

    @NonNull
    public final LinearLayout llmsg;

    @NonNull
    public final ShapeTextView tvMsgount;

    @NonNull
    public final ShapeTextView tvWallCount;

    @NonNull
    public final ImageView vGuideTaskTip;

    @NonNull
    public final ConstraintLayout vgNormal;

    @NonNull
    public final FrameLayout vgRoot;

    /**
     * The binding of an included layout. Its views are reached through this nested binding rather
     * than through fields of this class.
     */
    @NonNull
    public final ViewMsgCircleGuideFloatBinding viewMsgGuide;

    @NonNull
    public final ViewPager2 vpContent;

    /**
     * Wraps a ViewStub whose layout is inflated only on demand. Its view and binding stay null
     * until then, and isInflated tells which state it is in.
     */
    @NonNull
    public final ViewStubProxy vsTeenager;

    @Bindable
    public View.OnClickListener mClick;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observables the binding can track.
     * Each view is stored in the field of the same name, in parameter order.
     */
    public FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Group groupHomeAction, Group groupHomePlayAction, ImageView icFriendWall,
        ImageView imgActivity, AppCompatImageView imgHome, ImageView imgMsg, ImageView imgRank,
        LinearLayoutCompat imgSearch, ImageView imgTask, MagicIndicator indicator,
        ImageView ivSearch, ImageView ivSquareMusicBtn, LinearLayout llFriendWall,
        LinearLayout llmsg, ShapeTextView tvMsgount, ShapeTextView tvWallCount,
        ImageView vGuideTaskTip, ConstraintLayout vgNormal, FrameLayout vgRoot,
        ViewMsgCircleGuideFloatBinding viewMsgGuide, ViewPager2 vpContent, ViewStubProxy vsTeenager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupHomeAction = groupHomeAction;
        this.groupHomePlayAction = groupHomePlayAction;
        this.icFriendWall = icFriendWall;
        this.imgActivity = imgActivity;
        this.imgHome = imgHome;
        this.imgMsg = imgMsg;
        this.imgRank = imgRank;
        this.imgSearch = imgSearch;
        this.imgTask = imgTask;
        this.indicator = indicator;
        this.ivSearch = ivSearch;
        this.ivSquareMusicBtn = ivSquareMusicBtn;
        this.llFriendWall = llFriendWall;
        this.llmsg = llmsg;
        this.tvMsgount = tvMsgount;
        this.tvWallCount = tvWallCount;
        this.vGuideTaskTip = vGuideTaskTip;
        this.vgNormal = vgNormal;
        this.vgRoot = vgRoot;
        this.viewMsgGuide = viewMsgGuide;
        this.vpContent = vpContent;
        this.vsTeenager = vsTeenager;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses DataBindingUtil's default component; pass attachToRoot
        // false when the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back unattached and
        // without layout params from a parent.
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
    }

    /**
     * The view must be the root inflated from fragment_index, because the layout id passed on
     * selects the binding to build.
     */
    public static FragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
    }
}
