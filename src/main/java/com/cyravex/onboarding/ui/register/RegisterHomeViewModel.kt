/*
 * Drives a delayed fade-in flag for the register home screen: a main-thread timer posts true,
 * disableFadeIn posts false, and observers read toggleFadeIn.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterHomeViewModel @Inject constructor() : ParentViewModel() {
    private val _toggleFadeIn = MutableLiveData<Boolean>()
    val toggleFadeIn = _toggleFadeIn as LiveData<Boolean>

    fun delayShowButton(delay: Long) {
        // Skips scheduling once any value, true or false, has been set.
        if (_toggleFadeIn.value == null) {
            compositeDisposable.add(
                Single.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe({ startFadeIn() }, { startFadeIn() })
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
