/*
 * Fills FragmentEntertainBinding's view fields from a 59-slot array built by mapBindings and keeps
 * one click listener applied to the clickable views. State lives in mDirtyFlags: bit 0x1 marks a
 * new listener from setClick, and bit 0x2 marks a full refresh from invalidateAll. Each write to
 * the flags takes the lock on this, then requestRebind schedules executeBindings. executeBindings
 * snapshots and clears the flags under the same lock and re-applies mClick to seventeen views when
 * either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentEntertainBindingImpl extends FragmentEntertainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 18 to 58 are listed here. Slots 0 to 17 are the views whose tags the
        // constructor clears, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_title_bar, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.iv_search, 20);
        sViewsWithIds.put(R.id.swipe_refresh, 21);
        sViewsWithIds.put(R.id.coordinator_layout, 22);
        sViewsWithIds.put(R.id.app_bar_layout, 23);
        sViewsWithIds.put(R.id.layout_top_party, 24);
        sViewsWithIds.put(R.id.v_bg, 25);
        sViewsWithIds.put(R.id.iv_angel_mark_1, 26);
        sViewsWithIds.put(R.id.img_pk_svg1, 27);
        sViewsWithIds.put(R.id.img_homeparty_pk_svg1, 28);
        sViewsWithIds.put(R.id.iv_tp1_decorator, 29);
        sViewsWithIds.put(R.id.iv_angel_mark_2, 30);
        sViewsWithIds.put(R.id.img_pk_svg2, 31);
        sViewsWithIds.put(R.id.img_homeparty_pk_svg2, 32);
        sViewsWithIds.put(R.id.iv_angel_mark_3, 33);
        sViewsWithIds.put(R.id.img_pk_svg3, 34);
        sViewsWithIds.put(R.id.img_homeparty_pk_svg3, 35);
        sViewsWithIds.put(R.id.bg1Iv, 36);
        sViewsWithIds.put(R.id.bg2Iv, 37);
        sViewsWithIds.put(R.id.bg3Iv, 38);
        sViewsWithIds.put(R.id.decorator1Iv, 39);
        sViewsWithIds.put(R.id.decorator2Iv, 40);
        sViewsWithIds.put(R.id.decorator3Iv, 41);
        sViewsWithIds.put(R.id.roomName1Tv, 42);
        sViewsWithIds.put(R.id.num1LL, 43);
        sViewsWithIds.put(R.id.signal1Iv, 44);
        sViewsWithIds.put(R.id.num1Tv, 45);
        sViewsWithIds.put(R.id.roomName2Tv, 46);
        sViewsWithIds.put(R.id.num2LL, 47);
        sViewsWithIds.put(R.id.signal2Iv, 48);
        sViewsWithIds.put(R.id.num2Tv, 49);
        sViewsWithIds.put(R.id.roomName3Tv, 50);
        sViewsWithIds.put(R.id.num3LL, 51);
        sViewsWithIds.put(R.id.signal3Iv, 52);
        sViewsWithIds.put(R.id.num3Tv, 53);
        sViewsWithIds.put(R.id.banner_view, 54);
        sViewsWithIds.put(R.id.layout_indicator, 55);
        sViewsWithIds.put(R.id.magic_indicator, 56);
        sViewsWithIds.put(R.id.sk_root, 57);
        sViewsWithIds.put(R.id.vp_room, 58);
    }

    public FragmentEntertainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 covers slots 0 through 58, the highest slot named above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public FragmentEntertainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that view. The arguments follow the parameter order
        // of FragmentEntertainBinding's constructor, not slot order; for example, appBarLayout
        // comes first but reads slot 23.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (com.zhpan.bannerview.BannerViewPager) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[32]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[35]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (com.bravatro.hanhan.avroom.widget.NestedScrollableHost) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.FrameLayout) bindings[57]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[58]
            );
        // Clears the tags on the eighteen views in slots 0 to 17 once they have been mapped, so
        // none of the views that binding expressions write to keeps a tag.
        this.imgRank.setTag(null);
        this.imgSearch.setTag(null);
        this.ivMineRoom.setTag(null);
        this.ivTrophy.setTag(null);
        this.mRootView.setTag(null);
        this.tp1.setTag(null);
        this.tp11.setTag(null);
        this.tp12.setTag(null);
        this.tp13.setTag(null);
        this.tp2.setTag(null);
        this.tp3.setTag(null);
        this.tvTp1HotNum.setTag(null);
        this.tvTp1Name.setTag(null);
        this.tvTp2HotNum.setTag(null);
        this.tvTp2Name.setTag(null);
        this.tvTp3HotNum.setTag(null);
        this.tvTp3Name.setTag(null);
        this.vgSearch.setTag(null);
        // Links the root to this binding. invalidateAll then queues the first pass, so mClick is
        // applied even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone makes executeBindings re-apply the current mClick.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after each
        // setClick or invalidateAll.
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
        // 20 is the binding id of the click variable
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is rejected, so a caller can tell that this binding has no variable
            // under that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener before raising bit 0x1, so the pass that follows reads the new value.
     * notifyPropertyChanged informs observers of the bindable click property, and requestRebind
     * schedules the pass rather than running it here. A null listener is accepted and pushed to
     * the views like any other.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so a field change never
     * triggers a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setClick that arrives during the
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setClick writes mClick before flagging under the lock, so a flag seen in the snapshot
        // guarantees this read sees the matching listener.
        android.view.View.OnClickListener click = mClick;

        // The 0x3 mask covers both bits. After setClick alone, flags are 0x1 and 0x1 & 0x3 = 1, so
        // every listed view gets the listener; after invalidateAll, 0x2 & 0x3 = 2, with the same
        // result. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // One shared listener is set on every view below; mRootView and the views mapped only
            // by id get none.
            this.imgRank.setOnClickListener(click);
            this.imgSearch.setOnClickListener(click);
            this.ivMineRoom.setOnClickListener(click);
            this.ivTrophy.setOnClickListener(click);
            this.tp1.setOnClickListener(click);
            this.tp11.setOnClickListener(click);
            this.tp12.setOnClickListener(click);
            this.tp13.setOnClickListener(click);
            this.tp2.setOnClickListener(click);
            this.tp3.setOnClickListener(click);
            this.tvTp1HotNum.setOnClickListener(click);
            this.tvTp1Name.setOnClickListener(click);
            this.tvTp2HotNum.setOnClickListener(click);
            this.tvTp2Name.setOnClickListener(click);
            this.tvTp3HotNum.setOnClickListener(click);
            this.tvTp3Name.setOnClickListener(click);
            this.vgSearch.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
