/*
 * Pushes a RoomVisitBean's avatar and nick into the room-visit row, batching updates through a bit
 * mask of dirty flags. Setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the mask under the instance lock. When bit 0x1 (bean changed) or 0x2
 * (full invalidate) is set, it reads the bean and calls the ViewAdapter binding adapters. The time
 * view is only located, never written here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ListItemRoomVisitBindingImpl extends ListItemRoomVisitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_time carries no binding expression, so it is found by id and given slot 3 of the
        // four-slot bindings array. Slots 0 to 2 are found through their binding tags.
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public ListItemRoomVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemRoomVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tag free for other
        // use.
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.tagsUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidate bit, so the first executeBindings
        // pass runs the adapters even before any bean is set.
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
            // Any set bit, including the initial invalidate, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.roomVisitBean == variableId) {
            setRoomVisitBean((com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean) variable);
        }
        else {
            // Unknown variable ids are reported as not handled and change no state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomVisitBean(@Nullable com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean RoomVisitBean) {
        this.mRoomVisitBean = RoomVisitBean;
        synchronized(this) {
            // The OR keeps any invalidate bit already pending. A null bean is allowed and later
            // feeds null nick and avatar to the adapters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomVisitBean);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a bit a setter raises after this
            // point is left for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomVisitBeanNick = null;
        com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean roomVisitBean = mRoomVisitBean;
        java.lang.String roomVisitBeanAvatar = null;

        // Example: after only setRoomVisitBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both values are read. After invalidateAll it is 0x2, which also passes. With a mask of
        // 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (roomVisitBean != null) {
                    // read roomVisitBean.nick
                    roomVisitBeanNick = roomVisitBean.getNick();
                    // read roomVisitBean.avatar
                    roomVisitBeanAvatar = roomVisitBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imageView, roomVisitBeanAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsUserName, roomVisitBeanNick, getColorFromResource(this.tagsUserName, R.color.color_262626), 14.0f);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the count passed up is 0), so this reports
        // every field change as unhandled.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomVisitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
