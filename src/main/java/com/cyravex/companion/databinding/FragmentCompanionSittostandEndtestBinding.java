/*
 * Binds the sit-to-stand end-of-test layout, R.layout.fragment_companion_sittostand_endtest, to
 * typed fields for its two buttons, the illustration, two text views and the bottom container,
 * with the root also exposed as content. inflate hands the inflated root to bind. bind checks the
 * six required descendants in order and throws a NullPointerException naming the first missing id;
 * otherwise it builds the binding through the private constructor.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionSittostandEndtestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

  /**
   * Filled by casting the root in bind, so it is the same object as getRoot() rather than a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Button dontSaveButton;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView recommendation;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView title;

  private FragmentCompanionSittostandEndtestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ConstraintLayout content,
      @NonNull Button dontSaveButton, @NonNull ImageView illustration,
      @NonNull TextView recommendation, @NonNull Button saveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.content = content;
    this.dontSaveButton = dontSaveButton;
    this.illustration = illustration;
    this.recommendation = recommendation;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionSittostandEndtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionSittostandEndtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_companion_sittostand_endtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionSittostandEndtestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root cast comes after the bottom_view lookup, so a missing bottom_view is reported
      // before a root of the wrong class is detected.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // The R.id constants keep the layout's own spelling, camelCase here but snake_case for
      // bottom_view, while the fields are all camelCase.
      id = R.id.dontSaveButton;
      Button dontSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dontSaveButton == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.recommendation;
      TextView recommendation = ViewBindings.findChildViewById(rootView, id);
      if (recommendation == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // title is the last lookup; if only it is missing, the message ends with id/title after five
      // successful lookups.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and content receive the same object; the other arguments follow the constructor's
      // order.
      return new FragmentCompanionSittostandEndtestBinding((ConstraintLayout) rootView, bottomView,
          content, dontSaveButton, illustration, recommendation, saveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
