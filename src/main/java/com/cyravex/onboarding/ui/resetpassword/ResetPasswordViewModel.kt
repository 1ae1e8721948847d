/*
 * Resets the player's password from a code and a new password, and reports the outcome to the view
 * through LiveData: success, a general error, or errorLinkExpired for one specific API error code.
 * On success it first signs out any authenticated user. The loader is shown before the repository
 * call and hidden in both of its callbacks. activeStep holds a step number that the view sets and
 * observes, starting at 1.
 */
package com.cyravex.onboarding.ui.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ResetPasswordViewModel @Inject constructor(
    internal val playerRepository: PlayerRepository,
    internal val authRepository: AuthRepository
): ParentViewModel() {

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    /**
     * The pair holds the failure and the email of the locally stored player, or an empty string
     * when no player is authenticated or the lookup fails.
     */
    private val _errorLinkExpired = SingleLiveEvent<Pair<Throwable, String>>()
    val errorLinkExpired: LiveData<Pair<Throwable, String>> = _errorLinkExpired

    private val _success = SingleLiveEvent<Boolean>()
    val success: LiveData<Boolean> = _success

    /**
     * Starts at 1. setActiveStep posts any Int it gets, with no range check.
     */
    private val _activeStep = MutableLiveData<Int>(1)
    val activeStep: LiveData<Int> = _activeStep

    fun resetPassword(code: String, password: String) {
        if (!isNetworkAvailable()) {
            // Without a network, a bare Exception is posted and the repository is never called, so
            // no loader is shown.
            _error.postValue(Exception())
        } else {
            showLoader(true)

            // The subscription is held in compositeDisposable, alongside those made by signOut and
            // by the player lookup below.
            compositeDisposable.add(
                playerRepository.resetPassword(code, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Success to reset password for code $code")
                    // signOut only starts its own asynchronous call, so success can reach the view
                    // before the sign-out has finished.
                    signOut()
                    _success.postValue(true)
                    hideLoader()
                }) {
                    Timber.e(it, "Fail to reset password for code $code")
                    when (it) {
                        is CyravexApiError -> {
                            // Only a CyravexApiError carrying this error code goes to
                            // errorLinkExpired. Every other failure goes to error.
                            if (HandleErrorUtils.errorIsRelatedToErrorCode(it, "0783e738-7d8e-4821-a35a-e4f1251d3c8d")) {
                                // Check if there is a player in DB to display the email in view
                                if (authRepository.isUserAuthenticated()) {
                                    // This is a Flowable, so each emission of the local player
                                    // posts errorLinkExpired again. hideLoader below runs without
                                    // waiting for this lookup.
                                    compositeDisposable.add(playerRepository.getLocalPlayerAsFlowable()
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ player ->
                                            _errorLinkExpired.postValue(Pair(it, player.email))
                                        }) { playerError ->
                                            Timber.e("Fail to retrieve player : $playerError")
                                            _errorLinkExpired.postValue(Pair(it, ""))
                                        }
                                    )
                                } else {
                                    _errorLinkExpired.postValue(Pair(it, ""))
                                }
                            } else {
                                _error.postValue(it)
                            }
                        }
                        else -> _error.postValue(it)
                    }
                    // Runs for every failure branch, including the expired-link one, before any
                    // player lookup completes.
                    hideLoader()
                }
            )
        }
    }

    fun setActiveStep(stepToActivate: Int) {
        _activeStep.postValue(stepToActivate)
    }

    /**
     * Try to sign out of the application
     * If an error is caught during the signOut process, we catch the exception
     */
    private fun signOut() {
        // The try catches only exceptions thrown while checking authentication or building the
        // chain. Failures of the sign-out itself go to the error lambda and are only logged.
        try {
            if (authRepository.isUserAuthenticated()) {
                compositeDisposable.add(authRepository.signOut()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.d("Successfully signed out")
                    }) {
                        Timber.e("Fail to sign out : $it")
                    }
                )
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

}
