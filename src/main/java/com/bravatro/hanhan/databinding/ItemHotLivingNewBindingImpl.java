/*
 * Binds one HotLivingInfo to a hot-living list item: it fills the nickname, online count and title
 * text, loads the cover or avatar image and the tag image, and shows or hides the PK badge.
 * Setting the variable or calling invalidateAll marks bits in mDirtyFlags under the object's lock
 * and then requests a rebind. executeBindings later takes and clears those bits, reads the info's
 * fields once and pushes them to the views. Bit 0x1 means the info changed and bit 0x2 means a
 * full refresh, so the 0x3 mask covers both; the higher bits only record which branch of a
 * conditional was taken.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.HotLivingInfo;

public class ItemHotLivingNewBindingImpl extends ItemHotLivingNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views at indices 7, 8 and 9 have ids but no bound expressions; mapBindings places
        // them in those slots so the constructor can pass them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 7);
        sViewsWithIds.put(R.id.tv_title_tip, 8);
        sViewsWithIds.put(R.id.tv_go, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    public ItemHotLivingNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots. Slots 0 to 6 hold the views that carry expressions, with
        // slot 0 the root FrameLayout, and slots 7 to 9 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHotLivingNewBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (VImageView) bindings[1]
            , (RvSVGAImageView) bindings[3]
            , (VImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (RTextView) bindings[9]
            , (TextView) bindings[5]
            , (SuperTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[8]
            );
        // Each view bound by an expression has its layout tag cleared, and setRootTag then ties
        // root to this binding object.
        this.ivAvatar.setTag(null);
        this.ivPking.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvOnline.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every expression, even if setHotLivingInfo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask that executeBindings checks, so every view is
                // refreshed on the next pass.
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
        // Only BR.hotLivingInfo is accepted; any other id leaves the state unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.hotLivingInfo == variableId) {
            setHotLivingInfo((HotLivingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotLivingInfo(@Nullable HotLivingInfo HotLivingInfo) {
        // The reference is stored before bit 0x1 is set, so the next executeBindings reads the new
        // value; null is allowed and blanks the views.
        this.mHotLivingInfo = HotLivingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotLivingInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the base constructor is given 0), so a field change
        // never marks anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter called during this pass marks
        // a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotLivingInfo hotLivingInfo = mHotLivingInfo;
        String hotLivingInfoIntroduction = null;
        String hotLivingInfoAvatar = null;
        String hotLivingInfoOnlineNum = null;
        String hotLivingInfoCoverPhoto = null;
        int hotLivingInfoPkingViewVISIBLEViewINVISIBLE = 0;
        int hotLivingInfoOnlineNum1 = 0;
        String hotLivingInfoCoverPhotoIsEmptyHotLivingInfoAvatarHotLivingInfoCoverPhoto = null;
        boolean hotLivingInfoPking = false;
        boolean hotLivingInfoCoverPhotoIsEmpty = false;
        String hotLivingInfoNick = null;
        String hotLivingInfoTagPict = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info every local keeps its default: the text views get null, the
                // online count becomes "0" and the PK badge becomes INVISIBLE.
                if (hotLivingInfo != null) {
                    // read hotLivingInfo.introduction
                    hotLivingInfoIntroduction = hotLivingInfo.introduction;
                    // read hotLivingInfo.coverPhoto
                    hotLivingInfoCoverPhoto = hotLivingInfo.coverPhoto;
                    // read hotLivingInfo.isPking
                    hotLivingInfoPking = hotLivingInfo.isPking;
                    // read hotLivingInfo.onlineNum
                    hotLivingInfoOnlineNum1 = hotLivingInfo.onlineNum;
                    // read hotLivingInfo.tagPict
                    hotLivingInfoTagPict = hotLivingInfo.tagPict;
                    // read hotLivingInfo.nick
                    hotLivingInfoNick = hotLivingInfo.nick;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of isPking was taken; bits 0x20 and 0x10 are not read again
                // in this method.
                if(hotLivingInfoPking) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(hotLivingInfo.coverPhoto)
                hotLivingInfoCoverPhotoIsEmpty = TextUtils.isEmpty(hotLivingInfoCoverPhoto);
                // read String.valueOf(hotLivingInfo.onlineNum)
                hotLivingInfoOnlineNum = String.valueOf(hotLivingInfoOnlineNum1);
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 marks the empty-cover branch, the only case in which the avatar field is
                // needed.
                if(hotLivingInfoCoverPhotoIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (hotLivingInfo.isPking) ? (View.VISIBLE) : (View.INVISIBLE)
                hotLivingInfoPkingViewVISIBLEViewINVISIBLE = ((hotLivingInfoPking) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // The avatar is read only when the cover is empty; with a cover such as "a.jpg" this bit
        // stays clear and avatar is never touched.
        if ((dirtyFlags & 0x8L) != 0) {



                // read hotLivingInfo.avatar
                hotLivingInfoAvatar = hotLivingInfo == null ? null : hotLivingInfo.avatar;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(hotLivingInfo.coverPhoto) ? hotLivingInfo.avatar : hotLivingInfo.coverPhoto
                hotLivingInfoCoverPhotoIsEmptyHotLivingInfoAvatarHotLivingInfoCoverPhoto = ((hotLivingInfoCoverPhotoIsEmpty) ? (hotLivingInfoAvatar) : (hotLivingInfoCoverPhoto));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views are updated together whenever bit 0x1 or 0x2 is set; the numeric pairs
            // pass unchanged to ViewAdapter.loadImage.
            ViewAdapter.loadImage(this.ivAvatar, hotLivingInfoCoverPhotoIsEmptyHotLivingInfoAvatarHotLivingInfoCoverPhoto, 92f, 92f);
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            this.ivPking.setVisibility(hotLivingInfoPkingViewVISIBLEViewINVISIBLE);
            ViewAdapter.loadImage(this.ivTag, hotLivingInfoTagPict, 58f, 22f);
            TextViewBindingAdapter.setText(this.tvNick, hotLivingInfoNick);
            TextViewBindingAdapter.setText(this.tvOnline, hotLivingInfoOnlineNum);
            TextViewBindingAdapter.setText(this.tvTitle, hotLivingInfoIntroduction);
        }
    }
}
