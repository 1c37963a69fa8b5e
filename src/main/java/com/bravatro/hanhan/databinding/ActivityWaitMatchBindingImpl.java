/*
 * Binds the wait-for-match screen to a WaitGameMatchViewModel and a shared click listener, moving
 * values from five LiveData fields (game area, countdown, matching state, person count, game info)
 * into the text and visibility of its views. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * re-registers observers on the LiveData it reads, computes the derived text and visibility, and
 * writes only to views whose inputs changed. Bits 0x1–0x10 track the five LiveData fields, 0x20
 * the click listener, 0x40 the view model and 0x80 a full invalidation, while higher bits record
 * which branch each derived value took.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel;
import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;

public class ActivityWaitMatchBindingImpl extends ActivityWaitMatchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have no binding expressions fixed slots in the bindings array, so the
        // radar view, the condition text and the config row land at indices 10–12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radar_view, 10);
        sViewsWithIds.put(R.id.tv_tiaojian, 11);
        sViewsWithIds.put(R.id.ll_config, 12);
    }
    /**
     * Root LinearLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityWaitMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 13 views of the layout into one array, using sViewsWithIds for slots 10–12,
        // and passes it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityWaitMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observed local fields, which matches the LiveData slots 0–4
        // used by onFieldChange and updateLiveDataRegistration. Each cast must line up with the
        // order of the view parameters in the parent constructor.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.bravatro.hanhan.game_match.view.RadarView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tags that were used to locate each bound view while the array was
        // being mapped.
        this.closeWait.setTag(null);
        this.countTime.setTag(null);
        this.keepMatch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stopMatch.setTag(null);
        this.tvArea.setTag(null);
        this.tvCount.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEdit.setTag(null);
        this.tvGameName.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so this one bit forces
                // every value to be recomputed and every view rewritten. Assigning it replaces any
                // single bits that were already set.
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
        // Returns false for any id other than click or viewModel, which tells the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel) variable);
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
            // Bit 0x20 feeds only the 0xa0 mask, so a new listener rewires the four clickable
            // views without recomputing any text or visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so swapping the view model re-reads all five
            // LiveData fields and moves the observers onto the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration. An
        // unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameArea((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
            case 1 :
                return onChangeViewModelCountTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMatching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGamePersonCount((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
            case 4 :
                return onChangeViewModelGameinfo((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelGameArea(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> ViewModelGameArea, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id sets the game-area bit and any other
        // id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCountTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountTime, int fieldId) {
        // Bit 0x2 drives only the countdown text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMatching(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMatching, int fieldId) {
        // Bit 0x4 affects the description text, three visibilities and the edit button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGamePersonCount(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> ViewModelGamePersonCount, int fieldId) {
        // Bit 0x8 affects only the person-count text and its visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelGameinfo(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo> ViewModelGameinfo, int fieldId) {
        // Bit 0x10 affects the game name and the visibility of the edit button.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;
        WaitGameMatchViewModel viewModel = mViewModel;
        GameAttr viewModelGameAreaGetValue = null;
        boolean viewModelGameAreaNotNull = false;
        int tvAreaVisibility = 0;
        String countTimeText = null;
        LiveData<Boolean> viewModelIsMatching = null;
        Boolean viewModelIsMatchingGetValue = null;
        String tvDescText = null;
        int matchingVisibility = 0;
        boolean notMatching = false;
        int keepMatchVisibility = 0;
        GameAttr viewModelGamePersonCountGetValue = null;
        boolean viewModelGamePersonCountNotNull = false;
        int tvCountVisibility = 0;
        String viewModelGameinfoGetValueName = null;
        boolean viewModelGameinfoGetValueHasExtParam = false;

        // Mask 0xdf covers every bit except the click listener, so a change to the listener alone
        // skips all LiveData reads.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<GameAttr> viewModelGameArea = null;
                if (viewModel != null) {
                    // read viewModel.gameArea
                    viewModelGameArea = viewModel.gameArea;
                }
                // Registers slot 0 on the current LiveData, or clears it when that is null, so
                // later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelGameArea);

                if (viewModelGameArea != null) {
                    // read viewModel.gameArea.getValue()
                    viewModelGameAreaGetValue = viewModelGameArea.getValue();
                }
                // A null area value hides tvArea and later gives it empty text. A non-null value
                // sets bit 0x2000000 so that its getText() is read further down.
                viewModelGameAreaNotNull = viewModelGameAreaGetValue != null;
                if(viewModelGameAreaNotNull) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                tvAreaVisibility = viewModelGameAreaNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                LiveData<Integer> viewModelCountTime = null;
                if (viewModel != null) {
                    // read viewModel.countTime
                    viewModelCountTime = viewModel.countTime;
                }
                updateLiveDataRegistration(1, viewModelCountTime);

                Integer viewModelCountTimeGetValue = null;
                if (viewModelCountTime != null) {
                    // read viewModel.countTime.getValue()
                    viewModelCountTimeGetValue = viewModelCountTime.getValue();
                }
                // read String.valueOf(viewModel.countTime.getValue()) + "S"
                countTimeText = String.valueOf(viewModelCountTimeGetValue) + "S";
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMatching
                    viewModelIsMatching = viewModel.isMatching;
                }
                updateLiveDataRegistration(2, viewModelIsMatching);

                if (viewModelIsMatching != null) {
                    // read viewModel.isMatching.getValue()
                    viewModelIsMatchingGetValue = viewModelIsMatching.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or value is
                // shown as not matching.
                boolean matching = ViewDataBinding.safeUnbox(viewModelIsMatchingGetValue);
                if(matching) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
                // While matching, the close button and countdown show and the first text is used.
                // Otherwise they hide, keepMatch shows and the second text is used.
                tvDescText = matching ? "正在为你寻找旗鼓相当的对手" : "很遗憾！暂未完成匹配…";
                matchingVisibility = matching ? View.VISIBLE : View.GONE;
                notMatching = !matching;
                if(notMatching) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                keepMatchVisibility = notMatching ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                LiveData<GameAttr> viewModelGamePersonCount = null;
                if (viewModel != null) {
                    // read viewModel.gamePersonCount
                    viewModelGamePersonCount = viewModel.gamePersonCount;
                }
                updateLiveDataRegistration(3, viewModelGamePersonCount);

                if (viewModelGamePersonCount != null) {
                    // read viewModel.gamePersonCount.getValue()
                    viewModelGamePersonCountGetValue = viewModelGamePersonCount.getValue();
                }
                // As with the area, a null count hides tvCount and only a non-null value sets bit
                // 0x20000 for reading its text.
                viewModelGamePersonCountNotNull = viewModelGamePersonCountGetValue != null;
                if(viewModelGamePersonCountNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
                tvCountVisibility = viewModelGamePersonCountNotNull ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xd4L) != 0) {
                LiveData<GameInfo> viewModelGameinfo = null;
                if (viewModel != null) {
                    // read viewModel.gameinfo
                    viewModelGameinfo = viewModel.gameinfo;
                }
                updateLiveDataRegistration(4, viewModelGameinfo);

                GameInfo viewModelGameinfoGetValue = null;
                if (viewModelGameinfo != null) {
                    // read viewModel.gameinfo.getValue()
                    viewModelGameinfoGetValue = viewModelGameinfo.getValue();
                }
                // Mask 0xd0 leaves out the isMatching bit, so the name is read only when the game
                // info, the view model or a full invalidation is dirty.
                if ((dirtyFlags & 0xd0L) != 0 && viewModelGameinfoGetValue != null) {
                    // read viewModel.gameinfo.getValue().getName()
                    viewModelGameinfoGetValueName = viewModelGameinfoGetValue.getName();
                }
                if (viewModelGameinfoGetValue != null) {
                    // read viewModel.gameinfo.getValue().hasExtParam()
                    viewModelGameinfoGetValueHasExtParam = viewModelGameinfoGetValue.hasExtParam();
                }
                // Bit 0x2000 marks a game with extra parameters, which makes the block below read
                // the matching state again.
                if(viewModelGameinfoGetValueHasExtParam) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String viewModelGamePersonCountGetValueText = null;
        // Bit 0x20000 was set only when the person-count value is non-null, so getText() is called
        // just in that case.
        if ((dirtyFlags & 0x20000L) != 0 && viewModelGamePersonCountGetValue != null) {
            // read viewModel.gamePersonCount.getValue().getText()
            viewModelGamePersonCountGetValueText = viewModelGamePersonCountGetValue.getText();
        }
        // When only the game info changed, the isMatching block above did not run and notMatching
        // is still false. This block reads the matching state again so that the edit-button
        // decision below uses the real value.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.isMatching
                viewModelIsMatching = viewModel.isMatching;
            }
            updateLiveDataRegistration(2, viewModelIsMatching);

            // Uses the current LiveData value when a LiveData is present, otherwise the value
            // already read above.
            boolean matching = ViewDataBinding.safeUnbox(viewModelIsMatching != null ? viewModelIsMatching.getValue() : viewModelIsMatchingGetValue);
            if ((dirtyFlags & 0xc4L) != 0) {
                if(matching) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            notMatching = !matching;
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= notMatching ? 0x80000L : 0x40000L;
            }
        }

        String viewModelGameAreaGetValueText = null;
        // Bit 0x2000000 was set only for a non-null area value, so getText() is never called on
        // null.
        if ((dirtyFlags & 0x2000000L) != 0 && viewModelGameAreaGetValue != null) {
            // read viewModel.gameArea.getValue().getText()
            viewModelGameAreaGetValueText = viewModelGameAreaGetValue.getText();
        }

        int tvEditVisibility = 0;
        if ((dirtyFlags & 0xd4L) != 0) {
            // the edit button shows only when the game has extra parameters and matching has stopped
            boolean showEdit = viewModelGameinfoGetValueHasExtParam && notMatching;
            dirtyFlags |= showEdit ? 0x8000L : 0x4000L;
            tvEditVisibility = showEdit ? View.VISIBLE : View.GONE;
        }

        // A null result leaves the view untouched, because the matching setText call below runs
        // under the same mask. A missing value yields empty text rather than null.
        String tvCountText = (dirtyFlags & 0xc8L) != 0 ? (viewModelGamePersonCountNotNull ? viewModelGamePersonCountGetValueText : "") : null;
        String tvAreaText = (dirtyFlags & 0xc1L) != 0 ? (viewModelGameAreaNotNull ? viewModelGameAreaGetValueText : "") : null;

        // Mask 0xa0 joins the listener bit with full invalidation. The same listener is set on all
        // four clickable views.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.closeWait.setOnClickListener(click);
            this.keepMatch.setOnClickListener(click);
            this.stopMatch.setOnClickListener(click);
            this.tvEdit.setOnClickListener(click);
        }
        // Each write is guarded by the mask of the inputs it depends on, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.closeWait.setVisibility(matchingVisibility);
            this.countTime.setVisibility(matchingVisibility);
            this.keepMatch.setVisibility(keepMatchVisibility);
            TextViewBindingAdapter.setText(this.tvDesc, tvDescText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.countTime, countTimeText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea, tvAreaText);
            this.tvArea.setVisibility(tvAreaVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, tvCountText);
            this.tvCount.setVisibility(tvCountVisibility);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            this.tvEdit.setVisibility(tvEditVisibility);
        }
        // The name is null when the game info value is null, which clears the game-name text.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvGameName, viewModelGameinfoGetValueName);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with 0x80
     * before any binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
