/*
 * Implements the headline-hot binding without any binding expressions. The root and the four
 * content views are found by id and handed to the base class. The flag logic follows the usual
 * pattern: invalidateAll sets 0x2 and schedules a pass, and executeBindings clears the flags.
 * setHeadLinesInfo stores the item without touching the flags, and executeBindings writes no view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public class ItemHeadlineHotBindingImpl extends ItemHeadlineHotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4, matching the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.av_avatar, 1);
        sViewsWithIds.put(R.id.tags_view_1, 2);
        sViewsWithIds.put(R.id.tags_view_2, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    /**
     * Root ConstraintLayout, slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * dirtyFlags
     */
    public long mDirtyFlags = -1;

    public ItemHeadlineHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHeadlineHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, followed by the views in the base constructor's order.
        super(bindingComponent, root, 0, (AvatarView) bindings[1], (TagsView) bindings[2], (TagsView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 so hasPendingBindings reports true until the next pass clears it.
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
        if (BR.headLinesInfo == variableId) {
            // Only the headLinesInfo id is accepted, and any other id returns false. A value of
            // another type fails the cast.
            setHeadLinesInfo((FunHeadlinesInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo) {
        // Only stores the reference. mDirtyFlags is left unchanged and no rebind is requested, so
        // hasPendingBindings keeps whatever it last returned.
        this.mHeadLinesInfo = HeadLinesInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flags without reading mHeadLinesInfo. After this, hasPendingBindings
                // returns false until invalidateAll runs again.
                mDirtyFlags = 0x0L;
        }
    }
}
