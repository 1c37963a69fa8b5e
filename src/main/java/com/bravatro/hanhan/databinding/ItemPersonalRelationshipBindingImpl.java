/*
 * Concrete binding for the personal-relationship item: it maps the layout into an eight-slot
 * array, passes the named views to the base class and keeps one extra image as mboundView2. Its
 * one variable, data, is accepted through setVariable or setData. Dirty bit 0x2 drives
 * executeBindings, which loads the avatar with a default drawable at 62 by 62 and the second image
 * at 56 by 56 through ViewAdapter.loadThumbnail; both calls pass a null source. The constructor's
 * invalidateAll sets that bit, so the first binding pass runs the loads.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.RImageView;
import com.bravatro.xchat_android_core.user.UserRelationShipItem;

public class ItemPersonalRelationshipBindingImpl extends ItemPersonalRelationshipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 7 are views found by id; slots 0 to 2 (root, avatar, second image) are
        // located through their binding tags instead.
        sViewsWithIds.put(R.id.mRView, 3);
        sViewsWithIds.put(R.id.top1, 4);
        sViewsWithIds.put(R.id.top2, 5);
        sViewsWithIds.put(R.id.tv_send, 6);
        sViewsWithIds.put(R.id.mCheckBox, 7);
    }
    // views
    @NonNull
    public final ImageView mboundView2;

    public ItemPersonalRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPersonalRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RImageView) bindings[1]
            , (CheckBox) bindings[7]
            , (RView) bindings[3]
            , (CustomRatioConstraintLayout) bindings[0]
            , (RView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the binding tag that mapBindings used to find this view, so the tag is free at
        // run time.
        this.mAvatar.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root so a later bind() returns it instead of creating
        // another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before loading the images.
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
        // 24 is the generated id of the "data" variable
        if (BR.data == variableId) {
            setData((UserRelationShipItem) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UserRelationShipItem Data) {
        // Only stores the item; no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is either seen now or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Example: after construction dirtyFlags is 0x2, so 0x2 & 0x2 is nonzero and
                    // both thumbnails load; a second call with no invalidation reads 0 and does
                    // nothing.
                    ViewAdapter.loadThumbnail(this.mAvatar, null, AppCompatResources.getDrawable(mAvatar.getContext(), R.drawable.ic_rank_avatar_default), 62, 62);
                    ViewAdapter.loadThumbnail(this.mboundView2, null, null, 56, 56);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
