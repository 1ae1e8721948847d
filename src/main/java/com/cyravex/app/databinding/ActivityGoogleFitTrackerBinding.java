/*
 * Binds the Google Fit tracker layout, rooted at a CoordinatorLayout, to thirty typed view fields.
 * The inflate overloads always inflate the tree detached, optionally add it to the parent
 * themselves, and then pass the root to bind. bind looks up each required child by ID in
 * alphabetical order of ID name. It stops at the first absent one and throws with that ID's
 * resource name; otherwise it builds the binding through the private constructor. No state is kept
 * beyond the final view references, so a binding stays tied to the one tree it was built from.
 */
package com.cyravex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.cyravex.app.R;

/**
 * Instances come only from bind. Every public field is final and non-null once construction
 * finishes, so callers never need null checks on them, and the binding keeps those views reachable
 * for as long as it is held.
 */
public final class ActivityGoogleFitTrackerBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so getRoot can return that type, narrowing the View return type
   * declared by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as Button, so any Button subclass in the layout satisfies the cast made during
   * lookup; the fields declared as MaterialButton below are stricter.
   */
  @NonNull
  public final Button googleFitSubviewPermissionsActivityRecognitionButton;

  /**
   * The layout element for this ID must be a MaterialButton or a subclass, or bind fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final MaterialButton trackerGoogleFitDownloadBackButton;

  @NonNull
  public final ConstraintLayout trackerGoogleFitDownloadBottomView;

  @NonNull
  public final MaterialButton trackerGoogleFitDownloadButton;

  @NonNull
  public final TextView trackerGoogleFitDownloadInstructions;

  /**
   * One of three LottieAnimationView fields, each resolved from its own ID, so each refers to a
   * separate view instance.
   */
  @NonNull
  public final LottieAnimationView trackerGoogleFitDownloadPilot;

  @NonNull
  public final TextView trackerGoogleFitDownloadTitle;

  @NonNull
  public final ConstraintLayout trackerGoogleFitEndContainerStatus;

  /**
   * This is the only image field typed AppCompatImageView rather than ImageView, so its layout
   * element must be an AppCompatImageView or a subclass.
   */
  @NonNull
  public final AppCompatImageView trackerGoogleFitEndHeaderImageView;

  @NonNull
  public final LottieAnimationView trackerGoogleFitEndPilot;

  @NonNull
  public final ImageView trackerGoogleFitEndStepPermissionsStatus;

  @NonNull
  public final TextView trackerGoogleFitEndStepPermissionsText;

  @NonNull
  public final ImageView trackerGoogleFitEndStepSynchronisationStatus;

  @NonNull
  public final TextView trackerGoogleFitEndStepSynchronisationText;

  @NonNull
  public final TextView trackerGoogleFitEndTitle;

  @NonNull
  public final Button trackerGoogleFitErrorButton;

  @NonNull
  public final MaterialButton trackerGoogleFitPermissionsBackButton;

  @NonNull
  public final ConstraintLayout trackerGoogleFitPermissionsBottomView;

  @NonNull
  public final LottieAnimationView trackerGoogleFitPermissionsPilot;

  @NonNull
  public final TextView trackerGoogleFitPermissionsTitle;

  /**
   * One of eight ConstraintLayout fields. Lookups always start from the root, so views nested
   * inside any of these containers are found directly, without going through the container's
   * field.
   */
  @NonNull
  public final ConstraintLayout trackerGoogleFitSubviewEnd;

  @NonNull
  public final ConstraintLayout trackerGoogleFitSubviewNoGooglefit;

  @NonNull
  public final ConstraintLayout trackerGoogleFitSubviewPermissionsActivityRecognition;

  @NonNull
  public final ImageView trackerGoogleFitSubviewPermissionsActivityRecognitionImg;

  @NonNull
  public final TextView trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions;

  @NonNull
  public final ConstraintLayout trackerGoogleFitSubviewPermissionsContainer;

  @NonNull
  public final ConstraintLayout trackerGoogleFitSubviewPermissionsFit;

  @NonNull
  public final ImageView trackerGoogleFitSubviewPermissionsFitImg;

  @NonNull
  public final TextView trackerGoogleFitSubviewPermissionsFitInstructions;

  @NonNull
  public final Button trackerGoogleFitSubviewPermissionsRequestButton;

  /**
   * Takes thirty-one views in field declaration order, the same order bind passes them. With eight
   * TextView, eight ConstraintLayout and four ImageView parameters sharing types, a swapped pair
   * would compile and silently assign the wrong view to a field.
   */
  private ActivityGoogleFitTrackerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button googleFitSubviewPermissionsActivityRecognitionButton,
      @NonNull MaterialButton trackerGoogleFitDownloadBackButton,
      @NonNull ConstraintLayout trackerGoogleFitDownloadBottomView,
      @NonNull MaterialButton trackerGoogleFitDownloadButton,
      @NonNull TextView trackerGoogleFitDownloadInstructions,
      @NonNull LottieAnimationView trackerGoogleFitDownloadPilot,
      @NonNull TextView trackerGoogleFitDownloadTitle,
      @NonNull ConstraintLayout trackerGoogleFitEndContainerStatus,
      @NonNull AppCompatImageView trackerGoogleFitEndHeaderImageView,
      @NonNull LottieAnimationView trackerGoogleFitEndPilot,
      @NonNull ImageView trackerGoogleFitEndStepPermissionsStatus,
      @NonNull TextView trackerGoogleFitEndStepPermissionsText,
      @NonNull ImageView trackerGoogleFitEndStepSynchronisationStatus,
      @NonNull TextView trackerGoogleFitEndStepSynchronisationText,
      @NonNull TextView trackerGoogleFitEndTitle, @NonNull Button trackerGoogleFitErrorButton,
      @NonNull MaterialButton trackerGoogleFitPermissionsBackButton,
      @NonNull ConstraintLayout trackerGoogleFitPermissionsBottomView,
      @NonNull LottieAnimationView trackerGoogleFitPermissionsPilot,
      @NonNull TextView trackerGoogleFitPermissionsTitle,
      @NonNull ConstraintLayout trackerGoogleFitSubviewEnd,
      @NonNull ConstraintLayout trackerGoogleFitSubviewNoGooglefit,
      @NonNull ConstraintLayout trackerGoogleFitSubviewPermissionsActivityRecognition,
      @NonNull ImageView trackerGoogleFitSubviewPermissionsActivityRecognitionImg,
      @NonNull TextView trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions,
      @NonNull ConstraintLayout trackerGoogleFitSubviewPermissionsContainer,
      @NonNull ConstraintLayout trackerGoogleFitSubviewPermissionsFit,
      @NonNull ImageView trackerGoogleFitSubviewPermissionsFitImg,
      @NonNull TextView trackerGoogleFitSubviewPermissionsFitInstructions,
      @NonNull Button trackerGoogleFitSubviewPermissionsRequestButton) {
    this.rootView = rootView;
    this.googleFitSubviewPermissionsActivityRecognitionButton = googleFitSubviewPermissionsActivityRecognitionButton;
    this.trackerGoogleFitDownloadBackButton = trackerGoogleFitDownloadBackButton;
    this.trackerGoogleFitDownloadBottomView = trackerGoogleFitDownloadBottomView;
    this.trackerGoogleFitDownloadButton = trackerGoogleFitDownloadButton;
    this.trackerGoogleFitDownloadInstructions = trackerGoogleFitDownloadInstructions;
    this.trackerGoogleFitDownloadPilot = trackerGoogleFitDownloadPilot;
    this.trackerGoogleFitDownloadTitle = trackerGoogleFitDownloadTitle;
    this.trackerGoogleFitEndContainerStatus = trackerGoogleFitEndContainerStatus;
    this.trackerGoogleFitEndHeaderImageView = trackerGoogleFitEndHeaderImageView;
    this.trackerGoogleFitEndPilot = trackerGoogleFitEndPilot;
    this.trackerGoogleFitEndStepPermissionsStatus = trackerGoogleFitEndStepPermissionsStatus;
    this.trackerGoogleFitEndStepPermissionsText = trackerGoogleFitEndStepPermissionsText;
    this.trackerGoogleFitEndStepSynchronisationStatus = trackerGoogleFitEndStepSynchronisationStatus;
    this.trackerGoogleFitEndStepSynchronisationText = trackerGoogleFitEndStepSynchronisationText;
    this.trackerGoogleFitEndTitle = trackerGoogleFitEndTitle;
    this.trackerGoogleFitErrorButton = trackerGoogleFitErrorButton;
    this.trackerGoogleFitPermissionsBackButton = trackerGoogleFitPermissionsBackButton;
    this.trackerGoogleFitPermissionsBottomView = trackerGoogleFitPermissionsBottomView;
    this.trackerGoogleFitPermissionsPilot = trackerGoogleFitPermissionsPilot;
    this.trackerGoogleFitPermissionsTitle = trackerGoogleFitPermissionsTitle;
    this.trackerGoogleFitSubviewEnd = trackerGoogleFitSubviewEnd;
    this.trackerGoogleFitSubviewNoGooglefit = trackerGoogleFitSubviewNoGooglefit;
    this.trackerGoogleFitSubviewPermissionsActivityRecognition = trackerGoogleFitSubviewPermissionsActivityRecognition;
    this.trackerGoogleFitSubviewPermissionsActivityRecognitionImg = trackerGoogleFitSubviewPermissionsActivityRecognitionImg;
    this.trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions = trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions;
    this.trackerGoogleFitSubviewPermissionsContainer = trackerGoogleFitSubviewPermissionsContainer;
    this.trackerGoogleFitSubviewPermissionsFit = trackerGoogleFitSubviewPermissionsFit;
    this.trackerGoogleFitSubviewPermissionsFitImg = trackerGoogleFitSubviewPermissionsFitImg;
    this.trackerGoogleFitSubviewPermissionsFitInstructions = trackerGoogleFitSubviewPermissionsFitInstructions;
    this.trackerGoogleFitSubviewPermissionsRequestButton = trackerGoogleFitSubviewPermissionsRequestButton;
  }

  /**
   * Returns the exact view given to bind, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout parameters from a
   * container and stays detached.
   */
  @NonNull
  public static ActivityGoogleFitTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleFitTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters and
    // inflate returns the inflated root rather than the parent; that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_google_fit_tracker, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths bind the same root. Attaching first does not affect the lookups, which search
    // only beneath the root.
    return bind(root);
  }

  /**
   * Fails in two ways. A required ID absent under rootView gives NullPointerException, and a child
   * or root of an unexpected class gives ClassCastException. Required views may sit at any depth
   * under the root.
   */
  @NonNull
  public static ActivityGoogleFitTrackerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The block is left only by a return on success or a break on failure, and after a break, id
    // holds the ID that failed. For example, if tracker_google_fit_error_button is missing,
    // fifteen lookups succeed first, the sixteenth breaks, and the message ends with that ID's
    // name.
    missingId: {
      // This ID begins with google_fit_ rather than tracker_, so in the alphabetical order it is
      // looked up first and is also the first view argument to the constructor.
      id = R.id.google_fit_subview_permissions_activity_recognition_button;
      Button googleFitSubviewPermissionsActivityRecognitionButton = ViewBindings.findChildViewById(rootView, id);
      if (googleFitSubviewPermissionsActivityRecognitionButton == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_back_button;
      MaterialButton trackerGoogleFitDownloadBackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadBackButton == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_bottom_view;
      ConstraintLayout trackerGoogleFitDownloadBottomView = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadBottomView == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_button;
      MaterialButton trackerGoogleFitDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadButton == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_instructions;
      TextView trackerGoogleFitDownloadInstructions = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadInstructions == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_pilot;
      LottieAnimationView trackerGoogleFitDownloadPilot = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadPilot == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_download_title;
      TextView trackerGoogleFitDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_container_status;
      ConstraintLayout trackerGoogleFitEndContainerStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndContainerStatus == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_header_image_view;
      // The generic result is cast to AppCompatImageView at this assignment, the narrowest image
      // type this method requires.
      AppCompatImageView trackerGoogleFitEndHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndHeaderImageView == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_pilot;
      LottieAnimationView trackerGoogleFitEndPilot = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndPilot == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_step_permissions_status;
      ImageView trackerGoogleFitEndStepPermissionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndStepPermissionsStatus == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_step_permissions_text;
      TextView trackerGoogleFitEndStepPermissionsText = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndStepPermissionsText == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_step_synchronisation_status;
      ImageView trackerGoogleFitEndStepSynchronisationStatus = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndStepSynchronisationStatus == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_step_synchronisation_text;
      TextView trackerGoogleFitEndStepSynchronisationText = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndStepSynchronisationText == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_end_title;
      TextView trackerGoogleFitEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitEndTitle == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_error_button;
      // Typed Button like the other two Button fields, so a MaterialButton in the layout would
      // also pass here.
      Button trackerGoogleFitErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitErrorButton == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_permissions_back_button;
      MaterialButton trackerGoogleFitPermissionsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitPermissionsBackButton == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_permissions_bottom_view;
      ConstraintLayout trackerGoogleFitPermissionsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitPermissionsBottomView == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_permissions_pilot;
      LottieAnimationView trackerGoogleFitPermissionsPilot = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitPermissionsPilot == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_permissions_title;
      TextView trackerGoogleFitPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitPermissionsTitle == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_end;
      ConstraintLayout trackerGoogleFitSubviewEnd = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewEnd == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_no_googlefit;
      ConstraintLayout trackerGoogleFitSubviewNoGooglefit = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewNoGooglefit == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_activity_recognition;
      // Container and child lookups are independent: this container being present does not
      // guarantee its image and instructions views exist, so each is checked separately below.
      ConstraintLayout trackerGoogleFitSubviewPermissionsActivityRecognition = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsActivityRecognition == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_activity_recognition_img;
      ImageView trackerGoogleFitSubviewPermissionsActivityRecognitionImg = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsActivityRecognitionImg == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_activity_recognition_instructions;
      TextView trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_container;
      ConstraintLayout trackerGoogleFitSubviewPermissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_fit;
      ConstraintLayout trackerGoogleFitSubviewPermissionsFit = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsFit == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_fit_img;
      ImageView trackerGoogleFitSubviewPermissionsFitImg = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsFitImg == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_fit_instructions;
      TextView trackerGoogleFitSubviewPermissionsFitInstructions = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsFitInstructions == null) {
        break missingId;
      }

      id = R.id.tracker_google_fit_subview_permissions_request_button;
      // Last of thirty lookups; reaching past this check means every required view was found.
      Button trackerGoogleFitSubviewPermissionsRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (trackerGoogleFitSubviewPermissionsRequestButton == null) {
        break missingId;
      }

      // The root is cast only now, after all children are found, so a root that is not a
      // CoordinatorLayout throws ClassCastException here even when every child exists.
      return new ActivityGoogleFitTrackerBinding((CoordinatorLayout) rootView,
          googleFitSubviewPermissionsActivityRecognitionButton, trackerGoogleFitDownloadBackButton,
          trackerGoogleFitDownloadBottomView, trackerGoogleFitDownloadButton,
          trackerGoogleFitDownloadInstructions, trackerGoogleFitDownloadPilot,
          trackerGoogleFitDownloadTitle, trackerGoogleFitEndContainerStatus,
          trackerGoogleFitEndHeaderImageView, trackerGoogleFitEndPilot,
          trackerGoogleFitEndStepPermissionsStatus, trackerGoogleFitEndStepPermissionsText,
          trackerGoogleFitEndStepSynchronisationStatus, trackerGoogleFitEndStepSynchronisationText,
          trackerGoogleFitEndTitle, trackerGoogleFitErrorButton,
          trackerGoogleFitPermissionsBackButton, trackerGoogleFitPermissionsBottomView,
          trackerGoogleFitPermissionsPilot, trackerGoogleFitPermissionsTitle,
          trackerGoogleFitSubviewEnd, trackerGoogleFitSubviewNoGooglefit,
          trackerGoogleFitSubviewPermissionsActivityRecognition,
          trackerGoogleFitSubviewPermissionsActivityRecognitionImg,
          trackerGoogleFitSubviewPermissionsActivityRecognitionInstructions,
          trackerGoogleFitSubviewPermissionsContainer, trackerGoogleFitSubviewPermissionsFit,
          trackerGoogleFitSubviewPermissionsFitImg,
          trackerGoogleFitSubviewPermissionsFitInstructions,
          trackerGoogleFitSubviewPermissionsRequestButton);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so none of the views found before the failure are handed
    // back to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
