/*
 * Loads the indirect external tracker list from TrackerRepository off the main thread and exposes
 * the result as LiveData. Any failure is logged and published on a separate error stream.
 * fetchTrackerModels shows the inherited loader before subscribing and hides it once the stream
 * terminates.
 */
package com.cyravex.app.ui.tracker.external

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.TrackerModel
import com.cyravex.player.repositories.TrackerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ExternalTrackerIndirectListViewModel @Inject constructor(
    private val trackerRepository: TrackerRepository
) : ParentViewModel() {
    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable>
        get() = _error
    private val _trackerList = MutableLiveData<List<TrackerModel>>()
    val trackerList : LiveData<List<TrackerModel>> = _trackerList

    fun fetchTrackerModels() {
        showLoader()
        // The subscription is kept in the inherited compositeDisposable. doOnTerminate hides the
        // loader on both success and error, but not on disposal. postValue delivers the list and
        // the error to the main thread.
        compositeDisposable.add(trackerRepository.getAllIndirectExternalTrackerActivityModels()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {hideLoader() }
            .subscribe(
                { trackerList ->
                    _trackerList.postValue(trackerList)
                },
                { e ->
                    Timber.e(e)
                    _error.postValue(e)
                }
            ))
    }

}
