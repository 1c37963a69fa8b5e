/*
 * Binds a NobleKnockAgreeBean to the noble knock agree layout. It loads the bean's room avatar
 * into the circular image and shows its title in the untagged text view. Flag bit 0x1 marks a
 * changed agreeInfo and bit 0x2 marks invalidateAll. executeBindings copies and clears the flags
 * under a lock and refreshes both views when either bit is set. For example, setAgreeInfo leaves
 * the flags at 0x1, and 0x1 & 0x3 is nonzero, so both views update.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityNobleKnockAgreeBindingImpl extends ActivityNobleKnockAgreeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The avatar and title take slots 1 and 2 without appearing in this table, so the
        // id-mapped buttons take slots 3 and 4.
        sViewsWithIds.put(R.id.tv_refuse, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityNobleKnockAgreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, avatar, title, refuse and agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNobleKnockAgreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes to tvAgree and bindings[3] to tvRefuse, which matches the ids in
        // sViewsWithIds; swapping them would swap the two buttons.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        // Tags on the bound views are cleared so they do not keep layout tags once the binding
        // owns them.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the first pass
                // refreshes the views even if agreeInfo was never set.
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
        // Only BR.agreeInfo is accepted, and any other id returns false with nothing changed; a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.agreeInfo == variableId) {
            setAgreeInfo((com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgreeInfo(@Nullable com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean AgreeInfo) {
        // The bean is stored before the dirty bit is set, so a pass that sees the bit also reads
        // the new value.
        this.mAgreeInfo = AgreeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this observable binding are told that agreeInfo changed, and then
        // executeBindings is scheduled.
        notifyPropertyChanged(BR.agreeInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setAgreeInfo made during this pass sets a
        // bit for the next pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAgreeInfoRoomAvatar = null;
        com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockAgreeBean agreeInfo = mAgreeInfo;
        java.lang.String agreeInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When agreeInfo is null, both strings stay null, so the avatar call gets a null URL
            // and the title text is set to null.
            if (agreeInfo != null) {
                androidxDatabindingViewDataBindingSafeUnboxAgreeInfoRoomAvatar = agreeInfo.getRoomAvatar();
                agreeInfoTitle = agreeInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL, a null third argument and 50 and 50 are passed to
            // ViewAdapter.loadThumbnail.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.ivAvatar, androidxDatabindingViewDataBindingSafeUnboxAgreeInfoRoomAvatar, null, 50, 50);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, agreeInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
