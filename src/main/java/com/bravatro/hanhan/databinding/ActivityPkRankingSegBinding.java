/*
 * Exposes seven id'd views of the PK ranking segment layout: an AnimEffectView, two LinearLayouts,
 * a plain View, an inner ConstraintLayout and two TextViews. A subclass constructor supplies each
 * view once into a final field. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * with R.layout.activity_pk_ranking_seg. Those without a component use DataBindingUtil's default,
 * and those without a parent inflate unattached. bind wraps a view already inflated from that
 * layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;

/**
 * Holds the id'd views of R.layout.activity_pk_ranking_seg.
 */
public abstract class ActivityPkRankingSegBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView anim;

  @NonNull
  public final LinearLayout layoutInit;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View nullBottom;

  /**
   * This is the view with id root_view, not the binding's root. getRoot() returns the layout's top
   * view, which the subclass holds separately in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSeqTitle;

  /**
   * Views arrive in the same order as the fields. The subclass passes 0 for the local field count.
   */
  protected ActivityPkRankingSegBinding(Object _bindingComponent, View _root, int _localFieldCount, AnimEffectView anim, LinearLayout layoutInit, LinearLayout layoutTitle, View nullBottom, ConstraintLayout rootView, TextView tvNext, TextView tvSeqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.layoutInit = layoutInit;
    this.layoutTitle = layoutTitle;
    this.nullBottom = nullBottom;
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvSeqTitle = tvSeqTitle;
  }

  @NonNull
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component for the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPkRankingSegBinding>inflateInternal(inflater, R.layout.activity_pk_ranking_seg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkRankingSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached tree with no container layout params.
    return ViewDataBinding.<ActivityPkRankingSegBinding>inflateInternal(inflater, R.layout.activity_pk_ranking_seg, null, false, component);
  }

  public static ActivityPkRankingSegBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkRankingSegBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it to this type.
    return (ActivityPkRankingSegBinding)bind(component, view, R.layout.activity_pk_ranking_seg);
  }
}
