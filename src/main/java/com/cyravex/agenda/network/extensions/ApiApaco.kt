/*
 * Adds ApiManager extensions that build Retrofit services for two hosts taken from the current
 * Configuration, then forward each agenda, session, dashboard, program and upload call to the
 * matching endpoint. Each wrapper asks for a fresh service on every call, so a changed host takes
 * effect on the next request. Program registration goes to the connect host and all other calls go
 * to the apa host.
 */
package com.cyravex.agenda.network.extensions

import com.cyravex.agenda.models.api.request.ApiModelProgramRegisterPost
import com.cyravex.agenda.models.api.request.ApiModelSessionRegister
import com.cyravex.agenda.models.api.request.ApiModelSessionUnregister
import com.cyravex.agenda.models.api.response.ApiModelAgenda
import com.cyravex.agenda.models.api.response.ApiModelDashboard
import com.cyravex.agenda.models.api.response.ApiModelSessionDetails
import com.cyravex.agenda.network.interfaces.ApiApaInterface
import com.cyravex.agenda.network.interfaces.ApiApacoConnectInterface
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

/**
 * Both builders use the authenticated HTTP client and the same call adapter factory. They differ
 * only in base URL and service interface.
 */
fun ApiManager.getApacoConnectApiDescription(): ApiApacoConnectInterface {
    val url = Configuration.Current.get().connectHost

    // Endpoint paths start with a slash, so Retrofit resolves them against the host root and drops
    // any path segment in this base URL.
    return retrofitBuilder.baseUrl(url.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ApiApacoConnectInterface::class.java)
}

fun ApiManager.getApaApiDescription(): ApiApaInterface {
    val url = Configuration.Current.get().apaHost

    return retrofitBuilder.baseUrl(url.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build()
        .create(ApiApaInterface::class.java)
}

fun ApiManager.getAgenda(): Single<ApiModelAgenda> {
    return getApaApiDescription().getAgenda()
}

fun ApiManager.getSessionDetail(id :String): Single<ApiModelSessionDetails> {
    return getApaApiDescription().getSessionDetails(id)
}

fun ApiManager.registerSession(apiModelSessionRegister: ApiModelSessionRegister): Completable {
    return getApaApiDescription().registerSession(apiModelSessionRegister)
}

fun ApiManager.unregisterSession(apiModelSessionUnregister: ApiModelSessionUnregister): Completable {
    return getApaApiDescription().unregisterSession(apiModelSessionUnregister)
}

fun ApiManager.registerProgram(apiModelProgramRegisterPost: ApiModelProgramRegisterPost): Completable {
    return getApacoConnectApiDescription().registerProgram(apiModelProgramRegisterPost)
}

fun ApiManager.getDashboard(): Single<ApiModelDashboard> {
    return getApaApiDescription().getDashboard()
}

/**
 * The part must already carry its form field name and file name, which ApacoRepository sets when
 * it builds it.
 */
fun ApiManager.uploadProgramPrescriptionFile(
    programId: String,
    file: MultipartBody.Part
): Completable {
    return getApaApiDescription().uploadProgramPrescriptionFile(programId, file)
}
