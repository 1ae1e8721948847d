/*
 * Binds the agenda screen layout, which holds an add-program form with a code field and validate
 * button, a prescription area with an upload button, an included waiting-validation layout, a
 * dashboard button and a tab layout. inflate builds the view tree and hands it to bind. bind looks
 * up every required child by ID in a fixed order and binds the included layout through its own
 * binding class. It then returns a binding whose fields are all non-null, and if any ID is absent
 * it throws instead of returning a partial binding.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.agenda.R;
import com.cyravex.core_ui.components.MainTabLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views
 * found at bind time.
 */
public final class FragmentAgendaBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout agendaAddProgramBottomView;

  @NonNull
  public final TextInputLayout agendaAddProgramCodeField;

  @NonNull
  public final ConstraintLayout agendaAddProgramContainer;

  @NonNull
  public final TextView agendaAddProgramDescriptionLabel;

  @NonNull
  public final TextView agendaAddProgramDescriptionSublabel;

  @NonNull
  public final LottieAnimationView agendaAddProgramPilot;

  @NonNull
  public final TextView agendaAddProgramTitle;

  @NonNull
  public final MaterialButton agendaAddProgramValidateButton;

  @NonNull
  public final MaterialButton agendaDashboard;

  @NonNull
  public final TextView agendaNavigationTitle;

  @NonNull
  public final MaterialButton agendaOpenPrescriptionUploadDialogButton;

  @NonNull
  public final ConstraintLayout agendaPrescription;

  @NonNull
  public final TextView agendaPrescriptionMessage;

  @NonNull
  public final LottieAnimationView agendaPrescriptionPilot;

  @NonNull
  public final TextView agendaPrescriptionTitle;

  /**
   * A nested binding for the included layout rather than a plain view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final IncludeAgendaPrescriptionWaitingValidationBinding agendaPrescriptionWaitingValidation;

  @NonNull
  public final MainTabLayout agendaTabLayout;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private FragmentAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout agendaAddProgramBottomView,
      @NonNull TextInputLayout agendaAddProgramCodeField,
      @NonNull ConstraintLayout agendaAddProgramContainer,
      @NonNull TextView agendaAddProgramDescriptionLabel,
      @NonNull TextView agendaAddProgramDescriptionSublabel,
      @NonNull LottieAnimationView agendaAddProgramPilot, @NonNull TextView agendaAddProgramTitle,
      @NonNull MaterialButton agendaAddProgramValidateButton,
      @NonNull MaterialButton agendaDashboard, @NonNull TextView agendaNavigationTitle,
      @NonNull MaterialButton agendaOpenPrescriptionUploadDialogButton,
      @NonNull ConstraintLayout agendaPrescription, @NonNull TextView agendaPrescriptionMessage,
      @NonNull LottieAnimationView agendaPrescriptionPilot,
      @NonNull TextView agendaPrescriptionTitle,
      @NonNull IncludeAgendaPrescriptionWaitingValidationBinding agendaPrescriptionWaitingValidation,
      @NonNull MainTabLayout agendaTabLayout) {
    this.rootView = rootView;
    this.agendaAddProgramBottomView = agendaAddProgramBottomView;
    this.agendaAddProgramCodeField = agendaAddProgramCodeField;
    this.agendaAddProgramContainer = agendaAddProgramContainer;
    this.agendaAddProgramDescriptionLabel = agendaAddProgramDescriptionLabel;
    this.agendaAddProgramDescriptionSublabel = agendaAddProgramDescriptionSublabel;
    this.agendaAddProgramPilot = agendaAddProgramPilot;
    this.agendaAddProgramTitle = agendaAddProgramTitle;
    this.agendaAddProgramValidateButton = agendaAddProgramValidateButton;
    this.agendaDashboard = agendaDashboard;
    this.agendaNavigationTitle = agendaNavigationTitle;
    this.agendaOpenPrescriptionUploadDialogButton = agendaOpenPrescriptionUploadDialogButton;
    this.agendaPrescription = agendaPrescription;
    this.agendaPrescriptionMessage = agendaPrescriptionMessage;
    this.agendaPrescriptionPilot = agendaPrescriptionPilot;
    this.agendaPrescriptionTitle = agendaPrescriptionTitle;
    this.agendaPrescriptionWaitingValidation = agendaPrescriptionWaitingValidation;
    this.agendaTabLayout = agendaTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to resolve the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is this layout's root, not
    // the parent; attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited by break on the first failed lookup, leaving id at that view's
    // ID; only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this order
      // is named in the exception.
      id = R.id.agenda_add_program_bottom_view;
      ConstraintLayout agendaAddProgramBottomView = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramBottomView == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_code_field;
      TextInputLayout agendaAddProgramCodeField = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramCodeField == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_container;
      ConstraintLayout agendaAddProgramContainer = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramContainer == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_description_label;
      TextView agendaAddProgramDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_description_sublabel;
      TextView agendaAddProgramDescriptionSublabel = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramDescriptionSublabel == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_pilot;
      LottieAnimationView agendaAddProgramPilot = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramPilot == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_title;
      TextView agendaAddProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramTitle == null) {
        break missingId;
      }

      id = R.id.agenda_add_program_validate_button;
      MaterialButton agendaAddProgramValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (agendaAddProgramValidateButton == null) {
        break missingId;
      }

      id = R.id.agenda_dashboard;
      MaterialButton agendaDashboard = ViewBindings.findChildViewById(rootView, id);
      if (agendaDashboard == null) {
        break missingId;
      }

      id = R.id.agenda_navigation_title;
      TextView agendaNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaNavigationTitle == null) {
        break missingId;
      }

      id = R.id.agenda_open_prescription_upload_dialog_button;
      MaterialButton agendaOpenPrescriptionUploadDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (agendaOpenPrescriptionUploadDialogButton == null) {
        break missingId;
      }

      id = R.id.agenda_prescription;
      ConstraintLayout agendaPrescription = ViewBindings.findChildViewById(rootView, id);
      if (agendaPrescription == null) {
        break missingId;
      }

      id = R.id.agenda_prescription_message;
      TextView agendaPrescriptionMessage = ViewBindings.findChildViewById(rootView, id);
      if (agendaPrescriptionMessage == null) {
        break missingId;
      }

      id = R.id.agenda_prescription_pilot;
      LottieAnimationView agendaPrescriptionPilot = ViewBindings.findChildViewById(rootView, id);
      if (agendaPrescriptionPilot == null) {
        break missingId;
      }

      id = R.id.agenda_prescription_title;
      TextView agendaPrescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agendaPrescriptionTitle == null) {
        break missingId;
      }

      id = R.id.agenda_prescription_waiting_validation;
      // Looked up as a plain View because the include's root is bound separately on the next step.
      View agendaPrescriptionWaitingValidation = ViewBindings.findChildViewById(rootView, id);
      if (agendaPrescriptionWaitingValidation == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws with its own message
      // if one is missing; that exception leaves this method directly rather than through the
      // missingId path.
      IncludeAgendaPrescriptionWaitingValidationBinding binding_agendaPrescriptionWaitingValidation = IncludeAgendaPrescriptionWaitingValidationBinding.bind(agendaPrescriptionWaitingValidation);

      id = R.id.agenda_tab_layout;
      // The tab layout is the last required view; once it is found, all eighteen constructor
      // arguments are in hand.
      MainTabLayout agendaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (agendaTabLayout == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentAgendaBinding((ConstraintLayout) rootView, agendaAddProgramBottomView,
          agendaAddProgramCodeField, agendaAddProgramContainer, agendaAddProgramDescriptionLabel,
          agendaAddProgramDescriptionSublabel, agendaAddProgramPilot, agendaAddProgramTitle,
          agendaAddProgramValidateButton, agendaDashboard, agendaNavigationTitle,
          agendaOpenPrescriptionUploadDialogButton, agendaPrescription, agendaPrescriptionMessage,
          agendaPrescriptionPilot, agendaPrescriptionTitle, binding_agendaPrescriptionWaitingValidation,
          agendaTabLayout);
    }
    // getResourceName gives the full name, for example "com.cyravex.agenda:id/agenda_dashboard" for
    // a missing dashboard button.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the full resource name, so a layout lacking a required
    // view fails at bind time rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
