/*
 * Binds the pop_hit_monster_result layout, a ConstraintLayout root that contains a WebView. bind
 * finds only the WebView by id, so rootView and clRoot end up as the same object. A missing
 * WebView makes bind throw a NullPointerException carrying the id's resource name.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class PopHitMonsterResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final WebView webview;

  public PopHitMonsterResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull WebView webview) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHitMonsterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHitMonsterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below rather than by the inflater; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.pop_hit_monster_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHitMonsterResultBinding bind(@NonNull View rootView) {
    // The root view itself is the clRoot layout
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id = R.id.webview;
    // Searches the root's descendants; null means the layout has no view with the webview id.
    WebView webview = ViewBindings.findChildViewById(rootView, id);
    if (webview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same rootView instance is passed twice, once as the root and once as clRoot.
    return new PopHitMonsterResultBinding((ConstraintLayout) rootView, clRoot, webview);
  }
}
