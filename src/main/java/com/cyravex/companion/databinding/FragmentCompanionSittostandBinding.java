/*
 * Binds the sit-to-stand layout, R.layout.fragment_companion_sittostand, to seven public typed
 * view fields, one of which is the root itself exposed as content. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the six required descendants in a fixed
 * order, reports the first missing one by resource name in a NullPointerException, and otherwise
 * builds the binding through the private constructor.
 */
package com.cyravex.companion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentCompanionSittostandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonStop;

  /**
   * Typed as the CircularProgressBar class from the com.mikhaellopez.circularprogressbar library;
   * if the view with this id in the layout is any other class, its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout loaderContainer;

  @NonNull
  public final TextView startCountdownTextview;

  @NonNull
  public final FrameLayout subscriberContainer;

  @NonNull
  public final TextView testTimeTextview;

  private FragmentCompanionSittostandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonStop, @NonNull CircularProgressBar circularProgressBar,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout loaderContainer,
      @NonNull TextView startCountdownTextview, @NonNull FrameLayout subscriberContainer,
      @NonNull TextView testTimeTextview) {
    this.rootView = rootView;
    this.buttonStop = buttonStop;
    this.circularProgressBar = circularProgressBar;
    this.content = content;
    this.loaderContainer = loaderContainer;
    this.startCountdownTextview = startCountdownTextview;
    this.subscriberContainer = subscriberContainer;
    this.testTimeTextview = testTimeTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionSittostandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionSittostandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the results binding, parent only supplies LayoutParams here; attaching is done
    // separately so that bind receives the inflated root. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_companion_sittostand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionSittostandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.button_stop;
      Button buttonStop = ViewBindings.findChildViewById(rootView, id);
      if (buttonStop == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // Unlike the results binding, the root cast comes after two lookups, so a root that is not a
      // ConstraintLayout still runs those lookups first. If one of them fails, the
      // NullPointerException is thrown; otherwise this cast throws ClassCastException.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.loader_container;
      ConstraintLayout loaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (loaderContainer == null) {
        break missingId;
      }

      id = R.id.start_countdown_textview;
      TextView startCountdownTextview = ViewBindings.findChildViewById(rootView, id);
      if (startCountdownTextview == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.test_time_textview;
      TextView testTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (testTimeTextview == null) {
        break missingId;
      }

      // Argument order follows the constructor; rootView and content receive the same object.
      return new FragmentCompanionSittostandBinding((ConstraintLayout) rootView, buttonStop,
          circularProgressBar, content, loaderContainer, startCountdownTextview,
          subscriberContainer, testTimeTextview);
    }
    // For example, if button_stop is absent, id still holds R.id.button_stop and no later view is
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
