package com.cyravex.player.network.interfaces;

import com.cyravex.player.models.api.request.ApiModelChangePasswordPost;
import com.cyravex.player.models.api.request.ApiModelEmergencyInformationsUpdateRequest;
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest;
import com.cyravex.player.models.api.response.ApiModelPlayer;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.f;
import retrofit2.http.o;

/**
 * Every path sits under /api/2.0/player, so changing the version prefix here moves all calls. The
 * Completable calls report only success or error, with no player body.
 */
public interface PlayerApi {
    @o("/api/2.0/player/update")
    io.reactivex.rxjava3.core.o<ApiModelPlayer> updatePlayer(@retrofit2.http.a ApiModelPlayerUpdateRequest body);

    @f("/api/2.0/player")
    io.reactivex.rxjava3.core.o<ApiModelPlayer> getPlayer();

    @o("/api/2.0/player/change-password")
    Completable changePassword(@retrofit2.http.a ApiModelChangePasswordPost data);

    @o("/api/2.0/player/emergency-information/update")
    Completable updateEmergencyInformation(@retrofit2.http.a ApiModelEmergencyInformationsUpdateRequest body);
}
