/*
 * Fills the person-video binding from an inflated tree and keeps the click listener applied to six
 * views. Construction maps the tree into a sixteen-slot array. Fixed slots 7 to 15 come from the
 * id table, and slots 0 to 6 hold the root and the six listener targets. Each setter records a bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears those bits in one locked step and reapplies the listener whenever either known bit was
 * set. Construction ends with invalidateAll, so the first rebind always runs the listener step.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPersonVideoBindingImpl extends ActivityPersonVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its fixed slot in the bindings array, for example title_bar to
     * slot 7 and img_video_cover to slot 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.cv_video, 9);
        sViewsWithIds.put(R.id.rl_not_video, 10);
        sViewsWithIds.put(R.id.img_default_video_add, 11);
        sViewsWithIds.put(R.id.loading_progress, 12);
        sViewsWithIds.put(R.id.img_video_add, 13);
        sViewsWithIds.put(R.id.rl_video, 14);
        sViewsWithIds.put(R.id.img_video_cover, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the array size: slots 0 to 6 for the root and the listener targets, and 7 to
        // 15 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPersonVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which matches onFieldChange always returning false.
        // Each cast picks a slot, for example btnChange from slot 6 and rlVideoAdd from slot 1.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the root and the six listener targets, the views filling slots
        // 0 to 6.
        this.btnChange.setTag(null);
        this.btnDel.setTag(null);
        this.imgImPlayVideo.setTag(null);
        this.imgPlayVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVideoAdd.setTag(null);
        this.tvVideoState.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind can safely touch all six listener
        // targets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. The all-ones field initializer is reduced to
                // the single invalidate bit 0x2.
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
        // Only the click variable is accepted. Any other id leaves state untouched and returns
        // false, while a click value that is not an OnClickListener throws ClassCastException at
        // the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before setting bit 0x1, so a rebind that sees the bit also sees the new
     * value. It then notifies observers of BR.click and schedules the rebind.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any id because the layout watches no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setter running concurrently either lands
        // in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both bits. A setClick (0x1) or an invalidateAll (0x2) alone, or both
        // together, each reapply the current listener to all six views. A null mClick is passed
        // through to them as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChange.setOnClickListener(click);
            this.btnDel.setOnClickListener(click);
            this.imgImPlayVideo.setOnClickListener(click);
            this.imgPlayVideo.setOnClickListener(click);
            this.rlVideoAdd.setOnClickListener(click);
            this.tvVideoState.setOnClickListener(click);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows the value to 0x2
     * before any rebind reads it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
