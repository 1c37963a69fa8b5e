/*
 * Fills the recent-search room row from an AttentionRoomInfo: the avatar URL, plus the title,
 * owner nick and online count as text. setSearchRoomModel or setVariable stores the model, sets
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings later takes and
 * clears the bits under lock. When either bit is set, it reads the model behind a null guard and
 * writes all four bound views. The room id and owner label views are located but get no values
 * here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRecentSearchRoomBindingImpl extends ItemRecentSearchRoomBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views carry no binding tag, so mapBindings places them by id into slots 5 and
        // 6.
        sViewsWithIds.put(R.id.tv_room_id, 5);
        sViewsWithIds.put(R.id.tv_room_master, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentSearchRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 root, 1 avatar, 2 title, 3 owner name, 4 online count, 5 room
        // id, 6 owner label. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemRecentSearchRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Binding tags are cleared only from the tagged views; the id-located ones in slots 5 and
        // 6 keep theirs.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOnlineNum.setTag(null);
        this.tvRoomMasterName.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit by now; invalidateAll narrows that to 0x2 and
        // schedules the first pass.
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
            // Returns true while a setter or invalidateAll has left a bit that no pass has cleared
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.searchRoomModel is handled; other ids return false. A value of another type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.searchRoomModel == variableId) {
            setSearchRoomModel((com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchRoomModel(@Nullable com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo SearchRoomModel) {
        this.mSearchRoomModel = SearchRoomModel;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.searchRoomModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so edits inside the AttentionRoomInfo object appear
        // only after the model is set again or invalidateAll runs.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock, so a model set during this pass
        // schedules another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchRoomModelOnlineNumToString = null;
        java.lang.String tvRoomTitleJavaLangStringSearchRoomModelTitle = null;
        java.lang.String tvOnlineNumJavaLangStringSearchRoomModelOnlineNum = null;
        java.lang.String tvRoomMasterNameJavaLangStringSearchRoomModelNick = null;
        int searchRoomModelOnlineNum = 0;
        java.lang.String searchRoomModelTitle = null;
        java.lang.String searchRoomModelNick = null;
        java.lang.String searchRoomModelAvatar = null;
        // The model is read once, so one pass uses a single object even if the setter replaces it
        // meanwhile.
        com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo searchRoomModel = mSearchRoomModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves title, nick and avatar null and onlineNum 0. The count is
                // always turned into text, so a null model shows "0", and an onlineNum of 128
                // shows "128".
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
                searchRoomModelOnlineNumToString = java.lang.String.valueOf(searchRoomModelOnlineNum);


                // read (searchRoomModel.title)
                tvRoomTitleJavaLangStringSearchRoomModelTitle = (searchRoomModelTitle);
                // read (searchRoomModel.nick)
                tvRoomMasterNameJavaLangStringSearchRoomModelNick = (searchRoomModelNick);
                // read (String.valueOf(searchRoomModel.onlineNum))
                tvOnlineNumJavaLangStringSearchRoomModelOnlineNum = (searchRoomModelOnlineNumToString);
        }
        // All views are rewritten whenever any bit is set; a missing title or nick reaches setText
        // as null, and a missing avatar reaches setAvatarUrl as null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, searchRoomModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNum, tvOnlineNumJavaLangStringSearchRoomModelOnlineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomMasterName, tvRoomMasterNameJavaLangStringSearchRoomModelNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomTitle, tvRoomTitleJavaLangStringSearchRoomModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchRoomModel
        flag 1 (0x2L): null
    flag mapping end*/
}
