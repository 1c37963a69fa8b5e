/*
 * Holds the views of the fragment_my_song_price layout, including two matching sets of add and cut
 * icons, count and number labels and price lists, plus a switch, a save button, tip texts and a
 * bindable click listener. The static helpers either inflate that layout or bind a view already
 * inflated from it, and return the binding typed as this class.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class FragmentMySongPriceBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group groupDoubleAction;
    @NonNull
    public final com.ruffian.library.widget.RRelativeLayout mBottomView;
    @NonNull
    public final android.widget.FrameLayout mFlEdit;
    @NonNull
    public final android.widget.ImageView mIvAdd;
    @NonNull
    public final android.widget.ImageView mIvCut;
    @NonNull
    public final android.widget.ImageView mIvDoubleAdd;
    @NonNull
    public final android.widget.ImageView mIvDoubleCut;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvDoublePrice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRvPrice;
    @NonNull
    public final android.widget.TextView mTvPrice;
    @NonNull
    public final com.ruffian.library.widget.RTextView mTvSave;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat sbOpen;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvDoubleCount;
    @NonNull
    public final android.widget.TextView tvDoubleNum;
    @NonNull
    public final android.widget.TextView tvFeeTip;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvTip;
    /**
     * Bindable listener for the layout's click variable; this class only stores it, and applying
     * it to views is left to the concrete binding.
     */
    @Bindable
    public android.view.View.OnClickListener mClick;
    /**
     * Each view argument is stored unchanged in its final field, in the order of the parameter
     * list, and _localFieldCount goes on to ViewDataBinding.
     */
    public FragmentMySongPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupDoubleAction
        , com.ruffian.library.widget.RRelativeLayout mBottomView
        , android.widget.FrameLayout mFlEdit
        , android.widget.ImageView mIvAdd
        , android.widget.ImageView mIvCut
        , android.widget.ImageView mIvDoubleAdd
        , android.widget.ImageView mIvDoubleCut
        , androidx.recyclerview.widget.RecyclerView mRvDoublePrice
        , androidx.recyclerview.widget.RecyclerView mRvPrice
        , android.widget.TextView mTvPrice
        , com.ruffian.library.widget.RTextView mTvSave
        , androidx.appcompat.widget.SwitchCompat sbOpen
        , android.widget.TextView tvCount
        , android.widget.TextView tvDoubleCount
        , android.widget.TextView tvDoubleNum
        , android.widget.TextView tvFeeTip
        , android.widget.TextView tvNum
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDoubleAction = groupDoubleAction;
        this.mBottomView = mBottomView;
        this.mFlEdit = mFlEdit;
        this.mIvAdd = mIvAdd;
        this.mIvCut = mIvCut;
        this.mIvDoubleAdd = mIvDoubleAdd;
        this.mIvDoubleCut = mIvDoubleCut;
        this.mRvDoublePrice = mRvDoublePrice;
        this.mRvPrice = mRvPrice;
        this.mTvPrice = mTvPrice;
        this.mTvSave = mTvSave;
        this.sbOpen = sbOpen;
        this.tvCount = tvCount;
        this.tvDoubleCount = tvDoubleCount;
        this.tvDoubleNum = tvDoubleNum;
        this.tvFeeTip = tvFeeTip;
        this.tvNum = tvNum;
        this.tvTip = tvTip;
    }
    @NonNull
    public static FragmentMySongPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; when attachToRoot is false, the root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySongPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step through inflateInternal, keyed by
        // R.layout.fragment_my_song_price.
        return ViewDataBinding.<FragmentMySongPriceBinding>inflateInternal(inflater, R.layout.fragment_my_song_price, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMySongPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMySongPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentMySongPriceBinding>inflateInternal(inflater, R.layout.fragment_my_song_price, null, false, component);
    }
    public static FragmentMySongPriceBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMySongPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives this layout's id and its result is cast to this class.
        return (FragmentMySongPriceBinding)bind(component, view, R.layout.fragment_my_song_price);
    }
}
