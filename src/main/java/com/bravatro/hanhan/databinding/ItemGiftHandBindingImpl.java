/*
 * Copies one GiftListBean into three child views: picture URL and status go to the gift image,
 * name and a status-based colour go to the name text, and a count label goes to a third TextView.
 * State is the mDirtyFlags word. setGiftInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings, scheduled through requestRebind, takes and clears the bits under the instance
 * lock and recomputes every value when either bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo;

public class ItemGiftHandBindingImpl extends ItemGiftHandBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemGiftHandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree: slot 0 is the root
        // ConstraintLayout, 1 the gift image, 2 the name text and 3 the count text. Null sIncludes
        // and sViewsWithIds mean there are no included layouts and no ID-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGiftHandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes data binding's markers from the layout views. setRootTag then
        // ties the root to this binding, and invalidateAll queues the first full bind.
        this.ivGift.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGiftName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Losing bit 0x1 here does no harm, because
                // executeBindings tests the mask 0x3 and either bit forces the same full
                // recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.giftInfo is accepted; any other ID returns false and changes nothing. A value
        // for giftInfo that is not a GiftListBean throws ClassCastException.
        if (BR.giftInfo == variableId) {
            setGiftInfo((UserGiftHandBookInfo.GiftListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGiftInfo(@Nullable UserGiftHandBookInfo.GiftListBean GiftInfo) {
        // Stores the value first, then marks bit 0x1. notifyPropertyChanged informs observers of
        // this binding, and requestRebind schedules executeBindings. Setting the same object again
        // still triggers a rebind.
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so no observable field is tracked and this
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A setter that runs during this
            // pass then sets its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserGiftHandBookInfo.GiftListBean giftInfo = mGiftInfo;
        String giftInfoPicUrl = null;
        int giftInfoGiftNum = 0;
        String stringValueOfGiftInfoGiftNum = null;
        String giftInfoGiftName = null;
        int giftInfoStatus = 0;
        int giftNameColor = 0;
        boolean giftInfoStatusIsOne = false;
        String giftNumText = null;
        boolean giftInfoStatusIsTwo = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null giftInfo leaves the defaults: status 0, no URL, no name and count 0. The
                // count text then becomes the R.string.x text followed by "0", and the name gets
                // color_694dbe.
                if (giftInfo != null) {
                    // read giftInfo.status
                    giftInfoStatus = giftInfo.getStatus();
                    // read giftInfo.picUrl
                    giftInfoPicUrl = giftInfo.getPicUrl();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.getGiftName();
                    // read giftInfo.giftNum
                    giftInfoGiftNum = giftInfo.getGiftNum();
                }

                // Status drives three outputs: status 1 picks color_9a8ebe for the name, status 2
                // passes true to setAvatarUrl on the count text, and the raw status goes to
                // setImageGray. Example: status 2 with giftNum 5 gives color_694dbe and the
                // R.string.x text plus "5".
                giftInfoStatusIsOne = giftInfoStatus == 1;
                giftInfoStatusIsTwo = giftInfoStatus == 2;
                stringValueOfGiftInfoGiftNum = String.valueOf(giftInfoGiftNum);
            if((dirtyFlags & 0x3L) != 0) {
                if(giftInfoStatusIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                giftNumText = mboundView3.getResources().getString(R.string.x) + stringValueOfGiftInfoGiftNum;

            giftNameColor = getColorFromResource(tvGiftName, giftInfoStatusIsOne ? R.color.color_9a8ebe : R.color.color_694dbe);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view update in this block uses the values computed above and runs only when
            // bit 0x1 or 0x2 was set, so all three views are refreshed together.
            ViewAdapter.setImageGray(this.ivGift, giftInfoStatus);
            ViewAdapter.setNomalUrl(this.ivGift, giftInfoPicUrl, false, (Drawable) null);
            TextViewBindingAdapter.setText(this.mboundView3, giftNumText);
            ViewAdapter.setAvatarUrl(this.mboundView3, giftInfoStatusIsTwo);
            TextViewBindingAdapter.setText(this.tvGiftName, giftInfoGiftName);
            this.tvGiftName.setTextColor(giftNameColor);
        }
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * constructor's invalidateAll replaces this value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
