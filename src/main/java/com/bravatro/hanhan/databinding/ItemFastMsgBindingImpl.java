/*
 * Binds an Emoticon to a single VImageView root. setEmoticon marks a dirty bit and requests a
 * rebind. executeBindings later reads the emoticon's picture URL and passes it to
 * ViewAdapter.loadImage at 70 by 70. The dirty bits in mDirtyFlags are guarded by synchronizing on
 * this, and each executeBindings pass copies them and then clears them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemFastMsgBindingImpl extends ItemFastMsgBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.VImageView mboundView0;

    public ItemFastMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for the one root view, with no included layouts and
        // no extra ID lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemFastMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots are reserved, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.bravatro.hanhan.ui.widget.VImageView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 rather than ORing it in. The next pass then reloads the
                // image even if no emoticon was ever set.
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
        // Only BR.emoticon is accepted; any other id returns false. A value that is not an
        // Emoticon fails the cast.
        boolean variableSet = true;
        if (BR.emoticon == variableId) {
            setEmoticon((com.bravatro.xchat_android_core.room.face.Emoticon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmoticon(@Nullable com.bravatro.xchat_android_core.room.face.Emoticon Emoticon) {
        this.mEmoticon = Emoticon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emoticon);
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
        java.lang.String emoticonPicUrl = null;
        com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;

        // Mask 0x3 covers both the emoticon bit and the full-refresh bit. For example, after
        // setEmoticon the flags are 0x1, and 0x1 & 0x3 is nonzero, so the URL is read. A null
        // emoticon passes a null URL to the loader.
        if ((dirtyFlags & 0x3L) != 0) {


            if (emoticon != null) {
                // read emoticon.PicUrl
                emoticonPicUrl = emoticon.getPicUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView0, emoticonPicUrl, 70.0f, 70.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emoticon
        flag 1 (0x2L): null
    flag mapping end*/
}
