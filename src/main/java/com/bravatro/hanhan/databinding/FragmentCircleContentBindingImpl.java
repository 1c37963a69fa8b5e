/*
 * Binds the circle content layout to its single click listener and to two included-layout
 * bindings. mapBindings turns the view tree into a 24-slot array that feeds the superclass
 * constructor, and slots 5 and 6 hold the bindings of the includes nested in slots 1 and 4. State
 * lives in mDirtyFlags, guarded by this object's monitor. Setters and child-change callbacks set
 * bits and request a rebind. executeBindings then snapshots and clears those bits, reapplies the
 * listener when its bits are set, and always flushes both children.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentCircleContentBindingImpl extends FragmentCircleContentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include inside the view in slot 1 yields the binding stored in slot 5, and the one
        // inside slot 4 yields slot 6. The count of 24 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"layout_circle_info"},
            new int[] {5},
            new int[] {R.layout.layout_circle_info});
        sIncludes.setIncludes(4, 
            new String[] {"layout_circle_chat_hall_text"},
            new int[] {6},
            new int[] {R.layout.layout_circle_chat_hall_text});
        // Views that have an id but no binding tag get the fixed slots 7 through 23, so the
        // constructor can read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.box_recommend, 9);
        sViewsWithIds.put(R.id.bg_recommend, 10);
        sViewsWithIds.put(R.id.iv_recommend, 11);
        sViewsWithIds.put(R.id.tv_recommend_pic_num, 12);
        sViewsWithIds.put(R.id.iv_recommend_video_tag, 13);
        sViewsWithIds.put(R.id.tv_recommend_text, 14);
        sViewsWithIds.put(R.id.iv_recommend_avatar, 15);
        sViewsWithIds.put(R.id.tv_recommend_nick, 16);
        sViewsWithIds.put(R.id.rl_comments, 17);
        sViewsWithIds.put(R.id.circle_detail_tab, 18);
        sViewsWithIds.put(R.id.circle_detail_vp, 19);
        sViewsWithIds.put(R.id.rl_guide, 20);
        sViewsWithIds.put(R.id.fast_line_top, 21);
        sViewsWithIds.put(R.id.rv_fast_msg, 22);
        sViewsWithIds.put(R.id.fast_line_bottom, 23);
    }

    public FragmentCircleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the slot array that the next constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentCircleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, which are the two included bindings handled in
        // onFieldChange as ids 0 and 1. Each cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.ruffian.library.widget.RView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[18]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TargetSizeImageView) bindings[11]
            , (com.bravatro.hanhan.ui.widget.TargetSizeImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding) bindings[6]
            , (com.bravatro.hanhan.databinding.LayoutCircleInfoBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that marked bound views during mapping, since each view is now held in a
        // field.
        this.boxInfo.setTag(null);
        this.ivCloseGuide.setTag(null);
        // Registers each include as contained in this binding, whose executeBindings then flushes
        // it.
        setContainedBinding(this.layoutChat);
        setContainedBinding(this.layoutInfo);
        this.llBottomMessage.setTag(null);
        // this.root is the slot-0 field, while setRootTag receives the constructor parameter. That
        // parameter is the view that was bound, and this binding is stored on it.
        this.root.setTag(null);
        this.tvCircleCommentsArray.setTag(null);
        setRootTag(root);
        // The first pass then sees the full-rebind bit, so it applies the listener and flushes
        // both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags instead of ORing them: only the full-rebind bit remains, and
        // executeBindings's 0xc mask counts it like a click change.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated before the request, so the single rebind pass refreshes
        // them as well.
        layoutInfo.invalidateAll();
        layoutChat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags or either include's state is dirty. The
            // lock covers only the read of this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutChat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click id is recognised. Any other id stores nothing and returns false, which
        // tells the caller this layout does not declare that variable.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is set under the lock because executeBindings reads and clears the
            // flags from possibly another thread. The views change only when executeBindings runs,
            // or at once through executePendingBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
        layoutChat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutInfo and 1 is layoutChat. Returning true marks this binding
        // dirty, while false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((com.bravatro.hanhan.databinding.LayoutCircleInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutChat((com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutInfo(com.bravatro.hanhan.databinding.LayoutCircleInfoBinding LayoutInfo, int fieldId) {
        // Only a change reported as all fields of the child sets this bit. A single-property
        // change in the child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutChat(com.bravatro.hanhan.databinding.LayoutCircleChatHallTextBinding LayoutChat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0xc combines the click and full-rebind bits. After only setClick the snapshot is 0x4,
        // and 0x4 & 0xc is nonzero, so the listeners are reapplied. After only a layoutInfo change
        // the snapshot is 0x1, and 0x1 & 0xc is 0, so the listeners stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            // One listener serves these four targets, so it has to tell the clicks apart itself,
            // for example by view id.
            this.ivCloseGuide.setOnClickListener(click);
            this.layoutChat.setClick(click);
            this.layoutInfo.setClick(click);
            this.tvCircleCommentsArray.setOnClickListener(click);
        }
        // This runs unconditionally, so the includes apply their own dirty state even when no bit
        // of this binding was set.
        executeBindingsOn(layoutInfo);
        executeBindingsOn(layoutChat);
    }
    // bits: 0x1 layoutInfo, 0x2 layoutChat, 0x4 click, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
