/*
 * Copies a PrizeInfo's name, image URL, show rate and platform value into the jackpot item's
 * views. setBoxInfo stores the value, sets a dirty bit and requests a rebind; executeBindings
 * later reads and clears the bits under the object lock, computes the view values from mBoxInfo
 * and pushes them into the views. Construction first maps the layout's views into a ten-slot
 * array, then marks everything dirty so the first pass fills every view even before any PrizeInfo
 * is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemBoxJackpotBindingImpl extends ItemBoxJackpotBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound content get the fixed slots 5 to 9; slots 0 to 4 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 5);
        sViewsWithIds.put(R.id.nameTopSpace, 6);
        sViewsWithIds.put(R.id.priceTopSpace, 7);
        sViewsWithIds.put(R.id.startSpace, 8);
        sViewsWithIds.put(R.id.endSpace, 9);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ItemBoxJackpotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the array mapBindings fills, one slot per indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemBoxJackpotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv.setTag(null);
        this.priceTv.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are filled even if setBoxInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1, set by setBoxInfo, means boxInfo
                // changed.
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.boxInfo == variableId) {
            setBoxInfo((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoxInfo(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo BoxInfo) {
        this.mBoxInfo = BoxInfo;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boxInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setBoxInfo during this pass sets a fresh bit
            // and requests another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.PrizeInfo boxInfo = mBoxInfo;
        java.lang.String boxInfoPrizeImgUrl = null;
        int boxInfoPlatformValue = 0;
        java.lang.String boxInfoPrizeName = null;
        java.lang.String boxInfoPlatformValueJavaLangObjectNullBoxInfoGetPlatformValueMBoxInfoGetShowRate = null;
        java.lang.String boxInfoShowRate = null;

        // Mask 0x3 covers both bits, so a changed boxInfo and a full invalidation take the same
        // path.
        if ((dirtyFlags & 0x3L) != 0) {

                // With boxInfo null the strings stay null and the platform value stays 0, so
                // priceTv shows 0 followed by the currency unit; a platform value of 120 gives 120
                // followed by the unit.
                if (boxInfo != null) {
                    // read boxInfo.prizeName
                    boxInfoPrizeName = boxInfo.getPrizeName();
                    // read boxInfo.prizeImgUrl
                    boxInfoPrizeImgUrl = boxInfo.getPrizeImgUrl();
                    // read boxInfo.showRate
                    boxInfoShowRate = boxInfo.getShowRate();
                    // read boxInfo.platformValue
                    boxInfoPlatformValue = boxInfo.getPlatformValue();
                }

                // price text: platform value followed by the currency unit
                boxInfoPlatformValueJavaLangObjectNullBoxInfoGetPlatformValueMBoxInfoGetShowRate = boxInfoPlatformValue + priceTv.getResources().getString(R.string.currency_unit);
        }
        // Same mask as above: values are computed first and only written here, so all four views
        // are set from one snapshot of mBoxInfo.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView2, boxInfoPrizeImgUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, boxInfoPrizeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, boxInfoPlatformValueJavaLangObjectNullBoxInfoGetPlatformValueMBoxInfoGetShowRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, boxInfoShowRate);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll runs after this initializer and
     * replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
