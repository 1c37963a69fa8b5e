/*
 * Declares typed fields for the views of layout_title_head, a RelativeLayout with three TextViews,
 * and the static entry points that create or attach a data binding for that layout. Every inflate
 * and bind overload funnels into ViewDataBinding's own inflate or bind with this layout's id.
 * Where the caller gives no component, DataBindingUtil's default component is filled in.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class LayoutTitleHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView empty;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCount;

    /**
     * The four views are stored as received; none is checked for null here.
     */
    public LayoutTitleHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView empty, RelativeLayout root, TextView title, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.root = root;
        this.title = title;
        this.tvCount = tvCount;
    }

    @NonNull
    public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view tree that the caller must add
        // to a parent itself.
        return ViewDataBinding.<LayoutTitleHeadBinding>inflateInternal(
                inflater,
                R.layout.layout_title_head,
                null,
                false,
                component
        );
    }

    @NonNull
    public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated tree
        // is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTitleHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutTitleHeadBinding>inflateInternal(
                inflater,
                R.layout.layout_title_head,
                root,
                attachToRoot,
                component
        );
    }

    public static LayoutTitleHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTitleHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding created for this layout id is a LayoutTitleHeadBinding, so
        // view must be the root of an inflated layout_title_head.
        return (LayoutTitleHeadBinding)bind(component, view, R.layout.layout_title_head);
    }
}
