/*
 * Binds the fragment_personal_homepage_voice_list layout by direct lookup rather than through the
 * data binding runtime: bind finds the child with id recyclerView under the given root, and
 * inflate creates the tree before calling bind. The constructor is private, so bind is the only
 * way to create an instance, and it returns one only when the lookup succeeds. A missing view
 * raises a NullPointerException naming the missing id's resource. getRoot returns the root as a
 * ConstraintLayout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for fragment_personal_homepage_voice_list.
 */
public final class FragmentPersonalHomepageVoiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that every instance comes from bind, which has already checked that recyclerView
   * exists.
   */
  private FragmentPersonalHomepageVoiceListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalHomepageVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below means the layout parameters come from parent
    // while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_personal_homepage_voice_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalHomepageVoiceListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below; success
    // returns from inside it.
    missingId: {
      id = R.id.recyclerView;
      // Searches the direct children of rootView for the id and yields null if none matches.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPersonalHomepageVoiceListBinding((ConstraintLayout) rootView, recyclerView);
    }
    // Reached only after a failed lookup; id still holds the missing view's id, so its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
