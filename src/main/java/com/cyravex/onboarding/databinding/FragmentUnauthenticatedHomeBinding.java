/*
 * Binds the fragment_unauthenticated_home layout to typed fields. inflate creates the view tree
 * and passes its root to bind. bind resolves eight required children by id and builds the binding
 * through the private constructor, so every public field is non-null once construction succeeds.
 * Each call to inflate or bind makes a new binding over whatever view tree it is given; nothing is
 * cached between calls.
 */
package com.cyravex.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.onboarding.R;

/**
 * Holds the root and its eight named children; instances come only from bind.
 */
public final class FragmentUnauthenticatedHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeContainerTop;

  @NonNull
  public final MaterialButton homeDiscoverButton;

  @NonNull
  public final ImageView homeHeaderImageView;

  @NonNull
  public final MaterialButton homeHelpButton;

  @NonNull
  public final MaterialButton homeLoginButton;

  @NonNull
  public final LottieAnimationView homeLottie;

  @NonNull
  public final MaterialButton homeRegisterButton;

  @NonNull
  public final MaterialButton itemGameUnregisterButton;

  /**
   * Assigns views that bind has already looked up and null-checked; it performs no checks itself.
   */
  private FragmentUnauthenticatedHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeContainerTop, @NonNull MaterialButton homeDiscoverButton,
      @NonNull ImageView homeHeaderImageView, @NonNull MaterialButton homeHelpButton,
      @NonNull MaterialButton homeLoginButton, @NonNull LottieAnimationView homeLottie,
      @NonNull MaterialButton homeRegisterButton,
      @NonNull MaterialButton itemGameUnregisterButton) {
    this.rootView = rootView;
    this.homeContainerTop = homeContainerTop;
    this.homeDiscoverButton = homeDiscoverButton;
    this.homeHeaderImageView = homeHeaderImageView;
    this.homeHelpButton = homeHelpButton;
    this.homeLoginButton = homeLoginButton;
    this.homeLottie = homeLottie;
    this.homeRegisterButton = homeRegisterButton;
    this.itemGameUnregisterButton = itemGameUnregisterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentUnauthenticatedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnauthenticatedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater generate layout params for that
    // parent without attaching. The manual addView that follows keeps the inflated root, not
    // parent, as the value handed to bind. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_unauthenticated_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnauthenticatedHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id names it.
    int id;
    // Each failed lookup breaks out to the exception below with id still holding the offending
    // resource id. Only reaching the return inside the block yields a binding.
    missingId: {
      id = R.id.home_container_top;
      // findChildViewById searches below rootView, not rootView itself, so an id placed on the
      // root element would count as missing.
      ConstraintLayout homeContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerTop == null) {
        break missingId;
      }

      id = R.id.home_discover_button;
      MaterialButton homeDiscoverButton = ViewBindings.findChildViewById(rootView, id);
      if (homeDiscoverButton == null) {
        break missingId;
      }

      id = R.id.home_header_image_view;
      ImageView homeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.home_help_button;
      MaterialButton homeHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (homeHelpButton == null) {
        break missingId;
      }

      id = R.id.home_login_button;
      MaterialButton homeLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginButton == null) {
        break missingId;
      }

      id = R.id.home_lottie;
      LottieAnimationView homeLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeLottie == null) {
        break missingId;
      }

      id = R.id.home_register_button;
      MaterialButton homeRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (homeRegisterButton == null) {
        break missingId;
      }

      id = R.id.item_game_unregister_button;
      MaterialButton itemGameUnregisterButton = ViewBindings.findChildViewById(rootView, id);
      if (itemGameUnregisterButton == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new FragmentUnauthenticatedHomeBinding((ConstraintLayout) rootView,
          homeContainerTop, homeDiscoverButton, homeHeaderImageView, homeHelpButton,
          homeLoginButton, homeLottie, homeRegisterButton, itemGameUnregisterButton);
    }
    // getResourceName converts the numeric id into a readable name. If home_lottie is missing, for
    // example, the message names it in the form package:id/home_lottie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
