package com.cyravex.assessments.repositories

import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.assessments.models.parser.AssessmentDetailsParser
import com.cyravex.assessments.models.parser.results.AssessmentResultsParser
import com.cyravex.assessments.network.extensions.getAssessmentDetails
import com.cyravex.assessments.network.extensions.getAssessmentResults
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AssessmentsRepository @Inject constructor(private val apiManager: ApiManager) {

    fun getAssessmentDetails(id: String): Single<AssessmentDetails> =
        apiManager.getAssessmentDetails(id)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // fold turns a failed parse into Single.error, so subscribers get parsing failures
                // through onError like network errors.
                AssessmentDetailsParser.fromApiModel(it)
                    .fold(
                        onSuccess = { assessmentDetails -> Single.just(assessmentDetails) },
                        onFailure = { error -> Single.error(error) }
                    )
            }

    fun getAssessmentResults(id: String): Single<AssessmentResults> =
        apiManager.getAssessmentResults(id)
            .subscribeOn(Schedulers.io())
            .flatMap {
                AssessmentResultsParser.fromApiModel(it)
                    .fold(
                        onSuccess = { assessmentResults -> Single.just(assessmentResults) },
                        onFailure = { error -> Single.error(error) }
                    )
            }

}
