/*
 * View model behind the session details screen. loadSession checks connectivity, then requests the
 * session details through the repository's apiManager and maps the reply with
 * SESSION_DETAILS_MAPPER. It subscribes with a success observer built from x and this, and a
 * SessionErrorHandler in mode 0 for failures. Results are reported through the l0 details field
 * and four SingleLiveEvent fields. Each event is also exposed under a second field name that
 * refers to the same object.
 */
package com.cyravex.agenda.ui.details;

import androidx.annotation.NonNull;
import androidx.appcompat.app.x;
import androidx.lifecycle.l0;

import com.cyravex.activity.worker.WorkerFunctions;
import com.cyravex.agenda.models.api.response.ApiModelSessionDetails;
import com.cyravex.agenda.repositories.AgendaRepository;
import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.network.ApiManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SessionViewModel extends BaseViewModel {

  public final AgendaRepository sessionRepository;

  public final Configuration config;


  public SessionViewModel(
    AgendaRepository sessionRepository,
    Configuration configuration,
    ConnectivityChecker networkManager
  ) {
    super(networkManager);
    Intrinsics.checkNotNullParameter((Object) configuration, "configuration");
    Intrinsics.checkNotNullParameter((Object) networkManager, "networkManager");
    this.sessionRepository = sessionRepository;
    this.config = configuration;

    // Field initializers, including errorEvent and the three other events below, run before this
    // body, so each alias points at an event that already exists.
    this.errors = this.errorEvent;
    this.limits = this.limitEvent;
    this.registered = this.registeredEvent;
    this.unregistered = this.unregisteredEvent;
  }

  public final void loadSession(@NonNull String id) {
    Intrinsics.checkNotNullParameter((Object) id, "id");
    // Without network an empty Exception goes to errorEvent and no request is made.
    if (!isNetworkAvailable()) {
      this.errorEvent.k(new Exception());
    } else {
      setLoading(false);
      ApiManager apiManager = sessionRepository.apiManager;
      io.reactivex.rxjava3.core.o<ApiModelSessionDetails> request = com.bumptech.glide.d.T(apiManager).getSessionDetails(id);
      io.reactivex.rxjava3.core.n ioScheduler = io.reactivex.rxjava3.schedulers.e.c;
      io.reactivex.rxjava3.internal.operators.single.i subscribed = request.g(ioScheduler);
      WorkerFunctions mapper = WorkerFunctions.SESSION_DETAILS_MAPPER;
      io.reactivex.rxjava3.core.o mapped = new io.reactivex.rxjava3.internal.operators.single.g(subscribed, mapper, 0)
        .g(ioScheduler)
        .d(io.reactivex.rxjava3.android.schedulers.c.a());
      io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(
        new x(1, this), 2, new SessionErrorHandler(this, id, 0));
      mapped.a(observer);
      disposables.a(observer);
    }
  }

  public final l0 mutableDetails = new l0();

  /**
   * Same object as mutableDetails, exposed under a second name.
   */
  public final l0 details = mutableDetails;

  /**
   * Receives errors from the offline branch of loadSession and from every SessionErrorHandler
   * mode; also reachable as errors.
   */
  public final SingleLiveEvent errorEvent = new SingleLiveEvent();

  public final SingleLiveEvent errors;

  /**
   * Receives only registration-limit errors, from SessionErrorHandler mode 1.
   */
  public final SingleLiveEvent limitEvent = new SingleLiveEvent();

  public final SingleLiveEvent limits;

  /**
   * Receives the success value from RegisterSuccessAction, whose first element is true and whose
   * second is its showSuccess flag.
   */
  public final SingleLiveEvent registeredEvent = new SingleLiveEvent();

  public final SingleLiveEvent registered;

  public final SingleLiveEvent unregisteredEvent = new SingleLiveEvent();

  public final SingleLiveEvent unregistered;
}
