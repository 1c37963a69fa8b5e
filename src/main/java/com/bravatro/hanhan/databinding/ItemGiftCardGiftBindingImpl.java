/*
 * Concrete binding for the gift-card prize row. setCardGiftInfo stores the info and marks dirty
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings runs when either bit is set: it loads
 * the prize image, sets the prize name, and writes a duration text built from the number and a day
 * string. The flags are guarded by a lock on this binding. A null info still binds, with a null
 * image URL and name and a duration of zero.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo;

public class ItemGiftCardGiftBindingImpl extends ItemGiftCardGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are found by ID, so all four slots of the bindings array come from binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemGiftCardGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, and slots 1 to 3 are the icon, name and time views
        // in the order the array constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemGiftCardGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VImageView) bindings[1]
                , (TextView) bindings[2]
                , (RTextView) bindings[3]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues an initial full bind so the row is populated before any info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, which the binding pass treats like a changed info
            // object.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the cardGiftInfo variable is accepted. Any other ID returns false.
        if (BR.cardGiftInfo == variableId) {
            setCardGiftInfo((LoveGiftPacketInfo.GiftCardGiftInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardGiftInfo(@Nullable LoveGiftPacketInfo.GiftCardGiftInfo cardGiftInfo) {
        // Stores the reference before marking bit 0x1, so the queued pass sees the new info.
        this.mCardGiftInfo = cardGiftInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardGiftInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so updates made during the pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cardGiftInfoReferenceValue = 0;
        String tvTimeResourcesGetStringRidDay = null;
        String cardGiftInfoPrizeImgUrl = null;
        String cardGiftInfoPrizeName = null;
        String timeText = null;
        LoveGiftPacketInfo.GiftCardGiftInfo cardGiftInfo = mCardGiftInfo;

        // Reads three public fields directly. With no info, they stay at 0 and null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cardGiftInfo != null) {
                    // read cardGiftInfo.referenceValue
                    cardGiftInfoReferenceValue = cardGiftInfo.referenceValue;
                    // read cardGiftInfo.prizeImgUrl
                    cardGiftInfoPrizeImgUrl = cardGiftInfo.prizeImgUrl;
                    // read cardGiftInfo.prizeName
                    cardGiftInfoPrizeName = cardGiftInfo.prizeName;
                }

                // read R.string.day
                tvTimeResourcesGetStringRidDay = tvTime.getResources().getString(R.string.day);
                // read cardGiftInfo.referenceValue + R.string.day
                timeText = cardGiftInfoReferenceValue + tvTimeResourcesGetStringRidDay;
        }
        // timeText joins the number and the R.string.day text with no separator, so a value of 7
        // gives 7 followed by the day string, and missing info gives 0 followed by it. The day
        // string is fetched again on every pass. The prize image is loaded through ViewAdapter
        // with 76 and 76 as its size arguments.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.loadImage(this.ivIcon, cardGiftInfoPrizeImgUrl, (float) 76.0, (float) 76.0);
            TextViewBindingAdapter.setText(this.tvName, cardGiftInfoPrizeName);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
