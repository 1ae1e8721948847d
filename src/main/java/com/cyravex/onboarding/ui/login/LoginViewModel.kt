/*
 * Signs a user in with an email and password and reports the result through LiveData: a
 * SignInPassword on success or a Throwable on failure, plus an email the screen can store. login
 * checks the network, shows the loader and subscribes to the repository call, and both callbacks
 * hide the loader.
 */
package com.cyravex.onboarding.ui.login

import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.identity.SignInPassword
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import javax.inject.Inject
import timber.log.Timber

class LoginViewModel
@Inject
constructor(
  private val authRepository: AuthRepository,
) : ParentViewModel() {
  private val _error = SingleLiveEvent<Throwable>()
  val error: LiveData<Throwable> = _error

  private val _credentialSuccessLogin = SingleLiveEvent<SignInPassword>()
  val credentialSuccessLogin: LiveData<SignInPassword> = _credentialSuccessLogin

  private val _currentEmail = SingleLiveEvent<String>()
  val currentEmail: LiveData<String> = _currentEmail

  fun login(email: String, password: String) {
    if (!isNetworkAvailable()) {
      // Without a network the error is a bare Exception, and the loader is never shown.
      _error.postValue(Exception())
    } else {
        showLoader(true)
        compositeDisposable.add(authRepository.signIn(email, password)
            .subscribe({
                // Built from the submitted email and password, not from anything the repository
                // returns.
                val signInPassword = SignInPassword(email, password)
                _credentialSuccessLogin.postValue(signInPassword)
                hideLoader()
            }, {
                Timber.e("Fail to login user: $it")
                _error.postValue(it)
                hideLoader()
            }))
    }
  }

  fun storeCurrentEmail(email: String) {
    _currentEmail.value = email
  }
}
