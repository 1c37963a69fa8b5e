/*
 * Implements the publish screen's binding. Each source of change sets a bit in mDirtyFlags: bits
 * 0x1 to 0x10 for the five observable view-model fields (trade type, order price, topic text,
 * order type, play time), 0x20 for the click listener, 0x40 for the view model and 0x80 for a full
 * invalidation. executeBindings takes and clears those bits under the lock. It re-reads only the
 * view-model values whose masks match, registers listeners on the observable fields it reads, and
 * then writes only the affected views. After that it runs any binding that belongs to the inflated
 * view stub.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 13 to 25 are found by view id. Slots 0 to 12 are not listed, so mapBindings finds them
    // through the tags the layout gives to views with bound expressions.
    sViewsWithIds.put(R.id.et_content, 13);
    sViewsWithIds.put(R.id.audio_bar_publish, 14);
    sViewsWithIds.put(R.id.rv_image, 15);
    sViewsWithIds.put(R.id.fl_video, 16);
    sViewsWithIds.put(R.id.video_cover, 17);
    sViewsWithIds.put(R.id.iv_play_video, 18);
    sViewsWithIds.put(R.id.iv_video_delete, 19);
    sViewsWithIds.put(R.id.ll_topic, 20);
    sViewsWithIds.put(R.id.vg_location, 21);
    sViewsWithIds.put(R.id.tv_location_text, 22);
    sViewsWithIds.put(R.id.iv_location_close, 23);
    sViewsWithIds.put(R.id.view_record_state, 24);
    sViewsWithIds.put(R.id.view_topic, 25);
  }

  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final LinearLayout mboundView3;

  @NonNull
  public final TextView mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  public ActivityPublishBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 slots: 0 to 12 for tagged views and 13 to 25 for the id-mapped views above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public ActivityPublishBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 gives observable-field slots 0 to 4, one for each ObservableField that onFieldChange
    // handles.
    super(bindingComponent, root, 5
        , (com.mellador.siyu.circle.widget.AudioBar) bindings[14]
        , (com.mellador.siyu.circle.widget.TEditText) bindings[13]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (com.mellador.siyu.circle.widget.MaxHeightRecyclerView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (com.coorchice.library.SuperTextView) bindings[22]
        , (android.widget.TextView) bindings[2]
        , (com.coorchice.library.SuperTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.view.View) bindings[24]
        , new ViewStubProxy((android.view.ViewStub) bindings[25])
        );
    // The views that carried binding tags have their tags cleared after mapping, so the tags do
    // not keep the layout's marker.
    this.flClear.setTag(null);
    this.imgTopicDelete.setTag(null);
    this.ivBottomAt.setTag(null);
    this.ivBottomVoice.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.tvBottomWhoSee.setTag(null);
    this.tvCancel.setTag(null);
    this.tvPublish.setTag(null);
    this.tvTopic.setTag(null);
    // Links the stub's future binding to this one, so it can be included in this binding's passes.
    this.viewTopic.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but 0x80 is part of every mask checked in executeBindings,
        // so one full pass refreshes all views anyway.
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
    boolean variableSet = true;
    // Only BR.click and BR.viewModel are accepted. Any other id returns false and changes nothing.
    if (BR.click == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.mellador.siyu.circle.viewmodel.PublishVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x20 is tested only by mask 0xa0, so a new listener reattaches click handlers without
      // re-reading the view model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.mellador.siyu.circle.viewmodel.PublishVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xc0), so a new view
      // model re-reads every field. It also moves each listener registration to the new
      // observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings: 0 trade type, 1
    // order price, 2 topic text, 3 order type, 4 play time. Each handler sets the matching dirty
    // bit. A true return lets the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTradType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelOrderPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTopicText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelOrderType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelPlayTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelTradType(androidx.databinding.ObservableField<java.lang.String> ViewModelTradType, int fieldId) {
    // Only BR._all counts as a change here, which is the id ObservableField.set reports. Any other
    // fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelOrderPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTopicText(androidx.databinding.ObservableField<java.lang.String> ViewModelTopicText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelOrderType(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderType, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelPlayTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together inside the lock. A change that arrives during
      // the pass then sets fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTradType = null;
    java.lang.String viewModelOrderPrice = null;
    java.lang.String viewModelTopicText = null;
    int viewModelTopicTextIsEmptyViewTvTopicAndroidColorColor262626AndroidColorColorFF5c90 = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelTopicText1 = null;
    java.lang.String viewModelOrderType = null;
    int viewModelPrivacy = 0;
    java.lang.String viewModelTopicTextIsEmptyTvTopicAndroidStringPublishCircleTopicTipViewModelTopicText = null;
    boolean viewModelTopicTextIsEmpty = false;
    java.lang.String viewModelPlayTime = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTradType1 = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderType = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelOrderPrice1 = null;
    com.mellador.siyu.circle.viewmodel.PublishVm viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelPlayTime1 = null;
    android.view.View.OnClickListener click = mClick;
    androidx.databinding.ObservableField<java.lang.String> viewModelOrderType1 = null;
    boolean viewModelTopicTextIsNotEmpty = false;

    // 0xdf is every bit except 0x20. A change made only to the click listener skips all view-model
    // reads.
    if ((dirtyFlags & 0xdfL) != 0) {


      // Example: if only trade type changed, dirtyFlags is 0x1. 0x1 & 0xc1 is non-zero, so this
      // block runs, while 0x1 & 0xc2 is 0 and order price is not re-read.
      if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            // read ViewModel.tradType
            viewModelTradType1 = viewModel.tradType;
          }
          // Registers slot 0 on the current field so its changes call onFieldChange. A null field,
          // when there is no view model, drops the listener for that slot.
          updateRegistration(0, viewModelTradType1);


          if (viewModelTradType1 != null) {
            // read ViewModel.tradType.get()
            viewModelTradType = viewModelTradType1.get();
          }
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read ViewModel.orderPrice
            viewModelOrderPrice1 = viewModel.orderPrice;
          }
          updateRegistration(1, viewModelOrderPrice1);


          if (viewModelOrderPrice1 != null) {
            // read ViewModel.orderPrice.get()
            viewModelOrderPrice = viewModelOrderPrice1.get();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read ViewModel.topicText
            viewModelTopicText1 = viewModel.topicText;
          }
          updateRegistration(2, viewModelTopicText1);


          if (viewModelTopicText1 != null) {
            // read ViewModel.topicText.get()
            viewModelTopicText = viewModelTopicText1.get();
          }


          // Both null and "" count as empty. Everything derived from the topic below depends on
          // this one result.
          viewModelTopicTextIsEmpty = android.text.TextUtils.isEmpty(viewModelTopicText);
        if((dirtyFlags & 0xc4L) != 0) {
          if(viewModelTopicTextIsEmpty) {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x400L;
          }
        }


          // read !ViewModel.topicText.isEmpty()
          viewModelTopicTextIsNotEmpty = !viewModelTopicTextIsEmpty;
          // read ViewModel.topicText.isEmpty() ? @color/color_262626 : @color/color_ff5c90
          viewModelTopicTextIsEmptyViewTvTopicAndroidColorColor262626AndroidColorColorFF5c90 = getColorFromResource(tvTopic, viewModelTopicTextIsEmpty ? R.color.color_262626 : R.color.color_ff5c90);
          // read ViewModel.topicText.isEmpty() ? @string/publish_circle_topic_tip : ViewModel.topicText
          viewModelTopicTextIsEmptyTvTopicAndroidStringPublishCircleTopicTipViewModelTopicText = ((viewModelTopicTextIsEmpty) ? (tvTopic.getResources().getString(R.string.publish_circle_topic_tip)) : (viewModelTopicText));
      }
      // privacy is a plain field with no observable, so it is re-read only when the view model is
      // replaced or all bindings are invalidated.
      if ((dirtyFlags & 0xc0L) != 0) {

          if (viewModel != null) {
            // read ViewModel.privacy
            viewModelPrivacy = viewModel.privacy;
          }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // read ViewModel.orderType
            viewModelOrderType1 = viewModel.orderType;
          }
          updateRegistration(3, viewModelOrderType1);


          if (viewModelOrderType1 != null) {
            // read ViewModel.orderType.get()
            viewModelOrderType = viewModelOrderType1.get();
          }


          // read android.text.TextUtils.isEmpty(ViewModel.orderType.get())
          androidxDatabindingViewDataBindingSafeUnboxViewModelOrderType = android.text.TextUtils.isEmpty(viewModelOrderType);
          // read !android.text.TextUtils.isEmpty(ViewModel.orderType.get())
          androidxDatabindingViewDataBindingSafeUnboxViewModelOrderType = !androidxDatabindingViewDataBindingSafeUnboxViewModelOrderType;
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (viewModel != null) {
            // read ViewModel.playTime
            viewModelPlayTime1 = viewModel.playTime;
          }
          updateRegistration(4, viewModelPlayTime1);


          if (viewModelPlayTime1 != null) {
            // read ViewModel.playTime.get()
            viewModelPlayTime = viewModelPlayTime1.get();
          }
      }
    }

    if ((dirtyFlags & 0xa0L) != 0) {

      // All eight clickable views share one listener. It is set again, possibly to null, whenever
      // the click variable changes.
      this.flClear.setOnClickListener(click);
      this.imgTopicDelete.setOnClickListener(click);
      this.ivBottomAt.setOnClickListener(click);
      this.ivBottomVoice.setOnClickListener(click);
      this.tvBottomWhoSee.setOnClickListener(click);
      this.tvCancel.setOnClickListener(click);
      this.tvPublish.setOnClickListener(click);
      this.tvTopic.setOnClickListener(click);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // Both the delete icon and the topic text are written under the same 0xc4 mask, so the
      // icon's flag always matches the text shown.
      com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imgTopicDelete, viewModelTopicTextIsNotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, viewModelTopicTextIsEmptyTvTopicAndroidStringPublishCircleTopicTipViewModelTopicText);
      this.tvTopic.setTextColor(viewModelTopicTextIsEmptyViewTvTopicAndroidColorColor262626AndroidColorColorFF5c90);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // Receives true when the order type is non-empty, and is updated only when order type, the
      // view model or invalidation marks it dirty.
      com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderType);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTradType);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderPrice);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPlayTime);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

      // Runs under 0xc0, so the stored privacy value is applied only when the view model is
      // replaced or on a full pass.
      com.mellador.siyu.circle.bindadapter.ViewAdapter.setPubPrivacy(this.tvBottomWhoSee, viewModelPrivacy);
    }
    // The stub has a binding only after it has been inflated. Until then there is nothing to run.
    if (viewTopic.getBinding() != null) {
      executeBindingsOn(viewTopic.getBinding());
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
