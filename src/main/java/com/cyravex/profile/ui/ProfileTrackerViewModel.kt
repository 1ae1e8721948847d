/*
 * Backs the profile tracker screen by mirroring the locally stored tracker into LiveData for as
 * long as the view model lives, and by deleting the current user's tracker on request. The init
 * subscription goes into compositeDisposable, which ParentViewModel provides. A deletion shows the
 * loader and then posts either true on trackerDeleted or a Throwable on error, hiding the loader
 * in both cases.
 */
package com.cyravex.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.storage.ConfigStore
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.TrackerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Profile tracker screen
 *  Manage tracker details :
 *  - delete tracker, actually the information of the associated tracker
 */
class ProfileTrackerViewModel @Inject constructor(
    private val trackerRepository: TrackerRepository,
    configRepository: ConfigRepository,
    private val configStore: ConfigStore,
) : ParentViewModel() {

    /**
     * Read once at construction, so later changes in ConfigRepository do not reach this value.
     */
    val deviceId: String = configRepository.getDeviceId()

    private val _tracker = MutableLiveData<Tracker?>()
    val tracker: LiveData<Tracker?> = _tracker

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _trackerDeleted = SingleLiveEvent<Boolean>()
    val trackerDeleted: LiveData<Boolean> = _trackerDeleted

    init {
        // observe local tracker details
        compositeDisposable.add(
            trackerRepository.getLocalActivityTrackerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    Timber.d("Successfully retrieve tracker details")
                    // postValue hands each emission to the main thread, and every new local value
                    // replaces the previous one on tracker.
                    _tracker.postValue(details)
                }, { ex ->
                    Timber.e("Fail to fetch tracker details : $ex")
                })
        )
    }

    /************************
     *  Feth and store remote equipment details
     */
    fun fetchTrackersDetails() {
        // No result is read here, because tracker is set only by the local stream subscribed in
        // init.
        trackerRepository.getRemoteActivityTrackerAndStoreIt()
    }

    /************************
     *  Delete tracker
     */
    fun deleteActivityTracker() {
        // Shown before the user check so that each branch can hide it itself.
        showLoader()

        // get user ID
        val userId = configStore.getUserId()
        // if user id is null or empty, do not delete the tracker (and generate an error)
        if (userId.isNullOrEmpty()) {
            val ex = Exception("ProfileTrackerViewModel: userId is null or empty in configStore")
            // The missing id is reported as a crash event and given to the screen through error,
            // and the repository is never called.
            CrashUtils.reportException(ex)
            _error.postValue(ex)
            hideLoader()
        } else {
            trackerRepository.deleteActivityTracker(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // delete successfull
                    _trackerDeleted.postValue(true)
                    // The loader is hidden here after the success event and again in the failure
                    // branch, so it is cleared whichever way the call ends.
                    hideLoader()
                }, { ex ->
                    Timber.e(ex)
                    _error.postValue(ex)
                    hideLoader()
                })
        }
    }
}
