/*
 * Typed holder for the custom wallet dialog layout: a close button, a money input field and two
 * text labels, with no bindable variables. Each inflate overload and bind resolves through the
 * ViewDataBinding base with the dialog_custom_wallet layout. That yields the concrete subclass,
 * which also styles the input field during binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogCustomWalletBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeImage;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final TextView tvGoldAmount;

    @NonNull
    public final TextView tvTrue;

    /**
     * The views arrive already located; the subclass passes 0 as the local field count.
     */
    public DialogCustomWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton closeImage, EditText etMoney, TextView tvGoldAmount,
                                     TextView tvTrue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.etMoney = etMoney;
        this.tvGoldAmount = tvGoldAmount;
        this.tvTrue = tvTrue;
    }

    @NonNull
    public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal uses this layout ID to choose the concrete binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_wallet, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCustomWalletBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Detached: there is no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_custom_wallet, null, false, component);
    }

    public static DialogCustomWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCustomWalletBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated dialog_custom_wallet layout.
        return (DialogCustomWalletBinding) bind(component, view, R.layout.dialog_custom_wallet);
    }
}
