/*
 * Fills the item_pk_value row from a PkValueInfo. The nickname goes into an unnamed TextView,
 * pkVal goes as decimal text into score, and the avatar URL goes into userAvatar through
 * ViewAdapter.setNomalUrl. setPkValueInfo stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later copies and clears the flags under the lock and rewrites all three
 * views when either bit is set. Bit 0x2 marks a full invalidation with no variable change.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;

public class ItemPkValueBindingImpl extends ItemPkValueBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the rank views are listed, at slots 4 to 6. Slots 1 to 3, the avatar, nickname and
        // score, are absent here yet are read from the array in the constructor. With the root at
        // slot 0 that makes seven slots.
        sViewsWithIds.put(R.id.rl_rank, 4);
        sViewsWithIds.put(R.id.iv_rank, 5);
        sViewsWithIds.put(R.id.tv_rank, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    public ItemPkValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPkValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: slot 5, then 4, 3, 6 and 1. Slot 2, the
        // nickname, is not passed and is stored below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (DMTextView) bindings[6]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the tags of the root and of the three views that executeBindings writes to. The
        // rank views keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.score.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from the 0x1 set by setPkValueInfo.
                // executeBindings tests both with the mask 0x3, so either one refreshes all three
                // views.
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
        // Only BR.PkValueInfo is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout. A matching id with an object that is not a
        // PkValueInfo fails at the cast.
        if (BR.PkValueInfo == variableId) {
            setPkValueInfo((PkValueInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPkValueInfo(@Nullable PkValueInfo PkValueInfo) {
        // Stores the value and sets bit 0x1 so the next executeBindings rewrites the views.
        // Property listeners are notified before the rebind is scheduled.
        this.mPkValueInfo = PkValueInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.PkValueInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String pkValueInfoPkValString = null;
        String pkValueInfoNickJavaLangString = null;
        String pkValueInfoAvatarJavaLangString = null;
        // The variable is read once into a local, so all three views in this pass are filled from
        // the same object.
        PkValueInfo pkValueInfo = mPkValueInfo;
        int pkValueInfoPkVal = 0;

        // Copies and zeroes the flags under the lock, so a change that arrives after this point
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null value the nickname and avatar stay null and pkVal stays 0, so the
                // score shows "0".
                if (pkValueInfo != null) {
                    // read pkValueInfo.nick
                    pkValueInfoNickJavaLangString = pkValueInfo.getNick();
                    // read pkValueInfo.avatar
                    pkValueInfoAvatarJavaLangString = pkValueInfo.getAvatar();
                    // read pkValueInfo.pkVal
                    pkValueInfoPkVal = pkValueInfo.getPkVal();
                }

                // Integer.toString gives plain decimal with no grouping: a pkVal of 1250 shows as
                // "1250", and -3 shows as "-3".
                pkValueInfoPkValString = Integer.toString(pkValueInfoPkVal);
        }
        // Uses the same mask as the read block, so views are written only in a pass where their
        // values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, pkValueInfoNickJavaLangString);
            TextViewBindingAdapter.setText(this.score, pkValueInfoPkValString);
            ViewAdapter.setNomalUrl(this.userAvatar, pkValueInfoAvatarJavaLangString, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkValueInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
