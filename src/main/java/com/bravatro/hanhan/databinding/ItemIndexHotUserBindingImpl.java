/*
 * Fills a user item from IndexHotInfo.user: the avatar, the cover, the nick, the description, and
 * a voice box tied to the user's private sound. setHotInfo and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * walks hotInfo, user and privateSound, checking each for null. It then derives two visibilities
 * and writes every view in one block. The description text hides when userDesc is empty, and the
 * voice box hides when the sound's attachment URL is empty; a missing object counts as empty.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemIndexHotUserBindingImpl extends ItemIndexHotUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three voice views carry no binding expressions, so this id table locates them at
        // slots 6 to 8.
        sViewsWithIds.put(R.id.iv_voice_play, 6);
        sViewsWithIds.put(R.id.tv_voice_time, 7);
        sViewsWithIds.put(R.id.voice_icon, 8);
    }
    /**
     * The root ConstraintLayout is held only so that its binding tag can be cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemIndexHotUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 cover, 2 voice box, 3 description, 4 avatar, 5 name, and 6 to 8
        // the voice views found by id; the casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemIndexHotUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CircleImageView) bindings[4]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (CountDownTextView) bindings[7]
            , (AnimImageView) bindings[8]
            );
        // Removes the binding tags used during mapping; the views found by id have no tags to
        // clear.
        this.boxUserVoice.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the views get their empty state before any hotInfo arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones start value with just the
                // invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hotInfo is known here; other ids return false.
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
            // This lock pairs with the one in executeBindings. A set that lands during a pass
            // keeps its bit for the next pass instead of having it cleared.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules a rebind through the base class.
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
            // Takes the snapshot and resets the flags in one step, so bits set after this point
            // drive a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hotInfoUserPrivateSoundAttachmentUrl = null;
        UserAttachInfo hotInfoUserPrivateSound = null;
        String hotInfoUserNick = null;
        UserInfo hotInfoUser = null;
        String hotInfoUserAvatar = null;
        boolean userSoundIsEmpty = false;
        int userTextVisibility = 0;
        IndexHotInfo hotInfo = mHotInfo;
        int userSoundVisibility = 0;
        String hotInfoUserCover = null;
        String hotInfoUserUserDesc = null;
        boolean userTextIsEmpty = false;

        // Either a hotInfo change (0x1) or a full invalidate (0x2) recomputes all values; no finer
        // split exists.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotInfo != null) {
                    // read hotInfo.user
                    hotInfoUser = hotInfo.user;
                }


                // If hotInfo or hotInfo.user is null, every string stays null and privateSound
                // stays null.
                if (hotInfoUser != null) {
                    // read hotInfo.user.privateSound
                    hotInfoUserPrivateSound = hotInfoUser.getPrivateSound();
                    // read hotInfo.user.avatar
                    hotInfoUserAvatar = hotInfoUser.getAvatar();
                    // read hotInfo.user.cover
                    hotInfoUserCover = hotInfoUser.getCover();
                    // read hotInfo.user.userDesc
                    hotInfoUserUserDesc = hotInfoUser.getUserDesc();
                    // read hotInfo.user.nick
                    hotInfoUserNick = hotInfoUser.getNick();
                }


                // A user without a private sound leaves the URL null, which TextUtils.isEmpty
                // counts as empty, so the voice box is hidden.
                if (hotInfoUserPrivateSound != null) {
                    // read hotInfo.user.privateSound.attachmentUrl
                    hotInfoUserPrivateSoundAttachmentUrl = hotInfoUserPrivateSound.getAttachmentUrl();
                }
                // read TextUtils.isEmpty(hotInfo.user.userDesc)
                userTextIsEmpty = TextUtils.isEmpty(hotInfoUserUserDesc);
                // read TextUtils.isEmpty(hotInfo.user.privateSound.attachmentUrl)
                userSoundIsEmpty = TextUtils.isEmpty(hotInfoUserPrivateSoundAttachmentUrl);
            if((dirtyFlags & 0x3L) != 0) {
                if(userTextIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userSoundIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(hotInfo.user.userDesc) ? View.GONE : View.VISIBLE
                userTextVisibility = ((userTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(hotInfo.user.privateSound.attachmentUrl) ? View.GONE : View.VISIBLE
                userSoundVisibility = ((userSoundIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // All six writes run whenever 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an attachment URL of "" or none gives View.GONE for the whole voice box;
            // any non-empty URL gives View.VISIBLE.
            this.boxUserVoice.setVisibility(userSoundVisibility);
            ViewAdapter.loadImage(this.ivAvatar, hotInfoUserAvatar, null);
            // When user data is missing, the null cover and avatar URLs are passed on unchanged.
            ViewAdapter.loadThumbnail(this.ivCover, hotInfoUserCover, null, 180, 180);
            TextViewBindingAdapter.setText(this.tvName, hotInfoUserNick);
            TextViewBindingAdapter.setText(this.tvText, hotInfoUserUserDesc);
            // Example: a null userDesc hides tvText; a userDesc of "hi" shows tvText with that
            // text.
            this.tvText.setVisibility(userTextVisibility);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(hotInfo.user.privateSound.attachmentUrl) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(hotInfo.user.privateSound.attachmentUrl) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(hotInfo.user.userDesc) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(hotInfo.user.userDesc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
