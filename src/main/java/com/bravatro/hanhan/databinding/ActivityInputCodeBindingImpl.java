/*
 * Binds the phone hint text and a shared click listener for activity_input_code through dirty
 * bits: 0x1 for phone, 0x2 for click and 0x4 for invalidate-all. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings then copies and clears the flags under a
 * lock and updates only the views whose inputs changed. Views that take bound values sit in slots
 * 0 to 3 of the mapBindings array, and the id-only views sit in slots 4 to 7.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 4 because slots 0 to 3 are taken by the views that carry bound values
        // (root 0, tvPhoneHint 1, tvGetCode 2, tvGetVoiceCode 3). mapBindings finds those views by
        // their binding tags, not by id.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_code_hint, 5);
        sViewsWithIds.put(R.id.gpv_code, 6);
        sViewsWithIds.put(R.id.img_tips, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot (7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.chaos.view.PinView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.base.TitleBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These four views had tags that mapBindings used to find them. Clearing the tags once the
        // views are captured leaves them free for other uses.
        this.rootView.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGetVoiceCode.setTag(null);
        this.tvPhoneHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets neither variable bit but falls inside both masks used in
                // executeBindings (0x5 and 0x6), so the next pass refreshes the text and the
                // listeners.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id this layout does not declare, so a caller can tell that nothing
        // was set.
        if (BR.phone == variableId) {
            setPhone((String) variable);
        }
        else if (BR.click == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.phone before asking for a rebind.
        notifyPropertyChanged(BR.phone);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 makes the next pass reassign the listener on all three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain values, not observable objects, so no field change is ever
        // delivered.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs after this
        // point sets its bit again and causes another pass, so no update is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        android.view.View.OnClickListener click = mClick;
        java.lang.String tvPhoneHintAndroidStringSendCodePhone = null;

        // 0x5 is the phone bit plus the invalidate-all bit. After only setPhone, flags are 0x1:
        // 0x1 & 0x5 is nonzero, so the text is rebuilt, and 0x1 & 0x6 is 0, so the listeners are
        // left as they are. A null phone is appended as the string "null" by Java concatenation.
        if ((dirtyFlags & 0x5L) != 0) {
                    tvPhoneHintAndroidStringSendCodePhone = ((tvPhoneHint.getResources().getString(R.string.send_code)) + (phone));
        }
        // 0x6 is the click bit plus the invalidate-all bit. A single listener serves the root and
        // both code views, so it has to tell them apart, for example by view id. A null click
        // removes the listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootView.setOnClickListener(click);
            this.tvGetCode.setOnClickListener(click);
            this.tvGetVoiceCode.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter compares the new text with the current text and skips the set when they
            // are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneHint, tvPhoneHintAndroidStringSendCodePhone);
        }
    }
}
