/*
 * Abstract data-binding class for the activity_new_gold_box layout: it holds one final reference
 * per identified view, two bindable variables and the static entry points that create a binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, each passing R.layout.activity_new_gold_box, and the non-deprecated ones
 * fill in DataBindingUtil.getDefaultComponent(). The view fields are filled only through the
 * constructor, which ActivityNewGoldBoxBindingImpl calls with views cast from its bindings array.
 * That subclass also owns the dirty flags and attaches mClick to the clickable views when it
 * rebinds.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.PrizeCover;
import com.bravatro.hanhan.avroom.goldbox.PrizeView;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.BoxTextView;

/**
 * All view fields are public, final and assigned exactly once in the constructor, so callers read
 * them directly and cannot replace one after the binding exists.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityNewGoldBoxBinding extends ViewDataBinding {
  /**
   * Comes from slot 61 of the subclass's bindings array, a slot filled through the static id
   * table; executeBindings attaches no listener to it.
   */
  @NonNull
  public final AnimEffectView bigGiftAnim;

  @NonNull
  public final AnimEffectView boxAnim;

  @NonNull
  public final Space btnCSpace;

  @NonNull
  public final Space btnESpace;

  @NonNull
  public final Space btnSSpace;

  @NonNull
  public final Space btnTSpace;

  @NonNull
  public final Guideline changeLine;

  /**
   * One of the 29 views that executeBindings hands mClick to; it comes from slot 3.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView costHundredIv;

  @NonNull
  public final AppCompatTextView costOneIv;

  @NonNull
  public final AppCompatTextView costTenIv;

  @NonNull
  public final Guideline drawLine;

  @NonNull
  public final AppCompatImageView expandIv;

  @NonNull
  public final LinearLayoutCompat funLL;

  @NonNull
  public final Guideline funLine;

  @NonNull
  public final AppCompatImageView hundredIv;

  @NonNull
  public final Guideline iconELine;

  @NonNull
  public final Guideline iconLine;

  @NonNull
  public final Guideline iconSLine;

  @NonNull
  public final SVGAImageView imgBox;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgFragment;

  @NonNull
  public final ImageView imgGetStaff;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final ImageView ivHh;

  @NonNull
  public final ImageView ivPt;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final Space menuTSpace;

  @NonNull
  public final ImageView newImgRank;

  @NonNull
  public final ImageView newImgReport;

  @NonNull
  public final ImageView newImgRule;

  @NonNull
  public final AppCompatImageView oneIv;

  @NonNull
  public final ImageView pointBottom;

  @NonNull
  public final ImageView pointCenter;

  @NonNull
  public final PrizeCover prizeCover;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final AppCompatImageView qmxIv;

  @NonNull
  public final AppCompatImageView retractIv;

  @NonNull
  public final LinearLayout rlKeyNum;

  /**
   * The layout's root view, from slot 0; it also receives mClick, so a tap on the root background
   * reaches the same listener as the buttons.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final AppCompatImageView tenIv;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final RTextView tvAnim;

  @NonNull
  public final ImageView tvAutoBox;

  @NonNull
  public final ImageView tvBai;

  @NonNull
  public final BoxTextView tvCountOne;

  @NonNull
  public final BoxTextView tvCountThree;

  @NonNull
  public final BoxTextView tvCountTwo;

  @NonNull
  public final TextView tvGetKeyNumber;

  @NonNull
  public final BoxTextView tvGoldBai;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final BoxTextView tvOne;

  @NonNull
  public final ImageView tvOpenBox;

  @NonNull
  public final BoxTextView tvTen;

  @NonNull
  public final LinearLayout typeLL;

  @NonNull
  public final AppCompatImageView zwxIv;

  /**
   * Written by setType or by setVariable with BR.type; that setter marks no dirty bit and
   * executeBindings never reads the value, so setting it changes no view.
   */
  @Bindable
  public Integer mType;

  /**
   * The one listener executeBindings gives to all 29 clickable views, so its onClick must tell
   * them apart by the View argument; a null value is passed on as is.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Only records the views handed in; _localFieldCount sizes ViewDataBinding's observer slots, and
   * ActivityNewGoldBoxBindingImpl passes 0.
   */
  public ActivityNewGoldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView bigGiftAnim, AnimEffectView boxAnim, Space btnCSpace, Space btnESpace,
      Space btnSSpace, Space btnTSpace, Guideline changeLine, AppCompatImageView closeIv,
      ConstraintLayout content, AppCompatTextView costHundredIv, AppCompatTextView costOneIv,
      AppCompatTextView costTenIv, Guideline drawLine, AppCompatImageView expandIv,
      LinearLayoutCompat funLL, Guideline funLine, AppCompatImageView hundredIv,
      Guideline iconELine, Guideline iconLine, Guideline iconSLine, SVGAImageView imgBox,
      ImageView imgCard, ImageView imgDes, ImageView imgFragment, ImageView imgGetStaff,
      ImageView imgMore, ImageView imgRank, ImageView imgReport, ImageView imgRule, ImageView ivHh,
      ImageView ivPt, LinearLayout llCount, LinearLayout llOpen, Space menuTSpace,
      ImageView newImgRank, ImageView newImgReport, ImageView newImgRule, AppCompatImageView oneIv,
      ImageView pointBottom, ImageView pointCenter, PrizeCover prizeCover, PrizeView prizeView,
      AppCompatImageView qmxIv, AppCompatImageView retractIv, LinearLayout rlKeyNum,
      ConstraintLayout rlRoot, AppCompatImageView tenIv, Guideline topLine, RTextView tvAnim,
      ImageView tvAutoBox, ImageView tvBai, BoxTextView tvCountOne, BoxTextView tvCountThree,
      BoxTextView tvCountTwo, TextView tvGetKeyNumber, BoxTextView tvGoldBai, TextView tvKeyNum,
      BoxTextView tvOne, ImageView tvOpenBox, BoxTextView tvTen, LinearLayout typeLL,
      AppCompatImageView zwxIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigGiftAnim = bigGiftAnim;
    this.boxAnim = boxAnim;
    this.btnCSpace = btnCSpace;
    this.btnESpace = btnESpace;
    this.btnSSpace = btnSSpace;
    this.btnTSpace = btnTSpace;
    this.changeLine = changeLine;
    this.closeIv = closeIv;
    this.content = content;
    this.costHundredIv = costHundredIv;
    this.costOneIv = costOneIv;
    this.costTenIv = costTenIv;
    this.drawLine = drawLine;
    this.expandIv = expandIv;
    this.funLL = funLL;
    this.funLine = funLine;
    this.hundredIv = hundredIv;
    this.iconELine = iconELine;
    this.iconLine = iconLine;
    this.iconSLine = iconSLine;
    this.imgBox = imgBox;
    this.imgCard = imgCard;
    this.imgDes = imgDes;
    this.imgFragment = imgFragment;
    this.imgGetStaff = imgGetStaff;
    this.imgMore = imgMore;
    this.imgRank = imgRank;
    this.imgReport = imgReport;
    this.imgRule = imgRule;
    this.ivHh = ivHh;
    this.ivPt = ivPt;
    this.llCount = llCount;
    this.llOpen = llOpen;
    this.menuTSpace = menuTSpace;
    this.newImgRank = newImgRank;
    this.newImgReport = newImgReport;
    this.newImgRule = newImgRule;
    this.oneIv = oneIv;
    this.pointBottom = pointBottom;
    this.pointCenter = pointCenter;
    this.prizeCover = prizeCover;
    this.prizeView = prizeView;
    this.qmxIv = qmxIv;
    this.retractIv = retractIv;
    this.rlKeyNum = rlKeyNum;
    this.rlRoot = rlRoot;
    this.tenIv = tenIv;
    this.topLine = topLine;
    this.tvAnim = tvAnim;
    this.tvAutoBox = tvAutoBox;
    this.tvBai = tvBai;
    this.tvCountOne = tvCountOne;
    this.tvCountThree = tvCountThree;
    this.tvCountTwo = tvCountTwo;
    this.tvGetKeyNumber = tvGetKeyNumber;
    this.tvGoldBai = tvGoldBai;
    this.tvKeyNum = tvKeyNum;
    this.tvOne = tvOne;
    this.tvOpenBox = tvOpenBox;
    this.tvTen = tvTen;
    this.typeLL = typeLL;
    this.zwxIv = zwxIv;
  }

  @NonNull
  public static ActivityNewGoldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated two-argument form with the default component; the result has no
    // parent and is not attached, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot; with attachToRoot false, root is used only for layout
    // parameters, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false means the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityNewGoldBoxBinding>inflateInternal(inflater, R.layout.activity_new_gold_box, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Core inflate path: inflateInternal inflates the layout id and builds the binding for it
    // through the binding component.
    return ViewDataBinding.<ActivityNewGoldBoxBinding>inflateInternal(inflater, R.layout.activity_new_gold_box, root, attachToRoot, component);
  }

  public static ActivityNewGoldBoxBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity content view; uses the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGoldBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id; the cast holds only when the view
    // came from activity_new_gold_box.
    return (ActivityNewGoldBoxBinding)bind(component, view, R.layout.activity_new_gold_box);
  }
}
