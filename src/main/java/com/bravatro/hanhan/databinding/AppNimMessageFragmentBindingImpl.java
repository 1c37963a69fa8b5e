/*
 * Binds a fixed message screen layout to typed view references and carries no data variables. A
 * static table gives each layout id a slot in a 25-entry array, mapBindings fills that array from
 * the inflated tree, and the second constructor casts the slots into the superclass fields. Slot 0
 * is the root LinearLayout, and slot 1 holds an included bottom layout that gets its own binding.
 * A long bit mask records whether a rebind is owed: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings only clears it because no expressions are evaluated.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.ruffian.library.widget.RTextView;
import com.galvavia.tips.LoveWaveView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public class AppNimMessageFragmentBindingImpl extends AppNimMessageFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2 because slots 0 and 1 are taken by the root and the included
        // layout. The highest slot is 24, which is why mapBindings is asked for 25 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_activity_list_view_container, 2);
        sViewsWithIds.put(R.id.message_activity_background, 3);
        sViewsWithIds.put(R.id.mBanView, 4);
        sViewsWithIds.put(R.id.team_notify_bar_panel, 5);
        sViewsWithIds.put(R.id.messageListView, 6);
        sViewsWithIds.put(R.id.fl_send_gold_bean, 7);
        sViewsWithIds.put(R.id.mFocusView, 8);
        sViewsWithIds.put(R.id.mTvFocusTips, 9);
        sViewsWithIds.put(R.id.mTvReFocusBtn, 10);
        sViewsWithIds.put(R.id.mTvFocusBtn, 11);
        sViewsWithIds.put(R.id.box_fast_msg, 12);
        sViewsWithIds.put(R.id.tv_hi_fast_msg, 13);
        sViewsWithIds.put(R.id.iv_close_fast_msg, 14);
        // For example, rcv_fast_msg lands in slot 15 and the constructor casts bindings[15] to
        // RecyclerView, so moving an id to another slot means moving the matching cast too.
        sViewsWithIds.put(R.id.rcv_fast_msg, 15);
        sViewsWithIds.put(R.id.layoutPlayAudio, 16);
        sViewsWithIds.put(R.id.timer, 17);
        sViewsWithIds.put(R.id.timer_tip_container, 18);
        sViewsWithIds.put(R.id.timer_tip, 19);
        sViewsWithIds.put(R.id.iv_voice, 20);
        sViewsWithIds.put(R.id.layout_love, 21);
        sViewsWithIds.put(R.id.love_view, 22);
        sViewsWithIds.put(R.id.tv_player_value, 23);
        sViewsWithIds.put(R.id.tv_complaint, 24);
    }
    /**
     * Null when the mapping pass left slot 1 empty, so callers must check before use.
     */
    @Nullable
    public final AppNimMessageActivityBottomLayoutBinding mboundView0;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AppNimMessageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public AppNimMessageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (ShapeTextView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (FrameLayout) bindings[21]
            , (FrameLayout) bindings[16]
            , (LoveWaveView) bindings[22]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RTextView) bindings[11]
            , (TextView) bindings[9]
            , (RTextView) bindings[10]
            , (MsgBkImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[15]
            , (FrameLayout) bindings[5]
            , (Chronometer) bindings[17]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (SuperTextView) bindings[24]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            );
        // Wraps the included view in its own binding object only when slot 1 was filled.
        this.mboundView0 = bindings[1] != null ? AppNimMessageActivityBottomLayoutBinding.bind((View) bindings[1]) : null;
        // Clears the root layout's plain tag once the mapping pass has read it.
        this.messageActivityLayout.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is owed, and hasPendingBindings reports that
                // until executeBindings zeroes the mask.
                mDirtyFlags = 1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked; the local field count passed to
        // the superclass is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the mask; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
