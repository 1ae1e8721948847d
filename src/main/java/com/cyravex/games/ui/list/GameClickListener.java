/*
 * Click handler for a game row whose behaviour is fixed by the constructor that built it: the
 * (Game, GamesListAdapter) order gives mode 0 and the (GamesListAdapter, Game) order gives mode 1.
 * Mode 0 registers the game when its status is REGISTER or HURRY_REGISTER and otherwise opens it,
 * checking the network first in both cases. Mode 1 builds the unregister confirmation dialog,
 * whose listener sends the unregister request.
 */
package com.cyravex.games.ui.list;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coil.request.v;

import com.cyravex.app.R;
import com.cyravex.companion.repositories.CallbackDispatcher;
import com.cyravex.core_common.network.models.api.response.UserError;
import com.cyravex.core_common.network.models.api.response.UserErrorFactory;
import com.cyravex.games.databinding.GamesListBinding;
import com.cyravex.games.models.local.Game;
import com.cyravex.games.models.local.GameStatus;

import kotlin.jvm.internal.Intrinsics;

public final class GameClickListener implements View.OnClickListener {
    public final GamesListAdapter owner;
    public final Game game;
    public final int mode;
    /**
     * Argument order is the only thing that tells the two constructors apart; swapping it changes
     * the click from register-or-open to unregister.
     */
    public GameClickListener(Game game, GamesListAdapter owner) {
        mode = 0;
        this.game = game;
        this.owner = owner;
    }

    public GameClickListener(GamesListAdapter owner, Game game) {
        mode = 1;
        this.owner = owner;
        this.game = game;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(game, "$data");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                GamesAdapterCallbacks host = owner.host;
                if ((game.getStatus() == GameStatus.REGISTER) || (game.getStatus() == GameStatus.HURRY_REGISTER)) {
                    String gameId = game.getId();
                    GamesListFragment2 fragment = host.fragment;
                    GamesListViewModel model = fragment.getViewModel();
                    GamesListFragmentCallback onRegistered = new GamesListFragmentCallback(fragment, 1);
                    // When offline, a new Exception is handed to errorEvent and no request is
                    // built.
                    if (!model.isNetworkAvailable()) {
                        Exception e = new Exception();
                        model.errorEvent.k(e);
                    } else {
                        model.setLoading(true);
                        // The register request for this game id. Success goes to
                        // CallbackDispatcher with onRegistered and the model, and failure goes to
                        // GameRequestErrorConsumer in its mode 0.
                        io.reactivex.rxjava3.core.o request = model.gamesRepository.registerGame(gameId)
                                .g(io.reactivex.rxjava3.schedulers.e.c)
                                .d(io.reactivex.rxjava3.android.schedulers.c.a());
                        CallbackDispatcher onSuccess = new CallbackDispatcher(gameId, onRegistered, model, 1);
                        GameRequestErrorConsumer onError = new GameRequestErrorConsumer(gameId, model, 0);
                        io.reactivex.rxjava3.internal.operators.single.f observer = new io.reactivex.rxjava3.internal.operators.single.f(onSuccess,
                                2, onError);
                        request.a(observer);
                        // The observer is handed to model.disposables so it is tracked with the
                        // model's other subscriptions.
                        model.disposables.a(observer);
                    }
                } else {
                    GamesListFragment2 fragment = host.fragment;
                    if (fragment.getViewModel().isNetworkAvailable()) {
                        GamesListFragment2.openGame(fragment, game);
                    } else {
                        // When offline, opening is skipped and a network UserError is passed to
                        // d.M together with the list's root layout and the fragment. binding must
                        // be a GamesListBinding, or the cast throws.
                        Context context = fragment.requireContext();
                        UserError error = UserErrorFactory.createNetworkError(context);
                        ViewBinding binding = fragment.binding;
                        ConstraintLayout root = ((GamesListBinding) binding).root;
                        com.bumptech.glide.d.M(root, fragment, error);
                    }
                }
                break;
            }
            // Any mode other than 0 lands here. The dialog built from the four unregister strings
            // is passed to q with the fragment's child fragment manager under the tag
            // gameUnregisterDialog.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(game, "$data");
                String gameId2 = game.getId();
                GamesListFragment2 fragment = owner.host.fragment;
                v.W(R.string.games_unregister_dialog_title, R.string.games_unregister_dialog_message,
                        R.string.games_unregister_confirm_button, R.string.games_unregister_cancel_button,
                        new GamesListTabFragment$onCreateView$gamesAdapter$1$onUnregisteredButtonClicked$1(fragment,
                        gameId2)).q(fragment.getChildFragmentManager(), "gameUnregisterDialog");
                break;
            }
        }
    }
}
