/*
 * Fills the head-wear item views from a HeadWearInfo: the preview image, a round tag image, the
 * name, the price and a day-count label. One long of dirty flags, guarded by synchronized(this),
 * links the setter and invalidateAll to executeBindings. Bit 0x1 marks a new item and bit 0x2
 * marks a full refresh. requestRebind schedules executeBindings, which snapshots and clears the
 * flags, then reads the item once and writes every view. A null item still writes all views, with
 * null name and tag URL and zero price and days.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public class ItemHeadWearBindingImpl extends ItemHeadWearBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6, 7 and 8 of the
        // bindings array. Slots 0 to 5 are the views the layout tags for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.ll_price, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    /**
     * Expression views with no id, named by their slot: 0 is the root FrameLayout, 2 shows the
     * name, 3 the price and 4 the day label.
     */
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final DMTextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    /**
     * dirtyFlags
     */
    public long mDirtyFlags = -1;

    public ItemHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering slots 0 to 8 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ItemHeadWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to its field type in the order
        // the base constructor expects.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CircleImageView) bindings[5], (LinearLayout) bindings[7], (RelativeLayout) bindings[6], (View) bindings[8]);
        // Clears the binding tags left on the mapped views once they have been read.
        this.ivHeadWear.setTag(null);
        this.ivTagUrl.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DMTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on root so that a later bind() on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than ORing them. Either bit alone makes
            // executeBindings write every view, because it tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x1 from the setter, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the headWearInfo id is accepted, and any other id returns false. A value that is
        // not a HeadWearInfo fails the cast.
        if (BR.headWearInfo == variableId) {
            setHeadWearInfo((HeadWearInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeadWearInfo(@Nullable com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo HeadWearInfo) {
        this.mHeadWearInfo = HeadWearInfo;
        synchronized (this) {
            // OR keeps a pending 0x2 full refresh while adding the item bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before scheduling the rebind.
        notifyPropertyChanged(BR.headWearInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change reports false and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter call made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderHeadWearDataNameText = null;
        HeadWearInfo headWearInfo = mHeadWearInfo;
        java.lang.String stringValueOfviewHolderHeadWearDataPriceInt0 = null;
        java.lang.String viewHolderHeadWearDataTagUrl = null;
        java.lang.String mboundView4AndroidStringGangViewHolderHeadWearDataDaysInt0IntAndroidStringDayInt0 = null;

        // After setHeadWearInfo the flags are 0x1, and 0x1 & 0x3 = 1, so every value is
        // recomputed. After invalidateAll, 0x2 & 0x3 = 2 does the same.
        if ((dirtyFlags & 0x3L) != 0) {

            // read headWearInfo != null
            boolean viewHolderHeadWearDataInt0 = false;
            // read headWearInfo != null ? headWearInfo.getName() : null
            java.lang.String viewHolderHeadWearDataName = null;
            // read headWearInfo != null ? headWearInfo.getDays() : 0
            int viewHolderHeadWearDataDays = 0;
            // read headWearInfo != null ? headWearInfo.getPrice() : 0
            int viewHolderHeadWearDataPrice = 0;
            // read headWearInfo != null ? headWearInfo.getTagUrl() : null
            java.lang.String viewHolderHeadWearDataTagUrlInt0 = null;
            // read @string/gang
            java.lang.String androidStringGangViewHolderHeadWearDataDaysInt0 = null;
            // read String.valueOf(headWearInfo != null ? headWearInfo.getPrice() : 0)
            java.lang.String stringValueOfviewHolderHeadWearDataPriceInt = null;
            // read @string/gang + (headWearInfo != null ? headWearInfo.getDays() : 0) + @string/day
            java.lang.String androidStringGangViewHolderHeadWearDataDaysInt0AndroidStringDay = null;

            // Each getter is read only for a non-null item; otherwise the defaults above stay in
            // place.
            viewHolderHeadWearDataInt0 = (headWearInfo != null);
            if (viewHolderHeadWearDataInt0) {
                // read headWearInfo.getName()
                viewHolderHeadWearDataName = headWearInfo.getName();
                // read headWearInfo.getDays()
                viewHolderHeadWearDataDays = headWearInfo.getDays();
                // read headWearInfo.getPrice()
                viewHolderHeadWearDataPrice = headWearInfo.getPrice();
                // read headWearInfo.getTagUrl()
                viewHolderHeadWearDataTagUrlInt0 = headWearInfo.getTagUrl();
            }
            // read @string/gang
            androidStringGangViewHolderHeadWearDataDaysInt0 = mboundView4.getResources().getString(R.string.gang);
            // read String.valueOf(headWearInfo != null ? headWearInfo.getPrice() : 0)
            stringValueOfviewHolderHeadWearDataPriceInt = java.lang.String.valueOf(viewHolderHeadWearDataPrice);
            // read @string/gang + (headWearInfo != null ? headWearInfo.getDays() : 0)
            androidStringGangViewHolderHeadWearDataDaysInt0AndroidStringDay = androidStringGangViewHolderHeadWearDataDaysInt0 + viewHolderHeadWearDataDays;
            // read @string/day
            androidStringGangViewHolderHeadWearDataDaysInt0AndroidStringDay = androidStringGangViewHolderHeadWearDataDaysInt0AndroidStringDay + mboundView4.getResources().getString(R.string.day);

            viewHolderHeadWearDataNameText = viewHolderHeadWearDataName;
            stringValueOfviewHolderHeadWearDataPriceInt0 = stringValueOfviewHolderHeadWearDataPriceInt;
            viewHolderHeadWearDataTagUrl = viewHolderHeadWearDataTagUrlInt0;
            mboundView4AndroidStringGangViewHolderHeadWearDataDaysInt0IntAndroidStringDayInt0 = androidStringGangViewHolderHeadWearDataDaysInt0AndroidStringDay;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The preview image adapter gets the whole item, which may be null, while the tag
            // image gets only its URL.
            ViewAdapter.loadPreviewHeadWear(this.ivHeadWear, headWearInfo);
            ViewAdapter.setAvatarUrl(this.ivTagUrl, viewHolderHeadWearDataTagUrl);
            TextViewBindingAdapter.setText(this.mboundView2, viewHolderHeadWearDataNameText);
            // mboundView3 is a DMTextView, set through the same TextView text adapter.
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfviewHolderHeadWearDataPriceInt0);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringGangViewHolderHeadWearDataDaysInt0IntAndroidStringDayInt0);
        }
    }
}
