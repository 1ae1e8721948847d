/*
 * Checks a registration access code through AccessCodeRepository off the main thread and reports
 * success or failure through one-shot LiveData events. A loader is shown before the request and
 * hidden on either result, and the subscription joins the inherited compositeDisposable. It also
 * keeps the last entered code and reads the stored installation register code.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import com.cyravex.core_common.storage.PersistenceStore
import com.cyravex.core_ui.utils.SingleLiveEvent
import com.cyravex.core_ui.viewmodels.ParentViewModel
import com.cyravex.onboarding.models.local.AccessCodeDetails
import com.cyravex.onboarding.repositories.AccessCodeRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class RegisterCodeViewModel @Inject constructor(
    private val accessCodeRepository: AccessCodeRepository,
    private val persistenceStore: PersistenceStore
): ParentViewModel() {

    // api success
    private val _newAccessCodeDetailsRegistered = SingleLiveEvent<AccessCodeDetails>()
    val newAccessCodeDetailsRegistered: LiveData<AccessCodeDetails> = _newAccessCodeDetailsRegistered

    // api fail
    private val _newCodeErrorRegistration = SingleLiveEvent<Throwable>()
    val newCodeErrorRegistration: LiveData<Throwable> = _newCodeErrorRegistration

    private val _currentCode = SingleLiveEvent<String>()
    val currentCode: LiveData<String> = _currentCode

    fun checkCode(code: String) {
        // When offline, the error event gets a plain Exception with no message, and no request or
        // loader starts.
        if (!isNetworkAvailable()) {
            _newCodeErrorRegistration.postValue(Exception())
        } else {
            showLoader(true)
            // The work runs on the io scheduler, and results arrive on the main thread, where the
            // events are posted.
            compositeDisposable.add(accessCodeRepository.checkCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("Success to register with code $code")
                    _newAccessCodeDetailsRegistered.postValue(it)
                    hideLoader()
                }, {
                    Timber.e(it, "Fail to register with code $code")
                    _newCodeErrorRegistration.postValue(it)
                    hideLoader()
                }))
        }
    }

    fun storeCurrentCode(code: String) {
        // This uses setValue, so it must be called on the main thread.
        _currentCode.value = code
    }

    /**
     * Returns "" when the store holds null or when reading it throws.
     */
    fun getInstallationRegisterCode(): String {
        return try {
            persistenceStore.installationRegisterCode ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
