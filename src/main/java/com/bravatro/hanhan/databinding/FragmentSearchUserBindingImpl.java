/*
 * Turns the search-user list view model into view state. setViewModel and invalidateAll set bits
 * in mDirtyFlags and ask for a rebind, and listeners on six observable view model fields set one
 * bit each through onFieldChange. executeBindings later takes and clears the bits under the lock,
 * re-reads only the fields each group of bits needs, re-registers listeners on them, and hands the
 * values to RvAdapter.bindRvData for the list and RvAdapter.smartRefresh for the refresh layout.
 * Bits 0x1 to 0x20 stand for loading, throwable, data, loadData, isLode and requesting.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FragmentSearchUserBindingImpl extends FragmentSearchUserBinding {

  /**
   * With no included layouts and no views tracked only by id, mapBindings collects just the tagged
   * views.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Pending-change bits, guarded by synchronized(this); the constructor's invalidateAll replaces
   * the -1 start value with 0x100.
   */
  public long mDirtyFlags = -1L;

  public FragmentSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, one for each tagged view in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six listener slots, ids 0 to 5, the same ids that onFieldChange switches on and
    // executeBindings registers.
    super(bindingComponent, root, 6
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.recyclerView.setTag(null);
    this.statusLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    // Stores this binding on the root view so a later bind call on that view finds it.
    setRootTag(root);
    // The first pass must carry the full-rebind bit so every branch in executeBindings reads and
    // registers its fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 lies in both 0x181 and 0x1be, so the next pass updates both the list and the
        // refresh layout.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
    }
    else {
      // An unknown id returns false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
  }

  public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x80 is in both masks, so a new view model makes the next pass re-read every field and
        // move all listeners off the old model's fields.
        mDirtyFlags |= 0x80L;
    }
    // Lets anyone observing this binding's viewModel property hear of the change.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration; returning true marks the binding for
    // a rebind, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 2 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 3 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
      case 4 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only a change reported for the whole object (BR._all) counts; any other field id leaves the
    // bits alone and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x1 lies only in the 0x181 mask, so a loading change redraws the refresh layout but
          // not the list.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // 0x2 lies only in the 0x1be mask, so the list is rebound while the refresh layout is
          // left alone.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLode(androidx.databinding.ObservableBoolean ViewModelIsLode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRequesting(androidx.databinding.ObservableBoolean ViewModelRequesting, int fieldId) {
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
      // Taking and clearing the bits under the lock means a change arriving during this pass sets
      // fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelPageSize = 0;
    androidx.databinding.ObservableArrayList viewModelData = null;
    java.lang.Throwable viewModelThrowableGet = null;
    // The view model is read once, so a setViewModel during this pass takes effect in the next
    // one.
    com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelRequesting = null;
    androidx.databinding.ObservableField viewModelThrowable = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.databinding.ObservableArrayList viewModelLoadData = null;
    boolean viewModelIsLodeGet = false;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    boolean viewModelLoadingGet = false;
    boolean viewModelRequestingGet = false;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;

    // 0x181: refresh inputs (loading), 0x1be: list inputs; 0x80 = view model, 0x100 = full rebind
    if ((dirtyFlags & 0x1bfL) != 0) {

        // Example: after invalidateAll the bits are 0x100; 0x100 & 0x181 = 0x100, so this branch
        // runs, and 0x100 & 0x1be runs the list branch too.
        if ((dirtyFlags & 0x181L) != 0) {

            // With no view model, loading and the listener stay null and smartRefresh receives
            // null and false.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
                // read viewModel.onRefreshListener
                viewModelOnRefreshListener = viewModel.onRefreshListener;
            }
            // Passing null here drops the listener from a loading field of an earlier view model.
            updateRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
        }
        // Example: if only isLode changed, the bits are 0x10; 0x10 & 0x181 = 0 skips the loading
        // branch, but 0x10 & 0x1be = 0x10, so every list field is re-read here.
        if ((dirtyFlags & 0x1beL) != 0) {

            if (viewModel != null) {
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
                // read viewModel.requesting
                viewModelRequesting = viewModel.requesting;
                // read viewModel.pageSize
                viewModelPageSize = viewModel.pageSize;
            }
            // Each field goes into the slot whose onFieldChange case casts it to the same type; a
            // null field empties that slot.
            updateRegistration(1, viewModelThrowable);
            updateRegistration(2, viewModelData);
            updateRegistration(3, viewModelLoadData);
            updateRegistration(4, viewModelIsLode);
            updateRegistration(5, viewModelRequesting);

            // A null field keeps the default: null throwable, false flags and page size 0.
            if (viewModelThrowable != null) {
                // read viewModel.throwable.get()
                viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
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
    // Uses the same mask as the read branch, so every value passed was read in this pass.
    if ((dirtyFlags & 0x1beL) != 0) {
        // The four constant false arguments never change with the view model.
        com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
    }
    if ((dirtyFlags & 0x181L) != 0) {
        // Runs only for the loading, view model or full-rebind bits.
        com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
    }
  }
}
