/*
 * Binds one BlindListRows row to a ConstraintLayout that holds an avatar, a content line and a get
 * button. setData marks dirty bit 0x1 and requests a rebind. executeBindings reads the row, maps
 * its status, expire and fightNum through WorkBenchResUtil to texts, colour and background, and
 * sets them on the views. It also decides whether the button is clickable from the status value.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemBlindListBindingImpl extends ItemBlindListBinding {

    /**
     * Null tables mean the four views are found purely by binding tag, with no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBlindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the ConstraintLayout root, slot 1 the CircleImageView, slot 2 textView16 and
        // slot 3 tvGet, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBlindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three child views go to the superclass fields; only the root is kept here as
        // mboundView0.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.circleImageView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView16.setTag(null);
        this.tvGet.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2 so the first pass runs even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing still forces a full pass, since executeBindings
                // treats 0x1 and 0x2 alike.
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
        // Returns false for any other id, leaving mData untouched.
        if (BR.data == variableId) {
            setData((com.galvavia.model.bean.BlindListRows) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvavia.model.bean.BlindListRows Data) {
        this.mData = Data;
        synchronized(this) {
            // The lock matches the one in executeBindings, so the bit is never lost between its
            // read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together lets a setData that arrives mid-pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataContentText = null;
        java.lang.String dataAvatar = null;
        java.lang.String dataGetText = null;
        boolean dataStatusEqual1 = false;
        boolean dataStatusEqual2 = false;
        com.galvavia.model.bean.BlindListRows data = mData;
        int dataStatus = 0;
        int dataGetTextColor = 0;
        int dataGetBg = 0;
        int dataGender = 0;
        int dataExpire = 0;
        int dataFightNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, avatar stays null and gender, status, expire and fightNum
                // stay 0.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.status
                    dataStatus = data.getStatus();
                    // read data.expire
                    dataExpire = data.getExpire();
                    // read data.fightNum
                    dataFightNum = data.getFightNum();
                }
                // read WorkBenchResUtil.getBtnText(data.status)
                dataGetText = com.galvavia.adapter.WorkBenchResUtil.getBtnText(dataStatus);
                // read WorkBenchResUtil.getBtnBg(data.status)
                dataGetBg = com.galvavia.adapter.WorkBenchResUtil.getBtnBg(dataStatus);
                // read data.status == 1
                dataStatusEqual1 = (dataStatus) == 1;
                // read WorkBenchResUtil.getContentColor(data.status)
                dataGetTextColor = com.galvavia.adapter.WorkBenchResUtil.getContentColor(dataStatus);
                // read WorkBenchResUtil.getContentText(data.status, data.expire, data.fightNum)
                dataContentText = com.galvavia.adapter.WorkBenchResUtil.getContentText(dataStatus, dataExpire, dataFightNum);
            // Bits 0x4 and 0x8 are set only on the local copy, never on mDirtyFlags, and record
            // which side of status == 1 holds for the clickable expression. For example, status 1
            // sets 0x8 and the button is clickable. Status 2 sets 0x4 and uses dataStatusEqual2,
            // which is true. Status 3, or a null row with status 0, sets 0x4 and yields false.
            if((dirtyFlags & 0x3L)!= 0) {
                if(dataStatusEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.status == 2
                dataStatusEqual2 = dataStatus == 2;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setWorkBenchAvatar(this.circleImageView3, dataAvatar, dataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, dataContentText);
            // The value is used as a packed colour by setTextColor, not as a resource id.
            this.textView16.setTextColor(dataGetTextColor);
            // setTvBg receives the result of getBtnBg(status) for the button background.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.tvGet, dataGetBg);
            // clickable when data.status is 1 or 2
            this.tvGet.setClickable(((dirtyFlags & 0x8L) != 0) ? true : ((dirtyFlags & 0x4L) != 0) ? dataStatusEqual2 : false);
            // The button text follows getBtnText(status), so it changes together with the
            // background and the clickable state.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, dataGetText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.status == 1 is false
        flag 3 (0x8L): data.status == 1 is true
    flag mapping end*/
}
