/*
 * Holds the concrete binding for the room style item and pushes RoomDressInfo values into its
 * views. setDressInfo or invalidateAll set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits atomically, reads use, expireDays, icon and
 * name from the info, and applies visibility, image and text to the views. One computed visibility
 * controls both the frame and tvName, while the info's name goes to a separate text view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRoomStyleBindingImpl extends ItemRoomStyleBinding {

    /**
     * Has no included layouts, so sIncludes stays null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views found by id to binding slots 6 and 7, after the six tagged views in
        // slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_theme_card, 6);
        sViewsWithIds.put(R.id.style_play_btn, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final com.bravatro.xchat_android_library.widget.shape.ShapeTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemRoomStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots from the view tree, indexed as the constructor
        // below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemRoomStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class views come from slots 6, 4, 7 and 3, so cvThemeCard and stylePlayBtn are
        // the id-mapped views and frame and tvName are tagged ones.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The tagged views were located by their tags during mapping, and each is cleared here
        // once it is stored.
        this.frame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Forces one full pass of executeBindings, so the views reflect a null dress info even
        // before setDressInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything needs refreshing; assignment instead of OR discards any
                // earlier bits, which bit 0x2 already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, either a changed dress info or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dressInfo variable id is accepted; any other id leaves state unchanged and
        // returns false.
        if (BR.dressInfo == variableId) {
            setDressInfo((com.bravatro.xchat_android_core.room.bean.RoomDressInfo) variable);
        }
        else {
            // Reporting false lets callers tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDressInfo(@Nullable com.bravatro.xchat_android_core.room.bean.RoomDressInfo DressInfo) {
        this.mDressInfo = DressInfo;
        synchronized(this) {
            // Bit 0x1 marks a changed dress info; it is ORed so a pending full invalidation is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the dressInfo property before scheduling the rebind.
        notifyPropertyChanged(BR.dressInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // These defaults are what the views receive when dress info is null: hidden frame and
        // name, expiry label flag false, and null icon and name.
        long dirtyFlags = 0;
        java.lang.String DressInfoName = null;
        boolean DressInfoUse = false;
        boolean viewVisibleDressInfoExpireDaysincluded = false;
        java.lang.String mboundView2ExpireDaysText = null;
        java.lang.String DressInfoIcon = null;
        int frameAndroidVisibleVISIBLEViewGONE = 0;
        int DressInfoExpireDays = 0;
        // Flags are copied and zeroed under the lock, so changes made while bindings run set new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.RoomDressInfo DressInfo = mDressInfo;

        // Mask 0x3 matches either a changed dress info (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (DressInfo != null) {
                    // read DressInfo.use
                    DressInfoUse = DressInfo.isUse();
                    // read DressInfo.expireDays
                    DressInfoExpireDays = DressInfo.getExpireDays();
                    // read DressInfo.icon
                    DressInfoIcon = DressInfo.getIcon();
                    // read DressInfo.name
                    DressInfoName = DressInfo.getName();
                }
            // These bits are added only to the local copy; no later check in this method reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(DressInfoUse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // With use true, frame and tvName become VISIBLE; otherwise both become GONE.
                if(DressInfoUse) {
                    frameAndroidVisibleVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    frameAndroidVisibleVISIBLEViewGONE = android.view.View.GONE;
                }
                // read (DressInfo.expireDays > 0)
                viewVisibleDressInfoExpireDaysincluded = (DressInfoExpireDays) > (0);
                // Builds the label by concatenating two fixed escaped text fragments around the
                // day count; for example, expireDays 3 gives the first fragment, then 3, then the
                // second.
                mboundView2ExpireDaysText = "\u5269\u4e0b" + DressInfoExpireDays + "\u5929";
        }
            // Views are updated outside the lock, using only values computed above from a single
            // read of mDressInfo.
            if ((dirtyFlags & 0x3L) != 0) {
                this.frame.setVisibility(frameAndroidVisibleVISIBLEViewGONE);
                // Passes the icon string to the project adapter with false and null as its
                // remaining arguments.
                com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, DressInfoIcon, false, null);
                // Passes true only when expireDays is above zero; for example, 0 or a null info
                // gives false.
                com.bravatro.hanhan.bindadapter.ViewAdapter.viewVisible(this.mboundView2, viewVisibleDressInfoExpireDaysincluded);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2ExpireDaysText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DressInfoName);
                // Shares the frame's visibility value, so tvName is shown exactly when the dress
                // info is in use.
                this.tvName.setVisibility(frameAndroidVisibleVISIBLEViewGONE);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
