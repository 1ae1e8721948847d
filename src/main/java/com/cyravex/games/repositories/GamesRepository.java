/*
 * Builds the game registration call. registerGame wraps the id in an ApiModelGameRegisterPost,
 * issues registerGame through the API obtained from the NetworkManager via l4.G, and passes that
 * request together with GamesMapper.GAME_PARSE, kind 0 of apply(), to g.
 */
package com.cyravex.games.repositories;

import com.google.android.gms.internal.measurement.l4;
import com.cyravex.core_network.network.NetworkManager;
import com.cyravex.games.models.api.request.ApiModelGameRegisterPost;
import com.cyravex.onboarding.ui.register.SharedHelpers;

import io.reactivex.rxjava3.internal.operators.single.g;
import io.reactivex.rxjava3.internal.operators.single.i;
import io.reactivex.rxjava3.schedulers.e;

public final class GamesRepository {
    public final NetworkManager apiClient;

    public GamesRepository(NetworkManager apiManager) {
        SharedHelpers.checkNotNullParameter(apiManager, "apiManager");
        this.apiClient = apiManager;
    }

    public final g registerGame(String gameId) {
        ApiModelGameRegisterPost post = new ApiModelGameRegisterPost(gameId);
        i request = l4.G(this.apiClient).registerGame(post).g(e.c);
        return new g(request, GamesMapper.GAME_PARSE, 0);
    }
}
