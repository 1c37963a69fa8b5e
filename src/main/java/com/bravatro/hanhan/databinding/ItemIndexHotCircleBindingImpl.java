/*
 * Fills the hot circle item from mHotInfo.moment: cover and avatar images, author name, post text,
 * like icon and count, and visibility of the text, a video marker and the voice box. setHotInfo or
 * invalidateAll set a bit in mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings snapshots and clears those bits, derives every value with a null check at each
 * step, then writes all views in one pass.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.CountDownTextView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemIndexHotCircleBindingImpl extends ItemIndexHotCircleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id rather than by binding tag and land at slots 8 to 10;
        // slots 0 to 7 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice_play, 8);
        sViewsWithIds.put(R.id.tv_voice_time, 9);
        sViewsWithIds.put(R.id.voice_icon, 10);
    }
    /**
     * Root ConstraintLayout at slot 0; its binding tag is cleared in the constructor.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Image at slot 2, shown only when the moment has a non-empty video string.
     */
    @NonNull
    public final ImageView mboundView2;

    /**
     * 0x1 means a new hotInfo and 0x2 a full invalidation; bits from 0x4 upward are set only on
     * the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemIndexHotCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers slots 0 to 10, up to the highest id-mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemIndexHotCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (CircleImageView) bindings[5]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (CountDownTextView) bindings[9]
            , (AnimImageView) bindings[10]
            );
        // Clears the tag on each view reached through a binding tag; the three id-only views are
        // not touched here.
        this.boxVoice.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Queues the first bind, so an item with no hotInfo still shows its empty state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hotInfo is handled; other ids return false without touching state, and a value of
        // another type fails the cast.
        if (BR.hotInfo == variableId) {
            setHotInfo((IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotInfo(@Nullable IndexHotInfo HotInfo) {
        this.mHotInfo = HotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the bits in one locked step so a setHotInfo arriving during the
            // rebind marks new work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexHotInfo hotInfo = mHotInfo;
        UserInfo hotInfoMeMe = null;
        int hotInfoMomentIsThumbsup = 0;
        boolean hotInfoMomentThumbsup0 = false;
        Drawable tvLikeAndroidDrawableDrawableIcCircleLikeTvLikeAndroidDrawableDrawableIcCircleLike2 = null;
        MeCircleBean hotInfoMoment = null;
        String hotInfoMomentVideo = null;
        boolean hotInfoMomentVideoEmpty = false;
        String hotInfoMomentCover = null;
        String hotInfoMomentText = null;
        boolean hotInfoMomentTextEmpty = false;
        long hotInfoMomentThumbsup = 0;
        String hotInfoMomentMeAvatar = null;
        String hotInfoMomentSound2 = null;
        String hotInfoMomentMeMeNick = null;
        boolean hotInfoMomentSound = false;
        int hotInfoMomentVideoAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int hotInfoMomentSoundAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int hotInfoMomentTextAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Either bit recomputes everything; locals keep their defaults when hotInfo or moment is
        // null, so a missing moment reads as not liked, zero likes, and empty video, sound and
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (hotInfo != null) {
                    // read hotInfo.moment
                    hotInfoMoment = hotInfo.moment;
                }
                // The author user comes from the moment and stays null when the moment is null,
                // which later leaves name and avatar null too.
                if (hotInfoMoment != null) {
                    hotInfoMomentIsThumbsup = hotInfoMoment.getIsThumbsup();
                    hotInfoMomentVideo = hotInfoMoment.getVideo();
                    hotInfoMeMe = hotInfoMoment.getMe();
                    hotInfoMomentSound2 = hotInfoMoment.getSound();
                    hotInfoMomentThumbsup = hotInfoMoment.getThumbsup();
                    hotInfoMomentCover = hotInfoMoment.cover;
                    hotInfoMomentText = hotInfoMoment.getText();
                }
                // true while the moment is not liked yet
                hotInfoMomentThumbsup0 = hotInfoMomentIsThumbsup == 0;
                hotInfoMomentVideoEmpty = TextUtils.isEmpty(hotInfoMomentVideo);
                // Despite its name, hotInfoMomentSound holds whether the sound string is empty, so
                // true hides the voice box.
                hotInfoMomentSound = TextUtils.isEmpty(hotInfoMomentSound2);
                hotInfoMomentTextEmpty = TextUtils.isEmpty(hotInfoMomentText);
                // Each test repeats the outer mask and records the chosen branch as one bit in the
                // local copy: 0x8 or 0x4 for the like state, 0x80 or 0x40 for video, 0x20 or 0x10
                // for sound, 0x200 or 0x100 for text.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotInfoMomentThumbsup0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotInfoMomentVideoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotInfoMomentSound) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(hotInfoMomentTextEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // A moment without a user keeps nick and avatar null, so tvName is set to null and
            // loadImage gets a null address.
            if (hotInfoMeMe != null) {
                // read hotInfo.moment.me.nick
                hotInfoMomentMeMeNick = hotInfoMeMe.getNick();
                // read hotInfo.moment.me.avatar
                hotInfoMomentMeAvatar = hotInfoMeMe.getAvatar();
            }

                // not liked yet ? ic_circle_like_2 : ic_circle_liked
                tvLikeAndroidDrawableDrawableIcCircleLikeTvLikeAndroidDrawableDrawableIcCircleLike2 = hotInfoMomentThumbsup0 ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_like_2) : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_liked);
                // Example: empty video, a non-empty sound and a non-empty text give GONE for
                // mboundView2 and VISIBLE for both boxVoice and tvText.
                hotInfoMomentVideoAndroidViewViewGONEAndroidViewViewVISIBLE = (hotInfoMomentVideoEmpty) ? View.GONE : View.VISIBLE;
                hotInfoMomentSoundAndroidViewViewGONEAndroidViewViewVISIBLE = (hotInfoMomentSound) ? View.GONE : View.VISIBLE;
                hotInfoMomentTextAndroidViewViewGONEAndroidViewViewVISIBLE = (hotInfoMomentTextEmpty) ? View.GONE : View.VISIBLE;
        }
        // Every rebind sets every bound value, null or not, rather than only those that changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.boxVoice.setVisibility(hotInfoMomentSoundAndroidViewViewGONEAndroidViewViewVISIBLE);
            ViewAdapter.loadImage(this.ivAvatar, hotInfoMomentMeAvatar, null);
            // The cover goes through loadThumbnail with the fixed sizes shown; a null cover is
            // passed along unchanged.
            ViewAdapter.loadThumbnail(this.ivCover, hotInfoMomentCover, null, 180, 200);
            this.mboundView2.setVisibility(hotInfoMomentVideoAndroidViewViewGONEAndroidViewViewVISIBLE);
            // The start icon was resolved from tvLike's own context in the branch above.
            TextViewBindingAdapter.setDrawableStart(this.tvLike, tvLikeAndroidDrawableDrawableIcCircleLikeTvLikeAndroidDrawableDrawableIcCircleLike2);
            // The like count goes to a ViewAdapter from a separate package, with the constant
            // arguments 2 and false.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvLike, hotInfoMomentThumbsup, 2, false);
            TextViewBindingAdapter.setText(this.tvName, hotInfoMomentMeMeNick);
            TextViewBindingAdapter.setText(this.tvText, hotInfoMomentText);
            this.tvText.setVisibility(hotInfoMomentTextAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
}
