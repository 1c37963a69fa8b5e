/*
 * Fills one live-room card from a HotLivingInfo: an avatar or cover image, a tag image, the nick,
 * a formatted topic title, and a PK indicator that is shown or made invisible. setHotLivingInfo
 * and invalidateAll each set a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits, reads the info once, picks the image source and
 * applies the five view updates in one pass. Views found only by id, namely tvGo, ivWave, audioBar
 * and root, are held for callers but never written here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHotLivingBindingImpl extends ItemHotLivingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 of the bindings array come from this id table. Slots 0 to 5 are the root frame
     * and the five views executeBindings writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.tv_go, 7);
        sViewsWithIds.put(R.id.iv_wave, 8);
        sViewsWithIds.put(R.id.audio_bar, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemHotLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slots 0 through 9 read by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHotLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.home.weight.HotLivingAudioBar) bindings[9]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[1]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[2]
            , (com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.ivPking.setTag(null);
        this.ivTag.setTag(null);
        // Slot 0 is the outer FrameLayout root; the base class has no field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites pending bits; executeBindings handles
                // it the same as 0x1.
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
        // 46 is the variable id of hotLivingInfo
        if (BR.hotLivingInfo == variableId) {
            // A value that is not a HotLivingInfo throws ClassCastException here; any other id
            // just reports false.
            setHotLivingInfo((com.bravatro.xchat_android_core.bean.HotLivingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotLivingInfo(@Nullable com.bravatro.xchat_android_core.bean.HotLivingInfo HotLivingInfo) {
        // Stored before the flag is raised, so the pass that picks up the flag reads this info.
        this.mHotLivingInfo = HotLivingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotLivingInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an info set during binding raises a new bit
            // and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPking = false;
        java.lang.String javaLangStringFormatTvTitleResourcesGetStringRIdTopic = null;
        java.lang.String hotLivingInfoTagPict = null;
        java.lang.String hotLivingInfoNick = null;
        java.lang.String hotLivingInfoAvatar = null;
        boolean isEmptyHotLivingInfoCoverPhoto = false;
        com.bravatro.xchat_android_core.bean.HotLivingInfo hotLivingInfo = mHotLivingInfo;
        int ivPkingGone = 0;
        java.lang.String hotLivingInfoCoverPhoto = null;
        java.lang.String hotLivingInfoIntroduction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every string stays null and isPking stays false. The PK view
                // then becomes invisible and the image falls back to a null avatar.
                if (hotLivingInfo != null) {
                    // read hotLivingInfo.isPking
                    isPking = hotLivingInfo.isPking;
                    // read hotLivingInfo.introduction
                    hotLivingInfoIntroduction = hotLivingInfo.introduction;
                    // read hotLivingInfo.coverPhoto
                    hotLivingInfoCoverPhoto = hotLivingInfo.coverPhoto;
                    // read hotLivingInfo.tagPict
                    hotLivingInfoTagPict = hotLivingInfo.tagPict;
                    // read hotLivingInfo.nick
                    hotLivingInfoNick = hotLivingInfo.nick;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPking) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read String.format(tvTitle.getResources().getString(R.string.topic_), hotLivingInfo.introduction)
                javaLangStringFormatTvTitleResourcesGetStringRIdTopic = String.format(tvTitle.getResources().getString(R.string.topic_), hotLivingInfoIntroduction);


                // read isPking ? View.VISIBLE : View.INVISIBLE
                ivPkingGone = isPking ? View.VISIBLE : View.INVISIBLE;
                // read TextUtils.isEmpty(hotLivingInfo.coverPhoto)
                isEmptyHotLivingInfoCoverPhoto = android.text.TextUtils.isEmpty(hotLivingInfoCoverPhoto);
            // An empty or null cover photo sets 0x8, the only condition under which the avatar is
            // read next.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyHotLivingInfoCoverPhoto) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: coverPhoto "" and avatar "a.png" set 0x8, so the avatar is read and loaded.
        // coverPhoto "c.png" sets 0x4, and the avatar is never read.
        if ((dirtyFlags & 0x8L) != 0) {
                if (hotLivingInfo != null) {
                    // read hotLivingInfo.avatar
                    hotLivingInfoAvatar = hotLivingInfo.avatar;
                }
        }

                // read TextUtils.isEmpty(hotLivingInfo.coverPhoto) ? hotLivingInfo.avatar : hotLivingInfo.coverPhoto
                hotLivingInfoAvatar = isEmptyHotLivingInfoCoverPhoto ? hotLivingInfoAvatar : hotLivingInfoCoverPhoto;
        // INVISIBLE rather than GONE keeps the PK view's space in the layout when isPking is
        // false. The title is the topic_ string resource formatted with the introduction.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAvatar, hotLivingInfoAvatar, 92.0f, 92.0f);
            this.ivPking.setVisibility(ivPkingGone);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivTag, hotLivingInfoTagPict, 58.0f, 22.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, hotLivingInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, javaLangStringFormatTvTitleResourcesGetStringRIdTopic);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
