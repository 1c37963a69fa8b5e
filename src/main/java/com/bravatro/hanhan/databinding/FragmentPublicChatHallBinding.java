/*
 * Declares the views of a layout with a container FrameLayout, an icon and a MarqueeTextView
 * notice, plus static factories that inflate or bind it through the data binding library. It has
 * no bindable variable, so it only exposes these three views. The overloads without a component
 * argument pass DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public abstract class FragmentPublicChatHallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final MarqueeTextView tvNotice;

    /**
     * Stores the three views; i is the observable slot count passed to ViewDataBinding.
     */
    public FragmentPublicChatHallBinding(Object obj, View view, int i, FrameLayout flContainer, AppCompatImageView ivIcon, MarqueeTextView tvNotice) {
        super(obj, view, i);
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.tvNotice = tvNotice;
    }

    @NonNull
    public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on inflateInternal returning a binding for
        // R.layout.fragment_public_chat_hall.
        return (FragmentPublicChatHallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_public_chat_hall, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPublicChatHallBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates without a parent and unattached.
        return (FragmentPublicChatHallBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_public_chat_hall, null, false, obj);
    }

    public static FragmentPublicChatHallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPublicChatHallBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an already inflated view of this layout instead of inflating one.
        return (FragmentPublicChatHallBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_public_chat_hall);
    }
}
