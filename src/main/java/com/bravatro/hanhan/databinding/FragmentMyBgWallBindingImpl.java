/*
 * Implements the bg-wall binding: the constructor pulls views out of the mapped layout array, and
 * executeBindings pushes BgWallVm state into them. Six observable members of the view model are
 * registered as local fields 0 to 5, and a change in one sets its own bit in mDirtyFlags.
 * setViewModel and invalidateAll set bits that cover every group of work. executeBindings
 * snapshots and clears the bits, reads only the view-model members whose group is dirty, and then
 * calls the binding adapters for the refresh layout, the RecyclerView and the plate views. Every
 * access to mDirtyFlags happens under the instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentMyBgWallBindingImpl extends FragmentMyBgWallBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with binding expressions are found through their binding tags. These four have
        // none, so they are located by id and land in slots 8 to 11 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_review, 8);
        sViewsWithIds.put(R.id.iv_bg, 9);
        sViewsWithIds.put(R.id.tv_text_bg, 10);
        sViewsWithIds.put(R.id.st_guest, 11);
    }
    /**
     * The mboundView fields are bound views without an id, named by their slot in the bindings
     * array; slot 0 is the root StatusLayout.
     */
    @NonNull
    public final com.bravatro.hanhan.common.widget.StatusLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.FrameLayout mboundView6;

    public FragmentMyBgWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of twelve slots, indices 0 to
        // 11, which the second constructor unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMyBgWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of local observable fields and matches cases 0 to 5 in onFieldChange.
        // The casts fix each slot's meaning: slot 4 is the refresh layout, 5 the list and 7
        // tvUser, while 8 to 11 come from sViewsWithIds.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Switch) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // Clears the binding tags once mapping is done. setRootTag then stores this binding on the
        // root so DataBindingUtil can look it up from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and invalidateAll narrows it to
        // 0x80. That bit is contained in every mask used by executeBindings, so the first pass
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits. This loses nothing, because
                // 0x80 alone already selects every group of work.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending binding, including the 0x80 full-invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set the view model by its BR id. Any other id returns false and leaves
        // state unchanged.
        boolean variableSet = true;
        // 110: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.decoration.viewmodel.BgWallVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.bravatro.hanhan.decoration.viewmodel.BgWallVm ViewModel) {
        // Setting the view model marks 0x40, which is part of the 0xc1, 0xde and 0xe0 masks. The
        // next pass therefore re-reads every member and re-registers every observable. A null view
        // model is accepted, and executeBindings then binds default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners on this binding itself before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must cast to the type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 4 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelPlateInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) sets the loading bit. Any other property id
        // is ignored, and returning false requests no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies in the 0xde mask, so a loadData change reruns only the list
                    // binding.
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
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The data bit 0x10 also feeds the 0xde list group, together with loadData,
                    // isLode and throwable.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPlateInfo(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> ViewModelPlateInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 is only in the 0xe0 mask, so a plateInfo change refreshes the plate
                    // views and tvUser but not the list or the refresh layout.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, false, 0). When the view model or an observable is null
        // they keep these values, and those are what get bound.
        java.lang.Throwable viewModelThrowableGet = null;
        android.graphics.drawable.Drawable tvUserAndroidRViewCompatContextColorDrawableTvUserAndroi = null;
        com.bravatro.hanhan.decoration.viewmodel.BgWallVm viewModel = mViewModel;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelIsLodeGet = false;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelPlateInfo = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        boolean viewModelPlateInfoGetUsed = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelLoadData = null;
        int pageSizeGet = 0;
        boolean viewModelPlateInfoGetNotNull = false;
        boolean viewModelPlateInfoGetIsNull = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo> viewModelData = null;
        java.lang.String viewModelPlateInfoGetPic = null;
        java.lang.String viewModelPlateInfoGetUsedString = null;
        com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo viewModelPlateInfoGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int tvUserAndroidRViewCompatContextColorWhiteColorTvUserAndroidRViewCompat = 0;

        // 0xff covers flags 0 to 7, which are all the source bits. The higher bits are only
        // written later within this same pass.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 means full invalidate, a new view model, or loading. For example, after
                // only loading.set(true), dirtyFlags is 0x1, so this branch runs and the 0xde and
                // 0xe0 branches are skipped.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.loading;
                            // read viewModel.onRefreshListener
                            viewModelOnRefreshListener = viewModel.onRefreshListener;
                        }
                        // Registering slot 0 subscribes to the current loading object and replaces
                        // any earlier one. With a null view model it passes null, leaving that
                        // slot unobserved.
                        updateRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                }
                // 0xde groups full invalidate, a new view model, loadData, isLode, throwable and
                // data, because all of them feed one bindRvData call.
                if ((dirtyFlags & 0xdeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            viewModelLoadMoreListener = viewModel.loadMoreListener;
                            // read viewModel.loadData
                            viewModelLoadData = viewModel.loadData;
                            // read viewModel.isLode
                            viewModelIsLode = viewModel.isLode;
                            // read viewModel.throwable
                            viewModelThrowable = viewModel.throwable;
                            // read viewModel.data
                            viewModelData = viewModel.data;
                            // read viewModel.pageSize
                            pageSizeGet = viewModel.pageSize;
                        }
                        // Slots 1 to 4 must line up with cases 1 to 4 in onFieldChange. The
                        // load-more listener and pageSize are plain fields, so changing them alone
                        // triggers no rebind.
                        updateRegistration(1, viewModelLoadData);
                        updateRegistration(2, viewModelIsLode);
                        updateRegistration(3, viewModelThrowable);
                        updateRegistration(4, viewModelData);


                        if (viewModelIsLode != null) {
                            // read viewModel.isLode.get()
                            viewModelIsLodeGet = viewModelIsLode.get();
                        }
                        if (viewModelThrowable != null) {
                            // read viewModel.throwable.get()
                            viewModelThrowableGet = viewModelThrowable.get();
                        }
            }
                // 0xe0 means full invalidate, a new view model, or plateInfo.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.plateInfo
                            viewModelPlateInfo = viewModel.plateInfo;
                        }
                        updateRegistration(5, viewModelPlateInfo);


                        if (viewModelPlateInfo != null) {
                            // read viewModel.plateInfo.get()
                            viewModelPlateInfoGet = viewModelPlateInfo.get();
                        }


                        // When plateInfo or its value is null, used stays false and pic stays
                        // null, so the binding falls through to the not-used appearance below.
                        if (viewModelPlateInfoGet != null) {
                            // read viewModel.plateInfo.get().isUsed()
                            viewModelPlateInfoGetUsed = viewModelPlateInfoGet.isUsed();
                            // read viewModel.plateInfo.get().getPic()
                            viewModelPlateInfoGetPic = viewModelPlateInfoGet.getPic();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(viewModelPlateInfoGetUsed) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                        }
                    }


                        // Both flags come from the same value. With no plate info, the isNull flag
                        // goes to mboundView1 and the notNull flag goes to mboundView2,
                        // mboundView3 and mboundView6.
                        viewModelPlateInfoGetNotNull = viewModelPlateInfoGet != null;
                        viewModelPlateInfoGetIsNull = viewModelPlateInfoGet == null;
                        // Worked case: used true gives the no_use text, the gray ring drawable and
                        // color_8c8c8c. Used false, which includes having no plate info, gives the
                        // use text, the gradient drawable and white.
                        viewModelPlateInfoGetUsedString = tvUser.getResources().getString(viewModelPlateInfoGetUsed ? R.string.no_use : R.string.use);
                        if(viewModelPlateInfoGetUsed) {
                            tvUserAndroidRViewCompatContextColorDrawableTvUserAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring);
                        } else {
                            tvUserAndroidRViewCompatContextColorDrawableTvUserAndroi = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
                        }
                        if(viewModelPlateInfoGetUsed) {
                            tvUserAndroidRViewCompatContextColorWhiteColorTvUserAndroidRViewCompat = androidx.databinding.ViewDataBinding.getColorFromResource(tvUser, R.color.color_8c8c8c);
                        } else {
                            tvUserAndroidRViewCompatContextColorWhiteColorTvUserAndroidRViewCompat = androidx.databinding.ViewDataBinding.getColorFromResource(tvUser, R.color.white);
                        }
            }
        }

        // Each write branch uses the same mask as its read branch, so views are only written when
        // their inputs were just recomputed. Otherwise the locals would still hold defaults and
        // would blank the views.
        if ((dirtyFlags & 0xe0L) != 0) {
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1,viewModelPlateInfoGetIsNull);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2,viewModelPlateInfoGetNotNull);
                // setNomalUrl receives the picture value, which may be null, followed by the fixed
                // arguments false and null.
                com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView2, viewModelPlateInfoGetPic, false, null);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3,viewModelPlateInfoGetNotNull);
                // setDecorationExpiredTime receives the whole plate object, which may be null,
                // with true as its last argument.
                com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.mboundView3, viewModelPlateInfoGet, true);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView6,viewModelPlateInfoGetNotNull);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUser, tvUserAndroidRViewCompatContextColorDrawableTvUserAndroi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, viewModelPlateInfoGetUsedString);
            // The int here is an already resolved color value, not a resource id, so it goes
            // straight to setTextColor.
            this.tvUser.setTextColor(tvUserAndroidRViewCompatContextColorWhiteColorTvUserAndroidRViewCompat);
            }
        if ((dirtyFlags & 0xdeL) != 0) {
            // Passes the list, the load-more list, isLode, throwable, page size and load-more
            // listener together; the five trailing booleans are fixed at false.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView,viewModelData,viewModelLoadData,viewModelIsLodeGet,viewModelThrowableGet,pageSizeGet,viewModelLoadMoreListener,false,false,false,false,false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Gives the refresh layout its listener and the current loading state together,
            // whenever loading or the view model changes.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh,viewModelOnRefreshListener,viewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.isLode
        flag 3 (0x8L): viewModel.throwable
        flag 4 (0x10L): viewModel.data
        flag 5 (0x20L): viewModel.plateInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.plateInfo.get().isUsed()
        flag 9 (0x200L): viewModel.plateInfo.get().isUsed()
        flag 10 (0x400L): !viewModel.plateInfo.get().isUsed()
        flag 11 (0x800L): viewModel.plateInfo.get().isUsed()
        flag 12 (0x1000L): !viewModel.plateInfo.get().isUsed()
        flag 13 (0x2000L): viewModel.plateInfo.get().isUsed()
    flag mapping end*/
}
