/*
 * Binds the fragment_blind_list layout to an observable status and an observable credit value.
 * tvPoint shows the credit value after a fixed label, and tvState shows one of two fixed texts and
 * colors, chosen by whether the status is 0. The setters and the fields' own change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits and
 * redraws only the affected labels. Bits: 0x1 status, 0x2 credit value, 0x4 full invalidation.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentBlindListBindingImpl extends FragmentBlindListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; tvPoint and tvState in slots 1 and 2 are found through
        // their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.statusLayout, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBlindListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBlindListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for status and 1 for creditValue, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        // Clears the binding tags on the two labels after lookup.
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone counts as everything dirty, since both masks tested in
                // executeBindings, 0x5 and 0x6, include it.
                mDirtyFlags = 0x4L;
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
        // 99: status, 23: creditValue
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((androidx.databinding.ObservableField<java.lang.Integer>) variable);
        }
        else if (BR.creditValue == variableId) {
            setCreditValue((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Status) {
        // Registering before the assignment makes slot 0 follow the new field and release any
        // previous one; a null field is simply not observed.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setCreditValue(@Nullable androidx.databinding.ObservableField<java.lang.String> CreditValue) {
        // Same pattern as setStatus, on slot 1.
        updateRegistration(1, CreditValue);
        this.mCreditValue = CreditValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.creditValue);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        // ObservableField.set notifies with BR._all, so every value change lands here and sets the
        // status bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCreditValue(androidx.databinding.ObservableField<java.lang.String> CreditValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that changes arriving mid-pass set new bits and
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> status = mStatus;
        androidx.databinding.ObservableField<java.lang.String> creditValue = mCreditValue;
        java.lang.String tvPointText = null;
        java.lang.String creditValueGet = null;
        boolean statusIsZero = false;
        int tvStateTextColor = 0;
        java.lang.String tvStateText = null;

        // 0x6 means the credit value changed or everything is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null field or value leaves creditValueGet null, and string concatenation then
            // appends the text null after the label.
            if (creditValue != null) {
                // read creditValue.get()
                creditValueGet = creditValue.get();
            }
            // read ("当前信誉分："+creditValue.get())
            tvPointText = ("当前信誉分："+creditValueGet);
        }
        // 0x5 means the status changed or everything is dirty. Example: a status of 0, or a null
        // field or value, which safeUnbox turns into 0, gives statusIsZero true, red text and the
        // first fixed string; a status of 3 gives common_color_5 and the second string.
        if ((dirtyFlags & 0x5L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 0
            statusIsZero = androidx.databinding.ViewDataBinding.safeUnbox(status != null ? status.get() : null) == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(statusIsZero) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 0 ? @color/red : @color/common_color_5
            tvStateTextColor = ((statusIsZero) ? (getColorFromResource(tvState, R.color.red)) : (getColorFromResource(tvState, R.color.common_color_5)));
            // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 0 ? "不可领取专属" : "正常"
            tvStateText = ((statusIsZero) ? ("不可领取专属") : ("正常"));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, tvPointText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateText);
            // Text and color are set in the same pass, so both always reflect the same status
            // value.
            this.tvState.setTextColor(tvStateTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
