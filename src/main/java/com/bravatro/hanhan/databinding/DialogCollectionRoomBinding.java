/*
 * Declares the binding for the collection-room dialog layout. It holds typed references to seven
 * views and one bindable click listener. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the dialog_collection_room layout,
 * which produces the concrete subclass. Callers change the listener through setClick, which
 * subclasses implement to record the change and schedule a rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public abstract class DialogCollectionRoomBinding extends ViewDataBinding {

    /**
     * setClick writes this field and schedules a rebind. Assigning the public field directly skips
     * that, so the views would keep the old listener until some other pass runs.
     */
    @Bindable
    public View.OnClickListener mClick;

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final MarqueeTextView tvTitle;

    /**
     * The views arrive already located from the layout by the subclass. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    public DialogCollectionRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AvatarView avatar, ConstraintLayout clContent, ConstraintLayout root,
                                       TextView tvCollection, TextView tvContent, TextView tvId, MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.clContent = clContent;
        this.root = root;
        this.tvCollection = tvCollection;
        this.tvContent = tvContent;
        this.tvId = tvId;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding can mark the listener dirty and request a rebind.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() { return mClick; }

    @NonNull
    public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collection_room, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCollectionRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_collection_room, null, false, component);
    }

    public static DialogCollectionRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCollectionRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an inflated dialog_collection_room layout.
        return (DialogCollectionRoomBinding) bind(component, view, R.layout.dialog_collection_room);
    }
}
