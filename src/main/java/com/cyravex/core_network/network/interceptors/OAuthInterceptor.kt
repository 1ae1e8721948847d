/*
 * Attaches the stored access token as an Authorization Bearer header when one is present, reading
 * it from the store on each request. With a null or empty token, the request goes out without that
 * header. Any Authorization header already on the request is kept.
 */
package com.cyravex.core_network.network.interceptors

import android.text.TextUtils
import com.cyravex.core_network.network.OAuthStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class OAuthInterceptor(private val oAuthStore: OAuthStore) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        if (!TextUtils.isEmpty(oAuthStore.getAccessToken())) {
            requestBuilder.addHeader("Authorization", "Bearer " + oAuthStore.getAccessToken())
        }

        return chain.proceed(requestBuilder.build())
    }
}
