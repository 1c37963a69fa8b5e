/*
 * Gives typed access to the dialog_send_redpacket layout through ViewDataBinding, with sixteen
 * view fields and two bindable variables: a RedPacketVm and a View.OnClickListener. The inflate
 * overloads build a new tree, and the bind overloads wrap an existing one; both give the layout id
 * to the data binding library, which creates the binding. The view fields are final and set once
 * in the constructor, whereas the two variables can be changed later through setViewModel and
 * setClick. Those setters are abstract, so storing a value is left to a subclass, and the matching
 * getters only read the fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

public abstract class DialogSendRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJdCount;

  @NonNull
  public final EditText etPacketCount;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIsPopShow;

  @NonNull
  public final LinearLayout llRoomShow;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbRoom;

  @NonNull
  public final RadioGroup rgRedpack;

  @NonNull
  public final RelativeLayout rlSeleText;

  @NonNull
  public final RecyclerView rvAppRedPackList;

  @NonNull
  public final TextView tvAppRedPackText;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTipCount;

  @NonNull
  public final TextView tvTipNum;

  @Bindable
  public RedPacketVm mViewModel;

  /**
   * Bindable listener variable, set through setClick; getClick returns it as it stands.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The sixteen views arrive in the order the subclass reads them from its bindings array;
   * _localFieldCount tells the superclass how many observed fields to track.
   */
  public DialogSendRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJdCount, EditText etPacketCount, EditText etText, ImageView ivClose,
      ImageView ivIsPopShow, LinearLayout llRoomShow, RadioButton rbAll, RadioButton rbRoom,
      RadioGroup rgRedpack, RelativeLayout rlSeleText, RecyclerView rvAppRedPackList,
      TextView tvAppRedPackText, TextView tvGold, TextView tvSend, TextView tvTipCount,
      TextView tvTipNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJdCount = etJdCount;
    this.etPacketCount = etPacketCount;
    this.etText = etText;
    this.ivClose = ivClose;
    this.ivIsPopShow = ivIsPopShow;
    this.llRoomShow = llRoomShow;
    this.rbAll = rbAll;
    this.rbRoom = rbRoom;
    this.rgRedpack = rgRedpack;
    this.rlSeleText = rlSeleText;
    this.rvAppRedPackList = rvAppRedPackList;
    this.tvAppRedPackText = tvAppRedPackText;
    this.tvGold = tvGold;
    this.tvSend = tvSend;
    this.tvTipCount = tvTipCount;
    this.tvTipNum = tvTipNum;
  }

  /**
   * Abstract: the subclass decides how the new value is stored and what rebind follows; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable RedPacketVm viewModel);
  @Nullable
  public RedPacketVm getViewModel() { return mViewModel; }

  /**
   * Abstract like setViewModel; the getter below reads mClick directly.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and not attached.
    return ViewDataBinding.<DialogSendRedpacketBinding>inflateInternal(inflater, R.layout.dialog_send_redpacket, null, false, component);
  }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the top view's layout params even when attachToRoot is false.
    return ViewDataBinding.<DialogSendRedpacketBinding>inflateInternal(inflater, R.layout.dialog_send_redpacket, root, attachToRoot, component);
  }

  public static DialogSendRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a tree inflated from dialog_send_redpacket; the library's
    // binding is cast to this type.
    return (DialogSendRedpacketBinding)bind(component, view, R.layout.dialog_send_redpacket);
  }
}
