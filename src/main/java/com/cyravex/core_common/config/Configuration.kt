package com.cyravex.core_common.config

import android.net.Uri
import android.os.Build

/**
 * Hosts and keys of one backend environment. The positional constructor takes the seven hosts in
 * the order mobile app (apiHost), connect, cdn, messaging, apa, data provider and address API, then
 * the device model and the web app host; the keys have defaults.
 */
data class Configuration @JvmOverloads constructor(
    @JvmField val apiHost: Uri,
    @JvmField val connectHost: Uri,
    @JvmField val cdnHost: Uri,
    @JvmField val messagingHost: Uri,
    @JvmField val apaHost: Uri,
    @JvmField val dataProviderHost: Uri,
    @JvmField val addressApiHost: Uri,
    @JvmField val deviceModel: String,
    @JvmField val webAppHost: Uri,
    @JvmField val apiKey: String = DEFAULT_API_KEY,
    @JvmField val clientId: String = DEFAULT_CLIENT_ID,
    @JvmField val mixpanelApiKey: String = DEFAULT_MIXPANEL_API_KEY,
    @JvmField val companionStreamingApiKey: String = DEFAULT_COMPANION_STREAMING_API_KEY,
    @JvmField val intercomApiKey: String = DEFAULT_INTERCOM_API_KEY,
    @JvmField val intercomAppId: String = DEFAULT_INTERCOM_APP_ID
) {

    /**
     * The web pages (legal, terms) live on the connect host.
     */
    @JvmField
    val baseUrl: Uri = connectHost

    /**
     * A value with its own scheme is kept as is; anything else is a path on the CDN host.
     */
    fun buildUrl(path: String): Uri {
        val uri = Uri.parse(path)
        if (uri.scheme != null) {
            return uri
        }
        return cdnHost.buildUpon().appendEncodedPath(path.removePrefix("/")).build()
    }

    fun buildUpon() = Builder(this)

    /**
     * Makes this the configuration that [Current.get] returns.
     */
    fun activate() {
        Current.activate(this)
    }

    /**
     * Points every host at [host]; the keys and the device model stay.
     */
    internal fun withAllHosts(host: Uri) = copy(
        apiHost = host,
        connectHost = host,
        cdnHost = host,
        messagingHost = host,
        apaHost = host,
        dataProviderHost = host,
        addressApiHost = host,
        webAppHost = host
    )

    class Builder internal constructor(private val configuration: Configuration) {
        fun build(): Configuration = configuration.copy()
    }

    object Current {
        @JvmStatic
        val production = Configuration(
            Uri.parse("https://mobile-app.vendor.example"),
            Uri.parse("https://connect.vendor.example"),
            Uri.parse("https://cdn.vendor.example"),
            Uri.parse("https://messaging.vendor.example"),
            Uri.parse("https://apa.vendor.example"),
            Uri.parse("https://data-provider.vendor.example"),
            Uri.parse("https://api-adresse.data.gouv.fr"),
            Build.MODEL ?: "",
            Uri.parse("https://app.vendor.example")
        )

        @Volatile
        private var active: Configuration? = null

        @Volatile
        private var redirected: Triple<Configuration, String, Configuration>? = null

        internal fun activate(configuration: Configuration) {
            active = configuration
        }

        /**
         * The active configuration, production until another one is activated.
         *
         * Hosts are picked here. When the system property [HOST_PROPERTY] ("cyravex.host", for
         * example "http://127.0.0.1:8089") is set, every host of the active configuration points
         * at that address instead; the start command and the tests set it to reach the stub
         * server. It is read on each call, so a test may set it before the app starts.
         */
        @JvmStatic
        fun get(): Configuration {
            val configuration = active ?: production
            val host = System.getProperty(HOST_PROPERTY)
            if (host.isNullOrEmpty()) {
                return configuration
            }
            redirected?.let { (source, cachedHost, cached) ->
                if (source === configuration && cachedHost == host) {
                    return cached
                }
            }
            return configuration.withAllHosts(Uri.parse(host)).also { redirected = Triple(configuration, host, it) }
        }
    }

    companion object {
        /**
         * System property that points every host at one address (see [Current.get]).
         */
        const val HOST_PROPERTY = "cyravex.host"

        // The production keys are not part of these sources; these stand in for them.
        private const val DEFAULT_API_KEY = "cyravex-mobile-app-key"
        private const val DEFAULT_CLIENT_ID = "cyravex-android"
        private const val DEFAULT_MIXPANEL_API_KEY = "cyravex-mixpanel-token"
        private const val DEFAULT_COMPANION_STREAMING_API_KEY = "cyravex-companion-streaming-key"
        private const val DEFAULT_INTERCOM_API_KEY = "cyravex-intercom-api-key"
        private const val DEFAULT_INTERCOM_APP_ID = "cyravex-intercom-app-id"

        @JvmStatic
        fun get(): Configuration = Current.get()
    }
}
