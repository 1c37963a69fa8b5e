/*
 * Binds one MovieInfo to a swipeable movie-list row. setInfo marks bit 0x1 dirty and schedules a
 * rebind, and invalidateAll sets bit 0x2 instead. executeBindings later takes those bits, reads
 * the cover, duration, category names, share text, title and playing state, and pushes them into
 * the row's views. isPlaying() switches the title text, the title color and whether tvPlaying is
 * visible.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemMovieListBindingImpl extends ItemMovieListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expression: box_item goes to slot 7, btn_cancel to 8 and
     * btn_del to 9. mapBindings finds them by id, and they are handed to the superclass as they
     * are.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_item, 7);
        sViewsWithIds.put(R.id.btn_cancel, 8);
        sViewsWithIds.put(R.id.btn_del, 9);
    }
    /**
     * Slot 3 is not passed to the superclass, so it is kept here to receive the formatted
     * duration.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemMovieListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 is the root SwipeMenuLayout, 1 to 6 are the views with
        // binding expressions and 7 to 9 are the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMovieListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImg.setTag(null);
        this.llTag.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeContent.setTag(null);
        this.tvName.setTag(null);
        this.tvPlaying.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, then forces the first full bind; invalidateAll
        // replaces the all-ones start value of mDirtyFlags with 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.info == variableId) {
            setInfo((com.bravatro.xchat_android_core.room.bean.MovieInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.bravatro.xchat_android_core.room.bean.MovieInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Sets the bit under the same lock executeBindings uses; the views change only in the
            // later pass that requestRebind schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setInfo that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        long infoDuration = 0;
        java.lang.String[] infoCategoryNames = null;
        com.bravatro.xchat_android_core.room.bean.MovieInfo info = mInfo;
        int infoTitleAndroidColor = 0;
        java.lang.String playingMovieTitle = null;
        java.lang.String infoCover = null;
        boolean infoIsPlaying = false;
        java.lang.String infoShareText = null;
        java.lang.String formatVideoDuration = null;
        int tvPlayingVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info every value keeps its default (null texts and cover, duration
                // 0, isPlaying false), so the row is drawn as a non-playing item.
                if (info != null) {
                    // read info.categoryNames
                    infoCategoryNames = info.categoryNames;
                    // read info.cover
                    infoCover = info.cover;
                    // read info.duration
                    infoDuration = info.duration;
                    // read info.isPlaying()
                    infoIsPlaying = info.isPlaying();
                    // read info.getShareText()
                    infoShareText = info.getShareText();
                }

                // Records which side of each isPlaying() choice applies: 0x8, 0x20 and 0x80 when
                // playing, 0x4, 0x10 and 0x40 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoIsPlaying) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read info.duration formatted as seconds
                formatVideoDuration = TimeUtils.formatSecondDuration(infoDuration);
                // read info.isPlaying() ? View.VISIBLE : View.GONE
                tvPlayingVisibility = infoIsPlaying ? android.view.View.VISIBLE : android.view.View.GONE;
                // read info.isPlaying() ? @color/color_fff580 : @color/white
                infoTitleAndroidColor = getColorFromResource(this.tvTitle, infoIsPlaying ? R.color.color_fff580 : R.color.white);
        }
        // One of 0x10 or 0x20 is always set here, so the title is read on every pass, and only
        // 0x20 adds formatting. Example: a playing item titled "Dune" sets 0x20, so
        // playingMovieTitle becomes playing_movie_ with "Dune" filled in; a non-playing one sets
        // 0x10 and shows "Dune" unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

                if (info != null) {
                    // read info.title
                    infoTitle = info.title;
                }
            if ((dirtyFlags & 0x20L) != 0) {

                    // read tvTitle.getResources().getString(R.string.playing_movie_) formatted with info.title
                    playingMovieTitle = java.lang.String.format(this.tvTitle.getResources().getString(R.string.playing_movie_), infoTitle);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.isPlaying() ? formatted playing title : info.title
                infoTitle = infoIsPlaying ? playingMovieTitle : infoTitle;
        }
        // Applies everything in one pass: cover to ivImg, category names to llTag with type 1,
        // duration and share text, tvPlaying shown only while playing, and the title in
        // color_fff580 when playing or white otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivImg, infoCover, null);
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setGiftType(this.llTag, infoCategoryNames, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, formatVideoDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoShareText);
            this.tvPlaying.setVisibility(tvPlayingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
            this.tvTitle.setTextColor(infoTitleAndroidColor);
        }
    }
    /**
     * Bit 0x1 means a new info was set, bit 0x2 means a full rebind is needed.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
