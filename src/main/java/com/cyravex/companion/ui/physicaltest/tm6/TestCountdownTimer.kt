/*
 * One CountDownTimer class serves three clients, chosen by constructor and stored in kind, and
 * target is cast back in each callback. Fragment mode ticks every second to drive the TM6 clock,
 * the per-minute alerts and the progress circle. When it finishes, it switches the screen to its
 * end state, stops sensor updates and adds the step delta to the view model. View-model mode waits
 * 60 s and then marks the test stopped, while dialog mode fills a progress bar over 2 s at 25 ms
 * ticks, then confirms and dismisses.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.view.View
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment

class TestCountdownTimer : CountDownTimer {

    val kind: Int
    val target: Any

    /**
     * timeout is the total in milliseconds; the progress value stays within 0..100 only when it is
     * at most 360 000 ms.
     */
    constructor(fragment: TM6Fragment, timeout: Long) : super(timeout, 1000) {
        kind = 0
        target = fragment
    }

    constructor(viewModel: TM6ViewModel) : super(60_000L, 1_000L) {
        kind = 1
        target = viewModel
    }

    /**
     * The 2 000 ms total must match PROGRESS_MAX_MILLIS, which onTick divides by.
     */
    constructor(dialog: MainDialogFragment) : super(2_000L, 25L) {
        kind = 2
        target = dialog
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val fragment = target as TM6Fragment
                fragment.timeoutMillis = millisUntilFinished
                // Example: 125 400 ms left gives secondsLeft 125, so minutesLeft is 2 and
                // secondsLeftInMinute is 5.
                val secondsLeft = (millisUntilFinished / 1000).toInt()
                val minutesLeft = secondsLeft / 60
                fragment.binding.minutesText.text = minutesLeft.toString().k1(2)
                val secondsLeftInMinute = secondsLeft % 60
                fragment.binding.secondsText.text = secondsLeftInMinute.toString().k1(2)

                // Fires only on whole minutes strictly between 0 and 360 seconds, so never at the
                // start or the end. Each alert sets the notification text, shows the toast, posts
                // a delayed action after 5 s and vibrates, using the effect-based call from API 26
                // and a plain 300 ms vibration below that.
                if (secondsLeftInMinute == 0 && secondsLeft < TEST_DURATION_SECONDS && secondsLeft > 0) {
                    val timeLeft = fragment.getString(R.string.companion_tm6_notification_text, minutesLeft)
                    fragment.binding.notificationText.text = timeLeft
                    fragment.showToast(true)
                    Handler(Looper.getMainLooper()).postDelayed(com.google.firebase.messaging.c0(6, fragment), 5000)
                    val context = fragment.requireContext()
                    if (Build.VERSION.SDK_INT >= 26) {
                        (context.getSystemService("vibrator") as Vibrator)
                            .vibrate(com.google.firebase.messaging.e.d())
                    } else {
                        (context.getSystemService("vibrator") as Vibrator).vibrate(300L)
                    }
                }
                com.bumptech.glide.load.h.G1(fragment.binding.textCounterLayout, true)
                fragment.binding.idleLayout.visibility = View.GONE

                val timerValue = (fragment.timeoutMillis / 1000).toInt()
                // Integer subtraction, then division by 3.6, maps elapsed seconds to 0..100: 180 s
                // left gives (360 - 180) / 3.6 = 50.
                val timerAngle = (TEST_DURATION_SECONDS - timerValue) / 3.6
                fragment.binding.progressCircle.setProgress(timerAngle.toFloat())
            }
            1 -> Unit
            else -> {
                val dialog = target as MainDialogFragment
                // Percent of the dialog countdown elapsed: 500 ms left gives (2000 - 500) * 100 /
                // 2000 = 75.
                val progress = ((PROGRESS_MAX_MILLIS - millisUntilFinished) * 100 / PROGRESS_MAX_MILLIS).toInt()
                dialog.binding.progressBar.setProgress(progress)
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val fragment = target as TM6Fragment
                fragment.isTimerRunning = false

                val activity = fragment.requireActivity()
                val root = fragment.binding.root
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    com.cyravex.app.R(activity.window, true)
                }
                val window = activity.window
                val rootHelper = com.airbnb.lottie.network.c(root, 28)
                val sdk = Build.VERSION.SDK_INT
                (if (sdk >= 30) {
                    androidx.core.view.u2(window, rootHelper)
                } else if (sdk >= 26) {
                    androidx.core.view.t2(window, rootHelper)
                } else {
                    androidx.core.view.s2(window, rootHelper)
                }).x(3)

                com.bumptech.glide.load.h.G1(fragment.binding.bottomButton, false)
                com.bumptech.glide.load.h.G1(fragment.binding.bottomButtonDontsave, true)
                fragment.binding.endLayout.visibility = View.VISIBLE
                fragment.binding.adviceText.text = fragment.getString(R.string.companion_tm6_done_advice)
                com.bumptech.glide.load.h.G1(fragment.binding.textCounterLayout, false)
                fragment.binding.idleLayout.visibility = View.GONE
                com.bumptech.glide.load.h.G1(fragment.binding.pilotEndedtest, true)
                com.bumptech.glide.load.h.G1(fragment.binding.mainButton, false)

                fragment.countDownTimer?.cancel()
                fragment.isCountingDown = false

                fragment.sensorManager?.unregisterListener(fragment)

                val viewModel = fragment.viewModel
                // Adds only this run's steps, for example an initial 1200 and a current 1650 add
                // 450; both counters are zeroed so a later run does not count them again.
                viewModel.steps += fragment.currentStepCount - fragment.initialStepCount
                fragment.initialStepCount = 0
                fragment.currentStepCount = 0

                val context = fragment.requireContext()
                // Reuses the SDK level read above. The pattern waits 0 ms, then gives three 400 ms
                // pulses separated by 200 ms gaps, and -1 means no repeat.
                if (sdkInt >= 26) {
                    (context.getSystemService("vibrator") as Vibrator)
                        .vibrate(com.google.firebase.messaging.e.e(longArrayOf(0, 400, 200, 400, 200, 400)))
                } else {
                    (context.getSystemService("vibrator") as Vibrator)
                        .vibrate(longArrayOf(0, 400, 200, 400, 200, 400), -1)
                }
            }
            1 -> {
                val viewModel = target as TM6ViewModel
                // The run is marked stopped before k(false) is called on locationReady.
                viewModel.isTestRunning = false
                viewModel.locationReady.k(false)
            }
            else -> {
                val dialog = target as MainDialogFragment
                // Set to 100 here because the last tick may fire before the bar is full; with no
                // confirmOrCancelListener the dialog is simply dismissed.
                dialog.binding.progressBar.setProgress(100)
                dialog.confirmOrCancelListener?.onConfirm()
                dialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Duration of the dialog countdown, in milliseconds
         */
        private const val PROGRESS_MAX_MILLIS = 2_000L

        /**
         * Duration of the test, in seconds
         */
        private const val TEST_DURATION_SECONDS = 360
    }
}
