/*
 * Click handler for the register button on a session's details. With no network it shows a
 * no-connection error on the details root view. Otherwise it checks in a fixed order and opens the
 * edit-contact dialog if emergency information is required, then ActionGoToQaap if a valid Qaap is
 * required. If neither applies, it asks the view model to register when canRegister is set, and as
 * the last case shows a limit alert. Only the first matching branch runs, so a pending requirement
 * is shown before any limit message.
 */
package com.cyravex.agenda.ui.details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.cyravex.agenda.databinding.SessionDetailsBinding;
import com.cyravex.agenda.models.local.SessionDetails;
import com.cyravex.app.ActionGoToQaap;
import com.cyravex.app.R;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_ui.components.MainDialogFragment;
import com.cyravex.core_ui.utils.Fragment_HandleErrorKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterClickListener implements View.OnClickListener {

  public final SessionFragment fragment;

  public final SessionDetails details;

  /**
   * Decided by whoever creates the listener; when false and no requirement is pending, a click
   * only shows the limit dialog.
   */
  public final boolean canRegister;

  /**
   * Passed unchanged to registerToSession as its third argument.
   */
  public final boolean fromCompanion;

  public RegisterClickListener(SessionFragment sessionFragment, SessionDetails sessionDetails, boolean canRegister, boolean fromCompanion) {
    this.fragment = sessionFragment;
    this.details = sessionDetails;
    this.canRegister = canRegister;
    this.fromCompanion = fromCompanion;
  }

  @Override
  public final void onClick(View view) {
    int defaultArg = SessionFragment.DEFAULT_ARG;
    SessionFragment sessionFragment = this.fragment;
    SessionDetails session = this.details;
    Intrinsics.checkNotNullParameter((Object) sessionFragment, "this$0");
    Intrinsics.checkNotNullParameter((Object) session, "$session");
    if (!sessionFragment.getViewModel().isNetworkAvailable()) {
      Context requireContext = sessionFragment.requireContext();
      Intrinsics.checkNotNull(requireContext, "requireContext(...)");
      UserError error = UserErrorFactory.createNoConnectionError(requireContext);
      ViewBinding binding = sessionFragment.getBinding();
      // The binding must exist, so the click must arrive while the fragment's view is alive;
      // otherwise checkNotNull throws.
      Intrinsics.checkNotNull(binding);
      ConstraintLayout root = ((SessionDetailsBinding) binding).rootView;
      Intrinsics.checkNotNull(root, "getRoot(...)");
      Fragment_HandleErrorKt.displayErrorMessage(sessionFragment, error, root);
    } else {
      // Requirements are checked before canRegister, so a session that needs emergency information
      // never reaches registration from this click.
      if (session.getRequiresEmergencyInformation()) {
        NavController navController = NavHostFragment.findNavController(sessionFragment);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter((Object) navController, "navController");
        // Opens the dialog by id with an empty Bundle and no NavOptions.
        navController.navigate(R.id.action_go_to_edit_contact_dialog, bundle, null);
      } else if (session.getRequiresValidQaap()) {
        NavController navController = NavHostFragment.findNavController(sessionFragment);
        Intrinsics.checkNotNullParameter((Object) navController, "navController");
        ActionGoToQaap action = new ActionGoToQaap();
        navController.navigate(action);
      } else if (this.canRegister) {
        SessionViewModel viewModel = sessionFragment.getViewModel();
        String sessionId = session.getId();
        // CollectionsKt.first takes the first program id and throws NoSuchElementException on an
        // empty list, so a registrable session must list at least one program.
        String programId = (String) CollectionsKt.first(session.getProgramIds());
        Intrinsics.checkNotNullParameter((Object) sessionId, "sessionId");
        Intrinsics.checkNotNullParameter((Object) programId, "programId");
        // fromCompanion is passed as the last-minute flag, the second value of the registered
        // event.
        viewModel.registerToSession(sessionId, programId, this.fromCompanion);
      } else {
        // Picks the text pair: a reached program limit selects the global title and message, and
        // otherwise the weekly pair; the button text is the same either way. E.g.
        // getProgramLimitReached() returning false gives the weekly title and message.
        boolean global = session.getProgramLimitReached();
        int titleId = global ? R.string.agenda_sessions_details_register_global_limit_title : R.string.agenda_sessions_details_register_weekly_limit_title;
        int messageId = global ? R.string.agenda_sessions_details_register_global_limit_message : R.string.agenda_sessions_details_register_weekly_limit_message;
        int buttonId = R.string.agenda_sessions_details_register_limit_button;
        // The dialog's callback does nothing, and the dialog is shown in the child fragment
        // manager under the tag "RegistrationLimitDialog".
        MainDialogFragment.Companion.dialogAlert(titleId, messageId, buttonId, () -> Unit.INSTANCE)
          .show(sessionFragment.getChildFragmentManager(), "RegistrationLimitDialog");
      }
    }
  }

}
