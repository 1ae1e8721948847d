/*
 * Declares three HTTP endpoints under /api/2.0/games as annotated Retrofit methods. Register and
 * unregister each send a request body model, and listing takes no arguments.
 */
package com.cyravex.games.network.interfaces;

import com.cyravex.games.models.api.request.ApiModelGameRegisterPost;
import com.cyravex.games.models.api.request.ApiModelGameUnregisterPost;
import com.cyravex.games.models.api.response.ApiModelGame;
import com.cyravex.games.models.api.response.ApiModelGamesList;

import retrofit2.http.f;
import retrofit2.http.o;

public interface GamesApi {
    @o("/api/2.0/games/register")
    io.reactivex.rxjava3.core.o<ApiModelGame> registerGame(@retrofit2.http.a ApiModelGameRegisterPost apiModelGameRegisterPost);

    @f("/api/2.0/games")
    io.reactivex.rxjava3.core.o<ApiModelGamesList> listGames();

    /**
     * Unlike the other two calls, unregistering is typed with no response model.
     */
    @o("/api/2.0/games/unregister")
    io.reactivex.rxjava3.core.a unregisterGame(@retrofit2.http.a ApiModelGameUnregisterPost apiModelGameUnregisterPost);
}
