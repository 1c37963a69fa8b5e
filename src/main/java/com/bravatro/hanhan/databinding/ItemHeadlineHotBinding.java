/*
 * Binding base for the item_headline_hot layout. It exposes an avatar, two tag views and a content
 * TextView as final fields and declares a FunHeadlinesInfo variable. Every static inflate and bind
 * overload passes the layout id to ViewDataBinding's helpers, using the default binding component
 * unless one is given. The implementing class supplies the views and the setter.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public abstract class ItemHeadlineHotBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avAvatar;

    @NonNull
    public final TagsView tagsView1;

    @NonNull
    public final TagsView tagsView2;

    @NonNull
    public final TextView tvContent;

    /**
     * Current item, set through setHeadLinesInfo in the implementing class.
     */
    @Bindable
    public FunHeadlinesInfo mHeadLinesInfo;

    public ItemHeadlineHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AvatarView avAvatar, TagsView tagsView1, TagsView tagsView2,
                                     TextView tvContent) {
        // The base class is set up first, then the four view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.avAvatar = avAvatar;
        this.tagsView1 = tagsView1;
        this.tagsView2 = tagsView2;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. LayoutInflater ignores attachToRoot when root is
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        // Inflates item_headline_hot and returns the binding the library creates for that layout
        // id.
        return ViewDataBinding.<ItemHeadlineHotBinding>inflateInternal(inflater, R.layout.item_headline_hot, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned detached.
        return ViewDataBinding.<ItemHeadlineHotBinding>inflateInternal(inflater, R.layout.item_headline_hot, null, false, component);
    }

    public static ItemHeadlineHotBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadlineHotBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_headline_hot for the binding found for it to cast to this
        // type.
        return (ItemHeadlineHotBinding)bind(component, view, R.layout.item_headline_hot);
    }
}
