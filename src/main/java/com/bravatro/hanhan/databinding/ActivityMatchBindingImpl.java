/*
 * Implements the activity_match binding by mapping the inflated views into array slots and
 * tracking changed inputs with bit flags. Each executeBindings pass writes only the parts of the
 * views that depend on the inputs that changed. Setters and the LiveData observer set flags and
 * request a rebind. executeBindings takes and clears the flags under the object lock, derives
 * visibilities, user data and the gender icon, then applies them. Flag 0x10 is set only by
 * invalidateAll and makes every block run, which is how the first pass after construction fills
 * all views and loads the background animation.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityMatchBindingImpl extends ActivityMatchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by id rather than by binding tag, each value being its slot in the
        // bindings array; slots 11 to 28 come from this table, while slots 0 to 10 are the tagged
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCropImageView, 11);
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.iv_center_view, 13);
        sViewsWithIds.put(R.id.vg_avatar, 14);
        sViewsWithIds.put(R.id.vg_avatar_tip, 15);
        sViewsWithIds.put(R.id.iv_avatar_tip, 16);
        sViewsWithIds.put(R.id.tv_nick_tip, 17);
        sViewsWithIds.put(R.id.ral_layout, 18);
        sViewsWithIds.put(R.id.iv_match_success, 19);
        sViewsWithIds.put(R.id.tv_matching_tip, 20);
        sViewsWithIds.put(R.id.tv_matching_tip_text, 21);
        sViewsWithIds.put(R.id.vg_match_type, 22);
        sViewsWithIds.put(R.id.tv_match_type, 23);
        sViewsWithIds.put(R.id.iv_paid_match_female, 24);
        sViewsWithIds.put(R.id.tv_price_female, 25);
        sViewsWithIds.put(R.id.iv_paid_match_male, 26);
        sViewsWithIds.put(R.id.tv_price, 27);
        sViewsWithIds.put(R.id.iv_question, 28);
    }
    /**
     * The root ConstraintLayout in slot 0; it has no field in the superclass, so it is held here
     * so that its binding tag can be cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 29, one slot for each index from 0 to 28 that the tags and
        // sViewsWithIds can produce.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass each view by slot, for example slot 2 as ivAvatar and slot 1 as
        // vBg, so a wrong index would cast the wrong view or throw ClassCastException; the 1 is
        // the local field count, for the single observed field viewModel.user registered as field
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (com.galvavia.view.RandomAvatarLayout) bindings[18]
            , (com.bravatro.hanhan.base.TitleBar) bindings[12]
            , (com.bravatro.hanhan.ui.widget.TopCropImageView) bindings[11]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[9]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.bravatro.hanhan.ui.widget.GenderMatchLayout) bindings[5]
            , (com.galvavia.view.VerticalTextView) bindings[10]
            );
        // Clears the binding tags on the tagged views; setRootTag then links the root back to this
        // binding.
        this.ivAvatar.setTag(null);
        this.ivFreeMatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancelMatch.setTag(null);
        this.tvChangeMatchType.setTag(null);
        this.tvNick.setTag(null);
        this.vBg.setTag(null);
        this.vChangeMatchType.setTag(null);
        this.vQuestion.setTag(null);
        this.vgPaidMatch.setTag(null);
        this.vtv.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask that
                // executeBindings checks (0x12, 0x19, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 after invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter; an id this layout does not declare leaves
        // variableSet false, so the caller learns the variable was not applied, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.match == variableId) {
            setMatch((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatch(@Nullable java.lang.Boolean Match) {
        // Stores the value first, then sets bit 0x2 under the lock, notifies listeners of BR.match
        // and requests a rebind; the bit is what makes executeBindings recompute the visibilities.
        this.mMatch = Match;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.match);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 makes the next pass reassign the listener on the five clickable views.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel ViewModel) {
        // Bit 0x8 shares the 0x19 mask with the user LiveData bit, so a new view model causes its
        // user to be re-read and the LiveData registration to move to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the slot passed to updateLiveDataRegistration for viewModel.user; no other
        // id is registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> ViewModelUser, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1 and returns true, which tells the base
        // class to rebind; any other property id returns false and is ignored.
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
        // Copies and clears the flags under the lock, so setters called during this pass set fresh
        // bits and cause another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean match = mMatch;
        android.view.View.OnClickListener click = mClick;
        androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> viewModelUser = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo viewModelUserValue = null;
        java.lang.String viewModelUserAvatar = null;
        java.lang.String viewModelUserNick = null;
        com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel viewModel = mViewModel;
        // The defaults (matchValue false, gender 0) are read only by blocks guarded by the same
        // mask that computes them, so a skipped computation never writes defaults into a view.
        boolean matchValue = false;
        int matchViewVISIBLEViewGONE = 0;
        int ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelUserGenderIconIdViewModelUserGender1ViewModelUserIconFemaleViewModelUserIconMale = null;
        int viewModelUserGender = 0;
        boolean matchViewModelUserGender1 = false;

        // Mask 0x12 means match changed or a full invalidate; for example, match true yields
        // cancel-side VISIBLE and other-side GONE, while match null or false yields the reverse.
        if ((dirtyFlags & 0x12L) != 0) {
                // read match, null counts as false
                matchValue = ViewDataBinding.safeUnbox(match);
            // Bits 0x20 to 0x100 only record the branch taken in the local copy; the checks that
            // follow test only the lower bits.
            if((dirtyFlags & 0x12L) != 0) {
                if(matchValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read match ? View.VISIBLE : View.GONE
                matchViewVISIBLEViewGONE = ((matchValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read match ? View.GONE : View.VISIBLE
                ViewVISIBLEViewGONE = ((matchValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x19 means the user LiveData changed, the view model was replaced, or a full
        // invalidate.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Runs even when viewModel is null, which passes null and drops any earlier
                // registration, so the old view model's user no longer causes rebinds.
                updateLiveDataRegistration(0, viewModelUser);


                if (viewModelUser != null) {
                    // read viewModel.user.getValue()
                    viewModelUserValue = viewModelUser.getValue();
                }


                // A null view model, null LiveData or null value leaves avatar and nick null and
                // gender 0.
                if (viewModelUserValue != null) {
                    // read viewModel.user.getValue().avatar
                    viewModelUserAvatar = viewModelUserValue.getAvatar();
                    // read viewModel.user.getValue().gender
                    viewModelUserGender = viewModelUserValue.getGender();
                    // read viewModel.user.getValue().nick
                    viewModelUserNick = viewModelUserValue.getNick();
                }


                // read viewModel.user.getValue().gender == 1
                matchViewModelUserGender1 = (viewModelUserGender) == (1);
            // Bits 0x200 and 0x400 likewise only record the branch; for the choice below, gender 1
            // yields ic_male, and gender 0, 2 or no user yields ic_female, both loaded through
            // AppCompatResources with tvNick's context.
            if((dirtyFlags & 0x19L) != 0) {
                if(matchViewModelUserGender1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.user.getValue().gender == 1 ? @drawable/ic_male : @drawable/ic_female
                viewModelUserGenderIconIdViewModelUserGender1ViewModelUserIconFemaleViewModelUserIconMale = ((matchViewModelUserGender1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_male)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_female)));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Avatar, gender icon and nick are written together; nulls from a missing user are
            // passed on to the adapters as they are.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, viewModelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvNick, viewModelUserGenderIconIdViewModelUserGender1ViewModelUserIconFemaleViewModelUserIconMale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, viewModelUserNick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14: the same listener, possibly null, goes to all five clickable views.
            this.ivFreeMatch.setOnClickListener(click);
            this.tvCancelMatch.setOnClickListener(click);
            this.vChangeMatchType.setOnClickListener(click);
            this.vQuestion.setOnClickListener(click);
            this.vgPaidMatch.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // While matching, the cancel button and vtv are shown and the free-match,
            // tvChangeMatchType, question and paid-match controls are hidden; otherwise the
            // reverse holds.
            this.ivFreeMatch.setVisibility(ViewVISIBLEViewGONE);
            this.tvCancelMatch.setVisibility(matchViewVISIBLEViewGONE);
            this.tvChangeMatchType.setVisibility(ViewVISIBLEViewGONE);
            this.vQuestion.setVisibility(ViewVISIBLEViewGONE);
            this.vgPaidMatch.setVisibility(ViewVISIBLEViewGONE);
            this.vtv.setVisibility(matchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            
            // Only invalidateAll sets 0x10, so the background animation is loaded from assets on
            // the first pass and after each later invalidateAll, not on ordinary variable changes.
            com.bravatro.hanhan.avroom.binding.ViewAdapter.loadSvgaFromAssets(vBg, "SVGA/match_bg_circle.svga");
        }
    }
    // dirty flags: 0x1 viewModel.user, 0x2 match, 0x4 click, 0x8 viewModel, 0x10 one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
