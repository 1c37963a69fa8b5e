/*
 * Binds a VideoSetVm and a click listener to the dialog_video_set views through a bitmask of dirty
 * flags. Setters and observable-change callbacks set bits under the object lock and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads only the view model fields
 * whose bits are set, re-registers listeners on isModify, showLoadView and loadError, and pushes
 * the results to the views. The flag-mapping block at the end of the class names each bit.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class DialogVideoSetBindingImpl extends DialogVideoSetBinding {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 22 of the bindings array; these views have an id but no binding
     * expression, so they are found by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beauty_layout, 14);
        sViewsWithIds.put(R.id.beauty_degree_title, 15);
        sViewsWithIds.put(R.id.beauty_degree_seekbar, 16);
        sViewsWithIds.put(R.id.tab_layout, 17);
        sViewsWithIds.put(R.id.rb_beauty, 18);
        sViewsWithIds.put(R.id.rb_filter, 19);
        sViewsWithIds.put(R.id.rb_tags, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.rv_beaty, 22);
    }
    /**
     * Root and the view at slot 4 carry expressions but have no id, so they are held only here,
     * not in the public fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings fills a 23-slot array: slots 0 to 13 for views marked with binding tags, 14 to
     * 22 from sViewsWithIds.
     */
    public DialogVideoSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public DialogVideoSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for isModify, 1 for showLoadView, 2 for
        // loadError, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.bravatro.hanhan.avroom.widget.LoadImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The binding tags were needed only so mapBindings could place these views; once stored
        // they are reset to null.
        this.ivCamera.setTag(null);
        this.ivMirror.setTag(null);
        this.mFlLoadingView.setTag(null);
        this.mIvLoadErr.setTag(null);
        this.mIvLoadSvga.setTag(null);
        this.mTvRetry.setTag(null);
        this.mTvTips.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvClose.setTag(null);
        this.tvCloseBeaty.setTag(null);
        this.tvOpenVideo.setTag(null);
        this.tvReset.setTag(null);
        this.videoRender.setTag(null);
        // Marks the root with this binding so a later lookup of the binding from the root view
        // finds this instance.
        setRootTag(root);
        // Schedules the first full bind; without it the views would show layout defaults until a
        // variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setViewModel((com.bravatro.hanhan.avroom.room.newhomepartyroom.VideoSetVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.bravatro.hanhan.avroom.room.newhomepartyroom.VideoSetVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModify((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelLoadError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsModify(androidx.databinding.ObservableBoolean ViewModelIsModify, int fieldId) {
        // Only whole-object notifications (BR._all) mark the binding dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelShowLoadView(androidx.databinding.ObservableBoolean ViewModelShowLoadView, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelLoadError(androidx.databinding.ObservableBoolean ViewModelLoadError, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Defaults stand for a null viewModel: every get stays false, so tvOpenVideo gets
        // open_camera and mTvTips the loading text.
        boolean viewModelIsModifyGet = false;
        com.bravatro.hanhan.avroom.room.newhomepartyroom.VideoSetVm viewModel = mViewModel;
        java.lang.String viewModelLoadErrorGetViewRootCommonGetString = null;
        androidx.databinding.ObservableBoolean viewModelShowLoadView = null;
        androidx.databinding.ObservableBoolean viewModelIsModify = null;
        boolean viewModelLoadErrorGetViewInverseAdapterSetAvatarUrl = false;
        java.lang.String viewModelIsModifyGetViewRootCommonGetString = null;
        androidx.databinding.ObservableBoolean viewModelLoadError = null;
        boolean viewModelIsModifyGetViewRootInverseAdapterSetAvatarUrl = false;
        boolean viewModelShowLoadViewGet = false;
        boolean viewModelShowLoadViewGetViewInverseAdapterSetAvatarUrl = false;
        boolean viewModelLoadErrorGet = false;

        // Mask 0x37 skips all model reads when only the click bit (0x8) is set.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs on a full refresh, a new model or an isModify change; true selects label_finish
            // for tvOpenVideo and passes false for videoRender, false selects open_camera and
            // passes true.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isModify
                        viewModelIsModify = viewModel.isModify;
                    }
                    // Passing null unregisters the previous observable, so an isModify belonging
                    // to a replaced model no longer reaches onFieldChange.
                    updateRegistration(0, viewModelIsModify);


                    if (viewModelIsModify != null) {
                        // read viewModel.isModify.get()
                        viewModelIsModifyGet = viewModelIsModify.get();
                    }
                // Records which branch was taken in the local copy only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsModifyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isModify.get() ? R.string.label_finish : R.string.open_camera
                    viewModelIsModifyGetViewRootCommonGetString = tvOpenVideo.getResources().getString(viewModelIsModifyGet ? R.string.label_finish : R.string.open_camera);
                    // read !viewModel.isModify.get()
                    viewModelIsModifyGetViewRootInverseAdapterSetAvatarUrl = !viewModelIsModifyGet;
            }
            // Re-reads showLoadView; mFlLoadingView receives the value and mboundView4 its
            // negation, so the two always receive opposite booleans.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLoadView
                        viewModelShowLoadView = viewModel.showLoadView;
                    }
                    updateRegistration(1, viewModelShowLoadView);


                    if (viewModelShowLoadView != null) {
                        // read viewModel.showLoadView.get()
                        viewModelShowLoadViewGet = viewModelShowLoadView.get();
                    }


                    // read !viewModel.showLoadView.get()
                    viewModelShowLoadViewGetViewInverseAdapterSetAvatarUrl = !viewModelShowLoadViewGet;
            }
            // With loadError true, mIvLoadErr and mTvRetry receive true, mIvLoadSvga false, and
            // mTvTips shows room_video_beautify_loading_fail; with false each flips and mTvTips
            // shows room_video_beautify_loading.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadError
                        viewModelLoadError = viewModel.loadError;
                    }
                    updateRegistration(2, viewModelLoadError);


                    if (viewModelLoadError != null) {
                        // read viewModel.loadError.get()
                        viewModelLoadErrorGet = viewModelLoadError.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelLoadErrorGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !viewModel.loadError.get()
                    viewModelLoadErrorGetViewInverseAdapterSetAvatarUrl = !viewModelLoadErrorGet;
                    // read viewModel.loadError.get() ? R.string.room_video_beautify_loading_fail : R.string.room_video_beautify_loading
                    viewModelLoadErrorGetViewRootCommonGetString = mTvTips.getResources().getString(viewModelLoadErrorGet ? R.string.room_video_beautify_loading_fail : R.string.room_video_beautify_loading);
            }
        }
        // View writes are gated by the same masks as the reads, so a view is touched only when its
        // inputs changed: a loadError notification sets 0x4, which matches only the 0x34 block
        // below.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenVideo, viewModelIsModifyGetViewRootCommonGetString);
            ViewAdapter.setAvatarUrl(this.videoRender, viewModelIsModifyGetViewRootInverseAdapterSetAvatarUrl);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewAdapter.setAvatarUrl(this.mIvLoadErr, viewModelLoadErrorGet);
            ViewAdapter.setAvatarUrl(this.mIvLoadSvga, viewModelLoadErrorGetViewInverseAdapterSetAvatarUrl);
            ViewAdapter.setAvatarUrl(this.mTvRetry, viewModelLoadErrorGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTips, viewModelLoadErrorGetViewRootCommonGetString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewAdapter.setAvatarUrl(this.mFlLoadingView, viewModelShowLoadViewGet);
            ViewAdapter.setAvatarUrl(this.mboundView4, viewModelShowLoadViewGetViewInverseAdapterSetAvatarUrl);
        }
        // Matches a new listener (0x8) or a full refresh (0x20); the same listener instance,
        // possibly null, is set on all seven clickable views.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivCamera.setOnClickListener(click);
            this.ivMirror.setOnClickListener(click);
            this.mTvRetry.setOnClickListener(click);
            this.tvClose.setOnClickListener(click);
            this.tvCloseBeaty.setOnClickListener(click);
            this.tvOpenVideo.setOnClickListener(click);
            this.tvReset.setOnClickListener(click);
        }
    }
    /**
     * Starts as all ones when the field initializer runs, after the superclass constructor; the
     * constructor's invalidateAll then replaces it with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isModify
        flag 1 (0x2L): viewModel.showLoadView
        flag 2 (0x4L): viewModel.loadError
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isModify.get() is false
        flag 7 (0x80L): viewModel.isModify.get() is true
        flag 8 (0x100L): viewModel.loadError.get() is false
        flag 9 (0x200L): viewModel.loadError.get() is true
    flag mapping end*/
}
