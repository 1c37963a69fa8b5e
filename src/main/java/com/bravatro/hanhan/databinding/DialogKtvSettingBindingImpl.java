/*
 * Finds the setting dialog's views by id, hands them to DialogKtvSettingBinding and keeps a dirty
 * flag with no bound variables behind it. The first constructor collects the 13 views into an
 * array with mapBindings. The second casts them into the superclass, clears the root tag,
 * registers itself on the root and schedules one rebind, whose executeBindings only resets the
 * flag.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogKtvSettingBindingImpl extends DialogKtvSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so mapped ids run from 1 to 12. seek_process, for example, is
        // bindings[12] and becomes seekProcess.
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_title, 1);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_close, 2);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_title_effect, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.ry_content, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_main, 5);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.seek_main, 6);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.layout_aux, 7);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.seek_aux, 8);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_skip, 9);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_pause, 10);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_time, 11);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.seek_process, 12);
    }

    public DialogKtvSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogKtvSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root, bindings[0], is itself the ConstraintLayout passed as bottomView, which
        // is why the tag reset below goes through bottomView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.bottomView.setTag(null);
        // setRootTag stores this binding on the root for later bind lookups.
        setRootTag(root);
        // Narrows the all-ones initial flag to bit 0 and requests the first rebind.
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
            // Any nonzero flag, including the initial all-ones value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so resetting the flags under the lock ends the pending
            // rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
