/*
 * Exposes the locally stored player as LiveData and signs the user out through the auth
 * repository. Both Rx chains work on the IO scheduler, deliver on the main thread and are added to
 * the inherited composite disposable.
 */
package com.cyravex.more.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.models.local.Player
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * [MoreFragment] ViewModel
 */
class MoreFragmentViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val playerRepository: PlayerRepository
) : ParentViewModel() {

    private val _player = MutableLiveData<Player>()
    val player: LiveData<Player> get() = _player

    /**
     * Subscribing at construction lets the player value arrive before any observer attaches;
     * LiveData then hands the latest value to late observers.
     */
    init {
        observePlayer()
    }

    /**
     * Sign out
     */
    fun signOut() {
        showLoader()
        // The loader is hidden in doOnTerminate, so it hides after both success and error.
        compositeDisposable.add(
            authRepository
                .signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { hideLoader() }
                .subscribe({
                    Timber.d("Successfully signed out")
                }, {
                    Timber.e("Fail to sign out : $it")
                })
        )

    }

    /**
     * Observe player
     */
    private fun observePlayer() {
        compositeDisposable.add(
            playerRepository.getLocalPlayerAsFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _player.postValue(it)
                }, {
                    // An error ends this subscription, so no later player updates reach the
                    // LiveData.
                    CrashUtils.reportException(it)
                })
        )
    }

}
