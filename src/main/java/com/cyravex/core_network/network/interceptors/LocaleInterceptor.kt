/*
 * Sends the device's default locale, read per request, as a single locale header of the form
 * language-country, for example en-US. When no country is set, the value becomes en- with a
 * trailing dash.
 */
package com.cyravex.core_network.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class LocaleInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        val lang = Locale.getDefault().language
        val country = Locale.getDefault().country
        requestBuilder.removeHeader("locale").addHeader("locale", "$lang-$country")
        return chain.proceed(requestBuilder.build())
    }
}
