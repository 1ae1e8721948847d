/*
 * View model for the games list. It fetches the games, maps them with
 * ResultMapper.gamesListMapper, and exposes the outcome through paired fields in which each public
 * result field is the same object as its backing field (gamesResult is gamesResultLiveData, and so
 * on). Results reach GamesListViewModelCallback, mode 0 for success and mode 1 for error, and a
 * constructor-time subscription to workDao.o delivers to mode 2. When offline, loadGames sends no
 * request; it fills empty defaults through updateEmptyState and passes a new Exception to
 * errorEvent.
 */
package com.cyravex.games.ui.list;

import androidx.lifecycle.l0;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.account.ui.LoggingErrorConsumer;
import com.cyravex.activity.worker.ResultMapper;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.config.NetworkConfig;
import com.cyravex.core_ui.utils.SingleLiveEvent;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.games.models.api.response.ApiModelGamesList;
import com.cyravex.games.repositories.GamesRepository;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GamesListViewModel extends BaseViewModel {
  public final GamesRepository gamesRepository;
  public final androidx.work.impl.model.h workDao;
  public final TimestampStore persistenceStore;
  public final NetworkConfig remoteConfiguration;
  public final l0 gamesResultLiveData;
  public final l0 gamesResult;
  public final l0 filteredGamesLiveData;
  public final l0 filteredGames;
  public final SingleLiveEvent errorEvent;
  public final SingleLiveEvent errorEventResult;
  public final SingleLiveEvent navigationEvent;
  public final SingleLiveEvent navigationEventResult;
  public final l0 loadingLiveData;
  public final l0 loading;
  public final SingleLiveEvent refreshEvent;
  public final SingleLiveEvent refreshEventResult;
  public final SingleLiveEvent messageEvent;
  public final SingleLiveEvent messageEventResult;
  /**
   * The unregister dialog listener sets this back to true before it sends its request.
   */
  public boolean shouldRefresh;
  public boolean autoRefresh;

  public GamesListViewModel(
    GamesRepository gamesRepository,
    androidx.work.impl.model.h workDao,
    TimestampStore persistenceStore,
    NetworkConfig remoteConfiguration,
    ConnectivityChecker networkManager
  ) {
    super(networkManager);
    Intrinsics.checkNotNullParameter(persistenceStore, "persistenceStore");
    Intrinsics.checkNotNullParameter(remoteConfiguration, "remoteConfiguration");
    Intrinsics.checkNotNullParameter(networkManager, "networkManager");
    this.gamesRepository = gamesRepository;
    this.workDao = workDao;
    this.persistenceStore = persistenceStore;
    this.remoteConfiguration = remoteConfiguration;
    l0 l0Var = new l0();
    gamesResultLiveData = l0Var;
    gamesResult = l0Var;
    l0 l0Var2 = new l0();
    filteredGamesLiveData = l0Var2;
    filteredGames = l0Var2;
    SingleLiveEvent singleLiveEvent = new SingleLiveEvent();
    errorEvent = singleLiveEvent;
    errorEventResult = singleLiveEvent;
    SingleLiveEvent singleLiveEvent2 = new SingleLiveEvent();
    navigationEvent = singleLiveEvent2;
    navigationEventResult = singleLiveEvent2;
    l0 l0Var3 = new l0();
    loadingLiveData = l0Var3;
    loading = l0Var3;
    SingleLiveEvent singleLiveEvent3 = new SingleLiveEvent();
    refreshEvent = singleLiveEvent3;
    refreshEventResult = singleLiveEvent3;
    SingleLiveEvent singleLiveEvent4 = new SingleLiveEvent();
    messageEvent = singleLiveEvent4;
    messageEventResult = singleLiveEvent4;
    shouldRefresh = true;
    autoRefresh = true;
    // Subscribed for the whole life of the model. Errors go to
    // LoggingErrorConsumer.logErrorVerbose, and the subscription is tracked in disposables.
    io.reactivex.rxjava3.internal.subscribers.b pair0 = workDao.o()
      .j(io.reactivex.rxjava3.schedulers.e.c)
      .f(io.reactivex.rxjava3.android.schedulers.c.a())
      .g(new GamesListViewModelCallback(this, 2), LoggingErrorConsumer.logErrorVerbose);
    disposables.a(pair0);
  }

  public final void loadGames(boolean showLoading) {
    if (!isNetworkAvailable()) {
      updateEmptyState();
      loadingLiveData.k((Object)false);
      Exception e = new Exception();
      errorEvent.k(e);
    } else {
      // setLoading is reached only when showLoading and autoRefresh are both true, so after
      // stopAutoRefresh it is never called here.
      if (showLoading && autoRefresh) {
        setLoading(false);
      }
      io.reactivex.rxjava3.core.o<ApiModelGamesList> pair2 = l4.G(gamesRepository.apiClient).b();
      io.reactivex.rxjava3.internal.operators.single.i pair1 = pair2.g(io.reactivex.rxjava3.schedulers.e.c);
      // The raw ApiModelGamesList is passed through ResultMapper.gamesListMapper before either
      // callback sees it.
      io.reactivex.rxjava3.core.o pair0 = new io.reactivex.rxjava3.internal.operators.single.g(pair1, ResultMapper.gamesListMapper, 1)
        .g(io.reactivex.rxjava3.schedulers.e.c)
        .d(io.reactivex.rxjava3.android.schedulers.c.a());
      io.reactivex.rxjava3.internal.operators.single.f pair3 = new io.reactivex.rxjava3.internal.operators.single.f(new GamesListViewModelCallback(this, 0), 2, new GamesListViewModelCallback(this, 1));
      pair0.a(pair3);
      disposables.a(pair3);
    }
  }

  /**
   * Gives both results a non-null value when they have nothing to show and leaves non-empty values
   * untouched.
   */
  public final void updateEmptyState() {
    Object obj1;
    Object obj0 = gamesResultLiveData.d();
    kotlin.i pair = (kotlin.i)obj0;
    if (pair == null) {
      obj1 = null;
    } else {
      obj1 = (List)pair.Y;
    }
    // gamesResult holds a kotlin.i whose Y field is the list and whose X field is a Boolean flag.
    // If there is no value or the list is empty, a new kotlin.i replaces it: X is kept when it was
    // true and is otherwise false, and Y becomes kotlin.collections.s.X. For example, a value with
    // X true and an empty list becomes one with X true, and no value at all gives X false.
    if (((Collection)obj1) == null || ((Collection)obj1).isEmpty()) {
      kotlin.i currentPair = (kotlin.i)gamesResultLiveData.d();
      boolean z = false;
      if(currentPair != null) {
        if (((Boolean)currentPair.X)) {
          z = true;
        }
      }
      l0 l00 = gamesResultLiveData;
      l00.k(new kotlin.i(Boolean.valueOf(z), kotlin.collections.s.X));
    }
    // filteredGames is handled the same way but holds a plain collection, which is replaced by
    // kotlin.collections.s.X when it is null or empty.
    if (((Collection)filteredGamesLiveData.d()) == null || ((Collection)filteredGamesLiveData.d()).isEmpty()) {
      l0 l01 = filteredGamesLiveData;
      l01.k(kotlin.collections.s.X);
    }
  }

  public final void stopAutoRefresh() {
    resetState();
    autoRefresh = false;
  }
}
