/*
 * Connects the rank-child layout to its binding without any data expressions. A static table gives
 * each of 31 view IDs a slot in a 32-entry bindings array, and slot 0 is left for the root
 * ConstraintLayout. The constructor has mapBindings fill that array from the inflated root, then
 * casts the slots into the superclass constructor in that constructor's parameter order. Binding
 * state is one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentNewRoomRankChildBindingImpl extends FragmentNewRoomRankChildBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view resource ID to its index in the bindings array, and each index must be the
        // one the constructor casts; for example, R.id.vp goes to slot 2 and is passed as the
        // ViewPager argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.vp, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.space2, 4);
        sViewsWithIds.put(R.id.space3, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.tabCon, 7);
        sViewsWithIds.put(R.id.todayTv, 8);
        sViewsWithIds.put(R.id.yesterdayTv, 9);
        sViewsWithIds.put(R.id.theWeekTv, 10);
        sViewsWithIds.put(R.id.lastWeekTv, 11);
        sViewsWithIds.put(R.id.theMonthTv, 12);
        sViewsWithIds.put(R.id.space5, 13);
        sViewsWithIds.put(R.id.space6, 14);
        sViewsWithIds.put(R.id.space7, 15);
        sViewsWithIds.put(R.id.space8, 16);
        sViewsWithIds.put(R.id.avatar1Iv, 17);
        sViewsWithIds.put(R.id.avatar2Iv, 18);
        sViewsWithIds.put(R.id.avatar3Iv, 19);
        sViewsWithIds.put(R.id.bottomSpace, 20);
        sViewsWithIds.put(R.id.bottomCon, 21);
        sViewsWithIds.put(R.id.titleTv, 22);
        sViewsWithIds.put(R.id.valueTitleTv, 23);
        sViewsWithIds.put(R.id.refresh, 24);
        sViewsWithIds.put(R.id.rcv, 25);
        sViewsWithIds.put(R.id.meCon, 26);
        sViewsWithIds.put(R.id.meAvatarIv, 27);
        sViewsWithIds.put(R.id.meNameTv, 28);
        sViewsWithIds.put(R.id.meValueTv, 29);
        sViewsWithIds.put(R.id.meBadgeIv, 30);
        sViewsWithIds.put(R.id.meRankTv, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewRoomRankChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the array size: 31 mapped views plus slot 0 for the root. Adding an ID to the
        // table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentNewRoomRankChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. The casts follow the
        // superclass parameter order, not slot order, so slots 17 to 19 come first and slot 2 (the
        // ViewPager) comes next to last.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[17]
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[18]
            , (com.bravatro.hanhan.avroom.fragment.rank.NewRoomRankAvatar) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.Space) bindings[20]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[13]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root sits at slot 0 and is not in the ID table, so it is kept in this class's own
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups on the same view find it.
        setRootTag(root);
        // Marks the binding dirty right away, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns one bit rather than ORing it in, since with no variables there is
                // nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, because the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // ID.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no fields are observed, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
