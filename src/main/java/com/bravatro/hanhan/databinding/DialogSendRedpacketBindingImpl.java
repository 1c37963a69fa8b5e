/*
 * Binds two variables, a RedPacketVm view model and a click listener, onto a layout with a
 * FrameLayout root and sixteen mapped views. setViewModel sets flag 0x1, setClick sets 0x2 and
 * invalidateAll sets 0x4, and each then schedules a rebind. executeBindings snapshots both
 * variables under the lock. When the click or full-rebind bit is set, it installs the one listener
 * on five views, so a single handler receives the clicks of all five.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogSendRedpacketBindingImpl extends DialogSendRedpacketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids cover indices 6 to 16 only. mapBindings fills 0 with the root and 1 to 5 from
        // views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_jd_count, 6);
        sViewsWithIds.put(R.id.et_packet_count, 7);
        sViewsWithIds.put(R.id.et_text, 8);
        sViewsWithIds.put(R.id.iv_is_pop_show, 9);
        sViewsWithIds.put(R.id.ll_room_show, 10);
        sViewsWithIds.put(R.id.rg_redpack, 11);
        sViewsWithIds.put(R.id.rv_app_red_pack_list, 12);
        sViewsWithIds.put(R.id.tv_app_red_pack_text, 13);
        sViewsWithIds.put(R.id.tv_gold, 14);
        sViewsWithIds.put(R.id.tv_tip_count, 15);
        sViewsWithIds.put(R.id.tv_tip_num, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogSendRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogSendRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not index order. Each cast's index, not its position,
        // decides which view a field receives.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the five views that receive the click listener.
        this.ivClose.setTag(null);
        this.tvSend.setTag(null);
        this.rbAll.setTag(null);
        this.rbRoom.setTag(null);
        this.rlSeleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above both variable bits. A fresh binding therefore
                // applies the listener even if setClick is never called.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // A value of another type throws a ClassCastException from this cast rather than
            // returning false.
            setViewModel((com.mellador.bibi.redpachet.viewmodel.RedPacketVm) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellador.bibi.redpachet.viewmodel.RedPacketVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any click or full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so this change reaches the
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellador.bibi.redpachet.viewmodel.RedPacketVm viewModel = mViewModel;
        android.view.View.OnClickListener click = mClick;

        // 0x6 tests the click and full-rebind bits. After setClick alone the flags are 0x2, and
        // 0x2 & 0x6 is non-zero. After setViewModel alone they are 0x1, and 0x1 & 0x6 is 0, so no
        // listener is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click clears the listeners on all five views.
            this.ivClose.setOnClickListener(click);
            this.tvSend.setOnClickListener(click);
            this.rbAll.setOnClickListener(click);
            this.rbRoom.setOnClickListener(click);
            this.rlSeleText.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
