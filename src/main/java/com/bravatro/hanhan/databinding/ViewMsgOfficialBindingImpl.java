/*
 * Concrete binding for view_msg_official. mapBindings collects six slots, with the
 * RConstraintLayout root in slot 0 and the five registered views in slots 1 to 5. The second
 * constructor passes those slots to the parent in its parameter order and keeps the root in
 * mboundView0. With no variables or expressions in the layout, the rebind cycle reduces to
 * setting, clearing and testing mDirtyFlags through invalidateAll, executeBindings and
 * hasPendingBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public class ViewMsgOfficialBindingImpl extends ViewMsgOfficialBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The bindings-array slot for each id; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }
    @NonNull
    public final RConstraintLayout mboundView0;

    public ViewMsgOfficialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewMsgOfficialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are listed in the parent's parameter order, not by slot; for example,
        // tvContent gets bindings[3] because R.id.tv_content was put with 3, and tvTime gets
        // bindings[4].
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (ShapeTextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves root tagged with this
        // binding, so a repeat bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones field value with 0x1 and schedules the first rebind.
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
        // The layout has no variables, so every id is reported as set and the object is ignored.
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
    /**
     * Starts as all ones, is set to 0x1 by the constructor's invalidateAll, and is zeroed by
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
