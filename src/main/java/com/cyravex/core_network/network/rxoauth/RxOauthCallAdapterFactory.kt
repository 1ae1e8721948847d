/*
 * Wraps each call adapter that CustomRxJavaCallAdapterFactory returns, so the adapted Single,
 * Observable or Completable runs through OAuthManager's matching transformer. Any other result
 * type is returned unchanged.
 */
package com.cyravex.core_network.network.rxoauth

import android.content.Context
import com.cyravex.core_network.network.OAuthManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Call adapter of the authenticated services: the calls get the error mapping of
 * [CustomRxJavaCallAdapterFactory] (503 reported to listenerServiceUnavailable), then the token
 * handling of [OAuthManager] (refresh before the call when needed, and once more on 401).
 */
class RxOauthCallAdapterFactory(
    private val oAuthManager: OAuthManager,
    context: Context,
    listenerServiceUnavailable: (context: Context) -> Unit,
) : CallAdapter.Factory() {

    /**
     * Created once per factory; the lambda forwards the delegate's context argument to
     * listenerServiceUnavailable.
     */
    private val delegate: CustomRxJavaCallAdapterFactory =
        CustomRxJavaCallAdapterFactory.create(context) { listenerServiceUnavailable.invoke(it) }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val wrapped = delegate.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return OAuthCallAdapterWrapper(wrapped, oAuthManager)
    }

    private class OAuthCallAdapterWrapper(
        private val wrapped: CallAdapter<Any, Any>,
        private val oAuthManager: OAuthManager,
    ) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            // Composition is applied to the already adapted stream, so the error mapping sits
            // upstream of the token handling. For example, a Single gets transformSingle, which
            // refreshes first only when the token has been expired for a long period.
            return when (val result = wrapped.adapt(call)) {
                is Single<*> -> (result as Single<Any>).compose(oAuthManager.transformSingle())
                is Observable<*> -> (result as Observable<Any>).compose(oAuthManager.transformObservable())
                is Completable -> result.compose(oAuthManager.transformCompletable())
                else -> result
            }
        }
    }
}
