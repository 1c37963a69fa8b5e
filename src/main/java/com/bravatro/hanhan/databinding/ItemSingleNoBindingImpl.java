/*
 * Fills the data views of a single-no row from a SingleNoRows value and attaches a click handler
 * to the ID text. setData or invalidateAll set dirty bits and request a rebind. executeBindings
 * then swaps the bits out under the lock, reads the row once, builds the ID label, online icon and
 * label, receive-time text, expire text and corner image, and writes them all. A click on the ID
 * goes through mCallback39 to _internalCallbackOnClick, which reads mData at click time and passes
 * the row's number as text to ClickEvent.copy.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemSingleNoBindingImpl extends ItemSingleNoBinding implements com.bravatro.hanhan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // guideline3 and tv_to_chat are located by resource id into slots 8 and 9 because nothing
        // is bound to them; the other views are found by binding tag in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.tv_to_chat, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed text view in slot 2 that receives the expire text from
     * WorkBenchResUtil.getExpireFormat.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Unnamed image view in slot 7 that receives the resource chosen by
     * WorkBenchResUtil.getAngleMark for the row's type.
     */
    @NonNull
    public final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback39;

    public ItemSingleNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 hold bound views, and 8 and 9 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemSingleNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 4 is tvOnlineState, 5 is tvId and
        // 6 is tvReceiveTime.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.ivAvatar.setTag(null);
        this.ivOnlineTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvId.setTag(null);
        this.tvOnlineState.setTag(null);
        this.tvReceiveTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.bravatro.hanhan.generated.callback.OnClickListener(this, 1);
        // mCallback39 must exist before this call, because the first executeBindings sees bit 0x2
        // and attaches it; its source id 1 is what reaches _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone gates attaching the click listener, so it is set at construction
                // and on each full refresh but not on a plain setData.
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
        // 24 is the id of the "data" variable
        if (BR.data == variableId) {
            setData((com.galvavia.model.bean.SingleNoRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvavia.model.bean.SingleNoRows Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets only 0x1, so the listener is not re-attached; it needs no re-attaching because
            // the callback reads mData when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a SingleNoRows already set do not show
        // until setData is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setData racing with this pass marks a new bit and
            // schedules another run.
            mDirtyFlags = 0;
        }
        com.galvavia.model.bean.SingleNoRows data = mData;
        int dataGender = 0;
        java.lang.String dataAvatar = null;
        boolean dataOnline = false;
        int dataErbanNo = 0;
        long dataRecipientTime = 0;
        int dataExpire = 0;
        int dataType = 0;
        java.lang.String tvIdText = null;
        android.graphics.drawable.Drawable ivOnlineTagDrawable = null;
        java.lang.String tvOnlineStateText = null;
        java.lang.String tvReceiveTimeText = null;
        java.lang.String dataExpireFormat = null;
        int dataAngleMark = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // For a null row the defaults stand: the ID reads "ID:0", the offline branch is
                // taken, and GetDate receives 0.
                if (data != null) {
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.erbanNo
                    dataErbanNo = data.getErbanNo();
                    // read data.online
                    dataOnline = data.isOnline();
                    // read data.recipientTime
                    dataRecipientTime = data.getRecipientTime();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.expire
                    dataExpire = data.getExpire();
                    // read data.type
                    dataType = data.getType();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 to 0x20 only record which online branch was taken; nothing later tests
                // them.
                if (dataOnline) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // read "ID:" + data.erbanNo
                tvIdText = "ID:" + dataErbanNo;
                // read data.online ? shape_online : shape_not_online
                ivOnlineTagDrawable = AppCompatResources.getDrawable(ivOnlineTag.getContext(), dataOnline ? R.drawable.shape_online : R.drawable.shape_not_online);
                // read data.online ? online text : offline text
                tvOnlineStateText = dataOnline ? "\u5728\u7ebf" : "\u79bb\u7ebf";
                // read TimeUtils.GetDate(data.recipientTime)
                java.lang.String dataRecipientDate = com.tordarel.utils.TimeUtils.GetDate(dataRecipientTime);
                // read WorkBenchResUtil.getExpireFormat(data.expire)
                dataExpireFormat = com.galvavia.adapter.WorkBenchResUtil.getExpireFormat(dataExpire);
                // read WorkBenchResUtil.getAngleMark(data.type)
                dataAngleMark = com.galvavia.adapter.WorkBenchResUtil.getAngleMark(dataType);
                // Java string concatenation means that if GetDate returns null, the label ends in
                // the word null after the prefix.
                tvReceiveTimeText = "\u9886\u53d6\u65f6\u95f4\uff1a" + dataRecipientDate;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setWorkBenchAvatar(this.ivAvatar, dataAvatar, dataGender);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOnlineTag, ivOnlineTagDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataExpireFormat);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setImageResource(this.mboundView7, dataAngleMark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvId, tvIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineState, tvOnlineStateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiveTime, tvReceiveTimeText);
        }
        // Depends only on the full-refresh bit because the listener does not change with the row.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvId.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galvavia.model.bean.SingleNoRows data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // A click while no row is set does nothing.
        if (dataJavaLangObjectNull) {



            // Example: an erbanNo of 1234 is passed as the string "1234", together with the
            // clicked view.
            com.galvavia.click.ClickEvent.copy(callbackArg_0, data.getErbanNo()+"");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
