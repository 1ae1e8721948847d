/*
 * Repository over the games API that moves each network call to the IO scheduler and turns API
 * response models into local models. Callers get errors from the network and from model conversion
 * on the same error channel of the returned stream.
 */
package com.cyravex.games.repositories

import com.cyravex.core_network.network.ApiManager
import com.cyravex.games.models.api.request.ApiModelGameRegisterPost
import com.cyravex.games.models.api.request.ApiModelGameUnregisterPost
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GamesList
import com.cyravex.games.models.parser.fromApiModelGame
import com.cyravex.games.models.parser.fromApiModelGamesList
import com.cyravex.games.network.extensions.getGamesList
import com.cyravex.games.network.extensions.registerGame
import com.cyravex.games.network.extensions.unregisterGame
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GamesRepository @Inject constructor(
    private val apiManager: ApiManager,
) {
    /**
     * Conversion runs after the response arrives, so network failures skip the map and reach the
     * subscriber unchanged.
     */
    fun getGamesList(): Single<GamesList> {
        return apiManager.getGamesList()
            .subscribeOn(Schedulers.io())
            .map<GamesList>(GamesList.Companion::fromApiModelGamesList)
    }

    /**
     * Both identifiers default to null and go into the request body as given; nothing here checks
     * that at least one is set.
     */
    fun registerGame(gameCode: String? = null, gameId: String? = null): Single<Game> {
        return apiManager.registerGame(ApiModelGameRegisterPost(gameCode, gameId))
            .subscribeOn(Schedulers.io())
            .flatMap {
                // fromApiModelGame returns a Result, so a conversion failure becomes Single.error
                // instead of being thrown inside flatMap.
                Game.fromApiModelGame(it)
                    .fold(onSuccess = { game -> Single.just(game) }, onFailure = { e -> Single.error(e) })
            }
    }

    /**
     * Only the game id is sent, and nothing is mapped because the call returns no body.
     */
    fun unregisterGame(gameId: String): Completable {
        return apiManager.unregisterGame(ApiModelGameUnregisterPost(gameId))
            .subscribeOn(Schedulers.io())
    }
}
