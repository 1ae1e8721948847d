/*
 * Ties the views of the prescription upload validation layout to typed fields, so callers reach
 * each widget without doing their own lookups. An instance comes either from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or from calling bind directly on a
 * root that is already inflated. bind looks up seventeen child ids in a fixed order and builds the
 * object only when every one of them is found. If any lookup fails, it throws before an instance
 * exists. The object then holds final references to those views and keeps no other state.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class FragmentPrescriptionUploadValidationBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to ConstraintLayout, so a
   * root of another type fails with a ClassCastException, and only after every child lookup has
   * passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton prescriptionUploadValidationAddButton;

  @NonNull
  public final MaterialButton prescriptionUploadValidationBackButton;

  @NonNull
  public final TextView prescriptionUploadValidationCurrentFileDate;

  @NonNull
  public final TextView prescriptionUploadValidationCurrentFileName;

  @NonNull
  public final ImageView prescriptionUploadValidationCurrentFileType;

  @NonNull
  public final TextView prescriptionUploadValidationCurrentItemTextView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; bind requires it exactly
   * as it requires the leaf views.
   */
  @NonNull
  public final ConstraintLayout prescriptionUploadValidationFileContainer;

  @NonNull
  public final ImageView prescriptionUploadValidationImageView;

  /**
   * Typed as a plain View, so only View methods are available on it unless the caller casts it.
   */
  @NonNull
  public final View prescriptionUploadValidationIndexContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of every view it references in the layout.
   */
  @NonNull
  public final Group prescriptionUploadValidationMultiDocumentsControlGroup;

  @NonNull
  public final MaterialButton prescriptionUploadValidationNextButton;

  @NonNull
  public final TextView prescriptionUploadValidationNumberItemsTextView;

  @NonNull
  public final MaterialButton prescriptionUploadValidationPreviousButton;

  @NonNull
  public final MaterialButton prescriptionUploadValidationRemoveButton;

  @NonNull
  public final MaterialButton prescriptionUploadValidationSendDocumentsButton;

  @NonNull
  public final TextView prescriptionUploadValidationSeparatorTextView;

  /**
   * Only the reference is held; this class attaches no adapter to the pager.
   */
  @NonNull
  public final ViewPager2 prescriptionUploadValidationViewpager;

  private FragmentPrescriptionUploadValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton prescriptionUploadValidationAddButton,
      @NonNull MaterialButton prescriptionUploadValidationBackButton,
      @NonNull TextView prescriptionUploadValidationCurrentFileDate,
      @NonNull TextView prescriptionUploadValidationCurrentFileName,
      @NonNull ImageView prescriptionUploadValidationCurrentFileType,
      @NonNull TextView prescriptionUploadValidationCurrentItemTextView,
      @NonNull ConstraintLayout prescriptionUploadValidationFileContainer,
      @NonNull ImageView prescriptionUploadValidationImageView,
      @NonNull View prescriptionUploadValidationIndexContainer,
      @NonNull Group prescriptionUploadValidationMultiDocumentsControlGroup,
      @NonNull MaterialButton prescriptionUploadValidationNextButton,
      @NonNull TextView prescriptionUploadValidationNumberItemsTextView,
      @NonNull MaterialButton prescriptionUploadValidationPreviousButton,
      @NonNull MaterialButton prescriptionUploadValidationRemoveButton,
      @NonNull MaterialButton prescriptionUploadValidationSendDocumentsButton,
      @NonNull TextView prescriptionUploadValidationSeparatorTextView,
      @NonNull ViewPager2 prescriptionUploadValidationViewpager) {
    // Each reference is stored as given, and all fields are final, so they point at the same views
    // for the whole life of the object.
    this.rootView = rootView;
    this.prescriptionUploadValidationAddButton = prescriptionUploadValidationAddButton;
    this.prescriptionUploadValidationBackButton = prescriptionUploadValidationBackButton;
    this.prescriptionUploadValidationCurrentFileDate = prescriptionUploadValidationCurrentFileDate;
    this.prescriptionUploadValidationCurrentFileName = prescriptionUploadValidationCurrentFileName;
    this.prescriptionUploadValidationCurrentFileType = prescriptionUploadValidationCurrentFileType;
    this.prescriptionUploadValidationCurrentItemTextView = prescriptionUploadValidationCurrentItemTextView;
    this.prescriptionUploadValidationFileContainer = prescriptionUploadValidationFileContainer;
    this.prescriptionUploadValidationImageView = prescriptionUploadValidationImageView;
    this.prescriptionUploadValidationIndexContainer = prescriptionUploadValidationIndexContainer;
    this.prescriptionUploadValidationMultiDocumentsControlGroup = prescriptionUploadValidationMultiDocumentsControlGroup;
    this.prescriptionUploadValidationNextButton = prescriptionUploadValidationNextButton;
    this.prescriptionUploadValidationNumberItemsTextView = prescriptionUploadValidationNumberItemsTextView;
    this.prescriptionUploadValidationPreviousButton = prescriptionUploadValidationPreviousButton;
    this.prescriptionUploadValidationRemoveButton = prescriptionUploadValidationRemoveButton;
    this.prescriptionUploadValidationSendDocumentsButton = prescriptionUploadValidationSendDocumentsButton;
    this.prescriptionUploadValidationSeparatorTextView = prescriptionUploadValidationSeparatorTextView;
    this.prescriptionUploadValidationViewpager = prescriptionUploadValidationViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, and with a null parent LayoutInflater does not apply the root's layout_
    // attributes, so the returned root has no layout params until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when attachToParent is true, so that inflate returns the layout's
    // own root rather than the parent and bind gets the right view; the parent here only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_prescription_upload_validation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a required id is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block turns into the exception message.
    int id;
    // Each step assigns id first and then searches; a null result breaks out of the whole block,
    // skipping the remaining lookups and the constructor. Example: if add_button, back_button and
    // current_file_date are found but current_file_name is not, id holds current_file_name at the
    // break and the thirteen ids after it are never looked up.
    missingId: {
      id = R.id.prescription_upload_validation_add_button;
      // findChildViewById searches the children of rootView and their subtrees, and its result is
      // cast to the declared type at this assignment, so a view of another class under this id
      // throws a ClassCastException here.
      MaterialButton prescriptionUploadValidationAddButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationAddButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_back_button;
      MaterialButton prescriptionUploadValidationBackButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationBackButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_current_file_date;
      TextView prescriptionUploadValidationCurrentFileDate = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationCurrentFileDate == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_current_file_name;
      TextView prescriptionUploadValidationCurrentFileName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationCurrentFileName == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_current_file_type;
      ImageView prescriptionUploadValidationCurrentFileType = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationCurrentFileType == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_current_item_textView;
      TextView prescriptionUploadValidationCurrentItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationCurrentItemTextView == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_file_container;
      ConstraintLayout prescriptionUploadValidationFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationFileContainer == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_imageView;
      ImageView prescriptionUploadValidationImageView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationImageView == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_index_container;
      View prescriptionUploadValidationIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationIndexContainer == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_multi_documents_control_group;
      Group prescriptionUploadValidationMultiDocumentsControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationMultiDocumentsControlGroup == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_next_button;
      MaterialButton prescriptionUploadValidationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationNextButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_number_items_textView;
      TextView prescriptionUploadValidationNumberItemsTextView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationNumberItemsTextView == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_previous_button;
      MaterialButton prescriptionUploadValidationPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationPreviousButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_remove_button;
      MaterialButton prescriptionUploadValidationRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationRemoveButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_send_documents_button;
      MaterialButton prescriptionUploadValidationSendDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationSendDocumentsButton == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_separator_textView;
      TextView prescriptionUploadValidationSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.prescription_upload_validation_viewpager;
      ViewPager2 prescriptionUploadValidationViewpager = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionUploadValidationViewpager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView happens
      // here, as the last step.
      return new FragmentPrescriptionUploadValidationBinding((ConstraintLayout) rootView,
          prescriptionUploadValidationAddButton, prescriptionUploadValidationBackButton,
          prescriptionUploadValidationCurrentFileDate, prescriptionUploadValidationCurrentFileName,
          prescriptionUploadValidationCurrentFileType,
          prescriptionUploadValidationCurrentItemTextView,
          prescriptionUploadValidationFileContainer, prescriptionUploadValidationImageView,
          prescriptionUploadValidationIndexContainer,
          prescriptionUploadValidationMultiDocumentsControlGroup,
          prescriptionUploadValidationNextButton, prescriptionUploadValidationNumberItemsTextView,
          prescriptionUploadValidationPreviousButton, prescriptionUploadValidationRemoveButton,
          prescriptionUploadValidationSendDocumentsButton,
          prescriptionUploadValidationSeparatorTextView, prescriptionUploadValidationViewpager);
    }
    // getResourceName turns the failing numeric id into its full name in the form
    // package:type/entry, so the message shows a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to handle a layout
    // missing a required view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
