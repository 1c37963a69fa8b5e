/*
 * Fills the activity_addinfo2 binding and keeps one click listener applied to seven of its views.
 * A static table gives twelve plain views the slots 8 to 19. mapBindings fills a 20-slot array in
 * which slot 0 is the root and slots 1 to 7 hold the views that have click expressions in the
 * layout. setClick stores the listener, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, then sets the listener
 * on all seven views if either bit was set.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityAddinfo2BindingImpl extends ActivityAddinfo2Binding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id and no expression are listed here. Slots 1 to 7 are not in this
        // table; mapBindings places those views by the numbered tags the layout gives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_tip1, 9);
        sViewsWithIds.put(R.id.tv_tip2, 10);
        sViewsWithIds.put(R.id.vg_head, 11);
        sViewsWithIds.put(R.id.rv_avatar, 12);
        sViewsWithIds.put(R.id.v_mask, 13);
        sViewsWithIds.put(R.id.vg_nick, 14);
        sViewsWithIds.put(R.id.tv_birth_hint, 15);
        sViewsWithIds.put(R.id.tv_gender_tip, 16);
        sViewsWithIds.put(R.id.rg_gender, 17);
        sViewsWithIds.put(R.id.rb_male, 18);
        sViewsWithIds.put(R.id.rb_female, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the highest slot (19) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityAddinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the table above or with the layout's tag numbering. For
        // example, bindings[19] is rb_female from the table, while bindings[1] is the avatar view
        // found by its tag.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.bravatro.hanhan.base.TitleBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            );
        // These seven views were located through their tags, so the tags are cleared once the
        // views are held in fields.
        this.civAvatar.setTag(null);
        this.edtCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okBtn.setTag(null);
        this.tvBirth.setTag(null);
        this.tvNick.setTag(null);
        this.tvRandomName.setTag(null);
        this.vAddPicture.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit means the first executeBindings applies mClick to the seven
        // views even if setClick is never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites a pending 0x1 bit, which does no harm: bit 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // BR.click is the only id this binding accepts. Any other id leaves variableSet false, so
        // a generic caller can tell the variable was not taken.
        if (BR.click == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written outside the lock; executeBindings reads it only after taking the
        // flags.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that click changed; the views themselves are only updated
        // in the next bind pass.
        notifyPropertyChanged(BR.click);
        // This schedules executeBindings instead of running it now, so several setClick calls in a
        // row lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setClick during the apply
            // below sets a new bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so that all seven views get the same listener, even if setClick
        // runs during this pass.
        android.view.View.OnClickListener click = mClick;

        // After setClick alone the flags are 0x1; after invalidateAll they are 0x2; after
        // construction every bit is set. Each of these passes the 0x3 mask, while 0 skips the
        // whole block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener is passed on as it is, replacing whatever listener each view had.
            this.civAvatar.setOnClickListener(click);
            this.edtCode.setOnClickListener(click);
            this.okBtn.setOnClickListener(click);
            this.tvBirth.setOnClickListener(click);
            this.tvNick.setOnClickListener(click);
            this.tvRandomName.setOnClickListener(click);
            this.vAddPicture.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
