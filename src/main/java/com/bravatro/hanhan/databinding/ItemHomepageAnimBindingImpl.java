/*
 * Binds one homepage animation entry to its row: the item's animation name goes to a text view,
 * its picture to an image view, and a counter text view is shown or hidden by the remaining days
 * and given the item's expiry text. Setting the item or calling invalidateAll sets a bit in
 * mDirtyFlags under a lock and requests a rebind. executeBindings later takes and clears those
 * bits. When either of the two low bits is set, it reads the item once and pushes all four values
 * to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHomepageAnimBindingImpl extends ItemHomepageAnimBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the ids of views that no expression updates into slots 4 to 7 of the bindings array, so
     * mapBindings can place them by id. Slots 0 to 3 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_counters, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.item_homepage_anim_preview_tv, 7);
    }

    public ItemHomepageAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 8 views, one for each slot the other constructor reads,
        // and passes it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHomepageAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the four views that executeBindings writes to, now that mapBindings
        // has placed them in their slots.
        this.itemHomepageAnimNameTv.setTag(null);
        this.itemHomepageAnimPicIv.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCounters.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no item is ever set; with no
        // item they get null text and picture and a hidden counter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites any pending bits, which is enough
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, since the field starts with all bits set, until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the variable id of homePageAnimItem
        if (BR.homePageAnimItem == variableId) {
            // A value of another type makes this cast throw ClassCastException; an unknown id only
            // returns false.
            setHomePageAnimItem((com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomePageAnimItem(@Nullable com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo HomePageAnimItem) {
        // The field is written before the flag is raised, so the pass that picks up the flag reads
        // the new item.
        this.mHomePageAnimItem = HomePageAnimItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homePageAnimItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setter called while binding runs
            // raises a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String animationNameUtilsHomepageanimPico = null;
        java.lang.String mHomePageAnimItemPicture = null;
        boolean homePageAnimPlanGone = false;
        com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo homePageAnimItem = mHomePageAnimItem;
        int homePageAnimItemRemainingDay = 0;
        int androidVisibilityGoneHomePageAnimPlanGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and picture stay null and the remaining days stay 0,
                // which hides the counter below.
                if (homePageAnimItem != null) {
                    // read homePageAnimItem.picture
                    mHomePageAnimItemPicture = homePageAnimItem.getPicture();
                    // read homePageAnimItem.remainingDay
                    homePageAnimItemRemainingDay = homePageAnimItem.getRemainingDay();
                    // read homePageAnimItem.animationName
                    animationNameUtilsHomepageanimPico = homePageAnimItem.getAnimationName();
                }


                // read homePageAnimItem.remainingDay == 0
                homePageAnimPlanGone = (homePageAnimItemRemainingDay) == (0);
            // Records in the local copy which branch was taken: 0x8 for zero days, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(homePageAnimPlanGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read homePageAnimItem.remainingDay == 0 ? View.GONE : View.VISIBLE
                androidVisibilityGoneHomePageAnimPlanGone = homePageAnimPlanGone ? View.GONE : View.VISIBLE;
        }
        // Example: remainingDay 3 gives VISIBLE and the counter shows; remainingDay 0 gives GONE.
        // setDecorationExpiredTime still receives the whole item, null included, after the
        // visibility is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHomepageAnimNameTv, animationNameUtilsHomepageanimPico);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.itemHomepageAnimPicIv, mHomePageAnimItemPicture, false, null);
            this.tvCounters.setVisibility(androidVisibilityGoneHomePageAnimPlanGone);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.tvCounters, homePageAnimItem, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
