/*
 * Binds the children of a layout to typed final fields: a CircularProgressBar, a counter built
 * from minutes, separator and seconds text views, three bottom buttons, image buttons and icons,
 * and a toast panel. Both inflate methods end in bind, which resolves each child by ID in a fixed
 * order and builds the object only when all are found; otherwise it throws, naming the first
 * missing ID. The instance holds only these references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.companion.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentCompanionTm6Binding implements ViewBinding {
  /**
   * Private; exposed through getRoot, and the same object as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adviceTextview;

  @NonNull
  public final Button bottomButton;

  @NonNull
  public final Button bottomButtonDontsave;

  @NonNull
  public final Button bottomButtonSecondary;

  /**
   * Class from the mikhaellopez circularprogressbar library; it is found and cast like any other
   * child.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  /**
   * Filled by casting the root itself, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView mainButton;

  @NonNull
  public final ImageView pilotEndedtest;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout textCounterLayout;

  /**
   * Typed as AppCompatTextView, unlike the seconds and separator TextViews, so bind requires that
   * class or a subclass at text_counter_minutes.
   */
  @NonNull
  public final AppCompatTextView textCounterMinutes;

  @NonNull
  public final TextView textCounterSeconds;

  @NonNull
  public final TextView textCounterSeparator;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout panel in the layout, not an android.widget.Toast.
   */
  @NonNull
  public final ConstraintLayout toast;

  @NonNull
  public final TextView toastText;

  /**
   * Private, so instances come only from bind once every view has been found.
   */
  private FragmentCompanionTm6Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adviceTextview, @NonNull Button bottomButton,
      @NonNull Button bottomButtonDontsave, @NonNull Button bottomButtonSecondary,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout content,
      @NonNull ImageView mainButton, @NonNull ImageView pilotEndedtest,
      @NonNull ImageView playIcon, @NonNull ConstraintLayout textCounterLayout,
      @NonNull AppCompatTextView textCounterMinutes, @NonNull TextView textCounterSeconds,
      @NonNull TextView textCounterSeparator, @NonNull TextView title,
      @NonNull ConstraintLayout toast, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.adviceTextview = adviceTextview;
    this.bottomButton = bottomButton;
    this.bottomButtonDontsave = bottomButtonDontsave;
    this.bottomButtonSecondary = bottomButtonSecondary;
    this.circularProgressBar = circularProgressBar;
    this.content = content;
    this.mainButton = mainButton;
    this.pilotEndedtest = pilotEndedtest;
    this.playIcon = playIcon;
    this.textCounterLayout = textCounterLayout;
    this.textCounterMinutes = textCounterMinutes;
    this.textCounterSeconds = textCounterSeconds;
    this.textCounterSeparator = textCounterSeparator;
    this.title = title;
    this.toast = toast;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanionTm6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanionTm6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind needs; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_companion_tm6, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanionTm6Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID kept for the error message.
    int id;
    // The first missing view ends the search; for example, if every view up to circularProgressBar
    // is found but main_button is missing, id holds R.id.main_button when the block is left, and
    // the remaining nine lookups are skipped.
    missingId: {
      id = R.id.advice_textview;
      TextView adviceTextview = ViewBindings.findChildViewById(rootView, id);
      if (adviceTextview == null) {
        break missingId;
      }

      id = R.id.bottomButton;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.bottomButton_dontsave;
      Button bottomButtonDontsave = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonDontsave == null) {
        break missingId;
      }

      id = R.id.bottomButton_secondary;
      Button bottomButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonSecondary == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // The result is cast to CircularProgressBar on assignment, so any other class at this ID
      // throws ClassCastException rather than the missing-view error.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // Casting the root cannot take the missing-view path, so id is not set; a root of another
      // class throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.main_button;
      ImageView mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.pilot_endedtest;
      ImageView pilotEndedtest = ViewBindings.findChildViewById(rootView, id);
      if (pilotEndedtest == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.text_counter_layout;
      ConstraintLayout textCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCounterLayout == null) {
        break missingId;
      }

      id = R.id.text_counter_minutes;
      // The cast on assignment enforces the AppCompatTextView type declared on the field.
      AppCompatTextView textCounterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textCounterMinutes == null) {
        break missingId;
      }

      id = R.id.text_counter_seconds;
      TextView textCounterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (textCounterSeconds == null) {
        break missingId;
      }

      id = R.id.text_counter_separator;
      TextView textCounterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (textCounterSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toast;
      ConstraintLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root is cast again for rootView.
      return new FragmentCompanionTm6Binding((ConstraintLayout) rootView, adviceTextview,
          bottomButton, bottomButtonDontsave, bottomButtonSecondary, circularProgressBar, content,
          mainButton, pilotEndedtest, playIcon, textCounterLayout, textCounterMinutes,
          textCounterSeconds, textCounterSeparator, title, toast, toastText);
    }
    // Turns the numeric ID into its resource name so the message is readable, for example
    // "com.cyravex.companion:id/toast".
    String missingId = rootView.getResources().getResourceName(id);
    // A single exception type covers every missing view, so only the resource name in the message
    // identifies which one failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
