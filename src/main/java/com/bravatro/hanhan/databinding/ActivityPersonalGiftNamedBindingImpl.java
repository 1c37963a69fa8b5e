/*
 * Binds a user's avatar and nickname and a list view model's refresh state onto the views of the
 * personal gift layout. Each setter or observable callback ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the view groups whose bits are set: the avatar and name, or the refresh container. The
 * constructor must run mapBindings first, because the view fields are cast from the array it
 * returns, and it ends with invalidateAll so the first pass binds everything.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPersonalGiftNamedBindingImpl extends ActivityPersonalGiftNamedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 14 are filled by looking up these ids. Slots 0 to 3 are the tagged views
        // whose tags the constructor clears, so together they cover the 15 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.ctl_personal_toolbar, 6);
        sViewsWithIds.put(R.id.cl_gift_layout, 7);
        sViewsWithIds.put(R.id.iv_head_background, 8);
        sViewsWithIds.put(R.id.tv_total_type, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_total_count, 11);
        sViewsWithIds.put(R.id.rl_gift, 12);
        sViewsWithIds.put(R.id.mContainer, 13);
        sViewsWithIds.put(R.id.title_bar, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalGiftNamedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 15-element array with one slot per bound view,
        // which the second constructor indexes directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalGiftNamedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots to track, matching the single registration slot
        // 0 used for viewModel.loading. Each array slot is cast to the type the parent constructor
        // declares for that view.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.bravatro.hanhan.base.TitleBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed to find these views during mapBindings. The root instead gets
        // this binding stored on it by setRootTag.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Starts with every group dirty, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches both the 0xa and 0xd masks in
                // executeBindings, so every group is rebound, and it replaces the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false and change nothing. A value of the wrong type for a
        // known id fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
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
            // Bit 0x2 matches only the 0xa mask, so a new user rebinds the avatar and name but
            // leaves the refresh view alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.base.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches the 0xd mask. A new view model therefore re-reads loading and the
            // refresh listener and moves the observer to the new loading object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, viewModel.loading, is the only registered slot; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change counts. Returning true tells the base class a rebind is
        // needed; any other field id leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means bits set while this pass runs
            // trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        com.bravatro.hanhan.base.BaseListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String userInfoNick = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        java.lang.String userInfoAvatar = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null user leaves avatar and nick null, and those nulls are still passed to the
                // adapters below.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // This runs even when viewModel is null, so the observer is dropped from any
                // earlier loading object. A later change to the current one arrives as bit 0x1
                // through onChangeViewModelLoading.
                updateRegistration(0, viewModelLoading);


                // With no loading object, the refresh state passed on stays false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = viewModelLoading.get();
                }
        }
        // Example: setUserInfo alone leaves 0x2. 0x2 & 0xa is 0x2, so this block runs, while 0x2 &
        // 0xd is 0, so the refresh block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoNick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The listener and the unboxed loading flag travel together, so a loading-only change
            // (0x1) still hands over the listener read above.
            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
