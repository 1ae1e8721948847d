/*
 * Backs the profile screen by mirroring the locally stored player and tracker into LiveData and by
 * refreshing the player from the remote side on request. The init blocks and property initializers
 * run in declaration order: the first block sets deviceId, and the second subscribes to both local
 * streams once the LiveData fields exist. fetchPlayerDetails posts the fetched player directly and
 * then clears tracker when no local tracker is left.
 */
package com.cyravex.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_network.repositories.ConfigRepository
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.Player
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.repositories.PlayerRepository
import com.cyravex.player.repositories.TrackerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Profile screen
 *  Manage user profile details :
 *  - display player and tracker details
 */
class ProfileViewModel @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val trackerRepository: TrackerRepository,
    configRepository: ConfigRepository,
) : ParentViewModel() {

    /**
     * Assigned once, in the first init block below.
     */
    val deviceId: String

    init {
        deviceId = configRepository.getDeviceId()
    }

    private val _player = MutableLiveData<Player?>()
    val player: LiveData<Player?> = _player

    private val _tracker = MutableLiveData<Tracker?>()
    val tracker: LiveData<Tracker?> = _tracker

    /**
     * This block must stay after the _player and _tracker declarations, because initializers run
     * top to bottom and moving it up would let callbacks reach fields that are not set yet.
     */
    init {
        // observe local tracker and player details
        compositeDisposable.add(
            trackerRepository.getLocalActivityTrackerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    Timber.d("Successfully retrieve tracker details")
                    _tracker.postValue(details)
                }, { ex ->
                    Timber.e("Fail to fetch tracker details : $ex")
                })
        )
        // As with the tracker stream, an error is only logged, and the Flowable then ends, so
        // player stops following local changes.
        compositeDisposable.add(
            playerRepository.getLocalPlayerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ details ->
                    Timber.d("Successfully retrieve player details")
                    _player.postValue(details)
                }, { ex ->
                    Timber.e("Fail to fetch player details : $ex")
                })
        )
    }

    /************************
     *  Feth, store and return remote core data needed in profile screen
     */
    fun fetchPlayerDetails() {

        showLoader()

        // doOnTerminate comes after observeOn, so hideLoader runs on the main thread on both
        // success and error, before the subscriber's callbacks.
        compositeDisposable.add(
            playerRepository.getRemoteFullPlayer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { hideLoader() }
                .subscribe({ details ->
                    Timber.d("Successfully retrieve player details")
                    _player.postValue(details)

                    // clear current tracker when the player has none: the fetch has then removed
                    // the stored tracker, which the tracker stream does not report by itself.
                    compositeDisposable.add(
                        trackerRepository.getLocalActivityTrackerAsFlowable().firstElement().isEmpty
                            .subscribeOn(Schedulers.io())
                            .subscribe({ noTracker ->
                                if (noTracker) {
                                    // If the stream completes without emitting, firstElement is
                                    // empty and noTracker is true, and if a tracker comes first it
                                    // is false and nothing changes.
                                    Timber.e("No tracker")
                                    // No observeOn is applied, so this runs on the io scheduler,
                                    // which is why postValue is used.
                                    _tracker.postValue(null)
                                }
                            }, { })
                    )
                }, { ex ->
                    Timber.e("Fail to fetch player details : $ex")
                })
        )
    }
}
