/*
 * Concrete binding for layout_room_title_fm: it collects the layout's views into an indexed array,
 * passes them to the abstract parent's constructor and applies one bindable value, a click
 * listener, to the title view. The mDirtyFlags bit mask is shared between the setters and
 * executeBindings and is touched only under the object's lock. Setters and invalidateAll set bits
 * and request a rebind, and executeBindings takes and clears the mask, then applies the listener
 * if a relevant bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleFmBindingImpl extends LayoutRoomTitleFmBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the title, are
        // not listed here because they are located through their tags, and the 17 slots cover
        // indices 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_ranking, 2);
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.tv_room_rank, 4);
        sViewsWithIds.put(R.id.tv_room_tag, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.iv_room_hot, 7);
        sViewsWithIds.put(R.id.tv_room_hot, 8);
        sViewsWithIds.put(R.id.iv_room_lock, 9);
        sViewsWithIds.put(R.id.tv_room_no, 10);
        sViewsWithIds.put(R.id.vg_room_title_follow, 11);
        sViewsWithIds.put(R.id.iv_room_follow, 12);
        sViewsWithIds.put(R.id.iv_fan_state, 13);
        sViewsWithIds.put(R.id.v_point, 14);
        sViewsWithIds.put(R.id.svga_fan, 15);
        sViewsWithIds.put(R.id.room_more, 16);
    }

    public LayoutRoomTitleFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the 17-slot array, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here; slot 2 becomes a nested binding only when that view was found, and otherwise null
        // is passed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[14]
            , (bindings[2] != null) ? com.bravatro.hanhan.databinding.FmIncloudContributelistBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Clears the tags used to find these views during mapping; setRootTag then marks the root
        // so the binding can be retrieved from it later.
        this.tvRoomTitle.setTag(null);
        this.vgRoomTitle.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings applies the listener even if
        // setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending click bit is dropped; the 0x2 bit alone
                // still makes executeBindings apply the current listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, click or full refresh, means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known; any other id returns false and its value is ignored,
        // and a non-listener value for click throws ClassCastException.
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
            // Example: after the constructor the mask is 0x2; this makes it 0x3, and
            // executeBindings then finds 0x3 & 0x3 nonzero and sets the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks registered on this binding about the new value before
        // the rebind is requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together under the lock means a setter running
            // meanwhile sets bits for a later pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // The mask 0x3 covers both the click bit and the full-refresh bit; a null listener is
        // still passed on, which removes any listener from the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRoomTitle.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
