/*
 * Feeds a BaseListViewModel into the layout's RecyclerView. It watches five observables on the
 * view model and sends their current values to RvAdapter.bindRvData. setViewModel and the five
 * change callbacks each set one dirty bit and lead to a rebind. executeBindings then reads and
 * clears the bits under the lock, re-reads every view-model field, re-registers each observable in
 * its numbered slot, and makes one bindRvData call. Slot numbers 0–4 have to match across
 * updateRegistration, onFieldChange and the constructor's count of 5.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FragmentPersonKaiheiBindingImpl extends FragmentPersonKaiheiBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed because both views, the root and the recycler, are found through
        // their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // things that can be used to invalidate binding when a viewmodel variable's value changes
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonKaiheiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentPersonKaiheiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots. It matches cases 0–4 in onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 in the table below, the full-invalidation bit. Because it falls
                // inside the 0x7f mask, the whole pass runs.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks that the view model object itself changed. The next pass reads every
            // field again and moves the registrations over to the new object's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n sets bit 1<<n, so
        // slot 0 sets 0x1 and slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 1 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Only a notification with fieldId equal to BR._all raises the bit. Returning true tells
        // the base class to schedule a rebind, and any other id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableField viewModelThrowable = null;
        int viewModelPageSize = 0;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        java.lang.Throwable viewModelThrowableGet = null;
        boolean viewModelRequestingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListenerGet = null;
        androidx.databinding.ObservableBoolean viewModelRequesting = null;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

        // 0x7f covers bits 0–6. Any single change, even one affecting only requesting, therefore
        // re-reads all fields and calls bindRvData with the full set of values.
        if ((dirtyFlags & 0x7fL) != 0) {

                // When viewModel is null, every local keeps its default: null observables and
                // listener, false flags and page size 0. Those defaults are still passed to
                // bindRvData.
                if (viewModel != null) {
                    // read viewModel.throwable
                    viewModelThrowable = viewModel.throwable;
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read viewModel.data
                    viewModelData = viewModel.data;
                    // read viewModel.loadData
                    viewModelLoadData = viewModel.loadData;
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListenerGet = viewModel.loadMoreListener;
                    // read viewModel.isLode
                    viewModelIsLode = viewModel.isLode;
                    // read viewModel.requesting
                    viewModelRequesting = viewModel.requesting;
                }


                // Passing null here removes the listener in slot 0. This way an old view model's
                // observable stops causing rebinds once it has been replaced.
                updateRegistration(0, viewModelThrowable);


                // The value is read only after registration, and only when the observable exists;
                // otherwise the Throwable stays null.
                if (viewModelThrowable != null) {
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
                }
                updateRegistration(1, viewModelData);



                updateRegistration(2, viewModelLoadData);



                updateRegistration(3, viewModelIsLode);


                if (viewModelIsLode != null) {
                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                updateRegistration(4, viewModelRequesting);


                if (viewModelRequesting != null) {
                    // read viewModel.requesting.get()
                    viewModelRequestingGet = viewModelRequesting.get();
                }
        }
        // The same mask is tested again, so bindRvData runs on every pass that had any bit set.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Pulls the two lists, the loading flags, the Throwable, the page size and the
            // load-more listener from the view model. The other four booleans are always false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListenerGet, false, viewModelRequestingGet, false, false, false);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.throwable
        // flag 1 (0x2L): viewModel.data
        // flag 2 (0x4L): viewModel.loadData
        // flag 3 (0x8L): viewModel.isLode
        // flag 4 (0x10L): viewModel.requesting
        // flag 5 (0x20L): viewModel
        // flag 6 (0x40L): null
    // flag mapping end
}
