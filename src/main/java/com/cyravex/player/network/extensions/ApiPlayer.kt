/*
 * Exposes player account calls on ApiManager through two Retrofit services, both on the connect
 * host. One uses the authenticated client with the OAuth call adapter, and the other uses a plain
 * client with the unauthenticated adapter. Each service property builds and creates its service
 * again on every read. getPlayer also checks that the returned player matches the stored user.
 * Only getPlayer and updatePlayer pin their work to the IO scheduler.
 */
package com.cyravex.player.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.errors.InvalidUserException
import com.cyravex.player.models.api.request.ApiModelChangePasswordPost
import com.cyravex.player.models.api.request.ApiModelEmergencyInformationsUpdateRequest
import com.cyravex.player.models.api.request.ApiModelPlayerCreatePost
import com.cyravex.player.models.api.request.ApiModelPlayerUpdateRequest
import com.cyravex.player.models.api.request.ApiModelResetPasswordPost
import com.cyravex.player.models.api.request.ApiModelSendResetPasswordPost
import com.cyravex.player.models.api.response.ApiModelPlayer
import com.cyravex.player.network.interfaces.ApiPlayerConnectInterface
import com.cyravex.player.network.interfaces.ApiPlayerUnauthenticatedConnectInterface

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Reads Configuration.Current on each access, so a changed connect host applies to the next call
 * made through this property.
 */
val ApiManager.playerConnectApiDescription: ApiPlayerConnectInterface
    get() = retrofitBuilder
        .baseUrl(Configuration.Current.get().connectHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ApiPlayerConnectInterface::class.java)

/**
 * Builds a new client from okHttpClientBuilder on every access, without the authenticated client
 * instance.
 */
val ApiManager.playerUnauthenticatedConnectApiDescription: ApiPlayerUnauthenticatedConnectInterface
    get() = retrofitBuilder
        .baseUrl(Configuration.Current.get().connectHost.toString())
        .client(okHttpClientBuilder.build())
        .addCallAdapterFactory(unauthenticatedCallAdapterFactory)
        .build()
        .create(ApiPlayerUnauthenticatedConnectInterface::class.java)

/**
 * The stored user id comes from configStore. When it is null or empty, the fetched player passes
 * unchecked; otherwise a different uid fails the Single.
 */
fun ApiManager.getPlayer(): Single<ApiModelPlayer> = playerConnectApiDescription.getPlayer()
        .flatMap { player ->
            if (!configStore.getUserId().isNullOrEmpty() && player.uid != configStore.getUserId()) {
                // disconnectPlayer runs with forced = true before the error is emitted, on every
                // subscription that sees a mismatch.
                disconnectPlayer(forced = true)
                Single.error(InvalidUserException("UserId retrieved on GetPlayer is different from the one retrieved with tokens"))
            } else {
                Single.just(player)
            }
        }.observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

fun ApiManager.updatePlayer(player: ApiModelPlayerUpdateRequest) = playerConnectApiDescription
    .updatePlayer(player)
    .observeOn(Schedulers.io())
    .subscribeOn(Schedulers.io())

/**
 * Applies no observeOn or subscribeOn, so threading is left to the call adapter and the
 * subscriber; the calls below do the same.
 */
fun ApiManager.checkExistingEmail(email: String) = playerUnauthenticatedConnectApiDescription
    .checkExistingEmail(email)

fun ApiManager.createPlayer(apiModelPlayerCreatePost: ApiModelPlayerCreatePost) = playerUnauthenticatedConnectApiDescription
    .createPlayer(apiModelPlayerCreatePost)

fun ApiManager.sendResetPassword(apiModelSendResetPasswordPost :ApiModelSendResetPasswordPost) = playerUnauthenticatedConnectApiDescription
    .sendResetPassword(apiModelSendResetPasswordPost)

fun ApiManager.resetPassword(apiModelResetPasswordPost :ApiModelResetPasswordPost) = playerUnauthenticatedConnectApiDescription
    .resetPassword(apiModelResetPasswordPost)

/**
 * Uses the authenticated service, unlike the reset-password calls above.
 */
fun ApiManager.changePassword(apiModelChangePasswordPost :ApiModelChangePasswordPost) = playerConnectApiDescription
    .changePassword(apiModelChangePasswordPost)

fun ApiManager.updateEmergencyInformation(apiModelEmergencyInformationsUpdateRequest: ApiModelEmergencyInformationsUpdateRequest) = playerConnectApiDescription
    .updateEmergencyInformation(apiModelEmergencyInformationsUpdateRequest)
