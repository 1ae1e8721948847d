/*
 * Declares the questionnaire endpoints: a GET that fetches details with the id sent as the
 * questionnaire-id query parameter, and a POST that sends a response body, both on one shared
 * path.
 */
package com.cyravex.questionnaire.network.interfaces

import com.cyravex.questionnaire.models.api.request.ApiModelResponsePost
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiQuestionnaireConnectInterface {
    companion object {
        /**
         * The leading slash makes Retrofit resolve this path from the host root, replacing any
         * path in the base URL.
         */
        const val QUESTIONNAIRES_API = "/api/2.0/survey/questionnaires"
    }

    @GET(QUESTIONNAIRES_API)
    fun getQuestionnaire(@Query("questionnaire-id") questionnaireId: String): Single<ApiModelQuestionnaireDetails>

    @POST(QUESTIONNAIRES_API)
    fun postQuestionnaireResponse(@Body apiModelResponsePost: ApiModelResponsePost): Completable
}
