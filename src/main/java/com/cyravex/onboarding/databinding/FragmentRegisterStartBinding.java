/*
 * Binds the fragment_register_start layout, which needs only four child views and no paging dots.
 * inflate creates the tree and calls bind, which finds the back button, header image, Lottie view
 * and title in that order, then stores them with the ConstraintLayout root in final fields. An
 * absent ID stops bind with a NullPointerException naming that ID.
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

public final class FragmentRegisterStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton registerStartBackButton;

  @NonNull
  public final ImageView registerStartHeaderImageView;

  @NonNull
  public final LottieAnimationView registerStartLottie;

  @NonNull
  public final TextView registerStartTitle;

  /**
   * Private, so bind is the only caller and each stored view has been checked non-null.
   */
  private FragmentRegisterStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton registerStartBackButton,
      @NonNull ImageView registerStartHeaderImageView,
      @NonNull LottieAnimationView registerStartLottie, @NonNull TextView registerStartTitle) {
    this.rootView = rootView;
    this.registerStartBackButton = registerStartBackButton;
    this.registerStartHeaderImageView = registerStartHeaderImageView;
    this.registerStartLottie = registerStartLottie;
    this.registerStartTitle = registerStartTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves only to resolve the root's layout attributes; attachment happens afterwards,
   * and a true flag with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both register_start_lottie and register_start_title are missing, only register_start_lottie
   * is reported, because the break at its check skips the title lookup.
   */
  @NonNull
  public static FragmentRegisterStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_start_back_button;
      MaterialButton registerStartBackButton = ViewBindings.findChildViewById(rootView, id);
      if (registerStartBackButton == null) {
        break missingId;
      }

      id = R.id.register_start_header_image_view;
      ImageView registerStartHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (registerStartHeaderImageView == null) {
        break missingId;
      }

      id = R.id.register_start_lottie;
      LottieAnimationView registerStartLottie = ViewBindings.findChildViewById(rootView, id);
      if (registerStartLottie == null) {
        break missingId;
      }

      id = R.id.register_start_title;
      TextView registerStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerStartTitle == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with a ClassCastException.
      return new FragmentRegisterStartBinding((ConstraintLayout) rootView, registerStartBackButton,
          registerStartHeaderImageView, registerStartLottie, registerStartTitle);
    }
    // getResourceName gives the "package:type/entry" form of the ID that was being looked up when
    // the break occurred.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
