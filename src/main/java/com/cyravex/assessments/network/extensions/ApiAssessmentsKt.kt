/*
 * Exposes the assessments endpoints as extensions on ApiManager. Each function reads
 * apaApiAssessmentsDescription, whose getter builds a Retrofit interface against the host in the
 * current Configuration. It uses the authenticated HTTP client and rxOauthCallAdapterFactory. Each
 * function then forwards to the matching interface method and returns its Single.
 */
package com.cyravex.assessments.network.extensions

import com.cyravex.assessments.models.api.response.ApiModelAssessmentDetails
import com.cyravex.assessments.models.api.response.ApiModelAssessments
import com.cyravex.assessments.models.api.response.results.ApiModelAssessmentResults
import com.cyravex.assessments.network.interfaces.ApiApaAssessmentsInterface
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.core.Single

val ApiManager.apaApiAssessmentsDescription: ApiApaAssessmentsInterface
    get() {
        return retrofitBuilder
            .baseUrl(Configuration.Current.get().apaHost.toString())
            .client(authHttpClientInstance)
            .addCallAdapterFactory(rxOauthCallAdapterFactory)
            .build()
            .create(ApiApaAssessmentsInterface::class.java)
    }

fun ApiManager.getAssessmentDetails(id: String): Single<ApiModelAssessmentDetails> {
    return apaApiAssessmentsDescription.let {
        it.getAssessmentDetails(id)
    }
}

fun ApiManager.getAssessmentResults(id: String): Single<ApiModelAssessmentResults> {
    return apaApiAssessmentsDescription.let {
        it.getAssessmentResults(id)
    }
}

fun ApiManager.getAssessments(): Single<ApiModelAssessments> {
    return apaApiAssessmentsDescription.let {
        it.getAssessments()
    }
}
