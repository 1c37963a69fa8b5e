/*
 * Implements the pk_search_room binding by recording in a bitmask which view-model inputs changed
 * and then pushing them into two binding adapters. Setting the view model or calling invalidateAll
 * raises a flag. The view model's observable fields are registered in slots 0 to 5 and raise their
 * own flags when they report a whole-value change. executeBindings takes and clears the mask,
 * rereads the needed fields, and calls RvAdapter.smartRefresh or RvAdapter.bindRvData only when
 * one of that adapter's flags is set. Every access to the mask is guarded by synchronizing on this
 * binding.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class PkSearchRoomBindingImpl extends PkSearchRoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Gives mapBindings the array index for views found by id: 3 is the search box, 4 cancel and 5
   * the picker. Indices 0 to 2 (container, refresh, pkList) have no entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.ll_picker, 5);
  }

  public PkSearchRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array, one more than the highest index 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public PkSearchRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    // These are the three views without a sViewsWithIds entry; their tags are cleared once the
    // views have been resolved.
    this.container.setTag(null);
    this.pkList.setTag(null);
    this.refresh.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting mask with flag 7 alone and schedules the first binding pass.
    invalidateAll();
  }

  /**
   * Flag 7 (0x80) lies inside both masks tested in executeBindings, 0xc1 and 0xfe. The next pass
   * therefore rereads every field and calls both adapters.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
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

  /**
   * Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns false, so
   * the caller knows the variable does not belong to this layout.
   */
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

  /**
   * Flag 6 (0x40), like flag 7, hits both masks, since 0x40 & 0xc1 and 0x40 & 0xfe are both
   * nonzero. A new view model therefore refreshes both views, and its observables are registered
   * during that pass rather than here.
   */
  @Override
  public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number passed to updateRegistration: 0 loading, 1 loadDataEnd, 2
   * throwable, 3 data, 4 loadData, 5 isLode. Any other slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelLoadDataEnd((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 3 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
      case 4 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
      case 5 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler raises its flag only when fieldId is BR._all, meaning the observable reported a
   * change to its whole value. Any other fieldId is ignored and returns false.
   */
  public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadDataEnd(androidx.databinding.ObservableBoolean ViewModelLoadDataEnd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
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

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so a flag raised while this pass runs stays
    // set for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelLoading = null;
    androidx.databinding.ObservableBoolean viewModelLoadDataEnd = null;
    androidx.databinding.ObservableField viewModelThrowable = null;
    java.lang.Throwable viewModelThrowableGet = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    androidx.databinding.ObservableArrayList viewModelData = null;
    androidx.databinding.ObservableArrayList viewModelLoadData = null;
    com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
    boolean viewModelLoadDataEndGet = false;
    androidx.databinding.ObservableBoolean viewModelIsLode = null;
    // Read once. If it is null, every local keeps its default (null, false or 0), and the adapters
    // selected by the mask still run with those values.
    com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
    boolean viewModelLoadingGet = false;
    boolean viewModelIsLodeGet = false;
    int viewModelPageSize = 0;

    if ((dirtyFlags & 0xffL) != 0) {


      // Mask 0xc1 covers flags 0, 6 and 7. A change to loading alone (0x1) reaches this block but
      // not the list block, because 0x1 & 0xfe is 0.
      if ((dirtyFlags & 0xc1L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
          // read viewModel.onRefreshListener
          viewModelOnRefreshListener = viewModel.onRefreshListener;
        }
        // Points slot 0 at the current loading observable, so a replaced view model's field stops
        // being followed and the new one is listened to.
        updateRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
      }
      // Mask 0xfe covers flags 1 to 7. Any list-related change, a new view model or invalidateAll
      // rereads all list inputs together, so bindRvData always receives a set read in one pass.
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
        updateRegistration(1, viewModelLoadDataEnd);
        updateRegistration(2, viewModelThrowable);
        updateRegistration(3, viewModelData);
        updateRegistration(4, viewModelLoadData);
        updateRegistration(5, viewModelIsLode);


        if (viewModelLoadDataEnd != null) {
          // read viewModel.loadDataEnd.get()
          viewModelLoadDataEndGet = viewModelLoadDataEnd.get();
        }
        if (viewModelThrowable != null) {
          // read viewModel.throwable.get()
          viewModelThrowableGet = (java.lang.Throwable) viewModelThrowable.get();
        }
        if (viewModelIsLode != null) {
          // read viewModel.isLode.get()
          viewModelIsLodeGet = viewModelIsLode.get();
        }
      }
    }
    // Uses the same mask as the read block above, so bindRvData runs only after its inputs were
    // reread in this pass.
    if ((dirtyFlags & 0xfeL) != 0) {

      com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.pkList, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, viewModelLoadDataEndGet, false, false, false, false);
    }
    // Matches the 0xc1 read block, so smartRefresh gets the listener and loading state read in
    // this same pass.
    if ((dirtyFlags & 0xc1L) != 0) {

      com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.refresh, viewModelOnRefreshListener, viewModelLoadingGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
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
