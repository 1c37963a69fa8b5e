/*
 * Drives tvState and tvPoint from two observable fields: the status decides tvState's text and
 * colour, and the credit value fills tvPoint after a fixed prefix. Setters and field callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears the bits and
 * rewrites only the text views whose inputs are marked.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentSingleListBindingImpl extends FragmentSingleListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 (tvPoint, tvState) carry binding expressions and are mapped by their
        // binding tags; these id-only views take slots 3 to 6.
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.statusLayout, 4);
        sViewsWithIds.put(R.id.smartRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for status and 1 for creditValue, matching the cases in
        // onFieldChange.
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
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidate-all is in both masks 0x5 and 0x6, so both text views are rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than status and creditValue return false and change nothing.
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

    @Override
    public void setStatus(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Status) {
        // Registering before the field is stored moves the listener off any previous field; a null
        // field just unregisters slot 0.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @Override
    public void setCreditValue(@Nullable androidx.databinding.ObservableField<java.lang.String> CreditValue) {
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
        // Routes a change from a registered field, by its local slot, to the handler that sets
        // that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCreditValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatus(androidx.databinding.ObservableField<java.lang.Integer> Status, int fieldId) {
        // Only a whole-field change (BR._all), as ObservableField.set sends, is acted on.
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
        // Takes and zeroes the pending bits under the lock, so a set arriving mid-pass marks a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusIsOne = false;
        java.lang.String creditValueGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> status = mStatus;
        java.lang.Integer statusGetValue = null;
        int statusGetValueGet = 0;
        java.lang.String tvStateText = null;
        java.lang.String tvPointText = null;
        androidx.databinding.ObservableField<java.lang.String> creditValue = mCreditValue;
        int tvStateColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 covers status and invalidate-all, the inputs of tvState.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (status != null) {
                        // read status.get()
                        statusGetValue = status.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.get())
                    statusGetValueGet = androidx.databinding.ViewDataBinding.safeUnbox(statusGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 1
                    statusIsOne = (statusGetValueGet) == (1);
                // These branch bits go only into the local copy; mDirtyFlags was already cleared.
                if((dirtyFlags & 0x5L) != 0) {
                    if(statusIsOne) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(status.get()) == 1 ? "不可领取" : "正常"
                    tvStateText = ((statusIsOne) ? ("不可领取") : ("正常"));

                // A null field or null value unboxes to 0, so only a status of exactly 1 gives
                // "不可领取" in R.color.red, while 0, 2 or null give "正常" in R.color.common_color_5,
                // each colour resolved through tvState's context.
                if (statusIsOne) {
                    // read R.color.red
                    tvStateColor = getColorFromResource(tvState, R.color.red);
                }
                else {
                    // read R.color.common_color_5
                    tvStateColor = getColorFromResource(tvState, R.color.common_color_5);
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {

                    if (creditValue != null) {
                        // read creditValue.get()
                        creditValueGetValue = creditValue.get();
                    }


                    // Java string concatenation turns a null field or value into "null":
                    // creditValue "80" shows "当前信誉分：80", and a missing one shows "当前信誉分：null".
                    tvPointText = "当前信誉分：" + creditValueGetValue;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, tvPointText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, tvStateText);
            // Text and colour are applied under the same mask, so both always come from the same
            // status reading.
            this.tvState.setTextColor(tvStateColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): creditValue
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L), flag 5 (0x20L): status.get() != 1
        flag 4 (0x10L), flag 6 (0x40L): status.get() == 1
    flag mapping end*/
}
