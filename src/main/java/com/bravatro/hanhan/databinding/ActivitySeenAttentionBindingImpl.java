/*
 * Keeps the seen/attention screen in step with its AttentionSeenVM and click listener. The view
 * model's currentItem decides which tab label is drawn black and which gray, and one listener is
 * shared by the back icon and both labels. Setters and the currentItem observer set bits in
 * mDirtyFlags (0x1 currentItem, 0x2 click, 0x4 view model, 0x8 full invalidate). executeBindings
 * applies colors when 0xd matches and listeners when 0xa matches.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.viewmodel.AttentionSeenVM;

public class ActivitySeenAttentionBindingImpl extends ActivitySeenAttentionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ViewPager2 has no binding expression and is found by id at slot 4.
    sViewsWithIds.put(R.id.viewpager, 4);
  }

  @NonNull
  public final LinearLayout mboundView0;

  public ActivitySeenAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 root, 1 tvRoomSeen, 2 tvRoomAttention, 3 ivBack, 4 viewpager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySeenAttentionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observable slot, used for viewModel.currentItem.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.ivBack.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRoomAttention.setTag(null);
    this.tvRoomSeen.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is in both 0xd and 0xa, so a full invalidate recolors the tabs and reattaches the
      // listener.
      mDirtyFlags = 0x8L;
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
      setViewModel((com.bravatro.hanhan.home.viewmodel.AttentionSeenVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 is only in mask 0xa, so a new listener is reattached without recomputing the tab
      // colors.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewModel(@Nullable AttentionSeenVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in 0xd, so a new view model re-registers currentItem and recolors both tabs.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelCurrentItem(ObservableField<Integer> ViewModelCurrentItem,
      int fieldId) {
    // Only a BR._all notification from currentItem marks the colors for a rebind.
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
    // The bits are snapshotted and cleared under the lock, so updates that arrive during binding
    // trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelCurrentItemGetInt0ColorBlackTvRoomSeenViewModelCurrentItemGetInt0ColorGrayTvRoomSeen = 0;
    int viewModelCurrentItemGetInt1ColorBlackTvRoomAttentionViewModelCurrentItemGetInt1ColorGrayTvRoomAttention = 0;
    java.lang.Integer viewModelCurrentItemGet = null;
    android.view.View.OnClickListener click = mClick;
    AttentionSeenVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelCurrentItem = null;
    boolean viewModelCurrentItemGetInt114 = false;
    boolean viewModelCurrentItemGetInt013 = false;

    if ((dirtyFlags & 0xdL) != 0) {


      if (viewModel != null) {
        // read viewModel.currentItem
        viewModelCurrentItem = viewModel.getCurrentItem();
      }
      // Moves the slot-0 listener to the current view model's field. With a null view model, the
      // old registration is dropped.
      updateRegistration(0, viewModelCurrentItem);


      if (viewModelCurrentItem != null) {
        // read viewModel.currentItem.get()
        viewModelCurrentItemGet = viewModelCurrentItem.get();
      }

      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get()) == 0
      viewModelCurrentItemGetInt013 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentItemGet)) == (0);
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get()) == 1
      viewModelCurrentItemGetInt114 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentItemGet)) == (1);
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelCurrentItemGetInt013) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0xdL) != 0) {
        if(viewModelCurrentItemGetInt114) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get()) == 0 ? @color/black : @color/gray
      viewModelCurrentItemGetInt0ColorBlackTvRoomSeenViewModelCurrentItemGetInt0ColorGrayTvRoomSeen = ((viewModelCurrentItemGetInt013) ? (getColorFromResource(tvRoomSeen, R.color.black)) : (getColorFromResource(tvRoomSeen, R.color.gray)));
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentItem.get()) == 1 ? @color/black : @color/gray
      viewModelCurrentItemGetInt1ColorBlackTvRoomAttentionViewModelCurrentItemGetInt1ColorGrayTvRoomAttention = ((viewModelCurrentItemGetInt114) ? (getColorFromResource(tvRoomAttention, R.color.black)) : (getColorFromResource(tvRoomAttention, R.color.gray)));
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // All three views get the same listener, which receives the clicked View and has to tell the
      // views apart itself. A null listener clears the clicks on all three.
      this.ivBack.setOnClickListener(click);
      this.tvRoomAttention.setOnClickListener(click);
      this.tvRoomSeen.setOnClickListener(click);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.tvRoomAttention.setTextColor(viewModelCurrentItemGetInt1ColorBlackTvRoomAttentionViewModelCurrentItemGetInt1ColorGrayTvRoomAttention);
      this.tvRoomSeen.setTextColor(viewModelCurrentItemGetInt0ColorBlackTvRoomSeenViewModelCurrentItemGetInt0ColorGrayTvRoomSeen);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
