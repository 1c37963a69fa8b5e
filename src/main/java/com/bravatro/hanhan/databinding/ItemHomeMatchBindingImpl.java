/*
 * Binds a MatchInfo onto a match card: setInfo stores the value, sets dirty bit 0x1 and asks for a
 * rebind, and executeBindings later swaps mDirtyFlags to zero under the lock and pushes the user
 * and worker avatars and nicknames into the views. Bit 0x2 is set only by invalidateAll, which the
 * constructor calls, and only that bit loads the fixed SVGA animation, so a new info does not
 * reload it. Every read or write of mDirtyFlags is done inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHomeMatchBindingImpl extends ItemHomeMatchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root and collects 6 views into an array indexed 0 to 5, which the next
     * constructor reads by position; with both static tables null there are no included layouts or
     * id-only views.
     */
    public ItemHomeMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomeMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivAvatar.setTag(null);
        this.ivAvatarWork.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvSVGAImageView.setTag(null);
        this.textView30.setTag(null);
        // Links the root to this binding so it can be found again from the view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass both loads the SVGA and, since 0x2 also passes the 0x3
        // test, fills the avatars and texts even before any info is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is dropped, but 0x2 alone still passes
                // the 0x3 test, so the info views are rebound anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has swapped the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the "info" variable
        if (BR.info == variableId) {
            // A value of another type passed with this id throws ClassCastException.
            setInfo((com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the info property are told first, then a pass of executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever forces a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setInfo that lands during this pass sets a fresh bit
        // that survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo info = mInfo;
        java.lang.String infoUserAvatar = null;
        java.lang.String infoUserNick = null;
        java.lang.String infoWorkerAvatar = null;
        java.lang.String infoWorkerNick = null;

        // Example: after only setInfo, flags are 0x1; 0x1 & 0x3 is nonzero so texts and avatars
        // update, while 0x1 & 0x2 is zero so the SVGA is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info all four strings stay null, so the avatars fall back to
                // default_avatar and the texts are set to null.
                if (info != null) {
                    // read info.userNick
                    infoUserNick = info.getUserNick();
                    // read info.workerNick
                    infoWorkerNick = info.getWorkerNick();
                    // read info.workerAvatar
                    infoWorkerAvatar = info.getWorkerAvatar();
                    // read info.userAvatar
                    infoUserAvatar = info.getUserAvatar();
                }
                // Same test as the enclosing one, so it always holds at this point.
                if ((dirtyFlags & 0x3L) != 0) {

                    com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar, infoUserAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.default_avatar), null);
                    com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatarWork, infoWorkerAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatarWork.getContext(), R.drawable.default_avatar), null);
                    // mboundView5 shows the worker's nickname and textView30 the user's.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoWorkerNick);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, infoUserNick);
                }
        }
        // Runs only on bit 0x2, i.e. after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                com.bravatro.hanhan.avroom.binding.ViewAdapter.loadSvgaFromAssets(this.rvSVGAImageView, "SVGA/match_home.svga");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
