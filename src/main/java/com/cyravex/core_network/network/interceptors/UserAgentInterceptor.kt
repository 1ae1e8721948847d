/*
 * Sets one fixed User-Agent of the form packageName/versionName on every request, replacing any
 * existing one. The string is built once in init, so a version change is not seen until a new
 * interceptor is created.
 */
package com.cyravex.core_network.network.interceptors

import android.content.Context
import android.content.pm.PackageManager
import com.cyravex.core_common.utils.PackageUtils
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class UserAgentInterceptor(context: Context) : Interceptor {

    private val userAgent: String

    init {
        val packageName = context.packageName
        // Stays "Unknown" when the package lookup throws NameNotFoundException. A null versionName
        // from a successful lookup is formatted as null.
        var version: String? = "Unknown"
        try {
            version = PackageUtils.getPackageInfo(context,packageName).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }

        userAgent = String.format("%s/%s", packageName, version)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }
}
