/*
 * Puts a MeCircleBean and a click listener onto a circle-content layout. The constructor gathers
 * the layout's views into an eight-slot array, passes them to the parent class, clears their tags
 * and marks everything dirty. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose inputs changed: bit 0x1 is the bean, 0x2 the listener, and 0x4 a
 * full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutCircleContentBindingImpl extends LayoutCircleContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 5 to 7 of the
        // bindings array. Slot 0 is the root, and slots 1 to 4 hold the views that the bindings
        // write to.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.expand_collapse, 5);
            sViewsWithIds.put(R.id.recycler_view, 6);
            sViewsWithIds.put(R.id.rl_circle_time, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCircleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7, so it must grow if the id table or the bound views
        // gain entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutCircleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the views with no
        // leftover binding markers.
        this.expand.setTag(null);
        this.expandableText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCircleSeeCount.setTag(null);
        this.tvCircleTime.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass fills every view even if no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value. Bit 0x4 falls inside both masks 0x5 and 0x6
                // used in executeBindings, so every branch runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a set or invalidate has happened since the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than meCircleInfo or click leaves the binding unchanged and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (BR.meCircleInfo == variableId) {
            setMeCircleInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeCircleInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean MeCircleInfo) {
        // The field is written outside the lock and only the dirty bit is set inside it.
        // executeBindings reads the field after taking the flags, so it sees this value or a newer
        // one.
        this.mMeCircleInfo = MeCircleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.meCircleInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so there are no observed fields and no
     * change can trigger a rebind through this path.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean meCircleInfo = mMeCircleInfo;
        android.view.View.OnClickListener click = mClick;
        long meCircleInfoCreateAt = 0L;
        java.lang.String meCircleInfoText = null;
        java.lang.String tvCircleSeeCountResourcesGetStringViewNumMeCircleInfoVisits = null;
        java.lang.String tvCircleSeeCountResourcesGetStringViewNum = null;
        long meCircleInfoVisits = 0L;

        // Runs when the bean changed or on a full refresh. With a null bean, the text stays null,
        // and visits and createAt stay 0, so the see-count shows the view_num prefix followed by
        // "0". With visits of 12, it shows the prefix followed by "12".
        if ((dirtyFlags & 0x5L) != 0) {



                if (meCircleInfo != null) {
                    // read meCircleInfo.createAt
                    meCircleInfoCreateAt = meCircleInfo.getCreateAt();
                    // read meCircleInfo.text
                    meCircleInfoText = meCircleInfo.getText();
                    // read meCircleInfo.visits
                    meCircleInfoVisits = meCircleInfo.getVisits();
                }


                // read tvCircleSeeCount.getResources().getString(R.string.view_num)
                tvCircleSeeCountResourcesGetStringViewNum = tvCircleSeeCount.getResources().getString(R.string.view_num);


                // read tvCircleSeeCount.getResources().getString(R.string.view_num) + meCircleInfo.visits
                tvCircleSeeCountResourcesGetStringViewNumMeCircleInfoVisits = tvCircleSeeCountResourcesGetStringViewNum + meCircleInfoVisits;
        }
        // Mask 0x6 means the listener changed or a full refresh. For example, calling only
        // setClick leaves the flags at 0x2, which swaps the listener and leaves every text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.expand.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the values computed in the first 0x5 block. That block runs under the same
            // condition, so these locals are never stale defaults when this branch runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, meCircleInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleSeeCount, tvCircleSeeCountResourcesGetStringViewNumMeCircleInfoVisits);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTime, meCircleInfoCreateAt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meCircleInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
