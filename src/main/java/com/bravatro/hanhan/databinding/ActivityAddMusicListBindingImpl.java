/*
 * Binds the music list layout's single variable, a View.OnClickListener, by setting that one
 * listener on twelve clickable views. Construction maps the inflated hierarchy into a 29-slot
 * array, pulls each view out by index, clears their tags and calls invalidateAll, so the first
 * executeBindings pass attaches the listener. After that, setClick or setVariable raises a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the object lock and
 * reapplies the listener when either bit is set. mDirtyFlags and mClick are the state these calls
 * share.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityAddMusicListBindingImpl extends ActivityAddMusicListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; these slots, 13 through
     * 28, belong to views found by id, while slots 0 through 12 belong to views found through
     * their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.image_bg maps to 13, and the constructor later casts bindings[13] to
        // ImageView and passes it as imageBg.
        sViewsWithIds.put(R.id.image_bg, 13);
        sViewsWithIds.put(R.id.transparent_view, 14);
        sViewsWithIds.put(R.id.title_layout, 15);
        sViewsWithIds.put(R.id.rl_my_music_title, 16);
        sViewsWithIds.put(R.id.rl_music_opera_batch, 17);
        sViewsWithIds.put(R.id.rl_music_info, 18);
        sViewsWithIds.put(R.id.play_all_music_iv, 19);
        sViewsWithIds.put(R.id.music_box_layout, 20);
        sViewsWithIds.put(R.id.music_player_iv, 21);
        sViewsWithIds.put(R.id.music_player_rsiv, 22);
        sViewsWithIds.put(R.id.song_name, 23);
        sViewsWithIds.put(R.id.artist_name, 24);
        sViewsWithIds.put(R.id.player_music_delete_iv, 25);
        sViewsWithIds.put(R.id.player_music_delete_tv, 26);
        sViewsWithIds.put(R.id.empty_bg, 27);
        sViewsWithIds.put(R.id.recycler_view, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAddMusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index 0 through 28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityAddMusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; 0 local fields
        // means no observable object is watched, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that located each of these views during mapping; only views in tag-found
        // slots appear in this list.
        this.addMusicBtn.setTag(null);
        this.backBtn.setTag(null);
        this.emptyLayoutMusicAdd.setTag(null);
        this.emptyLayoutMusicAddTv.setTag(null);
        this.llPlayerMusicDelete.setTag(null);
        // Slot 0 is the layout's root RelativeLayout; the base class has no field for it, so it is
        // held here and its tag is cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.modifyMusicDone.setTag(null);
        this.modifyMusicSelectAll.setTag(null);
        this.musicAdjustVoice.setTag(null);
        this.musicPlayPauseBtn.setTag(null);
        this.musicPlayerContent.setTag(null);
        this.playAllMusicTv.setTag(null);
        this.playMusicEditIv.setTag(null);
        // Stores this binding on the root view so a later bind call on that view returns this
        // instance.
        setRootTag(root);
        // Runs after all fields are set: the mDirtyFlags initializer has set every bit, and
        // invalidateAll replaces that value with 0x2. The first executeBindings therefore applies
        // the listener even if setClick is never called, in which case each view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is dropped, which is harmless
                // because executeBindings treats 0x2 the same as 0x1 through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, click or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.click; any other id leaves the binding untouched and returns
        // false, so the caller learns this layout has no such variable. A value that is not a
        // View.OnClickListener fails the cast.
        boolean variableSet = true;
        // 20 is the generated id of the "click" variable
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the bit is set under the lock, so a pass that sees 0x1 reads
        // this listener or a later one.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.click before the views are rewired.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setClick that arrives after
            // this point sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all twelve views get the same instance even if setClick runs mid-pass.
        android.view.View.OnClickListener click = mClick;
        // Example: after setClick the flags are 0x1, and 0x1 & 0x3 is 1, so every view is rewired;
        // with flags 0, nothing changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.addMusicBtn.setOnClickListener(click);
            this.backBtn.setOnClickListener(click);
            this.emptyLayoutMusicAdd.setOnClickListener(click);
            this.emptyLayoutMusicAddTv.setOnClickListener(click);
            this.llPlayerMusicDelete.setOnClickListener(click);
            this.modifyMusicDone.setOnClickListener(click);
            this.modifyMusicSelectAll.setOnClickListener(click);
            this.musicAdjustVoice.setOnClickListener(click);
            this.musicPlayPauseBtn.setOnClickListener(click);
            this.musicPlayerContent.setOnClickListener(click);
            this.playAllMusicTv.setOnClickListener(click);
            this.playMusicEditIv.setOnClickListener(click);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can invalidate the binding.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
