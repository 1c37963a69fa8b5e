/*
 * Concrete binding for layout_home_notice that maps thirteen views and drives two groups of three
 * images from the visible variable. setVisible, or setVariable with BR.visible, stores the value,
 * marks dirty bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings takes
 * and clears the bits under the object lock. When either bit is set, true shows the three circle
 * covers and hides the three plain covers, while false or null does the reverse. The six iv views
 * are mapped by id only and are never touched here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutHomeNoticeBindingImpl extends LayoutHomeNoticeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 12 hold iv1 to iv6 by id. Slots 1 to 6 go to the six cover images, which
        // carry binding expressions and are found by their layout tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.iv2, 8);
        sViewsWithIds.put(R.id.iv3, 9);
        sViewsWithIds.put(R.id.iv4, 10);
        sViewsWithIds.put(R.id.iv5, 11);
        sViewsWithIds.put(R.id.iv6, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, six tagged covers and six id'd images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutHomeNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, which lists iv1 to iv6 first, so slots 7 to
        // 12 come before 1 to 6. Slots 1, 2 and 3 are the circle covers and 4, 5 and 6 are the
        // plain covers.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the six covers. setRootTag below
        // then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.ivCircleCover1.setTag(null);
        this.ivCircleCover2.setTag(null);
        this.ivCircleCover3.setTag(null);
        this.ivCover1.setTag(null);
        this.ivCover2.setTag(null);
        this.ivCover3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x2. The first
        // executeBindings then applies the current visible value, null on a fresh binding, which
        // shows the plain covers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. 0x2 alone already
                // makes executeBindings refresh all six cover views.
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
        // Only BR.visible is accepted, and the cast throws a ClassCastException for a non-Boolean
        // value. Any other id returns false and changes nothing.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // ORed, so an earlier 0x2 from invalidateAll survives alongside the visible bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that visible changed, then schedules executeBindings.
        notifyPropertyChanged(BR.visible);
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
            // The flags are taken and zeroed together. A setVisible arriving during the updates
            // sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six views use the same value in this pass.
        Boolean visible = mVisible;

        // The 0x3 mask covers both the visible bit and the invalidate bit. safeUnbox maps null to
        // false, so null or false gives the circle covers GONE and the plain covers VISIBLE, and
        // true gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCircleCover1.setVisibility(safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCircleCover2.setVisibility(safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCircleCover3.setVisibility(safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The condition is negated, so the plain covers are always the complement of the
            // circle covers. For example, visible true leaves ivCover1 GONE while ivCircleCover1
            // is VISIBLE.
            this.ivCover1.setVisibility(!safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCover2.setVisibility(!safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.ivCover3.setVisibility(!safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
