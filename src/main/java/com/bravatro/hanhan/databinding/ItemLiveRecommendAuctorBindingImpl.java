/*
 * Fills in the recommended-item binding: six slots are mapped, five child views are passed to the
 * parent, and a FunRoomInfo drives the avatar image and title text. setRoomInfo marks bit 0x1 and
 * invalidateAll marks 0x2, and each then requests a rebind. executeBindings snapshots and clears
 * the mask under the lock and reads userAvatar and nick when the room info is not null. It then
 * hands the avatar URL to ViewAdapter.setAvatarUrl and the nick to the title. The background,
 * animation and SuperTextView are located but never written here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemLiveRecommendAuctorBindingImpl extends ItemLiveRecommendAuctorBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the three views that receive no bound values are listed by id. Slots 1 (avatar) and
        // 2 (title) are not in this table.
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.svga_anim, 4);
        sViewsWithIds.put(R.id.tv_find, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemLiveRecommendAuctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the avatar, 2 the title, 3 the background,
        // 4 the RvSVGAImageView and 5 the SuperTextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemLiveRecommendAuctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters, so slot 2, the title, is passed
        // last.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RvSVGAImageView) bindings[4]
                , (SuperTextView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        // The view tags of the avatar, the root and the title are reset to null after mapping.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The initial 0x2 request gives a first pass that sets the avatar and title, to null
        // values if no room info was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing. 0x2 alone still satisfies the 0x3 test, so a
            // pending room-info change is still applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles only BR.roomInfo and returns false for other ids. A value that is not a
        // FunRoomInfo throws ClassCastException.
        if (BR.roomInfo == variableId) {
            setRoomInfo((FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomInfo(@Nullable FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized (this) {
            // The room-info bit is set before the rebind is requested, so the next executeBindings
            // reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one synchronized block. A setRoomInfo that arrives
            // mid-pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FunRoomInfo roomInfo = mRoomInfo;
        String roomInfoUserAvatar = null;
        String roomInfoNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both strings stay null when roomInfo is null, and that null is what the views
                // receive.
                if (roomInfo != null) {
                    // read roomInfo.userAvatar
                    roomInfoUserAvatar = roomInfo.getUserAvatar();
                    // read roomInfo.nick
                    roomInfoNick = roomInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setRoomInfo the mask is 0x1, and 0x1 & 0x3 = 1, so the avatar and
            // title are both updated from the same snapshot of mRoomInfo.
            ViewAdapter.setAvatarUrl(this.ivAvatar, roomInfoUserAvatar);
            TextViewBindingAdapter.setText(this.tvTitle, roomInfoNick);
        }
    }
    // bit 0 (0x1L): roomInfo changed, bit 1 (0x2L): full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
