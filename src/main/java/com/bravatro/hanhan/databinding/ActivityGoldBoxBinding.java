/*
 * Holds typed references to every identified view of the activity_gold_box layout, plus two
 * bindable variables: a nullable Integer type and a click listener. A subclass passes the views to
 * the constructor, which stores each one in a final field, and implements setType and setClick;
 * the getters here return mType and mClick unchanged. Instances come from the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with the activity_gold_box layout id, or from
 * bind, which wraps a view that is already inflated.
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
import androidx.appcompat.widget.SwitchCompat;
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

public abstract class ActivityGoldBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView animSwitchIv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final AnimEffectView bigGiftAnim;

  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final AnimEffectView boxAnim;

  @NonNull
  public final View changeLevel1;

  @NonNull
  public final View changeLevel2;

  /**
   * Guideline is a ConstraintLayout helper that draws nothing. Moving it shifts every view
   * constrained to it, as with the other Guideline fields below.
   */
  @NonNull
  public final Guideline changeLine;

  /**
   * Space takes up layout room but draws nothing; the other Space fields behave the same way.
   */
  @NonNull
  public final Space changeTopSpace;

  @NonNull
  public final AppCompatTextView closeIv;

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
  public final Guideline fun1Line;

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

  /**
   * SVGAImageView comes from the svgaplayer library and plays SVGA animation files; imgBox1 has
   * the same type.
   */
  @NonNull
  public final SVGAImageView imgBox;

  @NonNull
  public final SVGAImageView imgBox1;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgDes;

  @NonNull
  public final ImageView imgFragment;

  @NonNull
  public final AppCompatImageView imgGetStaff;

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
  public final AppCompatImageView levelIv;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final Guideline midLine;

  @NonNull
  public final View midView;

  @NonNull
  public final AppCompatImageView newImgRank;

  @NonNull
  public final AppCompatImageView newImgReport;

  @NonNull
  public final AppCompatImageView newImgRule;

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
  public final AppCompatImageView rechargeIv;

  @NonNull
  public final AppCompatImageView retractIv;

  @NonNull
  public final LinearLayout rlKeyNum;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final Space ruleTopSpace;

  @NonNull
  public final AppCompatTextView start100Tv;

  @NonNull
  public final AppCompatTextView start10Tv;

  @NonNull
  public final AppCompatTextView start1Tv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatImageView tenIv;

  @NonNull
  public final Space titleTopSpace;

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

  /**
   * A boxed Integer, so null is distinct from 0. getType returns it unchanged, and unboxing a null
   * result into an int throws NullPointerException.
   */
  @Bindable
  public Integer mType;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * Parameters follow the order of the fields, which are sorted by name rather than by place in
   * the layout. Many share a type, such as Guideline, AppCompatImageView, ImageView and
   * BoxTextView, so swapping two of them still compiles but puts the wrong view in a field.
   */
  public ActivityGoldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView animSwitchIv, AppCompatImageView bgIv, AnimEffectView bigGiftAnim,
      LinearLayoutCompat bottomLL, AnimEffectView boxAnim, View changeLevel1, View changeLevel2,
      Guideline changeLine, Space changeTopSpace, AppCompatTextView closeIv, ConstraintLayout content,
      AppCompatTextView costHundredIv, AppCompatTextView costOneIv, AppCompatTextView costTenIv,
      Guideline drawLine, Guideline fun1Line, LinearLayoutCompat funLL, Guideline funLine,
      AppCompatImageView hundredIv, Guideline iconELine, Guideline iconLine, Guideline iconSLine,
      SVGAImageView imgBox, SVGAImageView imgBox1, ImageView imgCard, ImageView imgDes,
      ImageView imgFragment, AppCompatImageView imgGetStaff, ImageView imgMore, ImageView imgRank,
      ImageView imgReport, ImageView imgRule, ImageView ivHh, ImageView ivPt,
      AppCompatImageView levelIv, LinearLayout llCount, LinearLayout llOpen, Guideline midLine,
      View midView, AppCompatImageView newImgRank, AppCompatImageView newImgReport,
      AppCompatImageView newImgRule, AppCompatImageView oneIv, ImageView pointBottom,
      ImageView pointCenter, PrizeCover prizeCover, PrizeView prizeView,
      AppCompatImageView rechargeIv, AppCompatImageView retractIv, LinearLayout rlKeyNum,
      ConstraintLayout rlRoot, Space ruleTopSpace, AppCompatTextView start100Tv,
      AppCompatTextView start10Tv, AppCompatTextView start1Tv, SwitchCompat switchCompat,
      AppCompatImageView tenIv, Space titleTopSpace, Guideline topLine, RTextView tvAnim,
      ImageView tvAutoBox, ImageView tvBai, BoxTextView tvCountOne, BoxTextView tvCountThree,
      BoxTextView tvCountTwo, TextView tvGetKeyNumber, BoxTextView tvGoldBai, TextView tvKeyNum,
      BoxTextView tvOne, ImageView tvOpenBox, BoxTextView tvTen, LinearLayout typeLL) {
    // The views are assigned only after super returns, so every view field is still null while the
    // ViewDataBinding constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.animSwitchIv = animSwitchIv;
    this.bgIv = bgIv;
    this.bigGiftAnim = bigGiftAnim;
    this.bottomLL = bottomLL;
    this.boxAnim = boxAnim;
    this.changeLevel1 = changeLevel1;
    this.changeLevel2 = changeLevel2;
    this.changeLine = changeLine;
    this.changeTopSpace = changeTopSpace;
    this.closeIv = closeIv;
    this.content = content;
    this.costHundredIv = costHundredIv;
    this.costOneIv = costOneIv;
    this.costTenIv = costTenIv;
    this.drawLine = drawLine;
    this.fun1Line = fun1Line;
    this.funLL = funLL;
    this.funLine = funLine;
    this.hundredIv = hundredIv;
    this.iconELine = iconELine;
    this.iconLine = iconLine;
    this.iconSLine = iconSLine;
    this.imgBox = imgBox;
    this.imgBox1 = imgBox1;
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
    this.levelIv = levelIv;
    this.llCount = llCount;
    this.llOpen = llOpen;
    this.midLine = midLine;
    this.midView = midView;
    this.newImgRank = newImgRank;
    this.newImgReport = newImgReport;
    this.newImgRule = newImgRule;
    this.oneIv = oneIv;
    this.pointBottom = pointBottom;
    this.pointCenter = pointCenter;
    this.prizeCover = prizeCover;
    this.prizeView = prizeView;
    this.rechargeIv = rechargeIv;
    this.retractIv = retractIv;
    this.rlKeyNum = rlKeyNum;
    this.rlRoot = rlRoot;
    this.ruleTopSpace = ruleTopSpace;
    this.start100Tv = start100Tv;
    this.start10Tv = start10Tv;
    this.start1Tv = start1Tv;
    this.switchCompat = switchCompat;
    this.tenIv = tenIv;
    this.titleTopSpace = titleTopSpace;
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
  }

  /**
   * Abstract, so the implementing class decides what storing the type triggers. Writing the public
   * mType field directly bypasses that.
   */
  public abstract void setType(@Nullable Integer type);
  @Nullable
  public Integer getType() { return mType; }

  /**
   * Abstract like setType: the implementation decides whether storing the listener marks bindings
   * dirty.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form using DataBindingUtil.getDefaultComponent(). With attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, and both pass the
    // activity_gold_box layout id to inflateInternal.
    return ViewDataBinding.<ActivityGoldBoxBinding>inflateInternal(inflater, R.layout.activity_gold_box, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityGoldBoxBinding>inflateInternal(inflater, R.layout.activity_gold_box, null, false, component);
  }

  public static ActivityGoldBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoldBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for activity_gold_box being of this type.
    return (ActivityGoldBoxBinding)bind(component, view, R.layout.activity_gold_box);
  }
}
