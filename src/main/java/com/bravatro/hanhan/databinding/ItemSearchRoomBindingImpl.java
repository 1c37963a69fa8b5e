/*
 * Implements the search room item binding, tracking pending work in a dirty-flag word and copying
 * fields of a SearchRoomInfo into the item's views. The constructor maps the layout's views into
 * seven slots, clears their tags and marks everything dirty through invalidateAll.
 * setSearchRoomModel stores the model, sets its flag and requests a rebind; executeBindings later
 * takes and clears the flags under the lock and, if either flag is set, writes the avatar, online
 * count, owner nickname and title. Changes made inside the model after it is set are not observed,
 * so the setter has to be called again for the views to refresh.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemSearchRoomBindingImpl extends ItemSearchRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and placed in the given
        // slots: tv_room_id in slot 5 and tv_room_master in slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_id, 5);
        sViewsWithIds.put(R.id.tv_room_master, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots: 0 is the ConstraintLayout root, 1 the avatar, 2
        // the title, 3 the owner nickname, 4 the online count, and 5 and 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemSearchRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags on the views tied to expressions; tvRoomId and tvRoomMaster were
        // matched by id and keep their tags.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvRoomMasterName.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-binding flag; it falls inside the 0x3 mask that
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
        // Only BR.searchRoomModel is accepted; any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BR.searchRoomModel == variableId) {
            setSearchRoomModel((com.bravatro.xchat_android_core.room.bean.SearchRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchRoomModel(@Nullable com.bravatro.xchat_android_core.room.bean.SearchRoomInfo SearchRoomModel) {
        this.mSearchRoomModel = SearchRoomModel;
        synchronized(this) {
            // The lock guards mDirtyFlags against a concurrent executeBindings that is reading and
            // clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchRoomModel);
        // Schedules executeBindings rather than running it, so several sets before the next pass
        // lead to one pass that uses the latest model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (local field count 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a set that happens during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.SearchRoomInfo searchRoomModel = mSearchRoomModel;
        java.lang.String searchRoomModelNick = null;
        java.lang.String stringValueOfSearchRoomModelOnlineNum = null;
        int searchRoomModelOnlineNum = 0;
        java.lang.String searchRoomModelTitle = null;
        java.lang.String searchRoomModelAvatar = null;

        // 0x3 covers the model flag and the whole-binding flag, so either one refreshes all four
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the strings stay null and the count stays 0, so the online
                // count shows "0" and the other texts are set to null.
                if (searchRoomModel != null) {
                    // read searchRoomModel.title
                    searchRoomModelTitle = searchRoomModel.getTitle();
                    // read searchRoomModel.nick
                    searchRoomModelNick = searchRoomModel.getNick();
                    // read searchRoomModel.onlineNum
                    searchRoomModelOnlineNum = searchRoomModel.getOnlineNum();
                    // read searchRoomModel.avatar
                    searchRoomModelAvatar = searchRoomModel.getAvatar();
                }


                // read String.valueOf(searchRoomModel.onlineNum)
                stringValueOfSearchRoomModelOnlineNum = java.lang.String.valueOf(searchRoomModelOnlineNum);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar goes through the app's setAvatarUrl binding adapter; the texts go through
            // the library's TextViewBindingAdapter.setText.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, searchRoomModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNum, stringValueOfSearchRoomModelOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomMasterName, searchRoomModelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, searchRoomModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRoomModel
        flag 1 (0x2L): null
    flag mapping end*/
}
