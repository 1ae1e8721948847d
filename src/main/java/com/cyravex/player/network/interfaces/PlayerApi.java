/*
 * Declares Retrofit endpoints for the player's own profile: fetching it, updating it, changing the
 * password and updating emergency information. Fetch and update both return an RxJava Single of
 * the network player model. The other two return a Completable that only signals success or
 * failure.
 */
package com.cyravex.player.network.interfaces;

import com.cyravex.player.models.api.request.ApiModelChangePasswordPost;
import com.cyravex.player.models.api.request.ApiModelEmergencyInformationsUpdateRequest;
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest;
import com.cyravex.player.models.api.response.ApiModelPlayer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PlayerApi {
    @POST("/api/2.0/player/update")
    Single<ApiModelPlayer> updatePlayer(@Body ApiModelPlayerUpdateRequest body);

    @GET("/api/2.0/player")
    Single<ApiModelPlayer> getPlayer();

    @POST("/api/2.0/player/change-password")
    Completable changePassword(@Body ApiModelChangePasswordPost data);

    @POST("/api/2.0/player/emergency-information/update")
    Completable updateEmergencyInformation(@Body ApiModelEmergencyInformationsUpdateRequest body);
}
