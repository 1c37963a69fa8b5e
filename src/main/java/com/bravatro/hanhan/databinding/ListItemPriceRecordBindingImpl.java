/*
 * Fills the list_item_price_record views from a PrizeInfo: prize image, type description, creation
 * time, platform value followed by a currency string, and prize count. The count controls
 * visibility. A count of 0 or 1 hides the count text but keeps its space, and removes an unnamed
 * TextView from the layout. Any other count shows both. setPrizeRecord and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes those bits under the lock, recomputes
 * every value when bit 0x1 or 0x2 is set, and writes them all.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ListItemPriceRecordBindingImpl extends ListItemPriceRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * TextView in slot 3 with no id; only its visibility is bound, using the same 0-or-1 test as
     * tvPrizeNum.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemPriceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 holds the root LinearLayout, the others the image and text views, by
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListItemPriceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by index, not in field order: tvPrizeNum comes from slot 4, tvValue
        // from 5 and tvTime from 6, and each cast must match the view type in that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        this.tvPrizeNum.setTag(null);
        this.tvTime.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the no-record state before any record arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings handles like a record change.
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
        // Accepts only BR.prizeRecord; any other id returns false.
        if (BR.prizeRecord == variableId) {
            setPrizeRecord((com.bravatro.xchat_android_core.room.bean.PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrizeRecord(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeInfo PrizeRecord) {
        this.mPrizeRecord = PrizeRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeRecord);
        // Schedules executeBindings; the new record is read there, not here.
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
            dirtyFlags = mDirtyFlags;
            // Read and cleared together, so a concurrent setter's bit survives to the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String prizeRecordPrizeImgUrl = null;
        int prizeRecordPrizeNum = 0;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo prizeRecord = mPrizeRecord;
        java.lang.String prizeRecordPrizeTypeDesc = null;
        java.lang.String stringValueOfPrizeRecordPrizeNum = null;
        boolean prizeRecordPrizeNumIsZero = false;
        boolean prizeRecordPrizeNumIsOne = false;
        boolean prizeRecordPrizeNumIsZeroOrOne = false;
        int prizeRecordPrizeNumIsZeroOrOneInvisibleVisible = 0;
        int prizeRecordPrizeNumIsZeroOrOneGoneVisible = 0;
        java.lang.String prizeRecordCreateTime = null;
        int prizeRecordPlatformValue = 0;
        java.lang.String prizeRecordPlatformValueTvValueAndroidStringCurrencyUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves prizeNum at 0, so the count is hidden as if zero, and the
                // strings stay null.
                if (prizeRecord != null) {
                    // read prizeRecord.prizeImgUrl
                    prizeRecordPrizeImgUrl = prizeRecord.getPrizeImgUrl();
                    // read prizeRecord.prizeNum
                    prizeRecordPrizeNum = prizeRecord.getPrizeNum();
                    // read prizeRecord.platformValue
                    prizeRecordPlatformValue = prizeRecord.getPlatformValue();
                    // read prizeRecord.createTime
                    prizeRecordCreateTime = prizeRecord.getCreateTime();
                    // read prizeRecord.prizeTypeDesc
                    prizeRecordPrizeTypeDesc = prizeRecord.getPrizeTypeDesc();
                }


                // read prizeRecord.prizeNum == 0
                prizeRecordPrizeNumIsZero = (prizeRecordPrizeNum) == (0);

            if((dirtyFlags & 0x3L) != 0) {
                if(prizeRecordPrizeNumIsZero) {
                        // The 0x10 bit, meaning the count is not zero, gates the prizeNum == 1
                        // test below.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read '' + (prizeRecord.prizeNum)
                stringValueOfPrizeRecordPrizeNum = java.lang.String.valueOf(prizeRecordPrizeNum);
                // read (prizeRecord.platformValue) + (tvValue.getResources().getString(R.string.currency_unit))
                prizeRecordPlatformValueTvValueAndroidStringCurrencyUnit = (prizeRecordPlatformValue) + (tvValue.getResources().getString(R.string.currency_unit));
        }

        // read prizeRecord.prizeNum == 1, only needed when prizeNum is not 0
        prizeRecordPrizeNumIsOne = (dirtyFlags & 0x10L) != 0 && (prizeRecordPrizeNum) == (1);

        if ((dirtyFlags & 0x3L) != 0) {

                // read prizeRecord.prizeNum == 0 ? true : prizeRecord.prizeNum == 1
                prizeRecordPrizeNumIsZeroOrOne = ((prizeRecordPrizeNumIsZero)) ? (true) : (prizeRecordPrizeNumIsOne);

            // Example: count 1 sets 0x10, the == 1 test is true, so tvPrizeNum becomes INVISIBLE
            // and mboundView3 GONE. Count 3 leaves both VISIBLE, and tvPrizeNum reads "3".
            if((dirtyFlags & 0x3L) != 0) {
                if(prizeRecordPrizeNumIsZeroOrOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read prizeNum is 0 or 1 ? View.INVISIBLE : View.VISIBLE
                prizeRecordPrizeNumIsZeroOrOneInvisibleVisible = ((prizeRecordPrizeNumIsZeroOrOne)) ? (int)(android.view.View.INVISIBLE) : (int)(android.view.View.VISIBLE);


                // read prizeNum is 0 or 1 ? View.GONE : View.VISIBLE
                prizeRecordPrizeNumIsZeroOrOneGoneVisible = ((prizeRecordPrizeNumIsZeroOrOne)) ? (int)(android.view.View.GONE) : (int)(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setCircleUrl(this.ivAvatar, prizeRecordPrizeImgUrl);
            // GONE removes mboundView3 from layout, while INVISIBLE on tvPrizeNum below keeps that
            // view's space in the row.
            this.mboundView3.setVisibility(prizeRecordPrizeNumIsZeroOrOneGoneVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, prizeRecordPrizeTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeNum, stringValueOfPrizeRecordPrizeNum);
            this.tvPrizeNum.setVisibility(prizeRecordPrizeNumIsZeroOrOneInvisibleVisible);
            // The raw createTime string is passed to setTime from the avroom binding package.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setTime(this.tvTime, prizeRecordCreateTime);
            // Example: platform value 50 becomes "50" followed by the currency_unit string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, prizeRecordPlatformValueTvValueAndroidStringCurrencyUnit);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeRecord
        flag 1 (0x2L): null
        flag 2 (0x4L): prizeNum is 0 or 1, false
        flag 3 (0x8L): prizeNum is 0 or 1, true
        flag 4 (0x10L): prizeRecord.prizeNum == 0, false
        flag 5 (0x20L): prizeRecord.prizeNum == 0, true
        flag 6 (0x40L): prizeNum is 0 or 1 ? View.INVISIBLE / View.GONE : View.VISIBLE, false
        flag 7 (0x80L): prizeNum is 0 or 1 ? View.INVISIBLE / View.GONE : View.VISIBLE, true
    flag mapping end*/
}
