/*
 * Binds a PrizeVm to the jackpot dialog: a title TextView, the visibility of a second TextView,
 * and a RecyclerView filled through RvAdapter.bindRvData. Setting the view model, or a change in
 * one of its five observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads the view model,
 * re-registers listeners on its observables and updates only the views whose bits are set. Bits 0
 * to 3 feed the list, bit 4 feeds the title and visibility, and bits 5 and 6 feed both.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeVm;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class DialogBoxJackpotBindingImpl extends DialogBoxJackpotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; slots 0 to 3 hold the root, the two text views and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_list, 4);
        sViewsWithIds.put(R.id.rcvTop, 5);
        sViewsWithIds.put(R.id.rcvStart, 6);
        sViewsWithIds.put(R.id.rcvBottom, 7);
        sViewsWithIds.put(R.id.rcvEnd, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public DialogBoxJackpotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 10-slot array, indices 0 to 9, which the
        // second constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogBoxJackpotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can listen to, matching slots 0 to
        // 4 in onFieldChange; slot 3 supplies the RecyclerView and slot 4 the vg_list container.
        super(bindingComponent, root, 5
            , (ImageView) bindings[9]
            , (Space) bindings[7]
            , (Space) bindings[8]
            , (Space) bindings[6]
            , (Space) bindings[5]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which lies inside both the list mask 0x6f and the title mask
                // 0x70, so the next pass rebuilds both groups.
                mDirtyFlags = 0x40L;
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
        // Only viewModel is a variable of this layout; any other id returns false so the caller
        // knows it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((PrizeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrizeVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 5 (0x20) is in both masks, so a new view model, or null, refreshes the title,
            // the visibility and the list, and moves listener registrations to the new
            // observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration for that
        // observable; an unknown slot returns false and no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadData((ObservableArrayList<PrizeInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((ObservableArrayList<PrizeInfo>) object, fieldId);
            case 4 :
                return onChangeViewModelType((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList<PrizeInfo> ViewModelLoadData, int fieldId) {
        // Only a change reported as BR._all marks the list dirty; returning true lets the base
        // class schedule the rebind. The four handlers below follow the same pattern, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(ObservableArrayList<PrizeInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelType(ObservableInt ViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them in one locked step means a change that arrives
            // while binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrizeVm viewModel = mViewModel;
        ObservableArrayList<PrizeInfo> viewModelLoadData = null;
        ObservableBoolean viewModelIsLode = null;
        ObservableField<Throwable> viewModelThrowable = null;
        ObservableArrayList<PrizeInfo> viewModelData = null;
        ObservableInt viewModelType = null;
        boolean viewModelTypeIs3 = false;
        Throwable viewModelThrowableGet = null;
        int viewModelTypeVisibility = 0;
        String viewModelTypeTitle = null;
        int viewModelPageSize = 0;
        boolean viewModelIsLodeGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {

                if((dirtyFlags & 0x6fL) != 0) {

                        // With a null view model every local keeps its default: null lists, a
                        // false loading flag, a null error and a page size of 0.
                        if (viewModel != null) {
                            // read viewModel.loadData
                            viewModelLoadData = viewModel.loadData;
                            // read viewModel.isLode
                            viewModelIsLode = viewModel.isLode;
                            // read viewModel.throwable
                            viewModelThrowable = viewModel.throwable;
                            // read viewModel.data
                            viewModelData = viewModel.data;
                            // read viewModel.pageSize
                            viewModelPageSize = viewModel.pageSize;
                        }

                        // Registering on each pass moves the listener from the old observable to
                        // the current one; a null argument just drops the old listener.
                        updateRegistration(0, viewModelLoadData);
                        updateRegistration(1, viewModelIsLode);
                        updateRegistration(2, viewModelThrowable);
                        updateRegistration(3, viewModelData);

                        if (viewModelIsLode != null) {
                            // read viewModel.isLode.get()
                            viewModelIsLodeGet = viewModelIsLode.get();
                        }
                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = viewModelThrowable.get();
                        }
                }

                // Example: a change to type alone sets 0x10, which passes this mask but not 0x6f,
                // so the title and visibility are redone and the list is left as it is.
                if((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.type
                            viewModelType = viewModel.type;
                        }
                        // A null type observable counts as 0 in the test below, so it takes the
                        // not-3 branch.
                        updateRegistration(4, viewModelType);

                        // read viewModel.type.get() == 3
                        viewModelTypeIs3 = ((viewModelType != null) ? viewModelType.get() : 0) == 3;

                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelTypeIs3) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                        // read viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
                        viewModelTypeVisibility = ((viewModelTypeIs3) ? (View.VISIBLE) : (View.GONE));
                        // read viewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
                        viewModelTypeTitle = mboundView1.getResources().getString((viewModelTypeIs3) ? (R.string.str_magicball_jackpot) : (R.string.str_jackpot));
                }

        }
        // Example: type 3 gives the str_magicball_jackpot title and shows mboundView2; type 0,
        // type 1 or a null type gives str_jackpot and hides it with GONE, so it takes no space.
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTypeTitle);
            this.mboundView2.setVisibility(viewModelTypeVisibility);
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            // Passes the data and loadData lists, the current loading flag, the current error and
            // pageSize; the trailing null and five false values are fixed for this layout.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadData
        flag 1 (0x2L): viewModel.isLode
        flag 2 (0x4L): viewModel.throwable
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.type
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.type.get() == 3 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
        flag 10 (0x400L): viewModel.type.get() == 3 ? @string/str_magicball_jackpot : @string/str_jackpot
    flag mapping end*/
}
