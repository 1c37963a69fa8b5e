/*
 * Renders one gift-wall cell from a GiftWallInfo: the gift name, a count line, and the gift
 * picture in both a colour and a gray image view. Whether the gift is lit up decides the count
 * text, the count colour and the flag each image view receives. setGiftWallInfo or invalidateAll
 * set dirty bits and request a rebind. executeBindings snapshots and clears those bits under the
 * instance lock, derives the lit-up state and writes all views in one pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

public class ItemPersonalGiftBindingImpl extends ItemPersonalGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView giftImageView;
    @NonNull
    public final android.widget.ImageView giftGrayImageView;

    public ItemPersonalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 colour image, 2 gray image, 3 name, 4 count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemPersonalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the superclass as giftName and giftNum.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.giftName.setTag(null);
        this.giftNum.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.giftImageView = (android.widget.ImageView) bindings[1];
        this.giftImageView.setTag(null);
        this.giftGrayImageView = (android.widget.ImageView) bindings[2];
        this.giftGrayImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and is caught by the same 0x3 mask that catches a
                // variable change.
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
        // Only the giftWallInfo id is handled; any other id returns false.
        if (BR.giftWallInfo == variableId) {
            setGiftWallInfo((com.bravatro.xchat_android_core.user.bean.GiftWallInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGiftWallInfo(@Nullable com.bravatro.xchat_android_core.user.bean.GiftWallInfo GiftWallInfo) {
        this.mGiftWallInfo = GiftWallInfo;
        synchronized(this) {
            // Bit 0x1 marks a new item; it is set under the lock, so a bind pass running at the
            // same time either sees the bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftWallInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step keeps any bits set by a later setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftWallInfoIsLightUp = false;
        java.lang.String giftWallInfoGiftName = null;
        java.lang.String giftWallInfoPicUrl = null;
        GiftWallInfo giftWallInfo = mGiftWallInfo;
        boolean notLightUp = false;
        int giftNumTextColor = 0;
        java.lang.String giftNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the gift counts as not lit up, and its name and picture URL
                // stay null.
                if (giftWallInfo != null) {
                    giftWallInfoPicUrl = giftWallInfo.getPicUrl();
                    giftWallInfoIsLightUp = giftWallInfo.isLightUp();
                    giftWallInfoGiftName = giftWallInfo.getGiftName();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(giftWallInfoIsLightUp) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Lit-up gifts use color_262626 for the count and all others use color_8c8c8c;
                // both colours are resolved through giftNum's context.
                giftNumTextColor = giftWallInfoIsLightUp ? ViewDataBinding.getColorFromResource(giftNum, R.color.color_262626) : ViewDataBinding.getColorFromResource(giftNum, R.color.color_8c8c8c);
                notLightUp = !giftWallInfoIsLightUp;
        }

        // 0x20 is set only for lit-up gifts, which show the received count
        if ((dirtyFlags & 0x20L) != 0) {
                // This block runs only when bit 0x20 was set above, which happens only for lit-up
                // gifts. Example: a reciveCount of 3 gives the gift_count string followed by "3".
                int giftWallInfoReciveCount = giftWallInfo != null ? giftWallInfo.getReciveCount() : 0;
                giftNumText = giftNum.getResources().getString(R.string.gift_count) + giftWallInfoReciveCount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For gifts that are not lit, this text is used instead of a count. Because 0x20
                // is set only for lit gifts, exactly one of the two branches fills giftNumText
                // whenever 0x3 is set.
                if (!giftWallInfoIsLightUp) {
                    giftNumText = giftNum.getResources().getString(R.string.gift_not_get);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftWallInfoGiftName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNum, giftNumText);
                // The colour is applied on every pass, so a reused cell never keeps the previous
                // gift's colour.
                this.giftNum.setTextColor(giftNumTextColor);
                // The colour view receives isLightUp and the gray view its negation. Both load the
                // same picture URL with the same placeholder, the colour view through setNomalUrl
                // and the gray view through setGrayUrl.
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.giftImageView, giftWallInfoIsLightUp);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.giftImageView, giftWallInfoPicUrl, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.giftImageView.getContext(), R.drawable.ic_personal_gift_place_holder));
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.giftGrayImageView, notLightUp);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setGrayUrl(this.giftGrayImageView, giftWallInfoPicUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.giftGrayImageView.getContext(), R.drawable.ic_personal_gift_place_holder));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
