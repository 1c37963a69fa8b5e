/*
 * Declares the data binding holder for the item_author_wish_gift layout. It exposes eight child
 * views as final fields that the constructor sets once, and it defines no bindable variables. The
 * factory overloads without a component fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads pass the layout id to ViewDataBinding.inflateInternal
 * or to its static bind. The class is abstract, so every factory returns an instance of a concrete
 * subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class ItemAuthorWishGiftBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivGiftIcon;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView tvDelete;
    @NonNull
    public final AppCompatTextView tvNum;
    @NonNull
    public final SuperTextView tvSend;
    @NonNull
    public final AppCompatTextView tvTip;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The first three arguments go straight to ViewDataBinding; the views arrive already resolved,
     * so this constructor does no lookups and stores them as given.
     */
    public ItemAuthorWishGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivGiftIcon, LinearLayout layoutContent, ProgressBar progressBar, AppCompatImageView tvDelete, AppCompatTextView tvNum, SuperTextView tvSend, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftIcon = ivGiftIcon;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.tvDelete = tvDelete;
        this.tvNum = tvNum;
        this.tvSend = tvSend;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers needing a custom component must use
        // the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root for its layout parameters and attaches only when attachToRoot is
        // true; the cast narrows ViewDataBinding's result to this type.
        return (ItemAuthorWishGiftBinding) inflateInternal(inflater, R.layout.item_author_wish_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: with no parent, the view gets no container layout parameters and is
        // never attached.
        return (ItemAuthorWishGiftBinding) inflateInternal(inflater, R.layout.item_author_wish_gift, null, false, component);
    }

    public static ItemAuthorWishGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuthorWishGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new one, tying it to this
        // layout's id through ViewDataBinding's static bind.
        return (ItemAuthorWishGiftBinding) bind(component, view, R.layout.item_author_wish_gift);
    }
}
