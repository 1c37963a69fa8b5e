/*
 * Keeps a RecyclerView and a SmartRefreshLayout in step with a BaseListViewModel. Each of the
 * model's seven observable fields is registered under local id 0 to 6, and a change to one sets
 * its own dirty bit; setting the model sets 0x80 and invalidateAll sets 0x100. executeBindings
 * takes and clears the bits, reads only the fields it needs, and then calls RvAdapter.bindRvData
 * for the list, RvAdapter.smartRefresh for the refresh layout, or both, depending on which bits
 * were set. The methods read and write mDirtyFlags under the binding's lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class FragmentRecyclerViewBindNoBgBindingImpl extends FragmentRecyclerViewBindNoBgBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The id map is null because both views are found through the layout's binding tags.
    // mapBindings gets 2 slots: the SmartRefreshLayout is the root in slot 0 and the RecyclerView
    // is in slot 1.
    sViewsWithIds = null;
  }

  public FragmentRecyclerViewBindNoBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public FragmentRecyclerViewBindNoBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 local fields, matching the registration ids 0 to 6 used in executeBindings and switched on
    // in onFieldChange.
    super(bindingComponent, root, 7
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the catch-all bit. It lies inside both masks, 0x181 and 0x1fe, so the next pass
        // rebinds both the refresh layout and the list.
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
    // 110 is the generated id of the "viewModel" variable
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x80 is also in both masks, so a new model, or null, rebinds everything.
      // notifyPropertyChanged tells property callbacks registered on this binding about the
      // change.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by registration id. Any id outside 0 to 6 falls through to false, which tells the
    // framework nothing needs rebinding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 2 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
      case 3 :
        return onChangeViewModelLoadMoreEnd((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
      case 5 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole observable changed
  public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only a whole-object change marks the bit; any other field id returns false and schedules
    // nothing. The six handlers below follow the same rule, each with its own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadMoreEnd(androidx.databinding.ObservableBoolean ViewModelLoadMoreEnd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and zeroes the flags in one locked step. A change that lands while the views are
    // being updated sets fresh bits and is handled by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    java.lang.Throwable viewModelThrowableGet = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
    androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
    androidx.databinding.ObservableBoolean viewModelLoadMoreEnd = null;
    boolean viewModelLoadMoreEndGet = false;
    boolean viewModelRequestingGet = false;
    boolean viewModelIsLodeGet = false;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    int viewModelPageSize = 0;
    // Read once. If it is null, every local keeps its default (false, null or 0) and the adapters
    // are called with those defaults.
    com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;

    // 0x1ff covers all nine bits; with none of them set, neither adapter is called.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 is loading (0x1), model (0x80) and invalidate (0x100), which are the inputs of the
      // refresh layout.
      if ((dirtyFlags & 0x181L) != 0) {

          if (viewModel != null) {
              // read viewModel.loading
              viewModelLoading = viewModel.loading;
              // read viewModel.onRefreshListener
              viewModelOnRefreshListener = viewModel.onRefreshListener;
          }
          // Registering id 0 before reading means later loading changes set bit 0x1. Passing null
          // drops any earlier listener, for example after the model is set to null.
          updateRegistration(0, viewModelLoading);


          if (viewModelLoading != null) {
              // read viewModel.loading.get()
              viewModelLoadingGet = viewModelLoading.get();
          }
      }
      // 0x1fe is every bit except loading. Example: a throwable change sets 0x2; 0x2 & 0x181 is 0
      // and 0x2 & 0x1fe is 0x2, so only the list is rebound, but every list input is read again.
      if ((dirtyFlags & 0x1feL) != 0) {

          // pageSize and the listeners are plain fields with no registration, so changing only
          // them schedules no rebind; a new value reaches the views only when some other bit
          // triggers a pass.
          if (viewModel != null) {
              // read viewModel.loadMoreListener
              viewModelLoadMoreListener = viewModel.loadMoreListener;
              // read viewModel.throwable
              viewModelThrowable = viewModel.throwable;
              // read viewModel.data
              viewModelData = viewModel.data;
              // read viewModel.loadMoreEnd
              viewModelLoadMoreEnd = viewModel.loadMoreEnd;
              // read viewModel.loadData
              viewModelLoadData = viewModel.loadData;
              // read viewModel.isLode
              viewModelIsLode = viewModel.isLode;
              // read viewModel.requesting
              viewModelRequesting = viewModel.requesting;
              // read viewModel.pageSize
              viewModelPageSize = viewModel.pageSize;
          }
          updateRegistration(1, viewModelThrowable);
          updateRegistration(2, viewModelData);
          updateRegistration(3, viewModelLoadMoreEnd);
          updateRegistration(4, viewModelLoadData);
          updateRegistration(5, viewModelIsLode);
          updateRegistration(6, viewModelRequesting);


          if (viewModelThrowable != null) {
              // read viewModel.throwable.get()
              viewModelThrowableGet = viewModelThrowable.get();
          }
          if (viewModelLoadMoreEnd != null) {
              // read viewModel.loadMoreEnd.get()
              viewModelLoadMoreEndGet = viewModelLoadMoreEnd.get();
          }
          if (viewModelIsLode != null) {
              // read viewModel.isLode.get()
              viewModelIsLodeGet = viewModelIsLode.get();
          }
          if (viewModelRequesting != null) {
              // read viewModel.requesting.get()
              viewModelRequestingGet = viewModelRequesting.get();
          }
      }
    }
    if ((dirtyFlags & 0x1feL) != 0) {

        // The last three arguments are always false for this layout.
        com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadMoreEndGet, viewModelRequestingGet, false, false, false);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        // A loading change alone (bit 0x1) reaches only this call and leaves the list untouched.
        com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
    }
  }
  // all bits set so that every binding starts out pending
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
