/*
 * Binds a StatusLayout screen to a BubbleVm and a click listener, pushing the view model's list,
 * refresh and current-bubble state into its views. Setters and observable callbacks only OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the instance lock and updates only the view groups whose bits are set. Six observable slots,
 * registered with updateRegistration while binding, route later changes back through onFieldChange
 * to the matching bit. A new view model (0x80) or invalidateAll (0x100) refreshes every view-model
 * group, while the click listener has its own bit, 0x40.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.decoration.viewmodel.BubbleVm;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;

public class FragmentMyBubbleBindingImpl extends FragmentMyBubbleBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions take slots 9 to 11 of the bindings array, after
        // the expression-bound slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_review, 9);
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.rl_bubble, 11);
    }
    /**
     * One bit per change source: 0x1 loading, 0x2 loadData, 0x4 isLode, 0x8 throwable, 0x10 data,
     * 0x20 bubbleInfo, 0x40 click, 0x80 viewModel, 0x100 full refresh. It starts with every bit
     * set and is replaced by 0x100 when the constructor calls invalidateAll. All reads and writes
     * hold the instance lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final StatusLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final FrameLayout mboundView7;

    /**
     * Finds the 12 views of the inflated root, in slots 0 to 11, and hands them to the main
     * constructor.
     */
    public FragmentMyBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Stores the typed views and passes 6 as the number of observable slots that
     * updateRegistration later fills. It then schedules the first full bind.
     */
    public FragmentMyBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (ImageView) bindings[10]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (SmartRefreshLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (StatusLayout) bindings[0];
        // Each bound view's tag, which mapBindings used to locate it, is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvBubble.setTag(null);
        this.tvUser.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // This runs after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs: 0x100 alone is enough because every mask tested in
        // executeBindings contains it.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including from construction until the first
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than click or viewModel returns false, which signals that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BubbleVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // The field is written before the bit is set, so the scheduled pass reads the new
        // listener. Only the 0x140 mask, which wires tvUser's click, reacts to 0x40.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BubbleVm ViewModel) {
        // Bit 0x80 is part of every view-model mask (0x181, 0x19e, 0x1a0). A new view model
        // therefore re-reads and re-registers all six observables in place of the old ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // loading, 1 loadData, 2 isLode, 3 throwable, 4 data, 5 bubbleInfo. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLoadData((ObservableArrayList<BubbleInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLode((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelThrowable((ObservableField<Throwable>) object, fieldId);
            case 4 :
                return onChangeViewModelData((ObservableArrayList<BubbleInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelBubbleInfo((ObservableField<BubbleInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, and returning true tells the base
        // class a rebind is needed. The other five handlers follow the same rule, each with its
        // own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the list group gated by mask 0x19e.
     */
    public final boolean onChangeViewModelLoadData(ObservableArrayList<BubbleInfo> ViewModelLoadData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the same list group as loadData, through mask 0x19e.
     */
    public final boolean onChangeViewModelData(ObservableArrayList<BubbleInfo> ViewModelData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the bubble group, mask 0x1a0.
     */
    public final boolean onChangeViewModelBubbleInfo(ObservableField<BubbleInfo> ViewModelBubbleInfo, int fieldId) {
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
        // Taking the pending bits and zeroing the field happen in one locked step. A change
        // arriving during this pass then sets a fresh bit and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, and setter calls made during the pass are picked up by the
        // next pass.
        View.OnClickListener click = mClick;
        BubbleVm viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // null lists and listeners, a page size of 0 and false flags.
        BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener = null;
        ObservableArrayList<BubbleInfo> viewModelLoadData = null;
        int viewModelPageSize = 0;
        ObservableArrayList<BubbleInfo> viewModelData = null;
        boolean viewModelIsLodeGet = false;
        Throwable viewModelThrowableGet = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        boolean viewModelLoadingGet = false;
        BubbleInfo viewModelBubbleInfoGet = null;
        boolean bubbleInfoNotNull = false;
        boolean bubbleInfoNull = false;
        String viewModelBubbleInfoGetPic = null;
        String viewModelBubbleInfoGetName = null;
        int usedTextColor = 0;
        Drawable usedBackground = null;
        String usedText = null;

        // 0x1bf is every bit except click (0x40), so a click-only change skips all view-model
        // reading.
        if ((dirtyFlags & 0x1bfL) != 0) {
            // 0x181 is loading (0x1) plus viewModel (0x80) plus full refresh (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelLoading = null;
                if(viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelOnRefreshListener = viewModel.onRefreshListener;
                }
                // Points slot 0 at the current loading observable, or clears the slot when it is
                // null, so later changes arrive as onFieldChange(0, ...).
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0x19e is the loadData, isLode, throwable and data bits plus viewModel and full
            // refresh. Any one of them re-reads all six list inputs.
            if ((dirtyFlags & 0x19eL) != 0) {
                ObservableBoolean viewModelIsLode = null;
                ObservableField<Throwable> viewModelThrowable = null;
                if(viewModel != null) {
                    viewModelLoadMoreListener = viewModel.loadMoreListener;
                    viewModelLoadData = viewModel.loadData;
                    viewModelIsLode = viewModel.isLode;
                    viewModelThrowable = viewModel.throwable;
                    viewModelData = viewModel.data;
                    viewModelPageSize = viewModel.pageSize;
                }


                // Slots 1 to 4 must match the case numbers in onFieldChange.
                updateRegistration(1, viewModelLoadData);
                updateRegistration(2, viewModelIsLode);
                updateRegistration(3, viewModelThrowable);
                updateRegistration(4, viewModelData);


                if (viewModelIsLode != null) {
                    viewModelIsLodeGet = viewModelIsLode.get();
                }
                if (viewModelThrowable != null) {
                    viewModelThrowableGet = viewModelThrowable.get();
                }
            }
            // 0x1a0 is bubbleInfo (0x20) plus viewModel and full refresh.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<BubbleInfo> viewModelBubbleInfo = null;
                boolean viewModelBubbleInfoIsUsed = false;
                if(viewModel != null) {
                    viewModelBubbleInfo = viewModel.getBubbleInfo();
                }
                updateRegistration(5, viewModelBubbleInfo);

                if (viewModelBubbleInfo != null) {
                    viewModelBubbleInfoGet = viewModelBubbleInfo.get();
                }

                // Both flags are kept because the first text view is fed the opposite value from
                // the other bubble views.
                bubbleInfoNotNull = (viewModelBubbleInfoGet) != (null);
                bubbleInfoNull = (viewModelBubbleInfoGet) == (null);
                // With no bubble, pic and name stay null and isUsed stays false, so tvUser falls
                // back to the use text, white color and gradient.
                if(viewModelBubbleInfoGet != null) {
                    viewModelBubbleInfoGetPic = viewModelBubbleInfoGet.getPic();
                    viewModelBubbleInfoIsUsed = viewModelBubbleInfoGet.isUsed();
                    viewModelBubbleInfoGetName = viewModelBubbleInfoGet.getName();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelBubbleInfoIsUsed) {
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

                // a used bubble shows a gray ring and the "no use" text, otherwise the app gradient and "use"
                usedTextColor = viewModelBubbleInfoIsUsed ? ViewDataBinding.getColorFromResource(tvUser, R.color.color_8c8c8c) : ViewDataBinding.getColorFromResource(tvUser, R.color.white);
                usedText = tvUser.getResources().getString(viewModelBubbleInfoIsUsed ? R.string.no_use : R.string.use);
                usedBackground = viewModelBubbleInfoIsUsed ? AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_stroke_gray_ring) : AppCompatResources.getDrawable(tvUser.getContext(), R.drawable.shape_app_color_gradient);
            }
        }
        // All writes come after all reads, so every adapter sees values from the same snapshot.
        // This group uses the same 0x1a0 mask as the reads that fill it.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // mboundView1 gets true when there is no bubble, and every other view here gets true
            // when there is one, so the two groups always receive opposite flags.
            ViewAdapter.setAvatarUrl(this.mboundView1, bubbleInfoNull);
            ViewAdapter.setAvatarUrl(this.mboundView2, bubbleInfoNotNull);
            ViewAdapter.setNomalUrl(this.mboundView2, viewModelBubbleInfoGetPic, false, null);
            ViewAdapter.setAvatarUrl(this.mboundView4, bubbleInfoNotNull);
            // The whole BubbleInfo, which may be null, is passed on together with true.
            ViewAdapter.setDecorationExpiredTime(this.mboundView4, viewModelBubbleInfoGet, true);
            ViewAdapter.setAvatarUrl(this.mboundView7, bubbleInfoNotNull);
            ViewAdapter.setAvatarUrl(this.tvBubble, bubbleInfoNotNull);
            TextViewBindingAdapter.setText(this.tvBubble, viewModelBubbleInfoGetName);
            ViewBindingAdapter.setBackground(this.tvUser, usedBackground);
            TextViewBindingAdapter.setText(this.tvUser, usedText);
            this.tvUser.setTextColor(usedTextColor);
        }
        if ((dirtyFlags & 0x19eL) != 0) {
            // All six list inputs are sent together, so a change to any one of them resends the
            // full set.
            RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLodeGet, viewModelThrowableGet, viewModelPageSize, viewModelLoadMoreListener, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The refresh listener and the current loading value both come from the 0x181 group
            // above.
            RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
        }
        // 0x140 is click (0x40) plus full refresh, so a new view model alone does not rewire the
        // click listener.
        if ((dirtyFlags & 0x140L) != 0) {
            this.tvUser.setOnClickListener(click);
        }
    }
}
