/*
 * Fills a room item from IndexHotInfo.room: the avatar and tag images, the owner's nick in an
 * unnamed text view, the online count, and a title that collapses when empty. setHotInfo and
 * invalidateAll mark mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those flags under the lock and reads every room field once, checking hotInfo and hotInfo.room
 * for null. It then derives the title visibility and writes all views together. Any set bit in the
 * low two bits triggers the full write, so no single field is updated on its own.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemIndexHotPersonRoomBindingImpl extends ItemIndexHotPersonRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_live_tag has no binding expression, so this id table locates it at slot 6 instead of
        // a binding tag.
        sViewsWithIds.put(R.id.tv_live_tag, 6);
    }
    /**
     * The root layout is kept only so that its binding tag can be cleared.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Shows hotInfo.room.nick; it has no field in the base class, so this class holds it.
     */
    @NonNull
    public final TextView mboundView2;

    public ItemIndexHotPersonRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 cover, 2 nick, 3 title, 4 tag image, 5 online, 6 live tag, which
        // match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemIndexHotPersonRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the binding tags once mapping is done; tvLiveTag was found by id, so it has no
        // tag to clear.
        this.ivCover.setTag(null);
        this.ivTag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOnline.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so a new item shows empty views
        // until hotInfo is set and bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with 0x1 it forms the 0x3 mask that
                // executeBindings tests.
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
        if (BR.hotInfo == variableId) {
            setHotInfo((IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            // True only when variableId was hotInfo.
            return variableSet;
    }

    public void setHotInfo(@Nullable IndexHotInfo HotInfo) {
        this.mHotInfo = HotInfo;
        synchronized(this) {
            // Sets the hotInfo bit under the same lock that executeBindings uses. A set that lands
            // during a pass is therefore not lost, because the pass has already cleared its copy
            // and this bit starts the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's hotInfo property before the rebind is scheduled.
        notifyPropertyChanged(BR.hotInfo);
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
            // Copying and then zeroing the flags under the lock lets later changes set bits for a
            // new pass without this pass erasing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hotInfoRoomUserAvatar = null;
        Integer hotInfoRoomOnlineNum = null;
        int hotInfoRoomOnlineNumValue = 0;
        boolean hotInfoRoomTitleIsEmpty = false;
        FunRoomInfo hotInfoRoom = null;
        String hotInfoRoomTagPict = null;
        IndexHotInfo hotInfo = mHotInfo;
        String hotInfoRoomNick = null;
        int roomTitleVisibility = 0;
        String hotInfoRoomTitle = null;

        // Both 0x1 (hotInfo set) and 0x2 (invalidateAll) recompute every value; the all-ones start
        // value also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hotInfo != null) {
                    // read hotInfo.room
                    hotInfoRoom = hotInfo.room;
                }


                // If hotInfo or its room is null, every string stays null and the online count
                // stays null.
                if (hotInfoRoom != null) {
                    // read hotInfo.room.nick
                    hotInfoRoomNick = hotInfoRoom.getNick();
                    // read hotInfo.room.userAvatar
                    hotInfoRoomUserAvatar = hotInfoRoom.getUserAvatar();
                    // read hotInfo.room.onlineNum
                    hotInfoRoomOnlineNum = hotInfoRoom.getOnlineNum();
                    // read hotInfo.room.tagPict
                    hotInfoRoomTagPict = hotInfoRoom.getTagPict();
                    // read hotInfo.room.title
                    hotInfoRoomTitle = hotInfoRoom.getTitle();
                }


                // read ViewDataBinding.safeUnbox(hotInfo.room.onlineNum)
                hotInfoRoomOnlineNumValue = ViewDataBinding.safeUnbox(hotInfoRoomOnlineNum);
                // read TextUtils.isEmpty(hotInfo.room.title)
                hotInfoRoomTitleIsEmpty = TextUtils.isEmpty(hotInfoRoomTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(hotInfoRoomTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(hotInfo.room.title) ? View.GONE : View.VISIBLE
                roomTitleVisibility = ((hotInfoRoomTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null URLs are still passed on, so the adapters also run for an item with no room.
            ViewAdapter.loadThumbnail(this.ivCover, hotInfoRoomUserAvatar, null, 180, 180);
            ViewAdapter.loadImage(this.ivTag, hotInfoRoomTagPict, null);
            TextViewBindingAdapter.setText(this.mboundView2, hotInfoRoomNick);
            // The count arrives as a primitive int; safeUnbox has already turned a missing count
            // into 0.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvOnline, hotInfoRoomOnlineNumValue, 2, false);
            TextViewBindingAdapter.setText(this.tvTitle, hotInfoRoomTitle);
            // Example: a title of null or "" makes TextUtils.isEmpty true, so tvTitle gets
            // View.GONE; a title of "Night chat" gives View.VISIBLE and shows that text.
            this.tvTitle.setVisibility(roomTitleVisibility);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(hotInfo.room.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(hotInfo.room.title) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
