/*
 * Concrete binding for the robot welcome dialog. It maps thirteen views into an array by ID and
 * passes twelve of them, all but the FrameLayout root, to the base class. No expression in it
 * reads the view model. setViewModel only stores the reference without setting a flag or asking
 * for a rebind, and executeBindings only clears the mask. The view model is therefore held just
 * for getViewModel, and the views never change because of it.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogRobotWelcomeBindingImpl extends DialogRobotWelcomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child view is found by ID; slots 1–12 receive them and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.view_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_name_count, 4);
        sViewsWithIds.put(R.id.tv_title_content, 5);
        sViewsWithIds.put(R.id.tv_ait, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_content_count, 9);
        sViewsWithIds.put(R.id.tv_toggle, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_right, 12);
    }
    @NonNull
    public final android.widget.FrameLayout boundRoot;

    public DialogRobotWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ID-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DialogRobotWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count means no observable object is watched, so no outside change can
        // trigger a rebind.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[3]
                , (com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[2]
        );
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag left from mapping, then setRootTag links the root to this binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit not tied to a variable; setting it marks the binding as pending
            // until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other ID is reported as not belonging to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.viewmodel.RobotWelcomeVm ViewModel) {
        // Only the field is assigned: no dirty bit, no property notification and no rebind request
        // follow.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to views; clearing the mask only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so the binding reports pending work until invalidateAll replaces the
     * mask with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
