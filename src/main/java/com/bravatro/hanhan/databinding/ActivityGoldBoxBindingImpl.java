/*
 * Binds the gold box screen's view tree to two variables: a click listener that is handed to each
 * of 37 clickable views, and an Integer type that is stored but read by no binding here. The
 * constructor maps the inflated layout into an 80-slot array, passes the typed slots to the
 * superclass, clears lookup tags and schedules the first bind. Setting the listener raises a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the object's
 * lock, and when the listener bit or the full-refresh bit is set it assigns the current listener
 * to every clickable view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityGoldBoxBindingImpl extends ActivityGoldBoxBinding  {

    /**
     * No included layouts are bound separately, so mapBindings gets null here and resolves only
     * the views of this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array. Views listed here are found by id,
     * while slots 0 to 36 are filled from views tagged for binding.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 37);
        sViewsWithIds.put(R.id.iconLine, 38);
        sViewsWithIds.put(R.id.iconSLine, 39);
        sViewsWithIds.put(R.id.iconELine, 40);
        sViewsWithIds.put(R.id.bgIv, 41);
        sViewsWithIds.put(R.id.img_box, 42);
        sViewsWithIds.put(R.id.img_box1, 43);
        sViewsWithIds.put(R.id.box_anim, 44);
        sViewsWithIds.put(R.id.titleTopSpace, 45);
        sViewsWithIds.put(R.id.changeLine, 46);
        sViewsWithIds.put(R.id.midLine, 47);
        sViewsWithIds.put(R.id.changeTopSpace, 48);
        sViewsWithIds.put(R.id.levelIv, 49);
        sViewsWithIds.put(R.id.midView, 50);
        sViewsWithIds.put(R.id.typeLL, 51);
        sViewsWithIds.put(R.id.point_center, 52);
        sViewsWithIds.put(R.id.point_bottom, 53);
        sViewsWithIds.put(R.id.funLine, 54);
        sViewsWithIds.put(R.id.fun1Line, 55);
        sViewsWithIds.put(R.id.ruleTopSpace, 56);
        sViewsWithIds.put(R.id.funLL, 57);
        sViewsWithIds.put(R.id.animSwitchIv, 58);
        sViewsWithIds.put(R.id.tv_anim, 59);
        sViewsWithIds.put(R.id.switchCompat, 60);
        sViewsWithIds.put(R.id.tv_getKeyNumber, 61);
        sViewsWithIds.put(R.id.ll_count, 62);
        sViewsWithIds.put(R.id.drawLine, 63);
        sViewsWithIds.put(R.id.ll_open, 64);
        sViewsWithIds.put(R.id.tv_one, 65);
        sViewsWithIds.put(R.id.tv_ten, 66);
        sViewsWithIds.put(R.id.tv_gold_bai, 67);
        sViewsWithIds.put(R.id.costOneIv, 68);
        sViewsWithIds.put(R.id.costTenIv, 69);
        sViewsWithIds.put(R.id.costHundredIv, 70);
        sViewsWithIds.put(R.id.start1Tv, 71);
        sViewsWithIds.put(R.id.start10Tv, 72);
        sViewsWithIds.put(R.id.start100Tv, 73);
        sViewsWithIds.put(R.id.topLine, 74);
        sViewsWithIds.put(R.id.bottomLL, 75);
        sViewsWithIds.put(R.id.tv_key_num, 76);
        sViewsWithIds.put(R.id.prize_cover, 77);
        sViewsWithIds.put(R.id.prize_view, 78);
        // Slot 79 is the highest used, which is why the first constructor asks mapBindings for an
        // array of 80.
        sViewsWithIds.put(R.id.big_gift_anim, 79);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView11;
    @NonNull
    public final android.widget.FrameLayout mboundView12;
    @NonNull
    public final android.widget.FrameLayout mboundView13;
    @NonNull
    public final android.widget.ImageView mboundView14;
    @NonNull
    public final android.widget.ImageView mboundView15;
    @NonNull
    public final android.widget.ImageView mboundView16;
    @NonNull
    public final android.view.View mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView34;

    /**
     * Used when a layout is inflated or bound: mapBindings walks the root once and fills each slot
     * with its view before the second constructor takes over.
     */
    public ActivityGoldBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below must match both the view's real class in
     * the layout and the parameter order of the superclass constructor, or construction fails with
     * a ClassCastException or wires a field to the wrong view.
     */
    public ActivityGoldBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[79]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[75]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[44]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.Space) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[42]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[43]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeCover) bindings[77]
            , (com.bravatro.hanhan.avroom.goldbox.PrizeView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.SwitchCompat) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.Space) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (com.ruffian.library.widget.RTextView) bindings[59]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[24]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[26]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[25]
            , (android.widget.TextView) bindings[61]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[67]
            , (android.widget.TextView) bindings[76]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[65]
            , (android.widget.ImageView) bindings[27]
            , (com.bravatro.hanhan.ui.widget.BoxTextView) bindings[66]
            , (android.widget.LinearLayout) bindings[51]
            );
        // Views that carry click bindings were located through their tags, and these tags are
        // cleared once the views are in hand.
        this.changeLevel1.setTag(null);
        this.changeLevel2.setTag(null);
        this.closeIv.setTag(null);
        this.hundredIv.setTag(null);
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
        // These views have no id, so they are reachable only through slots 3, 11 to 16 and 34.
        // They are kept in this class so they can receive the click listener.
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.newImgRank.setTag(null);
        this.newImgReport.setTag(null);
        this.newImgRule.setTag(null);
        this.oneIv.setTag(null);
        this.rechargeIv.setTag(null);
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
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first pass of executeBindings, which applies the listener to every
        // clickable view, or null if none was set yet.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full-refresh bit 0x4 rather than adding to them. Since
     * executeBindings tests the mask 0x6, this alone makes the next pass reapply the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a setClick or invalidateAll has not yet
     * been applied by executeBindings.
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
     * Routes a variable by its BR id: BR.type goes to setType and BR.click to setClick. Any other
     * id leaves this binding untouched and returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is raised and no rebind is requested. Because
     * executeBindings never reads mType, a new type changes no view.
     */
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }
    /**
     * Stores the listener, marks bit 0x2, tells observers of the click property and asks for a
     * rebind. The views only get the listener when executeBindings runs.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // The lock keeps this update to mDirtyFlags from being lost against executeBindings
        // reading and clearing the bits on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered (the superclass was given a count
     * of 0), so no field change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes. Right after construction the bits are 0x4, and 0x4 & 0x6 = 0x4, so
     * listeners are set. After a later setClick the bits are 0x2, and 0x2 & 0x6 = 0x2, so they are
     * set again. With no bits pending the body does nothing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step, so a setClick that lands during this pass
        // sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the lock is released, so a pass may already apply a listener
        // whose bit is still pending. The following pass then simply sets the same listener again.
        android.view.View.OnClickListener clickJavaLangObjectNull = mClick;
        // A null listener is passed through as is, which removes the click handler from each view
        // below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.changeLevel1.setOnClickListener(clickJavaLangObjectNull);
            this.changeLevel2.setOnClickListener(clickJavaLangObjectNull);
            this.closeIv.setOnClickListener(clickJavaLangObjectNull);
            this.hundredIv.setOnClickListener(clickJavaLangObjectNull);
            this.imgCard.setOnClickListener(clickJavaLangObjectNull);
            this.imgDes.setOnClickListener(clickJavaLangObjectNull);
            this.imgFragment.setOnClickListener(clickJavaLangObjectNull);
            this.imgGetStaff.setOnClickListener(clickJavaLangObjectNull);
            this.imgMore.setOnClickListener(clickJavaLangObjectNull);
            this.imgRank.setOnClickListener(clickJavaLangObjectNull);
            this.imgReport.setOnClickListener(clickJavaLangObjectNull);
            this.imgRule.setOnClickListener(clickJavaLangObjectNull);
            this.ivHh.setOnClickListener(clickJavaLangObjectNull);
            this.ivPt.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView11.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView12.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView13.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView14.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView15.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView16.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView3.setOnClickListener(clickJavaLangObjectNull);
            this.mboundView34.setOnClickListener(clickJavaLangObjectNull);
            this.newImgRank.setOnClickListener(clickJavaLangObjectNull);
            this.newImgReport.setOnClickListener(clickJavaLangObjectNull);
            this.newImgRule.setOnClickListener(clickJavaLangObjectNull);
            this.oneIv.setOnClickListener(clickJavaLangObjectNull);
            this.rechargeIv.setOnClickListener(clickJavaLangObjectNull);
            this.retractIv.setOnClickListener(clickJavaLangObjectNull);
            this.rlKeyNum.setOnClickListener(clickJavaLangObjectNull);
            this.rlRoot.setOnClickListener(clickJavaLangObjectNull);
            this.tenIv.setOnClickListener(clickJavaLangObjectNull);
            this.tvAutoBox.setOnClickListener(clickJavaLangObjectNull);
            this.tvBai.setOnClickListener(clickJavaLangObjectNull);
            this.tvCountOne.setOnClickListener(clickJavaLangObjectNull);
            this.tvCountThree.setOnClickListener(clickJavaLangObjectNull);
            this.tvCountTwo.setOnClickListener(clickJavaLangObjectNull);
            this.tvOpenBox.setOnClickListener(clickJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
