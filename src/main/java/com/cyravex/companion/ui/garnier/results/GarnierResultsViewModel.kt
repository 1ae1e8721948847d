/*
 * Fetches Garnier results by test id from CompanionRepository and reports the outcome through two
 * streams, showResults for success and showError for failure. Each subscription is added to
 * compositeDisposable, which is inherited from ParentViewModel.
 */
package com.cyravex.companion.ui.garnier.results

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class GarnierResultsViewModel @Inject constructor(
    private val companionRepository: CompanionRepository
) : ParentViewModel() {

    private val _showResults = SingleLiveEvent<GarnierResults>()
    val showResults: LiveData<GarnierResults> = _showResults

    private val _showError = SingleLiveEvent<Throwable>()
    val showError: LiveData<Throwable> = _showError

    /**
     * postValue accepts values from any thread, so the repository stream need not deliver on the
     * main thread. Every call starts a new request, so repeated calls can post more than one
     * result.
     */
    fun getResults(id: String) {
        compositeDisposable.add(
            companionRepository.getGarnierResults(id)
                .subscribe(
                    { _showResults.postValue(it) },
                    { _showError.postValue(it) }
                )
        )
    }

}
