/*
 * Holds typed references to the 25 views of the dialog_pking layout and a bindable click listener.
 * The layout combines text fields, a seek bar, a max-height RecyclerView inside a CardView, two
 * SVGA animation views and a guide overlay. The static inflate and bind overloads send the
 * dialog_pking layout id to the library, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The click listener is written through the abstract
 * setClick, which a subclass implements, and read with getClick. All view fields are final and are
 * assigned only in the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.magicball.CacheSVGAImageView;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class DialogPkingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxContainer;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final CardView flRv;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llGap;

  /**
   * Declared as CacheSVGAImageView, whereas svgaImageview below uses the library's SVGAImageView
   * directly.
   */
  @NonNull
  public final CacheSVGAImageView mIvGuide;

  @NonNull
  public final RelativeLayout mRlGuide;

  @NonNull
  public final TextView mTvGuide;

  /**
   * Uses MaxHeightRecyclerView rather than the platform RecyclerView, so code that needs a
   * RecyclerView can use it directly.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  /**
   * A LinearLayout inside the layout. It is not the _root view passed to the constructor, which
   * may be a different view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SeekBar sbTwo;

  @NonNull
  public final SVGAImageView svgaImageview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeGap;

  /**
   * Holds the listener last stored by a subclass through setClick. It is null until then.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view parameters come in the same order as the field declarations. A subclass must pass the
   * views in exactly this sequence, or the wrong view lands in a field (a mismatched type fails at
   * the cast).
   */
  public DialogPkingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxContainer, FrameLayout flPro, CardView flRv, ImageView ivAnim,
      ImageView ivClose, View line, LinearLayout llContent, LinearLayout llEmpty, LinearLayout llGap,
      CacheSVGAImageView mIvGuide, RelativeLayout mRlGuide, TextView mTvGuide,
      MaxHeightRecyclerView recyclerView, LinearLayout root, SeekBar sbTwo,
      SVGAImageView svgaImageview, TextView tvCancel, TextView tvGap, TextView tvPre,
      TextView tvScore, TextView tvTicketNum, TextView tvTime, TextView tvTitle, TextView tvType,
      TextView tvTypeGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxContainer = boxContainer;
    this.flPro = flPro;
    this.flRv = flRv;
    this.ivAnim = ivAnim;
    this.ivClose = ivClose;
    this.line = line;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.llGap = llGap;
    this.mIvGuide = mIvGuide;
    this.mRlGuide = mRlGuide;
    this.mTvGuide = mTvGuide;
    this.recyclerView = recyclerView;
    this.root = root;
    this.sbTwo = sbTwo;
    this.svgaImageview = svgaImageview;
    this.tvCancel = tvCancel;
    this.tvGap = tvGap;
    this.tvPre = tvPre;
    this.tvScore = tvScore;
    this.tvTicketNum = tvTicketNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeGap = tvTypeGap;
  }

  @NonNull
  public static DialogPkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated dialog_pking tree is added to
    // root. The binding is returned either way.
    return ViewDataBinding.<DialogPkingBinding>inflateInternal(inflater, R.layout.dialog_pking, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so getRoot() has no parent until the caller adds it.
    return ViewDataBinding.<DialogPkingBinding>inflateInternal(inflater, R.layout.dialog_pking, null, false, component);
  }

  public static DialogPkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_pking layout, because the returned binding
    // is cast to this type.
    return (DialogPkingBinding)bind(component, view, R.layout.dialog_pking);
  }

  /**
   * Abstract so the concrete binding decides how the listener is stored and applied to the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }
}
