/*
 * Completion callback run after a successful registration to a session. It reports back to the
 * view model by calling registeredEvent.k with a kotlin.i value built from Boolean.TRUE first and
 * the showSuccess flag second.
 */
package com.cyravex.agenda.ui.details;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterSuccessAction implements io.reactivex.rxjava3.functions.a {

  public final String sessionId;

  public final SessionViewModel viewModel;

  /**
   * Becomes the second value of the registered event, e.g. true here makes the event carry (true,
   * true).
   */
  public final boolean showSuccess;

  public RegisterSuccessAction(
      String sessionId,
      SessionViewModel viewModel,
      boolean showSuccess) {
    this.sessionId = sessionId;
    this.viewModel = viewModel;
    this.showSuccess = showSuccess;
  }

  @Override
  public final void run() {
    Intrinsics.checkNotNullParameter((Object) this.sessionId, "$sessionId");
    SessionViewModel model = this.viewModel;
    Intrinsics.checkNotNullParameter((Object) model, "this$0");
    com.google.firebase.components.d logger = timber.log.a.a;
    "Success to register to session with id ".concat(this.sessionId);
    Object[] args = new Object[0];
    logger.getClass();
    com.google.firebase.components.d.d(args);
    boolean showSuccess = this.showSuccess;
    Boolean showSuccessValue = showSuccess;
    kotlin.i result = new kotlin.i(Boolean.TRUE, showSuccessValue);
    model.registeredEvent.k(result);
  }
}
