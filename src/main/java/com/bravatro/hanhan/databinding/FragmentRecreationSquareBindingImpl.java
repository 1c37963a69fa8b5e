/*
 * Concrete binding for the recreation square screen. The constructor resolves 25 view slots: slot
 * 0 is the root ConstraintLayout, slots 1 to 6 are the six clickable views found by their binding
 * tags, and slots 7 to 24 come from the id table. Only the click listener is bound. setClick sets
 * bit 0x1 and requests a rebind, and executeBindings assigns that listener to all six clickable
 * views whenever the click bit or the full-refresh bit 0x4 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentRecreationSquareBindingImpl extends FragmentRecreationSquareBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for views that are only referenced, not bound; slots 1 to 6 are missing
        // because those views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.square_app_bar, 8);
        sViewsWithIds.put(R.id.vgNormal, 9);
        sViewsWithIds.put(R.id.vgMatch, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.vg_match_empty, 12);
        sViewsWithIds.put(R.id.si_match_empty, 13);
        sViewsWithIds.put(R.id.imageView11, 14);
        sViewsWithIds.put(R.id.magic_indicator, 15);
        sViewsWithIds.put(R.id.banner_view, 16);
        sViewsWithIds.put(R.id.recTabIv, 17);
        sViewsWithIds.put(R.id.jyTabIv, 18);
        sViewsWithIds.put(R.id.gameTabIv, 19);
        sViewsWithIds.put(R.id.recIv, 20);
        sViewsWithIds.put(R.id.jyIv, 21);
        sViewsWithIds.put(R.id.gameIv, 22);
        sViewsWithIds.put(R.id.mViewPager, 23);
        sViewsWithIds.put(R.id.sk_root, 24);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentRecreationSquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentRecreationSquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: neither variable is watched for inner changes, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[11]
            , (BannerViewPager) bindings[16]
            , (AppCompatImageView) bindings[22]
            , (AppCompatImageView) bindings[19]
            , (ImageView) bindings[14]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[18]
            , (ViewPager2) bindings[23]
            , (MagicIndicator) bindings[15]
            , (AppCompatImageView) bindings[20]
            , (AppCompatImageView) bindings[17]
            , (SVGAImageView) bindings[13]
            , (FrameLayout) bindings[24]
            , (AppBarLayout) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (SVGAImageView) bindings[6]
            , (ImageView) bindings[2]
            , (SVGAImageView) bindings[5]
            , (ImageView) bindings[1]
            , (SVGAImageView) bindings[3]
            , (SVGAImageView) bindings[4]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[9]
            );
        // Only the root and the six bound views carry binding tags; clearing them after the lookup
        // frees the tag for other use.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vChat.setTag(null);
        this.vChatHor.setTag(null);
        this.vKtv.setTag(null);
        this.vKtvHor.setTag(null);
        this.vMatch.setTag(null);
        this.vShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and passes the 0x5 mask in executeBindings, so the
                // listener is applied on the first pass even while it is still null.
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
        // Accepts click and viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RecreationSquareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // Bit 0x1 alone passes the 0x5 mask, so the next pass reassigns the listener to all six
        // views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable RecreationSquareViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock; a setClick call made during binding sets
        // a new bit and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {

            // A non-null listener also makes each view clickable; a null one clears any earlier
            // listener.
            this.vChat.setOnClickListener(click);
            this.vChatHor.setOnClickListener(click);
            this.vKtv.setOnClickListener(click);
            this.vKtvHor.setOnClickListener(click);
            this.vMatch.setOnClickListener(click);
            this.vShop.setOnClickListener(click);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public  long mDirtyFlags = -1L;
}
