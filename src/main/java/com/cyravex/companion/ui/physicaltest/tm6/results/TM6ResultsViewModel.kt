/*
 * Fetches TM6 results for a test id from the repository and exposes each outcome through read-only
 * LiveData. loadResults subscribes to getTM6Results and posts either the value to results or the
 * failure to error. The subscription is added to compositeDisposable, which ParentViewModel
 * provides.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class TM6ResultsViewModel @Inject constructor(
  private val companionRepository: CompanionRepository
): ParentViewModel() {

    /**
     * Each access reads through to the repository's store; the value is never cached here.
     */
    val statesStore: StatesStore
        get() = companionRepository.statesStore

    private val _showResults = SingleLiveEvent<TM6Results>()
    val results: LiveData<TM6Results> = _showResults

    private val _showError = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _showError

    /**
     * Every call adds a new subscription without cancelling earlier ones, so repeated calls can
     * post several results or errors.
     */
    fun loadResults(id: String) {
        compositeDisposable.add(
            companionRepository.getTM6Results(id)
                .subscribe(
                    { _showResults.postValue(it) },
                    { _showError.postValue(it) }
                )
        )
    }

}
