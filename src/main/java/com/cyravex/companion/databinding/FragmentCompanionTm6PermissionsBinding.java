/*
 * Binds the permissions screen layout, whose root ConstraintLayout also serves as the content
 * field, to typed fields covering two buttons, two guidelines, an icon and three texts. The
 * inflate overloads create the view and hand it to bind. bind checks each required child in a
 * fixed order and builds the instance through the private constructor. The first missing view ends
 * the checks and is reported by name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;

public final class FragmentCompanionTm6PermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView explanations;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every argument has been found, so no field is null.
   */
  private FragmentCompanionTm6PermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomButton, @NonNull ConstraintLayout bottomView,
      @NonNull ConstraintLayout content, @NonNull TextView explanations, @NonNull ImageView icon,
      @NonNull Guideline leftMargin, @NonNull Button quitButton, @NonNull Guideline rightMargin,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.bottomView = bottomView;
    this.content = content;
    this.explanations = explanations;
    this.icon = icon;
    this.leftMargin = leftMargin;
    this.quitButton = quitButton;
    this.rightMargin = rightMargin;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionTm6PermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionTm6PermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The optional addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_companion_tm6_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionTm6PermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in field order: bottomButton, bottom_view, explanations, icon, the two
    // guidelines, quit_button, subtitle, then title. When several views are missing, only the
    // first one in this order is named.
    missingId: {
      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // content is the root view cast, not a child lookup, so content and getRoot() return the
      // same object. This fails with ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.explanations;
      TextView explanations = ViewBindings.findChildViewById(rootView, id);
      if (explanations == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left_margin;
      // Guideline objects are views too, so a layout without left_margin or right_margin fails
      // here just as a missing text would.
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentCompanionTm6PermissionsBinding((ConstraintLayout) rootView, bottomButton,
          bottomView, content, explanations, icon, leftMargin, quitButton, rightMargin, subtitle,
          title);
    }
    // id still holds the last ID tried. If, say, quit_button is missing, getResourceName turns
    // R.id.quit_button into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
