/*
 * Concrete binding for the gift cell. setGiftInfo stores a gift and marks dirty bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings copies the gift's fields into the cell's views
 * whenever either bit is set. Images, tag icons and the new-gift marker go through the app's
 * ViewAdapter helpers, and texts go through the library's text adapter. The flag word is read and
 * written under a lock on this binding. A null gift still binds, with null texts and images and a
 * count of zero.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

import java.util.List;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by ID and placed in slots 7 to 9 of the 10-slot bindings array.
        // Slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.selected, 7);
        sViewsWithIds.put(R.id.layout_name, 8);
        sViewsWithIds.put(R.id.iv_lock, 9);
    }

    public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 10 slots, and the array constructor then casts them. Slot 0 holds the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Clears the binding tags on the seven tag-located views. selected, layoutName and ivLock
        // were found by ID and are left alone.
        this.ivGiftNew.setTag(null);
        this.ivGiftPic.setTag(null);
        this.llTags.setTag(null);
        this.root.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Queues an initial full bind, so the cell is populated even before a gift is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x2, which executeBindings treats the same as a changed
            // gift.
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
        // Only the giftInfo variable is accepted. Any other ID returns false.
        if (BR.giftInfo == variableId) {
            setGiftInfo((GiftInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGiftInfo(@Nullable GiftInfo giftInfo) {
        // The reference is stored before the bit is set, so the queued pass reads the new gift.
        this.mGiftInfo = giftInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftInfo);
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
            // Snapshot and clear under the lock, so a setter call during the pass marks new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean giftInfoHasLatest = false;
        String giftInfoGetGiftUrl = null;
        String giftInfoGetPriceStr = null;
        List<String> giftInfoGetGiftTagList = null;
        String giftInfoGetGiftName = null;
        GiftInfo giftInfo = mGiftInfo;
        int giftInfoGetCount = 0;
        String giftCountText = null;

        // Reads every gift field once. The count text is built from the R.string.x_count_ pattern
        // with String.format in the default locale: a count of 3 fills the pattern's placeholder
        // with 3, and with no gift it is filled with 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (giftInfo != null) {
                    // read giftInfo.hasLatest
                    giftInfoHasLatest = giftInfo.isHasLatest();
                    // read giftInfo.giftUrl
                    giftInfoGetGiftUrl = giftInfo.getGiftUrl();
                    // read giftInfo.priceStr
                    giftInfoGetPriceStr = giftInfo.getPriceStr();
                    // read giftInfo.giftTagList
                    giftInfoGetGiftTagList = giftInfo.getGiftTagList();
                    // read giftInfo.giftName
                    giftInfoGetGiftName = giftInfo.getGiftName();
                    // read giftInfo.count
                    giftInfoGetCount = giftInfo.getCount();
            }

                // format R.string.x_count_ with giftInfo.count
                giftCountText = String.format(tvGiftCount.getResources().getString(R.string.x_count_), Integer.valueOf(giftInfoGetCount));
        }
        // hasLatest drives ivGiftNew through setAvatarUrl. The tag list goes to llTags through
        // setGfitTagIcons, and the gift image goes to ivGiftPic through loadGiftInPanel.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.ivGiftNew, giftInfoHasLatest);
            ViewAdapter.loadGiftInPanel(this.ivGiftPic, giftInfoGetGiftUrl);
            ViewAdapter.setGfitTagIcons(this.llTags, giftInfoGetGiftTagList);
            TextViewBindingAdapter.setText(this.tvGiftCount, giftCountText);
            TextViewBindingAdapter.setText(this.tvName, giftInfoGetGiftName);
            TextViewBindingAdapter.setText(this.tvPrice, giftInfoGetPriceStr);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
