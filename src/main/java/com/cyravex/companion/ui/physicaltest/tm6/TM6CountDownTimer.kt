package com.cyravex.companion.ui.physicaltest.tm6

import android.os.CountDownTimer

/**
 * The six-minute walk (360000 ms, 1 s ticks), kept by the view model; each tick gives the seconds
 * left ([TM6ViewModel.secondsLeft]). Each whole minute between
 * start and end raises [TM6ViewModel.warning] with the minutes left, cleared 5 s later; the end raises
 * [TM6ViewModel.endTest].
 */
class TM6CountDownTimer(private val viewModel: TM6ViewModel) : CountDownTimer(360000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        val secondsLeft = ((millisUntilFinished + 500) / 1000).toInt()
        viewModel.secondsLeft.value = secondsLeft
        if (secondsLeft in 1 until 360 && secondsLeft % 60 == 0) {
            viewModel.warning.value = secondsLeft / 60
        } else if (secondsLeft < 355 && secondsLeft % 60 == 55) {
            viewModel.warningCancel.value = Unit
        }
    }

    override fun onFinish() {
        viewModel.isTimerRunning = false
        viewModel.endTest.value = Unit
    }
}
