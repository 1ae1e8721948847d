package com.cyravex.questionnaire.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.core_common.utils.Chronometer
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import com.cyravex.questionnaire.repositories.QuestionnaireRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Holds one questionnaire's details, the user's answers and the time spent on each screen, and
 * posts the response.
 */
class QuestionnaireViewModel @Inject constructor(private val questionnaireRepository: QuestionnaireRepository) :
    ParentViewModel() {

    private val _questionnaire = MutableLiveData<QuestionnaireDetails>()

    val questionnaire: LiveData<QuestionnaireDetails>
        get() = _questionnaire

    val answers: MutableList<Answer> = mutableListOf()
    val answersChronometers: MutableMap<String, Chronometer> = mutableMapOf()
    val introChronometer: Chronometer = Chronometer()
    val consentsChronometer: Chronometer = Chronometer()

    private val _showError = SingleLiveEvent<Throwable>()

    val showError: LiveData<Throwable>
        get() = _showError

    var questionnaireId: String = ""

    fun addAnswer(answer: Answer) {
        // Keeps at most one answer per question: a new answer for the same questionId replaces the
        // earlier one and moves to the end of the list.
        answers.removeAll { it.questionId == answer.questionId }
        answers.add(answer)
    }

    fun fetchQuestionnaire(questionnaireIdToFetch: String) {
        showLoader()
        // Stored before the request so later posts and the error log use this id.
        this.questionnaireId = questionnaireIdToFetch
        compositeDisposable.add(
            questionnaireRepository.getQuestionnaire(questionnaireId = this.questionnaireId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        Timber.d("Questionnaire: $it")
                        _questionnaire.postValue(it)
                        it.questions.forEach {
                            // An existing chronometer is kept, so fetching the same questionnaire
                            // again does not reset time already measured for a question.
                            if (!answersChronometers.containsKey(it.id))
                                answersChronometers[it.id] = Chronometer()
                        }
                        hideLoader()
                    },
                    {
                        Timber.e(it, "Fail to get questionnaire with id $questionnaireId")
                        _showError.postValue(it)
                        hideLoader()
                    }
                )
        )
    }

    fun postResponse(
        handlePostResponseSuccessfully: () -> Unit,
        handlePostResponseError: (error: Throwable) -> Unit
    ) {
        // Timers are stopped first so the durations sent with the response are final.
        stopAllChronometers()
        showLoader(true)
        // Every consent of the questionnaire is sent as accepted
        val consents = mutableListOf<Boolean>()
        // If the questionnaire has not been loaded yet, the value is null and an empty consent
        // list is sent.
        _questionnaire.value?.consents?.forEach {
            consents.add(true)
        }
        questionnaireRepository.postQuestionnaireResponse(
            questionnaireId = this@QuestionnaireViewModel.questionnaireId,
            answers = answers.toList(),
            consents = consents.toList(),
            answersChronometers = answersChronometers,
            chronometerIntro = introChronometer,
            chronometerConcent = consentsChronometer
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                handlePostResponseSuccessfully()
                Timber.d("Successfully post response for questionnaire(id=${this@QuestionnaireViewModel.questionnaireId})")
                hideLoader()
            }, Consumer {
                handlePostResponseError(it)
                Timber.e(it, "Error posting response for questionnaire(id=${this@QuestionnaireViewModel.questionnaireId})")
            })
    }

    fun postResponseEmpty() {
        stopAllChronometers()
        // Sends no answers or consents but still sends the measured times; no loader is shown and
        // failures are reported to crash reporting instead of to a caller.
        questionnaireRepository.postQuestionnaireResponse(
            questionnaireId = this@QuestionnaireViewModel.questionnaireId,
            answers = emptyList(),
            consents = emptyList(),
            answersChronometers = answersChronometers,
            chronometerIntro = introChronometer,
            chronometerConcent = consentsChronometer
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                Timber.d("Successfully post response empty for questionnaire(id=${this@QuestionnaireViewModel.questionnaireId})")
            }, Consumer {
                CrashUtils.reportException(it)
                Timber.e(it, "Error posting response empty for questionnaire(id=${this@QuestionnaireViewModel.questionnaireId})")
            })
    }

    private fun stopAllChronometers() {
        introChronometer.stop()
        answersChronometers.forEach { it.value.stop() }
        consentsChronometer.stop()
    }
}
