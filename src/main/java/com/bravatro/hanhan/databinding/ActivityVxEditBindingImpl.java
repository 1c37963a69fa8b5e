/*
 * Concrete binding for activity_vx_edit, which has no variables. Construction maps the view tree
 * into five slots: the ConstraintLayout root in slot 0 and four id-registered views in slots 1 to
 * 4. It hands those views to the superclass, keeps the root itself, then flags the binding dirty
 * and requests a rebind. The only dirty bit is 0x1L, and executeBindings just clears it.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public class ActivityVxEditBindingImpl extends ActivityVxEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array index each view arrives in at the constructor
        // below.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.view_edit, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityVxEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityVxEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects etContent, titleBar, tvCount and viewEdit in that order, so the
        // slots are read as 3, 1, 4, 2, not in id order.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (TitleBar) bindings[1]
            , (TextView) bindings[4]
            , (ShapeView) bindings[2]
            );
        // The root has no field in the superclass, so it is held here and its tag cleared before
        // setRootTag attaches the binding.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag in the mapping below.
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
        // Returns true for any id and ignores the value, since no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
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
