/*
 * Loads the results of one assessment through the repository and exposes them as LiveData, with
 * failures sent through a separate error stream. fetchAssessmentResults checks the network first,
 * then runs the request on the IO scheduler, receives it on the main thread, and adds the
 * subscription to compositeDisposable from the parent class.
 */
package com.cyravex.assessments.ui.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.assessments.models.local.results.AssessmentResults
import com.cyravex.assessments.repositories.AssessmentsRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AssessmentResultsViewModel @Inject constructor(
        private val assessmentsRepository: AssessmentsRepository
) : ParentViewModel() {

    private val _assessmentResults: MutableLiveData<AssessmentResults> = MutableLiveData()
    val assessmentResults: LiveData<AssessmentResults> = _assessmentResults

    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    fun fetchAssessmentResults(assessmentId: String) {
        // With no network, a bare Exception with no message is posted and neither the loader nor
        // the request starts.
        if (isNetworkAvailable().not()) {
            _showError.postValue(Exception())
            return
        }
        showLoader()

        assessmentsRepository
                .getAssessmentResults(assessmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .also {
                    compositeDisposable.add(it.subscribe({
                        _assessmentResults.postValue(it)
                    }, {
                        // On failure the loader is hidden, the throwable is posted for the screen,
                        // and it is logged as a warning.
                        hideLoader()
                        _showError.postValue(it)
                        Timber.w(it)
                    }))
                }
    }
}
