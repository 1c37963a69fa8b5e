/*
 * Binds the about-me fragment's layout to view fields on its binding superclass, with no data
 * variables. The static table gives each view that has an id a slot number. mapBindings fills a
 * 50-slot array from the inflated tree, and the second constructor passes those slots to the
 * superclass in the superclass's own parameter order. One dirty-flag word, read and written under
 * the object's lock, records whether a rebind is pending: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it. No view values are written, so a
 * rebind only resets the flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentAboutMeBindingImpl extends FragmentAboutMeBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, which has
     * no entry here, so the listed slots run from 1 to 49.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flRoot, 1);
        sViewsWithIds.put(R.id.mLlContent, 2);
        sViewsWithIds.put(R.id.iv_star_sign, 3);
        sViewsWithIds.put(R.id.tv_college_txt, 4);
        sViewsWithIds.put(R.id.tv_college, 5);
        sViewsWithIds.put(R.id.tv_college_empty, 6);
        sViewsWithIds.put(R.id.tv_personal_signature, 7);
        sViewsWithIds.put(R.id.rl_guild, 8);
        sViewsWithIds.put(R.id.tv_guild_title, 9);
        sViewsWithIds.put(R.id.box_guild, 10);
        sViewsWithIds.put(R.id.iv_guild_avatar, 11);
        sViewsWithIds.put(R.id.tv_guild_name, 12);
        sViewsWithIds.put(R.id.tv_guild_count, 13);
        sViewsWithIds.put(R.id.tv_guild_desc, 14);
        sViewsWithIds.put(R.id.iv_guild_lv, 15);
        sViewsWithIds.put(R.id.tv_no_guild, 16);
        sViewsWithIds.put(R.id.iv_no_guild, 17);
        sViewsWithIds.put(R.id.line_guild_and_user_info, 18);
        sViewsWithIds.put(R.id.layout_mood, 19);
        sViewsWithIds.put(R.id.layout_mood_mood, 20);
        sViewsWithIds.put(R.id.mood_background, 21);
        sViewsWithIds.put(R.id.stv_emo, 22);
        sViewsWithIds.put(R.id.iv_mood_icon, 23);
        sViewsWithIds.put(R.id.iv_mood_more, 24);
        sViewsWithIds.put(R.id.tv_mood_text, 25);
        sViewsWithIds.put(R.id.layout_mood_null, 26);
        sViewsWithIds.put(R.id.tv_null_more, 27);
        sViewsWithIds.put(R.id.layout_emo, 28);
        sViewsWithIds.put(R.id.vg_my_voice, 29);
        sViewsWithIds.put(R.id.tv_voice_title, 30);
        sViewsWithIds.put(R.id.personal_voice_bar, 31);
        sViewsWithIds.put(R.id.tv_voice_empty, 32);
        sViewsWithIds.put(R.id.ll_labels_hobby, 33);
        sViewsWithIds.put(R.id.tv_tag_title, 34);
        sViewsWithIds.put(R.id.iv_hobby_arrow, 35);
        sViewsWithIds.put(R.id.tv_labels_hobby_empty, 36);
        sViewsWithIds.put(R.id.labels_hobby, 37);
        sViewsWithIds.put(R.id.rl_song, 38);
        sViewsWithIds.put(R.id.tv_song, 39);
        sViewsWithIds.put(R.id.tv_song_count, 40);
        sViewsWithIds.put(R.id.tv_song_empty, 41);
        sViewsWithIds.put(R.id.tv_song_empty_add, 42);
        sViewsWithIds.put(R.id.mLlSongList, 43);
        sViewsWithIds.put(R.id.rvSong, 44);
        sViewsWithIds.put(R.id.tv_song_all, 45);
        sViewsWithIds.put(R.id.rl_dynamic, 46);
        sViewsWithIds.put(R.id.tv_dynamic, 47);
        sViewsWithIds.put(R.id.tv_dynamic_empty, 48);
        sViewsWithIds.put(R.id.mFragmentContainerView, 49);
    }

    /**
     * Entry point after inflation. mapBindings walks the tree under root and returns 50 slots, one
     * more than the highest index in sViewsWithIds, putting each view at the index its id maps to;
     * for example, the view with R.id.flRoot lands in bindings[1].
     */
    public FragmentAboutMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands it to the superclass. The order follows the
     * superclass parameters, not the slot numbers, so bindings[10] comes first and bindings[0],
     * the root ScrollableLayout, sits in the middle. When the layout changes, sViewsWithIds, the
     * size 50 and these indexes must change together, or a cast fails or the wrong view lands in a
     * field. The 0 means no observed local fields.
     */
    public FragmentAboutMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.donkingliang.labels.LabelsView) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[43]
            , (com.coorchice.library.SuperTextView) bindings[21]
            , (ru.noties.scrollable.ScrollableLayout) bindings[0]
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.coorchice.library.SuperTextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (com.coorchice.library.SuperTextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            );
        // Clears the tag on the root view held in slot 0, and setRootTag then records this binding
        // against root.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags becomes
        // 1 and a first rebind is requested.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock and then asks for executeBindings to be
     * scheduled. Assigning 1 instead of OR-ing is enough because this binding has only one flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the dirty word is nonzero, that is, from invalidateAll (value 1) until
     * executeBindings resets it to 0. Reading under the same lock keeps the result in step with
     * those writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing for any variable id and returns true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so a field change never triggers
     * a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty word to 0. No view properties are written, so view state comes from
     * the layout and from code that uses the superclass fields.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
