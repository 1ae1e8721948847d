/*
 * Builds the Retrofit service interfaces for the connect and CDN hosts, and ends the session on
 * logout. Every client starts from okHttpClientBuilder. The authenticated client adds
 * OAuthManager's network interceptor and pairs with RxOauthCallAdapterFactory, while the
 * unauthenticated and CDN clients use CustomRxJavaCallAdapterFactory. OAuthManager refreshes
 * tokens through the unauthenticated interface and calls disconnectPlayer when it drops the
 * session.
 */
package com.cyravex.core_network.network

import android.content.Context
import android.os.Build
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.GsonBuilder
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_common.utils.navigation.FeatureApiDisconnect
import com.cyravex.core_network.models.api.request.ApiModelRefreshToken
import com.cyravex.core_network.network.interceptors.CyravexInterceptor
import com.cyravex.core_network.network.interceptors.LocaleInterceptor
import com.cyravex.core_network.network.interceptors.UserAgentInterceptor
import com.cyravex.core_network.network.interfaces.ApiConnectInterface
import com.cyravex.core_network.network.interfaces.ApiUnauthenticatedConnectInterface
import com.cyravex.core_network.network.interfaces.CdnApiInterface
import com.cyravex.core_network.network.rxoauth.CustomRxJavaCallAdapterFactory
import com.cyravex.core_network.network.rxoauth.RxOauthCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ApiManager(
    val context: Context,
    val oAuthStore: OAuthStore,
    private val statesStore: StatesStore,
    val configStore: ConfigStore,
    val persistenceStore: PersistenceStore,
    private val featureApiDisconnect: FeatureApiDisconnect,
    val listenerServiceUnavailable: (context: Context) -> Unit,
) {

    /**
     * Property initializers run in declaration order, so this must stay above the clients below;
     * otherwise retrofitBuilder would read it as null. NaN and infinity are written to JSON
     * rather than rejected.
     */
    private val gsonConverterFactory = GsonConverterFactory.create(
        GsonBuilder().serializeSpecialFloatingPointValues().create()
    )

    /**
     * Built once, at construction, on its own plain client. Its call adapter gets an empty
     * callback, so failures on the CDN host never reach listenerServiceUnavailable.
     */
    val cdnApiDescription: CdnApiInterface = retrofitBuilder
        .client(okHttpClientBuilder.build())
        .baseUrl(Configuration.get().cdnHost.toString())
        .addCallAdapterFactory(CustomRxJavaCallAdapterFactory.create(context) {})
        .build()
        .create(CdnApiInterface::class.java)

    /**
     * The refresh goes through unauthenticatedConnectApiDescription, so it is sent without the
     * auth interceptor. Every disconnect that OAuthManager requests is forced.
     */
    val rxOAuthManager: OAuthManager = OAuthManager(
        context,
        oAuthStore,
        configStore,
        refreshSession = { unauthenticatedConnectApiDescription.refreshAccessToken(ApiModelRefreshToken(it)) },
        disconnectPlayer = { disconnectPlayer(true) },
        listenerServiceUnavailable = listenerServiceUnavailable
    )

    /**
     * As a network interceptor it runs after the application interceptors from
     * okHttpClientBuilder. It also runs again for each redirect hop.
     */
    val authHttpClientInstance: OkHttpClient = okHttpClientBuilder
        .addNetworkInterceptor(rxOAuthManager.provideAuthInterceptor())
        .build()

    val rxOauthCallAdapterFactory: RxOauthCallAdapterFactory = RxOauthCallAdapterFactory(
        rxOAuthManager,
        context,
        listenerServiceUnavailable
    )

    val unauthenticatedCallAdapterFactory: CustomRxJavaCallAdapterFactory = CustomRxJavaCallAdapterFactory.create(
        context
    ) {
        // Unlike the CDN adapter, failures on the unauthenticated connect client do notify the
        // listener.
        listenerServiceUnavailable.invoke(it)
    }

    /**
     * A getter, not a stored builder: every read makes a fresh builder, so the auth interceptor
     * added for authHttpClientInstance stays out of other clients. Application interceptors run in
     * the order they are added, so logging runs last among them.
     */
    val okHttpClientBuilder: OkHttpClient.Builder
        get() {
            val builder = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            builder.addInterceptor(UserAgentInterceptor(context))
            builder.addInterceptor(LocaleInterceptor())
            builder.addInterceptor(
                CyravexInterceptor(
                    configStore,
                    buildNumber = getBuildNumber()
                )
            )
            // Bodies carry OAuth tokens, so only request lines and status codes are logged
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))

            return builder
        }

    /**
     * Uses longVersionCode on API 28 and later and versionCode before that, so a versionCode of 42
     * gives "42". Any exception yields the empty string, which is still passed to
     * CyravexInterceptor.
     */
    private fun getBuildNumber(): String {
        var result = ""
        try {
            val packageName = context.packageName
            val packageInfo = PackageUtils.getPackageInfo(context, packageName)
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
                    packageInfo.longVersionCode.toString()
                }
                else -> {
                    packageInfo.versionCode.toString()
                }
            }
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * Each read returns a new builder that shares only the Gson converter, so one caller's base
     * URL, client and adapters never carry into another.
     */
    val retrofitBuilder: Retrofit.Builder
        get() {
            val builder = Retrofit.Builder()
                .addConverterFactory(gsonConverterFactory)

            return builder
        }

    /**
     * Every access builds a new Retrofit instance and service proxy over the shared
     * authHttpClientInstance.
     */
    val connectApiDescription: ApiConnectInterface
        get() = retrofitBuilder
            .baseUrl(Configuration.get().connectHost.toString())
            .client(authHttpClientInstance)
            .addCallAdapterFactory(rxOauthCallAdapterFactory)
            .build()
            .create(ApiConnectInterface::class.java)

    val unauthenticatedConnectApiDescription: ApiUnauthenticatedConnectInterface
        get() {
            return retrofitBuilder
                .baseUrl(Configuration.get().connectHost.toString())
                .client(okHttpClientBuilder.build())
                .addCallAdapterFactory(unauthenticatedCallAdapterFactory)
                .build()
                .create(ApiUnauthenticatedConnectInterface::class.java)
        }

    /**
     * Tokens, state and config are cleared before Google sign-out and the feature callback run.
     * forced is only passed through to FeatureApiDisconnect.
     */
    fun disconnectPlayer(forced: Boolean = false) {
        rxOAuthManager.clearCredentials()
        statesStore.clear()
        configStore.clear()
        // Google sign-out failures are only logged
        try {
            // The returned task is not awaited, so the callback below can run before sign-out
            // finishes.
            Identity.getSignInClient(context).signOut()
        } catch (e: Exception) {
            Timber.w(e)
        }
        featureApiDisconnect.onDisconnected(context, forced)
    }

}
