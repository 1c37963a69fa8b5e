/*
 * Binds one BlindNoRows record to a row of views: the avatar, angle mark, expire text, dating
 * preference, receive time, and the QQ, phone, WeChat, picture and other contact rows. It also
 * adds tap-to-copy handlers to four contact texts. Callers pass the record in through setData or
 * setVariable, which set a dirty bit and request a rebind. Later, executeBindings copies and
 * clears the bits under the object's lock, rebuilds every display value from the record and writes
 * each one to its view. In mDirtyFlags, bit 0x1 means the record changed and bit 0x2 means a full
 * refresh; the full refresh also attaches the four click listeners. Each listener carries a source
 * id that sends the click back into _internalCallbackOnClick, which reads the current record and
 * passes one of its fields to ClickEvent.copy.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Implements OnClickListener.Listener so the copy listeners built in the constructor can send
 * clicks back to this binding, tagged with their source id.
 */
public class ItemBlindNoBindingImpl extends ItemBlindNoBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression, each paired with its slot in the bindings
     * array. They fill slots 12–15, which is why mapBindings is asked for 16 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 12);
        sViewsWithIds.put(R.id.tv_tips, 13);
        sViewsWithIds.put(R.id.tv_bind_player, 14);
        sViewsWithIds.put(R.id.v_give_up, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * rootLayout, ivAngleMark and tvExpire are declared in this class rather than the parent. The
     * constructor fills them from slots 0, 11 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivAngleMark;
    @NonNull
    public final android.widget.TextView tvExpire;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mOtherCopyListener;
    /**
     * Each of the four copy listeners is created once in the constructor with a fixed source id:
     * wechat 1, qq 2, phone 3, other 4. Each is attached to its TextView only when bit 0x2 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mQqCopyListener;
    @Nullable
    public final android.view.View.OnClickListener mWeChatCopyListener;
    @Nullable
    public final android.view.View.OnClickListener mPhoneCopyListener;

    /**
     * Asks mapBindings for a 16-slot array (indices 0–15) of the views under root, then hands it
     * to the array constructor.
     */
    public ItemBlindNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemBlindNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order in this call decides which view each parent field receives: slot 1 must
        // be the CircleImageView avatar and slot 12 the guideline view. The 0 is the count of
        // watched observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is reset to null once the views have been mapped.
        this.ivAvatar.setTag(null);
        this.ivWx.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpire = (android.widget.TextView) bindings[2];
        this.tvExpire.setTag(null);
        this.tvHobby.setTag(null);
        this.tvOther.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPic.setTag(null);
        this.tvQq.setTag(null);
        this.tvReceiveTime.setTag(null);
        this.tvWx.setTag(null);
        this.ivAngleMark = (android.widget.ImageView) bindings[11];
        this.ivAngleMark.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mOtherCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 4);
        mQqCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 2);
        mWeChatCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        mPhoneCopyListener = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 3);
        // Must come last. It replaces the all-ones field initializer with 0x2 and requests the
        // first rebind, which both fills the views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than OR-ing, so a pending 0x1 is dropped. Nothing is lost, because 0x2
        // alone passes the 0x3 check in executeBindings, refreshes every view and also reattaches
        // the listeners.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a setData or invalidateAll and the
        // next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the data variable is accepted; any other id returns false, telling the caller
        // nothing was applied. A value of the wrong class for data throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.galvavia.model.bean.BlindNoRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvavia.model.bean.BlindNoRows Data) {
        // The record is stored before the flag is raised, so a rebind triggered by the flag sees
        // the new record. Setting only 0x1 refreshes the views but leaves the listeners untouched,
        // which is fine because they read mData when clicked.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for the data property before the rebind is requested.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step. A setData that arrives while this method
        // runs sets a fresh bit and requests another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local so every value below comes from the same record, even if
        // setData runs during the pass.
        com.galvavia.model.bean.BlindNoRows data = mData;
        // These defaults are what the views show when data is null: null for strings and 0 for
        // numbers.
        java.lang.String dataQq = null;
        int dataTvVisibilityQq = 0;
        java.lang.String dataPhone = null;
        int dataTvVisibilityPhone = 0;
        int dataExpire = 0;
        java.lang.String dataDatingRequest = null;
        java.lang.String dataTvHobbyAndroidStringDatingRequestJavaLangString = null;
        java.lang.String dataTvWxAndroidStringDataTv = null;
        java.lang.String dataOther = null;
        java.lang.String dataTvQqAndroidStringDataQqJavaLangString = null;
        java.lang.String dataPicUrl = null;
        long dataReceiveTime = 0;
        java.lang.String dataAvatar = null;
        java.lang.String dataPhoneAndroidStringDataTv = null;
        int dataReceiveType = 0;
        int dataTvVisibilityPic = 0;
        java.lang.String dataWeChat = null;
        java.lang.String dataExpireFormat = null;
        int dataTvVisibilityWx = 0;
        java.lang.String dataReceiveTime2 = null;
        java.lang.String dataGetDateDataReceiveTime = null;
        int dataGender = 0;
        int dataTvVisibilityOther = 0;
        int dataAngleMark = 0;
        java.lang.String dataTvOtherAndroidStringDataOtherJavaLangString = null;

        // Either bit 0x1 (record changed) or bit 0x2 (full refresh) causes every value to be
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record every getter is skipped and the locals keep their defaults.
                // The labels below are still built, so, for example, the QQ text becomes
                // "QQ:null", because Java string concatenation prints null as "null".
                if (data != null) {
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.qq
                    dataQq = data.getQq();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.phone
                    dataPhone = data.getPhone();
                    // read data.expire
                    dataExpire = data.getExpire();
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


                // read "QQ:" + data.qq
                dataTvQqAndroidStringDataQqJavaLangString = "QQ:" + dataQq;
                // Each row's visibility is worked out from the same raw field that feeds its
                // label, so a row's text and visibility come from one value.
                dataTvVisibilityQq = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataQq);
                dataTvVisibilityPhone = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataPhone);
                // read "手机号:" + data.phone
                dataPhoneAndroidStringDataTv = "手机号:" + dataPhone;
                // Turns the numeric expire field into the text for tvExpire; it receives 0 when
                // data is null.
                dataExpireFormat = com.galvavia.adapter.WorkBenchResUtil.getExpireFormat(dataExpire);
                // Picks the angle-mark image resource from receiveType; setImageResource applies
                // it to ivAngleMark below.
                dataAngleMark = com.galvavia.adapter.WorkBenchResUtil.getAngleMark(dataReceiveType);
                dataTvVisibilityOther = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataOther);
                // read "其他:" + data.other
                dataTvOtherAndroidStringDataOtherJavaLangString = "其他:" + dataOther;
                // read "交友倾向：" + data.datingRequest
                dataTvHobbyAndroidStringDatingRequestJavaLangString = "交友倾向：" + dataDatingRequest;
                // read TimeUtils.GetDate(data.receiveTime)
                dataGetDateDataReceiveTime = com.tordarel.utils.TimeUtils.GetDate(dataReceiveTime);
                // picUrl's visibility drives both tvPic and the ivWx image, so the picture and its
                // label show or hide together.
                dataTvVisibilityPic = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataPicUrl);
                // read "微信:" + data.wechat
                dataTvWxAndroidStringDataTv = "微信:" + dataWeChat;
                dataTvVisibilityWx = com.galvavia.adapter.WorkBenchResUtil.getTvVisibility(dataWeChat);
                // read "领取时间：" + TimeUtils.GetDate(data.receiveTime)
                dataReceiveTime2 = "领取时间：" + dataGetDateDataReceiveTime;
        }
        // Each view is written on every pass that meets this mask, even if its value has not
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar adapter receives gender as well as the URL; with null data these are null
            // and 0.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataAvatar, dataGender);
            this.ivWx.setVisibility(dataTvVisibilityPic);
            // Loads picUrl into ivWx, passing null as the third argument.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivWx, dataPicUrl, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setImageResource(this.ivAngleMark, dataAngleMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpire, dataExpireFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHobby, dataTvHobbyAndroidStringDatingRequestJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOther, dataTvOtherAndroidStringDataOtherJavaLangString);
            this.tvOther.setVisibility(dataTvVisibilityOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneAndroidStringDataTv);
            this.tvPhone.setVisibility(dataTvVisibilityPhone);
            this.tvPic.setVisibility(dataTvVisibilityPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQq, dataTvQqAndroidStringDataQqJavaLangString);
            this.tvQq.setVisibility(dataTvVisibilityQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, dataReceiveTime2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, dataTvWxAndroidStringDataTv);
            this.tvWx.setVisibility(dataTvVisibilityWx);
        }
        // Listeners are attached only on a full refresh (0x2, set by invalidateAll), not on a
        // plain setData. Because the listener objects never change, one attachment is enough.
        if ((dirtyFlags & 0x2L) != 0) {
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
        com.galvavia.model.bean.BlindNoRows data = mData;
        // data.wechat
        java.lang.String dataWeChat = null;
        boolean dataNotNull = false;
        // data.qq
        java.lang.String dataQqCopyQq = null;
        // data.phone
        java.lang.String dataPhoneCopyPhone = null;
        // data.other
        java.lang.String dataOther = null;



        // Dispatches on the source id given to each listener: 1 wechat, 2 qq, 3 phone, 4 other. An
        // unknown id matches no case and does nothing.
        switch(sourceId) {
            case 4: {
                dataNotNull = false;
                // data
                data = mData;

                // mData is read at click time, so a tap copies a field of the record bound most
                // recently; a null record makes the tap a no-op.
                dataNotNull = (data) != (null);
                if (dataNotNull) {
                    // data.other
                    dataOther = data.getOther();

                    // Passes the clicked view and the raw field, without the "其他:" prefix shown in
                    // the text, to ClickEvent.copy.
                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataOther);
                }
                break;
            }
            case 2: {
                dataNotNull = false;
                // data
                data = mData;

                dataNotNull = (data) != (null);
                if (dataNotNull) {
                    // data.qq
                    dataQqCopyQq = data.getQq();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataQqCopyQq);
                }
                break;
            }
            case 1: {
                // data
                data = mData;
                // data != null
                java.lang.Boolean dataWeChatNull = (data) != (null);

                if(dataWeChatNull) {
                    // data.wechat
                    dataWeChat = data.getWeChat();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataWeChat);
                }
                break;
            }
            case 3: {
                // data != null
                java.lang.Boolean dataPhoneCopyPhoneNull = false;
                // data
                data = mData;

                dataPhoneCopyPhoneNull = (data) != (null);

                if(dataPhoneCopyPhoneNull) {
                    // data.phone
                    dataPhoneCopyPhone = data.getPhone();

                    com.galvavia.click.ClickEvent.copy(callbackArg_0, dataPhoneCopyPhone);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every field id because no observable fields are watched; the local field
     * count given to the parent is 0.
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
    flag mapping end*/
}
