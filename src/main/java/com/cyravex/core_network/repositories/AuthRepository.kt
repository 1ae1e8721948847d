package com.cyravex.core_network.repositories

import android.net.Uri
import com.cyravex.core_network.models.api.request.ApiModelSignIn
import com.cyravex.core_network.models.api.request.ApiModelWebviewTokenPost
import com.cyravex.core_network.models.api.response.OAuthTokens
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

/**
 * Handles sign-in, sign-out and webview token requests.
 */
class AuthRepository(private val apiManager: ApiManager) {

    /**
     * Signs in with the given credentials on the unauthenticated API. The tokens are checked,
     * stored, and the login time is kept; a failure to keep the time is only logged.
     */
    fun signIn(email: String, password: String): Single<OAuthTokens> =
        apiManager.unauthenticatedConnectApiDescription.signIn(ApiModelSignIn(email, password))
            .map { apiManager.rxOAuthManager.certChecker(it) }
            .doOnSuccess {
                apiManager.rxOAuthManager.saveCredentials(it)
                try {
                    apiManager.persistenceStore.setTimestampLastLogin(Date().time)
                } catch (e: Exception) {
                    Timber.w(e)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Requests a webview token for [targetUrl].
     */
    fun fetchWebviewToken(targetUrl: String): Single<String> =
        apiManager.connectApiDescription.getWebviewToken(ApiModelWebviewTokenPost(targetUrl))
            .map { it.webviewToken }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Ends the session on the server; the player is disconnected whether that call completes or
     * fails.
     */
    fun signOut(): Completable =
        apiManager.connectApiDescription.signOut()
            .doOnComplete { apiManager.disconnectPlayer() }
            .doOnError { apiManager.disconnectPlayer() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    fun logOut(): Completable = signOut()

    /** Returns true when an access token is currently stored. */
    fun hasAccessToken(): Boolean =
        apiManager.rxOAuthManager.accessToken.isNotEmpty()

    /** Only a non-empty access token counts; a stored refresh token alone is not checked. */
    fun isUserAuthenticated(): Boolean = hasAccessToken()

    /**
     * Kept in the companion so callers can build the URI without an AuthRepository instance.
     */
    companion object {
        /**
         * Appends [token] as the webview-token query parameter of [targetUrl].
         * Returns `null` if the URL can't be built.
         */
        @JvmStatic
        fun buildWebviewUri(targetUrl: String, token: String): Uri? =
            try {
                // appendQueryParameter encodes the token and keeps any existing query, so "a?b=1"
                // becomes "a?b=1&webview-token=<token>". Any exception is logged and turned into
                // null, so callers must handle null.
                Uri.parse(targetUrl)
                    .buildUpon()
                    .appendQueryParameter("webview-token", token)
                    .build()
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
    }
}
