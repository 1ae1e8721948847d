/*
 * Loads stored sit-to-stand results by id and decides whether to offer an incentive dialog,
 * reporting each outcome through LiveData events. The incentive check reads a timestamp from the
 * states store and then overwrites it, so each answer depends on the previous call.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import androidx.lifecycle.LiveData
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.repositories.CompanionRepository
import com.cyravex.companion.storage.getSitToStandLastResulTimestamp
import com.cyravex.companion.storage.setSitToStandLastResulTimestamp
import com.cyravex.core_common.storage.StatesStore
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject

class SitToStandResultsViewModel @Inject constructor(
  private val companionRepository: CompanionRepository,
  val companionStatesStore: StatesStore
) :
    ParentViewModel() {

  private val _showResults = SingleLiveEvent<SitToStandResults>()
  val showResults: LiveData<SitToStandResults> = _showResults

  private val _showError = SingleLiveEvent<Throwable>()
  val showError: LiveData<Throwable> = _showError

  private val _shouldShowIncentiveDialog = SingleLiveEvent<Boolean>()
  val shouldShowIncentiveDialog: LiveData<Boolean> = _shouldShowIncentiveDialog

  /**
   * Loaded results arrive on showResults and failures arrive on showError. The subscription is
   * kept in compositeDisposable.
   */
  fun getResults(id: String) {
    compositeDisposable.add(companionRepository.getSitToStandResults(id)
        .subscribe({
          _showResults.postValue(it)
        }, {
          _showError.postValue(it)
        }))
  }

  fun shouldShowSecondSitToStandIncentive(lastResultTimestamp: Long) {
    val storedTimestamp = companionStatesStore.getSitToStandLastResulTimestamp()
    val difference =
      DateUtils.compareNumberOfDaysBetweenTwoTimestamp(storedTimestamp, lastResultTimestamp)

    // A stored value of 0 shows the dialog whatever the day difference is. Otherwise the dialog
    // appears only when the difference exceeds 5, so 6 days shows it and 5 days does not.
    if (storedTimestamp == 0L || difference > 5) {
      _shouldShowIncentiveDialog.postValue(true)
    } else {
      _shouldShowIncentiveDialog.postValue(false)
    }

    // The new timestamp is saved only after the comparison, so the next call measures its gap from
    // this result.
    companionStatesStore.setSitToStandLastResulTimestamp(lastResultTimestamp)
  }
}
