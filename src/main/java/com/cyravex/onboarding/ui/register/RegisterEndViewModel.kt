/*
 * Drives a one-shot delayed fade-in: delayShowButton starts a main-thread timer that posts true to
 * toggleFadeIn for observers, and disableFadeIn posts false.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterEndViewModel @Inject constructor() : ParentViewModel() {

    private val _toggleFadeIn = MutableLiveData<Boolean>()
    val toggleFadeIn: LiveData<Boolean> = _toggleFadeIn

    fun delayShowButton(delay: Long) {
        // A timer is scheduled only while no value has been posted, so repeat calls and calls
        // after disableFadeIn start no new timer.
        if (_toggleFadeIn.value == null) {
            // Both callbacks post true, so a timer error still shows the button.
            compositeDisposable.add(
                Single
                    .timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(
                        { startFadeIn() },
                        { startFadeIn() }
                    )
            )
        }
    }

    private fun startFadeIn() {
        _toggleFadeIn.postValue(true)
    }

    fun disableFadeIn() {
        _toggleFadeIn.postValue(false)
    }
}
