/*
 * Binds a document preview row: a ConstraintLayout root with two TextViews for the document name
 * and its upload date. Both inflate overloads build the view tree and lead into bind. bind
 * requires both TextViews to be present before it builds the holder; a missing one stops binding
 * with an exception that names its resource id. Once built, the holder only stores references: it
 * sets no text and does not respond to any change.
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

import com.cyravex.agenda.R;

public final class ItemAgendaPrescriptionWaitingDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prescriptionPreviewDocumentName;

  @NonNull
  public final TextView prescriptionPreviewDocumentUploadDate;

  private ItemAgendaPrescriptionWaitingDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prescriptionPreviewDocumentName,
      @NonNull TextView prescriptionPreviewDocumentUploadDate) {
    this.rootView = rootView;
    this.prescriptionPreviewDocumentName = prescriptionPreviewDocumentName;
    this.prescriptionPreviewDocumentUploadDate = prescriptionPreviewDocumentUploadDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingDocumentPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingDocumentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root rather than parent, so bind looks up
    // children under the right view.
    View root = inflater.inflate(R.layout.item_agenda_prescription_waiting_document_preview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingDocumentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared throw, so no partly filled holder
    // is ever built.
    missingId: {
      id = R.id.prescription_preview_document_name;
      TextView prescriptionPreviewDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPreviewDocumentName == null) {
        break missingId;
      }

      // The name is checked first, so a row missing both TextViews reports
      // prescription_preview_document_name; the date lookup runs only after the name is found.
      id = R.id.prescription_preview_document_upload_date;
      TextView prescriptionPreviewDocumentUploadDate = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPreviewDocumentUploadDate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemAgendaPrescriptionWaitingDocumentPreviewBinding((ConstraintLayout) rootView,
          prescriptionPreviewDocumentName, prescriptionPreviewDocumentUploadDate);
    }
    // id still holds the last id looked up, which is the one that was not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
