/*
 * Binds the results screen layout to typed, non-null view references so callers reach its children
 * through fields instead of repeated id lookups. Either inflate overload inflates
 * R.layout.fragment_companion_results and hands the root to bind, or a caller passes an already
 * inflated root straight to bind. bind casts the root, looks up each of the 31 required
 * descendants by id in a fixed order, and calls the private constructor only once all of them are
 * found. The first missing id stops the lookups and is reported by resource name in a
 * NullPointerException, so an instance never holds a null field.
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

/**
 * Instances come only from bind, because the constructor is private; each field refers to the root
 * or a view inside it, and the binding keeps no other state.
 */
public final class FragmentCompanionResultsBinding implements ViewBinding {
  /**
   * Holds the same object as content; it is private and is reached only through getRoot(), which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a looked-up child: bind fills it by casting the root view, so content and getRoot() are
   * the same object in every instance.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Typed as ConstraintLayout rather than Button; the matching Date, Subtitle and Title TextViews
   * are separate fields, and the ipaq, sitToStand and tm6 entries repeat that pattern.
   */
  @NonNull
  public final ConstraintLayout garnierButton;

  @NonNull
  public final TextView garnierButtonDate;

  @NonNull
  public final TextView garnierButtonSubtitle;

  @NonNull
  public final TextView garnierButtonTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout ipaqButton;

  @NonNull
  public final TextView ipaqButtonDate;

  @NonNull
  public final TextView ipaqButtonSubtitle;

  @NonNull
  public final TextView ipaqButtonTitle;

  /**
   * Despite the name this is a Guideline, the ConstraintLayout helper that positions other views
   * and draws nothing; rightButton has the same type.
   */
  @NonNull
  public final Guideline leftButton;

  @NonNull
  public final TextView physicalTestTitle;

  @NonNull
  public final TextView questionnaireTitle;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final TextView resultsTitle;

  @NonNull
  public final Guideline rightButton;

  @NonNull
  public final ConstraintLayout sitToStandButton;

  @NonNull
  public final TextView sitToStandButtonDate;

  @NonNull
  public final TextView sitToStandButtonSubtitle;

  @NonNull
  public final TextView sitToStandButtonTitle;

  /**
   * Only the sitToStand and tm6 entries have a mascot ImageView; the garnier and ipaq entries have
   * none in this binding.
   */
  @NonNull
  public final ImageView sitToStandMascot;

  @NonNull
  public final ConstraintLayout tm6Button;

  @NonNull
  public final TextView tm6ButtonDate;

  @NonNull
  public final TextView tm6ButtonSubtitle;

  @NonNull
  public final TextView tm6ButtonTitle;

  @NonNull
  public final ImageView tm6Mascot;

  @NonNull
  public final Button unsentResultsButtonDelete;

  @NonNull
  public final Button unsentResultsButtonResend;

  /**
   * The card, its icon, title and subtitle, and the delete and resend buttons are all required by
   * bind; an id lookup finds a view whatever its visibility, so the card must exist in the layout
   * even when it is not shown.
   */
  @NonNull
  public final ConstraintLayout unsentResultsCard;

  @NonNull
  public final ImageView unsentResultsIcon;

  @NonNull
  public final TextView unsentResultsSubtitle;

  @NonNull
  public final TextView unsentResultsTitle;

  private FragmentCompanionResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout garnierButton,
      @NonNull TextView garnierButtonDate, @NonNull TextView garnierButtonSubtitle,
      @NonNull TextView garnierButtonTitle, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout ipaqButton, @NonNull TextView ipaqButtonDate,
      @NonNull TextView ipaqButtonSubtitle, @NonNull TextView ipaqButtonTitle,
      @NonNull Guideline leftButton, @NonNull TextView physicalTestTitle,
      @NonNull TextView questionnaireTitle, @NonNull Button quitButton,
      @NonNull TextView resultsTitle, @NonNull Guideline rightButton,
      @NonNull ConstraintLayout sitToStandButton, @NonNull TextView sitToStandButtonDate,
      @NonNull TextView sitToStandButtonSubtitle, @NonNull TextView sitToStandButtonTitle,
      @NonNull ImageView sitToStandMascot, @NonNull ConstraintLayout tm6Button,
      @NonNull TextView tm6ButtonDate, @NonNull TextView tm6ButtonSubtitle,
      @NonNull TextView tm6ButtonTitle, @NonNull ImageView tm6Mascot,
      @NonNull Button unsentResultsButtonDelete, @NonNull Button unsentResultsButtonResend,
      @NonNull ConstraintLayout unsentResultsCard, @NonNull ImageView unsentResultsIcon,
      @NonNull TextView unsentResultsSubtitle, @NonNull TextView unsentResultsTitle) {
    this.rootView = rootView;
    this.content = content;
    this.garnierButton = garnierButton;
    this.garnierButtonDate = garnierButtonDate;
    this.garnierButtonSubtitle = garnierButtonSubtitle;
    this.garnierButtonTitle = garnierButtonTitle;
    this.header = header;
    this.ipaqButton = ipaqButton;
    this.ipaqButtonDate = ipaqButtonDate;
    this.ipaqButtonSubtitle = ipaqButtonSubtitle;
    this.ipaqButtonTitle = ipaqButtonTitle;
    this.leftButton = leftButton;
    this.physicalTestTitle = physicalTestTitle;
    this.questionnaireTitle = questionnaireTitle;
    this.quitButton = quitButton;
    this.resultsTitle = resultsTitle;
    this.rightButton = rightButton;
    this.sitToStandButton = sitToStandButton;
    this.sitToStandButtonDate = sitToStandButtonDate;
    this.sitToStandButtonSubtitle = sitToStandButtonSubtitle;
    this.sitToStandButtonTitle = sitToStandButtonTitle;
    this.sitToStandMascot = sitToStandMascot;
    this.tm6Button = tm6Button;
    this.tm6ButtonDate = tm6ButtonDate;
    this.tm6ButtonSubtitle = tm6ButtonSubtitle;
    this.tm6ButtonTitle = tm6ButtonTitle;
    this.tm6Mascot = tm6Mascot;
    this.unsentResultsButtonDelete = unsentResultsButtonDelete;
    this.unsentResultsButtonResend = unsentResultsButtonResend;
    this.unsentResultsCard = unsentResultsCard;
    this.unsentResultsIcon = unsentResultsIcon;
    this.unsentResultsSubtitle = unsentResultsSubtitle;
    this.unsentResultsTitle = unsentResultsTitle;
  }

  /**
   * Returns the view that bind received, typed as ConstraintLayout; it is the same object as
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until it is
   * added to a container; the result is not attached anywhere.
   */
  @NonNull
  public static FragmentCompanionResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCompanionResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build LayoutParams for the root
    // from parent while still returning the inflated root itself; with attach set to true it would
    // return parent instead, and bind would then start its lookups from the wrong view.
    View root = inflater.inflate(R.layout.fragment_companion_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated from this layout by any means. The root must be a ConstraintLayout, or
   * the cast just below throws ClassCastException before any lookup. Each local takes its type
   * from the generic findChildViewById, so a view with the right id but a different class also
   * throws ClassCastException at its assignment.
   */
  @NonNull
  public static FragmentCompanionResultsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      // id is set before each lookup, so whichever lookup breaks out leaves its own id for the
      // message below; lookups stop at the first missing view, and later ids go unchecked.
      id = R.id.garnier_button;
      ConstraintLayout garnierButton = ViewBindings.findChildViewById(rootView, id);
      if (garnierButton == null) {
        break missingId;
      }

      id = R.id.garnier_button_date;
      TextView garnierButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (garnierButtonDate == null) {
        break missingId;
      }

      id = R.id.garnier_button_subtitle;
      TextView garnierButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (garnierButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.garnier_button_title;
      TextView garnierButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (garnierButtonTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ipaq_button;
      ConstraintLayout ipaqButton = ViewBindings.findChildViewById(rootView, id);
      if (ipaqButton == null) {
        break missingId;
      }

      id = R.id.ipaq_button_date;
      TextView ipaqButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (ipaqButtonDate == null) {
        break missingId;
      }

      id = R.id.ipaq_button_subtitle;
      TextView ipaqButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.ipaq_button_title;
      TextView ipaqButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipaqButtonTitle == null) {
        break missingId;
      }

      id = R.id.left_button;
      Guideline leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.physical_test_title;
      TextView physicalTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (physicalTestTitle == null) {
        break missingId;
      }

      id = R.id.questionnaire_title;
      TextView questionnaireTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireTitle == null) {
        break missingId;
      }

      id = R.id.quit_button;
      Button quitButton = ViewBindings.findChildViewById(rootView, id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.results_title;
      TextView resultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultsTitle == null) {
        break missingId;
      }

      id = R.id.right_button;
      Guideline rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.sitToStand_button;
      ConstraintLayout sitToStandButton = ViewBindings.findChildViewById(rootView, id);
      if (sitToStandButton == null) {
        break missingId;
      }

      id = R.id.sitToStand_button_date;
      TextView sitToStandButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (sitToStandButtonDate == null) {
        break missingId;
      }

      id = R.id.sitToStand_button_subtitle;
      TextView sitToStandButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sitToStandButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.sitToStand_button_title;
      TextView sitToStandButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (sitToStandButtonTitle == null) {
        break missingId;
      }

      id = R.id.sitToStand_mascot;
      ImageView sitToStandMascot = ViewBindings.findChildViewById(rootView, id);
      if (sitToStandMascot == null) {
        break missingId;
      }

      id = R.id.tm6_button;
      ConstraintLayout tm6Button = ViewBindings.findChildViewById(rootView, id);
      if (tm6Button == null) {
        break missingId;
      }

      id = R.id.tm6_button_date;
      TextView tm6ButtonDate = ViewBindings.findChildViewById(rootView, id);
      if (tm6ButtonDate == null) {
        break missingId;
      }

      id = R.id.tm6_button_subtitle;
      TextView tm6ButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tm6ButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.tm6_button_title;
      TextView tm6ButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tm6ButtonTitle == null) {
        break missingId;
      }

      id = R.id.tm6_mascot;
      ImageView tm6Mascot = ViewBindings.findChildViewById(rootView, id);
      if (tm6Mascot == null) {
        break missingId;
      }

      id = R.id.unsent_results_button_delete;
      Button unsentResultsButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsButtonDelete == null) {
        break missingId;
      }

      id = R.id.unsent_results_button_resend;
      Button unsentResultsButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsButtonResend == null) {
        break missingId;
      }

      id = R.id.unsent_results_card;
      ConstraintLayout unsentResultsCard = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsCard == null) {
        break missingId;
      }

      id = R.id.unsent_results_icon;
      ImageView unsentResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsIcon == null) {
        break missingId;
      }

      id = R.id.unsent_results_subtitle;
      TextView unsentResultsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsSubtitle == null) {
        break missingId;
      }

      id = R.id.unsent_results_title;
      TextView unsentResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (unsentResultsTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter while the already cast content fills the
      // second, so both fields get the same object.
      return new FragmentCompanionResultsBinding((ConstraintLayout) rootView, content,
          garnierButton, garnierButtonDate, garnierButtonSubtitle, garnierButtonTitle, header,
          ipaqButton, ipaqButtonDate, ipaqButtonSubtitle, ipaqButtonTitle, leftButton,
          physicalTestTitle, questionnaireTitle, quitButton, resultsTitle, rightButton,
          sitToStandButton, sitToStandButtonDate, sitToStandButtonSubtitle, sitToStandButtonTitle,
          sitToStandMascot, tm6Button, tm6ButtonDate, tm6ButtonSubtitle, tm6ButtonTitle, tm6Mascot,
          unsentResultsButtonDelete, unsentResultsButtonResend, unsentResultsCard,
          unsentResultsIcon, unsentResultsSubtitle, unsentResultsTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form. For
    // example, if the first 28 lookups succeed and unsent_results_icon is absent, id still holds
    // R.id.unsent_results_icon and the message ends with id/unsent_results_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException instead of a null return, so
    // bind either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
