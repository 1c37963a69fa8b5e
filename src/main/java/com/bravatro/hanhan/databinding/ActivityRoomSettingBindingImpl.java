/*
 * Concrete binding for the activity_room_setting layout, which declares no variables or
 * expressions. The static id map gives each of the forty-one id'd views a slot. The constructor
 * has mapBindings fill a 42-slot array from the view tree, casts each slot to its field type in
 * the order ActivityRoomSettingBinding expects, and marks everything dirty. Because nothing is
 * bound, executeBindings only resets the dirty flag, and setVariable and onFieldChange do no work.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityRoomSettingBindingImpl extends ActivityRoomSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no include slots to resolve.
        sIncludes = null;
        // Slots run 1 to 41 because slot 0 is the top LinearLayout. A new id'd view needs a new
        // slot here, a larger array size in the next constructor and a matching argument in the
        // call to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ll_room_header, 2);
        sViewsWithIds.put(R.id.room_header, 3);
        sViewsWithIds.put(R.id.ll_room_name, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.ll_room_theme, 7);
        sViewsWithIds.put(R.id.ll_fm_room_theme, 8);
        sViewsWithIds.put(R.id.label_layout, 9);
        sViewsWithIds.put(R.id.labels_text, 10);
        sViewsWithIds.put(R.id.labels_view, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.switch_room_lock, 13);
        sViewsWithIds.put(R.id.cl_room_password, 14);
        sViewsWithIds.put(R.id.tv_pwd_text, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.ll_room_greeting, 17);
        sViewsWithIds.put(R.id.tv_greeting_text, 18);
        sViewsWithIds.put(R.id.cl_admin_manager, 19);
        sViewsWithIds.put(R.id.tv_empty_admin, 20);
        sViewsWithIds.put(R.id.admin_manager, 21);
        sViewsWithIds.put(R.id.black_layout, 22);
        sViewsWithIds.put(R.id.tv_black_num, 23);
        sViewsWithIds.put(R.id.vg_mute_list, 24);
        sViewsWithIds.put(R.id.tv_mute_num, 25);
        sViewsWithIds.put(R.id.leave_mode_layout, 26);
        sViewsWithIds.put(R.id.vg_leave_mode, 27);
        sViewsWithIds.put(R.id.tv_leave_mode, 28);
        sViewsWithIds.put(R.id.tv_tips_leave_mode, 29);
        sViewsWithIds.put(R.id.switch_leave_mode, 30);
        sViewsWithIds.put(R.id.vg_gift_redpacket, 31);
        sViewsWithIds.put(R.id.tv_gift_redpacket_title, 32);
        sViewsWithIds.put(R.id.sw_red_packet, 33);
        sViewsWithIds.put(R.id.vg_interaction, 34);
        sViewsWithIds.put(R.id.tv_interaction_title, 35);
        sViewsWithIds.put(R.id.sw_interaction, 36);
        sViewsWithIds.put(R.id.vg_fm_micro_mode, 37);
        sViewsWithIds.put(R.id.tv_fm_micro_mode, 38);
        sViewsWithIds.put(R.id.vg_send_image, 39);
        sViewsWithIds.put(R.id.tv_send_image_title, 40);
        sViewsWithIds.put(R.id.sw_send_image, 41);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the forty-one mapped ids plus the top view in slot 0; mapBindings returns the
        // array the three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public ActivityRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parameter at that position; for example,
        // switch_room_lock maps to 13, so bindings[13] is cast to SwitchMaterial and becomes
        // switchRoomLock. A view of another type in the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.donkingliang.labels.LabelsView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[33]
            , (android.widget.Switch) bindings[41]
            , (android.widget.Switch) bindings[30]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.bravatro.hanhan.base.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the top view before setRootTag records this binding on the
        // root, so the library can later look the binding up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, which the library runs later on the UI
        // thread.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones and only executeBindings zeroes it, so this reports
            // pending work from construction until the first rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Holds the lock only to reset the flags; with nothing bound, no views are touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
