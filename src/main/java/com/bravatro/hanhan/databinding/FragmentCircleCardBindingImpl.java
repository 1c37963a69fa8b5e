/*
 * Binds a circle-card fragment layout to a CircleCardVm and a click listener, pushing the current
 * card, its list data and its loading state into the views. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and rereads
 * only the view-model parts whose bits are set. It also re-registers listeners on the observables
 * it reads and calls the binding adapters for the affected views. Bit 0x100, set by invalidateAll,
 * is part of every mask, so it forces a complete pass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Concrete binding: the parent class holds the view fields found in the layout and the mClick and
 * mViewModel variables read here.
 */
public class FragmentCircleCardBindingImpl extends FragmentCircleCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 9,
        // 10 and 11 of the 12-slot bindings array; mapBindings fills the other slots from the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_review, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.rl_bubble, 11);
    }
    // views
    @NonNull
    public final com.bravatro.hanhan.common.widget.StatusLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.FrameLayout mboundView7;

    public FragmentCircleCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns 12 views indexed by slot; the
        // second constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentCircleCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) this binding can watch, and it must match
        // the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
        // Clears the tag mapBindings used to find each bound view; setRootTag then tags the root
        // with this binding so DataBindingUtil can find it from the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvBubble.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // Runs last because the first binding pass writes to the view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.decoration.viewmodel.CircleCardVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which only the tvUser listener section (mask 0x140) checks, so a new listener
     * does not reread view-model data.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every data mask, so swapping the view model, including to null, rereads all
     * its observables and moves their registrations to the new objects; with null, every view gets
     * the default null, false or 0 values.
     */
    public void setViewModel(@Nullable com.bravatro.hanhan.decoration.viewmodel.CircleCardVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCircleCardObservable((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
            case 5 :
                return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCircleCardObservable(androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> ViewModelCircleCardObservable, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit; a notification for a named
        // property returns false and causes no rebind, and the five handlers below follow the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> ViewModelLoadData, int fieldId) {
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
    public final boolean onChangeViewModelThrowable(androidx.databinding.ObservableField<java.lang.Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> ViewModelData, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.hanhan.decoration.viewmodel.CircleCardVm viewModel = mViewModel;
        // Every value starts as null, false or 0, so when viewModel or one of its observables is
        // null the reads below are skipped and these defaults reach the views.
        java.lang.String viewModelCircleCardPicture = null;
        boolean viewModelCircleCardObservableGetInUse = false;
        java.lang.String viewModelCircleCardMomentCardName = null;
        com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> viewModelCircleCardObservable = null;
        com.bravatro.xchat_android_core.decoration.circlecard.CircleCard viewModelCircleCardObservableGet = null;
        boolean viewModelCircleCardObservableGetJavaLangObjectNull = false;
        boolean viewModelCircleCardObservableGetJavaLangObjectNotNull = false;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> viewModelLoadData = null;
        boolean viewModelIsLodeGet = false;
        androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.circlecard.CircleCard> viewModelData = null;
        java.lang.String viewModelDataTvUserAndroidStringNoUseViewModelDataTvUserAndroidStringUse = null;
        java.lang.Throwable viewModelThrowableGet = null;
        int viewModelDataTvUserAndroidColor8c8c8cViewModelDataTvUserAndroidColorWhite = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableBoolean viewModelIsLode = null;
        androidx.databinding.ObservableField<java.lang.Throwable> viewModelThrowable = null;
        int viewModelDataPageSize = 0;
        android.graphics.drawable.Drawable viewModelDataTvUserAndroidDrawableViewModelDataCircleCardObs = null;
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;

        // 0x1bf covers the card, loading, list and view-model bits plus the full-invalidate bit;
        // it leaves out only the click bit 0x40, since the listener needs no view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // Card section, run for bit 0x1 (card changed), 0x80 (new view model) or 0x100;
            // updateRegistration(0, …) moves the slot-0 listener to the current observable, or
            // drops it when that observable is null.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.circleCardObservable
                    viewModelCircleCardObservable = viewModel != null ? viewModel.getCircleCardObservable() : null;
                    updateRegistration(0, viewModelCircleCardObservable);

                    // read viewModel.circleCardObservable.get()
                    viewModelCircleCardObservableGet = viewModelCircleCardObservable != null ? viewModelCircleCardObservable.get() : null;

                    viewModelCircleCardObservableGetJavaLangObjectNotNull = viewModelCircleCardObservableGet != null;
                    viewModelCircleCardObservableGetJavaLangObjectNull = viewModelCircleCardObservableGet == null;
                // With no card, the name and picture stay null and inUse stays false. Example:
                // inUse true gives tvUser the no_use text, color_8c8c8c and the
                // shape_stroke_gray_ring drawable, while inUse false or no card gives the use
                // text, white and the shape_app_color_gradient drawable.
                if (viewModelCircleCardObservableGet != null) {
                    // read viewModel.circleCardObservable.get().momentCardName
                    viewModelCircleCardMomentCardName = viewModelCircleCardObservableGet.getMomentCardName();
                    // read viewModel.circleCardObservable.get().inUse
                    viewModelCircleCardObservableGetInUse = viewModelCircleCardObservableGet.getInUse();
                    // read viewModel.circleCardObservable.get().picture
                    viewModelCircleCardPicture = viewModelCircleCardObservableGet.getPicture();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelCircleCardObservableGetInUse) {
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
                    // read inUse ? @string/no_use : @string/use
                    viewModelDataTvUserAndroidStringNoUseViewModelDataTvUserAndroidStringUse = viewModelCircleCardObservableGetInUse ? tvUser.getResources().getString(R.string.no_use) : tvUser.getResources().getString(R.string.use);
                    // read inUse ? @color/color_8c8c8c : @color/white
                    viewModelDataTvUserAndroidColor8c8c8cViewModelDataTvUserAndroidColorWhite = viewModelCircleCardObservableGetInUse ? getColorFromResource(tvUser, R.color.color_8c8c8c) : getColorFromResource(tvUser, R.color.white);
                    // read inUse ? @drawable/shape_stroke_gray_ring : @drawable/shape_app_color_gradient
                    viewModelDataTvUserAndroidDrawableViewModelDataCircleCardObs = viewModelCircleCardObservableGetInUse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
            }
            // Loading section (bits 0x2, 0x80, 0x100) reads the loading flag and the refresh
            // listener together because both go to smartRefresh; slot 1 is re-registered even with
            // null so that a listener on an old observable is released.
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                    // read viewModel.onRefreshListener
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                    updateRegistration(1, viewModelLoading);

                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;
            }
            // List section (0x4 loadData, 0x8 isLode, 0x10 throwable, 0x20 data, plus 0x80 and
            // 0x100). Any of these bits rereads every list input, because bindRvData takes them in
            // one call. Example: a throwable change sets 0x10; 0x10 & 0x1bc is non-zero, so this
            // block and the recycler binding run while the card section is skipped.
            if ((dirtyFlags & 0x1bcL) != 0) {

                if (viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelDataPageSize = viewModel.pageSize;
                }
                    updateRegistration(2, viewModelLoadData);
                    updateRegistration(3, viewModelIsLode);
                    updateRegistration(4, viewModelThrowable);
                    updateRegistration(5, viewModelData);

                    // read viewModel.isLode.get()
                    viewModelIsLodeGet = viewModelIsLode != null ? viewModelIsLode.get() : false;
                    // read viewModel.throwable.get()
                    viewModelThrowableGet = viewModelThrowable != null ? viewModelThrowable.get() : null;
            }
        }
        // mboundView1 gets the card-is-null flag, while mboundView2, mboundView4, mboundView7 and
        // tvBubble get the not-null flag, so with no card mboundView1 receives true and the other
        // four receive false.
        if ((dirtyFlags & 0x181L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, viewModelCircleCardObservableGetJavaLangObjectNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, viewModelCircleCardObservableGetJavaLangObjectNotNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView2, viewModelCircleCardPicture, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView4, viewModelCircleCardObservableGetJavaLangObjectNotNull);
            // Receives the card object itself, which may be null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDecorationExpiredTime(this.mboundView4, viewModelCircleCardObservableGet, true);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView7, viewModelCircleCardObservableGetJavaLangObjectNotNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.tvBubble, viewModelCircleCardObservableGetJavaLangObjectNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBubble, viewModelCircleCardMomentCardName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvUser, viewModelDataTvUserAndroidDrawableViewModelDataCircleCardObs);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, viewModelDataTvUserAndroidStringNoUseViewModelDataTvUserAndroidStringUse);
            this.tvUser.setTextColor(viewModelDataTvUserAndroidColor8c8c8cViewModelDataTvUserAndroidColorWhite);
        }
        // Uses the same 0x1bc mask as the list read section, so the values passed were read in
        // this same pass; the five trailing arguments are fixed false.
        if ((dirtyFlags & 0x1bcL) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelDataPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        // Uses the same 0x182 mask as the loading read section, so the listener and the loading
        // flag are always passed as a pair.
        if ((dirtyFlags & 0x182L) != 0) {

            com.bravatro.hanhan.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        // The listener is set again only after setClick (0x40) or a full invalidate (0x100); a
        // null click removes tvUser's listener.
        if ((dirtyFlags & 0x140L) != 0) {

            this.tvUser.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
