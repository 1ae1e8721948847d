/*
 * Checks whether an email can be used to register and reports the outcome to the UI through
 * one-shot events. When offline, checkEmail posts an error event and stops. Otherwise it shows the
 * loader, runs the repository check on the io scheduler and handles the result on the main thread,
 * keeping the subscription in the inherited compositeDisposable. Success emits the email on
 * newEmailRegistered, failures are split between errorGoToLogin and newEmailErrorRegistration, and
 * both branches hide the loader.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import com.cyravex.core_common.network.errors.CyravexApiError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RegisterEmailViewModel @Inject constructor(
  private val playerRepository: PlayerRepository
) : ParentViewModel() {

  private val _newEmailErrorRegistration = SingleLiveEvent<Throwable>()
  val newEmailErrorRegistration: LiveData<Throwable> = _newEmailErrorRegistration

  private val _errorGoToLogin = SingleLiveEvent<Throwable>()
  val errorGoToLogin: LiveData<Throwable> = _errorGoToLogin

  private val _newEmailRegistered = SingleLiveEvent<String>()
  val newEmailRegistered: LiveData<String> = _newEmailRegistered

  private val _currentEmail = SingleLiveEvent<String>()
  val currentEmail: LiveData<String> = _currentEmail

  fun checkEmail(email: String) {
    if (!isNetworkAvailable()) {
      // The loader has not been shown yet at this point, so nothing needs hiding before returning.
      _newEmailErrorRegistration.postValue(Exception())
      return
    }
    showLoader(true)

    compositeDisposable.add(
      playerRepository.checkExistingEmail(email)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            Timber.d("Success to check mail $email")
            _newEmailRegistered.postValue(email)
            hideLoader()
          },
          {
            Timber.e(it, "Fail to check mail $email")

            // API errors with this code send the user to the login screen
            if (it is CyravexApiError
              && HandleErrorUtils.errorIsRelatedToErrorCode(it, "0a90dd2e-e122-41b7-a7f6-93a0f270dce8")) {
              _errorGoToLogin.postValue(it)
            } else {
              // Every other failure, including ones that are not CyravexApiError, lands here.
              _newEmailErrorRegistration.postValue(it)
            }

            hideLoader()
          }
        )
    )
  }

  /**
   * Uses setValue rather than postValue, so it must be called on the main thread.
   */
  fun storeCurrentEmail(email: String) { _currentEmail.value = email }
}
