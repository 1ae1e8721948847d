/*
 * Binds the dashboard item for adding a program. It has a ConstraintLayout root holding an action
 * MaterialButton, a TextInputLayout code field and two AppCompatTextView title lines. inflate
 * builds the view tree and calls bind. bind resolves the four children in a fixed order and builds
 * the holder only when all are found. The holder exposes the TextInputLayout container rather than
 * an inner text field, so reading the entered code goes through that layout.
 */
package com.cyravex.agenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.cyravex.agenda.R;

public final class ItemDashboardAddProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dashboardAddProgramActionButton;

  @NonNull
  public final TextInputLayout dashboardAddProgramCodeField;

  @NonNull
  public final AppCompatTextView dashboardAddProgramTitleLine1;

  @NonNull
  public final AppCompatTextView dashboardAddProgramTitleLine2;

  private ItemDashboardAddProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dashboardAddProgramActionButton,
      @NonNull TextInputLayout dashboardAddProgramCodeField,
      @NonNull AppCompatTextView dashboardAddProgramTitleLine1,
      @NonNull AppCompatTextView dashboardAddProgramTitleLine2) {
    this.rootView = rootView;
    this.dashboardAddProgramActionButton = dashboardAddProgramActionButton;
    this.dashboardAddProgramCodeField = dashboardAddProgramCodeField;
    this.dashboardAddProgramTitleLine1 = dashboardAddProgramTitleLine1;
    this.dashboardAddProgramTitleLine2 = dashboardAddProgramTitleLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAddProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAddProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root; with true it would return
    // parent, and bind would look for children in the wrong view.
    View root = inflater.inflate(R.layout.item_dashboard_add_program, parent, false);
    if (attachToParent) {
      // This needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAddProgramBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the remaining lookups and jumps to the throw, with id holding the view
    // that was not found.
    missingId: {
      id = R.id.dashboard_add_program_action_button;
      MaterialButton dashboardAddProgramActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAddProgramActionButton == null) {
        break missingId;
      }

      id = R.id.dashboard_add_program_code_field;
      TextInputLayout dashboardAddProgramCodeField = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAddProgramCodeField == null) {
        break missingId;
      }

      id = R.id.dashboard_add_program_title_line1;
      AppCompatTextView dashboardAddProgramTitleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAddProgramTitleLine1 == null) {
        break missingId;
      }

      id = R.id.dashboard_add_program_title_line2;
      AppCompatTextView dashboardAddProgramTitleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dashboardAddProgramTitleLine2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new holder is set. The
      // root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemDashboardAddProgramBinding((ConstraintLayout) rootView,
          dashboardAddProgramActionButton, dashboardAddProgramCodeField,
          dashboardAddProgramTitleLine1, dashboardAddProgramTitleLine2);
    }
    // getResourceName gives the readable package:type/entry name for id, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
