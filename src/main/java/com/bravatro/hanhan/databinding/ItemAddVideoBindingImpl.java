/*
 * Fills a video list item from a MovieInfo: a rounded cover image, a row of category tags, the
 * duration formatted from seconds, the share text and the title. setAddVideoInfo, or setVariable
 * with the addVideoInfo id, stores the item, sets a dirty bit and requests a rebind.
 * executeBindings later copies the bits, clears them, reads every field in one pass and pushes the
 * values through binding adapters. mDirtyFlags is shared by these calls and is only touched inside
 * synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 marks a new addVideoInfo and 0x2 marks a full invalidation; the starting
     * value of -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemAddVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, and finds no id-only views or included layouts
        // because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAddVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view
        // carries no leftover binding tag afterwards.
        this.ivCover.setTag(null);
        this.llTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShare.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every view is bound even before any MovieInfo is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; the 0x3 mask in
                // executeBindings still turns 0x2 into a full update.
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
        // Only the addVideoInfo id is accepted; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.addVideoInfo == variableId) {
            setAddVideoInfo((com.bravatro.xchat_android_core.room.bean.MovieInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddVideoInfo(@Nullable com.bravatro.xchat_android_core.room.bean.MovieInfo AddVideoInfo) {
        this.mAddVideoInfo = AddVideoInfo;
        synchronized(this) {
            // On a fresh binding this makes the flags 0x2 | 0x1 = 0x3; either bit leads to the
            // same full update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addVideoInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String addVideoInfoShareText = null;
        java.lang.String addVideoInfoCover = null;
        long addVideoInfoDuration = 0;
        java.lang.String timeDurationJavaLangString = null;
        java.lang.String[] addVideoInfoCategoryNames = null;
        com.bravatro.xchat_android_core.room.bean.MovieInfo addVideoInfo = mAddVideoInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every text, the cover and the category list stay null and
                // duration stays 0, so formatSecondDuration still runs with 0.
                if (addVideoInfo != null) {
                    // read addVideoInfo.title
                    title = addVideoInfo.title;
                    // read addVideoInfo.shareText
                    addVideoInfoShareText = addVideoInfo.getShareText();
                    // read addVideoInfo.cover
                    addVideoInfoCover = addVideoInfo.cover;
                    // read addVideoInfo.duration
                    addVideoInfoDuration = addVideoInfo.duration;
                    // read addVideoInfo.categoryNames
                    addVideoInfoCategoryNames = addVideoInfo.categoryNames;
                }
                // read TimeUtils.formatSecondDuration(addVideoInfo.duration)
                timeDurationJavaLangString = com.tordarel.utils.TimeUtils.formatSecondDuration(addVideoInfoDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setRoundUrl(this.ivCover, addVideoInfoCover);
            // The constant 1 is handed to setGiftType unchanged together with the category names.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setGiftType(this.llTag, addVideoInfoCategoryNames, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeDurationJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShare, addVideoInfoShareText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
