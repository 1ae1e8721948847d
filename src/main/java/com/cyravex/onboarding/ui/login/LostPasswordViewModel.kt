/*
 * Backs the lost-password screen. resetPassword checks connectivity, then runs the repository call
 * on the io scheduler and observes it on the main thread. On completion it posts the email to
 * success or the throwable to error, and hides the loader it showed. activeStep tracks which step
 * the screen displays, starting at 1.
 */
package com.cyravex.onboarding.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class LostPasswordViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
) : ParentViewModel() {

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _success = SingleLiveEvent<String>()
    val success: LiveData<String> = _success

    /**
     * Starts at step 1 until setActiveStep posts another value.
     */
    private val _activeStep = MutableLiveData<Int>(1)
    val activeStep: LiveData<Int> = _activeStep

    fun resetPassword(email: String) {
        if (!isNetworkAvailable()) {
            // Offline, a bare Exception with no message is posted and no loader is shown, so no
            // hideLoader call is needed.
            _error.postValue(Exception())
        } else {
            showLoader(true)
            // Adding the subscription to compositeDisposable keeps it with the view model's other
            // subscriptions so they can be disposed together.
            compositeDisposable.add(
                playerRepository.sendResetPassword(email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.d("Success to send rest password mail to $email")
                        // The email is posted on success so observers can show which address the
                        // mail went to.
                        _success.postValue(email)
                        hideLoader()
                    }) { throwable ->
                        Timber.e(throwable, "Fail to send rest password mail to $email")
                        _error.postValue(throwable)
                        hideLoader()
                    })
        }
    }

    fun setActiveStep(stepToActivate: Int) {
        // postValue can be called from any thread, but it applies the value asynchronously, so if
        // several posts happen before delivery only the last one is seen.
        _activeStep.postValue(stepToActivate)
    }
}
