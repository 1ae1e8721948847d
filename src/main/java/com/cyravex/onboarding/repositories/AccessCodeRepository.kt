/*
 * Checks an access code with the server and turns the raw response into local AccessCodeDetails.
 * Parse failures come out as errors on the same Single.
 */
package com.cyravex.onboarding.repositories

import com.cyravex.core_network.network.ApiManager
import com.cyravex.onboarding.models.local.AccessCodeDetails
import com.cyravex.onboarding.models.parser.AccessCodeParser
import com.cyravex.onboarding.network.extensions.checkCode
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AccessCodeRepository @Inject constructor(
    private val apiManager: ApiManager
) {

    /**
     * The parsing in flatMap runs on the IO scheduler. The parser's result is folded so success
     * emits the details and failure becomes Single.error. Subscribers therefore see network and
     * parsing failures on one error channel.
     */
    fun checkCode(code: String): Single<AccessCodeDetails> =
        apiManager.checkCode(code)
            .observeOn(Schedulers.io())
            .flatMap {
                AccessCodeParser.fromApiModel(code, it)
                    .fold(
                        onSuccess = { Single.just(it) },
                        onFailure = { Single.error(it) }
                    )
            }
}
