/*
 * Concrete binding for fragment_gift_panel. It collects the inflated views into an array, passes
 * them to the parent constructor, and routes one click listener onto ten views. setClick sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, attaches the current mClick to each
 * of the ten views. All reads and writes of mDirtyFlags happen inside synchronized(this), so a
 * setter on one thread and a binding pass on another cannot lose a bit.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slots 10 to 25 are views found by id, while slots 0
        // to 9 hold the root and the nine other click targets, which mapBindings locates by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ext_desc, 10);
        sViewsWithIds.put(R.id.layout_gift_fan, 11);
        sViewsWithIds.put(R.id.tv_gift_fan_title, 12);
        sViewsWithIds.put(R.id.iv_gift_desc, 13);
        sViewsWithIds.put(R.id.tv_gift_desc, 14);
        sViewsWithIds.put(R.id.vg_gift_panel_top, 15);
        sViewsWithIds.put(R.id.box_members, 16);
        sViewsWithIds.put(R.id.rv_member, 17);
        sViewsWithIds.put(R.id.vg_member_empty, 18);
        sViewsWithIds.put(R.id.ll_nick, 19);
        sViewsWithIds.put(R.id.iv_avatar, 20);
        sViewsWithIds.put(R.id.tv_nick, 21);
        sViewsWithIds.put(R.id.indicator, 22);
        sViewsWithIds.put(R.id.vp_gift, 23);
        sViewsWithIds.put(R.id.tv_red_diamon, 24);
        sViewsWithIds.put(R.id.tv_gold_num, 25);
    }

    public FragmentGiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots is one more than the highest index used, 25. mapBindings walks root and fills
        // the array before the other constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because mClick is a plain variable rather than an observable, so
        // onFieldChange has nothing to watch.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[22]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.bravatro.hanhan.avroom.widget.FadingEdgeEndRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bravatro.hanhan.common.widget.GiftViewPager) bindings[23]
            );
        // These are the ten views found through binding tags; the tags are cleared once the views
        // are captured.
        this.boxGift.setTag(null);
        this.oneKeyTv.setTag(null);
        this.root.setTag(null);
        this.tvAllMic.setTag(null);
        this.tvCharge.setTag(null);
        this.tvClickSend.setTag(null);
        this.tvJoinFan.setTag(null);
        this.tvNum.setTag(null);
        this.vOpenVipTip.setTag(null);
        this.vgGiftDesc.setTag(null);
        // Stores this binding on the root view so that later lookups of the same view's binding
        // return this instance.
        setRootTag(root);
        // Queues a first pass so listeners are applied even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value with the invalidate bit
                // alone. That bit still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.click, telling the caller this layout has no such
     * variable. A non-listener value for click fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of click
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
        // mClick is written before the flag is set, so the pass that reads mClick after clearing
        // flags sees the new value. notifyPropertyChanged informs observers of click, and
        // requestRebind schedules executeBindings.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setClick arriving during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both the click bit and the invalidate bit. For example, after only setClick
        // the flags are 0x1, 0x1 & 0x3 is 1, and all ten listeners are reassigned.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boxGift.setOnClickListener(click);
            this.oneKeyTv.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.tvAllMic.setOnClickListener(click);
            this.tvCharge.setOnClickListener(click);
            this.tvClickSend.setOnClickListener(click);
            this.tvJoinFan.setOnClickListener(click);
            this.tvNum.setOnClickListener(click);
            this.vOpenVipTip.setOnClickListener(click);
            this.vgGiftDesc.setOnClickListener(click);
        }
    }

    /**
     * No observable field is registered, so no change is ever reported.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag; flag 0 (0x1L): click
    public long mDirtyFlags = 0xffffffffffffffffL;
}
