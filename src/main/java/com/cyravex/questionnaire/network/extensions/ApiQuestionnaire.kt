/*
 * Builds a Retrofit client for the questionnaire endpoints from ApiManager's shared builder,
 * authenticated HTTP client and Rx OAuth call adapter, and exposes fetch and post calls as
 * ApiManager extensions that delegate to it.
 */
package com.cyravex.questionnaire.network.extensions

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import com.cyravex.questionnaire.models.api.request.ApiModelResponsePost
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails
import com.cyravex.questionnaire.network.interfaces.ApiQuestionnaireConnectInterface

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The getter has no backing field, so every call builds a new Retrofit instance and proxy, reading
 * the connect host from the current configuration each time.
 */
val ApiManager.questionnaireConnectApiDescription: ApiQuestionnaireConnectInterface
    get() = retrofitBuilder
        .baseUrl(Configuration.Current.get().connectHost.toString())
        .client(authHttpClientInstance)
        .addCallAdapterFactory(rxOauthCallAdapterFactory)
        .build().create(ApiQuestionnaireConnectInterface::class.java)


fun ApiManager.getQuestionnaire(questionnaireId: String): Single<ApiModelQuestionnaireDetails> = questionnaireConnectApiDescription.getQuestionnaire(questionnaireId)

fun ApiManager.postQuestionnaireResponse(apiModelResponsePost: ApiModelResponsePost): Completable = questionnaireConnectApiDescription.postQuestionnaireResponse(apiModelResponsePost)
