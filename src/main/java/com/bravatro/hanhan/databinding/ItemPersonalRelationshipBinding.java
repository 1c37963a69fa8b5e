/*
 * Declares the typed view references and the bindable data item for the personal-relationship item
 * layout, along with static factories that inflate or attach that layout. Each inflate overload
 * either passes the default DataBindingComponent or takes one explicitly. All of them funnel into
 * ViewDataBinding.inflateInternal with R.layout.item_personal_relationship, and the bind overloads
 * wrap an existing view the same way. The subclass fills in the view fields through the
 * constructor and decides how mData reaches the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.hanhan.ui.widget.RImageView;
import com.bravatro.xchat_android_core.user.UserRelationShipItem;

public abstract class ItemPersonalRelationshipBinding extends ViewDataBinding {

  @NonNull public final RImageView mAvatar;

  @NonNull public final CheckBox mCheckBox;

  @NonNull public final RView mRView;

  @NonNull public final CustomRatioConstraintLayout recyclerView;

  @NonNull public final RView top1;

  @NonNull public final TextView top2;

  @NonNull public final TextView tvSend;

  /**
   * Item shown by this row; written by setData in the subclass and may be null.
   */
  @Bindable public UserRelationShipItem mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from its bindings array.
   */
  public ItemPersonalRelationshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView mAvatar, CheckBox mCheckBox, RView mRView,
      CustomRatioConstraintLayout recyclerView, RView top1, TextView top2, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatar = mAvatar;
    this.mCheckBox = mCheckBox;
    this.mRView = mRView;
    this.recyclerView = recyclerView;
    this.top1 = top1;
    this.top2 = top2;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ItemPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding mapper picks the subclass for this layout id, which is what makes the typed
    // return hold.
    return ViewDataBinding.<ItemPersonalRelationshipBinding>inflateInternal(inflater, R.layout.item_personal_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<ItemPersonalRelationshipBinding>inflateInternal(inflater, R.layout.item_personal_relationship, null, false, component);
  }

  public static ItemPersonalRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalRelationshipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view's tag when one exists, otherwise creates one for
    // this layout id.
    return (ItemPersonalRelationshipBinding)bind(component, view, R.layout.item_personal_relationship);
  }
}
