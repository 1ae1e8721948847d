/*
 * Builds the HTTP clients and API proxies for the network layer and tears signed-in state down on
 * logout. c() assembles an f0 with 30-second durations and header, locale and logging
 * interceptors, and d() starts an l2 carrying the one shared converter factory; every proxy comes
 * from pairing the two. The constructor builds remoteConfigApi against cdnHost, then tokenManager,
 * then httpClient, which adds a token-store header interceptor on top of c(). createSessionApi and
 * createAuthApi both target connectHost but differ in client and adapter factory. logout clears
 * tokens, stored keys, navigation data and work before starting the intent from
 * AgendaDetailsIntents.bootstrapIntent.
 */
package com.cyravex.core_network.network;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.camera.camera2.internal.l2;
import androidx.paging.q0;
import androidx.work.impl.a0;

import com.google.android.gms.internal.auth_api.i;
import com.google.firebase.crashlytics.internal.model.x;
import com.google.gson.n;
import com.google.gson.o;
import com.cyravex.agenda.ui.details.AgendaDetailsIntents;
import com.cyravex.app.injections.ServiceUnavailableNavigator;
import com.cyravex.app.ui.BootstrapActivity;
import com.cyravex.app.utils.navigation.NavigationDataSource;
import com.cyravex.core_common.config.ClientConfig;
import com.cyravex.core_common.storage.IdentityStore;
import com.cyravex.core_common.storage.CyravexPreferences;
import com.cyravex.core_common.storage.TimestampStore;
import com.cyravex.core_common.utils.PackageInfoHelper;
import com.cyravex.core_common.utils.navigation.ScreenRoute;
import com.cyravex.core_network.network.interceptors.DeviceHeaderInterceptor;
import com.cyravex.core_network.network.interceptors.LocaleInterceptor;
import com.cyravex.core_network.network.interceptors.RequestHeaderInterceptor;
import com.cyravex.core_network.network.interfaces.AuthApi;
import com.cyravex.core_network.network.interfaces.RemoteConfigApi;
import com.cyravex.core_network.network.interfaces.SessionApi;
import com.cyravex.core_network.network.rxoauth.OAuthRxAdapterFactory;
import com.cyravex.core_network.network.rxoauth.RxOAuthAdapterFactory;
import kotlin.jvm.internal.Intrinsics;

import io.intercom.android.sdk.Intercom;

import java.util.concurrent.TimeUnit;

import okhttp3.f0;
import okhttp3.g0;

public final class NetworkManager {
    public final Context context;
    public final ClientConfig clientConfig;
    public final CyravexPreferences secureStorage;
    public final IdentityStore preferenceStorage;
    public final TimestampStore userStorage;
    public final ScreenRoute navigator;
    public final kotlin.jvm.functions.c sessionExpiredHandler;
    public final retrofit2.converter.gson.a gsonConverterFactory;
    public final RemoteConfigApi remoteConfigApi;
    public final x tokenManager;
    public final g0 httpClient;
    public final OAuthRxAdapterFactory authInterceptor;
    public final RxOAuthAdapterFactory refreshInterceptor;

    public NetworkManager(Context context, ClientConfig clientConfig, SecureTokenStore secureTokenStore,
            CyravexPreferences cyravexPreferences, IdentityStore preferenceStorage, TimestampStore timestampStore,
            ScreenRoute navigator, ServiceUnavailableNavigator serviceUnavailableNavigator) {
        this.context = context;
        this.clientConfig = clientConfig;
        secureStorage = cyravexPreferences;
        this.preferenceStorage = preferenceStorage;
        userStorage = timestampStore;
        this.navigator = navigator;
        sessionExpiredHandler = serviceUnavailableNavigator;
        o gsonBuilder = new o();
        gsonBuilder.i = true;
        n gson = gsonBuilder.a();
        // Every builder returned by d() gets this same factory, so all proxies here decode with
        // the same gson settings.
        gsonConverterFactory = new retrofit2.converter.gson.a(gson);
        l2 retrofitBuilder = d();
        f0 clientBuilder = c();
        // The remote config client comes straight from c(), so it lacks the token-store header
        // interceptor that httpClient gets below.
        retrofitBuilder.d = new g0(clientBuilder);
        // Remote config uses cdnHost; the session and auth proxies use connectHost instead.
        retrofitBuilder.c(clientConfig.cdnHost.toString());
        ContextConsumer contextConsumer = new ContextConsumer(0);
        // ContextConsumer variant 0 only casts its argument, so the consumer given to this adapter
        // factory has no side effect.
        retrofitBuilder.a(new RxOAuthAdapterFactory(context, contextConsumer));
        Object api = retrofitBuilder.e().b(RemoteConfigApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        remoteConfigApi = (RemoteConfigApi) api;
        // Must run before httpClient and authInterceptor, which both read tokenManager; the two
        // TokenRefreshHandlers receive this while httpClient, authInterceptor and
        // refreshInterceptor are still unset.
        tokenManager = new x(context, clientConfig, secureTokenStore, preferenceStorage,
                new TokenRefreshHandler(this, 0), new TokenRefreshHandler(this, 1), serviceUnavailableNavigator);
        f0 authClientBuilder = c();
        // Reads the token store back out of tokenManager.f; this interceptor goes on the d list
        // while c() fills c_2, so httpClient carries both.
        RequestHeaderInterceptor tokenInterceptor = new RequestHeaderInterceptor((SecureTokenStore) tokenManager.f);
        authClientBuilder.d.add(tokenInterceptor);
        httpClient = new g0(authClientBuilder);
        // authInterceptor is reused by every createSessionApi call, while refreshInterceptor below
        // serves createAuthApi.
        this.authInterceptor = new OAuthRxAdapterFactory(tokenManager, context, serviceUnavailableNavigator);
        com.cyravex.app.network.extensions.ContextConsumer refreshConsumer =
                new com.cyravex.app.network.extensions.ContextConsumer(serviceUnavailableNavigator, 1);
        refreshInterceptor = new RxOAuthAdapterFactory(context, refreshConsumer);
    }

    public final void logout(boolean sessionExpired) {
        Context context = this.context;
        tokenManager.d();
        // Wipes every entry in the secure preferences; apply writes in the background, so the
        // clear may not be on disk when the intent starts.
        secureStorage.preferences.edit().clear().apply();
        // Only these three keys leave preferenceStorage; all its other entries survive logout.
        SharedPreferences.Editor editor = preferenceStorage.preferences.edit();
        editor.remove("google_fit_worker_version");
        editor.remove("user_id");
        editor.remove("push_notification_token");
        editor.apply();
        // Any exception in this block is caught, so navigation, work and Intercom cleanup still
        // run if it fails.
        try {
            Object signInClientKey = i.l_2;
            com.google.android.play.core.appupdate.b.B(context);
            com.google.android.gms.auth.api.identity.g signInOptions = new com.google.android.gms.auth.api.identity.g();
            new i(context, signInOptions).f();
        } catch (Exception e) {
            timber.log.a.a.getClass();
            com.google.firebase.components.d.G();
        }
        // The injected ScreenRoute must be a NavigationDataSource; any other type throws
        // ClassCastException here, after tokens and preferences are already cleared.
        NavigationDataSource navigationDataSource = (NavigationDataSource) this.navigator;
        navigationDataSource.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        navigationDataSource.localData.clear();
        // Cancel all scheduled work
        try {
            a0 workManager = a0.F(context);
            workManager.getClass();
            androidx.work.impl.utils.d cancelAllWork = new androidx.work.impl.utils.d(workManager);
            ((q0) workManager.n).n(cancelAllWork);
        } catch (Throwable e) {
            // Any Throwable from cancelling work is handed off and logout carries on.
            androidx.compose.ui.window.b.F(e);
        }
        navigationDataSource.intercomHelper.getClass();
        // Runs whether or not the earlier sign-in client call or work cancellation failed.
        Intercom.Companion_2.client().logout();
        int flags = BootstrapActivity.defaultFlags;
        // sessionExpired flows into the intent unchanged, while both other booleans are fixed at
        // false.
        Intent intent = AgendaDetailsIntents.bootstrapIntent(context, sessionExpired, false, false, 12);
        // New task that clears the existing back stack
        intent.addFlags(268468224);
        context.startActivity(intent);
    }

    /**
     * Each call builds a new proxy on connectHost that shares httpClient, so its requests get the
     * token-store header, and routes calls through authInterceptor.
     */
    public final SessionApi createSessionApi() {
        l2 retrofitBuilder = d();
        retrofitBuilder.c(clientConfig.connectHost.toString());
        retrofitBuilder.f(httpClient);
        retrofitBuilder.a(this.authInterceptor);
        Object api = retrofitBuilder.e().b(SessionApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (SessionApi) api;
    }

    /**
     * Each call returns a new builder, so interceptors the constructor adds to one do not reach
     * clients built from another.
     */
    public final f0 c() {
        f0 clientBuilder = new f0();
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Three duration fields each get 30 seconds.
        clientBuilder.y = okhttp3.internal.b.b(30L, unit);
        clientBuilder.z = okhttp3.internal.b.b(30L, unit);
        clientBuilder.A = okhttp3.internal.b.b(30L, unit);
        Context context = this.context;
        RequestHeaderInterceptor requestHeaderInterceptor = new RequestHeaderInterceptor(context);
        clientBuilder.c_2.add(requestHeaderInterceptor);
        LocaleInterceptor localeInterceptor = new LocaleInterceptor();
        clientBuilder.c_2.add(localeInterceptor);
        ClientConfig clientConfig = this.clientConfig;
        IdentityStore preferenceStorage = this.preferenceStorage;
        String versionCode = "";
        try {
            PackageInfoHelper packageInfoHelper = PackageInfoHelper.INSTANCE;
            Context appContext = this.context;
            String packageName = appContext.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            PackageInfo info = PackageInfoHelper.getPackageInfo(packageInfoHelper, appContext, packageName);
            // API level 28 and later read getLongVersionCode, earlier levels the int versionCode
            // field; a code of 120 becomes "120" either way.
            versionCode = Build.VERSION.SDK_INT >= 28 ? String.valueOf(info.getLongVersionCode())
                    : String.valueOf(info.versionCode);
        } catch (Exception e) {
            // The version code stays empty when the package info can't be read
        }
        // The version code is read once per c() call and fixed into this interceptor for the life
        // of that client.
        DeviceHeaderInterceptor deviceHeaderInterceptor = new DeviceHeaderInterceptor(clientConfig, preferenceStorage,
                versionCode);
        clientBuilder.c_2.add(deviceHeaderInterceptor);
        okhttp3.logging.b loggingInterceptor = new okhttp3.logging.b();
        loggingInterceptor.c = 4;
        clientBuilder.c_2.add(loggingInterceptor);
        return clientBuilder;
    }

    /**
     * Only the converter factory is set; each caller adds host, client and adapter factory itself
     * before calling e().
     */
    public final l2 d() {
        l2 retrofitBuilder = new l2();
        retrofitBuilder.b(gsonConverterFactory);
        return retrofitBuilder;
    }

    /**
     * Unlike createSessionApi, gets a fresh client from c() without the token-store interceptor
     * and uses refreshInterceptor as adapter factory.
     */
    public final AuthApi createAuthApi() {
        l2 retrofitBuilder = d();
        retrofitBuilder.c(clientConfig.connectHost.toString());
        f0 clientBuilder = c();
        retrofitBuilder.d = new g0(clientBuilder);
        retrofitBuilder.a(refreshInterceptor);
        Object api = retrofitBuilder.e().b(AuthApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "create(...)");
        return (AuthApi) api;
    }
}
