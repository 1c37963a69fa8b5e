/*
 * Exposes the seven views of the dialog_hit_monster_gift layout as typed fields, with static
 * factories that inflate the layout or wrap a view already inflated from it. Each factory passes
 * R.layout.dialog_hit_monster_gift to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * subclass supplies the views it finds in the tree.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogHitMonsterGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  /**
   * viewBg is an ImageView despite its name, so image calls work on it directly.
   */
  @NonNull
  public final ImageView viewBg;

  /**
   * Fields are assigned in parameter order, and the subclass maps tree slots onto these
   * parameters, so reordering them means reordering the subclass call too.
   */
  public DialogHitMonsterGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView ivClose, ImageView ivGift, ImageView ivOk, TextView tv1,
      TextView tvName, ImageView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivOk = ivOk;
    this.tv1 = tv1;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has nothing to attach to and the layout comes
    // back detached.
    return ViewDataBinding.<DialogHitMonsterGiftBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterGiftBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_gift, null, false, component);
  }

  public static DialogHitMonsterGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHitMonsterGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of this layout's inflation.
    return (DialogHitMonsterGiftBinding)bind(component, view, R.layout.dialog_hit_monster_gift);
  }
}
