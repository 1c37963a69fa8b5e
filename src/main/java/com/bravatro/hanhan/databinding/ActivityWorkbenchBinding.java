/*
 * Holds typed references to the views of the activity_workbench layout, plus three bindable
 * variables, and offers static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, so callers get back
 * the concrete subclass registered for the layout. The view references are fixed at construction.
 * The variables change only through setters, which a subclass implements so that it can mark state
 * dirty and schedule a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galvavia.activity.WorkBenchActivity;
import com.galvavia.vm.WorkBenchVM;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ActivityWorkbenchBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final ImageView swBlindBox;

    @NonNull
    public final ImageView swSingle;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final ImageView textView11;

    @NonNull
    public final ImageView textView12;

    @NonNull
    public final ImageView textView13;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvBlindBoxTip;

    @NonNull
    public final ShapeTextView tvBlindCount;

    @NonNull
    public final TextView tvFriendTip;

    @NonNull
    public final ShapeTextView tvOrderCount;

    @NonNull
    public final TextView tvOrderTip;

    @NonNull
    public final ShapeTextView tvSingleCount;

    @NonNull
    public final TextView tvSingleTip;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    /**
     * This is a nested binding for an included layout rather than a view, so it has its own
     * variables and its own pending state.
     */
    @NonNull
    public final IncludeCloseBottomBinding vgIntimacy;

    @NonNull
    public final ConstraintLayout vgOrder;

    @NonNull
    public final ConstraintLayout vgUserInfo;

    /**
     * This value is passed on to the included vgIntimacy layout. Its setter is abstract so that
     * the subclass can also observe the field for changes.
     */
    @Bindable
    public ObservableField<Integer> mIntimacy;

    /**
     * This is the handler object whose methods the layout's click listeners call, read at click
     * time.
     */
    @Bindable
    public WorkBenchActivity.ProxyClick mProxyClick;

    /**
     * Unlike the other two variables, this one has no getter or abstract setter here. Code holding
     * only this base type assigns it through setVariable with its BR id.
     */
    @Bindable
    public WorkBenchVM mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The remaining
     * arguments are views already found in the inflated tree and are stored as they are.
     */
    public ActivityWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView circleImageView2, ImageView swBlindBox,
        ImageView swSingle, TextView textView10, ImageView textView11, ImageView textView12,
        ImageView textView13, TextView textView15, TextView textView9, TitleBar titleBar,
        TextView tvBlindBoxTip, ShapeTextView tvBlindCount, TextView tvFriendTip,
        ShapeTextView tvOrderCount, TextView tvOrderTip, ShapeTextView tvSingleCount,
        TextView tvSingleTip, View vDivider1, View vDivider2, IncludeCloseBottomBinding vgIntimacy,
        ConstraintLayout vgOrder, ConstraintLayout vgUserInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageView2 = circleImageView2;
        this.swBlindBox = swBlindBox;
        this.swSingle = swSingle;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView9 = textView9;
        this.titleBar = titleBar;
        this.tvBlindBoxTip = tvBlindBoxTip;
        this.tvBlindCount = tvBlindCount;
        this.tvFriendTip = tvFriendTip;
        this.tvOrderCount = tvOrderCount;
        this.tvOrderTip = tvOrderTip;
        this.tvSingleCount = tvSingleCount;
        this.tvSingleTip = tvSingleTip;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vgIntimacy = vgIntimacy;
        this.vgOrder = vgOrder;
        this.vgUserInfo = vgUserInfo;
    }

    public abstract void setIntimacy(@Nullable ObservableField<Integer> Intimacy);
    @Nullable
    public ObservableField<Integer> getIntimacy() { return mIntimacy; }

    public abstract void setProxyClick(@Nullable WorkBenchActivity.ProxyClick ProxyClick);
    @Nullable
    public WorkBenchActivity.ProxyClick getProxyClick() { return mProxyClick; }

    /**
     * This overload uses the default binding component. With attachToRoot false, root only
     * supplies layout parameters and the result is not added to it.
     */
    @NonNull
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkbenchBinding>inflateInternal(inflater
            , R.layout.activity_workbench, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent, so the result is not attached anywhere and gets no parent
     * layout parameters.
     */
    @NonNull
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWorkbenchBinding>inflateInternal(inflater
            , R.layout.activity_workbench, null, false, component);
    }

    /**
     * This wraps a view already inflated from activity_workbench instead of inflating a new one.
     * The result is cast, so it must resolve to this binding type.
     */
    public static ActivityWorkbenchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWorkbenchBinding)ViewDataBinding.bind(component, view, R.layout.activity_workbench);
    }
}
