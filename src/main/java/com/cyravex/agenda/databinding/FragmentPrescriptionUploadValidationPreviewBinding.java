/*
 * Binds the four child views of the upload validation preview layout, plus its ConstraintLayout
 * root, to typed fields. An instance comes from inflate or from bind on an existing root. bind
 * looks up each id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so every field of a returned object is non-null. These id names are also looked up
 * by the full validation binding, but each layout must declare them itself for its own bind to
 * pass.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.agenda.R;

public final class FragmentPrescriptionUploadValidationPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prescriptionUploadValidationCurrentFileName;

  @NonNull
  public final ImageView prescriptionUploadValidationCurrentFileType;

  @NonNull
  public final ConstraintLayout prescriptionUploadValidationFileContainer;

  @NonNull
  public final ImageView prescriptionUploadValidationImageView;

  /**
   * Private; bind is the only caller and supplies a found view for each argument.
   */
  private FragmentPrescriptionUploadValidationPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prescriptionUploadValidationCurrentFileName,
      @NonNull ImageView prescriptionUploadValidationCurrentFileType,
      @NonNull ConstraintLayout prescriptionUploadValidationFileContainer,
      @NonNull ImageView prescriptionUploadValidationImageView) {
    this.rootView = rootView;
    this.prescriptionUploadValidationCurrentFileName = prescriptionUploadValidationCurrentFileName;
    this.prescriptionUploadValidationCurrentFileType = prescriptionUploadValidationCurrentFileType;
    this.prescriptionUploadValidationFileContainer = prescriptionUploadValidationFileContainer;
    this.prescriptionUploadValidationImageView = prescriptionUploadValidationImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied, so the returned root has
    // no layout params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so bind
    // receives the layout's root and not the parent. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_prescription_upload_validation_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionUploadValidationPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the constant of the lookup in progress, and a null result breaks past the later
    // lookups and the constructor. Example: with the name and type views present but
    // file_container absent, the break happens at the third lookup, the message names
    // file_container, and imageView is never searched.
    missingId: {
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

      // Reached only after all four lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPrescriptionUploadValidationPreviewBinding((ConstraintLayout) rootView,
          prescriptionUploadValidationCurrentFileName, prescriptionUploadValidationCurrentFileType,
          prescriptionUploadValidationFileContainer, prescriptionUploadValidationImageView);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
