/*
 * Writes one received red-packet record into a row: the avatar, a sender line built from the
 * sender nick and a string resource, the time, the received amount and the luckiest flag each go
 * to their own view. setReceiverInfo stores the record, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the bits under
 * the instance lock, reads the record once and, when either bit was set, rewrites all five views
 * together.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRedReceiveRecordBindingImpl extends ItemRedReceiveRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemRedReceiveRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Only index 1, the avatar, belongs to the base class; the root RelativeLayout at index 0 and
     * the text views at indexes 2 to 5 are kept as fields here.
     */
    public ItemRedReceiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and it is part of the 0x3 mask that executeBindings
                // checks.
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
        // Any other id returns false, which tells generic callers that this layout has no such
        // variable.
        if (BR.receiverInfo == variableId) {
            setReceiverInfo((com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReceiverInfo(@Nullable com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean ReceiverInfo) {
        this.mReceiverInfo = ReceiverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.receiverInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a setter call made during this
        // pass sets a new bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.ReceiveRecordListBean receiverInfo = mReceiverInfo;
        java.lang.String senderNickWhoSendRed = null;
        java.lang.String senderNick = null;
        // These defaults are what the views receive when the record is null: a zero amount, false
        // for luckiest, a zero create time and a null avatar.
        boolean luckiest = false;
        int receiveAmount = 0;
        java.lang.String avatar = null;
        long createTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, senderNick stays null, and Java string concatenation then
                // renders it as the text null in front of the who_send_red string.
                if (receiverInfo != null) {
                    // read receiverInfo.senderNick
                    senderNick = receiverInfo.getSenderNick();
                    // read receiverInfo.receiveAmount
                    receiveAmount = receiverInfo.getReceiveAmount();
                    // read receiverInfo.luckiest
                    luckiest = receiverInfo.isLuckiest();
                    // read receiverInfo.avatar
                    avatar = receiverInfo.getAvatar();
                    // read receiverInfo.createTime
                    createTime = receiverInfo.getCreateTime();
                }


                // read (receiverInfo.senderNick) + (@string/who_send_red)
                senderNickWhoSendRed = (senderNick) + (mboundView2.getResources().getString(R.string.who_send_red));
        }
        // This is the same 0x3 mask as above. mboundView3 gets createTime through the setTime
        // adapter from the circle package, and mboundView5 gets the luckiest boolean through the
        // boolean overload of setAvatarUrl.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, senderNickWhoSendRed);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView3, createTime);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setRedReceiverGem(this.mboundView4, receiveAmount);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, luckiest);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiverInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
