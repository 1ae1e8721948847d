package com.cyravex.agenda.ui.details;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.t;
import androidx.viewbinding.ViewBinding;

import coil.request.v;

import com.cyravex.activity.ui.detail.DetailActionLambda;
import com.cyravex.agenda.databinding.SessionDetailsBinding;
import com.cyravex.agenda.models.api.request.ApiModelSessionRegister;
import com.cyravex.agenda.models.local.SessionDetails;
import com.cyravex.agenda.repositories.AgendaRepository;
import com.cyravex.app.ActionGoToQaap;
import com.cyravex.app.R;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_ui.components.MainDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the register button. It picks, in this order: offline error, edit-contact dialog,
 * ActionGoToQaap, registration request, limit dialog.
 */
public final class RegisterClickListener implements View.OnClickListener {

  public final SessionFragment fragment;

  public final SessionDetails details;

  public final boolean canRegister;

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
    // Network is checked first, so without it nothing navigates and no request is sent.
    if (!sessionFragment.getViewModel().isNetworkAvailable()) {
      UserErrorFactory companion = UserError.Companion;
      Context requireContext = sessionFragment.requireContext();
      Intrinsics.checkNotNull(requireContext, "requireContext(...)");
      UserError error = UserErrorFactory.createNoConnectionError(requireContext);
      ViewBinding binding = sessionFragment.binding;
      // The error is shown on the binding root. If the view's binding is already gone, this throws
      // instead.
      Intrinsics.checkNotNull(binding);
      ConstraintLayout root = ((SessionDetailsBinding) binding).rootView;
      Intrinsics.checkNotNull(root, "getRoot(...)");
      com.bumptech.glide.d.M(root, sessionFragment, error);
    } else {
      // Emergency information outranks the QAAP check and canRegister. A session needing both goes
      // to the contact dialog first.
      if (session.getRequiresEmergencyInformation()) {
        // The injected navigator must be set, even though navigation below goes straight through
        // the nav controller.
        if (sessionFragment.navigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("featureEditContactDialogRouteContract");
          throw null;
        }
        t navController = com.google.android.gms.dynamite.f.Z(sessionFragment);
        Bundle bundle = new Bundle();
        Intrinsics.checkNotNullParameter((Object) navController, "navController");
        // Opens the edit-contact dialog with an empty argument bundle.
        navController.n(R.id.action_go_to_edit_contact_dialog, bundle, null);
      } else if (session.getRequiresValidQaap()) {
        if (sessionFragment.dialogNavigator == null) {
          Intrinsics.throwUninitializedPropertyAccessException("featureCompanionRouteContract");
          throw null;
        }
        t navController = com.google.android.gms.dynamite.f.Z(sessionFragment);
        Intrinsics.checkNotNullParameter((Object) navController, "navController");
        ActionGoToQaap action = new ActionGoToQaap();
        navController.p(action);
      } else if (this.canRegister) {
        SessionViewModel viewModel = sessionFragment.getViewModel();
        String sessionId = session.getId();
        String programId = (String) kotlin.collections.q.f1(session.getProgramIds());
        Intrinsics.checkNotNullParameter((Object) sessionId, "sessionId");
        Intrinsics.checkNotNullParameter((Object) programId, "programId");
        // The same offline path as loadSession. A bare Exception is posted, and no request or
        // loading change happens.
        if (!viewModel.isNetworkAvailable()) {
          viewModel.errorEvent.k(new Exception());
        } else {
          viewModel.setLoading(false);
          AgendaRepository repository = viewModel.sessionRepository;
          ApiModelSessionRegister body = new ApiModelSessionRegister(sessionId, programId);
          ApiManager apiManager = repository.apiManager;
          io.reactivex.rxjava3.core.a completable = com.bumptech.glide.d.T(apiManager).registerToSession(body)
            .g(io.reactivex.rxjava3.schedulers.e.c).c(io.reactivex.rxjava3.android.schedulers.c.a());
          // fromCompanion becomes the second value of the registered event.
          RegisterSuccessAction onSuccess = new RegisterSuccessAction(
            sessionId,
            viewModel,
            this.fromCompanion
          );
          // The two-argument constructor selects mode 1. A registration-limit code posts a limit
          // event; any other error posts an error and reloads the session.
          SessionErrorHandler onError = new SessionErrorHandler(
            sessionId,
            viewModel
          );
          io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError, 0, onSuccess);
          completable.e(observer);
          // Kept in the view model's disposables, so the request outlives this listener and the
          // fragment's view, but not the view model.
          viewModel.disposables.a(observer);
        }
      } else {
        // Reached only when canRegister is false. A reached program limit selects the global
        // texts; otherwise the weekly ones are shown.
        boolean global = session.getProgramLimitReached();
        int titleId = global ? R.string.agenda_sessions_details_register_global_limit_title : R.string.agenda_sessions_details_register_weekly_limit_title;
        int messageId = global ? R.string.agenda_sessions_details_register_global_limit_message : R.string.agenda_sessions_details_register_weekly_limit_message;
        int buttonId = R.string.agenda_sessions_details_register_limit_button;
        v dialogDefaults = MainDialogFragment.dialogDefaults;
        // The tag identifies the dialog within the child fragment manager.
        v.a0(titleId, messageId, buttonId, DetailActionLambda.LIMIT_DIALOG_ACTION)
          .q(sessionFragment.getChildFragmentManager(), "RegistrationLimitDialog");
      }
    }
  }

}
