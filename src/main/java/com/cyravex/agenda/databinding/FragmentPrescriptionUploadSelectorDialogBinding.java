/*
 * Binds a dialog layout of three buttons, for choosing a file, choosing a picture and taking a
 * picture, on a ConstraintLayout root. inflate creates the view tree and passes it to bind, which
 * finds each button by ID in order. bind returns a binding only when all three are present;
 * otherwise it throws naming the first missing ID.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyravex.agenda.R;

public final class FragmentPrescriptionUploadSelectorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton uploadSelectorChooseFileButton;

  @NonNull
  public final MaterialButton uploadSelectorChoosePictureButton;

  @NonNull
  public final MaterialButton uploadSelectorTakePictureButton;

  /**
   * Private, so a binding is built only through bind after each button has been found.
   */
  private FragmentPrescriptionUploadSelectorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton uploadSelectorChooseFileButton,
      @NonNull MaterialButton uploadSelectorChoosePictureButton,
      @NonNull MaterialButton uploadSelectorTakePictureButton) {
    this.rootView = rootView;
    this.uploadSelectorChooseFileButton = uploadSelectorChooseFileButton;
    this.uploadSelectorChoosePictureButton = uploadSelectorChoosePictureButton;
    this.uploadSelectorTakePictureButton = uploadSelectorTakePictureButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionUploadSelectorDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so this overload never reaches the
    // addView call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionUploadSelectorDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns this layout's own root;
    // with true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_prescription_upload_selector_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionUploadSelectorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id unchanged, which is what lets the
    // message name that view.
    missingId: {
      id = R.id.upload_selector_choose_file_button;
      MaterialButton uploadSelectorChooseFileButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectorChooseFileButton == null) {
        break missingId;
      }

      id = R.id.upload_selector_choose_picture_button;
      MaterialButton uploadSelectorChoosePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectorChoosePictureButton == null) {
        break missingId;
      }

      id = R.id.upload_selector_take_picture_button;
      MaterialButton uploadSelectorTakePictureButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadSelectorTakePictureButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      return new FragmentPrescriptionUploadSelectorDialogBinding((ConstraintLayout) rootView,
          uploadSelectorChooseFileButton, uploadSelectorChoosePictureButton,
          uploadSelectorTakePictureButton);
    }
    // Produces a name such as "com.cyravex.agenda:id/upload_selector_take_picture_button" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
