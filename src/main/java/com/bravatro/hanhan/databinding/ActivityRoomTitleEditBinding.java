/*
 * Gives typed access to the views of activity_room_title_edit: title and description EditTexts,
 * their count TextViews and a TitleBar, plus a click listener property. setClick is abstract here,
 * and a getter reads mClick back, so what storing the listener does depends on the subclass. The
 * inflate overloads reach ViewDataBinding.inflateInternal with this layout id and use the default
 * binding component unless one is passed. bind wraps a view already inflated from the layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.base.TitleBar;

public abstract class ActivityRoomTitleEditBinding extends ViewDataBinding {

    /**
     * Written by the Impl subclass's setClick and returned by getClick; it may be null.
     */
    @Bindable
    public View.OnClickListener mClick;

    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvTitleCount;

    /**
     * Each view reference is assigned once here and never changes, so callers can keep them for
     * the life of the binding.
     */
    public ActivityRoomTitleEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etDesc, EditText etTitle, TitleBar titleBar, TextView tvDescCount, TextView tvTitleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.titleBar = titleBar;
        this.tvDescCount = tvDescCount;
        this.tvTitleCount = tvTitleCount;
    }

    /**
     * setVariable with BR.click also routes here, so this is the single entry point for the
     * listener.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() { return mClick; }

    /**
     * Delegates with DataBindingUtil's default component, which may be null if none was set.
     */
    @NonNull
    public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false: the root view comes back unattached and without
        // parent layout parameters.
        return ViewDataBinding.<ActivityRoomTitleEditBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_title_edit, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRoomTitleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRoomTitleEditBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.activity_room_title_edit, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from activity_room_title_edit; the two-argument form casts the
     * result to this type.
     */
    public static ActivityRoomTitleEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRoomTitleEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRoomTitleEditBinding)bind(component, view, com.bravatro.hanhan.R.layout.activity_room_title_edit);
    }
}
