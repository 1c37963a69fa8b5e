/*
 * Binds a PlateVm to the my-plate screen: mDirtyFlags holds one bit per watched value, and
 * executeBindings copies data from the view model into the views only for the groups whose bits
 * are set. Setting the view model or calling invalidateAll sets a bit that makes every group
 * rebind. A change in one of the seven observables the view model exposes arrives through
 * onFieldChange and sets only its own bit. executeBindings registers listeners on those
 * observables on each pass, so its slot numbers must match the cases in onFieldChange. The work is
 * split into three groups: the current plate card, the plate list and the pull-to-refresh state.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;

public class FragmentMyPlateBindingImpl extends FragmentMyPlateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions; they go to slots 9 and 10 of the bindings
        // array, after the nine bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_review, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flPlateContainer;
    @NonNull
    public final com.bravatro.hanhan.common.widget.StatusLayout statusLayout;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvPlateName;
    @NonNull
    public final android.widget.TextView tvExpireTime;

    public FragmentMyPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills an 11-slot array, one slot per bound or
        // id-bearing view, which the three-argument constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMyPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots, matching cases 0 to 6 in
        // onFieldChange; the views handed here are the ones the parent class stores.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.flPlateContainer = (android.widget.FrameLayout) bindings[7];
        // Each bound view's tag is cleared once the view has been picked out of the bindings
        // array.
        this.flPlateContainer.setTag(null);
        this.ivNamePlate.setTag(null);
        this.recyclerView.setTag(null);
        this.statusLayout = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvEmpty = (android.widget.TextView) bindings[1];
        this.tvEmpty.setTag(null);
        this.tvExpireTime = (android.widget.TextView) bindings[4];
        this.tvExpireTime.setTag(null);
        this.tvPlateName = (android.widget.TextView) bindings[3];
        this.tvPlateName.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Construction ends with every group marked dirty, so the first executeBindings fills all
        // views even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the catch-all bit and is part of all three masks in executeBindings
                // (0x181, 0x1be, 0x1c0), so every group rebinds; assigning instead of OR-ing drops
                // finer bits that this bit covers anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single observable's, counts as a pending rebind.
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
            setViewModel((com.bravatro.hanhan.decoration.viewmodel.PlateVm) variable);
        }
        else {
            // Ids other than BR.viewModel are reported back as not handled instead of raising an
            // error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.decoration.viewmodel.PlateVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every mask of executeBindings, so a new view model makes all its
            // observables be read again and moves the listeners onto the new instances.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // loadData, 2 isLode, 3 requesting, 4 throwable, 5 data, 6 plateInfo. An unknown slot
        // returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo>) object, fieldId);
            case 6 :
                return onChangeViewModelPlateInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change reported under any other
        // property id is ignored and returns false. The handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> ViewModelLoadData, int fieldId) {
        // Bit 0x2 is only in mask 0x1be, so a change here rebinds just the plate list.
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
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlateInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo> ViewModelPlateInfo, int fieldId) {
        // Bit 0x40 is only in mask 0x1c0, so a new plate value refreshes the plate card and leaves
        // the list and the refresh state alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands while views
            // are being set marks fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model reference.
        PlateVm viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        ObservableArrayList<MyPlateInfo> viewModelData = null;
        ObservableArrayList<MyPlateInfo> viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelRequestingGet = false;
        Throwable viewModelThrowableGet = null;
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        int viewModelPageSize = 0;
        MyPlateInfo viewModelPlateInfoGet = null;
        String viewModelPlateInfoNamePlateName = null;
        boolean viewModelPlateInfoNotNull = false;
        boolean viewModelPlateInfoIsNull = false;
        String tvUserText = null;
        Drawable tvUserBackground = null;
        int tvUserTextColor = 0;

        // Each guard tests the bits its group depends on. For example, if only requesting changed,
        // the flags hold 0x8: 0x8 & 0x1be is non-zero, so the list group runs, while 0x8 & 0x181
        // and 0x8 & 0x1c0 are zero, so those groups are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Registration runs even when the observable is null; this clears a listener left
                // on slot 0 by an earlier view model.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x1beL) != 0) {
                ObservableBoolean viewModelIsLode = null;
                ObservableBoolean viewModelRequesting = null;
                ObservableField<Throwable> viewModelThrowable = null;
                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelRequesting = viewModel.requesting;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelPageSize = viewModel.pageSize;
                }
                // All five list observables are registered together because any one of them feeds
                // the single bindRvData call.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelRequesting);
                updateRegistration(4, viewModelThrowable);
                updateRegistration(5, viewModelData);
                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelRequesting != null) {
                    viewModelRequestingGet = viewModelRequesting.get();
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<MyPlateInfo> viewModelPlateInfo = null;
                boolean viewModelPlateInfoIsUsed = false;
                if (viewModel != null) {
                    viewModelPlateInfo = viewModel.plateInfo;
                }
                updateRegistration(6, viewModelPlateInfo);
                if (viewModelPlateInfo != null) {
                    viewModelPlateInfoGet = viewModelPlateInfo.get();
                }
                // With no plate, the name stays null and isUsed stays false, so the action button
                // falls to the not-used branch below.
                if (viewModelPlateInfoGet != null) {
                    viewModelPlateInfoNamePlateName = viewModelPlateInfoGet.getNamePlateName();
                    viewModelPlateInfoIsUsed = viewModelPlateInfoGet.isUsed();
                }

                // mark which branch of isUsed the bound values come from
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelPlateInfoIsUsed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }

                viewModelPlateInfoNotNull = viewModelPlateInfoGet != null;
                viewModelPlateInfoIsNull = viewModelPlateInfoGet == null;
                // isUsed picks all three looks of the button together. True gives the no_use text,
                // the gray ring background and color_8c8c8c text. False, which is also the case
                // when there is no plate, gives the use text, the gradient background and white
                // text.
                tvUserText = viewModelPlateInfoIsUsed
                        ? tvUser.getResources().getString(R.string.no_use)
                        : tvUser.getResources().getString(R.string.use);
                tvUserBackground = viewModelPlateInfoIsUsed
                        ? AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring)
                        : AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
                tvUserTextColor = viewModelPlateInfoIsUsed
                        ? getColorFromResource(tvUser, R.color.color_8c8c8c)
                        : getColorFromResource(tvUser, R.color.white);
            }
        }

        // Plate card views. A null view model leaves viewModelPlateInfoGet null, so the not-null
        // flag is false and the is-null flag, sent for tvEmpty, is true.
        if ((dirtyFlags & 0x1c0L) != 0) {
            ViewAdapter.setNamePlateMyPlateInfo(this.ivNamePlate, viewModelPlateInfoGet);
            ViewAdapter.setAvatarUrl(this.ivNamePlate, viewModelPlateInfoNotNull);
            ViewAdapter.setAvatarUrl(this.tvEmpty, viewModelPlateInfoIsNull);
            ViewAdapter.setAvatarUrl(this.tvPlateName, viewModelPlateInfoNotNull);
            TextViewBindingAdapter.setText(this.tvPlateName, viewModelPlateInfoNamePlateName);
            ViewAdapter.setAvatarUrl(this.tvExpireTime, viewModelPlateInfoNotNull);
            ViewAdapter.setDecorationExpiredTime(this.tvExpireTime, viewModelPlateInfoGet, true);
            ViewAdapter.setAvatarUrl(this.flPlateContainer, viewModelPlateInfoNotNull);
            ViewBindingAdapter.setBackground(this.tvUser, tvUserBackground);
            TextViewBindingAdapter.setText(this.tvUser, tvUserText);
            this.tvUser.setTextColor(tvUserTextColor);
        }
        if ((dirtyFlags & 0x1beL) != 0) {
            // With no view model, the lists, listener and throwable pass as null, the booleans as
            // false and the page size as 0.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequestingGet, false, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Refresh state is applied only when loading, the view model or a full invalidate
            // changed.
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
