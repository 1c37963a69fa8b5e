/*
 * Declares the abstract data-binding class for the circle chat hall text layout, holding final
 * references to its edit text, face panel, icons, control rows and four action TextViews, plus two
 * bindable variables: the circle item and a shared click listener. The inflate and bind factories
 * delegate to ViewDataBinding with this layout id. The concrete subclass implements the setters,
 * so new values reach the views only through them.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.view.FaceView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.AitEditText;

public abstract class LayoutCircleChatHallTextBinding extends ViewDataBinding {
  @NonNull
  public final AitEditText etSendMessage;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final ImageView imgAit;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final LinearLayout llCtrl;

  @NonNull
  public final LinearLayout llSendMessage;

  @NonNull
  public final TextView tvCircleFans;

  @NonNull
  public final TextView tvCircleGift;

  @NonNull
  public final TextView tvCircleSend;

  @NonNull
  public final TextView tvCircleShare;

  /**
   * Holds the last value passed to setMeCircleInfo; writing the field directly skips the
   * subclass's dirty marking, so the views are not refreshed.
   */
  @Bindable
  public MeCircleBean mMeCircleInfo;

  @Bindable
  public View.OnClickListener mClick;

  public LayoutCircleChatHallTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AitEditText etSendMessage, FaceView faceView, ImageView imgAit,
      ImageView imgFace, LinearLayout llCtrl, LinearLayout llSendMessage, TextView tvCircleFans,
      TextView tvCircleGift, TextView tvCircleSend, TextView tvCircleShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSendMessage = etSendMessage;
    this.faceView = faceView;
    this.imgAit = imgAit;
    this.imgFace = imgFace;
    this.llCtrl = llCtrl;
    this.llSendMessage = llSendMessage;
    this.tvCircleFans = tvCircleFans;
    this.tvCircleGift = tvCircleGift;
    this.tvCircleSend = tvCircleSend;
    this.tvCircleShare = tvCircleShare;
  }

  /**
   * Implementations store the value and schedule a rebind; the getters below only read back the
   * stored field.
   */
  public abstract void setMeCircleInfo(@Nullable MeCircleBean meCircleInfo);
  @Nullable
  public MeCircleBean getMeCircleInfo() { return mMeCircleInfo; }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil; the overloads that take
    // a component are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, attaching it to
    // root when attachToRoot is true.
    return ViewDataBinding.<LayoutCircleChatHallTextBinding>inflateInternal(inflater, R.layout.layout_circle_chat_hall_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleChatHallTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return ViewDataBinding.<LayoutCircleChatHallTextBinding>inflateInternal(inflater, R.layout.layout_circle_chat_hall_text, null, false, component);
  }

  public static LayoutCircleChatHallTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleChatHallTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from this layout id; the cast assumes the returned
    // binding belongs to this layout.
    return (LayoutCircleChatHallTextBinding)bind(component, view, R.layout.layout_circle_chat_hall_text);
  }
}
