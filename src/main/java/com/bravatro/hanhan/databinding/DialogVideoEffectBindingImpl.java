/*
 * Keeps the effect dialog's views in step with a VideoCvVm and a shared click listener. Setters
 * and observable callbacks never touch views; they only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. Seven ObservableBoolean fields of the view model are registered
 * under local ids 0 to 6, and their callbacks flow through onFieldChange into matching bits. Bit
 * 128 tracks the listener, bit 256 the view model and bit 512 a full refresh.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.VideoCvVm;
import com.bravatro.hanhan.avroom.widget.LoadImageView;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class DialogVideoEffectBindingImpl extends DialogVideoEffectBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Places views that no binding expression uses into slots 18 to 28 of the bindings array. Slot
    * 0 holds the root, and slots 1 to 17 hold the views that executeBindings updates.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.effect_title_tv, 18);
      sViewsWithIds.put(R.id.image_mirror, 19);
      sViewsWithIds.put(R.id.beauty_layout, 20);
      sViewsWithIds.put(R.id.beauty_degree_title, 21);
      sViewsWithIds.put(R.id.beauty_degree_seekbar, 22);
      sViewsWithIds.put(R.id.tab_layout, 23);
      sViewsWithIds.put(R.id.rb_beauty, 24);
      sViewsWithIds.put(R.id.rb_filter, 25);
      sViewsWithIds.put(R.id.rb_tags, 26);
      sViewsWithIds.put(R.id.line, 27);
      sViewsWithIds.put(R.id.rv_beaty, 28);
   }

   /**
    * Bits: 1 isInvite, 2 showGuide, 4 showLoadView, 8 isPublish, 16 isLeave, 32 loadError, 64
    * isMc, 128 click, 256 viewModel, 512 all. Every access in this class happens under
    * synchronized(this).
    */
   public long mDirtyFlags;
   /**
    * Slots 0, 1 and 5 are kept here because the base type declares no field for them.
    */
   @NonNull
   public final ConstraintLayout mboundView0;
   @NonNull
   public final ImageView mboundView1;
   @NonNull
   public final ConstraintLayout mboundView5;

   /**
    * Gathers the 29 views under root into one array, using binding tags and sViewsWithIds, then
    * delegates to the array constructor.
    */
   public DialogVideoEffectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
   }

   /**
    * Array indices must match sViewsWithIds and the layout's tags; for example, bindings[2]
    * becomes ivCamera and bindings[22] becomes the seek bar. The 7 covers local field ids 0 to 6,
    * used by updateRegistration and onFieldChange.
    */
   public DialogVideoEffectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 7, (SeekBar)bindings[22], (TextView)bindings[21], (ConstraintLayout)bindings[20], (TextView)bindings[18], (ImageView)bindings[19], (ImageView)bindings[2], (ImageView)bindings[16], (ImageView)bindings[15], (View)bindings[27], (ConstraintLayout)bindings[8], (ImageView)bindings[9], (LoadImageView)bindings[10], (TextView)bindings[12], (TextView)bindings[11], (RadioButton)bindings[24], (RadioButton)bindings[25], (RadioButton)bindings[26], (RecyclerView)bindings[28], (RadioGroup)bindings[23], (TextView)bindings[13], (TextView)bindings[17], (TextView)bindings[7], (TextView)bindings[14], (TextView)bindings[6], (FrameLayout)bindings[4], (View)bindings[3]);
      // invalidateAll immediately replaces this value with 512. Because 512 is in every mask that
      // executeBindings checks, the first pass updates every bound view.
      this.mDirtyFlags = -1L;
      // These tags were only read by mapBindings to locate the views; clearing them leaves each
      // view's tag free.
      this.ivCamera.setTag((Object)null);
      this.ivCloseGuide.setTag((Object)null);
      this.ivGuide.setTag((Object)null);
      this.mFlLoadingView.setTag((Object)null);
      this.mIvLoadErr.setTag((Object)null);
      this.mIvLoadSvga.setTag((Object)null);
      this.mTvRetry.setTag((Object)null);
      this.mTvTips.setTag((Object)null);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView5 = (ConstraintLayout)bindings[5];
      this.mboundView5.setTag((Object)null);
      this.tvCancel.setTag((Object)null);
      this.tvClose.setTag((Object)null);
      this.tvCloseBeaty.setTag((Object)null);
      this.tvOpenVideo.setTag((Object)null);
      this.tvReset.setTag((Object)null);
      this.videoRender.setTag((Object)null);
      this.viewBg.setTag((Object)null);
      // Stores this binding on the root, so a later lookup of the same root finds this instance.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 512L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      if(BR.click == variableId) {
         this.setClick((View.OnClickListener)variable);
      } else {
         if(BR.viewModel != variableId) {
            variableSet = false;
            return variableSet;
         }

         this.setViewModel((VideoCvVm)variable);
      }

      return variableSet;
   }

   @Override
   public void setClick(@Nullable View.OnClickListener Click) {
      this.mClick = Click;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(BR.click);
      super.requestRebind();
   }

   @Override
   public void setViewModel(@Nullable VideoCvVm ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeViewModelIsInvite((ObservableBoolean)object, fieldId);
         break;
      case 1:
         changed = this.onChangeViewModelShowGuide((ObservableBoolean)object, fieldId);
         break;
      case 2:
         changed = this.onChangeViewModelShowLoadView((ObservableBoolean)object, fieldId);
         break;
      case 3:
         changed = this.onChangeViewModelIsPublish((ObservableBoolean)object, fieldId);
         break;
      case 4:
         changed = this.onChangeViewModelIsLeave((ObservableBoolean)object, fieldId);
         break;
      case 5:
         changed = this.onChangeViewModelLoadError((ObservableBoolean)object, fieldId);
         break;
      case 6:
         changed = this.onChangeViewModelIsMc((ObservableBoolean)object, fieldId);
      }

      return changed;
   }

   /**
    * Only BR._all, the id ObservableBoolean reports when its value changes, sets bit 1. Any other
    * field id returns false and leaves the flags alone.
    */
   public final boolean onChangeViewModelIsInvite(ObservableBoolean ViewModelIsInvite, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 2 feeding the two guide views.
    */
   public final boolean onChangeViewModelShowGuide(ObservableBoolean ViewModelShowGuide, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 4 feeding the loading container and mboundView5.
    */
   public final boolean onChangeViewModelShowLoadView(ObservableBoolean ViewModelShowLoadView, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 8, which feeds most of the publish-dependent blocks.
    */
   public final boolean onChangeViewModelIsPublish(ObservableBoolean ViewModelIsPublish, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 16, which feeds tvCancel, tvOpenVideo, videoRender and viewBg.
    */
   public final boolean onChangeViewModelIsLeave(ObservableBoolean ViewModelIsLeave, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 32, which feeds the error icon, the animation, the retry text and
    * mTvTips.
    */
   public final boolean onChangeViewModelLoadError(ObservableBoolean ViewModelLoadError, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Same pattern, with bit 64; only the mask 857 blocks include it, so only tvOpenVideo reacts.
    */
   public final boolean onChangeViewModelIsMc(ObservableBoolean ViewModelIsMc, int fieldId) {
      switch(fieldId) {
      case BR._all:
         synchronized(this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      default:
         return false;
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Both variables are read once, so the whole pass works from one pair even if a setter runs
      // in the meantime.
      View.OnClickListener Click = this.mClick;
      VideoCvVm ViewModel = this.mViewModel;
      boolean viewModelIsInvite = false;
      boolean viewModelIsPublish = false;
      boolean viewModelLoadError = false;
      boolean viewModelIsMc = false;
      boolean viewModelIsLeave = false;
      boolean viewModelIsPublish1 = false;
      boolean viewModelShowGuide = false;
      boolean viewModelShowLoadView = false;
      boolean androidDatabindingEnabledViewModelShowLoadView = false;
      ObservableBoolean ViewModelShowGuide = null;
      ObservableBoolean ViewModelIsPublish = null;
      ObservableBoolean ViewModelIsInvite = null;
      ObservableBoolean ViewModelLoadError = null;
      ObservableBoolean ViewModelShowLoadView = null;
      ObservableBoolean ViewModelIsLeave = null;
      ObservableBoolean ViewModelIsMc = null;
      boolean androidDatabindingEnabledViewModelLoadError2;
      String viewModelLoadErrortvTipsAndroidStringRoomVideoBeautifyLoadingFailAndroidStringRoomVideoBeautifyLoadingGetString1;
      // 895 is every bit except 128. A listener-only change therefore skips all view-model reads,
      // and the locals keep their false or null defaults.
      if((895L & dirtyFlags) != 0L) {
         // 857 is 512 + 256 + 64 + 16 + 8 + 1. These four observables are read together because
         // tvOpenVideo needs all of them.
         if((dirtyFlags & 857L) != 0L) {
            if(ViewModel != null) {
               ViewModelIsInvite = ViewModel.isInvite;
               ViewModelIsPublish = ViewModel.isPublish;
               ViewModelIsLeave = ViewModel.isLeave;
               ViewModelIsMc = ViewModel.isMc;
            }

            // A fixed local id moves the listener from the previous observable to the current one.
            // Passing null, which happens when the view model is null, drops the registration.
            this.updateRegistration(0, ViewModelIsInvite);
            this.updateRegistration(3, ViewModelIsPublish);
            this.updateRegistration(4, ViewModelIsLeave);
            this.updateRegistration(6, ViewModelIsMc);
            if(ViewModelIsInvite != null) {
               viewModelIsInvite = ViewModelIsInvite.get();
            }

            if(ViewModelIsPublish != null) {
               viewModelIsPublish = ViewModelIsPublish.get();
            }

            if(ViewModelIsLeave != null) {
               viewModelIsLeave = ViewModelIsLeave.get();
            }

            if(ViewModelIsMc != null) {
               viewModelIsMc = ViewModelIsMc.get();
            }

            // 792 is isPublish or isLeave, plus 256 and 512. The negated isPublish is combined
            // with isLeave further down.
            if((dirtyFlags & 792L) != 0L) {
               viewModelIsPublish1 = !viewModelIsPublish;
               if((dirtyFlags & 792L) != 0L) {
                  if(viewModelIsPublish1) {
                     dirtyFlags |= 8192L;
                  } else {
                     dirtyFlags |= 4096L;
                  }
               }
            }
         }

         // 770 is 512 + 256 + 2, so only the showGuide bit, a new view model or a full refresh
         // re-reads showGuide.
         if((dirtyFlags & 770L) != 0L) {
            if(ViewModel != null) {
               ViewModelShowGuide = ViewModel.showGuide;
            }

            this.updateRegistration(1, ViewModelShowGuide);
            if(ViewModelShowGuide != null) {
               viewModelShowGuide = ViewModelShowGuide.get();
            }
         }

         if((dirtyFlags & 772L) != 0L) {
            if(ViewModel != null) {
               ViewModelShowLoadView = ViewModel.showLoadView;
            }

            this.updateRegistration(2, ViewModelShowLoadView);
            if(ViewModelShowLoadView != null) {
               viewModelShowLoadView = ViewModelShowLoadView.get();
            }

            // The loading container and mboundView5 receive opposite values; for example,
            // showLoadView true gives true and false.
            androidDatabindingEnabledViewModelShowLoadView = !viewModelShowLoadView;
         }

         // 800 is 512 + 256 + 32. The tip text is chosen from loadError: true selects
         // room_video_beautify_loading_fail and false selects room_video_beautify_loading, both
         // resolved through mTvTips's resources.
         if((dirtyFlags & 800L) != 0L) {
            if(ViewModel != null) {
               ViewModelLoadError = ViewModel.loadError;
            }

            this.updateRegistration(5, ViewModelLoadError);
            if(ViewModelLoadError != null) {
               viewModelLoadError = ViewModelLoadError.get();
            }

            if((dirtyFlags & 800L) != 0L) {
               if(viewModelLoadError) {
                  dirtyFlags |= 2048L;
               } else {
                  dirtyFlags |= 1024L;
               }
            }

            androidDatabindingEnabledViewModelLoadError2 = !viewModelLoadError;
            viewModelLoadErrortvTipsAndroidStringRoomVideoBeautifyLoadingFailAndroidStringRoomVideoBeautifyLoadingGetString1 = this.mTvTips.getResources().getString(viewModelLoadError ? R.string.room_video_beautify_loading_fail : R.string.room_video_beautify_loading);
         } else {
            // These defaults are never applied, because the mask 800 block below is skipped
            // whenever this branch runs.
            androidDatabindingEnabledViewModelLoadError2 = false;
            viewModelLoadErrortvTipsAndroidStringRoomVideoBeautifyLoadingFailAndroidStringRoomVideoBeautifyLoadingGetString1 = null;
         }
      } else {
         androidDatabindingEnabledViewModelLoadError2 = false;
         viewModelLoadErrortvTipsAndroidStringRoomVideoBeautifyLoadingFailAndroidStringRoomVideoBeautifyLoadingGetString1 = null;
      }

      // Video render and background are shown when not publishing, or when leaving
      boolean viewModelIsPublish1ViewModelIsLeave;
      if((dirtyFlags & 792L) != 0L) {
         // For example, isPublish true with isLeave false gives false, and isPublish true with
         // isLeave true gives true.
         viewModelIsPublish1ViewModelIsLeave = viewModelIsPublish1 ? true : viewModelIsLeave;
      } else {
         viewModelIsPublish1ViewModelIsLeave = false;
      }

      // 640 is 512 + 128. All eight views share one listener, so it receives clicks from each of
      // them.
      if((dirtyFlags & 640L) != 0L) {
         this.ivCamera.setOnClickListener(Click);
         this.ivCloseGuide.setOnClickListener(Click);
         this.mTvRetry.setOnClickListener(Click);
         this.tvCancel.setOnClickListener(Click);
         this.tvClose.setOnClickListener(Click);
         this.tvCloseBeaty.setOnClickListener(Click);
         this.tvOpenVideo.setOnClickListener(Click);
         this.tvReset.setOnClickListener(Click);
      }

      // The guide image and its close button always receive the same showGuide value.
      if((dirtyFlags & 770L) != 0L) {
         ViewAdapter.setAvatarUrl(this.ivCloseGuide, viewModelShowGuide);
         ViewAdapter.setAvatarUrl(this.ivGuide, viewModelShowGuide);
      }

      if((dirtyFlags & 772L) != 0L) {
         ViewAdapter.setAvatarUrl(this.mFlLoadingView, viewModelShowLoadView);
         ViewAdapter.setAvatarUrl(this.mboundView5, androidDatabindingEnabledViewModelShowLoadView);
      }

      // mIvLoadErr and mTvRetry get loadError, and mIvLoadSvga gets its negation. For example,
      // loadError true gives true, false, true.
      if((dirtyFlags & 800L) != 0L) {
         ViewAdapter.setAvatarUrl(this.mIvLoadErr, viewModelLoadError);
         ViewAdapter.setAvatarUrl(this.mIvLoadSvga, androidDatabindingEnabledViewModelLoadError2);
         ViewAdapter.setAvatarUrl(this.mTvRetry, viewModelLoadError);
         TextViewBindingAdapter.setText(this.mTvTips, viewModelLoadErrortvTipsAndroidStringRoomVideoBeautifyLoadingFailAndroidStringRoomVideoBeautifyLoadingGetString1);
      }

      // 776 is 512 + 256 + 8, so only isPublish reaches mboundView1 and tvClose.
      if((dirtyFlags & 776L) != 0L) {
         ViewAdapter.setAvatarUrl(this.mboundView1, viewModelIsPublish);
         ViewAdapter.setAvatarUrl(this.tvClose, viewModelIsPublish);
      }

      // 793 is 792 + 1, covering isPublish, isLeave and isInvite. An isMc change alone (bit 64)
      // does not reach tvCancel.
      if((dirtyFlags & 793L) != 0L) {
         com.bravatro.hanhan.avroom.binding.ViewAdapter.setVideoCancelBtn(this.tvCancel, viewModelIsPublish, viewModelIsInvite, viewModelIsLeave);
      }

      // Uses the full mask 857, so any of the four observables, a new view model or a full refresh
      // updates tvOpenVideo.
      if((dirtyFlags & 857L) != 0L) {
         com.bravatro.hanhan.avroom.binding.ViewAdapter.setVideoBtn(this.tvOpenVideo, viewModelIsPublish, viewModelIsInvite, viewModelIsMc, viewModelIsLeave);
      }

      // Both views share the value computed under mask 792, so they always receive the same value.
      if((dirtyFlags & 792L) != 0L) {
         ViewAdapter.setAvatarUrl(this.videoRender, viewModelIsPublish1ViewModelIsLeave);
         ViewAdapter.setAvatarUrl(this.viewBg, viewModelIsPublish1ViewModelIsLeave);
      }

   }
}
