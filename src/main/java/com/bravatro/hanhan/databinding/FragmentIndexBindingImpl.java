/*
 * Builds the FragmentIndexBinding for a fragment_index tree and keeps one click listener wired to
 * eight of its views. mapBindings fills 23 slots: slot 0 is the root FrameLayout, slots 1 to 8 are
 * the views that get the listener, and slots 9 to 22 come from sViewsWithIds. setClick stores the
 * listener, sets dirty bit 0 and asks for a rebind. executeBindings later takes mDirtyFlags under
 * the lock, and if bit 0 or the full-invalidation bit 1 is set, it applies the listener to all
 * eight views.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 9 to 22 are keyed by view id here; slots 1 to 8 are the views whose tags the
        // constructor resets and that receive the click listener.
        sViewsWithIds.put(R.id.group_home_action, 9);
        sViewsWithIds.put(R.id.group_home_play_action, 10);
        sViewsWithIds.put(R.id.ic_friend_wall, 11);
        sViewsWithIds.put(R.id.imgMsg, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tvMsgount, 15);
        sViewsWithIds.put(R.id.tvWallCount, 16);
        sViewsWithIds.put(R.id.v_guide_task_tip, 17);
        sViewsWithIds.put(R.id.vgNormal, 18);
        sViewsWithIds.put(R.id.vg_root, 19);
        sViewsWithIds.put(R.id.view_msg_guide, 20);
        sViewsWithIds.put(R.id.vp_content, 21);
        sViewsWithIds.put(R.id.vs_teenager, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slots appear out of
        // numeric order, for example slot 11 before slot 1. Slot 20 is wrapped with
        // ViewMsgCircleGuideFloatBinding.bind when present and passed as null otherwise. Slot 22
        // is wrapped in a ViewStubProxy so the stub can be inflated later.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[15]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , bindings[20] != null ? com.bravatro.hanhan.databinding.ViewMsgCircleGuideFloatBinding.bind((android.view.View) bindings[20]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgActivity.setTag(null);
        this.imgHome.setTag(null);
        this.imgSearch.setTag(null);
        this.imgRank.setTag(null);
        this.imgTask.setTag(null);
        this.llmsg.setTag(null);
        this.llFriendWall.setTag(null);
        this.ivSquareMusicBtn.setTag(null);
        // Links the stub proxy to this binding, so a binding created when the stub inflates is
        // tied to this one.
        this.vsTeenager.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-invalidation flag; executeBindings tests it together with bit
                // 0 through the 0x3 mask.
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
        if (BR.click == variableId) {
            // The cast throws ClassCastException if something other than an OnClickListener is
            // passed under BR.click; null is accepted.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // OR-ing keeps bit 1 if a full invalidation is still pending; for example, right after
        // construction the flags become 0x2 | 0x1 = 0x3.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read once and applied to every view, so all eight share the same listener; a
        // null listener is applied as well.
        android.view.View.OnClickListener click = mClick;

        // Example: flags of 0x1 after setClick, or 0x2 after invalidateAll, both pass the 0x3
        // mask, while 0 skips the block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgActivity.setOnClickListener(click);
            this.imgHome.setOnClickListener(click);
            this.imgSearch.setOnClickListener(click);
            this.imgRank.setOnClickListener(click);
            this.imgTask.setOnClickListener(click);
            this.llmsg.setOnClickListener(click);
            this.llFriendWall.setOnClickListener(click);
            this.ivSquareMusicBtn.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
