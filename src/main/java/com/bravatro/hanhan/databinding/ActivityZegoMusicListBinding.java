/*
 * Holds typed references to four views of the activity_zego_music_list layout and one bindable
 * click listener, with static factories that inflate or bind that layout. Every factory passes the
 * layout id to ViewDataBinding, which returns the binding registered for that layout. The listener
 * changes only through the abstract setClick, which a subclass implements.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ActivityZegoMusicListBinding extends ViewDataBinding {

    @NonNull
    public final TextView addLocalMusicBtn;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final RelativeLayout titleLayout;

    /**
     * getClick returns whatever value the subclass setter stored last, and it is null until then.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * The views arrive already located in the inflated tree and are stored as they are.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityZegoMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addLocalMusicBtn, ImageView backBtn, ImageView imageBg,
        RelativeLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLocalMusicBtn = addLocalMusicBtn;
        this.backBtn = backBtn;
        this.imageBg = imageBg;
        this.titleLayout = titleLayout;
    }

    public abstract void setClick(@Nullable View.OnClickListener Click);
    @Nullable
    public View.OnClickListener getClick() { return mClick; }

    /**
     * This uses the default binding component, and attachToRoot decides whether the inflated view
     * is added to root.
     */
    @NonNull
    public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityZegoMusicListBinding>inflateInternal(inflater
            , R.layout.activity_zego_music_list, root, attachToRoot, component);
    }

    /**
     * This inflates with no parent and no attachment, so the caller must place the root view.
     */
    @NonNull
    public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityZegoMusicListBinding>inflateInternal(inflater
            , R.layout.activity_zego_music_list, null, false, component);
    }

    /**
     * This wraps a view already inflated from this layout instead of inflating a new one. The
     * result is cast, so it must resolve to this binding type.
     */
    public static ActivityZegoMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZegoMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityZegoMusicListBinding)ViewDataBinding.bind(component, view, R.layout.activity_zego_music_list);
    }
}
