/*
 * Connects a dialog layout's views to fields and keeps one click listener attached to five of
 * them. The constructor maps the inflated view tree into a 25-slot array, passes those views to
 * the superclass, and then calls invalidateAll so that a first binding pass is scheduled. setClick
 * and setVariable store the listener and set a dirty bit. requestRebind then leads to
 * executeBindings, which takes and clears the bits under the object's lock and reattaches the
 * listener. mDirtyFlags is the state these methods share.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogPkingBindingImpl extends DialogPkingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 5 to 24 are found by id.
        // Slots 0 to 4 are not listed here, so they are located through the tags the layout gives
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_container, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_pre, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.tv_score, 10);
        sViewsWithIds.put(R.id.tv_ticket_num, 11);
        sViewsWithIds.put(R.id.fl_rv, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.fl_pro, 15);
        sViewsWithIds.put(R.id.sb_two, 16);
        sViewsWithIds.put(R.id.iv_anim, 17);
        sViewsWithIds.put(R.id.ll_gap, 18);
        sViewsWithIds.put(R.id.tv_gap, 19);
        sViewsWithIds.put(R.id.tv_type_gap, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.svga_imageview, 22);
        sViewsWithIds.put(R.id.mIvGuide, 23);
        sViewsWithIds.put(R.id.mTvGuide, 24);
    }

    public DialogPkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one past the highest slot index (24) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DialogPkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. With none, onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bravatro.hanhan.avroom.magicball.CacheSVGAImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.SeekBar) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // Resets the tags that these five views carried for mapping, and then records the root
        // tag.
        this.ivClose.setTag(null);
        this.mRlGuide.setTag(null);
        this.root.setTag(null);
        this.tvCancel.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags runs after super returns and before this body, so
        // this call replaces all-ones with 0x2. The first executeBindings therefore applies the
        // listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x2, the full-refresh bit. A pending 0x1 click bit is
                // not needed afterwards, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. executeBindings clears all of them
            // at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is recognised, and other ids return false. A value of another
        // type fails the cast with ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Only the dirty bit is changed under the lock. The listener field itself is written
        // outside it.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable as changed.
            mDirtyFlags |= 0x1L;
        }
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
            // Reads and clears the bits in one locked step. A setClick that arrives during this
            // pass then sets a fresh bit and schedules another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // 0x3 covers the click bit and the full-refresh bit. For example, after setClick the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the listener is reattached. A null listener is passed on
        // as is, which clears the views' listeners. Flags of 0 skip the block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(Click);
            this.mRlGuide.setOnClickListener(Click);
            this.root.setOnClickListener(Click);
            this.tvCancel.setOnClickListener(Click);
            this.tvTime.setOnClickListener(Click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
