/*
 * Typed handle for the fragment_gift_red_packet_record_page layout, holding a list view and an
 * empty-state text view that the constructor sets once. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default one to overloads that use the layout id with
 * inflateInternal or bind. No bindable variable is declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * The subclass supplies the rebinding methods; callers hold this type.
 */
public abstract class FragmentGiftRedPacketRecordPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvEmpty;

    /**
     * The subclass passes rvList from slot 1 and tvEmpty from slot 2 of its bindings array.
     */
    public FragmentGiftRedPacketRecordPageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView rvList, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.tvEmpty = tvEmpty;
    }

    /**
     * root supplies layout params, and attachToRoot true also adds the tree to root.
     */
    @NonNull
    public static FragmentGiftRedPacketRecordPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRedPacketRecordPageBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftRedPacketRecordPageBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record_page, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false leave attaching getRoot() to the caller.
        return ViewDataBinding.<FragmentGiftRedPacketRecordPageBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record_page, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the cast below relies on the layout id
     * matching this class.
     */
    public static FragmentGiftRedPacketRecordPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftRedPacketRecordPageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentGiftRedPacketRecordPageBinding)bind(component, view, R.layout.fragment_gift_red_packet_record_page);
    }
}
