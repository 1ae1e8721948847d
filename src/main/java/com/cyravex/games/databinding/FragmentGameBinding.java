/*
 * Inflates or binds the fragment_game layout and keeps direct references to its views. Both
 * inflate overloads pass the new root to bind, which casts it to ConstraintLayout, finds the
 * default_webview child and wraps that child in a FragmentWebviewBinding. If the child is absent,
 * binding ends with a NullPointerException naming the resource id, and no binding object is made.
 */
package com.cyravex.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.games.R;
import com.cyravex.webview.databinding.FragmentWebviewBinding;

public final class FragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FragmentWebviewBinding defaultWebview;

  private FragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FragmentWebviewBinding defaultWebview) {
    this.rootView = rootView;
    this.content = content;
    this.defaultWebview = defaultWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view, so bind gets the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // content is the root itself cast to ConstraintLayout, so content and getRoot() return the
      // same object. This cast runs before the lookup, so a root of another type fails with
      // ClassCastException even when the child exists.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.default_webview;
      View defaultWebview = ViewBindings.findChildViewById(rootView, id);
      if (defaultWebview == null) {
        break missingId;
      }
      FragmentWebviewBinding binding_defaultWebview = FragmentWebviewBinding.bind(defaultWebview);

      return new FragmentGameBinding((ConstraintLayout) rootView, content, binding_defaultWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
