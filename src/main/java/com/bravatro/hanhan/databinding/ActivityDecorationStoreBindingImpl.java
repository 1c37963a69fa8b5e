/*
 * Turns three bindable inputs, a limit flag, a self flag and a click listener, into click handlers
 * and visibility values for the price, old-price, buy, send and edit views. Each setter stores its
 * value, sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits in one step and updates only the views whose inputs changed.
 * The constructor maps the inflated tree into a 28-slot array, passes the typed views to the base
 * class and calls invalidateAll, so the first pass applies every value. The position and
 * view-model inputs are only stored and never reach a view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityDecorationStoreBindingImpl extends ActivityDecorationStoreBinding {

    /**
     * Null because there are no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views by id to slots 9 to 27 of the bindings array. Slots 0 to 8 hold the root and
        // the eight views that receive bound values, and they are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.iv_head_wear, 11);
        sViewsWithIds.put(R.id.view_indicator, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.ll_vouchers, 14);
        sViewsWithIds.put(R.id.iv_vouchers, 15);
        sViewsWithIds.put(R.id.tv_tag_desc, 16);
        sViewsWithIds.put(R.id.tv_tag_second_desc, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.tv_day, 19);
        sViewsWithIds.put(R.id.rl_car_detail, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.svga_car_play, 22);
        sViewsWithIds.put(R.id.tv_car_name, 23);
        sViewsWithIds.put(R.id.tv_car_price, 24);
        sViewsWithIds.put(R.id.iv_close, 25);
        sViewsWithIds.put(R.id.tv_buy_now, 26);
        sViewsWithIds.put(R.id.tv_buy_cancel, 27);
    }
    /**
     * The FrameLayout in slot 0 is the root, and it is kept only here because the base class
     * declares no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityDecorationStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 28 slots, so the count must exceed the
        // highest index used below, which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityDecorationStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always reporting no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.bravatro.hanhan.ui.widget.DMDrawableCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // Resets the tags of the slot 0–8 views after mapping, then setRootTag links the root view
        // to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlVouchers.setTag(null);
        this.tvBuy.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGoSend.setTag(null);
        this.tvOldPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first pass is requested.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, 0x20, the all-inputs bit. Every mask that guards a view update in
     * executeBindings (0x22, 0x24, 0x28, 0x2a) includes it, so the next pass reapplies every
     * listener and visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, read under the same lock the setters use.
     */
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
     * Dispatches on the BR id. A value of the wrong type throws ClassCastException at the cast,
     * and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isLimit == variableId) {
            setIsLimit((Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.bravatro.hanhan.decoration.viewmodel.DecorationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads mPosition.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x2 marks the limit flag; it is set under the lock before requestRebind, so the pass
     * that follows sees it.
     */
    @Override
    public void setIsLimit(@Nullable Boolean IsLimit) {
        this.mIsLimit = IsLimit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLimit);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the listener, which affects only the six click handlers.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x8 marks the self flag, which feeds the edit, buy and send visibilities.
     */
    @Override
    public void setIsSelf(@Nullable Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }
    /**
     * Like setPosition, it stores the value without marking anything dirty.
     */
    public void setViewmodel(@Nullable com.bravatro.hanhan.decoration.viewmodel.DecorationVm Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running during this pass sets a
     * fresh bit for a later pass instead of being lost. The inputs are read into locals once, so
     * every view in the pass sees the same values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLimit = mIsLimit;
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean isSelf = mIsSelf;

        // The values are View visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
        // tvBuyHiddenVisibility is the GONE used for tvBuy when the self flag is false.
        int tvEditVisibility = 4;
        int tvBuyHiddenVisibility = 8;
        int tvPriceVisibility;
        int tvOldPriceVisibility;

        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset limit flag acts as not limited.
            boolean isLimitValue = ViewDataBinding.safeUnbox(isLimit);
            // The bits from 0x40 to 0x8000 set in this method record which branch was taken. Of
            // them, only 0x100 and 0x800 are tested later, through the 0x900 mask.
            if ((dirtyFlags & 0x922L) != 0) {
                if(isLimitValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isLimitValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // When limited, the price is GONE (8) and the old price is INVISIBLE (4), so the old
            // price still takes up its space; when not limited, both are 0.
            tvPriceVisibility = isLimitValue ? 8 : 0;
            tvOldPriceVisibility = isLimitValue ? 4 : 0;
        }
        else {
            // These defaults are never applied, because the price views are updated only under
            // this same 0x22 mask.
            tvOldPriceVisibility = 0;
            tvPriceVisibility = 0;
        }
        // Runs when the limit, self or all bit is set, because the buy and send visibilities
        // depend on both flags.
        long selfDirtyFlags = dirtyFlags & 0x2aL;
        boolean isSelfValue;
        if (selfDirtyFlags != 0) {
            isSelfValue = ViewDataBinding.safeUnbox(isSelf);
            if (selfDirtyFlags != 0) {
                if(isSelfValue) {
                        // Exactly one of 0x800 or 0x100 gets set in this block, so the 0x900 block
                        // below runs whenever this one does.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                if(isSelfValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // The edit view becomes VISIBLE for the self case and otherwise stays INVISIBLE. When
            // only the limit bit is set, the value becomes 0 but is not applied, since tvEdit is
            // updated only under 0x28.
            if ((dirtyFlags & 0x28L) == 0 || isSelfValue) {
                tvEditVisibility = 0;
            }
        }
        else {
            // These values are not applied, since tvBuy, tvSend and tvEdit are all updated only
            // under masks this branch fails.
            isSelfValue = false;
            tvEditVisibility = 0;
        }
        // tvBuy and tvSend also depend on the isLimit visibility
        if ((dirtyFlags & 0x900L) != 0) {
            boolean isLimitValue = ViewDataBinding.safeUnbox(isLimit);
            if ((dirtyFlags & 0x922L) != 0) {
                if(isLimitValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(isLimitValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // This matters when only the self bit is set: the first block was skipped and left the
            // value at 0. For example, with self false and limit true, recomputing gives 8, so
            // tvSend is hidden.
            tvPriceVisibility = isLimitValue ? 8 : 0;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x2aL;
        int tvBuyVisibility;
        int tvSendVisibility;
        if (visibilityDirtyFlags != 0) {
            // Worked cases: self and not limited gives tvBuy 0 and tvSend 8; self and limited
            // gives 8 and 8; not self and limited gives 8 and 8; not self and not limited gives 8
            // and 0.
            tvBuyVisibility = isSelfValue ? tvPriceVisibility : tvBuyHiddenVisibility;
            tvSendVisibility = isSelfValue ? 8 : tvPriceVisibility;
        }
        else {
            tvBuyVisibility = 0;
            tvSendVisibility = 0;
        }
        // All six views share one listener, so it has to tell clicks apart by the view it
        // receives; a null listener clears them all.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ivBack.setOnClickListener(click);
            this.rlVouchers.setOnClickListener(click);
            this.tvBuy.setOnClickListener(click);
            this.tvEdit.setOnClickListener(click);
            this.tvGoSend.setOnClickListener(click);
            this.tvSend.setOnClickListener(click);
        }
        if (visibilityDirtyFlags != 0) {
            this.tvBuy.setVisibility(tvBuyVisibility);
            this.tvSend.setVisibility(tvSendVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvEdit.setVisibility(tvEditVisibility);
        }
        // The self flag has no effect on these two views.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvOldPrice.setVisibility(tvOldPriceVisibility);
            this.tvPrice.setVisibility(tvPriceVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
