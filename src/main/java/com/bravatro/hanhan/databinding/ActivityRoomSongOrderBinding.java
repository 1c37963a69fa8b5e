/*
 * Holds typed references to the views of the activity_room_song_order layout: a pager, the root
 * ConstraintLayout, a SlidingTab, a count ShapeTextView and a background view, plus a bindable
 * click listener. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, filling in DataBindingUtil's default binding component when none is given. The bind
 * overloads attach a binding to a view already inflated from the layout.
 * ActivityRoomSongOrderBindingImpl supplies the view references through the constructor and
 * applies mClick to the root and background views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.ui.widget.SlidingTab;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ActivityRoomSongOrderBinding extends ViewDataBinding {

    @Bindable
    public View.OnClickListener mClick;

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final SlidingTab tabLayout;
    @NonNull
    public final ShapeTextView tvCount;
    @NonNull
    public final View viewBg;

    /**
     * Each view field is final and assigned once here. _localFieldCount goes to ViewDataBinding as
     * the number of observable local fields it tracks.
     */
    public ActivityRoomSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, ConstraintLayout root, SlidingTab tabLayout, ShapeTextView tvCount, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.root = root;
        this.tabLayout = tabLayout;
        this.tvCount = tvCount;
        this.viewBg = viewBg;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy, for example through setContentView.
        return ViewDataBinding.<ActivityRoomSongOrderBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_song_order, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomSongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomSongOrderBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_song_order, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_room_song_order; the two-argument form casts the
     * result to this type.
     */
    public static ActivityRoomSongOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRoomSongOrderBinding)bind(component, view, com.bravatro.hanhan.R.layout.activity_room_song_order);
    }
}
