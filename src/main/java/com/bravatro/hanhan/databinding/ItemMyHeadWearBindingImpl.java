/*
 * Keeps the head wear item's views in step with mHeadWearInfo by tracking what changed in a bit
 * set, mDirtyFlags. Setting the variable, or calling invalidateAll, sets a bit and calls
 * requestRebind. executeBindings later swaps the bits out under the lock and, if flag 0 or flag 1
 * was set, pushes the name, the cover, the counter visibility and the expiry text into the views.
 * The constructor maps the inflated views into an eight-slot array, clears the tags of four of
 * them, and calls invalidateAll so the first pass always runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public class ItemMyHeadWearBindingImpl extends ItemMyHeadWearBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 4 to 7 are found by id. Slots 0 to 3
        // hold the root, cover, name and counter views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_counters, 4);
        sViewsWithIds.put(R.id.ll_no_user, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
    }

    public ItemMyHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of eight slots, matching the highest index, 7, that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemMyHeadWearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields of its
        // variable. Changes reach it only through the setter.
        super(bindingComponent, root, 0
            , (RvSVGAImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            );
        this.ivCarCover.setTag(null);
        this.rlRoot.setTag(null);
        this.tvCarName.setTag(null);
        this.tvCounters.setTag(null);
        // Stores this binding on the root view, which is how the static bind can find it again
        // later.
        setRootTag(root);
        // Ensures the views are filled on the first pass even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than OR-ing it. Since 0x2 falls inside the 0x3 mask that
                // executeBindings tests, a full refresh runs even while headWearInfo is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with a concurrent setter or with executeBindings
            // clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the generated id of the headWearInfo variable
        if (BR.headWearInfo == variableId) {
            setHeadWearInfo((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
        }
        else {
            // Any id other than headWearInfo is rejected by returning false, so callers can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadWearInfo(@Nullable com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo HeadWearInfo) {
        this.mHeadWearInfo = HeadWearInfo;
        synchronized(this) {
            // Marks flag 0 under the lock and leaves other pending bits in place, so an earlier
            // invalidateAll still takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headWearInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, consistent with the zero local field count passed to the
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter running after this point sets
            // a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headWearInfoHeadwearName = null;
        int headWearInfoStatus = 0;
        boolean headWearInfoStatusIs2 = false;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = mHeadWearInfo;
        int headWearInfoStatusMContentViewVISIBLEMContentViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null headWearInfo, the name stays null and the status stays 0, so the
                // counter text ends up visible and the name text is cleared.
                if (headWearInfo != null) {
                    // read headWearInfo.headwearName
                    headWearInfoHeadwearName = headWearInfo.getHeadwearName();
                    // read headWearInfo.status
                    headWearInfoStatus = headWearInfo.getStatus();
                }


                // read headWearInfo.status == 2
                headWearInfoStatusIs2 = (headWearInfoStatus) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(headWearInfoStatusIs2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read headWearInfo.status == 2 ? View.GONE : View.VISIBLE
                headWearInfoStatusMContentViewVISIBLEMContentViewGONE = ((headWearInfoStatusIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views are refreshed together, so any dirty bit in 0x3 causes the whole item
            // to rebind.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadHeadWearUrl(this.ivCarCover, headWearInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, headWearInfoHeadwearName);
            this.tvCounters.setVisibility(headWearInfoStatusMContentViewVISIBLEMContentViewGONE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.tvCounters, headWearInfo, false);
        }
    }
    /**
     * Starts with every bit set so that a pass before the constructor's invalidateAll would still
     * treat everything as dirty.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headWearInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): headWearInfo.status == 2 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): headWearInfo.status == 2 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
