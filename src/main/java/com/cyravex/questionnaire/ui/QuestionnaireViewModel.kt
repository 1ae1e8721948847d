package com.cyravex.questionnaire.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_common.utils.ElapsedTimer
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.repositories.QuestionnaireRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds one assignment's questionnaire, the user's answers and the time spent on each screen, and
 * posts the response. One instance is shared by every screen of questionnaire_navigation.
 */
class QuestionnaireViewModel @Inject constructor(@JvmField val questionnaireRepository: QuestionnaireRepository) :
    ParentViewModel() {

    @JvmField
    var assignmentId: String = ""

    /** The loaded questionnaire; QuestionnaireViewModelConsumer sets it. */
    @JvmField
    val mutableResult = MutableLiveData<QuestionnaireDetails>()
    @JvmField
    val result: LiveData<QuestionnaireDetails> = mutableResult

    /** Load errors; any of them closes the dialog. */
    @JvmField
    val mutableEvents = SingleLiveEvent<Throwable>()
    @JvmField
    val events: LiveData<Throwable> = mutableEvents

    @JvmField
    val answers: MutableList<Answer> = mutableListOf()

    /** One timer per question, in question order; only timers that ran are sent. */
    @JvmField
    val answerTimers: LinkedHashMap<String, ElapsedTimer> = LinkedHashMap()

    /** Time on the intro screen, sent as intro-time. */
    @JvmField
    val questionTimer = ElapsedTimer()

    /** Time on the consent screen, sent as consents-time. */
    @JvmField
    val totalTimer = ElapsedTimer()

    // Replaces any earlier answer to the same question.
    fun addAnswer(answer: Answer) {
        answers.removeAll { it.questionId == answer.questionId }
        // The new answer always goes last. The repository uses the first answer that matches a
        // question id, so a leftover duplicate would shadow this one.
        answers.add(answer)
    }

    /** A post shows the animated loader; the first load shows the plain one. */
    fun setPosting(posting: Boolean) {
        showLoader(posting)
    }

    fun finishLoading() {
        hideLoader()
    }

    /** Timers are paused before their values are read for the request. */
    fun preparePost() {
        resetTimers()
    }

    // Sends the response as skipped, without answers.
    fun submitResponse() {
        resetTimers()
        // With isSkipped true, the answers list and answerTimers are not read. Only the intro
        // and consent times are sent. The post is kept out of compositeDisposable: the dialog
        // closes right after, and clearing this view model must not cancel it.
        questionnaireRepository.submitResponse(assignmentId, emptyList(), emptyList<Boolean>(), answerTimers, questionTimer,
            totalTimer, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.d("Skipped response sent for assignment $assignmentId") },
                {
                    CrashUtils.reportException(it)
                    Timber.e(it, "Error sending the skipped response for assignment $assignmentId")
                }
            )
    }

    /**
     * Calls pause on the intro timer, every answer timer and the consent timer. Nothing here
     * clears their values.
     */
    fun resetTimers() {
        questionTimer.pause()
        answerTimers.values.forEach { it.pause() }
        totalTimer.pause()
    }
}
