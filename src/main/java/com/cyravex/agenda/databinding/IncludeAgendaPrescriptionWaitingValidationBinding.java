/*
 * Binds the layout shown while a prescription waits for validation. It exposes the ScrollView root
 * and four children: a description TextView and a title TextView, a LottieAnimationView image and
 * a RecyclerView. The inflate overloads inflate the layout without attaching it, add it to parent
 * only when asked, and pass the root to bind. bind can also take a view inflated elsewhere. It
 * fetches the children in a fixed order and builds the object only when all four are found;
 * otherwise it throws, naming the first id it could not find.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyravex.agenda.R;

public final class IncludeAgendaPrescriptionWaitingValidationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView prescriptionWaitingValidationDescription;

  @NonNull
  public final LottieAnimationView prescriptionWaitingValidationImage;

  @NonNull
  public final RecyclerView prescriptionWaitingValidationRecyclerView;

  @NonNull
  public final TextView prescriptionWaitingValidationTitle;

  private IncludeAgendaPrescriptionWaitingValidationBinding(@NonNull ScrollView rootView,
      @NonNull TextView prescriptionWaitingValidationDescription,
      @NonNull LottieAnimationView prescriptionWaitingValidationImage,
      @NonNull RecyclerView prescriptionWaitingValidationRecyclerView,
      @NonNull TextView prescriptionWaitingValidationTitle) {
    this.rootView = rootView;
    this.prescriptionWaitingValidationDescription = prescriptionWaitingValidationDescription;
    this.prescriptionWaitingValidationImage = prescriptionWaitingValidationImage;
    this.prescriptionWaitingValidationRecyclerView = prescriptionWaitingValidationRecyclerView;
    this.prescriptionWaitingValidationTitle = prescriptionWaitingValidationTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAgendaPrescriptionWaitingValidationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create layout parameters from the root's layout_
    // attributes, because a parent is needed to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAgendaPrescriptionWaitingValidationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated ScrollView rather than parent; attaching by hand
    // below gives the same result without changing what bind receives.
    View root = inflater.inflate(R.layout.include_agenda_prescription_waiting_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAgendaPrescriptionWaitingValidationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup. Each break skips the remaining
    // lookups and the constructor call and lands on the throw below.
    missingId: {
      id = R.id.prescription_waiting_validation_description;
      TextView prescriptionWaitingValidationDescription = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionWaitingValidationDescription == null) {
        break missingId;
      }

      id = R.id.prescription_waiting_validation_image;
      LottieAnimationView prescriptionWaitingValidationImage = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionWaitingValidationImage == null) {
        break missingId;
      }

      // Lookups run description, image, recycler view, then title. If the image and the title are
      // both absent, the exception names prescription_waiting_validation_image because it is
      // checked first.
      id = R.id.prescription_waiting_validation_recyclerView;
      RecyclerView prescriptionWaitingValidationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionWaitingValidationRecyclerView == null) {
        break missingId;
      }

      id = R.id.prescription_waiting_validation_title;
      TextView prescriptionWaitingValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionWaitingValidationTitle == null) {
        break missingId;
      }

      // rootView must be a ScrollView; a view of any other type fails this cast with
      // ClassCastException even though all four children were found.
      return new IncludeAgendaPrescriptionWaitingValidationBinding((ScrollView) rootView,
          prescriptionWaitingValidationDescription, prescriptionWaitingValidationImage,
          prescriptionWaitingValidationRecyclerView, prescriptionWaitingValidationTitle);
    }
    // getResourceName turns the int id back into its package:type/entry form, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
