/*
 * Turns the questionnaire network calls into repository operations. Fetching runs the request on
 * the IO scheduler and maps the API model to the local QuestionnaireDetails. Posting assembles an
 * ApiModelResponsePost from local answers, consents and timings. Only the fetch sets a scheduler,
 * so the post Completable runs on whatever scheduler subscribes to it.
 */
package com.cyravex.questionnaire.repositories

import com.cyravex.core_common.utils.Chronometer
import com.cyravex.core_network.network.ApiManager
import com.cyravex.questionnaire.models.api.request.ApiModelAnswer
import com.cyravex.questionnaire.models.api.request.ApiModelResponsePost
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.models.parser.fromApiModelQuestionnaireDetails
import com.cyravex.questionnaire.network.extensions.getQuestionnaire
import com.cyravex.questionnaire.network.extensions.postQuestionnaireResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * In the post, the chronometer map decides which questions are sent. An answered question with no
 * chronometer entry is dropped, and a timed question missing from answers goes out with an empty
 * list. For example, chronometers {q1: 0, q2: 4000} send only q2.
 */
class QuestionnaireRepository @Inject constructor(
    private val apiManager: ApiManager
){
    fun getQuestionnaire(id : String) : Single<QuestionnaireDetails> = apiManager.getQuestionnaire(id)
        .subscribeOn(Schedulers.io())
        .flatMap {
            val parsedResult = QuestionnaireDetails.fromApiModelQuestionnaireDetails(it)
            // The parser returns a Result, and a failure becomes Single.error so subscribers get
            // onError; getOrThrow is reached only on success.
            parsedResult.exceptionOrNull()?.let { exception ->
                Single.error<QuestionnaireDetails>(exception)
            } ?: Single.just(parsedResult.getOrThrow())
        }

    // Only answers whose chronometer has recorded time are sent; zero durations are sent as null
    fun postQuestionnaireResponse(id: String, answers : List<Answer>, consents : List<Boolean>, answersChronometer: Map<String, Chronometer>, introChronometer: Chronometer? = null, consentsChronometer: Chronometer? = null): Completable = apiManager.postQuestionnaireResponse(
        ApiModelResponsePost(
            questionnaireId = id,
            answers = answersChronometer.filter { it.value.time() != 0L }.map { (questionId, chronometer) ->
                ApiModelAnswer(
                    questionId = questionId,
                    answer = answers.firstOrNull { it.questionId == questionId }?.values ?: emptyList(),
                    duration = chronometer.time().toInt()
                )
            },
            consents = consents,
            durationConsent = consentsChronometer?.time()?.takeIf { it != 0L }?.toInt(),
            durationIntro = introChronometer?.time()?.takeIf { it != 0L }?.toInt()
        )
    )
}
