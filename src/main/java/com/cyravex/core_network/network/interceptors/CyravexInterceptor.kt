/*
 * Stamps every outgoing request with identifying headers: the local time, the app key from the
 * current Configuration, the stored device UUID, the Android release as android/<release> and the
 * device model. All values are read at request time, so a changed configuration or device UUID
 * shows up on the next request. Each header is removed before it is added, so it is sent once and
 * replaces any value the caller set.
 */
package com.cyravex.core_network.network.interceptors

import android.os.Build
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.utils.iso8601Formatted
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Date

class CyravexInterceptor(
    val configStore: ConfigStore,
    val buildNumber: String,
): Interceptor {

    companion object {
        const val AppKey = "Kip-Mobile-App-Key"
        const val Timestamp = "Kip-Local-Timestamp"
        const val STAGING_FLAVOR = "staging"

        const val DeviceIdentifier = "Kip-Device-Identifier"
        const val OSVersion = "kip-os-version"
        const val DeviceModel = "kip-device-model"
        const val BuildNumber = "kip-build-number"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // add Kip-Local-Timestamp header
        val timestamp = Date().iso8601Formatted()
        // The time is taken when this interceptor runs, not when the request was created.
        requestBuilder.removeHeader(Timestamp).addHeader(Timestamp, timestamp)

        // add Kip-Mobile-App-Key header
        requestBuilder.removeHeader(AppKey).addHeader(AppKey, Configuration.Current.get().apiKey)

        // add Kip-Device-Identifier header
        requestBuilder.removeHeader(DeviceIdentifier)
            .addHeader(DeviceIdentifier, configStore.getDeviceUUID())

        // add kip-os-version header
        requestBuilder.removeHeader(OSVersion).addHeader(OSVersion, "android/${Build.VERSION.RELEASE}")

        // add kip-device-model header
        requestBuilder.removeHeader(DeviceModel).addHeader(DeviceModel, Build.MODEL)

        // Only the header-adjusted copy goes down the chain, and originalRequest is left
        // unchanged.
        return chain.proceed(requestBuilder.build())
    }
}
