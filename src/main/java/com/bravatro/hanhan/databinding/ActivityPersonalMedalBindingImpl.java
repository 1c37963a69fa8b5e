/*
 * Binds a user's avatar and nickname, a list view model's refresh state and its list data onto the
 * personal medal layout. Each setter or observable callback ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * groups whose masks match: header views, the recycler list and the refresh container. Four
 * observable slots follow viewModel.loading, loadData, throwable and data, and they are
 * re-registered on each pass so later changes to those objects reach onFieldChange.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPersonalMedalBindingImpl extends ActivityPersonalMedalBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 come from this id map. Slots 0 to 4 are the tagged views the constructor
        // clears, giving the 13 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.ctl_personal_toolbar, 7);
        sViewsWithIds.put(R.id.cl_gift_layout, 8);
        sViewsWithIds.put(R.id.iv_head_background, 9);
        sViewsWithIds.put(R.id.tv_medal_count, 10);
        sViewsWithIds.put(R.id.rl_medal, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four observable slots: loading, loadData, throwable and data, which are ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // The view fields must be assigned before this call, since the first rebind reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0x90, 0xce and 0xc1), so every
                // group runs on the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type for a known id
        // throws ClassCastException at its cast.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (BR.click == variableId) {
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
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // 0x10 matches only 0x90, so the avatar and name are rebound but the list and refresh
            // views are not.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // This only stores the listener. No dirty bit is set, no rebind is requested, and
        // executeBindings does not read mClick.
        this.mClick = Click;
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in both 0xc1 and 0xce, so a new view model re-reads every view model field
            // and re-registers all four observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings; an id outside 0 to 3
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 3 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change counts. It sets 0x1, which reaches only the refresh block
        // through 0xc1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelLoadData, int fieldId) {
        // Bit 0x2 falls under 0xce, so the list binding runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        // Bit 0x4 is also under 0xce, so the throwable is re-read and handed to the list binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelData, int fieldId) {
        // Bit 0x8 is under 0xce and rebinds the list with the current data.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means bits set while this pass runs
            // start another pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelLoadData = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<java.lang.Object> viewModelData = null;
        java.lang.Throwable androidxDatabindingViewDataBindingSafeUnboxViewModelThrowableGet = null;
        int viewModelPageSize = 0;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoAvatar = null;

        if ((dirtyFlags & 0x90L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        // 0xcf is the union of the two inner masks, so the view model is read when either the
        // refresh fields or the list fields need it.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Example: a loading change leaves 0x1. 0x1 & 0xc1 is 0x1 but 0x1 & 0xce is 0, so only
            // loading and the refresh listener are read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.onRefreshListener;
                    }
                    // This is called even with null, so the observer moves off any earlier loading
                    // object.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0xceL) != 0) {


                    // With a null view model the three observables stay null and pageSize stays 0.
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
                    // Each slot is pointed at the current object, which drops observers left on
                    // objects from a replaced view model.
                    updateRegistration(1, viewModelLoadData);
                    updateRegistration(2, viewModelThrowable);
                    updateRegistration(3, viewModelData);


                    // The throwable passed on is null when either the field or its value is null.
                    if (viewModelThrowable != null) {
                        // read viewModel.throwable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelThrowableGet = viewModelThrowable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoNick);
        }
        if ((dirtyFlags & 0xceL) != 0) {

            // Data, loadData, the throwable and pageSize come from the view model; every other
            // argument is a fixed literal.
            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, false, androidxDatabindingViewDataBindingSafeUnboxViewModelThrowableGet, viewModelPageSize, null, false, false, false, false, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When both masks match, as after setViewModel, this runs after the list binding in
            // the same pass.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.loadData
        flag 2 (0x4L): viewModel.throwable
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): userInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
