/*
 * Holder for the item_pk_record layout. It exposes two images and a content text, plus a bindable
 * FunHeadlinesInfo whose content the concrete subclass writes into that text. Callers inflate the
 * layout or bind an existing view; ViewDataBinding then builds the subclass for item_pk_record and
 * passes the three views to the constructor. The data object is not given here: it arrives later
 * through the subclass's setter or through setVariable.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public abstract class ItemPkRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final TextView tvContent;

    /**
     * Stays null until the subclass's setHeadLinesInfo stores an item. While it is null, the bound
     * text is set to null.
     */
    @Bindable
    public FunHeadlinesInfo mHeadLinesInfo;

    /**
     * The subclass passes the views in the order ivRight, ivType, tvContent, whatever slots it
     * found them in.
     */
    public ItemPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivRight, ImageView ivType, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.ivType = ivType;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here selects the concrete binding class.
        return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Has no parent and uses attachToRoot false, so the returned root is not yet in a view
        // tree.
        return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, null, false, component);
    }

    public static ItemPkRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is registered for item_pk_record on this view.
        return (ItemPkRecordBinding)bind(component, view, R.layout.item_pk_record);
    }
}
