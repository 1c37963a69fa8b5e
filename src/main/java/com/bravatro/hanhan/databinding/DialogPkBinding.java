/*
 * Gives typed access to the views of the dialog_pk layout, including two REditText inputs, an
 * RTextView, a RadioGroup, fourteen RadioButtons, a RecyclerView and four text views. It also
 * declares four bindable variables: a click listener and three Boolean flags. Each variable's
 * getter reads its protected field directly, while its setter is abstract and left to a concrete
 * subclass, which decides how a new value reaches the views. Instances come from the static
 * inflate and bind methods, which use the default binding component when none is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

public abstract class DialogPkBinding extends ViewDataBinding {
  @NonNull
  public final REditText etTopic;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCut;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final REditText mTvFenshu;

  @NonNull
  public final RTextView mTvSelect;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton rbDiy;

  @NonNull
  public final RadioButton rbFive;

  @NonNull
  public final RadioButton rbGold;

  @NonNull
  public final RadioButton rbMeili;

  @NonNull
  public final RadioButton rbRenqi;

  @NonNull
  public final RadioButton rbTen;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTicket;

  @NonNull
  public final RadioButton rbTicketFive;

  @NonNull
  public final RadioButton rbTicketFowr;

  @NonNull
  public final RadioButton rbTicketOne;

  @NonNull
  public final RadioButton rbTicketTen;

  @NonNull
  public final RadioButton rbTicketThree;

  @NonNull
  public final RadioButton rbTicketTwo;

  @NonNull
  public final RadioButton rbTwenty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvTip;

  @Bindable
  public View.OnClickListener mClick;

  /**
   * The three flags are Boolean objects, not primitives, so null is a third state apart from true
   * and false, and code that unboxes them must check for null first.
   */
  @Bindable
  public Boolean mShowActivity;

  @Bindable
  public Boolean mShowActivityRenQi;

  @Bindable
  public Boolean mShowTicket;

  /**
   * Argument order follows the field names alphabetically and must match what the subclass passes;
   * _localFieldCount is forwarded to the base class unchanged.
   */
  public DialogPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      REditText etTopic, ImageView ivAdd, ImageView ivClose, ImageView ivCut,
      AppCompatImageView ivHelp, REditText mTvFenshu, RTextView mTvSelect, RadioGroup radio,
      RadioButton rbDiy, RadioButton rbFive, RadioButton rbGold, RadioButton rbMeili,
      RadioButton rbRenqi, RadioButton rbTen, RadioButton rbThree, RadioButton rbTicket,
      RadioButton rbTicketFive, RadioButton rbTicketFowr, RadioButton rbTicketOne,
      RadioButton rbTicketTen, RadioButton rbTicketThree, RadioButton rbTicketTwo,
      RadioButton rbTwenty, RecyclerView recyclerView, TextView tvNum, TextView tvSponsor,
      TextView tvTeam, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopic = etTopic;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCut = ivCut;
    this.ivHelp = ivHelp;
    this.mTvFenshu = mTvFenshu;
    this.mTvSelect = mTvSelect;
    this.radio = radio;
    this.rbDiy = rbDiy;
    this.rbFive = rbFive;
    this.rbGold = rbGold;
    this.rbMeili = rbMeili;
    this.rbRenqi = rbRenqi;
    this.rbTen = rbTen;
    this.rbThree = rbThree;
    this.rbTicket = rbTicket;
    this.rbTicketFive = rbTicketFive;
    this.rbTicketFowr = rbTicketFowr;
    this.rbTicketOne = rbTicketOne;
    this.rbTicketTen = rbTicketTen;
    this.rbTicketThree = rbTicketThree;
    this.rbTicketTwo = rbTicketTwo;
    this.rbTwenty = rbTwenty;
    this.recyclerView = recyclerView;
    this.tvNum = tvNum;
    this.tvSponsor = tvSponsor;
    this.tvTeam = tvTeam;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mClick; getClick returns
   * that field as it is, including null.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  /**
   * Abstract like setClick; getShowActivity returns mShowActivity without converting null to
   * false.
   */
  public abstract void setShowActivity(@Nullable Boolean showActivity);
  @Nullable
  public Boolean getShowActivity() { return mShowActivity; }

  /**
   * getShowActivityRenQi returns the raw field, so before a value has been set it yields null.
   */
  public abstract void setShowActivityRenQi(@Nullable Boolean showActivityRenQi);
  @Nullable
  public Boolean getShowActivityRenQi() { return mShowActivityRenQi; }

  /**
   * getShowTicket likewise returns null until a value is set.
   */
  public abstract void setShowTicket(@Nullable Boolean showTicket);
  @Nullable
  public Boolean getShowTicket() { return mShowTicket; }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_pk into root, attaching it only when attachToRoot is true; root may be null.
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<DialogPkBinding>inflateInternal(inflater, R.layout.dialog_pk, null, false, component);
  }

  public static DialogPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_pk; the base-class result is cast to this layout's
    // type.
    return (DialogPkBinding)bind(component, view, R.layout.dialog_pk);
  }
}
