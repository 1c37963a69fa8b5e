/*
 * Concrete binding for the dialog layout. The two-argument constructor asks mapBindings for a
 * 13-slot array: slot 0 for the RelativeLayout root and slots 1 to 12 for the ids in
 * sViewsWithIds. The array constructor hands those slots to the parent in its own argument order
 * and keeps the root as mboundView0. mDirtyFlags starts with every bit set, invalidateAll narrows
 * it to one bit and requests a rebind, and executeBindings clears it. hasPendingBindings therefore
 * reports true until that pass runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class BottomDialogFmOpenBindingImpl extends BottomDialogFmOpenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide the indexes read below; for example, R.id.et_topic maps to 2,
        // so bindings[2] is cast to EditText and becomes etTopic, the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title, 1);
        sViewsWithIds.put(R.id.et_topic, 2);
        sViewsWithIds.put(R.id.tv_topic_num, 3);
        sViewsWithIds.put(R.id.tv_time_title, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_flag, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.vg_tips, 8);
        sViewsWithIds.put(R.id.tv_tips_title, 9);
        sViewsWithIds.put(R.id.st_send_tips, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.tv_start, 12);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public BottomDialogFmOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BottomDialogFmOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // The parent has no field for the root, so it is kept here from slot 0.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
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
        // Locked like invalidateAll and executeBindings, so a flag written on another thread is
        // seen here.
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
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
