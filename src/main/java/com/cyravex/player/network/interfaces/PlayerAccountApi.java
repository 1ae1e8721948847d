/*
 * Declares Retrofit endpoints for account actions: creating a player, sending a password-reset
 * request, resetting the password and checking whether an email already exists. Each returns an
 * RxJava Completable, so callers see only success or failure.
 */
package com.cyravex.player.network.interfaces;

import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost;
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost;
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PlayerAccountApi {
    @POST("/api/2.0/player/create")
    Completable createPlayer(@Body ApiModelPlayerCreatePost data);

    @POST("/api/2.0/player/reset-password")
    Completable resetPassword(@Body ApiModelResetPasswordPost data);

    @POST("/api/2.0/player/send-reset-password")
    Completable sendResetPassword(@Body ApiModelSendResetPasswordPost data);

    /**
     * The email goes as a query parameter on a GET rather than in a request body.
     */
    @GET("/api/2.0/player/check-existing-email")
    Completable checkExistingEmail(@Query("email") String email);
}
