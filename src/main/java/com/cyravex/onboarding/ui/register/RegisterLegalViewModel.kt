/*
 * Creates a player account and then signs in automatically with the same username and password.
 * The outcome is exposed as single-shot events. register checks the network, shows the loader and
 * disables native back, then runs createPlayer on the io scheduler. On success it chains into
 * signIn. A successful sign-in posts the credentials, clears the stored installation register code
 * and hides the loader. A failure in either step posts the throwable to error, re-enables back and
 * hides the loader. Both subscriptions are added to the inherited compositeDisposable.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.identity.SignInPassword
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.player.repositories.PlayerRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class RegisterLegalViewModel
@Inject
constructor(
    private val authRepository: AuthRepository,
    private val playerRepository: PlayerRepository,
    private val persistenceStore: PersistenceStore
) : ParentViewModel() {

    private val _error = SingleLiveEvent<Throwable>()
    val error = _error as LiveData<Throwable>
    internal val _credentialSuccessRegister = SingleLiveEvent<SignInPassword>()
    val credentialSuccessRegister = _credentialSuccessRegister as LiveData<SignInPassword>

    private val _enableNativeBack = SingleLiveEvent<Boolean>()
    val enableNativeBack = _enableNativeBack as LiveData<Boolean>

    fun register(
        username: String,
        password: String,
        inscriptionCode: String,
        firstName: String,
        lastName: String,
        pseudo: String,
        birthYear: Int?,
        gender: Int?,
        phoneNumber: String?
    ) {
        if (!isNetworkAvailable()) {
            // When offline, a bare Exception with no message is posted. The loader is never shown
            // and back is not disabled.
            _error.postValue(Exception())
        } else {
            showLoader(true)
            // Back stays disabled while the request runs. Only the failure paths post true again,
            // so after a successful sign-in it remains false.
            _enableNativeBack.postValue(false)
            compositeDisposable.add(
                playerRepository.createPlayer(
                    username,
                    password,
                    inscriptionCode,
                    firstName,
                    lastName,
                    pseudo,
                    birthYear,
                    gender,
                    phoneNumber
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                               // This runs on the main thread because of observeOn. The loader
                               // stays visible until signIn finishes. The username doubles as the
                               // sign-in login.
                               signIn(username,password)
                    }, {
                        Timber.e("Fail to register player : $it")
                        _error.postValue(it)
                        _enableNativeBack.postValue(true)
                        hideLoader()
                    })
            )
        }
    }

    private fun signIn(credentialLogin: String, credentialPassword: String) {
        compositeDisposable.add(
            authRepository
                .signIn(credentialLogin, credentialPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Carries exactly the username and password that just created and signed in
                    // the account.
                    val creds = SignInPassword(
                        credentialLogin,
                        credentialPassword
                    )
                    _credentialSuccessRegister.postValue(creds)
                    // The code is cleared only after sign-in succeeds. If registration or sign-in
                    // fails, the stored code is kept.
                    deleteInstallationRegisterCode()
                    hideLoader()
                },{
                    Timber.e("Fail to auto-signIn user: $it")
                    _error.postValue(it)
                    _enableNativeBack.postValue(true)
                    hideLoader()
                })
        )
    }

    internal fun deleteInstallationRegisterCode() {
        try {
            // An empty string is written as the cleared value. Any storage exception is logged as
            // a warning and swallowed, so it cannot turn a completed sign-in into an error event.
            persistenceStore.setInstallationRegisterCode("")
        } catch (e: Exception) {
            Timber.w(e)
        }
    }
}
