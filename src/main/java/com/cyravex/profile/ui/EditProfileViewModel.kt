/*
 * Loads the player's profile for an edit screen and saves edited fields through PlayerRepository.
 * On construction it subscribes to the locally stored player, and fetchPlayerDetails can also pull
 * the full player from the API. Both write to the same player stream, so the screen shows
 * whichever value arrived last. save builds a Player from the form values and publishes the
 * repository's result on playerUpdated, or the failure on errorUpdate.
 */
package com.cyravex.profile.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.Player
import com.cyravex.player.repositories.PlayerRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class EditProfileViewModel @Inject constructor(
        private val playerRepository: PlayerRepository,
) : ParentViewModel() {

    private val _player = MutableLiveData<Player>()
    val player: LiveData<Player> = _player
    private val _errorUpdate = SingleLiveEvent<Throwable>()
    val errorUpdate: LiveData<Throwable> = _errorUpdate
    private val _playerUpdated = SingleLiveEvent<Player>()
    val playerUpdated: LiveData<Player> = _playerUpdated

    /**
     * This runs once per instance and shows no loader. If the local stream fails, the error is
     * only logged, and by Rx rules the stream emits nothing more for this view model.
     */
    init {
        compositeDisposable.add(
                playerRepository.getLocalPlayerAsFlowable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Timber.d("Successfully retrieve player details")
                            _player.postValue(it)
                        }, { Timber.e("Fail to fetch player details : $it") })
        )
    }

    /**
     * Get player details from API
     */
    fun fetchPlayerDetails() {
        showLoader()

        // A fetch failure is only logged, so player keeps its previous value and no error stream
        // is notified.
        compositeDisposable.add(
                playerRepository.getRemoteFullPlayer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate {
                            // doOnTerminate fires on both success and error, and it sits after
                            // observeOn, so the loader is hidden on the main thread.
                            hideLoader()
                        }.subscribe({
                                        Timber.d("Successfully retrieve player details")
                                        _player.postValue(it)
                                    }, { Timber.e("Fail to fetch player details : $it") })
        )
    }

    fun save(lastName: String, firstName: String, pseudo: String, birthYear: String, phone: String, gender: Int?) {
        showLoader(true)

        // id and email are left empty, not copied from the current player.
        // birthYear text that is not a whole number, such as "19a0" or blank, becomes null instead
        // of throwing.
        val player = Player(
                id = "",
                firstName = firstName,
                lastName = lastName,
                email = "",
                pseudo = pseudo,
                birthYear = birthYear.toIntOrNull(),
                gender = gender,
                phoneNumber = phone
        )
        compositeDisposable.add(
                playerRepository.updatePlayerInformations(player)
                        .subscribeOn(Schedulers.io())
                        .doOnTerminate {
                            // This is placed before observeOn, so unlike in fetchPlayerDetails it
                            // runs on the IO thread that finished the update, on both success and
                            // failure.
                            hideLoader()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                                       // This publishes the player returned by the repository, not
                                       // the locally built one with blank id and email.
                                       _playerUpdated.postValue(it)
                                   }, {
                                       Timber.e("Fail to update player: $it")
                                       _errorUpdate.postValue(it)
                                   })
        )
    }
}
