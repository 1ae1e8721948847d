package com.cyravex.player.network.interfaces;

import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost;
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost;
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.f;
import retrofit2.http.o;
import retrofit2.http.t;

/**
 * Calls around sign-up and password recovery. Each returns a Completable, so the caller learns
 * only whether the call succeeded or failed.
 */
public interface PlayerAccountApi {
    @o("/api/2.0/player/create")
    Completable createPlayer(@retrofit2.http.a ApiModelPlayerCreatePost data);

    @o("/api/2.0/player/reset-password")
    Completable resetPassword(@retrofit2.http.a ApiModelResetPasswordPost data);

    @o("/api/2.0/player/send-reset-password")
    Completable sendResetPassword(@retrofit2.http.a ApiModelSendResetPasswordPost data);

    /**
     * The address is sent as the "email" query parameter; the outcome is carried only by
     * completion or error.
     */
    @f("/api/2.0/player/check-existing-email")
    Completable checkExistingEmail(@t("email") String email);
}
