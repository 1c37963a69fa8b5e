/*
 * Writes a PrizeInfo record into the list_item_price views. The prize image goes to ivAvatar and
 * the platform value, as text, to an unnamed TextView. tvName gets the type description, then a
 * colon string, then the prize name. Setting the record or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object's lock
 * and, if bit 0x1 or 0x2 is set, recomputes all three values and writes them.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ListItemPriceBindingImpl extends ListItemPriceBinding  {

    /**
     * Both stay null: there are no included layouts and no extra id-only views, so mapBindings
     * needs only the slot count.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView mboundView3;

    public ListItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of slots mapBindings fills; slot 3 is a bound TextView with no id,
        // kept as mboundView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate views during mapping, leaving them free once the views
        // are bound.
        this.avatar.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the views even before any
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough, since executeBindings redoes
                // every view when either bit of 0x3 is set. This also replaces the all-ones
                // starting value.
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
        // Only the prizeRecord id is accepted; any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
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
        // Tells property listeners about the change, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(BR.prizeRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running meanwhile leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeRecordPrizeTypeDescOnTvNameAndroidStringColon = null;
        java.lang.String prizeRecordPrizeImgUrl = null;
        java.lang.String prizeRecordPrizeTypeDesc = null;
        java.lang.String prizeRecordPrizeName = null;
        int prizeRecordPlatformValue = 0;
        java.lang.String tvNameResourcesGetStringColon = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo prizeRecord = mPrizeRecord;
        java.lang.String stringValueOfPrizeRecordPlatformValue = null;

        // Example: type description Gift, prize name Rose and platform value 20 give tvName the
        // text Gift, then the colon resource string, then Rose; mboundView3 gets "20".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default of null or 0, so mboundView3
                // shows "0".
                if (prizeRecord != null) {
                    // read prizeRecord.prizeTypeDesc
                    prizeRecordPrizeTypeDesc = prizeRecord.getPrizeTypeDesc();
                    // read prizeRecord.prizeName
                    prizeRecordPrizeName = prizeRecord.getPrizeName();
                    // read prizeRecord.prizeImgUrl
                    prizeRecordPrizeImgUrl = prizeRecord.getPrizeImgUrl();
                    // read prizeRecord.platformValue
                    prizeRecordPlatformValue = prizeRecord.getPlatformValue();
                }


                // read ((prizeRecord.prizeTypeDesc) + (tvName.getResources().getString(R.string.colon)))
                prizeRecordPrizeTypeDescOnTvNameAndroidStringColon = (prizeRecordPrizeTypeDesc) + (tvName.getResources().getString(R.string.colon));
                // read String.valueOf(prizeRecord.platformValue)
                stringValueOfPrizeRecordPlatformValue = java.lang.String.valueOf(prizeRecordPlatformValue);
                // read (((prizeRecord.prizeTypeDesc) + (tvName.getResources().getString(R.string.colon))) + (prizeRecord.prizeName))
                tvNameResourcesGetStringColon = (prizeRecordPrizeTypeDescOnTvNameAndroidStringColon) + (prizeRecordPrizeName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written in one step; setCircleUrl gets the image URL, which is
            // null when there is no record.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCircleUrl(this.ivAvatar, prizeRecordPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfPrizeRecordPlatformValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameResourcesGetStringColon);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
