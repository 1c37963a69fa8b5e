/*
 * Declares the typed view fields of the dialog_ice_world_box layout on top of the data binding
 * runtime, so these views take part in its dirty-flag and rebind cycle. The class is abstract, and
 * every inflate and bind overload goes through ViewDataBinding with R.layout.dialog_ice_world_box,
 * casting the result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.hanhan.ui.widget.zhuanpan.WheelFortuneView;

public abstract class DialogIceWorldBoxBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView animIv;

  /**
   * animTLine, cjTLine, funLine and funTLine are ConstraintLayout guidelines: they draw nothing
   * and only serve as anchors for other views' constraints.
   */
  @NonNull
  public final Guideline animTLine;

  @NonNull
  public final TextView balanceTv;

  /**
   * bgIv and imgBox are SVGAImageView instances, which play SVGA animation files, unlike the plain
   * image fields.
   */
  @NonNull
  public final SVGAImageView bgIv;

  @NonNull
  public final Guideline cjTLine;

  @NonNull
  public final AppCompatTextView closeTv;

  @NonNull
  public final WheelFortuneView fortune;

  @NonNull
  public final LinearLayoutCompat funLL;

  @NonNull
  public final Guideline funLine;

  @NonNull
  public final Guideline funTLine;

  @NonNull
  public final AppCompatImageView giftsIv;

  @NonNull
  public final AppCompatImageView hundredView;

  @NonNull
  public final SVGAImageView imgBox;

  @NonNull
  public final AppCompatImageView imgGetStaff;

  @NonNull
  public final AppCompatImageView oneView;

  @NonNull
  public final AppCompatImageView panIv;

  @NonNull
  public final AppCompatImageView qipaoIv;

  @NonNull
  public final AppCompatImageView rankIv;

  @NonNull
  public final AppCompatImageView rechargeIv;

  @NonNull
  public final LinearLayout rlKeyNum;

  @NonNull
  public final AppCompatImageView ruleIv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final AppCompatImageView tenView;

  @NonNull
  public final RTextView tvAnim;

  /**
   * _localFieldCount is handed to the runtime, which sizes its observable-field tracking by it.
   * The view arguments arrive already cast, in the same order as the fields.
   */
  public DialogIceWorldBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView animIv, Guideline animTLine, TextView balanceTv, SVGAImageView bgIv,
      Guideline cjTLine, AppCompatTextView closeTv, WheelFortuneView fortune,
      LinearLayoutCompat funLL, Guideline funLine, Guideline funTLine, AppCompatImageView giftsIv,
      AppCompatImageView hundredView, SVGAImageView imgBox, AppCompatImageView imgGetStaff,
      AppCompatImageView oneView, AppCompatImageView panIv, AppCompatImageView qipaoIv,
      AppCompatImageView rankIv, AppCompatImageView rechargeIv, LinearLayout rlKeyNum,
      AppCompatImageView ruleIv, SwitchCompat switchCompat, AppCompatImageView tenView,
      RTextView tvAnim) {
    // The superclass records the root and component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.animTLine = animTLine;
    this.balanceTv = balanceTv;
    this.bgIv = bgIv;
    this.cjTLine = cjTLine;
    this.closeTv = closeTv;
    this.fortune = fortune;
    this.funLL = funLL;
    this.funLine = funLine;
    this.funTLine = funTLine;
    this.giftsIv = giftsIv;
    this.hundredView = hundredView;
    this.imgBox = imgBox;
    this.imgGetStaff = imgGetStaff;
    this.oneView = oneView;
    this.panIv = panIv;
    this.qipaoIv = qipaoIv;
    this.rankIv = rankIv;
    this.rechargeIv = rechargeIv;
    this.rlKeyNum = rlKeyNum;
    this.ruleIv = ruleIv;
    this.switchCompat = switchCompat;
    this.tenView = tenView;
    this.tvAnim = tvAnim;
  }

  @NonNull
  public static DialogIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so this non-deprecated form behaves like the
    // four-argument one with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to parent when attachToParent is true, and
    // returns the bound object for that layout.
    return ViewDataBinding.<DialogIceWorldBoxBinding>inflateInternal(inflater, R.layout.dialog_ice_world_box, parent, attachToParent, component);
  }

  @NonNull
  public static DialogIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogIceWorldBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogIceWorldBoxBinding>inflateInternal(inflater, R.layout.dialog_ice_world_box, null, false, component);
  }

  public static DialogIceWorldBoxBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIceWorldBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the layout id passed here; a view from another
    // layout does not yield this type.
    return (DialogIceWorldBoxBinding)bind(component, view, R.layout.dialog_ice_world_box);
  }
}
