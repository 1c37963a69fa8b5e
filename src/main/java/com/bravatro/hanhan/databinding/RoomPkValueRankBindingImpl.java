/*
 * Connects a list-style view model to this screen's pull-to-refresh layout and RecyclerView,
 * tracking what changed in the 64-bit mask mDirtyFlags. Three things set bits in that mask:
 * setting the view model, calling invalidateAll, or a change in one of the six observables
 * registered in executeBindings; the first two also ask for a rebind. onFieldChange routes each
 * observable change by its registration slot. executeBindings then copies and clears the mask
 * under the object's lock and pushes fresh values to RvAdapter.smartRefresh and
 * RvAdapter.bindRvData, with the bits that are set choosing which call runs. Every read and write
 * of the mask happens inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class RoomPkValueRankBindingImpl extends RoomPkValueRankBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0, 1
        // and 2 are not listed; the constructor reads them as the root, the refresh layout and the
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wings, 3);
        sViewsWithIds.put(R.id.bg_of_pic, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb_our_room_value, 6);
        sViewsWithIds.put(R.id.rbTheirRoomValue, 7);
        sViewsWithIds.put(R.id.white_bg, 8);
        sViewsWithIds.put(R.id.tv_pk_rank, 9);
        sViewsWithIds.put(R.id.tv_pk_value, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoomPkValueRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public RoomPkValueRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching the registration ids 0 to 5 used by
        // updateRegistration and onFieldChange. The array entries are passed in the order the base
        // constructor expects, which is not index order.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the three views that have no entry in sViewsWithIds: the root,
        // refresh and rvPkList.
        this.mboundView0.setTag(null);
        this.refresh.setTag(null);
        this.rvPkList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidateAll bit, so the first
        // executeBindings runs both bind calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops other pending bits. 0x100 lies in both
                // masks 0x181 and 0x1be, so both bind calls still run.
                mDirtyFlags = 0x100L;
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
        // Unknown ids fall through to false, so the caller can tell this binding does not hold
        // that variable.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The listener is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mClick.
        this.mClick = Click;
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 lies in both branch masks, so a new view model re-reads and re-registers every
            // observable on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the case
        // numbers here must match those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; any other fieldId returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock, so a change that arrives while binding sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when viewModel is null: null references, false flags and a
        // page size of 0, and they are handed to the adapters as they are.
        int viewModelPageSize = 0;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        java.lang.Throwable viewModelThrowableGet = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x1bf is the union of every bit the two branches below test: bits 0 to 5, 7 and 8.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 covers loading, viewModel and invalidateAll. For example, a loading change
            // alone sets 0x1, which passes this test but gives 0x1 & 0x1be = 0, so only the
            // refresh layout is updated.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Registers slot 0 on the current observable so its later changes reach
                // onChangeViewModelLoading; the call is made even when the reference is null.
                updateRegistration(0, viewModelLoading);

                // read viewModel.loading.get()
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }

            // 0x1be covers bits 1 to 5 plus viewModel and invalidateAll, so a change to any
            // list-related observable re-reads all of them together.
            if ((dirtyFlags & 0x1beL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                // Slots 1 to 5 must keep this order to match the cases in onFieldChange.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelRequesting);
                updateRegistration(4, viewModelThrowable);
                updateRegistration(5, viewModelData);

                // read viewModel.isLode.get()
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                // read viewModel.requesting.get()
                if (viewModelRequesting != null) {
                    viewModelRequestingGet = viewModelRequesting.get();
                }
                // read viewModel.throwable.get()
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Runs under the same 0x181 test as the reads above, so its arguments are the values
            // just read.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x1beL) != 0) {
            // Called under the same 0x1be test as the reads that fill its arguments.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.rvPkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.requesting
        flag 4 (0x10L): viewModel.throwable
        flag 5 (0x20L): viewModel.data
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
