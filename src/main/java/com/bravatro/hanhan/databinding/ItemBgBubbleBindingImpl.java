/*
 * Fills the bubble item's picture, name and counter text from a BubbleInfo. setBubbleInfo stores
 * the item, sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads the item once, hides the counter text when its status is 2, and passes the
 * whole item to an adapter that formats the counter text. The views are written only when one of
 * those two bits was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemBgBubbleBindingImpl extends ItemBgBubbleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are not in this table; they are views that take expressions and are found
        // by their binding tags, while slot 0 is the root.
        sViewsWithIds.put(R.id.rl_url, 4);
        sViewsWithIds.put(R.id.ll_counters, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivPic;

    public ItemBgBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is one past the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemBgBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root RelativeLayout in slot 0 goes to the parent as rlRoot, so this class keeps only
        // ivPic as a field of its own.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.ivPic = (android.widget.ImageView) bindings[1];
        this.ivPic.setTag(null);
        // Clears the tags used to find these views once they are stored.
        this.rlRoot.setTag(null);
        this.tvCounters.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, separate from bit 0x1, which marks a new
                // bubbleInfo; both pass the mask 0x3.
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
        // Only BR.bubbleInfo is accepted; any other id returns false.
        if (BR.bubbleInfo == variableId) {
            setBubbleInfo((com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBubbleInfo(@Nullable com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo BubbleInfo) {
        this.mBubbleInfo = BubbleInfo;
        synchronized(this) {
            // ORs the bit in so that a pending full invalidation (0x2) survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bubbleInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String bubbleInfoPic = null;
        int tvCountersVisibility = 0;
        java.lang.String bubbleInfoName = null;
        com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo bubbleInfo = mBubbleInfo;
        boolean tvCountersVisibilityStatusTwo = false;
        int bubbleInfoStatus = 0;

        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock; changes made during
            // binding start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bubble leaves the picture and the name null and the status 0, so the
                // counter stays visible.
                if (bubbleInfo != null) {
                    // read BubbleInfo.pic
                    bubbleInfoPic = bubbleInfo.getPic();
                    // read BubbleInfo.name
                    bubbleInfoName = bubbleInfo.getName();
                    // read BubbleInfo.status
                    bubbleInfoStatus = bubbleInfo.getStatus();
                }


                // read BubbleInfo.status == 2
                tvCountersVisibilityStatusTwo = (bubbleInfoStatus) == (2);
            // Bits 0x8 and 0x4 record the status check, but the visibility below uses the boolean
            // directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvCountersVisibilityStatusTwo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read BubbleInfo.status == 2 ? 8 : 0
                tvCountersVisibility = ((tvCountersVisibilityStatusTwo) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes run together, only when the variable changed or everything was
            // invalidated.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivPic, bubbleInfoPic, false, null);
            this.tvCounters.setVisibility(tvCountersVisibility);
            // Receives the whole item, which may be null, instead of a single field, so the
            // adapter decides how the counter text is formed.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.tvCounters, bubbleInfo, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bubbleInfoName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
