/*
 * Fetches IPAQ results by id from the repository and sends the outcome to the view as a one-shot
 * event: the results on success, or the throwable on failure.
 */
package com.cyravex.companion.ui.ipaq.results

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class IPAQResultsViewModel @Inject constructor(
    private val companionRepository: CompanionRepository
) : ParentViewModel() {
    private val _showResults: SingleLiveEvent<IPAQResults> = SingleLiveEvent()
    val showResults: LiveData<IPAQResults> = _showResults

    private val _showError: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val showError: LiveData<Throwable> = _showError

    fun getResults(id: String) {
        // The subscription is added to the inherited compositeDisposable, so ParentViewModel can
        // dispose of it.
        compositeDisposable.add(companionRepository.getIPAQResults(id)
            .subscribe({
                // postValue allows delivery from whatever thread the repository emits on.
                _showResults.postValue(it)
            }, {
                _showError.postValue(it)
            }))
    }
}
