/*
 * Keeps the answers of a questionnaire and turns the outcome into one-shot UI events. finalise
 * must run first: it stores the answers and emits either showWarning, with the indexes answered
 * true, or showSuccess. The screen then calls one of the four send methods. Each runs a repository
 * call on the io scheduler, observes it on the main thread and emits continueToMainTest,
 * quitMainTest or showError.
 */
package com.cyravex.companion.ui.qaap

import androidx.lifecycle.LiveData
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class QaapViewModel @Inject constructor(
  private val companionRepository: CompanionRepository
) : ParentViewModel() {

  /**
   * Stays null until finalise runs, and the three methods that read it do nothing while it is
   * null.
   */
  private var questionResults: Array<Boolean?>? = null

  private val _quitMainTest = SingleLiveEvent<Unit>()
  val quitMainTest: LiveData<Unit> = _quitMainTest

  private val _continueToMainTest = SingleLiveEvent<Unit>()
  val continueToMainTest: LiveData<Unit> = _continueToMainTest

  private val _showSuccess = SingleLiveEvent<Unit>()
  val showSuccess: LiveData<Unit> = _showSuccess

  private val _showWarning = SingleLiveEvent<IntArray>()
  val showWarning: LiveData<IntArray> = _showWarning

  private val _showError = SingleLiveEvent<Throwable>()
  val showError: LiveData<Throwable> = _showError

  /**
   * Example: [false, true, null, true] gives a warning with [1, 3], while an array holding only
   * false and null gives success.
   */
  fun finalise(answers: Array<Boolean?>) {
    questionResults = answers
    if (answers.contains(true)) {
      val positive = mutableListOf<Int>()
      for (index in answers.indices) {
        if (answers[index] == true) {
          positive.add(index)
        }
      }
      _showWarning.postValue(positive.toIntArray())
    } else {
      _showSuccess.postValue(Unit)
    }
  }

  fun qaapSuccess() {
    // Reads no stored answers, so it works even if finalise has not run.
    compositeDisposable.add(companionRepository.sendQaapTest()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        _continueToMainTest.postValue(Unit)
      }, {
        _showError.postValue(it)
      })
    )
  }

  fun favorableOpinion() {
    questionResults?.let {
      compositeDisposable.add(
        companionRepository.sendQaapTestWithMedicalAdvice(
          it[0] ?: true,
          it[1] ?: true,
          it[2] ?: true,
          it[3] ?: true,
          it[4] ?: true,
          it[5] ?: true,
          it[6] ?: true
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            _continueToMainTest.postValue(Unit)
          }, {
            _showError.postValue(it)
          })
      )
    }
  }

  fun waitDoctor() {
    questionResults?.let {
      compositeDisposable.add(
        companionRepository.sendQaapTestWaitDoctor(
          it[0] ?: true,
          it[1] ?: true,
          it[2] ?: true,
          it[3] ?: true,
          it[4] ?: true,
          it[5] ?: true,
          it[6] ?: true
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            _quitMainTest.postValue(Unit)
          }, {
            // Failure also goes to quitMainTest, so this path never emits showError.
            _quitMainTest.postValue(Unit)
          })
      )
    }
  }

  fun forceWarning() {
    questionResults?.let {
      compositeDisposable.add(
        companionRepository.sendQaapTestWithForcedReason(
          it[0] ?: true,
          it[1] ?: true,
          it[2] ?: true,
          it[3] ?: true,
          it[4] ?: true,
          it[5] ?: true,
          it[6] ?: true
        )
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            _continueToMainTest.postValue(Unit)
          }, {
            _showError.postValue(it)
          })
      )
    }
  }

}
