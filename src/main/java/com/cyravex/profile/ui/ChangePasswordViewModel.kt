/*
 * Sends a password change for the player and reports the outcome to the screen through three
 * observable streams. changePassword checks connectivity first, then calls PlayerRepository on an
 * IO thread and handles the result on the main thread. Success goes to success, a failure tied to
 * one API error code goes to errorOldPassword, and any other failure goes to error. The
 * subscription is held in the inherited compositeDisposable, and the loader is shown before the
 * request and hidden on either outcome.
 */
package com.cyravex.profile.ui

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

class ChangePasswordViewModel @Inject constructor(
    private val playerRepository: PlayerRepository
): ParentViewModel() {

    private val _error = SingleLiveEvent<Throwable>()
    val error: LiveData<Throwable> = _error
    private val _errorOldPassword = SingleLiveEvent<Throwable>()
    val errorOldPassword: LiveData<Throwable> = _errorOldPassword
    private val _success = SingleLiveEvent<Boolean>()
    val success: LiveData<Boolean> = _success

    /**
     * @param oldPassword the old password of the user
     * @param newPassword the new password of the user
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        // When offline, no request is made and the loader is never shown, so no hideLoader call is
        // needed here; the posted Exception carries no message.
        if (!isNetworkAvailable()) {
            _error.postValue(Exception())
        } else {
            showLoader(true)
            compositeDisposable.add(
                    playerRepository.changePassword(oldPassword, newPassword)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                       Timber.d("Success to change password")
                                       // The value is posted before hideLoader, but postValue
                                       // hands it to the main thread as a later task, so observers
                                       // receive it after this callback returns.
                                       _success.postValue(true)
                                       hideLoader()
                                   },{
                                       Timber.e(it ,"Fail to change password")
                                       // This error code means the old password is wrong
                                       if (it is CyravexApiError && HandleErrorUtils.errorIsRelatedToErrorCode(it, "76083e1b-45c9-4d90-96fe-4671c9907fa3")) {
                                           // Only a CyravexApiError carrying this code goes to
                                           // errorOldPassword; every other failure, including
                                           // other API errors, goes to error.
                                           _errorOldPassword.postValue(it)
                                       } else
                                           _error.postValue(it)
                                       // This runs after both error branches, so the loader shown
                                       // before subscribing is hidden whatever kind of failure
                                       // arrived.
                                       hideLoader()
                            })
            )
        }
    }



}
