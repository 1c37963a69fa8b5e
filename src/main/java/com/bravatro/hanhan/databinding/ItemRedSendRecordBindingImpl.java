/*
 * Writes one sent red-packet record into a row of five text views: type name, create time, status,
 * original amount and a received-out-of-total line. setSendInfo stores the record, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 for a full pass. executeBindings takes and
 * clears the bits under the instance lock, reads the record once, builds the count line, and
 * rewrites all five views when either bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRedSendRecordBindingImpl extends ItemRedSendRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemRedSendRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives no views, so the root RelativeLayout at index 0 and the text views
     * at indexes 1 to 5 are all held as fields here.
     */
    public ItemRedSendRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
                // 0x2 is the full-rebind bit, and it is covered by the 0x3 mask in
                // executeBindings.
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
        // Other ids return false, so generic callers can tell that the variable is not declared
        // for this layout.
        if (BR.sendInfo == variableId) {
            setSendInfo((com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag and the rebind request, so the pass that follows reads this
     * record.
     */
    public void setSendInfo(@Nullable com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean SendInfo) {
        this.mSendInfo = SendInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setSendInfo call made while
        // this pass runs sets a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.redPacket.bean.SendRecordListBean sendInfo = mSendInfo;
        // These zero and null defaults are what reach the views when the record is null; in that
        // case the count line still shows zero received out of zero.
        int sendInfoReceiveCount = 0;
        java.lang.String mboundView5AndroidStringHaveReceiveSendInfoReceiveCount = null;
        long sendInfoOriginAmount = 0;
        java.lang.String mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlash = null;
        java.lang.String mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlashSendInfoCount = null;
        long sendInfoCreateTime = 0;
        int sendInfoCount = 0;
        java.lang.String sendInfoTypeName = null;
        java.lang.String sendInfoStatus = null;

        // The count line is built in three concatenations from the have_receive string,
        // receiveCount, the slash string and count, with the resources read through mboundView5.
        // For example, receiveCount 3 and count 10 give have_receive, then 3, then slash, then 10.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sendInfo != null) {
                    // read sendInfo.typeName
                    sendInfoTypeName = sendInfo.getTypeName();
                    // read sendInfo.status
                    sendInfoStatus = sendInfo.getStatus();
                    // read sendInfo.count
                    sendInfoCount = sendInfo.getCount();
                    // read sendInfo.createTime
                    sendInfoCreateTime = sendInfo.getCreateTime();
                    // read sendInfo.receiveCount
                    sendInfoReceiveCount = sendInfo.getReceiveCount();
                    // read sendInfo.originAmount
                    sendInfoOriginAmount = sendInfo.getOriginAmount();
                }


                // read (@string/have_receive) + (sendInfo.receiveCount)
                mboundView5AndroidStringHaveReceiveSendInfoReceiveCount = (mboundView5.getResources().getString(R.string.have_receive)) + (sendInfoReceiveCount);


                // read ((@string/have_receive) + (sendInfo.receiveCount)) + (@string/slash)
                mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlash = (mboundView5AndroidStringHaveReceiveSendInfoReceiveCount) + (mboundView5.getResources().getString(R.string.slash));


                // read (((@string/have_receive) + (sendInfo.receiveCount)) + (@string/slash)) + (sendInfo.count)
                mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlashSendInfoCount = (mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlash) + (sendInfoCount);
        }
        // mboundView2 gets the create time through setTime from the circle package, and
        // mboundView4 gets originAmount as a long through setRedSendGold; the other three views
        // use the plain text adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sendInfoTypeName);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, sendInfoCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sendInfoStatus);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setRedSendGold(this.mboundView4, sendInfoOriginAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringHaveReceiveSendInfoReceiveCountAndroidStringSlashSendInfoCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
