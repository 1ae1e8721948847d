package com.cyravex.core_network.network

import android.content.Context
import com.auth0.android.jwt.JWT
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_network.models.api.response.OAuthTokens
import com.cyravex.core_network.network.errors.OauthErrorChecker
import com.cyravex.core_network.network.interceptors.OAuthInterceptor
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.PrematureJwtException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableTransformer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleTransformer
import okhttp3.Interceptor
import java.util.Date

/**
 * Keeps the OAuth tokens of the signed-in player and wraps authenticated calls: the access token
 * is refreshed before a call when it is about to expire, and once more when the server answers
 * 401. A refresh that fails with 400/401, no refresh token at all, or a 403 disconnects the
 * player.
 */
class OAuthManager(
    val context: Context,
    private val oAuthStore: OAuthStore,
    private val configStore: ConfigStore,
    private val refreshSession: (refreshToken: String) -> Single<OAuthTokens>,
    private val disconnectPlayer: () -> Unit,
    private val listenerServiceUnavailable: (context: Context) -> Unit,
) {

    private val errorChecker = OauthErrorChecker()

    val accessToken: String
        get() = oAuthStore.getAccessToken()

    fun provideAuthInterceptor(): Interceptor = OAuthInterceptor(oAuthStore)

    fun saveCredentials(tokens: OAuthTokens?) {
        tokens?.let { oAuthStore.storeTokens(it) }
    }

    fun clearCredentials() {
        oAuthStore.clearTokens()
    }

    /**
     * Checks the access token's time claims against the device clock (with [CLOCK_LEEWAY]
     * seconds of leeway) and keeps its subject as the user id, which the player fetched later must
     * match. A clock too far off throws ExpiredJwtException or PrematureJwtException.
     */
    fun certChecker(tokens: OAuthTokens): OAuthTokens {
        val jwt = JWT(tokens.accessToken)
        val now = Date().time
        jwt.expiresAt?.let {
            if (it.time < now - CLOCK_LEEWAY * 1000) {
                throw ExpiredJwtException(null, null, "Access token expired at $it")
            }
        }
        val notBefore = jwt.notBefore ?: jwt.issuedAt
        notBefore?.let {
            if (it.time > now + CLOCK_LEEWAY * 1000) {
                throw PrematureJwtException(null, null, "Access token not valid before $it")
            }
        }
        jwt.subject?.let { configStore.setUserId(it) }
        return tokens
    }

    /**
     * Asks new tokens with the stored refresh token and stores them.
     */
    private fun refreshTokens(): Single<OAuthTokens> = Single.defer {
        val refreshToken = oAuthStore.getRefreshToken()
        if (refreshToken.isEmpty()) {
            val error = Throwable("No Refresh Token stored")
            clearCredentials()
            disconnectPlayer()
            Single.error(error)
        } else {
            refreshSession(refreshToken)
                .map { certChecker(it) }
                .doOnSuccess { saveCredentials(it) }
                .doOnError { handleRefreshError(it) }
        }
    }

    private fun handleRefreshError(t: Throwable) {
        when {
            errorChecker.invalidRefreshToken(t) -> disconnectPlayer()
            errorChecker.serviceUnavailableRequest(t) -> listenerServiceUnavailable(context)
        }
    }

    /**
     * 401 asks for a refresh and one more try; 403 disconnects the player and, like any other
     * error, fails the call.
     */
    private fun retryAfterRefresh(t: Throwable): Boolean {
        if (errorChecker.invalidAccessToken(t)) {
            return true
        }
        if (errorChecker.forbiddenRequest(t)) {
            disconnectPlayer()
        }
        return false
    }

    /**
     * The refresh before the call only happens when [refreshFirst] says so; a 401 of the call
     * itself (not of the refresh) gets one refresh and one more try.
     */
    private fun <T : Any> wrapSingle(source: Single<T>, refreshFirst: () -> Boolean): Single<T> {
        val call = source.onErrorResumeNext { t ->
            if (retryAfterRefresh(t)) refreshTokens().flatMap { source } else Single.error(t)
        }
        return Single.defer { if (refreshFirst()) refreshTokens().flatMap { call } else call }
    }

    fun <T : Any> transformSingle(): SingleTransformer<T, T> =
        SingleTransformer { upstream -> wrapSingle(upstream) { oAuthStore.isTokenExpiredForLongPeriod() } }

    fun <T : Any> transformSingleToCheckRefreshTokens(): SingleTransformer<T, T> =
        SingleTransformer { upstream -> wrapSingle(upstream) { oAuthStore.isTokenExpiredForShortPeriod() } }

    fun <T : Any> transformSingleToForceRefreshTokens(): SingleTransformer<T, T> =
        SingleTransformer { upstream -> wrapSingle(upstream) { true } }

    fun <T : Any> transformObservable(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        val call = upstream.onErrorResumeNext { t ->
            if (retryAfterRefresh(t)) refreshTokens().flatMapObservable { upstream } else Observable.error(t)
        }
        Observable.defer {
            if (oAuthStore.isTokenExpiredForLongPeriod()) refreshTokens().flatMapObservable { call } else call
        }
    }

    fun transformCompletable(): CompletableTransformer = CompletableTransformer { upstream ->
        val call = upstream.onErrorResumeNext { t ->
            if (retryAfterRefresh(t)) refreshTokens().flatMapCompletable { upstream } else Completable.error(t)
        }
        Completable.defer {
            if (oAuthStore.isTokenExpiredForLongPeriod()) refreshTokens().flatMapCompletable { call } else call
        }
    }

    companion object {
        private const val CLOCK_LEEWAY = 60L
    }
}
