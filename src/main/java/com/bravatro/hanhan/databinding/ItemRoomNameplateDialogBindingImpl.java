/*
 * Defers view updates for the nameplate item. setNameplateBean and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then passes the bean's pic to ViewAdapter.setNomalUrl for ivNameplateBg. Bit 0x1
 * marks a changed bean and bit 0x2 a full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemRoomNameplateDialogBindingImpl extends ItemRoomNameplateDialogBinding  {

    /**
     * Both stay null: the layout has no included layouts and no views found by ID alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRoomNameplateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views, the ConstraintLayout root at index 0 and the image view
        // at index 1. The other constructor reads them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemRoomNameplateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags of the mapped views once they are found; setRootTag then records this
        // binding on the root.
        this.ivNameplateBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs on the 0x2 flag, so the image is set once even if no bean is ever
        // supplied, and then with a null pic.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already makes executeBindings, which
                // tests the mask 0x3, refresh everything.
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
        // Any variable ID other than nameplateBean returns false, telling the caller the value was
        // not applied.
        if (BR.nameplateBean == variableId) {
            setNameplateBean((com.bravatro.xchat_android_core.room.bean.NameplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameplateBean(@Nullable com.bravatro.xchat_android_core.room.bean.NameplateBean NameplateBean) {
        this.mNameplateBean = NameplateBean;
        synchronized(this) {
            // ORing keeps any 0x2 refresh that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nameplateBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means flags set during this pass start
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.NameplateBean nameplateBean = mNameplateBean;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxNameplateBeanPic = null;

        // For example, after only setNameplateBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so pic is read. A null bean leaves the URL null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (nameplateBean != null) {
                    // read nameplateBean.pic
                    androidxDatabindingViewDataBindingSafeUnboxNameplateBeanPic = nameplateBean.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivNameplateBg, androidxDatabindingViewDataBindingSafeUnboxNameplateBeanPic, false, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameplateBean
        flag 1 (0x2L): null
    flag mapping end*/
}
