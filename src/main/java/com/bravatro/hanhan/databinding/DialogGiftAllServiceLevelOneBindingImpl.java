/*
 * Binds the level-one all-service gift dialog layout. Construction collects eight views into an
 * array, passes them to the superclass as typed fields, registers this binding on the root and
 * marks it dirty. A gift bean can be set by id or directly, but no view expression reads it, so
 * executeBindings only clears mDirtyFlags, which is always accessed under the instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.ui.widget.ScrollTextView;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class DialogGiftAllServiceLevelOneBindingImpl extends DialogGiftAllServiceLevelOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // seven ids need an array of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svg_gift_banner, 1);
        sViewsWithIds.put(R.id.avatarTLine, 2);
        sViewsWithIds.put(R.id.contentTLine, 3);
        sViewsWithIds.put(R.id.avatarSLine, 4);
        sViewsWithIds.put(R.id.avatarELine, 5);
        sViewsWithIds.put(R.id.senderAvatarIv, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }

    public DialogGiftAllServiceLevelOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-slot array with the views found
        // under the ids above, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogGiftAllServiceLevelOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: avatarELine sits in slot 5 but is passed first, because the
        // casts follow the superclass constructor's parameter order rather than slot order. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            , (RectLayout) bindings[0]
            , (RoundedImageView) bindings[6]
            , (AnimEffectView) bindings[1]
            , (ScrollTextView) bindings[7]
            );
        this.root.setTag(null);
        // Stores this binding on the root view's tag so it can be found again from the view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this replaces it with 0x2
        // and schedules the first rebind.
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
        // Only the giftBean id is accepted; any other id returns false. A non-null object of
        // another type under this id throws ClassCastException at the cast.
        if (BR.giftBean == variableId) {
            setGiftBean((AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean GiftBean) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mGiftBean = GiftBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
