/*
 * Binds the KTV room title layout: it finds the layout's views through an id-to-slot map, passes
 * them to LayoutRoomTitleKtvBinding, and applies the click listener to the ID row and the title
 * text. setClick and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes the bits and sets the listener on both views. The constructor ends with
 * invalidateAll, so the listener, even if still null, is applied on the first pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleKtvBindingImpl extends LayoutRoomTitleKtvBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fourteen ids fill slots 3 to 16. Slots 0 to 2 hold the root, the title text and the ID
        // row, which are not found by id. The avatars are numbered in reverse: iv_avatar3 takes
        // slot 14 and iv_avatar1 slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.iv_room_lock, 4);
        sViewsWithIds.put(R.id.tv_room_no, 5);
        sViewsWithIds.put(R.id.tv_room_tag, 6);
        sViewsWithIds.put(R.id.vg_room_title_follow, 7);
        sViewsWithIds.put(R.id.vg_room_title_rule, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.room_more, 11);
        sViewsWithIds.put(R.id.tv_room_hot, 12);
        sViewsWithIds.put(R.id.vg_room_ranking, 13);
        sViewsWithIds.put(R.id.iv_avatar3, 14);
        sViewsWithIds.put(R.id.iv_avatar2, 15);
        sViewsWithIds.put(R.id.iv_avatar1, 16);
    }
    // variables
    public long mDirtyFlags = -1L;

    public LayoutRoomTitleKtvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleKtvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor declares its fields, not in slot
        // order. For example, ivAvatar1 comes from slot 16 and ivAvatar3 from slot 14, as the id
        // map above assigns them.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[16]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[15]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[6]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout) bindings[8]
            );
        // Clears the tags of the three views filled by slot rather than by id, then tags the root
        // with this binding.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending 0x1 bit is replaced, but 0x2 alone still
                // passes the 0x3 mask.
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
        // Only BR.click is accepted. Any other id returns false and leaves the flags unchanged, so
        // a caller can tell the variable does not belong to this layout.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are notified before the rebind is requested.
        notifyPropertyChanged(BR.click);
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
            // Copies and clears the flags while holding the lock. A setClick that runs during this
            // pass sets a new bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener click = mClick;

        // Example: setClick(listener) on a fresh binding leaves the flags at 0x3; 0x3 & 0x3 is
        // nonzero, so llId and tvRoomTitle both receive listener. A null listener clears their
        // click handlers.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }

}
