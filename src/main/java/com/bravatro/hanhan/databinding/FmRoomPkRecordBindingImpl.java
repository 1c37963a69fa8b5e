/*
 * Binds a paged-list view model to a pull-to-refresh layout and a RecyclerView. The constructor
 * maps the inflated views into six slots and calls invalidateAll. setViewModel and the six
 * onChange handlers record what changed by OR-ing bits into mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, re-reads the view model's fields and re-registers
 * its observables in slots 0 to 5. It then calls RvAdapter.bindRvData, RvAdapter.smartRefresh or
 * both, depending on which bits were set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FmRoomPkRecordBindingImpl extends FmRoomPkRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the bindings array: back to 3, title to 4, ll_picker to 5.
        // Slots 0 to 2 (container, refresh, pkList) have no entry here and are found by
        // mapBindings from the layout's binding tags, which is why the constructor clears those
        // three tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ll_picker, 5);
    }

    public FmRoomPkRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 6-entry array whose indexes are
        // the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FmRoomPkRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching ids 0 to 5 in onFieldChange and
        // updateRegistration. The casts pick views by slot, in the order back(3), container(0),
        // ll_picker(5), pkList(2), refresh(1), title(4).
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Once mapBindings has found these views, their binding tags are cleared.
        this.container.setTag(null);
        this.pkList.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (flag 7) falls inside both masks used by executeBindings, 0xc1 and 0xfe, so
                // this forces a full rebind. Plain assignment is enough because this bit already
                // covers every other one.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not yet consumed some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        // The field is stored before the flag is raised so the next executeBindings reads the new
        // model. Bit 0x40 lies in both 0xc1 and 0xfe, so swapping the model refreshes both the
        // refresh layout and the list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and it
        // picks both the cast and the dirty bit. An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadDataEnd((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((ObservableArrayList) object, fieldId);
            case 4 :
                return onChangeViewModelLoadData((ObservableArrayList) object, fieldId);
            case 5 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Returning true tells the base
        // class to schedule a rebind. Bit 0x1 lies only in mask 0xc1, so it reruns smartRefresh
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in mask 0xfe, so a change reruns bindRvData but not smartRefresh. The same
     * holds for bits 0x4, 0x8, 0x10 and 0x20 below.
     */
    public final boolean onChangeViewModelLoadDataEnd(ObservableBoolean ViewModelLoadDataEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(ObservableArrayList ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(ObservableArrayList ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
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
        // Flags are read and zeroed under the same lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        int viewModelPageSize = 0;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoadDataEnd = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadDataEnd = false;
        java.lang.Throwable androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode = false;

        // 0xff covers all eight flags. When none is set, the reads are skipped and neither branch
        // below runs.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), viewModel (0x40) and full rebind (0x80). For example, if only
            // data is dirty (0x8), then 0x8 & 0xc1 is 0 and this block is skipped, while 0x8 &
            // 0xfe is 0x8 and the list block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // This runs even when the value is null, so slot 0 always follows the current
                    // view model rather than a replaced one.
                    updateRegistration(0, viewModelLoading);


                    // With no view model or no loading field, the unboxed value stays false.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                    }
            }
            // 0xfe is every bit except loading, so a loading change alone never re-reads the list
            // fields.
            if ((dirtyFlags & 0xfeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadDataEnd
                        viewModelLoadDataEnd = viewModel.loadDataEnd;
                        // read viewModel.loadMoreListener
                        viewModelLoadMoreListener = viewModel.loadMoreListener;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.isLode
                        viewModelIsLode = viewModel.isLode;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Slots 1 to 5 are re-registered in the same order onFieldChange decodes them,
                    // so a change in, say, throwable comes back as slot 2.
                    updateRegistration(1, viewModelLoadDataEnd);
                    updateRegistration(2, viewModelThrowable);
                    updateRegistration(3, viewModelData);
                    updateRegistration(4, viewModelLoadData);
                    updateRegistration(5, viewModelIsLode);


                    // Null observables leave the defaults: false for loadDataEnd and isLode, and
                    // null for throwable.
                    if (viewModelLoadDataEnd != null) {
                        // read viewModel.loadDataEnd.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadDataEnd = viewModelLoadDataEnd.get();
                    }
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable = viewModelThrowable.get();
                    }
                    if (viewModelIsLode != null) {
                        // read viewModel.isLode.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode = viewModelIsLode.get();
                    }
            }
        }
        // Uses the same mask as the read block, so bindRvData always receives freshly read values.
        // If the view model is null, it gets null lists, page size 0 and false flags.
        if ((dirtyFlags & 0xfeL) != 0) {

            // The last four false arguments are fixed and do not come from the view model.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLode, androidxDatabindingViewDataBindingSafeUnboxViewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadDataEnd, false, false, false, false);
        }
        // Mask 0xc1 again, so smartRefresh runs only after the loading flag, the view model or a
        // full rebind changed.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadDataEnd
        flag 2 (0x4L): viewModel.throwable
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.loadData
        flag 5 (0x20L): viewModel.isLode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
