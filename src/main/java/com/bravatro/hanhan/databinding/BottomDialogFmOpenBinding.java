/*
 * Declares the data-binding view of R.layout.bottom_dialog_fm_open, exposing twelve widgets as
 * final fields: an EditText, an ImageView, a Switch, two ShapeTextViews, an RTextView, a
 * RelativeLayout and five TextViews. The class is abstract. Every inflate and bind overload
 * resolves through the ViewDataBinding base using this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class BottomDialogFmOpenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTopic;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final Switch stSendTips;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final RTextView tvStart;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTopicNum;

  @NonNull
  public final RelativeLayout vgTips;

  /**
   * Arguments follow the field order, alphabetical by name, not the slot order used when the views
   * are mapped; the subclass reorders the slots to match.
   */
  public BottomDialogFmOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTopic, ImageView ivTitle, Switch stSendTips, TextView tvCity,
      ShapeTextView tvEndTime, TextView tvFlag, RTextView tvStart, ShapeTextView tvStartTime,
      TextView tvTimeTitle, TextView tvTipsTitle, TextView tvTopicNum, RelativeLayout vgTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTopic = etTopic;
    this.ivTitle = ivTitle;
    this.stSendTips = stSendTips;
    this.tvCity = tvCity;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTopicNum = tvTopicNum;
    this.vgTips = vgTips;
  }

  @NonNull
  public static BottomDialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed as this class.
    return ViewDataBinding.<BottomDialogFmOpenBinding>inflateInternal(inflater, R.layout.bottom_dialog_fm_open, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogFmOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFmOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<BottomDialogFmOpenBinding>inflateInternal(inflater, R.layout.bottom_dialog_fm_open, null, false, component);
  }

  public static BottomDialogFmOpenBinding bind(@NonNull View view) {
    // view must be the root of this layout, since the binding is looked up by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFmOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base's return to this type.
    return (BottomDialogFmOpenBinding)bind(component, view, R.layout.bottom_dialog_fm_open);
  }
}
