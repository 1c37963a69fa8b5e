/*
 * Gives typed access to the views of the dialog_rank_pk_result layout: an avatar and nick area,
 * state images, an experience row, segment icon, name, progress bar and number, help and tip rows,
 * a close view and an AnimEffectView. Instances come from DialogRankPkResultBindingImpl, which
 * casts the views out of its binding array and passes them to the constructor. The static inflate
 * and bind overloads all end in ViewDataBinding helpers keyed by R.layout.dialog_rank_pk_result.
 * The overloads without a component fall back to DataBindingUtil's default.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public abstract class DialogRankPkResultBinding extends ViewDataBinding {

    @NonNull
    public final AnimEffectView anim;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final AppCompatImageView ivRankingProduct;

    @NonNull
    public final AppCompatImageView ivSegIcon;

    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatImageView ivStateAnim;

    /**
     * This content container is slot 1, not the root. The root ConstraintLayout is held only by
     * the Impl, in mboundView0.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutExp;

    @NonNull
    public final LinearLayout layoutHelp;

    @NonNull
    public final LinearLayout layoutSeq;

    @NonNull
    public final LinearLayout layoutTip;

    @NonNull
    public final LinearLayout layoutUser;

    /**
     * Reference to the segment ProgressBar. Range, max and value come from whatever code sets
     * them, since this binding writes none.
     */
    @NonNull
    public final ProgressBar pgSeg;

    @NonNull
    public final SuperTextView tvClose;

    /**
     * Typed as the project's DMTextView rather than a plain text view, so callers get that class's
     * methods.
     */
    @NonNull
    public final DMTextView tvExpNum;

    @NonNull
    public final AppCompatTextView tvHelp;

    @NonNull
    public final AppCompatTextView tvNick;

    @NonNull
    public final AppCompatTextView tvRankingProduct;

    @NonNull
    public final AppCompatTextView tvSegName;

    @NonNull
    public final AppCompatTextView tvSegNum;

    /**
     * Twenty-one views arrive in this exact order. The Impl's casts must follow the same order,
     * because adjacent parameters share types and a swapped slot would still compile. Each is
     * stored once in a final field.
     */
    public DialogRankPkResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AnimEffectView anim, ShapeableImageView avatar, AppCompatImageView ivHelp,
            AppCompatImageView ivRankingProduct, AppCompatImageView ivSegIcon, AppCompatImageView ivState,
            AppCompatImageView ivStateAnim, ConstraintLayout layoutContent, LinearLayout layoutExp,
            LinearLayout layoutHelp, LinearLayout layoutSeq, LinearLayout layoutTip, LinearLayout layoutUser,
            ProgressBar pgSeg, SuperTextView tvClose, DMTextView tvExpNum, AppCompatTextView tvHelp,
            AppCompatTextView tvNick, AppCompatTextView tvRankingProduct, AppCompatTextView tvSegName,
            AppCompatTextView tvSegNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.avatar = avatar;
        this.ivHelp = ivHelp;
        this.ivRankingProduct = ivRankingProduct;
        this.ivSegIcon = ivSegIcon;
        this.ivState = ivState;
        this.ivStateAnim = ivStateAnim;
        this.layoutContent = layoutContent;
        this.layoutExp = layoutExp;
        this.layoutHelp = layoutHelp;
        this.layoutSeq = layoutSeq;
        this.layoutTip = layoutTip;
        this.layoutUser = layoutUser;
        this.pgSeg = pgSeg;
        this.tvClose = tvClose;
        this.tvExpNum = tvExpNum;
        this.tvHelp = tvHelp;
        this.tvNick = tvNick;
        this.tvRankingProduct = tvRankingProduct;
        this.tvSegName = tvSegName;
        this.tvSegNum = tvSegNum;
    }

    @NonNull
    public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; otherwise it behaves like the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters. With true, the inflated view
        // is added to root.
        return ViewDataBinding.<DialogRankPkResultBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_result, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRankPkResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attachToRoot give a parentless view with no layout parameters from
        // a parent.
        return ViewDataBinding.<DialogRankPkResultBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_result, null, false, component);
    }

    public static DialogRankPkResultBinding bind(@NonNull View view) {
        // Same default-component delegation as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRankPkResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout, looking it up under the same layout id.
        return (DialogRankPkResultBinding)bind(component, view, R.layout.dialog_rank_pk_result);
    }
}
