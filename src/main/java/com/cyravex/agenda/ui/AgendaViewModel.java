/*
 * Holds agenda screen state for the UI. Most state lives in pairs of fields that share one l0 or
 * SingleLiveEvent instance, such as programsData and programsLiveData, so a write through one is
 * seen through the other. The constructor subscribes to sessionQuery.o() with
 * AgendaViewModelCallback(this, 1) and logs errors through LoggingErrorConsumer. loadAgenda checks
 * connectivity, fetches the agenda through repository.apiManager and maps it with
 * ResultMapper.agendaMapper. It then hands the result to a success callback built with the
 * context, or to AgendaViewModelCallback(this, 0) on error. Every subscription is added to the
 * disposables inherited from BaseViewModel.
 */
package com.cyravex.agenda.ui;

import android.content.Context;

import androidx.lifecycle.l0;

import com.cyravex.account.ui.LoggingErrorConsumer;
import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.agenda.models.api.response.ApiModelAgenda;
import com.cyravex.agenda.models.local.Program;
import com.cyravex.agenda.repositories.AgendaRepository;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AgendaViewModel extends BaseViewModel {
    public final l0 bannerData;
    public final l0 bannerLiveData;
    public final l0 calendarData;
    public final l0 calendarLiveData;
    public final SingleLiveEvent errorEvents;
    public final SingleLiveEvent errorEventsView;
    /**
     * Starts true. AgendaScrollRunnable sets it false after the first list reset, so only the
     * first load calls f0(0) on the list.
     */
    public boolean firstLoad;
    public final l0 futureSessionsData;
    public final l0 futureSessionsLiveData;
    public final SingleLiveEvent loadingEvents;
    public final SingleLiveEvent navigationEvents;
    public final SingleLiveEvent navigationEventsView;
    public final l0 programsData;
    public final l0 programsLiveData;
    public final l0 progressState;
    public final l0 progressStateView;
    public final TimestampStore persistenceStore;
    public final androidx.work.impl.model.h sessionQuery;
    /**
     * Starts true. loadAgenda calls setLoading(false) on a refresh only while it holds, and
     * AgendaScrollRunnable clears it.
     */
    public boolean refreshPending;
    public final SingleLiveEvent refreshEvents;
    public final SingleLiveEvent refreshEventsView;
    public Program selectedProgram;
    public Integer selectedSessionIndex;
    public final NetworkConfig remoteConfiguration;
    public final AgendaRepository repository;
    public final SingleLiveEvent snackbarEvents;
    public final SingleLiveEvent snackbarEventsView;
    public final SingleLiveEvent toastEvents;
    public final SingleLiveEvent toastEventsView;

    /**
     * Only persistenceStore, remoteConfiguration and connectivityChecker are null-checked here.
     * sessionQuery is used at once for its subscription, and the repository is first read in
     * loadAgenda.
     */
    public AgendaViewModel(AgendaRepository agendaRepository, androidx.work.impl.model.h sessionQuery, TimestampStore timestampStore, NetworkConfig networkConfig, ConnectivityChecker connectivityChecker) {
        super(connectivityChecker);
        Intrinsics.checkNotNullParameter(timestampStore, "persistenceStore");
        Intrinsics.checkNotNullParameter(networkConfig, "remoteConfiguration");
        Intrinsics.checkNotNullParameter(connectivityChecker, "networkManager");
        this.repository = agendaRepository;
        this.sessionQuery = sessionQuery;
        this.persistenceStore = timestampStore;
        this.remoteConfiguration = networkConfig;
        SingleLiveEvent navigation = new SingleLiveEvent();
        this.navigationEvents = navigation;
        this.navigationEventsView = navigation;
        l0 programs = new l0();
        this.programsData = programs;
        this.programsLiveData = programs;
        l0 calendar = new l0();
        this.calendarData = calendar;
        this.calendarLiveData = calendar;
        l0 futureSessions = new l0();
        this.futureSessionsData = futureSessions;
        this.futureSessionsLiveData = futureSessions;
        SingleLiveEvent errors = new SingleLiveEvent();
        this.errorEvents = errors;
        this.errorEventsView = errors;
        // Unlike the other events, loadingEvents has no second field aliasing it.
        this.loadingEvents = new SingleLiveEvent();
        l0 banner = new l0();
        this.bannerData = banner;
        this.bannerLiveData = banner;
        SingleLiveEvent refresh = new SingleLiveEvent();
        this.refreshEvents = refresh;
        this.refreshEventsView = refresh;
        SingleLiveEvent toasts = new SingleLiveEvent();
        this.toastEvents = toasts;
        this.toastEventsView = toasts;
        SingleLiveEvent snackbars = new SingleLiveEvent();
        this.snackbarEvents = snackbars;
        this.snackbarEventsView = snackbars;
        l0 progress = new l0();
        this.progressState = progress;
        this.progressStateView = progress;
        // Both flags start true, so the first scroll reset and the first refresh each take their
        // one-time path.
        this.firstLoad = true;
        this.refreshPending = true;

        // This subscription is made once per view model and lives as long as its entry in
        // disposables.
        io.reactivex.rxjava3.internal.subscribers.b disposable = sessionQuery.o()
                .j(io.reactivex.rxjava3.schedulers.e.c)
                .f(io.reactivex.rxjava3.android.schedulers.c.a())
                .g(new AgendaViewModelCallback(this, 1), LoggingErrorConsumer.logErrorInfo);

        this.disposables.a(disposable);
    }

    /**
     * Only the calendar and future session lists are touched, and programs are left as they are. A
     * list that already holds sessions is kept, while a null or empty value is replaced by s.X
     * through k.
     */
    public final void clearEmptyLists() {
        l0 calendar = this.calendarData;
        List calendarSessions = (List) calendar.d();
        boolean hasCalendarSessions = true;
        if (calendarSessions == null || calendarSessions.isEmpty()) {
            hasCalendarSessions = false;
        }
        kotlin.collections.s emptyList = kotlin.collections.s.X;
        // hasCalendarSessions is true only when the current value is non-null and non-empty.
        if (!hasCalendarSessions) {
            calendar.k(emptyList);
        }
        l0 futureSessions = this.futureSessionsData;
        List futureSessionList = (List) futureSessions.d();
        if (futureSessionList == null || futureSessionList.isEmpty()) {
            futureSessions.k(emptyList);
        }
    }

    /**
     * Each call starts a fresh request and adds one more entry to disposables.
     */
    public final void loadAgenda(Context context, boolean isRefresh) {
        // When offline, no request is made. Empty lists are normalised, the banner is set false,
        // and a plain Exception is posted as the error event.
        if (!isNetworkAvailable()) {
            clearEmptyLists();
            this.bannerData.k(Boolean.FALSE);
            this.errorEvents.k(new Exception());
            return;
        }
        // setLoading(false) runs only when this call is a refresh and refreshPending is still
        // true.
        if (isRefresh && this.refreshPending) {
            setLoading(false);
        }
        NetworkManager apiManager = this.repository.apiManager;
        Intrinsics.checkNotNullParameter(apiManager, "<this>");
        // d.T turns the NetworkManager into the object whose getAgenda builds the request.
        io.reactivex.rxjava3.core.o<ApiModelAgenda> request = com.bumptech.glide.d.T(apiManager).getAgenda();
        io.reactivex.rxjava3.core.n ioScheduler = io.reactivex.rxjava3.schedulers.e.c;
        io.reactivex.rxjava3.internal.operators.single.i subscribedRequest = request.g(ioScheduler);
        ResultMapper mapper = ResultMapper.agendaMapper;
        // agendaMapper is applied to the response before the result is moved to the scheduler from
        // c.a().
        io.reactivex.rxjava3.core.o mappedRequest = new io.reactivex.rxjava3.internal.operators.single.g(subscribedRequest, mapper, 0)
                .g(ioScheduler)
                .d(io.reactivex.rxjava3.android.schedulers.c.a());
        // The success callback captures both this view model and the context passed in.
        androidx.media3.extractor.text.ssa.e onSuccess = new androidx.media3.extractor.text.ssa.e(this, 1, context);
        AgendaViewModelCallback onError = new AgendaViewModelCallback(this, 0);
        // One observer carries both callbacks, so exactly one of them handles each request's
        // outcome.
        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess, 2, onError);
        mappedRequest.a(observer);

        // Adding the observer to disposables lets it be disposed together with the view model's
        // other subscriptions.
        this.disposables.a(observer);
    }
}
