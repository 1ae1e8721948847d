package com.cyravex.onboarding.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the signed-out welcome screen: an error to show, or the string resource of a success
 * message.
 */
class UnauthenticatedHomeViewModel : ViewModel() {

    private val _error = MutableLiveData<Throwable>()
    val error: LiveData<Throwable> = _error

    private val _success = MutableLiveData<Int>()
    val success: LiveData<Int> = _success
}
