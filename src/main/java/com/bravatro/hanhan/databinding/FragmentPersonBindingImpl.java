/*
 * Connects the person fragment's layout to one click listener that is shared by fourteen views.
 * The first constructor collects 21 views into an array, and the second constructor hands them to
 * the base class in a fixed order. The binding keeps a single long of dirty bits. setClick and
 * invalidateAll set bits and ask for a rebind. executeBindings then reads and clears the bits
 * under the object lock and applies the listener whenever either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentPersonBindingImpl extends FragmentPersonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sends views that carry an id but no binding tag to slots 15–20 of the bindings array.
        // The tagged views fill slots 0–14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.banner_view, 16);
        sViewsWithIds.put(R.id.rv_fastRoomList, 17);
        sViewsWithIds.put(R.id.bv_message, 18);
        sViewsWithIds.put(R.id.mi_person_indicator, 19);
        sViewsWithIds.put(R.id.vp_person, 20);
    }
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, because slots 0 through 20 are all read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which is also why
        // onFieldChange always returns false. Each array index is paired with a base-class
        // parameter purely by position, so changing an index gives the view to a different field.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.zhpan.bannerview.BannerViewPager) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.bravatro.hanhan.ui.widget.BulletView) bindings[18]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.bravatro.hanhan.ui.widget.FixHorTouchSwipeRefreshLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            );
        // The tags used to find these views are cleared once mapping is done. setRootTag then
        // attaches this binding to the root view.
        this.aivTp1.setTag(null);
        this.aivTp2.setTag(null);
        this.aivTp3.setTag(null);
        this.boxPubChat.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tp1.setTag(null);
        this.tp2.setTag(null);
        this.tp3.setTag(null);
        this.tvPub.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp1Num.setTag(null);
        this.tvTp2Name.setTag(null);
        this.tvTp2Num.setTag(null);
        this.tvTp3Name.setTag(null);
        this.tvTp3Num.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings. That first pass
        // applies mClick even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. Nothing is
                // lost, because executeBindings tests the two bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, from a setClick or invalidateAll call up to the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted, and any other id returns false. A value that is not an
        // OnClickListener throws ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a setClick that arrives during
        // this pass raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;

        // 0x3 combines bit 0 (click changed) and bit 1 (full invalidation). Right after
        // construction the flags are 0x2, and after setClick they include 0x1; either way this
        // branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // All fourteen views get the very same listener, so the listener has to work out which
            // view was clicked by itself, for example from the view id.
            this.aivTp1.setOnClickListener(Click);
            this.aivTp2.setOnClickListener(Click);
            this.aivTp3.setOnClickListener(Click);
            this.boxPubChat.setOnClickListener(Click);
            this.tp1.setOnClickListener(Click);
            this.tp2.setOnClickListener(Click);
            this.tp3.setOnClickListener(Click);
            this.tvPub.setOnClickListener(Click);
            this.tvTp1Name.setOnClickListener(Click);
            this.tvTp1Num.setOnClickListener(Click);
            this.tvTp2Name.setOnClickListener(Click);
            this.tvTp2Num.setOnClickListener(Click);
            this.tvTp3Name.setOnClickListener(Click);
            this.tvTp3Num.setOnClickListener(Click);
        }
    }
}
