/*
 * Binds one hot-room entry to a card: the entry's room supplies the title, owner nick, gender,
 * online count, avatar and tag picture, and these are pushed into seven views. Setting the entry
 * through setHotInfo or setVariable, or calling invalidateAll, marks dirty bits and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and redraws
 * every view in one pass. The dirty-bit field is the only state the setters and the bind pass
 * share, and every read or write of it is synchronized on the binding itself.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class ItemPersonRoomBindingImpl extends ItemPersonRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView nickView;
    @NonNull
    public final android.widget.TextView likeView;
    @NonNull
    public final android.widget.ImageView tagView;

    public ItemPersonRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's views in one pass into seven slots; the count must be one more than
        // the highest slot used below, since slot 6 holds the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemPersonRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (gender icon) and slot 1 (room avatar) go to the superclass, which holds them as
        // ivGender and ivRoomHeader; slots 0, 2, 4, 5 and 6 stay in this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            );
        // Each located view's tag is cleared because the layout's binding tags are only needed
        // while mapBindings searches for the views.
        this.ivGender.setTag(null);
        this.ivRoomHeader.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.nickView = (android.widget.TextView) bindings[4];
        this.nickView.setTag(null);
        this.likeView = (android.widget.TextView) bindings[5];
        this.likeView.setTag(null);
        this.tagView = (android.widget.ImageView) bindings[6];
        this.tagView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled with default values even before
        // any entry is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the flags rather than ORing into
                // them, and executeBindings catches it with the same 0x3 mask as a variable
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hotInfo id is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (BR.hotInfo == variableId) {
            setHotInfo((com.bravatro.xchat_android_core.home.IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotInfo(@Nullable com.bravatro.xchat_android_core.home.IndexHotInfo HotInfo) {
        this.mHotInfo = HotInfo;
        synchronized(this) {
            // Bit 0x1 marks a new entry; it is set under the same lock that executeBindings uses
            // to read and clear the flags, so a change made during a bind survives for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field-change callback returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen in one locked step, so bits set by a setter afterwards
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hotInfoRoomGender = 0;
        java.lang.String hotInfoRoomTitle = null;
        com.bravatro.xchat_android_core.home.IndexHotInfo hotInfo = mHotInfo;
        Drawable genderDrawable = null;
        java.lang.String hotInfoRoomAvatar = null;
        FunRoomInfo hotInfoRoom = null;
        boolean isMale = false;
        java.lang.String hotInfoRoomTagPict = null;
        java.lang.String hotInfoRoomNick = null;
        int onlineNum = 0;
        java.lang.Integer hotInfoRoomOnlineNum = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry or a null room leaves every value at its default: both text views
                // get null, the avatar and tag URLs are null and the online count ends up 0.
                if (hotInfo != null) {
                    hotInfoRoom = hotInfo.room;
                }


                if (hotInfoRoom != null) {
                    hotInfoRoomTitle = hotInfoRoom.getTitle();
                    hotInfoRoomNick = hotInfoRoom.getNick();
                    hotInfoRoomGender = hotInfoRoom.getGender();
                    hotInfoRoomOnlineNum = hotInfoRoom.getOnlineNum();
                    hotInfoRoomAvatar = hotInfoRoom.getAvatar();
                    hotInfoRoomTagPict = hotInfoRoom.getTagPict();
                }


                // gender 1 shows the male icon, anything else the female one
                isMale = hotInfoRoomGender == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(isMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // safeUnbox turns a null online count into 0, so a room whose getOnlineNum()
                // returns null is shown with 0.
                onlineNum = ViewDataBinding.safeUnbox(hotInfoRoomOnlineNum);

                // Example: gender 1 selects ic_male; gender 2, gender 0, or a missing room all
                // select ic_female.
                genderDrawable = isMale ? AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_male) : AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.ic_female);
        }


        if ((dirtyFlags & 0x3L) != 0) {

                // All six views are written whenever bit 0x1 or 0x2 is set, with no per-field
                // check, so any entry change redraws the whole card.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, genderDrawable);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivRoomHeader, hotInfoRoomAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, hotInfoRoomTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, hotInfoRoomNick);
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.likeView, onlineNum, 2, false);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.tagView, hotInfoRoomTagPict, false, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
