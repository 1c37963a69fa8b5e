/*
 * Concrete binding for the music player layout. The two-argument constructor has mapBindings
 * collect the root and the two id-marked views into a three-slot array. The array constructor then
 * passes those slots to the parent's fields. executeBindings only clears the dirty flags that
 * invalidateAll sets.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class AvroomMusicPlayerLayoutBindingImpl extends AvroomMusicPlayerLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so
        // R.id.music_player_icon lands in bindings[1] and becomes musicPlayerIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.music_player_icon, 1);
        sViewsWithIds.put(R.id.music_player_view, 2);
    }

    public AvroomMusicPlayerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AvroomMusicPlayerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.bravatro.hanhan.audio.widget.MusicPlayerIconView) bindings[1]
            , (com.bravatro.hanhan.audio.widget.MusicPlayerView) bindings[2]
            );
        this.mLlMusic.setTag(null);
        // Stores this binding as the root's tag so the library can later look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one pending bit; requestRebind then asks the base to schedule
                // executeBindings, which clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
