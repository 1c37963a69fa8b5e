/*
 * Implements the room binding: five slots hold the root, the avatar image, the badge image, the
 * title text and the guide ViewStub. setRoomInfo sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the bits under the lock, and if bit 0x1 or the full-refresh bit 0x2 is
 * set, it loads the avatar and badge images and sets the title. After that it runs the guide
 * layout's pending bindings whenever the stub has been inflated with a binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRecommendRoomBindingImpl extends ItemRecommendRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The stub has no binding expressions, so mapBindings finds it by its id and puts it in
        // slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vs_guide, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemRecommendRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the avatar, 2 the badge, 3 the title and 4 the guide stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemRecommendRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped while the super arguments are evaluated, so the base class receives
        // a ready proxy.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the proxy to this binding so a layout inflated from the stub later is tied to it.
        this.vsGuide.setContainingBinding(this);
        setRootTag(root);
        // Sets bit 0x2 so the first bind shows the current room info.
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
        // Only roomInfo is accepted, and other ids return false. A value that is not a FunRoomInfo
        // throws on the cast.
        if (BR.roomInfo == variableId) {
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a concurrent setRoomInfo mark the next pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoAvatar = null;
        java.lang.String roomInfoTitle = null;
        java.lang.String roomInfoBadge = null;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null room leaves all three strings null, so the title is cleared and both
                // image loaders receive null URLs.
                if (roomInfo != null) {
                    // read roomInfo.avatar
                    roomInfoAvatar = roomInfo.getAvatar();
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                    // read roomInfo.badge
                    roomInfoBadge = roomInfo.getBadge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through loadThumbnail with 110 and 110, and the badge goes through
            // loadImage.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.mboundView1, roomInfoAvatar, null, 110, 110);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.mboundView2, roomInfoBadge, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, roomInfoTitle);
        }
        // This sits outside the dirty check, so an inflated guide binding is brought up to date on
        // every pass, even when the room info is unchanged.
        if (this.vsGuide.getBinding() != null) {
            executeBindingsOn(this.vsGuide.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
