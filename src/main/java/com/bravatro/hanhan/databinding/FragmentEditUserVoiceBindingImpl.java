/*
 * Concrete binding for the voice layout: it fills the base fields from a 23-slot array that
 * mapBindings builds from view ids. It keeps mDirtyFlags only to answer hasPendingBindings. The
 * click variable can be set through setVariable or setClick, but it only lands in mClick: no flag
 * is raised, no rebind is queued, and executeBindings writes nothing to the views. A binding pass
 * therefore just clears the flag that invalidateAll set in the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentEditUserVoiceBindingImpl extends FragmentEditUserVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view except the root is found through this table. The ids map to slots 1 to 22,
        // and slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvClose, 1);
        sViewsWithIds.put(R.id.progress_bar_info, 2);
        sViewsWithIds.put(R.id.tvJump, 3);
        sViewsWithIds.put(R.id.mTvTitle, 4);
        sViewsWithIds.put(R.id.mClVideo, 5);
        sViewsWithIds.put(R.id.rl_not_voice, 6);
        sViewsWithIds.put(R.id.slVoiceContent, 7);
        sViewsWithIds.put(R.id.my_voice_audio_bar, 8);
        sViewsWithIds.put(R.id.cl_record_bg, 9);
        sViewsWithIds.put(R.id.fl_record, 10);
        sViewsWithIds.put(R.id.iv_record, 11);
        sViewsWithIds.put(R.id.iv_stop_record, 12);
        sViewsWithIds.put(R.id.voice_progress_bar, 13);
        sViewsWithIds.put(R.id.iv_try_listen, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.tv_record_save, 16);
        sViewsWithIds.put(R.id.tv_retry_record, 17);
        sViewsWithIds.put(R.id.tv_chronometer, 18);
        sViewsWithIds.put(R.id.rl_voice_add, 19);
        sViewsWithIds.put(R.id.img_video_add, 20);
        sViewsWithIds.put(R.id.btn_change, 21);
        sViewsWithIds.put(R.id.mTvNext, 22);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditUserVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots cover the root at index 0 and the 22 id entries at indices 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentEditUserVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared. Each slot is cast to its parameter's type: for
        // example, slot 21 becomes btnChange and slot 13 becomes voiceProgressBar.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (com.mellador.siyu.circle.widget.NewAudioBar) bindings[8]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Chronometer) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.bravatro.hanhan.audio.widget.CircleProgressBar) bindings[13]
            );
        // Only the root's tag is cleared here; every other view was found through sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and queues a pass, which only
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x2 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.click returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener only. mDirtyFlags stays as it is and no rebind is requested, so
        // hasPendingBindings is unaffected.
        this.mClick = Click;
    }

    @Override
    public void executeBindings() {
        // nothing in this layout is bound to variables; only clear the pending flags
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so no field change ever asks for a rebind.
        return false;
    }
    /**
     * The all-ones start value is overwritten in the constructor by invalidateAll, which leaves
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
