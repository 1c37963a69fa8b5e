/*
 * Fills the hot room item from mHotInfo.room: the owner avatar as a thumbnail, plus title, nick
 * and online count as text. setHotInfo and invalidateAll set bits in mDirtyFlags under the
 * binding's lock and request a rebind. executeBindings takes and clears those bits, reads the room
 * through null checks, turns the online count into a string and then writes all four views
 * together.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemIndexHotComRoomBindingImpl extends ItemIndexHotComRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four views are looked up by id at slots 5 to 8; slots 0 to 4 come from binding tags, and
        // mapBindings gets an array size of 9 to hold them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tag, 5);
        sViewsWithIds.put(R.id.ll_room_valid, 6);
        sViewsWithIds.put(R.id.img_my_guard, 7);
        sViewsWithIds.put(R.id.img_pk_svg, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * 0x1 marks a new hotInfo and 0x2 a full invalidation; all bits start set until the
     * constructor's invalidateAll sets the word to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemIndexHotComRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemIndexHotComRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[7]
            , (RvSVGAImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears tags only on the tagged views; the id-only views at slots 5 to 8 are left alone.
        this.imgAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomNick.setTag(null);
        this.tvRoomOnline.setTag(null);
        this.tvRoomTitle.setTag(null);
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
        // Only hotInfo is handled; any other id returns false and changes nothing.
        if (BR.hotInfo == variableId) {
            setHotInfo((IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHotInfo(@Nullable IndexHotInfo HotInfo) {
        this.mHotInfo = HotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotInfo);
        // Called after the flag is set, so the requested rebind sees 0x1.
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
            // Flags are copied and zeroed in one locked step; a setHotInfo during the rebind sets
            // 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        IndexHotInfo hotInfo = mHotInfo;
        FunRoomInfo hotInfoRoomRoom = null;
        Integer hotInfoRoomRoomOnlineNum = null;
        String hotInfoRoomRoomUserAvatar = null;
        String stringValueOfHotInfoRoomRoomOnlineNum = null;
        String hotInfoRoomRoomTitle = null;
        String hotInfoRoomRoomNick = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (hotInfo != null) {
                    // read hotInfo.room
                    hotInfoRoomRoom = hotInfo.room;
                }

                // With no room, all four values stay null and the online count falls through as a
                // null Integer.
                if (hotInfoRoomRoom != null) {
                    // read hotInfo.room.title
                    hotInfoRoomRoomTitle = hotInfoRoomRoom.getTitle();
                    // read hotInfo.room.nick
                    hotInfoRoomRoomNick = hotInfoRoomRoom.getNick();
                    // read hotInfo.room.userAvatar
                    hotInfoRoomRoomUserAvatar = hotInfoRoomRoom.getUserAvatar();
                    // read hotInfo.room.onlineNum
                    hotInfoRoomRoomOnlineNum = hotInfoRoomRoom.getOnlineNum();
                }

                // a missing online count is shown as 0
                stringValueOfHotInfoRoomRoomOnlineNum = String.valueOf(ViewDataBinding.safeUnbox(hotInfoRoomRoomOnlineNum));
        }
        // Runs for either bit; a rebind with no hotInfo sets the texts to null and the online text
        // to "0".
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar address goes through loadThumbnail with the fixed sizes shown, null or
            // not.
            ViewAdapter.loadThumbnail(this.imgAvatar, hotInfoRoomRoomUserAvatar, null, 172, 171);
            TextViewBindingAdapter.setText(this.tvRoomNick, hotInfoRoomRoomNick);
            // Example: an onlineNum of 128 becomes "128".
            TextViewBindingAdapter.setText(this.tvRoomOnline, stringValueOfHotInfoRoomRoomOnlineNum);
            TextViewBindingAdapter.setText(this.tvRoomTitle, hotInfoRoomRoomTitle);
        }
    }
}
