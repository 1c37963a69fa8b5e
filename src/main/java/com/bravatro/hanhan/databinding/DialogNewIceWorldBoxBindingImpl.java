/*
 * Connects the views of one dialog layout to the typed fields of DialogNewIceWorldBoxBinding. A
 * static table gives each view id a fixed slot in an array. The public constructor asks the
 * library's mapBindings to fill a 168-slot array by walking the root view. The second constructor
 * casts those slots to their widget types, hands them to the superclass, and keeps slot 0 as the
 * root ConstraintLayout. No layout variables or observable fields are bound, so the dirty flag
 * only records whether a rebind was requested: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

/**
 * Holds nothing beyond the root view and the dirty flag. Every named child view goes to the
 * superclass constructor, so renaming or retyping a view means changing that constructor's
 * parameter list and the matching cast here together.
 */
public class DialogNewIceWorldBoxBindingImpl extends DialogNewIceWorldBoxBinding  {

    /**
     * Set to null below, which tells mapBindings there are no included layouts to turn into nested
     * bindings. Every view is then a plain entry in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to the slot in the bindings array where mapBindings stores that
     * view. The constructor reads back the same slot numbers, so this table and the casts must
     * stay in step. Moving an id to another slot without changing its cast hands the wrong view,
     * or a ClassCastException, to the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 is read by the constructor as the root
        // ConstraintLayout, which has no entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put assigns one view a slot. The slots run without gaps from 1 to 167, so together
        // with slot 0 the array needs 168 entries, which is the size passed to mapBindings. A new
        // view would take slot 168, raise that size to 169 and need its own cast in the
        // constructor.
        sViewsWithIds.put(R.id.bgIv, 1);
        sViewsWithIds.put(R.id.balanceTLine, 2);
        sViewsWithIds.put(R.id.balanceTv, 3);
        sViewsWithIds.put(R.id.turnTLine, 4);
        sViewsWithIds.put(R.id.bg1Svga, 5);
        sViewsWithIds.put(R.id.giftAnim, 6);
        sViewsWithIds.put(R.id.giftBgTLine, 7);
        sViewsWithIds.put(R.id.select1TLine, 8);
        sViewsWithIds.put(R.id.select1SLine, 9);
        // The selectN groups repeat a three-slot pattern of TLine, SLine, then effectNIv. Group
        // N's effect image therefore sits at slot 7 + 3N: effect1Iv lands at 7 + 3 = 10 and
        // effect12Iv at 7 + 36 = 43.
        sViewsWithIds.put(R.id.effect1Iv, 10);
        sViewsWithIds.put(R.id.select2TLine, 11);
        sViewsWithIds.put(R.id.select2SLine, 12);
        sViewsWithIds.put(R.id.effect2Iv, 13);
        sViewsWithIds.put(R.id.select3TLine, 14);
        sViewsWithIds.put(R.id.select3SLine, 15);
        sViewsWithIds.put(R.id.effect3Iv, 16);
        sViewsWithIds.put(R.id.select4TLine, 17);
        sViewsWithIds.put(R.id.select4SLine, 18);
        sViewsWithIds.put(R.id.effect4Iv, 19);
        sViewsWithIds.put(R.id.select5TLine, 20);
        sViewsWithIds.put(R.id.select5SLine, 21);
        sViewsWithIds.put(R.id.effect5Iv, 22);
        sViewsWithIds.put(R.id.select6TLine, 23);
        sViewsWithIds.put(R.id.select6SLine, 24);
        sViewsWithIds.put(R.id.effect6Iv, 25);
        sViewsWithIds.put(R.id.select7TLine, 26);
        sViewsWithIds.put(R.id.select7SLine, 27);
        sViewsWithIds.put(R.id.effect7Iv, 28);
        sViewsWithIds.put(R.id.select8TLine, 29);
        sViewsWithIds.put(R.id.select8SLine, 30);
        sViewsWithIds.put(R.id.effect8Iv, 31);
        sViewsWithIds.put(R.id.select9TLine, 32);
        sViewsWithIds.put(R.id.select9SLine, 33);
        sViewsWithIds.put(R.id.effect9Iv, 34);
        sViewsWithIds.put(R.id.select10TLine, 35);
        sViewsWithIds.put(R.id.select10SLine, 36);
        sViewsWithIds.put(R.id.effect10Iv, 37);
        sViewsWithIds.put(R.id.select11TLine, 38);
        sViewsWithIds.put(R.id.select11SLine, 39);
        sViewsWithIds.put(R.id.effect11Iv, 40);
        sViewsWithIds.put(R.id.select12TLine, 41);
        sViewsWithIds.put(R.id.select12SLine, 42);
        sViewsWithIds.put(R.id.effect12Iv, 43);
        // These two ids and giftBgTLine at 7 sit outside the numbered groups. Inserting a slot
        // here would shift every gift slot after it.
        sViewsWithIds.put(R.id.giftTLine, 44);
        sViewsWithIds.put(R.id.giftBg3TLine, 45);
        // Gift1 takes seven slots, 46 to 52, because it has no price1SLine. From gift2 on, each
        // group takes eight slots: TLine, SLine, ELine, BLine, Iv, then price TLine, SLine and Tv.
        // GiftN starts at 53 + 8(N - 2). For example, gift5TLine is at 53 + 24 = 77 and
        // gift12TLine at 53 + 80 = 133.
        sViewsWithIds.put(R.id.gift1TLine, 46);
        sViewsWithIds.put(R.id.gift1SLine, 47);
        sViewsWithIds.put(R.id.gift1ELine, 48);
        sViewsWithIds.put(R.id.gift1BLine, 49);
        sViewsWithIds.put(R.id.gift1Iv, 50);
        sViewsWithIds.put(R.id.price1TLine, 51);
        sViewsWithIds.put(R.id.price1Tv, 52);
        sViewsWithIds.put(R.id.gift2TLine, 53);
        sViewsWithIds.put(R.id.gift2SLine, 54);
        sViewsWithIds.put(R.id.gift2ELine, 55);
        sViewsWithIds.put(R.id.gift2BLine, 56);
        sViewsWithIds.put(R.id.gift2Iv, 57);
        sViewsWithIds.put(R.id.price2TLine, 58);
        sViewsWithIds.put(R.id.price2SLine, 59);
        sViewsWithIds.put(R.id.price2Tv, 60);
        sViewsWithIds.put(R.id.gift3TLine, 61);
        sViewsWithIds.put(R.id.gift3SLine, 62);
        sViewsWithIds.put(R.id.gift3ELine, 63);
        sViewsWithIds.put(R.id.gift3BLine, 64);
        sViewsWithIds.put(R.id.gift3Iv, 65);
        sViewsWithIds.put(R.id.price3TLine, 66);
        sViewsWithIds.put(R.id.price3SLine, 67);
        sViewsWithIds.put(R.id.price3Tv, 68);
        sViewsWithIds.put(R.id.gift4TLine, 69);
        sViewsWithIds.put(R.id.gift4SLine, 70);
        sViewsWithIds.put(R.id.gift4ELine, 71);
        sViewsWithIds.put(R.id.gift4BLine, 72);
        sViewsWithIds.put(R.id.gift4Iv, 73);
        sViewsWithIds.put(R.id.price4TLine, 74);
        sViewsWithIds.put(R.id.price4SLine, 75);
        sViewsWithIds.put(R.id.price4Tv, 76);
        sViewsWithIds.put(R.id.gift5TLine, 77);
        sViewsWithIds.put(R.id.gift5SLine, 78);
        sViewsWithIds.put(R.id.gift5ELine, 79);
        sViewsWithIds.put(R.id.gift5BLine, 80);
        sViewsWithIds.put(R.id.gift5Iv, 81);
        sViewsWithIds.put(R.id.price5TLine, 82);
        sViewsWithIds.put(R.id.price5SLine, 83);
        sViewsWithIds.put(R.id.price5Tv, 84);
        sViewsWithIds.put(R.id.gift6TLine, 85);
        sViewsWithIds.put(R.id.gift6SLine, 86);
        sViewsWithIds.put(R.id.gift6ELine, 87);
        sViewsWithIds.put(R.id.gift6BLine, 88);
        sViewsWithIds.put(R.id.gift6Iv, 89);
        sViewsWithIds.put(R.id.price6TLine, 90);
        sViewsWithIds.put(R.id.price6SLine, 91);
        sViewsWithIds.put(R.id.price6Tv, 92);
        sViewsWithIds.put(R.id.gift7TLine, 93);
        sViewsWithIds.put(R.id.gift7SLine, 94);
        sViewsWithIds.put(R.id.gift7ELine, 95);
        sViewsWithIds.put(R.id.gift7BLine, 96);
        sViewsWithIds.put(R.id.gift7Iv, 97);
        sViewsWithIds.put(R.id.price7TLine, 98);
        sViewsWithIds.put(R.id.price7SLine, 99);
        sViewsWithIds.put(R.id.price7Tv, 100);
        sViewsWithIds.put(R.id.gift8TLine, 101);
        sViewsWithIds.put(R.id.gift8SLine, 102);
        sViewsWithIds.put(R.id.gift8ELine, 103);
        sViewsWithIds.put(R.id.gift8BLine, 104);
        sViewsWithIds.put(R.id.gift8Iv, 105);
        sViewsWithIds.put(R.id.price8TLine, 106);
        sViewsWithIds.put(R.id.price8SLine, 107);
        sViewsWithIds.put(R.id.price8Tv, 108);
        sViewsWithIds.put(R.id.gift9TLine, 109);
        sViewsWithIds.put(R.id.gift9SLine, 110);
        sViewsWithIds.put(R.id.gift9ELine, 111);
        sViewsWithIds.put(R.id.gift9BLine, 112);
        sViewsWithIds.put(R.id.gift9Iv, 113);
        sViewsWithIds.put(R.id.price9TLine, 114);
        sViewsWithIds.put(R.id.price9SLine, 115);
        sViewsWithIds.put(R.id.price9Tv, 116);
        sViewsWithIds.put(R.id.gift10TLine, 117);
        sViewsWithIds.put(R.id.gift10SLine, 118);
        sViewsWithIds.put(R.id.gift10ELine, 119);
        sViewsWithIds.put(R.id.gift10BLine, 120);
        sViewsWithIds.put(R.id.gift10Iv, 121);
        sViewsWithIds.put(R.id.price10TLine, 122);
        sViewsWithIds.put(R.id.price10SLine, 123);
        sViewsWithIds.put(R.id.price10Tv, 124);
        sViewsWithIds.put(R.id.gift11TLine, 125);
        sViewsWithIds.put(R.id.gift11SLine, 126);
        sViewsWithIds.put(R.id.gift11ELine, 127);
        sViewsWithIds.put(R.id.gift11BLine, 128);
        sViewsWithIds.put(R.id.gift11Iv, 129);
        sViewsWithIds.put(R.id.price11TLine, 130);
        sViewsWithIds.put(R.id.price11SLine, 131);
        sViewsWithIds.put(R.id.price11Tv, 132);
        sViewsWithIds.put(R.id.gift12TLine, 133);
        sViewsWithIds.put(R.id.gift12SLine, 134);
        sViewsWithIds.put(R.id.gift12ELine, 135);
        sViewsWithIds.put(R.id.gift12BLine, 136);
        sViewsWithIds.put(R.id.gift12Iv, 137);
        sViewsWithIds.put(R.id.price12TLine, 138);
        sViewsWithIds.put(R.id.price12SLine, 139);
        sViewsWithIds.put(R.id.price12Tv, 140);
        // After the last gift group, each remaining item holds one or a few consecutive slots,
        // from ruleTLine at 141 up to closeIv at 167.
        sViewsWithIds.put(R.id.ruleTLine, 141);
        sViewsWithIds.put(R.id.ruleSLine, 142);
        sViewsWithIds.put(R.id.ruleIv, 143);
        sViewsWithIds.put(R.id.recordTLine, 144);
        sViewsWithIds.put(R.id.recordSLine, 145);
        sViewsWithIds.put(R.id.rankIv, 146);
        sViewsWithIds.put(R.id.pointTLine, 147);
        sViewsWithIds.put(R.id.pointSvga, 148);
        sViewsWithIds.put(R.id.pointAnim, 149);
        sViewsWithIds.put(R.id.jepackTLine, 150);
        sViewsWithIds.put(R.id.giftsIv, 151);
        sViewsWithIds.put(R.id.tv_anim, 152);
        sViewsWithIds.put(R.id.descTLine, 153);
        sViewsWithIds.put(R.id.descIv, 154);
        sViewsWithIds.put(R.id.drawTLine, 155);
        sViewsWithIds.put(R.id.drawSLine, 156);
        // The oneView, tenView and hundredView slots, 157 to 159, are followed by the three cost
        // views in the same order, 160 to 162.
        sViewsWithIds.put(R.id.oneView, 157);
        sViewsWithIds.put(R.id.tenView, 158);
        sViewsWithIds.put(R.id.hundredView, 159);
        sViewsWithIds.put(R.id.costOneIv, 160);
        sViewsWithIds.put(R.id.costTenIv, 161);
        sViewsWithIds.put(R.id.costHundredIv, 162);
        sViewsWithIds.put(R.id.titleTLine, 163);
        sViewsWithIds.put(R.id.titleIv, 164);
        sViewsWithIds.put(R.id.bgTLine, 165);
        sViewsWithIds.put(R.id.drawAnim, 166);
        // ClosseIv at 167 is the highest slot, and it fixes the array size of 168 used by the
        // public constructor.
        sViewsWithIds.put(R.id.closeIv, 167);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * This is the entry point used with a freshly inflated root view; it derives the bindings
     * array itself.
     */
    public DialogNewIceWorldBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // MapBindings walks the tree under root once and returns the 168-slot array. Views whose
        // id appears in sViewsWithIds land in their mapped slot and the root lands in slot 0. A
        // slot whose id is not found stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 168, sIncludes, sViewsWithIds));
    }
    /**
     * Takes an already filled bindings array. The caller must supply one laid out as sViewsWithIds
     * describes, since each slot is cast to a fixed widget type.
     */
    public DialogNewIceWorldBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of locally observed fields, which matches onFieldChange never
        // reacting. The casts follow the superclass constructor's parameter order, not slot order.
        // Slot 2 (balanceTLine) comes first, then 3 (balanceTv), 5 (bg1Svga) and 1 (bgIv). A cast
        // that meets a different widget type throws ClassCastException while the dialog's views
        // are being bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[165]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[167]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[160]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[154]
            , (androidx.constraintlayout.widget.Guideline) bindings[153]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[166]
            , (androidx.constraintlayout.widget.Guideline) bindings[156]
            , (androidx.constraintlayout.widget.Guideline) bindings[155]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[120]
            , (androidx.constraintlayout.widget.Guideline) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.constraintlayout.widget.Guideline) bindings[118]
            , (androidx.constraintlayout.widget.Guideline) bindings[117]
            , (androidx.constraintlayout.widget.Guideline) bindings[128]
            , (androidx.constraintlayout.widget.Guideline) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[129]
            , (androidx.constraintlayout.widget.Guideline) bindings[126]
            , (androidx.constraintlayout.widget.Guideline) bindings[125]
            , (androidx.constraintlayout.widget.Guideline) bindings[136]
            , (androidx.constraintlayout.widget.Guideline) bindings[135]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[137]
            , (androidx.constraintlayout.widget.Guideline) bindings[134]
            , (androidx.constraintlayout.widget.Guideline) bindings[133]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[72]
            , (androidx.constraintlayout.widget.Guideline) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.constraintlayout.widget.Guideline) bindings[70]
            , (androidx.constraintlayout.widget.Guideline) bindings[69]
            , (androidx.constraintlayout.widget.Guideline) bindings[80]
            , (androidx.constraintlayout.widget.Guideline) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.constraintlayout.widget.Guideline) bindings[78]
            , (androidx.constraintlayout.widget.Guideline) bindings[77]
            , (androidx.constraintlayout.widget.Guideline) bindings[88]
            , (androidx.constraintlayout.widget.Guideline) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.constraintlayout.widget.Guideline) bindings[86]
            , (androidx.constraintlayout.widget.Guideline) bindings[85]
            , (androidx.constraintlayout.widget.Guideline) bindings[96]
            , (androidx.constraintlayout.widget.Guideline) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.constraintlayout.widget.Guideline) bindings[94]
            , (androidx.constraintlayout.widget.Guideline) bindings[93]
            , (androidx.constraintlayout.widget.Guideline) bindings[104]
            , (androidx.constraintlayout.widget.Guideline) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (androidx.constraintlayout.widget.Guideline) bindings[102]
            , (androidx.constraintlayout.widget.Guideline) bindings[101]
            , (androidx.constraintlayout.widget.Guideline) bindings[112]
            , (androidx.constraintlayout.widget.Guideline) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.constraintlayout.widget.Guideline) bindings[110]
            , (androidx.constraintlayout.widget.Guideline) bindings[109]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[159]
            , (androidx.constraintlayout.widget.Guideline) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[149]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[148]
            , (androidx.constraintlayout.widget.Guideline) bindings[147]
            , (androidx.constraintlayout.widget.Guideline) bindings[123]
            , (androidx.constraintlayout.widget.Guideline) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.constraintlayout.widget.Guideline) bindings[131]
            , (androidx.constraintlayout.widget.Guideline) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.constraintlayout.widget.Guideline) bindings[139]
            , (androidx.constraintlayout.widget.Guideline) bindings[138]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[140]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[67]
            , (androidx.constraintlayout.widget.Guideline) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.constraintlayout.widget.Guideline) bindings[75]
            , (androidx.constraintlayout.widget.Guideline) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[83]
            , (androidx.constraintlayout.widget.Guideline) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.constraintlayout.widget.Guideline) bindings[91]
            , (androidx.constraintlayout.widget.Guideline) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.constraintlayout.widget.Guideline) bindings[99]
            , (androidx.constraintlayout.widget.Guideline) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.constraintlayout.widget.Guideline) bindings[107]
            , (androidx.constraintlayout.widget.Guideline) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.constraintlayout.widget.Guideline) bindings[115]
            , (androidx.constraintlayout.widget.Guideline) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[146]
            , (androidx.constraintlayout.widget.Guideline) bindings[145]
            , (androidx.constraintlayout.widget.Guideline) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (androidx.constraintlayout.widget.Guideline) bindings[142]
            , (androidx.constraintlayout.widget.Guideline) bindings[141]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[158]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (androidx.constraintlayout.widget.Guideline) bindings[163]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[152]
            );
        // The root is kept here because it has no id entry in sViewsWithIds and is not one of the
        // superclass fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view that mapBindings used to locate it, so the view tag no
        // longer carries that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance instead of creating another.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. It runs last because the fields
        // above must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this object because the flag is written here and cleared in executeBindings,
        // which may run from the rebind scheduled below.
        synchronized(this) {
                // Bit 0 is the only flag this class uses; any nonzero value counts as a pending
                // bind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run the bind later rather than running it now. The call is made
        // after the lock is released, so scheduling never happens while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so a new object reports true
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flag was 0 under the lock.
        return false;
    }

    /**
     * The argument values are never read, and nothing is stored or observed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and any value, including null, because this binding keeps no
        // variable fields to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever triggers a rebind; this agrees
        // with the 0 local fields passed to the superclass.
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a bind only resets the dirty state. The
     * flag starts at all ones, drops to 0 after the first bind, and returns to 1 on each
     * invalidateAll until the next bind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings answers false until invalidateAll sets bit 0 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
