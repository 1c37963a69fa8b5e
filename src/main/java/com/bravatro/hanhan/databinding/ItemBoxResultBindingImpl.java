/*
 * Binds a PrizeInfo to the item_box_result row: gift image, name with count, price in parentheses
 * and a rate text. setBoxInfo ORs in dirty bit 0x1, and invalidateAll sets 0x2; either one makes
 * executeBindings rebuild all four values. Example: prizeName "Rose", prizeNum 2 and platformValue
 * 50 give "Rose" + @string/x + "2" and "(50" + @string/currency_unit + ")". A null item leaves
 * prizeName null, and Java string concatenation renders that as the text null, with count 0 and
 * value 0. No fields are observed, so edits inside the PrizeInfo appear only after it is set again
 * or the binding is invalidated.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class ItemBoxResultBindingImpl extends ItemBoxResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bgIv, nameTopSpace and priceTopSpace have ids but no bound values, so they are mapped by
        // id to slots 5, 6 and 7.
        sViewsWithIds.put(R.id.bgIv, 5);
        sViewsWithIds.put(R.id.nameTopSpace, 6);
        sViewsWithIds.put(R.id.priceTopSpace, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBoxResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots. Slot 0 is the root LinearLayout, which the base class has no field for, so this
        // class keeps it in mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBoxResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 5 bgIv, 2 giftIv, 6 nameTopSpace, 1 nameTv, 7 priceTopSpace, 3 priceTv, 4
        // tvRate.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.giftIv.setTag(null);
        // The root is reachable only through this field; its tag is cleared like those of the
        // other tag-located views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.priceTv.setTag(null);
        this.tvRate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x2 suffices, since it alone passes the 0x3 check in
                // executeBindings.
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
        // 13 is the id of the boxInfo variable
        if (BR.boxInfo == variableId) {
            // Any other variable id returns false. A value that is not a PrizeInfo throws
            // ClassCastException, while null is accepted.
            setBoxInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoxInfo(@Nullable PrizeInfo BoxInfo) {
        this.mBoxInfo = BoxInfo;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the mask under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.boxInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together lets a setter call during the pass trigger a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rateToPriceName = null;
        java.lang.String rateToPricePrice = null;
        java.lang.String boxInfoPrizeName = null;
        java.lang.String boxInfoPrizeNum = null;
        int boxInfoPrizeNumInt = 0;
        java.lang.String boxInfoPrizeImgUrl = null;
        java.lang.String boxInfoShowRate = null;
        // Snapshot of the field, so one PrizeInfo is used for the whole pass.
        com.bravatro.xchat_android_core.room.bean.PrizeInfo boxInfo = mBoxInfo;
        int boxInfoPlatformValue = 0;
        java.lang.String boxInfoPrizeNumCombineAndroidStringX = null;
        java.lang.String rateToPriceCombineAndroidStringCurrencyUnit = null;

        // Either dirty bit recomputes all strings; there is no per-property skipping.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the defaults, so the image URL and rate are null and the
                // numbers are 0.
                if (boxInfo != null) {
                    // read boxInfo.prizeName
                    boxInfoPrizeName = boxInfo.getPrizeName();
                    // read boxInfo.prizeNum
                    boxInfoPrizeNumInt = boxInfo.getPrizeNum();
                    // read boxInfo.prizeImgUrl
                    boxInfoPrizeImgUrl = boxInfo.getPrizeImgUrl();
                    // read boxInfo.showRate
                    boxInfoShowRate = boxInfo.getShowRate();
                    // read boxInfo.platformValue
                    boxInfoPlatformValue = boxInfo.getPlatformValue();
                }


                // read boxInfo.prizeName + @string/x
                boxInfoPrizeNumCombineAndroidStringX = boxInfoPrizeName + (nameTv.getResources().getString(R.string.x));
                // read boxInfo.prizeNum+''
                boxInfoPrizeNum = java.lang.String.valueOf(boxInfoPrizeNumInt);
                // read '(' + boxInfo.platformValue
                rateToPriceName = "(" + boxInfoPlatformValue;
                // read boxInfo.prizeName + @string/x + boxInfo.prizeNum
                boxInfoPrizeNum = boxInfoPrizeNumCombineAndroidStringX + boxInfoPrizeNum;
                // read '(' + boxInfo.platformValue + @string/currency_unit
                rateToPriceCombineAndroidStringCurrencyUnit = rateToPriceName + (priceTv.getResources().getString(R.string.currency_unit));
                // read '(' + boxInfo.platformValue + @string/currency_unit + ')'
                rateToPricePrice = rateToPriceCombineAndroidStringCurrencyUnit + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image URL comes from the item; the other two arguments are fixed.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.giftIv, boxInfoPrizeImgUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, boxInfoPrizeNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, rateToPricePrice);
            // showRate is displayed as given, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRate, boxInfoShowRate);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boxInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
