/*
 * Completes the fragment_homepage_anim binding by mapping eleven view slots, holding the bean and
 * the click listener, and redrawing from them when the dirty bits call for it. Bit 0x1 marks a new
 * bean, 0x2 a new listener and 0x4 a full invalidation. Each setter ORs in its bit, notifies
 * observers and calls requestRebind. executeBindings takes and clears the bits under the lock and
 * then updates only the views whose mask matches. The bean drives the boolean flags passed to
 * ViewAdapter.setAvatarUrl, the picture, the animation name, the expiry display and the text,
 * color and background of tvUse. The listener reaches only tvUse.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentHomepageAnimBindingImpl extends FragmentHomepageAnimBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 0 to 6 are absent from this table because they hold views with binding
        // expressions, which mapBindings locates without it.
        sViewsWithIds.put(R.id.rl_review, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.swipe_refresh, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
    }
    /**
     * -1 sets every bit until the constructor's invalidateAll overwrites the value with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.bravatro.hanhan.common.widget.StatusLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView5;

    public FragmentHomepageAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomepageAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Once mapped, each view bound by an expression has its tag reset to null. Afterwards the
        // root is tagged with this binding.
        this.homepageAnimPicIv.setTag(null);
        this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBubble.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        // Queues a first pass in which both the 0x5 mask and the 0x6 mask match, so every view is
        // filled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bits 0x1 and 0x2. 0x4 alone still matches
                // both masks in executeBindings.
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
        // Returns false for ids other than homePageAnimBean and click.
        boolean variableSet = true;
        // variable ids: 43 = homePageAnimBean, 20 = click
        if (BR.homePageAnimBean == variableId) {
            setHomePageAnimBean((com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo) variable);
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
    public void setHomePageAnimBean(@Nullable com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo HomePageAnimBean) {
        this.mHomePageAnimBean = HomePageAnimBean;
        // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homePageAnimBean);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // 0x2 limits the next pass to the listener block, since 0x2 & 0x5 is 0.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copying and clearing in one locked step means a setter that runs during this pass sets
        // its bit for the next pass, and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String useText = null;
        boolean viewModelHomePageAnimBeanInUse = false;
        Drawable useBackground = null;
        // Each field is read once into a local, so every view in this pass sees the same bean and
        // the same listener.
        com.bravatro.xchat_android_core.decoration.homepageanim.HomePageAnimInfo viewModelHomePageAnimBean = mHomePageAnimBean;
        java.lang.String viewModelHomePageAnimBeanAnimationName = null;
        java.lang.String viewModelHomePageAnimBeanPicture = null;
        android.view.View.OnClickListener clickVal = mClick;
        boolean hasHomePageAnimBean = false;
        int useTextColor = 0;
        boolean viewModelHomePageAnimBeanNull = false;

        // Worked case: after setHomePageAnimBean alone, dirtyFlags is 0x1. 0x1 & 0x5 is 1, so the
        // bean block runs, while 0x1 & 0x6 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            hasHomePageAnimBean = viewModelHomePageAnimBean != null;
            viewModelHomePageAnimBeanNull = viewModelHomePageAnimBean == null;
            // With a null bean the getters are skipped, which leaves the name and picture null and
            // inUse false.
            if (viewModelHomePageAnimBean != null) {
                viewModelHomePageAnimBeanAnimationName = viewModelHomePageAnimBean.getAnimationName();
                viewModelHomePageAnimBeanPicture = viewModelHomePageAnimBean.getPicture();
                viewModelHomePageAnimBeanInUse = viewModelHomePageAnimBean.getInUse();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These higher bits record the chosen branch in the local copy only, and mDirtyFlags
            // is left as it is.
            if (viewModelHomePageAnimBeanInUse) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            // Example: a bean whose getInUse() is true gives R.string.no_use, color_8c8c8c and
            // shape_stroke_gray_ring. A false value or a null bean gives R.string.use, white and
            // shape_app_color_gradient.
            useText = viewModelHomePageAnimBeanInUse ? tvUse.getResources().getString(R.string.no_use) : tvUse.getResources().getString(R.string.use);
            useTextColor = viewModelHomePageAnimBeanInUse ? getColorFromResource(tvUse, R.color.color_8c8c8c) : getColorFromResource(tvUse, R.color.white);
            useBackground = viewModelHomePageAnimBeanInUse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUse.getContext(), R.drawable.shape_stroke_gray_ring) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUse.getContext(), R.drawable.shape_app_color_gradient);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // hasHomePageAnimBean is passed for the picture, mboundView4, mboundView5 and
            // tvBubble, while mboundView1 gets the opposite value.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.homepageAnimPicIv, hasHomePageAnimBean);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.homepageAnimPicIv, viewModelHomePageAnimBeanPicture, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, viewModelHomePageAnimBeanNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView4, hasHomePageAnimBean);
            // Receives the bean itself, which may be null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.mboundView4, viewModelHomePageAnimBean, true);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, hasHomePageAnimBean);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.tvBubble, hasHomePageAnimBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBubble, viewModelHomePageAnimBeanAnimationName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUse, useBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUse, useText);
            // setTextColor takes the resolved color int, not the resource id.
            this.tvUse.setTextColor(useTextColor);
        }
        // 0x6 matches either a new listener or a full invalidation. A null listener is set too.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvUse.setOnClickListener(clickVal);
        }
    }
}
