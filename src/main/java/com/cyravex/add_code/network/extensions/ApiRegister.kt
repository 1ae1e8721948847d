/*
 * Posts a registration code to the API and turns the reply into a RegistrationType. registerCode
 * obtains a RegisterApi from getRegisterApiDescription, wraps the code in ApiModelRegisterPost and
 * passes the answer to RegisterParser.
 */
package com.cyravex.add_code.network.extensions

import com.cyravex.add_code.models.api.request.ApiModelRegisterPost
import com.cyravex.add_code.models.local.RegistrationType
import com.cyravex.add_code.models.parser.RegisterParser
import com.cyravex.add_code.network.interfaces.RegisterApi
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Builds a new Retrofit instance on every call, from the api host the current Configuration holds
 * at that moment. A changed host therefore applies to the next request, which is sent through the
 * authenticated client.
 */
fun ApiManager.getRegisterApiDescription(): RegisterApi {
    return retrofitBuilder
        .baseUrl(Configuration.Current.get().apiHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(RegisterApi::class.java)
}

/**
 * The request runs on the io scheduler; an answer that fails to parse becomes the Single's error.
 */
fun ApiManager.registerCode(code: String): Single<RegistrationType> {
    return getRegisterApiDescription()
        .register(ApiModelRegisterPost(code))
        .subscribeOn(Schedulers.io())
        .map { RegisterParser.fromApiModel(it).getOrThrow() }
}
