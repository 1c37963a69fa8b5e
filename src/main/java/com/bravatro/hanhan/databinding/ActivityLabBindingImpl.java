/*
 * Binds the lab screen's layout, which declares no variables, so the only work is finding the root
 * and fifteen views by ID. sViewsWithIds gives each ID a slot in the array filled by mapBindings,
 * and the constructor hands those slots to the parent constructor in its parameter order. The
 * dirty-flag methods keep the usual cycle, but executeBindings has nothing to apply and just
 * clears the flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityLabBindingImpl extends ActivityLabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root LinearLayout, so the IDs take slots 1 to 15.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.product, 3);
        sViewsWithIds.put(R.id.beta, 4);
        sViewsWithIds.put(R.id.beta2, 5);
        sViewsWithIds.put(R.id.test, 6);
        sViewsWithIds.put(R.id.rb_test_only, 7);
        sViewsWithIds.put(R.id.btn_producer_info, 8);
        sViewsWithIds.put(R.id.et_web_link, 9);
        sViewsWithIds.put(R.id.btn_open_web, 10);
        sViewsWithIds.put(R.id.et_first, 11);
        sViewsWithIds.put(R.id.send, 12);
        sViewsWithIds.put(R.id.sendAll, 13);
        sViewsWithIds.put(R.id.et_uid, 14);
        sViewsWithIds.put(R.id.sendp2p, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus fifteen IDs at 1 to 15; the count must exceed the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; beta comes first
        // but is read from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.RadioButton) bindings[6]
            , (com.bravatro.hanhan.base.TitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to spot the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules one pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing, since no variable exists to set.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, as no observable fields are watched.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false once the pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
