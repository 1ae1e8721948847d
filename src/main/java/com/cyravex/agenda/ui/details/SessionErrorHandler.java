/*
 * Error callback for session requests, with one of three behaviours picked by mode. Mode 0, used
 * by SessionViewModel.loadSession, hands the error to errorEvent and calls resetState. Mode 1 is
 * the two-argument constructor's default. In mode 1 a registration-limit error goes to limitEvent
 * alone, and any other error goes to errorEvent, followed by resetState and a fresh loadSession.
 * Every other mode takes that same non-limit path.
 */
package com.cyravex.agenda.ui.details;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.core_common.network.errors.ApiException;
import com.cyravex.core_common.network.models.api.response.CustomBodyError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles errors
 */
public final class SessionErrorHandler implements io.reactivex.rxjava3.functions.c {

  /**
   * Compared as 0, 1 or anything else; every value other than 0 and 1 behaves the same.
   */
  public final int mode;

  public final SessionViewModel viewModel;

  public final String sessionId;

  public SessionErrorHandler(SessionViewModel sessionViewModel, String sessionId, int mode) {
    this.mode = mode;
    this.viewModel = sessionViewModel;
    this.sessionId = sessionId;
  }

  /**
   * Fixes mode at 1, the only path that checks for the registration limit.
   */
  public SessionErrorHandler(String sessionId, SessionViewModel sessionViewModel) {
    this.mode = 1;
    this.sessionId = sessionId;
    this.viewModel = sessionViewModel;
  }

  public final void handleError(Throwable error) {
    int i = this.mode;
    boolean limitReached = false;
    String sessionId = this.sessionId;
    SessionViewModel model = this.viewModel;
    switch (i) {
      case 0: {
        Intrinsics.checkNotNullParameter(error, "it");
        model.errorEvent.k(error);
        model.resetState();
        com.google.firebase.components.d logger = timber.log.a.a;
        Object[] args = new Object[0];
        logger.getClass();
        com.google.firebase.components.d.i(args);
        return;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(error, "it");
        com.google.firebase.components.d logger = timber.log.a.a;
        Object[] args = new Object[0];
        logger.getClass();
        com.google.firebase.components.d.i(args);
        // Only an ApiException is checked for the limit code; every other throwable goes straight
        // to the general error path.
        boolean isApiError = error instanceof ApiException;
        if (isApiError) {
          if (isApiError) {
            CustomBodyError bodyError = l4.E(error);
            // A null result from l4.E falls through to the general error path.
            if (bodyError != null) {
              String code = bodyError.getCode();
              // Error code that signals the registration limit
              if (code != null && code.equals("66310b7e-8ae9-423d-80e6-107b332e6f55")) {
                limitReached = true;
              }
            }
          }
          // A limit error skips resetState and loadSession, so the screen keeps its current state
          // and only limitEvent fires.
          if (limitReached) {
            model.limitEvent.k(error);
            return;
          }
        }
        model.errorEvent.k(error);
        model.resetState();
        // Loads the session again with the id captured at construction, so the details are fetched
        // anew after the failure.
        model.loadSession(sessionId);
        return;
      }
      // Same steps as the non-limit path of mode 1, without the limit check.
      default: {
        Intrinsics.checkNotNullParameter(error, "it");
        model.errorEvent.k(error);
        model.resetState();
        model.loadSession(sessionId);
        com.google.firebase.components.d logger = timber.log.a.a;
        "Failed to unregister of session with id ".concat(sessionId);
        Object[] args = new Object[0];
        logger.getClass();
        com.google.firebase.components.d.i(args);
        return;
      }
    }
  }

  @Override
  public final void c(Object obj) {
    // Entry point called by the reactive chain; every mode delegates to handleError, which does
    // the branching.
    switch (this.mode) {
      case 0:
        handleError((Throwable) obj);
        return;
      case 1:
        handleError((Throwable) obj);
        return;
      default:
        handleError((Throwable) obj);
        return;
    }
  }
}
