/*
 * Binds the dlg_live_end layout to typed references for five dividers, two avatar images, a close
 * image, two DMTextView fields and four plain text views, plus one bindable LiveEndInfo variable.
 * Callers get an instance from inflate or bind, each of which resolves to this layout through
 * ViewDataBinding. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * both entry styles end in the same library call. Data arrives through setDynamic, which the
 * concrete subclass implements: it stores the value in mDynamic, which getDynamic returns. This
 * class only declares the variable and never reads it to update views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.xchat_android_core.room.bean.LiveEndInfo;

public abstract class DlgLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final ShapeableImageView ivAvatarCircle;

  @NonNull
  public final ShapeableImageView ivAvatarRect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final DMTextView tvEarn;

  @NonNull
  public final DMTextView tvFollow;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleData;

  @NonNull
  public final TextView tvTitleLiveEnd;

  /**
   * Holds the value last passed to setDynamic and stays null until a value is set.
   */
  @Bindable
  public LiveEndInfo mDynamic;

  /**
   * Views are taken in alphabetical field order, so divider1 to divider5 come first and
   * tvTitleLiveEnd last; the subclass must map its slots to match.
   */
  public DlgLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, View divider3, View divider4, View divider5,
      ShapeableImageView ivAvatarCircle, ShapeableImageView ivAvatarRect, ImageView ivClose,
      DMTextView tvEarn, DMTextView tvFollow, TextView tvNick, TextView tvTime,
      TextView tvTitleData, TextView tvTitleLiveEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.ivAvatarCircle = ivAvatarCircle;
    this.ivAvatarRect = ivAvatarRect;
    this.ivClose = ivClose;
    this.tvEarn = tvEarn;
    this.tvFollow = tvFollow;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvTitleData = tvTitleData;
    this.tvTitleLiveEnd = tvTitleLiveEnd;
  }

  /**
   * Abstract because storing the value and scheduling a rebind belongs to the concrete subclass;
   * callers set data only through this method.
   */
  public abstract void setDynamic(@Nullable LiveEndInfo dynamic);
  @Nullable
  public LiveEndInfo getDynamic() { return mDynamic; }

  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so a registered component applies without the caller
    // supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; a null root yields a view without parent
    // layout parameters.
    return ViewDataBinding.<DlgLiveEndBinding>inflateInternal(inflater, R.layout.dlg_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DlgLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a hierarchy before it shows.
    return ViewDataBinding.<DlgLiveEndBinding>inflateInternal(inflater, R.layout.dlg_live_end, null, false, component);
  }

  public static DlgLiveEndBinding bind(@NonNull View view) {
    // Goes through the two-argument form with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DlgLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view carries the layout tag of dlg_live_end, since the library picks the
    // binding class from that tag before the cast.
    return (DlgLiveEndBinding)bind(component, view, R.layout.dlg_live_end);
  }
}
