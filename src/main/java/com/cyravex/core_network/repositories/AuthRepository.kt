package com.cyravex.core_network.repositories

import android.net.Uri
import com.cyravex.activity.worker.ResultMapper
import com.cyravex.app.ui.home.HomeActionRunnable
import com.cyravex.core_network.models.api.request.ApiModelSignIn
import com.cyravex.core_network.models.api.request.ApiModelWebviewTokenPost
import com.cyravex.core_network.network.NetworkManager
import com.cyravex.core_network.network.SecureTokenStore
import com.cyravex.core_network.network.extensions.AuthResultHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.single.g
import io.reactivex.rxjava3.internal.operators.single.i
import io.reactivex.rxjava3.schedulers.e
import kotlin.jvm.internal.k
import timber.log.Timber

/**
 * Handles sign-in, sign-out and webview token requests.
 */
class AuthRepository(private val apiManager: NetworkManager) {

    /**
     * Signs in with the given credentials, using the secondary API.
     */
    fun signIn(email: String?, password: String?): i {
        // AuthResultHandler kind 0 is applied in two stages, g and then e. The SIGN_IN_RESULT
        // mapping runs only on their output.
        val signInRequest = g(
            apiManager.createSecondaryApi().postSignIn(ApiModelSignIn(email, password)),
            AuthResultHandler(apiManager, 0),
            1
        )
        val handledRequest = io.reactivex.rxjava3.internal.operators.single.e(
            signInRequest,
            AuthResultHandler(apiManager, 0),
            1
        )
        return g(handledRequest, ResultMapper.SIGN_IN_RESULT, 1)
            .d(AndroidSchedulers.mainThread())
            .g(e.c)
    }

    /**
     * Requests a webview token for [targetUrl].
     */
    fun fetchWebviewToken(targetUrl: String): i =
        g(
            apiManager.createAppApi().postWebviewToken(ApiModelWebviewTokenPost(targetUrl)),
            ResultMapper.WEBVIEW_TOKEN_RESULT,
            1
        )
            .d(AndroidSchedulers.mainThread())
            .g(e.c)

    /**
     * Ends the session on the server; completion and failure are handed to the network manager's handlers.
     */
    fun clearSession(): io.reactivex.rxjava3.internal.operators.completable.e =
        apiManager.createAppApi().endSession()
            .a(k.m_2, k.m_2, HomeActionRunnable(3, apiManager), k.l_2, k.l_2, k.l_2)
            .a(k.m_2, AuthResultHandler(apiManager, 1), k.l_2, k.l_2, k.l_2, k.l_2)
            .c(AndroidSchedulers.mainThread())
            .g(e.c)

    /** Returns true when an access token is currently stored. */
    fun hasAccessToken(): Boolean =
        (apiManager.tokenManager.store as SecureTokenStore).readAccessToken().length > 0

    /**
     * Kept in the companion so callers can build the URI without an AuthRepository instance.
     */
    companion object {
        /**
         * Appends [token] as the webview-token query parameter of [targetUrl].
         * Returns `null` if the URL can't be built.
         */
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
