/*
 * Loads a GameInfo's icon into the linear item's ShapeableImageView. setGame writes mGame, ORs in
 * dirty bit 0x1, notifies BR.game observers and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings copies and clears the flags under the lock. When either bit was set, it reads
 * the game's icon and hands it to ViewAdapter.loadImage.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemGameInfoLinearBindingImpl extends ItemGameInfoLinearBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id here. mapBindings fills the two slots, root and image, from the
        // layout's own markup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemGameInfoLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGameInfoLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        // Clears the tag on the image view after it has been stored in mboundView1.
        this.mboundView1.setTag(null);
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
        if (BR.game == variableId) {
            setGame((com.bravatro.xchat_android_core.bean.GameInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.game, so the caller learns the variable is
            // not part of this layout.
            return variableSet;
    }

    public void setGame(@Nullable com.bravatro.xchat_android_core.bean.GameInfo Game) {
        this.mGame = Game;
        synchronized(this) {
            // Using OR preserves a 0x2 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.game);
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
            // Flags are read and reset in one locked step, so a setGame call made after this point
            // raises a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.GameInfo game = mGame;
        java.lang.String gameIcon = null;

        // Either bit in 0x3 triggers the load. For example, right after construction the flags are
        // 0x2 and 0x2 & 0x3 is 2, so the icon is applied. If mGame is null, loadImage receives a
        // null url.
        if ((dirtyFlags & 0x3L) != 0) {
                if (game != null) {
                    // read game.icon
                    gameIcon = game.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView1, gameIcon, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
