/*
 * Typed handle for the fragment_gift_red_packet_record layout. It exposes four final view
 * references, a title row, a pager and two checkboxes, which the constructor sets once, plus
 * static factories. Overloads without a component pass DataBindingUtil's default one to overloads
 * that call inflateInternal or bind with the layout id. No bindable variable is declared, so the
 * binding only gives access to views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeCheckbox;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;

/**
 * The subclass supplies the rebinding methods; callers use this type.
 */
public abstract class FragmentGiftRedPacketRecordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeLinearLayout llTitle;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ShapeCheckbox tvClosed;

    @NonNull
    public final ShapeCheckbox tvHair;

    /**
     * tvClosed and tvHair share the ShapeCheckbox type, so a swap in the subclass call would
     * compile but mislabel the two views.
     */
    public FragmentGiftRedPacketRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeLinearLayout llTitle, ViewPager pager, ShapeCheckbox tvClosed,
        ShapeCheckbox tvHair) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTitle = llTitle;
        this.pager = pager;
        this.tvClosed = tvClosed;
        this.tvHair = tvHair;
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the tree to root.
     */
    @NonNull
    public static FragmentGiftRedPacketRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRedPacketRecordBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftRedPacketRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave attaching getRoot() to the caller.
        return ViewDataBinding.<FragmentGiftRedPacketRecordBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast in the overload below relies on the
     * layout id matching this class.
     */
    public static FragmentGiftRedPacketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftRedPacketRecordBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentGiftRedPacketRecordBinding)bind(component, view, R.layout.fragment_gift_red_packet_record);
    }
}
