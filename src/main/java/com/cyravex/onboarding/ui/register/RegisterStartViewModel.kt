/*
 * Signals once, after a delay, that the register-start screen should move on. A call to
 * delayMoveToNextScreen starts a main-thread timer. The timer's success handler and its error
 * handler both post true to launchMove, so an error still moves the screen on. For example, delay
 * 1500 sets launchMove to true about 1500 ms later.
 */
package com.cyravex.onboarding.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyravex.core_ui.viewmodels.ParentViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterStartViewModel @Inject constructor() : ParentViewModel() {
    private val _launchMove = MutableLiveData<Boolean>()
    val launchMove: LiveData<Boolean> = _launchMove

    /* ----- Input ----- */

    fun delayMoveToNextScreen(delay: Long) {
        // No new timer starts once launchMove holds a value, so calls made after the move has
        // fired do nothing.
        if (_launchMove.value == null) {
            compositeDisposable.add(Single.timer(delay, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(
                    { startMove() },
                    { startMove() }
                )
            )
        }
    }

    /* ----- Output ----- */

    private fun startMove() {
        _launchMove.postValue(true)
    }
}
