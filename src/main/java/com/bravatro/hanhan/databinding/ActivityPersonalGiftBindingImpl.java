/*
 * Concrete binding for activity_personal_gift that pushes the user's avatar and nickname into the
 * header and hands the view model's list state to the RecyclerView and the refresh layout. Setters
 * and observable callbacks do no binding themselves. They only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later copies and clears those bits under the lock, reads only the
 * inputs whose bits are set, and re-registers listeners on the view model's observables. It then
 * calls the binding adapters for the affected views. The constructor marks everything dirty, so
 * the first pass binds all views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPersonalGiftBindingImpl extends ActivityPersonalGiftBinding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 5 to 14 hold views found by id. Slots 0
    // to 4 hold the root and the four views with expressions; the constructor clears the tags on
    // those five views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 5);
    sViewsWithIds.put(R.id.app_bar_layout, 6);
    sViewsWithIds.put(R.id.ctl_personal_toolbar, 7);
    sViewsWithIds.put(R.id.cl_gift_layout, 8);
    sViewsWithIds.put(R.id.iv_head_background, 9);
    sViewsWithIds.put(R.id.tv_total_type, 10);
    sViewsWithIds.put(R.id.tv_type, 11);
    sViewsWithIds.put(R.id.tv_total_count, 12);
    sViewsWithIds.put(R.id.rl_gift, 13);
    sViewsWithIds.put(R.id.title_bar, 14);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPersonalGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array, one slot for each numbered view from 0 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public ActivityPersonalGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the number of observable fields this binding can listen to, matching local ids 0 to 3
    // in onFieldChange. Each cast takes its view from a fixed slot; for example, slot 6 is the
    // AppBarLayout, per the id map above.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (com.bravatro.hanhan.base.TitleBar) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.tvUserName.setTag(null);
    // Attaches this binding to the root view so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is flag 6. The masks 0x50, 0x6f, 0x61 and 0x6e all contain it, so assigning 0x40
        // alone makes every branch of executeBindings run.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means executeBindings still has work to do.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an unknown id, so a caller can tell that the variable does not belong to
    // this layout.
    boolean variableSet = true;
    // 108: userInfo
    if (BR.userInfo == variableId) {
      setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
    }
    // 110: viewModel
    else if (BR.viewModel == variableId) {
      setViewModel((com.bravatro.hanhan.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
        // Bit 0x10 falls only within mask 0x50, so only the avatar and nickname are rebound.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 falls within both 0x61 and 0x6e, because a new view model replaces every value
        // read from it.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration in executeBindings: 0 is loading, 1
    // loadData, 2 throwable and 3 data. Returning true tells the base class that a rebind is
    // needed.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList) object, fieldId);
        case 2 :
            return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
        case 3 :
            return onChangeViewModelData((androidx.databinding.ObservableArrayList) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
    // Only whole-object notifications (BR._all) mark the binding dirty. Any other fieldId is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x1 falls only within mask 0x61, so only the refresh layout is rebound.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList ViewModelLoadData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x2 falls within 0x6e and triggers a list rebind.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 falls within 0x6e, so the list adapter receives the new throwable.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList ViewModelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear inside the lock. A change that arrives during binding then sets fresh
      // bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableArrayList viewModelLoadData = null;
        androidx.databinding.ObservableArrayList viewModelData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        java.lang.String userInfoAvatar = null;
        int viewModelPageSize = 0;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        java.lang.String userInfoNick = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.Throwable viewModelThrowableGet = null;

        // 0x50 means userInfo (0x10) or a full invalidate (0x40). If userInfo is null, both
        // strings stay null and are still passed to the adapters below.
        if ((dirtyFlags & 0x50L) != 0) {
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        // 0x6f is the union of the two view-model masks, so no view-model field is read unless one
        // of them is dirty.
        if ((dirtyFlags & 0x6fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // This runs even when viewModel is null. Passing null drops any listener left
                    // on a previous loading observable.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                }
                // Example: a change to data sets 0x8. 0x8 & 0x6e is nonzero, so the list fields
                // are read again. 0x8 & 0x61 is zero, so the refresh layout is left untouched.
                if ((dirtyFlags & 0x6eL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadData
                        viewModelLoadData = viewModel.loadData;
                        // read viewModel.throwable
                        viewModelThrowable = viewModel.throwable;
                        // read viewModel.data
                        viewModelData = viewModel.data;
                        // read viewModel.pageSize
                        viewModelPageSize = viewModel.pageSize;
                    }
                    // Indices 1 to 3 must match the cases in onFieldChange, or change callbacks
                    // would set the wrong bits.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelThrowable);
                    updateRegistration(3, viewModelData);
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        viewModelThrowableGet = viewModelThrowable.get();
                    }
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoNick);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
            // Passes the data and loadData lists, the current throwable (null if none) and the
            // page size (0 without a view model). The other arguments are fixed literals for this
            // layout.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, viewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the refresh listener and the loading state. Loading stays false when
            // viewModel or loading is null.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.loadData
      flag 2 (0x4L): viewModel.throwable
      flag 3 (0x8L): viewModel.data
      flag 4 (0x10L): userInfo
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
