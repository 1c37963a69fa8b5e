/*
 * Binds the gold tree layout's click listener to ten views. The constructor maps the layout into a
 * 25-slot array, passes all slots to the superclass, clears tags on the ten clickable views and
 * schedules the first bind. setClick raises dirty bit 0x2 and requests a rebind, invalidateAll
 * replaces the bits with 0x4, and executeBindings clears them under the lock and sets the listener
 * when either bit is present. setType only stores its value.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityGoldTreeBindingImpl extends ActivityGoldTreeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings resolves this layout's own views
        // only.
        sIncludes = null;
        // Views found by id fill slots 10 to 24. Slots 0 to 9 hold views found by tag, and these
        // are the ten that get the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 10);
        sViewsWithIds.put(R.id.iv_box, 11);
        sViewsWithIds.put(R.id.iv_water, 12);
        sViewsWithIds.put(R.id.box, 13);
        sViewsWithIds.put(R.id.st_anim, 14);
        sViewsWithIds.put(R.id.point_center, 15);
        sViewsWithIds.put(R.id.point_bottom, 16);
        sViewsWithIds.put(R.id.ball_pump_bang, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.ll_water_num, 19);
        sViewsWithIds.put(R.id.tv_water_num, 20);
        sViewsWithIds.put(R.id.tv_hint, 21);
        sViewsWithIds.put(R.id.ll_box_count, 22);
        sViewsWithIds.put(R.id.et_num, 23);
        sViewsWithIds.put(R.id.prize_view, 24);
    }

    /**
     * Asks for 25 slots because 24 is the highest slot number in sViewsWithIds.
     */
    public ActivityGoldTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the real view class at that slot and the parameter order of
     * ActivityGoldTreeBinding's constructor. For example, slot 0 is the RelativeLayout root passed
     * as flRoot.
     */
    public ActivityGoldTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            );
        // The tags of the views located by tag are cleared once lookup is done.
        this.flRoot.setTag(null);
        this.ivAdd.setTag(null);
        this.ivDes.setTag(null);
        this.ivGetWater.setTag(null);
        this.ivMore.setTag(null);
        this.ivOpenBox.setTag(null);
        this.ivRank.setTag(null);
        this.ivReport.setTag(null);
        this.ivSub.setTag(null);
        this.tvOpenBox.setTag(null);
        setRootTag(root);
        // Starts the first pass, after which all ten views hold the current listener, or null if
        // setClick has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards any pending 0x2, which is harmless because 0x4 also
                // matches the 0x6 mask.
                mDirtyFlags = 0x4L;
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

    /**
     * Unknown variable ids return false without changes. Known ids cast the value, so a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the type only; nothing in this class reads it when binding.
     */
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }
    /**
     * The listener is stored before the lock is taken, then bit 0x2 marks it for the next pass.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a setClick during this pass is left for a
        // later pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickJavaLangObjectNull = mClick;
        // After setClick the bits are 0x2, and 0x2 & 0x6 = 0x2, so the ten listeners are
        // reassigned; with bits at 0 the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.flRoot.setOnClickListener(clickJavaLangObjectNull);
            this.ivAdd.setOnClickListener(clickJavaLangObjectNull);
            this.ivDes.setOnClickListener(clickJavaLangObjectNull);
            this.ivGetWater.setOnClickListener(clickJavaLangObjectNull);
            this.ivMore.setOnClickListener(clickJavaLangObjectNull);
            this.ivOpenBox.setOnClickListener(clickJavaLangObjectNull);
            this.ivRank.setOnClickListener(clickJavaLangObjectNull);
            this.ivReport.setOnClickListener(clickJavaLangObjectNull);
            this.ivSub.setOnClickListener(clickJavaLangObjectNull);
            this.tvOpenBox.setOnClickListener(clickJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
