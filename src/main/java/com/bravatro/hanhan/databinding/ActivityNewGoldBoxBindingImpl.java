/*
 * Concrete binding for activity_new_gold_box that finds its views and wires one shared click
 * listener into them. sViewsWithIds maps the ids of views that need no binding work to slots
 * 29–61. mapBindings fills a 62-slot array from the root, using those ids and the views' layout
 * tags for slots 0–28, and the constructor casts the slots into the parent's fields. A long of
 * dirty bits drives updates: 0x2 means mClick changed and 0x4 means a full invalidation, and the
 * constructor ends in invalidateAll so the first executeBindings pass attaches the listener. After
 * that, each setClick sets 0x2 and schedules a new pass, while setType sets no bit.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityNewGoldBoxBindingImpl extends ActivityNewGoldBoxBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views that get no binding code; slots start at 29 because 0–28 belong
     * to the tagged views cleared in the constructor. For example, R.id.content maps to 29 and
     * ends up in the content field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 29);
        sViewsWithIds.put(R.id.iconLine, 30);
        sViewsWithIds.put(R.id.iconSLine, 31);
        sViewsWithIds.put(R.id.iconELine, 32);
        sViewsWithIds.put(R.id.box_anim, 33);
        sViewsWithIds.put(R.id.changeLine, 34);
        sViewsWithIds.put(R.id.btnTSpace, 35);
        sViewsWithIds.put(R.id.btnSSpace, 36);
        sViewsWithIds.put(R.id.btnESpace, 37);
        sViewsWithIds.put(R.id.btnCSpace, 38);
        sViewsWithIds.put(R.id.menuTSpace, 39);
        sViewsWithIds.put(R.id.expandIv, 40);
        sViewsWithIds.put(R.id.typeLL, 41);
        sViewsWithIds.put(R.id.point_center, 42);
        sViewsWithIds.put(R.id.point_bottom, 43);
        sViewsWithIds.put(R.id.funLine, 44);
        sViewsWithIds.put(R.id.funLL, 45);
        sViewsWithIds.put(R.id.tv_anim, 46);
        sViewsWithIds.put(R.id.tv_key_num, 47);
        sViewsWithIds.put(R.id.tv_getKeyNumber, 48);
        sViewsWithIds.put(R.id.ll_count, 49);
        sViewsWithIds.put(R.id.drawLine, 50);
        sViewsWithIds.put(R.id.ll_open, 51);
        sViewsWithIds.put(R.id.tv_one, 52);
        sViewsWithIds.put(R.id.tv_ten, 53);
        sViewsWithIds.put(R.id.tv_gold_bai, 54);
        sViewsWithIds.put(R.id.costOneIv, 55);
        sViewsWithIds.put(R.id.costTenIv, 56);
        sViewsWithIds.put(R.id.costHundredIv, 57);
        sViewsWithIds.put(R.id.topLine, 58);
        sViewsWithIds.put(R.id.prize_cover, 59);
        sViewsWithIds.put(R.id.prize_view, 60);
        sViewsWithIds.put(R.id.big_gift_anim, 61);
    }

    public ActivityNewGoldBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 62 is the total slot count: 29 tagged views plus the 33 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public ActivityNewGoldBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable objects are tracked, then the slots in the
        // parent's parameter order; for example, bindings[61] becomes bigGiftAnim and bindings[0]
        // becomes rlRoot.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[61]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[33]
            , (android.widget.Space) bindings[38]
            , (android.widget.Space) bindings[37]
            , (android.widget.Space) bindings[36]
            , (android.widget.Space) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.Space) bindings[39]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[42]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeCover) bindings[59]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (com.ruffian.library.widget.RTextView) bindings[46]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[22]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[52]
            , (android.widget.ImageView) bindings[23]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        // Clears the tag each of the 29 views in slots 0–28 carried for mapBindings, leaving the
        // tag free for app code.
        this.closeIv.setTag(null);
        this.hundredIv.setTag(null);
        this.imgBox.setTag(null);
        this.imgCard.setTag(null);
        this.imgDes.setTag(null);
        this.imgFragment.setTag(null);
        this.imgGetStaff.setTag(null);
        this.imgMore.setTag(null);
        this.imgRank.setTag(null);
        this.imgReport.setTag(null);
        this.imgRule.setTag(null);
        this.ivHh.setTag(null);
        this.ivPt.setTag(null);
        this.newImgRank.setTag(null);
        this.newImgReport.setTag(null);
        this.newImgRule.setTag(null);
        this.oneIv.setTag(null);
        this.qmxIv.setTag(null);
        this.retractIv.setTag(null);
        this.rlKeyNum.setTag(null);
        this.rlRoot.setTag(null);
        this.tenIv.setTag(null);
        this.tvAutoBox.setTag(null);
        this.tvBai.setTag(null);
        this.tvCountOne.setTag(null);
        this.tvCountThree.setTag(null);
        this.tvCountTwo.setTag(null);
        this.tvOpenBox.setTag(null);
        this.zwxIv.setTag(null);
        // Tags the root with this binding, which lets DataBindingUtil find it from the view later.
        setRootTag(root);
        // Must come last so the first pass runs with every field set; it also overwrites the
        // all-ones initial mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already hits the 0x6 mask in executeBindings,
                // so a pending 0x2 bit adds nothing.
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass that ends in executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value before invalidateAll runs;
            // executeBindings zeroes the flags, so this reads false after a pass until a setter or
            // invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.type and BR.click so the caller knows the
        // variable was not taken; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        // Only stored, with no dirty bit, no notifyPropertyChanged and no rebind request, so a
        // later executeBindings still sees (flags & 0x6) == 0 if nothing else changed.
        this.mType = Type;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is set first and the bit second, under the lock, so a pass triggered by the
        // bit reads the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that BR.click changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local observable fields, nothing here can change in a way that
        // requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a setter that runs after this sets a fresh bit
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view gets the same listener even if setClick runs during the loop.
        android.view.View.OnClickListener click = mClick;

        // rebind when the click listener changed or on a full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: after setClick alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so all 29
                // views are rebound; after invalidateAll they are 0x4, giving 0x4. A null click
                // removes each listener.
                this.closeIv.setOnClickListener(click);
                this.hundredIv.setOnClickListener(click);
                this.imgBox.setOnClickListener(click);
                this.imgCard.setOnClickListener(click);
                this.imgDes.setOnClickListener(click);
                this.imgFragment.setOnClickListener(click);
                this.imgGetStaff.setOnClickListener(click);
                this.imgMore.setOnClickListener(click);
                this.imgRank.setOnClickListener(click);
                this.imgReport.setOnClickListener(click);
                this.imgRule.setOnClickListener(click);
                this.ivHh.setOnClickListener(click);
                this.ivPt.setOnClickListener(click);
                this.newImgRank.setOnClickListener(click);
                this.newImgReport.setOnClickListener(click);
                this.newImgRule.setOnClickListener(click);
                this.oneIv.setOnClickListener(click);
                this.qmxIv.setOnClickListener(click);
                this.retractIv.setOnClickListener(click);
                this.rlKeyNum.setOnClickListener(click);
                this.rlRoot.setOnClickListener(click);
                this.tenIv.setOnClickListener(click);
                this.tvAutoBox.setOnClickListener(click);
                this.tvBai.setOnClickListener(click);
                this.tvCountOne.setOnClickListener(click);
                this.tvCountThree.setOnClickListener(click);
                this.tvCountTwo.setOnClickListener(click);
                this.tvOpenBox.setOnClickListener(click);
                this.zwxIv.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
