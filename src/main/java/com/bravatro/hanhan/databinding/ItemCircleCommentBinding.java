/*
 * Abstract binding for the item_circle_comment layout. It holds final references to the layout's
 * views and two @Bindable variables, a CommentsBean and a click listener, which the implementation
 * subclass fills and reads. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_circle_comment and casts the result
 * to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.mellador.siyu.circle.widget.CommentListView;

public abstract class ItemCircleCommentBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final CommentListView commentList;
    @NonNull
    public final ImageView imgFast;
    @NonNull
    public final LinearLayout llCommentList;
    @NonNull
    public final ConstraintLayout rlUserInfo;
    @NonNull
    public final TagsView tagsView;
    @NonNull
    public final TextView tvCircleCommentMore;
    @NonNull
    public final TextView tvCircleFans;
    @NonNull
    public final TextView tvCreateDate;
    @NonNull
    public final TextView tvText;
    /**
     * setCommentsInfo in the implementation writes this field and marks the binding dirty.
     * executeBindings then reads every displayed comment and author value from it, falling back to
     * zero or null defaults when it is null.
     */
    @Bindable
    public CommentsBean mCommentsInfo;
    /**
     * setClick in the implementation stores this field without setting any dirty flag.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * The constructor only stores the view references. The argument order must match the casts the
     * implementation makes from its bindings array; a mismatch either gives a field the view from
     * the wrong slot or throws ClassCastException at construction.
     */
    public ItemCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AvatarView avatarView, CommentListView commentList, ImageView imgFast, LinearLayout llCommentList,
                                       ConstraintLayout rlUserInfo, TagsView tagsView, TextView tvCircleCommentMore, TextView tvCircleFans,
                                       TextView tvCreateDate, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.commentList = commentList;
        this.imgFast = imgFast;
        this.llCommentList = llCommentList;
        this.rlUserInfo = rlUserInfo;
        this.tagsView = tagsView;
        this.tvCircleCommentMore = tvCircleCommentMore;
        this.tvCircleFans = tvCircleFans;
        this.tvCreateDate = tvCreateDate;
        this.tvText = tvText;
    }

    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; when it is false, root
        // only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The layout id fixes which resource is inflated, and the cast relies on that layout
        // producing this binding type.
        return (ItemCircleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_comment, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so this is meant for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent and false, so the inflated root receives no layout parameters from
        // a parent.
        return (ItemCircleCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_comment, null, false, dataBindingComponent);
    }
    public static ItemCircleCommentBinding bind(@NonNull View view) {
        // Works on a view that has already been inflated from item_circle_comment rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCircleCommentBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Casts whatever the base bind returns for this view and layout id.
        return (ItemCircleCommentBinding)bind(dataBindingComponent, view, R.layout.item_circle_comment);
    }
}
