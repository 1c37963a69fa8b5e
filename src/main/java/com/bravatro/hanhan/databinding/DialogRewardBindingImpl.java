/*
 * Binds a reward dialog's views to a PrizeBean and a click listener through a bit mask of dirty
 * flags. Each setter stores its value, sets one bit and asks for a rebind. executeBindings then
 * takes a copy of the mask and clears it under the object lock. It writes the prize name and image
 * URL when the prize bit or the initial bit is set, and attaches the listener to the close text
 * when the click bit or the initial bit is set. The constructor finishes with invalidateAll, so
 * the first pass writes every binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogRewardBindingImpl extends DialogRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries map the IDs of views that no expression touches to slots 4–6 of the
        // bindings array. Slots 1–3 hold the expression-bound views, which the constructor handles
        // separately.
        sViewsWithIds.put(R.id.reward_title_pic_iv, 4);
        sViewsWithIds.put(R.id.reward_gift_pic_frame_siv, 5);
        sViewsWithIds.put(R.id.reward_dialog_auto_close_tv, 6);
    }
    @NonNull
    public final android.widget.FrameLayout boundRoot;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: the root in slot 0 plus six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        // The root and the three expression-bound views get their tags cleared once mapping has
        // placed them in the array.
        this.boundRoot.setTag(null);
        this.rewardDialogCloseTv.setTag(null);
        this.rewardGiftNameTv.setTag(null);
        this.rewardGiftPicIv.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation, so the first executeBindings applies the
        // name, the image and the listener even if no setter was ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 alone already matches both masks
                // used in executeBindings (0x5 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Returns false for any ID other than prizeBean or click, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.prizeBean == variableId) {
            setPrizeBean((com.bravatro.xchat_android_core.room.bean.PrizeBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrizeBean(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeBean PrizeBean) {
        this.mPrizeBean = PrizeBean;
        synchronized(this) {
            // Bit 0x1 marks the prize as changed; the OR keeps bits set by other setters that are
            // still waiting for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prizeBean);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed, so only the close text's listener is updated
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a setter running at the same moment sets
            // its bit for the following pass, and that bit is not wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.PrizeBean prizeBean = mPrizeBean;
        android.view.View.OnClickListener click = mClick;
        java.lang.String prizeBeanPrizeImgUrl = null;
        java.lang.String prizeBeanPrizeName = null;

        // 0x5 covers the prize bit and the initial bit. For example, after only setPrizeBean the
        // mask is 0x1: 0x1 & 0x5 = 1, so text and image are rebound, while 0x1 & 0x6 = 0, so the
        // listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null prize leaves both strings null, so the name view and image view are given
                // null values rather than being skipped.
                if (prizeBean != null) {
                    // read prizeBean.prizeImgUrl
                    prizeBeanPrizeImgUrl = prizeBean.getPrizeImgUrl();
                    // read prizeBean.prizeName
                    prizeBeanPrizeName = prizeBean.getPrizeName();
                }
        }
        // 0x6 covers the click bit and the initial bit, so a null listener set through setClick is
        // also applied to the close text.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rewardDialogCloseTv.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardGiftNameTv, prizeBeanPrizeName);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.rewardGiftPicIv, prizeBeanPrizeImgUrl, false, null);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeBean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
