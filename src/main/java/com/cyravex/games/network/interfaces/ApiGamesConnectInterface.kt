/*
 * Retrofit declaration of the three games endpoints, one GET and two POSTs, all built from the
 * shared GAMES_API path. The request models are sent as JSON-style bodies through @Body, and
 * results come back as Single or Completable.
 */
package com.cyravex.games.network.interfaces

import com.cyravex.games.models.api.request.ApiModelGameRegisterPost
import com.cyravex.games.models.api.request.ApiModelGameUnregisterPost
import com.cyravex.games.models.api.response.ApiModelGame
import com.cyravex.games.models.api.response.ApiModelGamesList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiGamesConnectInterface {

    @GET(GAMES_API)
    fun getGamesList(): Single<ApiModelGamesList>

    /**
     * Register and unregister share one path prefix and differ only by suffix.
     */
    @POST("$GAMES_API/register")
    fun registerGame(@Body apiModelGameRegisterPost: ApiModelGameRegisterPost): Single<ApiModelGame>

    @POST("$GAMES_API/unregister")
    fun unregisterGame(@Body apiModelGameUnregisterPost: ApiModelGameUnregisterPost): Completable

    companion object {
        /**
         * The leading slash makes Retrofit resolve these paths from the host root, dropping any
         * path segment in the base URL.
         */
        const val GAMES_API = "/api/2.0/games"
    }
}
