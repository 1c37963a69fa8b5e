/*
 * Binds one BlindYesRows record to a row of views: the avatar, online tag and state text, ID,
 * intimacy total, dating preference, receive time, angle mark and the contact rows. It also adds
 * tap-to-copy handlers to the ID and contact texts. setData and setVariable store the record, set
 * dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2. executeBindings copies and
 * clears those bits under the object's lock, builds every display value from the record and writes
 * it to its view. It attaches the five click listeners only when bit 0x2 is present. Each listener
 * carries a source id that _internalCallbackOnClick switches on; that method reads mData at click
 * time and passes one field to ClickEvent.copy.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Implements OnClickListener.Listener so each copy listener can send its click back here, tagged
 * with its source id.
 */
public class ItemBlindYesBindingImpl extends ItemBlindYesBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * guideline3 and tv_go have IDs but no binding expressions, and they land in slots 15 and 16.
     * This is why mapBindings is asked for 17 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.tv_go, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout, ivAngleMark and tvExpire are declared in this class; the constructor fills them
     * from slots 0, 14 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivAngleMark;
    @NonNull
    public final android.widget.TextView tvExpire;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mIdCopyListener;
    /**
     * The five copy listeners are created once with fixed source ids: id 1, wechat 2, qq 3, phone
     * 4, other 5.
     */
    @Nullable
    public final android.view.View.OnClickListener mOtherCopyListener;
    @Nullable
    public final android.view.View.OnClickListener mWeChatCopyListener;
    @Nullable
    public final android.view.View.OnClickListener mQqCopyListener;
    @Nullable
    public final android.view.View.OnClickListener mPhoneCopyListener;

    /**
     * Requests a 17-slot array (indices 0–16) of the views under root and passes it to the array
     * constructor.
     */
    public ItemBlindYesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemBlindYesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which parent field gets which view. For example, slot 12 goes to
        // ivOnlineTag, slot 8 to ivWx, slot 3 to tvId and slot 13 to tvOnlineState. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the bound views are reset to null once mapping is done.
        this.ivAvatar.setTag(null);
        this.ivOnlineTag.setTag(null);
        this.ivWx.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpire = (android.widget.TextView) bindings[2];
        this.tvExpire.setTag(null);
        this.tvHobby.setTag(null);
        this.tvId.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvOther.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPic.setTag(null);
        this.tvQq.setTag(null);
        this.tvTime.setTag(null);
        this.tvWx.setTag(null);
        this.ivAngleMark = (android.widget.ImageView) bindings[14];
        this.ivAngleMark.setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mIdCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        mOtherCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 5);
        mWeChatCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        mQqCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 3);
        mPhoneCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 4);
        // Runs last. It overwrites the all-ones initial flags with 0x2 and requests the first
        // rebind, which fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 drops any pending 0x1. This is harmless because 0x2 passes the 0x3 check
        // and refreshes every view as well as the listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit is set, that is, until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted and any other id returns false. A value that is not a
        // BlindYesRows throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.galvavia.model.bean.BlindYesRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvavia.model.bean.BlindYesRows Data) {
        // The record is stored before the flag is set, so the rebind it triggers reads the new
        // value. Bit 0x1 alone redraws the views without reattaching the listeners.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setData during this pass queues a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local snapshot of mData, so every value in this pass comes from the same record.
        com.galvavia.model.bean.BlindYesRows data = mData;
        // These defaults stand when data is null: null for strings, 0 for numbers and false for
        // online.
        java.lang.String dataTvOnlineStateAndroidStringDataOnline = null;
        java.lang.String dataTvTimeAndroidStringDataReceive = null;
        int dataTvVisibilityPic = 0;
        java.lang.String dataTvExpireAndroidStringDataIntimacy = null;
        int dataTvVisibilityQq = 0;
        android.graphics.drawable.Drawable dataOnlineTagDrawable = null;
        int dataTvVisibilityWx = 0;
        java.lang.String dataDatingRequest = null;
        java.lang.String dataTvHobbyAndroidStringDatingRequestJavaLangString = null;
        java.lang.String dataTvWxAndroidStringDataTv = null;
        java.lang.String dataOther = null;
        java.lang.String dataTvQqAndroidStringDataQqJavaLangString = null;
        int dataAngleMark = 0;
        java.lang.String dataGetDateDataReceiveTime = null;
        int dataErbanNo = 0;
        java.lang.String dataAvatar = null;
        java.lang.String dataPhoneAndroidStringDataTv = null;
        int dataTvVisibilityPhone = 0;
        int dataIntimacy = 0;
        boolean dataOnline = false;
        java.lang.String dataPhone = null;
        int dataReceiveType = 0;
        java.lang.String dataTvIdAndroidStringDataIdJavaLangString = null;
        java.lang.String dataQq = null;
        int dataGender = 0;
        int dataTvVisibilityOther = 0;
        java.lang.String dataTvOtherAndroidStringDataOtherJavaLangString = null;
        java.lang.String dataWeChat = null;
        java.lang.String dataPicUrl = null;
        long dataReceiveTime = 0;

        // Either bit 0x1 or bit 0x2 rebuilds every display value.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record, online is false, so the not-online shape and "离线" are shown,
                // and the number labels show 0: for example "ID:0" and "共获玩伴值：0". The string
                // labels show "null", as in "QQ:null".
                if (data != null) {
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.qq
                    dataQq = data.getQq();
                    // read data.online
                    dataOnline = data.isOnline();
                    // read data.intimacyValue
                    dataIntimacy = data.getIntimacyValue();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.erbanNo
                    dataErbanNo = data.getErbanNo();
                    // read data.receiveType
                    dataReceiveType = data.getReceiveType();
                    // read data.other
                    dataOther = data.getOther();
                    // read data.datingRequest
                    dataDatingRequest = data.getDatingRequest();
                    // read data.receiveTime
                    dataReceiveTime = data.getReceiveTime();
                    // read data.picUrl
                    dataPicUrl = data.getPicUrl();
                    // read data.wechat
                    dataWeChat = data.getWeChat();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataOnline) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read "QQ:" + data.qq
                dataTvQqAndroidStringDataQqJavaLangString = "QQ:" + dataQq;
                // QQ visibility comes from the same raw qq value that builds its label.
                dataTvVisibilityQq = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataQq);
                // The drawable is fetched through AppCompatResources with ivOnlineTag's context:
                // online true picks shape_online, otherwise shape_not_online.
                dataOnlineTagDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOnlineTag.getContext(), dataOnline ? R.drawable.shape_online : R.drawable.shape_not_online);
                // read data.online ? "在线" : "离线"
                dataTvOnlineStateAndroidStringDataOnline = dataOnline ? "在线" : "离线";
                // read "共获玩伴值：" + data.intimacyValue
                dataTvExpireAndroidStringDataIntimacy = "共获玩伴值：" + dataIntimacy;
                // Phone visibility and the phone label both derive from the one phone value.
                dataTvVisibilityPhone = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataPhone);
                // read "手机号:" + data.phone
                dataPhoneAndroidStringDataTv = "手机号:" + dataPhone;
                // read "ID:" + data.erbanNo
                dataTvIdAndroidStringDataIdJavaLangString = "ID:" + dataErbanNo;
                // The angle-mark resource is picked from receiveType and applied to ivAngleMark
                // further down.
                dataAngleMark = com.galvavia.adapter.WorkBenchResUtil.getAngleMark(dataReceiveType);
                dataTvVisibilityOther = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataOther);
                // read "其他:" + data.other
                dataTvOtherAndroidStringDataOtherJavaLangString = "其他:" + dataOther;
                // read "交友倾向：" + data.datingRequest
                dataTvHobbyAndroidStringDatingRequestJavaLangString = "交友倾向：" + dataDatingRequest;
                // read TimeUtils.GetDate(data.receiveTime)
                dataGetDateDataReceiveTime = com.tordarel.utils.TimeUtils.GetDate(dataReceiveTime);
                // picUrl's visibility is applied to both ivWx and tvPic, so the image and its
                // label appear together.
                dataTvVisibilityPic = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataPicUrl);
                // read "微信:" + data.wechat
                dataTvWxAndroidStringDataTv = "微信:" + dataWeChat;
                dataTvVisibilityWx = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataWeChat);
                // read "领取时间：" + TimeUtils.GetDate(data.receiveTime)
                dataTvTimeAndroidStringDataReceive = "领取时间：" + dataGetDateDataReceiveTime;
        }
        // Every view is written on each pass that meets this mask, even if its value is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataAvatar, dataGender);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnlineTag, dataOnlineTagDrawable);
            this.ivWx.setVisibility(dataTvVisibilityPic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivWx, dataPicUrl, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setImageResource(this.ivAngleMark, dataAngleMark);
            // tvExpire receives the intimacy total text; for example, intimacyValue 30 gives
            // "共获玩伴值：30".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, dataTvExpireAndroidStringDataIntimacy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobby, dataTvHobbyAndroidStringDatingRequestJavaLangString);
            // erbanNo is an int, so it is appended as digits; for example, 12345 shows "ID:12345".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, dataTvIdAndroidStringDataIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineState, dataTvOnlineStateAndroidStringDataOnline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, dataTvOtherAndroidStringDataOtherJavaLangString);
            this.tvOther.setVisibility(dataTvVisibilityOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneAndroidStringDataTv);
            this.tvPhone.setVisibility(dataTvVisibilityPhone);
            this.tvPic.setVisibility(dataTvVisibilityPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, dataTvQqAndroidStringDataQqJavaLangString);
            this.tvQq.setVisibility(dataTvVisibilityQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTvTimeAndroidStringDataReceive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, dataTvWxAndroidStringDataTv);
            this.tvWx.setVisibility(dataTvVisibilityWx);
        }
        // Listeners are attached only on a full refresh (0x2). They never change and read mData
        // themselves, so a plain setData does not need to reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvId.setOnClickListener(mIdCopyListener);
            this.tvOther.setOnClickListener(mOtherCopyListener);
            this.tvPhone.setOnClickListener(mPhoneCopyListener);
            this.tvQq.setOnClickListener(mQqCopyListener);
            this.tvWx.setOnClickListener(mWeChatCopyListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.galvavia.model.bean.BlindYesRows data = mData;
        // data.erbanNo as text
        java.lang.String dataOtherCopyId = null;
        // data.wechat
        java.lang.String dataWeChat = null;
        boolean dataNotNull = false;
        boolean dataNotNull1 = false;
        // data.qq
        java.lang.String dataQqCopyQq = null;
        // data.phone
        java.lang.String dataPhone = null;
        // data.other
        java.lang.String dataOther = null;



        // Routes by source id: 1 id, 2 wechat, 3 qq, 4 phone, 5 other. Any other id does nothing.
        switch(sourceId) {
            case 5: {
                dataNotNull = false;
                // data
                data = mData;

                // mData is read at click time, so the tap copies from the currently bound record;
                // a null record makes the tap a no-op.
                dataNotNull = (data) != (null);
                if (dataNotNull) {
                    // data.other
                    dataOther = data.getOther();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataOther);
                }
                break;
            }
            case 2: {
                dataNotNull1 = false;
                // data
                data = mData;

                dataNotNull1 = (data) != (null);
                if (dataNotNull1) {
                    // data.wechat
                    dataWeChat = data.getWeChat();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataWeChat);
                }
                break;
            }
            case 1: {
                // data
                data = mData;
                // data != null
                java.lang.Boolean dataNotNull2 = (data) != (null);

                // erbanNo is converted with String.valueOf before copying, so 12345 copies "12345"
                // without the "ID:" prefix the row displays.
                if(dataNotNull2) {
                        // data.erbanNo as text
                        dataOtherCopyId = String.valueOf(data.getErbanNo());

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataOtherCopyId);
                }
                break;
            }
            case 3: {
                // data != null
                java.lang.Boolean dataQqCopyQqNull = false;
                // data
                data = mData;

                dataQqCopyQqNull = (data) != (null);

                if(dataQqCopyQqNull) {
                        // data.qq
                        dataQqCopyQq = data.getQq();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataQqCopyQq);
                }
                break;
            }
            case 4: {
                // data
                data = mData;
                // data != null
                java.lang.Boolean dataPhoneNull = (data) != (null);

                if(dataPhoneNull) {
                        // data.phone
                        dataPhone = data.getPhone();

                    // Copies the raw phone value, without the "手机号:" prefix that tvPhone displays.
                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataPhone);
                }
                break;
            }
        }
    }

    /**
     * Always false, because no observable fields are watched (local field count 0).
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.online is false
        flag 3 (0x8L): data.online is true
        flag 4 (0x10L): data.online is false
        flag 5 (0x20L): data.online is true
    flag mapping end*/
}
