/*
 * Concrete binding for fragment_fm_headlines_third: it maps the layout's ids to array slots, casts
 * each slot into the matching base-class field, and tracks a single dirty flag. Construction marks
 * the binding dirty and asks for a rebind, while executeBindings only clears the flag and writes
 * nothing to any view. Every read and write of mDirtyFlags in these methods happens under
 * synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;

public class FragmentFmHeadlinesThirdBindingImpl extends FragmentFmHeadlinesThirdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes read back in the three-argument
        // constructor; for example, image_anchor goes to slot 6 and bindings[6] becomes
        // imageAnchor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_timer, 1);
        sViewsWithIds.put(R.id.iv_player, 2);
        sViewsWithIds.put(R.id.image_player, 3);
        sViewsWithIds.put(R.id.iv_tip, 4);
        sViewsWithIds.put(R.id.iv_anchor, 5);
        sViewsWithIds.put(R.id.image_anchor, 6);
        sViewsWithIds.put(R.id.tv_player, 7);
        sViewsWithIds.put(R.id.tv_anchor, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.iv_grab_large, 10);
        sViewsWithIds.put(R.id.layout_other, 11);
        sViewsWithIds.put(R.id.iv_look, 12);
        sViewsWithIds.put(R.id.iv_grab, 13);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentFmHeadlinesThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 14 is the root in slot 0 plus the 13 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentFmHeadlinesThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so this binding registers no observed objects.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (CircleImageView) bindings[5]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (CircleImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (DMTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // view can later be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing its -1 with 1, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and value, keeps neither, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole rebind; hasPendingBindings returns false
            // afterwards until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = -1L;
}
