/*
 * Implements the head-line dialog binding. It maps the inflated layout into 19 slots, passes 18 of
 * those views to DialogPubHeadLineBinding and keeps slot 0 itself. One click listener is kept
 * attached to seven of the views. setClick and setVariable store the listener and set a dirty bit.
 * executeBindings later takes and clears the bits under the object's lock, and reattaches the
 * listener when the click bit or the full-refresh bit is set. mDirtyFlags is the state these
 * methods share.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogPubHeadLineBindingImpl extends DialogPubHeadLineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 18 are located by view id. Slots 0 to 7 are not listed here, so they are
        // found through the tags the layout gives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.ll_tip, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv_gold, 15);
        sViewsWithIds.put(R.id.tv_magic, 16);
        sViewsWithIds.put(R.id.ll_key_num, 17);
        sViewsWithIds.put(R.id.tv_key_num, 18);
    }
    /**
     * The root container in slot 0. The base class has no field for it, so it is held here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPubHeadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public DialogPubHeadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, so onFieldChange has nothing to handle. The
        // superclass takes slots 1 to 18, and slot 0 is left for this class.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        this.ivClose.setTag(null);
        // Slot 0 can only be read after super returns, because field assignments cannot come
        // before the superclass constructor call.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbExalted.setTag(null);
        this.rbNormal.setTag(null);
        this.tvCharge.setTag(null);
        this.tvKeyUse.setTag(null);
        this.tvPublish.setTag(null);
        this.vHeadLine.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the full-refresh bit 0x2. The first pass
        // therefore sets the listeners, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x2. A pending click bit adds nothing, because
                // executeBindings tests both bits together.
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
        // Only the click variable is recognised, and other ids return false. A value that is not
        // an OnClickListener fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable as changed. Only this bit, not mClick, is written
            // under the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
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
            // Reads and clears the bits in one locked step. A setClick that arrives meanwhile sets
            // a new bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all seven
        // views get the current listener. Flags of 0 skip the block entirely.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(Click);
            // The two radio buttons get the same listener, so it also receives their clicks. The
            // RadioGroup itself is given no listener.
            this.rbExalted.setOnClickListener(Click);
            this.rbNormal.setOnClickListener(Click);
            this.tvCharge.setOnClickListener(Click);
            this.tvKeyUse.setOnClickListener(Click);
            this.tvPublish.setOnClickListener(Click);
            this.vHeadLine.setOnClickListener(Click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
