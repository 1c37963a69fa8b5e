/*
 * Binds one PkRoomInfo onto a list-item layout. The constructor maps the view tree into a six-slot
 * array, passes the typed views to the superclass and schedules a first rebind. setItemInfo stores
 * the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, and when either bit is set it copies the avatar URL, gender,
 * guild name and title onto the views. No observable fields are tracked, so a change made inside a
 * PkRoomInfo only shows after setItemInfo or invalidateAll is called again.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FmPkRecordItemBindingImpl extends FmPkRecordItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 4 and 5 of the array that mapBindings builds; the constructor
        // casts bindings[4] to the image view and bindings[5] to the text view and passes both to
        // the superclass.
        sViewsWithIds.put(R.id.iv_result, 4);
        sViewsWithIds.put(R.id.one_more_pk, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FmPkRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 to 5, the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FmPkRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsName.setTag(null);
        this.unionName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view before any item is set. With itemInfo null the text is
        // null, gender is 0 and the guild text is hidden, because TextUtils.isEmpty(null) is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both this bit and the item bit 0x1 fall inside the 0x3 mask that executeBindings
                // tests, so either one causes a full rebind of all five view properties.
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
        if (BR.itemInfo == variableId) {
            setItemInfo((com.bravatro.xchat_android_core.room.pk.PkRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable com.bravatro.xchat_android_core.room.pk.PkRoomInfo ItemInfo) {
        this.mItemInfo = ItemInfo;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit, and the rebind is requested only after the
            // lock is released.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observable fields; the
        // local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItemInfo that arrives
            // during the pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemInfoGuildName = null;
        java.lang.String itemInfoTitle = null;
        int javaLangStringEmptyDescViewGONEViewVISIBLE = 0;
        java.lang.String itemInfoAvatarUrl = null;
        boolean javaLangStringEmptyDescItemInfoGuildName = false;
        int itemInfoGender = 0;

        // The field is read once, so the whole pass works from one item even if setItemInfo runs
        // at the same time.
        com.bravatro.xchat_android_core.room.pk.PkRoomInfo itemInfo = mItemInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemInfo != null) {
                    // read itemInfo.avatarUrl
                    itemInfoAvatarUrl = itemInfo.getAvatarUrl();
                    // read itemInfo.gender
                    itemInfoGender = itemInfo.getGender();
                    // read itemInfo.guildName
                    itemInfoGuildName = itemInfo.getGuildName();
                    // read itemInfo.title
                    itemInfoTitle = itemInfo.getTitle();
                }


                // read TextUtils.isEmpty(itemInfo.guildName)
                javaLangStringEmptyDescItemInfoGuildName = android.text.TextUtils.isEmpty(itemInfoGuildName);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringEmptyDescItemInfoGuildName) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(itemInfo.guildName) ? View.GONE : View.VISIBLE
                javaLangStringEmptyDescViewGONEViewVISIBLE = ((javaLangStringEmptyDescItemInfoGuildName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsName, itemInfoGender);
            // The color is looked up from resources on each bind and passed to setUserName along
            // with the title and 14.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsName, itemInfoTitle, getColorFromResource(this.tagsName, R.color.color_282828), 14.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unionName, itemInfoGuildName);
            // An empty or null guild name gives GONE, so the text takes no layout space; for
            // example "" gives GONE and "abc" gives VISIBLE.
            this.unionName.setVisibility(javaLangStringEmptyDescViewGONEViewVISIBLE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.userAvatar, itemInfoAvatarUrl, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
