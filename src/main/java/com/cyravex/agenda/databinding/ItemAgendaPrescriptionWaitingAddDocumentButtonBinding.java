/*
 * Binds a list item layout that holds a MaterialButton for adding a document and a TextView for
 * the file limit, both under a ConstraintLayout root. inflate creates the view tree and hands it
 * to bind. bind resolves both children by id and builds a holder whose fields are final. The
 * public fields and getRoot are how callers reach these views through this class.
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

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class ItemAgendaPrescriptionWaitingAddDocumentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton prescriptionPreviewAddDocumentButton;

  @NonNull
  public final TextView prescriptionPreviewFileLimit;

  private ItemAgendaPrescriptionWaitingAddDocumentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton prescriptionPreviewAddDocumentButton,
      @NonNull TextView prescriptionPreviewFileLimit) {
    this.rootView = rootView;
    this.prescriptionPreviewAddDocumentButton = prescriptionPreviewAddDocumentButton;
    this.prescriptionPreviewFileLimit = prescriptionPreviewFileLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingAddDocumentButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the item comes back detached, and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingAddDocumentButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind expects
    // as rootView.
    View root = inflater.inflate(R.layout.item_agenda_prescription_waiting_add_document_button, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the returned view is still the item root.
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaPrescriptionWaitingAddDocumentButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prescription_preview_add_document_button;
      MaterialButton prescriptionPreviewAddDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPreviewAddDocumentButton == null) {
        break missingId;
      }

      // Reached only when the button was found. If the file-limit text is missing, id now holds
      // its id and the throw reports that view.
      id = R.id.prescription_preview_file_limit;
      TextView prescriptionPreviewFileLimit = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionPreviewFileLimit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-view message.
      return new ItemAgendaPrescriptionWaitingAddDocumentButtonBinding((ConstraintLayout) rootView,
          prescriptionPreviewAddDocumentButton, prescriptionPreviewFileLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
