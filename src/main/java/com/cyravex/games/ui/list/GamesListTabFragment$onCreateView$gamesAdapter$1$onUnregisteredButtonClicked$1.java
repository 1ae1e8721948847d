/*
 * Confirm-or-cancel listener for the unregister dialog that holds the list fragment and the game
 * id. Its onCancel path flags the list for refresh and sends an unregister request for that id
 * through the fragment's view model.
 */
package com.cyravex.games.ui.list;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.core_ui.components.MainDialogFragment$Companion$ConfirmOrCancelDialogListener;
import com.cyravex.games.models.api.request.ApiModelGameUnregisterPost;
import com.cyravex.games.repositories.GamesRepository;

public final class GamesListTabFragment$onCreateView$gamesAdapter$1$onUnregisteredButtonClicked$1
		implements MainDialogFragment$Companion$ConfirmOrCancelDialogListener {
	public final GamesListFragment2 fragment;

	public final String gameId;

	@Override
	public final int describeContents() {
		return 0;
	}

	public GamesListTabFragment$onCreateView$gamesAdapter$1$onUnregisteredButtonClicked$1(GamesListFragment2 fragment, String gameId) {
		this.fragment = fragment;
		this.gameId = gameId;
	}

	@Override
	public final void onConfirm() {
	}

	@Override
	public final void onCancel() {
		// shouldRefresh is set before the network check, so it is set even when offline and no
		// request is sent.
		fragment.getViewModel().shouldRefresh = true;
		GamesListViewModel model = fragment.getViewModel();
		if (!model.isNetworkAvailable()) {
			Exception e = new Exception();
			model.errorEvent.k(e);
		} else {
			model.setLoading(true);
			GamesRepository repository = model.gamesRepository;
			// The request body carries only the game id. Completion goes to
			// androidx.room.rxjava3.c with 3 and the model, and errors go to
			// GameRequestErrorConsumer in mode 1, whereas GameClickListener uses mode 0 for
			// registering.
			ApiModelGameUnregisterPost post = new ApiModelGameUnregisterPost(gameId);
			NetworkManager apiClient = repository.apiClient;
			io.reactivex.rxjava3.core.a request = l4.G(apiClient).c(post);
			io.reactivex.rxjava3.core.n ioScheduler = io.reactivex.rxjava3.schedulers.e.c;
			io.reactivex.rxjava3.core.a observed = request.g(ioScheduler).g(ioScheduler)
					.c(io.reactivex.rxjava3.android.schedulers.c.a());
			androidx.room.rxjava3.c onComplete = new androidx.room.rxjava3.c(gameId, 3, model);
			GameRequestErrorConsumer onError = new GameRequestErrorConsumer(gameId, model, 1);
			io.reactivex.rxjava3.internal.observers.b observer = new io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete);
			observed.e(observer);
			// The observer is tracked by model.disposables, like the register request.
			model.disposables.a(observer);
		}
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {

	}
}
