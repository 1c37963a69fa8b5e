/*
 * Fills the three views of a single-list row from a SingleListRows value. setData and
 * invalidateAll only record dirty bits and request a rebind. The rebind later calls
 * executeBindings, which takes and clears the bits under the object lock, reads the row once,
 * derives text, colours and button state through WorkBenchResUtil, and pushes them to the views.
 * Bit 0x1 marks a new row and bit 0x2 a full refresh; 0x4 and 0x8 exist only inside
 * executeBindings to pick how clickability is computed.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemSingleListBindingImpl extends ItemSingleListBinding  {

    /**
     * Both are null because the layout has no included layouts and no views located by resource
     * id, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: index 0 is the root ConstraintLayout, and 1 to 3 are the
        // avatar, text and button views passed up to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Schedules the first executeBindings, so the views show the values derived for a null row
        // even before any setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; that is harmless because
                // 0x2 alone already passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run since the latest setData or
            // invalidateAll.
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
            setData((com.galvavia.model.bean.SingleListRows) variable);
        }
        else {
            // Returning false tells the caller this id is not a variable of this layout; nothing
            // is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.galvavia.model.bean.SingleListRows Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full refresh requested earlier is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a SingleListRows already set
        // never trigger a rebind; setData must be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setData arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        java.lang.String dataDesc = null;
        com.galvavia.model.bean.SingleListRows data = mData;
        int dataGender = 0;
        java.lang.String dataButtonText = null;
        java.lang.String dataContent = null;
        int dataType = 0;
        int dataContentTextColor = 0;
        int dataBtnBackground = 0;
        int dataExpire = 0;
        boolean dataBtnClickAble = false;
        boolean dataBtnClickAbleDataTypeInt2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null row every value keeps its default, so WorkBenchResUtil is still
                // called, with type 0, expire 0 and a null description.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.expire
                    dataExpire = data.getExpire();
                    // read data.type
                    dataType = data.getType();
                }


                // read WorkBenchResUtil.getContentColor(DataType)
                dataContentTextColor = com.galvavia.adapter.WorkBenchResUtil.getContentColor(dataType);
                // read WorkBenchResUtil.getBtnText(DataType)
                dataButtonText = com.galvavia.adapter.WorkBenchResUtil.getBtnText(dataType);
                // read WorkBenchResUtil.getContentSingleText(DataType, DataExpire, DataDesc)
                dataContent = com.galvavia.adapter.WorkBenchResUtil.getContentSingleText(dataType, dataExpire, dataDesc);
                // read WorkBenchResUtil.getBtnBg(DataType)
                dataBtnBackground = com.galvavia.adapter.WorkBenchResUtil.getBtnBg(dataType);
                // read DataType == 1
                dataBtnClickAble = (dataType) == (1);
            // Type 1 sets 0x8 and leaves clickable true; any other type sets 0x4, which the next
            // block uses to retest for type 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataBtnClickAble) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DataType == 2
                dataBtnClickAbleDataTypeInt2 = (dataType) == (2);
        }
        // Example: type 2 fails the type-1 test, sets 0x4 and becomes true here; type 3 stays
        // false, so only types 1 and 2 make tvGet clickable.
        if ((dirtyFlags & 0x4L) != 0) {

                // read DataBtnClickAble ? true : DataType == 2
                dataBtnClickAble = dataBtnClickAble ? true : dataBtnClickAbleDataTypeInt2;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for both a new row and a full refresh, and every view is written each time, so
            // no value from an earlier row survives.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWorkBenchAvatar(this.circleImageView3, dataAvatar, dataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, dataContent);
            this.textView16.setTextColor(dataContentTextColor);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTvBg(this.tvGet, dataBtnBackground);
            this.tvGet.setClickable(dataBtnClickAble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGet, dataButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
