/*
 * Copies a HeadlineInfo's avatar, sender name and content into three views, and attaches one click
 * listener to both the publish image and the container. Each setter stores its variable, ORs in
 * its dirty bit and requests a rebind. executeBindings later takes the flags under the lock and
 * updates only the views whose inputs changed. Bit 0x1 is the click listener, 0x2 the headline
 * info and 0x4 a full invalidate, so each update checks its own variable's bit together with 0x4.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ViewHeadlineBindingImpl extends ViewHeadlineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the line and time views are listed. Slots 1 to 5 are filled by mapBindings without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_rob_line_v, 6);
        sViewsWithIds.put(R.id.headline_rob_time_iv, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ViewHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, five views that receive values or listeners, and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: the container is slot 2 and the publish
        // image is slot 1. Each cast must follow its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Every view that receives bound values has its tag cleared, including the two base fields
        // below.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.headlineRobPublishIv.setTag(null);
        this.headlineRobCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. On its own it passes both the 0x5 and 0x6 tests
                // in executeBindings, so every view is refreshed.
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
        boolean variableSet = true;
        // BR ids route a generic call to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing state.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.headlineInfo == variableId) {
            setHeadlineInfo((com.bravatro.xchat_android_core.room.bean.HeadlineInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is set under the lock. A rebind that sees the bit
        // therefore also sees the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the click property, then schedules executeBindings instead of
        // applying the listener now.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setHeadlineInfo(@Nullable com.bravatro.xchat_android_core.room.bean.HeadlineInfo HeadlineInfo) {
        this.mHeadlineInfo = HeadlineInfo;
        synchronized(this) {
            // Bit 0x2 covers the avatar and both texts. Passing null still sets it, so those views
            // are cleared on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headlineInfo);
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
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets its bit again and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the views are updated from one snapshot
        // even if a setter changes the fields meanwhile.
        android.view.View.OnClickListener click = mClick;
        com.bravatro.xchat_android_core.room.bean.HeadlineInfo headlineInfo = mHeadlineInfo;
        java.lang.String headlineInfoSenderAvatar = null;
        java.lang.String headlineInfoSenderName = null;
        java.lang.String headlineInfoHeadlineContent = null;

        // 0x6 means headlineInfo (0x2) or invalidate-all (0x4). After only setClick the flags are
        // 0x1, so 0x1 & 0x6 is 0 and the texts are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null headline (hideHeadlineInfo) clears the picture and both texts.
                if (headlineInfo != null) {
                    // read headlineInfo.senderAvatar
                    headlineInfoSenderAvatar = headlineInfo.getSenderAvatar();
                    // read headlineInfo.senderName
                    headlineInfoSenderName = headlineInfo.getSenderName();
                    // read headlineInfo.headlineContent
                    headlineInfoHeadlineContent = headlineInfo.getHeadlineContent();
                }
        }
        // 0x5 means click (0x1) or invalidate-all (0x4). A null listener removes click handling
        // from both views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headlineRobPublishIv.setOnClickListener(click);
            this.headlineRobCl.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Views 3, 4 and 5 are written only here, through ViewAdapter.setAvatarUrl and
            // TextViewBindingAdapter.setText. Changing what they show means changing this block
            // and its 0x6 test together.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3, headlineInfoSenderAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, headlineInfoSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, headlineInfoHeadlineContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): headlineInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
