/*
 * Binds one gift record to a row layout. setGiftRecordInfo stores the record, sets dirty bit 0x1
 * and asks for a rebind. executeBindings later takes a snapshot of the dirty flags, clears them
 * under the lock, reads the gift, sender, receiver, time and count with null checks at each level,
 * and pushes the results into the avatar, gift image and four text views plus the time view. The
 * constructor maps nine view slots from the root and calls invalidateAll, so the first pass fills
 * every view even if no record was ever set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Adds the dirty-flag bookkeeping and the binding pass on top of ItemGiftRecordBinding, whose
 * constructor receives the views in a fixed order.
 */
public class ItemGiftRecordBindingImpl extends ItemGiftRecordBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id when mapBindings fills the slot array; tv_send lands in
     * slot 8, the sixth view handed to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_send, 8);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept here because the superclass constructor has no
     * parameter for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the slot array, indexes 0 through 8, and every index the next
        // constructor reads must be inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemGiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tracks no observable fields, which matches onFieldChange returning false
        // unconditionally. The casts must follow the superclass parameter order, so slot 8
        // (tv_send) sits between tvReceiveName (3) and tvSendName (2).
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on every mapped view once it is captured, so later tag lookups do not
        // see binding markers.
        this.avatarView.setTag(null);
        this.ivGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvGiftName.setTag(null);
        this.tvReceiveName.setTag(null);
        this.tvSendName.setTag(null);
        this.tvTime.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the full-rebind bit before any record exists, so the first pass writes null or
        // zero-derived values into all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 bit instead of adding to it; nothing is lost,
                // because executeBindings tests both bits together with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use, so a half-cleared
            // value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than giftRecordInfo, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.giftRecordInfo == variableId) {
            setGiftRecordInfo((com.bravatro.xchat_android_core.room.bean.GiftRecordInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGiftRecordInfo(@Nullable com.bravatro.xchat_android_core.room.bean.GiftRecordInfo GiftRecordInfo) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings copies the field to a local before use.
        this.mGiftRecordInfo = GiftRecordInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the property before the rebind is scheduled.
        notifyPropertyChanged(BR.giftRecordInfo);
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
            // Flags are copied and zeroed together, so a setter that runs during the pass sets
            // fresh bits and schedules another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftRecordInfoGiftName = null;
        java.lang.String giftRecordInfoGiftPicUrl = null;
        java.lang.String giftRecordInfoSendUserNick = null;
        java.lang.String giftRecordInfoSendUserAvatar = null;
        java.lang.String giftRecordInfoReceUserNick = null;
        java.lang.String giftRecordInfoCreatetimeJavaLangObject = null;
        java.lang.String tvGiftCountAndroidStringGiftCountGiftRecordInfoGiftNum = null;
        com.bravatro.xchat_android_core.room.bean.GiftRecordInfo.GiftBean giftRecordInfoGift = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo giftRecordInfoSendUser = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo giftRecordInfoReceUser = null;
        long giftRecordInfoCreateTime = 0;
        int giftRecordInfoGiftNum = 0;
        // A local copy keeps one record for the whole pass even if setGiftRecordInfo runs on
        // another thread meanwhile.
        com.bravatro.xchat_android_core.room.bean.GiftRecordInfo mGiftRecordInfo = this.mGiftRecordInfo;

        // Either bit triggers a full recompute, because every view depends on the single record
        // variable.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record all strings stay null, createTime stays 0 and giftNum stays
                // 0.
                if (mGiftRecordInfo != null) {
                    // read mGiftRecordInfo.gift
                    giftRecordInfoGift = mGiftRecordInfo.getGift();
                    // read mGiftRecordInfo.sendUser
                    giftRecordInfoSendUser = mGiftRecordInfo.getSendUser();
                    // read mGiftRecordInfo.createTime
                    giftRecordInfoCreateTime = mGiftRecordInfo.getCreateTime();
                    // read mGiftRecordInfo.receUser
                    giftRecordInfoReceUser = mGiftRecordInfo.getReceUser();
                    // read mGiftRecordInfo.giftNum
                    giftRecordInfoGiftNum = mGiftRecordInfo.getGiftNum();
                }

                // A missing gift leaves the name and picture URL null while the sender, time and
                // count are still filled.
                if (giftRecordInfoGift != null) {
                    // read mGiftRecordInfo.gift.giftName
                    giftRecordInfoGiftName = giftRecordInfoGift.getGiftName();
                    // read mGiftRecordInfo.gift.picUrl
                    giftRecordInfoGiftPicUrl = giftRecordInfoGift.getPicUrl();
                }
                if (giftRecordInfoSendUser != null) {
                    // read mGiftRecordInfo.sendUser.nick
                    giftRecordInfoSendUserNick = giftRecordInfoSendUser.getNick();
                    // read mGiftRecordInfo.sendUser.avatar
                    giftRecordInfoSendUserAvatar = giftRecordInfoSendUser.getAvatar();
                }

                // The long is turned into its decimal text, so a null record yields "0" rather
                // than null.
                giftRecordInfoCreatetimeJavaLangObject = java.lang.String.valueOf(giftRecordInfoCreateTime);
                // Plain concatenation: a giftNum of 3 gives the gift_count string followed by "3".
                // A null record still shows the prefix followed by "0".
                tvGiftCountAndroidStringGiftCountGiftRecordInfoGiftNum = tvGiftCount.getResources().getString(R.string.gift_count) + giftRecordInfoGiftNum;
                if (giftRecordInfoReceUser != null) {
                    // read mGiftRecordInfo.receUser.nick
                    giftRecordInfoReceUserNick = giftRecordInfoReceUser.getNick();
                }
        }
        // Uses the same mask as the compute block, so views are written exactly when the values
        // above were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // May be passed null when the record or sender is missing; how null is handled is left
            // to the adapter.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, giftRecordInfoSendUserAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivGift, giftRecordInfoGiftPicUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCount, tvGiftCountAndroidStringGiftCountGiftRecordInfoGiftNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, giftRecordInfoGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveName, giftRecordInfoReceUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendName, giftRecordInfoSendUserNick);
            // The time view gets the creation time as a decimal string and leaves any formatting
            // to setTime.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setTime(this.tvTime, giftRecordInfoCreatetimeJavaLangObject);
        }
    }
    // bit 0x1: giftRecordInfo changed, bit 0x2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
