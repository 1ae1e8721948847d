/*
 * Extension functions on ApiManager that sign in and out, refresh or inspect tokens, and fetch a
 * webview token. Sign-in, sign-out and the webview call subscribe on the IO scheduler and deliver
 * results on the Android main thread. The three refresh functions stay on IO from start to finish.
 * Each refresh function wraps a trivial Single in a different token wrapper bound to
 * rxOAuthManager, then reads rxOAuthManager.accessToken, so its result is whatever token that
 * shared manager holds once the wrapper succeeds.
 */
package com.cyravex.app.network.extensions

import com.cyravex.core_network.models.api.request.ApiModelSignIn
import com.cyravex.core_network.models.api.request.ApiModelWebviewTokenPost
import com.cyravex.core_network.models.api.response.OAuthTokens
import com.cyravex.core_network.network.ApiManager
import com.cyravex.core_network.network.wrapWithForceRefreshTokensSingle
import com.cyravex.core_network.network.wrapWithOAuthHandlingSingle
import com.cyravex.core_network.network.wrapWithShortCheckingRefreshTokensSingle

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import timber.log.Timber

fun ApiManager.signIn(login: String, password: String): Single<OAuthTokens> {
    return unauthenticatedConnectApiDescription.signIn(
        ApiModelSignIn(
            login,
            password
        )
    )
        .map { rxOAuthManager.certChecker(it) }
        .doOnSuccess { tokens: OAuthTokens? ->
            rxOAuthManager.saveCredentials(tokens)
            // Credentials are already saved at this point, so a failure to record the login time
            // is only logged and does not fail the sign-in.
            try {
                persistenceStore.timestampLastLogin = Date().time
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        .map {
            return@map it
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}

fun ApiManager.refreshTokenManuallyIfNeededAsLongLifeTime(): Single<String> {
    // tryOnError is used so that an error arriving after the caller has disposed is dropped
    // instead of reaching the global RxJava error handler.
    return Single.create<String> { emitter ->
        Single.just(Unit)
            .wrapWithOAuthHandlingSingle(rxOAuthManager)
            .map { rxOAuthManager.accessToken }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(emitter::onSuccess, emitter::tryOnError)
    }
}

fun ApiManager.refreshTokenManuallyIfNeededAsShortLifeTime(): Single<String> {
    return Single.create<String> { emitter ->
        Single.just(Unit)
            .wrapWithShortCheckingRefreshTokensSingle(rxOAuthManager)
            .map { rxOAuthManager.accessToken }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(emitter::onSuccess, emitter::tryOnError)
    }
}

/**
 * This differs from the two functions above only in which wrapper is applied before the token is
 * read.
 */
fun ApiManager.refreshTokenManually(): Single<String> {
    return Single.create<String> { emitter ->
        Single.just(Unit)
            .wrapWithForceRefreshTokensSingle(rxOAuthManager)
            .map { rxOAuthManager.accessToken }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(emitter::onSuccess, emitter::tryOnError)
    }
}

fun ApiManager.isUserAuthenticated(): Boolean {
    // Only the access token is checked, so an empty string means signed out.
    return rxOAuthManager.accessToken.isNotEmpty()
}

// Stores only the refresh token; the access token is left empty.
fun ApiManager.storeRefreshToken(refreshToken: String) {
    oAuthStore.storeTokens(OAuthTokens("", refreshToken))
}

/**
 * disconnectPlayer runs on both completion and error, so local teardown happens even when the
 * server call fails.
 */
fun ApiManager.signOut(): Completable = connectApiDescription.signOut()
    .doOnComplete { disconnectPlayer() }
    .doOnError { disconnectPlayer() }
    .observeOn(AndroidSchedulers.mainThread())
    .subscribeOn(Schedulers.io())

fun ApiManager.getWebviewAuthToken(targetUrl: String): Single<String> {
    // Only the webviewToken field of the response is passed on.
    return connectApiDescription.getWebviewToken(ApiModelWebviewTokenPost(targetUrl))
        .map { it.webviewToken }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
}
