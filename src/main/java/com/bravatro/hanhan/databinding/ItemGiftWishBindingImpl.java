/*
 * Implements the item_gift_wish binding. It maps the layout's views into an array, keeps a
 * dirty-flag bitmask guarded by its own monitor, and in executeBindings copies the current
 * GiftInfo's picture URL, tag list, name and price string into the views. setGiftInfo and
 * invalidateAll only set bits and request a rebind; the view updates themselves happen later in
 * executeBindings.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemGiftWishBindingImpl extends ItemGiftWishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed at fixed slots 5 to 7 of
        // the bindings array. Slots 0 to 4 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected, 5);
        sViewsWithIds.put(R.id.layout_name, 6);
        sViewsWithIds.put(R.id.iv_lock, 7);
    }

    public ItemGiftWishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each of the indices 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGiftWishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, now that each is held in a
        // field.
        this.ivGiftPic.setTag(null);
        this.llTags.setTag(null);
        this.root.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills every view even if no
        // GiftInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind regardless of whether giftInfo changed.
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
        if (BR.giftInfo == variableId) {
            setGiftInfo((com.bravatro.xchat_android_core.gift.bean.GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftInfo(@Nullable com.bravatro.xchat_android_core.gift.bean.GiftInfo GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            // Bit 0x1 records that giftInfo changed; executeBindings acts on either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock. A bit set by a
            // concurrent setter after this point stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoGiftUrl = null;
        com.bravatro.xchat_android_core.gift.bean.GiftInfo giftInfo = mGiftInfo;
        java.lang.String giftInfoGiftName = null;
        java.util.List<java.lang.String> giftInfoGiftTagList = null;
        java.lang.String giftInfoPriceStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When giftInfo is null, all four locals stay null and the adapters below receive
                // null values.
                if (giftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGiftUrl = giftInfo.getGiftUrl();
                    // read giftInfo.giftTagList
                    giftInfoGiftTagList = giftInfo.getGiftTagList();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.getGiftName();
                    // read giftInfo.priceStr
                    giftInfoPriceStr = giftInfo.getPriceStr();
                }
        }
        // Either bit leads here. Both 0x2 from invalidateAll and 0x1 from setGiftInfo give a
        // non-zero result when masked with 0x3, so all four views are rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadGiftInPanel(this.ivGiftPic, giftInfoGiftUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGfitTagIcons(this.llTags, giftInfoGiftTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, giftInfoGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, giftInfoPriceStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
