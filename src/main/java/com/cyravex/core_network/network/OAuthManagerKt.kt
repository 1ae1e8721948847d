/*
 * Extension functions that pass an Rx Observable, Single or Completable through one of
 * OAuthManager's transformers using compose, so the handling can be chained at call sites. They
 * only wrap the stream and subscribe to nothing themselves.
 */
@file:JvmName("OAuthManagerKt")

package com.cyravex.core_network.network

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

fun <T : Any> Observable<T>.wrapWithOAuthHandlingObservable(
    manager: OAuthManager
): Observable<T> {
    return this.compose(manager.transformObservable())
}

fun <T : Any> Single<T>.wrapWithOAuthHandlingSingle(manager: OAuthManager): Single<T> {
    return this.compose(manager.transformSingle())
}

fun Completable.wrapWithOAuthHandlingCompletable(manager: OAuthManager): Completable {
    return this.compose(manager.transformCompletable())
}

/**
 * The short-check and force variants differ only in which OAuthManager transformer they apply.
 */
fun <T : Any> Single<T>.wrapWithShortCheckingRefreshTokensSingle(manager: OAuthManager): Single<T> {
    return this.compose(manager.transformSingleToCheckRefreshTokens())
}

fun <T : Any> Single<T>.wrapWithForceRefreshTokensSingle(manager: OAuthManager): Single<T> {
    return this.compose(manager.transformSingleToForceRefreshTokens())
}
