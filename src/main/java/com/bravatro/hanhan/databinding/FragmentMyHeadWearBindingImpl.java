/*
 * Keeps the my-head-wear screen in step with a HeadWearVm. setViewModel and the change callbacks
 * on eight observable fields of the model set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views. Bits 0x1 to 0x80 stand for the eight observed fields in slot order, 0x100 for a new view
 * model and 0x200 for a full refresh, so 0x300 is part of every mask. The selected head wear
 * drives the preview views and the tvUser button, avatar drives the image, and list and loading
 * state reach the RecyclerView and SmartRefreshLayout through RvAdapter.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.RvAdapter;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

public class FragmentMyHeadWearBindingImpl extends FragmentMyHeadWearBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final StatusLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final CircleImageView mboundView2;

  @NonNull
  public final SVGAImageView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final FrameLayout mboundView8;

  /**
   * Starts at -1 so that every bit is dirty until the constructor's invalidateAll narrows it to
   * 0x200. Each bit marks one source that executeBindings must re-read, and the field is only read
   * or written inside synchronized(this).
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed slots 10 and 11 in the bindings
    // array, which is how the constructor reaches flReview and ivBg.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_review, 10);
    sViewsWithIds.put(R.id.iv_bg, 11);
  }

  public FragmentMyHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 12-slot array: indices 0 to 9 hold the tagged bound
    // views, and 10 and 11 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public FragmentMyHeadWearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observable slots and matches cases 0 to 7 in onFieldChange. The array
    // indices decide which view each field gets; for example, bindings[9] becomes tvUser.
    super(bindingComponent, root, 8
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (com.bravatro.hanhan.common.widget.StatusLayout) bindings[0];
    // After each bound view is stored in its field, the tag that was used to find it is cleared.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.bravatro.hanhan.common.widget.CircleImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.opensource.svgaplayer.SVGAImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (android.widget.FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefresh.setTag(null);
    this.tvUser.setTag(null);
    // setRootTag ties root to this binding so that a later bind on the same view finds it;
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x200 alone matches every mask in executeBindings, so
        // any older bits would add nothing.
        mDirtyFlags = 0x200L;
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
    // For any id other than the view model this returns false, which tells the caller the variable
    // does not belong to this layout.
    boolean variableSet = true;
    // 110 is the id of the viewModel variable
    if (BR.viewModel == variableId) {
      setViewModel((HeadWearVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeadWearVm ViewModel) {
    // Only the flag update is guarded by the lock; the field itself is written outside it. Setting
    // 0x100 makes all four blocks in executeBindings re-read from the new model, and their
    // updateRegistration calls move the listeners off the old model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Lets anything observing this binding's viewModel property see the swap before the rebind
    // runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration, so each case casts to the
    // type registered in that slot. A true result makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSelectHeadWearInfo((androidx.databinding.ObservableField<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>) object, fieldId);
      case 2 :
        return onChangeViewModelLoadData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLode((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelRequesting((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelThrowable((androidx.databinding.ObservableField<java.lang.Throwable>) object, fieldId);
      case 6 :
        return onChangeViewModelData((androidx.databinding.ObservableArrayList<com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo>) object, fieldId);
      case 7 :
        return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only BR._all counts, which is the id ObservableBoolean and ObservableField send when they
    // are set. Any other id is ignored and returns false, so no rebind follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSelectHeadWearInfo(
      ObservableField<HeadWearInfo> ViewModelSelectHeadWearInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoadData(
      ObservableArrayList<HeadWearInfo> ViewModelLoadData, int fieldId) {
    // Setting 0x4 makes the list block re-read both lists and pass them to RvAdapter again.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelIsLode(ObservableBoolean ViewModelIsLode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelRequesting(ObservableBoolean ViewModelRequesting, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelThrowable(ObservableField<Throwable> ViewModelThrowable,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelData(ObservableArrayList<HeadWearInfo> ViewModelData,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A change that lands while this pass
        // runs sets a new bit and causes another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // mViewModel is read once, so every block in this pass works with the same model reference.
    HeadWearVm viewModel = mViewModel;
    HeadWearInfo selectedInfo;
    Drawable tvUserBackground;
    int viewModelPageSize;
    String viewModelAvatar;
    String headwearName;
    boolean viewModelIsLode;
    ObservableArrayList<HeadWearInfo> viewModelData;
    boolean hasSelection;
    ObservableArrayList<HeadWearInfo> viewModelLoadData;
    int tvUserTextColor;
    Throwable viewModelThrowable;
    BaseQuickAdapter.RequestLoadMoreListener viewModelLoadMoreListener;
    String tvUserText;
    boolean noSelection;
    boolean viewModelRequesting;
    boolean viewModelLoading;

    // 0x3ff covers every bit that can be set from outside. When none is set, all locals take their
    // defaults and no view is written, because each write block below tests a subset of these
    // bits.
    if ((dirtyFlags & 0x3ffL) != 0) {
        // 0x301 combines the loading slot with the new-model and full-refresh bits. For example, a
        // change only to selectHeadWearInfo gives dirtyFlags 0x2. This block is then skipped and
        // viewModelLoading stays false, but the swipeRefresh write at the end is skipped as well,
        // so that default never reaches the view.
        if ((dirtyFlags & 0x301L) != 0) {
            ObservableBoolean loadingField;
            if (viewModel != null) {
                loadingField = viewModel.loading;
            } else {
                loadingField = null;
            }
            // Points slot 0's listener at the current loading field, or drops it when the model or
            // the field is null, so a replaced model stops driving this binding.
            updateRegistration(0, loadingField);
            if (loadingField != null) {
                viewModelLoading = loadingField.get();
            } else {
                viewModelLoading = false;
            }
        } else {
            viewModelLoading = false;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableField<HeadWearInfo> selectHeadWearInfoField;
            if (viewModel != null) {
                selectHeadWearInfoField = viewModel.selectHeadWearInfo;
            } else {
                selectHeadWearInfoField = null;
            }
            updateRegistration(1, selectHeadWearInfoField);
            if (selectHeadWearInfoField != null) {
                selectedInfo = selectHeadWearInfoField.get();
            } else {
                selectedInfo = null;
            }
            // Both flags are kept because the views for "nothing selected" and "something
            // selected" receive opposite values.
            hasSelection = selectedInfo != null;
            noSelection = selectedInfo == null;
            boolean used;
            if (selectedInfo != null) {
                headwearName = selectedInfo.getHeadwearName();
                used = selectedInfo.isUsed();
            } else {
                headwearName = null;
                used = false;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (used) {
                    dirtyFlags |= 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x400L | 0x1000L | 0x4000L;
                }
            }
            // Example: a selected item whose isUsed() is true gives shape_stroke_gray_ring,
            // color_8c8c8c and R.string.no_use. No selection counts as not used and gives
            // shape_app_color_gradient, white and R.string.use.
            tvUserBackground = AppCompatResources.getDrawable(tvUser.getContext(),
                used ? R.drawable.shape_stroke_gray_ring : R.drawable.shape_app_color_gradient);
            tvUserTextColor = used ? getColorFromResource(tvUser, R.color.color_8c8c8c) : getColorFromResource(tvUser, R.color.white);
            tvUserText = tvUser.getResources().getString(used ? R.string.no_use : R.string.use);
        } else {
            tvUserBackground = null;
            tvUserTextColor = 0;
            selectedInfo = null;
            tvUserText = null;
            hasSelection = false;
            noSelection = false;
            headwearName = null;
        }
        // 0x37c combines the five list slots (0x4 through 0x40) with 0x300. loadMoreListener and
        // pageSize are plain fields, so they are re-read only when one of those bits is set or a
        // new model arrives.
        if ((dirtyFlags & 0x37cL) != 0) {
            ObservableBoolean isLodeField;
            ObservableBoolean requestingField;
            ObservableField<Throwable> throwableField;
            if (viewModel != null) {
                viewModelLoadMoreListener = viewModel.loadMoreListener;
                viewModelLoadData = viewModel.loadData;
                isLodeField = viewModel.isLode;
                requestingField = viewModel.requesting;
                throwableField = viewModel.throwable;
                viewModelData = viewModel.data;
                viewModelPageSize = viewModel.pageSize;
            } else {
                viewModelData = null;
                isLodeField = null;
                viewModelLoadMoreListener = null;
                viewModelLoadData = null;
                requestingField = null;
                throwableField = null;
                viewModelPageSize = 0;
            }
            // All five slots are re-registered together, so a change on any one of them refreshes
            // the whole set of values handed to RvAdapter.
            updateRegistration(2, viewModelLoadData);
            updateRegistration(3, isLodeField);
            updateRegistration(4, requestingField);
            updateRegistration(5, throwableField);
            updateRegistration(6, viewModelData);
            viewModelIsLode = isLodeField != null ? isLodeField.get() : false;
            if (requestingField != null) {
                viewModelRequesting = requestingField.get();
            } else {
                viewModelRequesting = false;
            }
            viewModelThrowable = throwableField != null ? throwableField.get() : null;
        } else {
            viewModelData = null;
            viewModelIsLode = false;
            viewModelThrowable = null;
            viewModelLoadMoreListener = null;
            viewModelLoadData = null;
            viewModelRequesting = false;
            viewModelPageSize = 0;
        }
        // 0x380 is the avatar slot plus 0x300.
        if ((dirtyFlags & 0x380L) != 0) {
            ObservableField<String> avatarField;
            if (viewModel != null) {
                avatarField = viewModel.avatar;
            } else {
                avatarField = null;
            }
            updateRegistration(7, avatarField);
            if (avatarField != null) {
                viewModelAvatar = avatarField.get();
            } else {
                viewModelAvatar = null;
            }
        } else {
            viewModelAvatar = null;
        }
    } else {
        viewModelAvatar = null;
        hasSelection = false;
        viewModelData = null;
        viewModelLoadData = null;
        tvUserBackground = null;
        viewModelThrowable = null;
        selectedInfo = null;
        viewModelLoadMoreListener = null;
        noSelection = false;
        tvUserText = null;
        tvUserTextColor = 0;
        viewModelRequesting = false;
        headwearName = null;
        viewModelLoading = false;
        viewModelIsLode = false;
        viewModelPageSize = 0;
    }
    // The selection views are written on 0x2 or 0x300. mboundView3 receives both the selected item
    // and the hasSelection flag through two separate calls.
    if ((dirtyFlags & 0x302L) != 0) {
        ViewAdapter.setAvatarUrl(this.mboundView1, noSelection);
        ViewAdapter.loadHeadWearUrl(this.mboundView3, selectedInfo);
        ViewAdapter.setAvatarUrl(this.mboundView3, hasSelection);
        ViewAdapter.setAvatarUrl(this.mboundView4, hasSelection);
        TextViewBindingAdapter.setText(this.mboundView4, headwearName);
        ViewAdapter.setAvatarUrl(this.mboundView5, hasSelection);
        ViewAdapter.setDecorationExpiredTime(this.mboundView5, selectedInfo, true);
        ViewAdapter.setAvatarUrl(this.mboundView8, hasSelection);
        ViewBindingAdapter.setBackground(this.tvUser, tvUserBackground);
        TextViewBindingAdapter.setText(this.tvUser, tvUserText);
        // This write block shares mask 0x302 with the block that computes the values, so tvUser
        // always gets resolved resource values and never the 0 or null defaults.
        this.tvUser.setTextColor(tvUserTextColor);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        ViewAdapter.setAvatarUrl(this.mboundView2, viewModelAvatar);
    }
    if ((dirtyFlags & 0x37cL) != 0) {
        // With a null model every argument falls back to null, false or 0, including pageSize 0,
        // so RvAdapter receives an empty state rather than lists from an earlier model.
        RvAdapter.bindRvData(this.recyclerView, viewModelData, viewModelLoadData, viewModelIsLode, viewModelThrowable, viewModelPageSize, viewModelLoadMoreListener, false, viewModelRequesting, false, false, false);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // The second argument is null on every call, so the refresh indicator follows
        // viewModelLoading alone.
        RvAdapter.smartRefresh(this.swipeRefresh, null, viewModelLoading);
    }
  }
}
