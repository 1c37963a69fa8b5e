/*
 * Concrete binding for the video layout: it fills the base class fields from a view array, keeps a
 * bit set of pending changes, and on each binding pass installs the shared click listener on five
 * views. setClick records a change in mDirtyFlags and requests a rebind. executeBindings later
 * copies and clears the flags under the object lock, then applies mClick only when a relevant bit
 * is set. The constructor ends with invalidateAll, so the first pass always sets the listeners,
 * even while mClick is still null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentEditUserVideoBindingImpl extends FragmentEditUserVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array handed to the constructor.
        // Slots 1 to 5 and root slot 0 are not listed here, and the constructor clears the tags of
        // exactly those views after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvClose, 6);
        sViewsWithIds.put(R.id.progress_bar_info, 7);
        sViewsWithIds.put(R.id.tvJump, 8);
        sViewsWithIds.put(R.id.mTvTitle, 9);
        sViewsWithIds.put(R.id.mClVideo, 10);
        sViewsWithIds.put(R.id.rl_not_video, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.img_video_cover, 13);
        sViewsWithIds.put(R.id.tv_video_state, 14);
        sViewsWithIds.put(R.id.mTvTime, 15);
        sViewsWithIds.put(R.id.img_video_add, 16);
        sViewsWithIds.put(R.id.mTvDes, 17);
        sViewsWithIds.put(R.id.mTvNext, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditUserVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 to 18, the largest index used in sViewsWithIds.
        // mapBindings fills them before the three-argument constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentEditUserVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which agrees with onFieldChange always
        // returning false. Each slot is cast to its parameter's type: for example, slot 5 becomes
        // btnChange and slot 3 becomes rlVideoAdd.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            );
        // These views, like the root below, have no entry in sViewsWithIds. Their tags are reset
        // to null once they are captured.
        this.btnChange.setTag(null);
        this.btnDel.setTag(null);
        this.imgImPlayVideo.setTag(null);
        this.imgPlayVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVideoAdd.setTag(null);
        // Stores this binding as a tag on the root view, so the root can be tied back to this
        // binding.
        setRootTag(root);
        // mDirtyFlags starts as all ones when the super call returns. This call replaces that
        // value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted. Any other id leaves the state unchanged and returns false.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 under the lock so a concurrent snapshot in executeBindings cannot lose
            // it. A later pass then reapplies the listener.
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value to property observers before the rebind is queued.
        notifyPropertyChanged(BR.click);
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
            // Reads and clears in one locked step. A setClick that arrives during the pass
            // therefore leaves its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 is 0x1, so all five views
        // get the listener. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnChange.setOnClickListener(click);
            this.btnDel.setOnClickListener(click);
            this.imgImPlayVideo.setOnClickListener(click);
            this.imgPlayVideo.setOnClickListener(click);
            this.rlVideoAdd.setOnClickListener(click);
        }
    }
    // bit 0x1: click listener changed; bit 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
