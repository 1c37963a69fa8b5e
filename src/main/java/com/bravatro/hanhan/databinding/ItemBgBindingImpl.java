/*
 * Fills the background item's views from a BgInfo: a tag avatar, a picture, a name, a price icon
 * and a price text. setBgInfo stores the item, sets dirty bit 0x1 and asks for a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads the item once, then works out through a chain
 * of temporary bits whether the label type is 0, 1 or 2. That result decides the price icon's
 * visibility and whether a price string is shown. All view writes happen only when bit 0x1 or bit
 * 0x2 was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemBgBindingImpl extends ItemBgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views are looked up by id; slots 0 to 5 hold the root and the views that take
        // expressions, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.rl_root, 6);
        sViewsWithIds.put(R.id.tv_try_drive, 7);
        sViewsWithIds.put(R.id.view_select, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout lvRoot;
    @NonNull
    public final android.widget.ImageView sivHalfPic;
    @NonNull
    public final android.widget.TextView tvGiftName;
    @NonNull
    public final android.widget.ImageView tvPrice;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.DMTextView tvText;

    public ItemBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8; the highest mapped slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views the parent declares are slots 5 to 8; slots 0 to 4 are kept as fields of
        // this class.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the tags used to locate these views once they are captured, so the tags do not
        // linger on the views.
        this.ivTagUrl.setTag(null);
        this.lvRoot = (android.widget.RelativeLayout) bindings[0];
        this.lvRoot.setTag(null);
        this.sivHalfPic = (android.widget.ImageView) bindings[1];
        this.sivHalfPic.setTag(null);
        this.tvGiftName = (android.widget.TextView) bindings[2];
        this.tvGiftName.setTag(null);
        this.tvPrice = (android.widget.ImageView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvText = (com.bravatro.hanhan.ui.widget.DMTextView) bindings[4];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 means a new bgInfo; executeBindings
                // tests both together through the mask 0x3.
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
        // Any variable id other than BR.bgInfo is rejected by returning false.
        if (BR.bgInfo == variableId) {
            setBgInfo((com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgInfo(@Nullable com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo BgInfo) {
        this.mBgInfo = BgInfo;
        synchronized(this) {
            // ORs bit 0x1 in instead of overwriting, so a pending full invalidation (0x2) is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the BR.bgInfo property before the rebind is scheduled.
        notifyPropertyChanged(BR.bgInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String tvPriceBgInfoPrice = null;
        com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = mBgInfo;
        java.lang.String bgInfoTagUrl = null;
        boolean lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwoTvPriceVisibilityLabelTypeOne = false;
        java.lang.String bgInfoName = null;
        int bgInfoLabelType = 0;
        int tvPriceVisibility = 0;
        boolean lvTryDrivePriceLabelTypeZero = false;
        boolean lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOne = false;
        boolean lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo = false;
        java.lang.String bgInfoPic = null;

        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change made
            // during binding sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bgInfo every string stays null and the label type stays 0, which
                // counts as the first visible case below.
                if (bgInfo != null) {
                    // read BgInfo.tagUrl
                    bgInfoTagUrl = bgInfo.getTagUrl();
                    // read BgInfo.pic
                    bgInfoPic = bgInfo.getPic();
                    // read BgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read BgInfo.labelType
                    bgInfoLabelType = bgInfo.getLabelType();
                }


                // read BgInfo.labelType == 0
                lvTryDrivePriceLabelTypeZero = (bgInfoLabelType) == (0);
            // Bits 0x80 and 0x40 record whether the label type is 0; only the 0x40 branch goes on
            // to check for 1.
            if((dirtyFlags & 0x3L) != 0) {
                if(lvTryDrivePriceLabelTypeZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Runs only when the type is not 0. For example, with type 1 bit 0x40 is set, so this
        // comparison is true.
        if (((dirtyFlags & 0x40L) != 0)) {
                // read BgInfo.labelType == 1
                lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOne = ((bgInfoLabelType) == (1));
        }
        // Combines the checks so far into "type is 0 or 1"; bits 0x200 and 0x100 record the
        // outcome, and 0x100 means type 2 still has to be checked.
        if (((dirtyFlags & 0x3L) != 0)) {
                // read (BgInfo.labelType == 0) ? true : ((BgInfo.labelType == 1))
                lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo = lvTryDrivePriceLabelTypeZero ? true : lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOne;
            if((dirtyFlags & 0x3L) != 0) {
                if(lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Runs only when the type is neither 0 nor 1; if it is 2, the combined flag turns true in
        // the next step.
        if (((dirtyFlags & 0x100L) != 0)) {
                // read BgInfo.labelType == 2
                lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwoTvPriceVisibilityLabelTypeOne = ((bgInfoLabelType) == (2));
        }
        // After this line the flag means "type is 0, 1 or 2". Bits 0x8 and 0x20 mark true and bits
        // 0x4 and 0x10 mark false, and only 0x8 is read later.
        if (((dirtyFlags & 0x3L) != 0)) {
                // read ((BgInfo.labelType == 0) ? true : ((BgInfo.labelType == 1))) ? true : ((BgInfo.labelType == 2))
                lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo = lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo ? true : lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwoTvPriceVisibilityLabelTypeOne;
            if((dirtyFlags & 0x3L) != 0) {
                if(lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo) {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
                // visible only for label types 0, 1 and 2
                tvPriceVisibility = lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo ? 0 : 8;
        }

        // Reached only when the type is 0, 1 or 2. A null bgInfo turns into the text "0", and a
        // price of 15 into "15".
        if ((dirtyFlags & 0x8L) != 0) {
                // read BgInfo.price
                tvPriceBgInfoPrice = String.valueOf((bgInfo != null) ? bgInfo.getPrice() : 0);
        }
        // When no visible case applies, the price text is cleared to null, so the text view is
        // emptied rather than keeping an old value.
        if (!lvTryDrivePriceLabelTypeZeroTvPriceVisibilityLabelTypeOneLabelTypeTwo) {
                tvPriceBgInfoPrice = null;
        }
        // Applies all five views together, and only when the variable changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivTagUrl, bgInfoTagUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.sivHalfPic, bgInfoPic, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftName, bgInfoName);
            this.tvPrice.setVisibility(tvPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, tvPriceBgInfoPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
