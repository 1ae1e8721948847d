/*
 * Sends the six Garnier answers to the repository and reports the outcome through two LiveData
 * streams. Results go to one stream on success, and the throwable goes to the other on failure.
 * The mutable SingleLiveEvent fields stay private, so only this view model can emit.
 */
package com.cyravex.companion.ui.garnier

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class GarnierViewModel @Inject constructor(
  private val companionRepository: CompanionRepository
) : ParentViewModel() {

  private val _goToResults = SingleLiveEvent<GarnierResults>()
  val goToResults: LiveData<GarnierResults> = _goToResults

  private val _showError = SingleLiveEvent<Throwable>()
  val showError: LiveData<Throwable> = _showError

  fun publishResults(
    q1: Int,
    q2: Int,
    q3: Int,
    q4: Int,
    q5: Int,
    q6: Int
  ) {
    // Each call opens a new subscription and sends the test again. postValue lets the callbacks
    // deliver from any thread, and the subscription is kept in compositeDisposable.
    compositeDisposable.add(
      companionRepository.sendGarnierTest(q1, q2, q3, q4, q5, q6)
        .subscribe(
          { results: GarnierResults ->
            _goToResults.postValue(results)
          },
          { throwable: Throwable ->
            _showError.postValue(throwable)
          }
        )
    )
  }
}
