/*
 * Wraps the fragment_register_home layout and holds its five required views, among them two
 * buttons and an animation view, as non-null final fields. Both inflate overloads end in bind.
 * bind searches for each view by id in declaration order. It then returns a fully populated
 * instance or throws for the first id it cannot find.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

public final class FragmentRegisterHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two fields share the MaterialButton type, and bind tells them apart only by id, so swapping
   * the two ids in the layout would silently swap these references.
   */
  @NonNull
  public final MaterialButton registerHomeBackButton;

  @NonNull
  public final ImageView registerHomeHeaderImageView;

  @NonNull
  public final MaterialButton registerHomeHeyPilotButton;

  /**
   * The layout entry with this id must be a LottieAnimationView or a subclass; otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView registerHomeLottie;

  @NonNull
  public final TextView registerHomeTitle;

  private FragmentRegisterHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerHomeBackButton,
      @NonNull ImageView registerHomeHeaderImageView,
      @NonNull MaterialButton registerHomeHeyPilotButton,
      @NonNull LottieAnimationView registerHomeLottie, @NonNull TextView registerHomeTitle) {
    this.rootView = rootView;
    this.registerHomeBackButton = registerHomeBackButton;
    this.registerHomeHeaderImageView = registerHomeHeaderImageView;
    this.registerHomeHeyPilotButton = registerHomeHeyPilotButton;
    this.registerHomeLottie = registerHomeLottie;
    this.registerHomeTitle = registerHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed, so a non-null container supplies layout params for the root even
    // though the inflater does not attach it.
    View root = inflater.inflate(R.layout.fragment_register_home, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so the value handed to bind is the inflated
      // root whichever way attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the report: if both the back button and the title were absent, only the back
    // button's id would appear in the message, since it is checked first.
    missingId: {
      id = R.id.register_home_back_button;
      MaterialButton registerHomeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeBackButton == null) {
        break missingId;
      }

      id = R.id.register_home_header_image_view;
      ImageView registerHomeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.register_home_hey_pilot_button;
      MaterialButton registerHomeHeyPilotButton = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeHeyPilotButton == null) {
        break missingId;
      }

      id = R.id.register_home_lottie;
      LottieAnimationView registerHomeLottie = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeLottie == null) {
        break missingId;
      }

      id = R.id.register_home_title;
      TextView registerHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerHomeTitle == null) {
        break missingId;
      }

      // All five arguments are non-null at this point, matching the @NonNull contracts on the
      // fields.
      return new FragmentRegisterHomeBinding((ConstraintLayout) rootView, registerHomeBackButton,
          registerHomeHeaderImageView, registerHomeHeyPilotButton, registerHomeLottie,
          registerHomeTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message; it throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
