/*
 * Gives typed access to the item_playing_movie_empty layout, whose root view is itself a
 * DrawableCenterTextView, so rootView and tvEmptyMovie refer to the same view. inflate creates the
 * view without attaching it and adds it to the parent only when asked, then hands it to bind. bind
 * wraps a view that already exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

public final class ItemPlayingMovieEmptyBinding implements ViewBinding {

  @NonNull
  public final DrawableCenterTextView rootView;

  @NonNull
  public final DrawableCenterTextView tvEmptyMovie;

  public ItemPlayingMovieEmptyBinding(
      @NonNull DrawableCenterTextView rootView,
      @NonNull DrawableCenterTextView tvEmptyMovie) {
    this.rootView = rootView;
    this.tvEmptyMovie = tvEmptyMovie;
  }

  @Override
  @NonNull
  public DrawableCenterTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, and adds the
    // view explicitly below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playing_movie_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingMovieEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so both fields get the same cast object. A root of any other type
    // fails here with a ClassCastException.
    DrawableCenterTextView tvEmptyMovie = (DrawableCenterTextView) rootView;

    return new ItemPlayingMovieEmptyBinding((DrawableCenterTextView) rootView, tvEmptyMovie);
  }
}
