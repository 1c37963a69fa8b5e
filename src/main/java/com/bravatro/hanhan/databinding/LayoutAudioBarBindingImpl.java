/*
 * Concrete audio bar binding. A static table gives seven view ids the fixed slots 1 to 7, and
 * mapBindings fills an eight-slot array with those views plus the root at slot 0. The constructor
 * passes the slots to the base type in that type's parameter order. The layout has no variables
 * and no observed fields, so setVariable and onFieldChange change nothing and executeBindings only
 * clears the dirty flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutAudioBarBindingImpl extends LayoutAudioBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are the indices the constructor reads: for example, fl_ctrl is stored
        // at 4, and bindings[4] is passed first, as flCtrl.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_bg, 1);
        sViewsWithIds.put(R.id.voice_icon, 2);
        sViewsWithIds.put(R.id.iv_voice_delete, 3);
        sViewsWithIds.put(R.id.fl_ctrl, 4);
        sViewsWithIds.put(R.id.iv_voice_play, 5);
        sViewsWithIds.put(R.id.iv_voice_pause, 6);
        sViewsWithIds.put(R.id.tv_voice_time, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutAudioBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutAudioBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (Chronometer) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks the whole layout dirty; it overwrites the all-ones
                // starting value when the constructor calls this.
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
        // No variable id is checked, the value is not used, and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
