/*
 * Wraps the views of the item_requirement_to_complete layout. inflate builds the view tree and
 * hands it to bind. bind looks up the action button and four text views by id, then either returns
 * a binding holding them with the root or throws, naming the first id it could not find. The
 * binding keeps only view references, so bind can also be called on any tree of this layout that
 * is already inflated.
 */
package com.cyravex.assessments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravex.assessments.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_requirement_to_complete. Every view is required, and the root must be a ConstraintLayout.
 */
public final class ItemRequirementToCompleteBinding implements ViewBinding {
  /**
   * bind casts the passed root to this type, so a root of another type fails there with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton itemRequirementToCompleteActionButton;

  @NonNull
  public final TextView itemRequirementToCompleteAppointment;

  @NonNull
  public final TextView itemRequirementToCompleteDescription;

  @NonNull
  public final TextView itemRequirementToCompleteDuration;

  @NonNull
  public final TextView itemRequirementToCompleteTitle;

  private ItemRequirementToCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton itemRequirementToCompleteActionButton,
      @NonNull TextView itemRequirementToCompleteAppointment,
      @NonNull TextView itemRequirementToCompleteDescription,
      @NonNull TextView itemRequirementToCompleteDuration,
      @NonNull TextView itemRequirementToCompleteTitle) {
    this.rootView = rootView;
    this.itemRequirementToCompleteActionButton = itemRequirementToCompleteActionButton;
    this.itemRequirementToCompleteAppointment = itemRequirementToCompleteAppointment;
    this.itemRequirementToCompleteDescription = itemRequirementToCompleteDescription;
    this.itemRequirementToCompleteDuration = itemRequirementToCompleteDuration;
    this.itemRequirementToCompleteTitle = itemRequirementToCompleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequirementToCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequirementToCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and that
    // root is the tree bind has to search; attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.item_requirement_to_complete, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequirementToCompleteBinding bind(@NonNull View rootView) {
    // The first missing view's id is reported.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if both the action button and the title are absent, the action button's id is
    // reported because it is checked first.
    missingId: {
      id = R.id.item_requirement_to_complete_action_button;
      MaterialButton itemRequirementToCompleteActionButton = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementToCompleteActionButton == null) {
        break missingId;
      }

      id = R.id.item_requirement_to_complete_appointment;
      TextView itemRequirementToCompleteAppointment = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementToCompleteAppointment == null) {
        break missingId;
      }

      id = R.id.item_requirement_to_complete_description;
      TextView itemRequirementToCompleteDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementToCompleteDescription == null) {
        break missingId;
      }

      id = R.id.item_requirement_to_complete_duration;
      TextView itemRequirementToCompleteDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementToCompleteDuration == null) {
        break missingId;
      }

      id = R.id.item_requirement_to_complete_title;
      TextView itemRequirementToCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRequirementToCompleteTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ItemRequirementToCompleteBinding((ConstraintLayout) rootView, itemRequirementToCompleteActionButton, itemRequirementToCompleteAppointment, itemRequirementToCompleteDescription, itemRequirementToCompleteDuration, itemRequirementToCompleteTitle);
    }
    // getResourceName turns the int id into its package:type/name entry, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
