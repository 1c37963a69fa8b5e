/*
 * Declares the binding for the item_label_list layout. It holds final references to the layout's
 * title TextView and its LabelsView, plus a bindable LabelBean field. Callers get an instance
 * through the static inflate and bind methods. Each overload without a component supplies
 * DataBindingUtil's default component and forwards to the overload that passes
 * R.layout.item_label_list to ViewDataBinding, then casts the binding it returns.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.LabelBean;

public abstract class ItemLabelListBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelsTitle;
    @NonNull
    public final LabelsView labelsView;
    @Bindable
    public LabelBean mLabelBean;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged. The two views are stored in final
     * fields and are never reassigned, so they must already be the views found in the inflated
     * layout.
     */
    public ItemLabelListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelsTitle, LabelsView labelsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelsTitle = labelsTitle;
        this.labelsView = labelsView;
    }

    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_label_list under root and attaches it only when
        // attachToRoot is true. The cast relies on that layout's binding being of this type.
        return ((ItemLabelListBinding) ViewDataBinding.<ItemLabelListBinding>inflateInternal(inflater, R.layout.item_label_list, root, attachToRoot, component));
    }

    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is left detached, so the
        // caller must add getRoot() to a hierarchy itself.
        return ((ItemLabelListBinding) ViewDataBinding.<ItemLabelListBinding>inflateInternal(inflater, R.layout.item_label_list, null, false, component));
    }

    public static ItemLabelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLabelListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return (ItemLabelListBinding) bind(component, view, R.layout.item_label_list);
    }
}
