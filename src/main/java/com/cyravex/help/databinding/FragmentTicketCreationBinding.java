/*
 * Gives typed access to the views of the ticket creation form: text input wrappers, a subject
 * spinner, send, back and attachment buttons, a title and two scroll containers. Either inflate
 * overload builds the layout and passes its root to bind, which fetches the twelve required
 * children by ID in a fixed order and throws on the first one absent, so a returned instance has
 * every field populated. No nested bindings are involved; every field is a view found by searching
 * below the root. getRoot returns the ConstraintLayout that bind was given.
 */
package com.cyravex.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete;
import com.cyravex.core_ui.components.TopFadingScrollView;
import com.cyravex.help.R;

public final class FragmentTicketCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextInputLayout wrapper rather than an EditText; typed text is reached through its
   * getEditText, which may return null.
   */
  @NonNull
  public final TextInputLayout bodyEdittextField;

  @NonNull
  public final TextInputLayout emailEdittextField;

  @NonNull
  public final TextInputLayout gameNameEdittextField;

  @NonNull
  public final MaterialButton helpTicketAddAttachmentButton;

  @NonNull
  public final MaterialButton helpTicketBackButton;

  /**
   * Typed as the core_ui TopFadingScrollView, so the layout's view with this ID must be that
   * class; the assignment in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final TopFadingScrollView helpTicketScrollview;

  @NonNull
  public final MaterialButton helpTicketSendButton;

  @NonNull
  public final TextView helpTicketTitle;

  @NonNull
  public final HorizontalScrollView imageContainerScrollview;

  @NonNull
  public final LinearLayout imagesContainer;

  /**
   * Typed as the core_ui MaterialSpinnerAutocomplete; subjectSpinnerLayout is fetched separately
   * and is a TextInputLayout.
   */
  @NonNull
  public final MaterialSpinnerAutocomplete subjectSpinner;

  @NonNull
  public final TextInputLayout subjectSpinnerLayout;

  /**
   * Only bind calls this, after checking that all twelve views exist.
   */
  private FragmentTicketCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout bodyEdittextField, @NonNull TextInputLayout emailEdittextField,
      @NonNull TextInputLayout gameNameEdittextField,
      @NonNull MaterialButton helpTicketAddAttachmentButton,
      @NonNull MaterialButton helpTicketBackButton,
      @NonNull TopFadingScrollView helpTicketScrollview,
      @NonNull MaterialButton helpTicketSendButton, @NonNull TextView helpTicketTitle,
      @NonNull HorizontalScrollView imageContainerScrollview,
      @NonNull LinearLayout imagesContainer, @NonNull MaterialSpinnerAutocomplete subjectSpinner,
      @NonNull TextInputLayout subjectSpinnerLayout) {
    this.rootView = rootView;
    this.bodyEdittextField = bodyEdittextField;
    this.emailEdittextField = emailEdittextField;
    this.gameNameEdittextField = gameNameEdittextField;
    this.helpTicketAddAttachmentButton = helpTicketAddAttachmentButton;
    this.helpTicketBackButton = helpTicketBackButton;
    this.helpTicketScrollview = helpTicketScrollview;
    this.helpTicketSendButton = helpTicketSendButton;
    this.helpTicketTitle = helpTicketTitle;
    this.imageContainerScrollview = imageContainerScrollview;
    this.imagesContainer = imagesContainer;
    this.subjectSpinner = subjectSpinner;
    this.subjectSpinnerLayout = subjectSpinnerLayout;
  }

  /**
   * Returns the root handed to bind, narrowed to ConstraintLayout; the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps LayoutInflater from attaching, while a non-null parent still shapes the
    // root's layout params; attaching is left to addView.
    View root = inflater.inflate(R.layout.fragment_ticket_creation, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation runs after any attach, on the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCreationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first view not
    // found; for example, a layout without images_container exits here with id equal to
    // R.id.images_container after nine successful lookups.
    missingId: {
      id = R.id.body_edittext_field;
      TextInputLayout bodyEdittextField = ViewBindings.findChildViewById(rootView, id);
      if (bodyEdittextField == null) {
        break missingId;
      }

      id = R.id.email_edittext_field;
      TextInputLayout emailEdittextField = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittextField == null) {
        break missingId;
      }

      id = R.id.game_name_edittext_field;
      TextInputLayout gameNameEdittextField = ViewBindings.findChildViewById(rootView, id);
      if (gameNameEdittextField == null) {
        break missingId;
      }

      id = R.id.help_ticket_add_attachment_button;
      MaterialButton helpTicketAddAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (helpTicketAddAttachmentButton == null) {
        break missingId;
      }

      id = R.id.help_ticket_back_button;
      MaterialButton helpTicketBackButton = ViewBindings.findChildViewById(rootView, id);
      if (helpTicketBackButton == null) {
        break missingId;
      }

      id = R.id.help_ticket_scrollview;
      TopFadingScrollView helpTicketScrollview = ViewBindings.findChildViewById(rootView, id);
      if (helpTicketScrollview == null) {
        break missingId;
      }

      id = R.id.help_ticket_send_button;
      MaterialButton helpTicketSendButton = ViewBindings.findChildViewById(rootView, id);
      if (helpTicketSendButton == null) {
        break missingId;
      }

      id = R.id.help_ticket_title;
      TextView helpTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTicketTitle == null) {
        break missingId;
      }

      id = R.id.image_container_scrollview;
      HorizontalScrollView imageContainerScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerScrollview == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.subject_spinner;
      MaterialSpinnerAutocomplete subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      id = R.id.subject_spinner_layout;
      TextInputLayout subjectSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinnerLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentTicketCreationBinding((ConstraintLayout) rootView, bodyEdittextField,
          emailEdittextField, gameNameEdittextField, helpTicketAddAttachmentButton,
          helpTicketBackButton, helpTicketScrollview, helpTicketSendButton, helpTicketTitle,
          imageContainerScrollview, imagesContainer, subjectSpinner, subjectSpinnerLayout);
    }
    // getResourceName gives the full resource name rather than the integer, so the message
    // identifies the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
