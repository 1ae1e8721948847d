/*
 * Fetches the assessment list, one assessment's details and its results from ApiManager and turns
 * each into a local model. Each chain subscribes on the io scheduler and parses in the operator
 * after the network call. No chain applies observeOn, so values arrive on the emitting thread, and
 * callers must switch threads before touching UI. The list goes through a parser whose result is
 * cast, while details and results use parsers whose outcome is folded into a Single.
 */
package com.cyravex.assessments.repositories

import com.cyravex.assessments.models.local.AssessmentDetails
import com.cyravex.assessments.models.local.Assessments
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.assessments.models.parser.AssessmentDetailsParser
import com.cyravex.assessments.models.parser.AssessmentsParser
import com.cyravex.assessments.models.parser.results.AssessmentResultsParser
import com.cyravex.assessments.network.extensions.getAssessmentDetails
import com.cyravex.assessments.network.extensions.getAssessmentResults
import com.cyravex.assessments.network.extensions.getAssessments
import com.cyravex.core_network.network.ApiManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class AssessmentsRepository @Inject constructor(private val apiManager: ApiManager) {

    /**
     * The player's assessments; entries that fail to parse are dropped by the parser.
     */
    fun getAssessments(): Single<Assessments> =
        apiManager.getAssessments()
            .subscribeOn(Schedulers.io())
            .map { AssessmentsParser.INSTANCE.fromApiModel(it) as Assessments }

    /**
     * flatMap is used rather than map so that a parse failure becomes the Single's onError signal
     * instead of an emitted value.
     */
    fun getAssessmentDetails(id: String): Single<AssessmentDetails> =
        apiManager.getAssessmentDetails(id)
            .subscribeOn(Schedulers.io())
            .flatMap {
                AssessmentDetailsParser.fromApiModel(it)
                    .fold(
                        onSuccess = { assessmentDetails -> Single.just(assessmentDetails) },
                        onFailure = { error -> Single.error(error) }
                    )
            }

    /**
     * Built the same way as getAssessmentDetails: a failed parse ends the stream with the parser's
     * error, so subscribers must handle onError for both network and parse failures.
     */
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
