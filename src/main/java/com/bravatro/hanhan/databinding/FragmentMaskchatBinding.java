/*
 * Abstract data-binding class for the fragment_maskchat layout. It exposes twelve of the layout's
 * views as final fields, plus two @Bindable layout variables: a MaskChatVM view model and an
 * OrderMaskRoomFragment.ProxyClick handler. A concrete subclass supplies the views and must
 * implement the two setters, while the getters only return the stored fields. The static factories
 * inflate the layout or bind an already inflated view, forwarding DataBindingUtil's default
 * component to the deprecated overloads that call ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvavia.view.OrderIncomeView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.hanhan.avroom.widget.GiftComboView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.home.viewmodel.MaskChatVM;
import com.bravatro.hanhan.ui.widget.GenderMatchLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeFrameLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class FragmentMaskchatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContainerBig;

    @NonNull
    public final ShapeFrameLayout layoutContainerSmall;

    @NonNull
    public final MessageView messageView;

    @NonNull
    public final MicroView microView;

    @NonNull
    public final OrderIncomeView orderIncomeView;

    @NonNull
    public final RvSVGAImageView svgaLoading;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ShapeTextView vChangeMatchType;

    @NonNull
    public final GiftComboView vgGiftComboView;

    @NonNull
    public final ShapeLinearLayout vgMatchAgain;

    @NonNull
    public final GenderMatchLayout vgPaidMatch;

    @Bindable
    public MaskChatVM mViewModel;

    @Bindable
    public OrderMaskRoomFragment.ProxyClick mProxyClick;

    /**
     * Views arrive in this parameter order from the concrete subclass's bindings array;
     * _localFieldCount is how many observable fields that subclass watches.
     */
    public FragmentMaskchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutContainerBig, ShapeFrameLayout layoutContainerSmall,
            MessageView messageView, MicroView microView, OrderIncomeView orderIncomeView,
            RvSVGAImageView svgaLoading, TextView tvPrice, TextView tvTime,
            ShapeTextView vChangeMatchType, GiftComboView vgGiftComboView,
            ShapeLinearLayout vgMatchAgain, GenderMatchLayout vgPaidMatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainerBig = layoutContainerBig;
        this.layoutContainerSmall = layoutContainerSmall;
        this.messageView = messageView;
        this.microView = microView;
        this.orderIncomeView = orderIncomeView;
        this.svgaLoading = svgaLoading;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.vChangeMatchType = vChangeMatchType;
        this.vgGiftComboView = vgGiftComboView;
        this.vgMatchAgain = vgMatchAgain;
        this.vgPaidMatch = vgPaidMatch;
    }

    /**
     * Abstract, so a concrete subclass decides how a new model is stored and bound. getViewModel
     * just returns mViewModel, which stays null until something sets it.
     */
    public abstract void setViewModel(@Nullable MaskChatVM viewModel);
    @Nullable
    public MaskChatVM getViewModel() { return mViewModel; }

    /**
     * Like setViewModel, left to the concrete subclass; getProxyClick returns null until a handler
     * is set.
     */
    public abstract void setProxyClick(@Nullable OrderMaskRoomFragment.ProxyClick proxyClick);
    @Nullable
    public OrderMaskRoomFragment.ProxyClick getProxyClick() { return mProxyClick; }

    @NonNull
    public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_maskchat, adds it to root only if
        // attachToParent is true, and returns the binding for the new view tree.
        return ViewDataBinding.<FragmentMaskchatBinding>inflateInternal(inflater, R.layout.fragment_maskchat, root, attachToParent, component);
    }

    @NonNull
    public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout parameters for the root view.
        return ViewDataBinding.<FragmentMaskchatBinding>inflateInternal(inflater, R.layout.fragment_maskchat, null, false, component);
    }

    public static FragmentMaskchatBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_maskchat, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMaskchatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding is a FragmentMaskchatBinding, so a view inflated
        // from another layout will not yield one.
        return (FragmentMaskchatBinding)bind(component, view, R.layout.fragment_maskchat);
    }
}
