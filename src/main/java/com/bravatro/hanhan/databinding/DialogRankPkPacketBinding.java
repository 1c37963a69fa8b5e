/*
 * Gives typed access to the views of the dialog_rank_pk_packet layout: two image/text pairs, their
 * containers and a close view. It also offers the static ways to obtain one. Instances come from
 * DialogRankPkPacketBindingImpl, which extracts the views and hands them to the constructor. Each
 * inflate and bind overload funnels into a ViewDataBinding helper keyed by
 * R.layout.dialog_rank_pk_packet. Overloads without a component use DataBindingUtil's default.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;

public abstract class DialogRankPkPacketBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iv1;

    @NonNull
    public final AppCompatImageView iv2;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final SuperTextView tvClose;

    /**
     * Only stores the views. The Impl supplies them already cast, in this parameter order, and the
     * root view is not among them.
     */
    public DialogRankPkPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iv1, AppCompatImageView iv2, LinearLayout layout1, LinearLayout layout2,
            AppCompatTextView tv1, AppCompatTextView tv2, SuperTextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvClose = tvClose;
    }

    @NonNull
    public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; otherwise identical to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters. With true, the inflated
        // view becomes a child of root.
        return ViewDataBinding.<DialogRankPkPacketBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_packet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false yields a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<DialogRankPkPacketBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_packet, null, false, component);
    }

    public static DialogRankPkPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRankPkPacketBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view rather than creating one, looking it up under the same
        // layout id as inflate.
        return (DialogRankPkPacketBinding)bind(component, view, R.layout.dialog_rank_pk_packet);
    }
}
