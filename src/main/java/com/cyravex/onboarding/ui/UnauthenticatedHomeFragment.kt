/*
 * Shows the signed-out home screen, with buttons for help, language, login, registration and
 * discovery, and an onboarding animation split into three frame segments and a final pass.
 * currentStep, from 1 to 4, records which part plays next. Playback end listeners advance it,
 * horizontal flings jump it, and a single pendingTimer restarts playback after 5 or 10 seconds.
 * Each play call first clears the view's animator listeners, so only the most recently started
 * part reacts when playback ends.
 */
package com.cyravex.onboarding.ui

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.BuildConfig
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.onboarding.databinding.FragmentUnauthenticatedHomeBinding
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class UnauthenticatedHomeFragment : UnauthenticatedHomeHiltBase<FragmentUnauthenticatedHomeBinding>() {

    private val viewModel: UnauthenticatedHomeViewModel by viewModels()

    /**
     * Segment bounds share their edges at 25 and 50, so the three ranges run back to back over
     * frames 1 to 75.
     */
    private val firstStartFrame = 1
    private val firstEndFrame = 25
    private val secondStartFrame = 25
    private val secondEndFrame = 50
    private val thirdStartFrame = 50
    private val thirdEndFrame = 75
    /**
     * Steps 1 to 3 mean the matching segment and 4 the final pass; only swipes and the
     * end-of-playback listeners write it.
     */
    private var currentStep = 1
    /**
     * Holds the pending auto-advance timer; scheduleAutoAdvance disposes the previous one before
     * replacing it, and pause, view teardown and chained playback dispose it too.
     */
    private var pendingTimer: Disposable? = null
    private val shortDelayMs = 5000L
    private val longDelayMs = 10000L
    private val animationSpeed = 1.6f

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnauthenticatedHomeBinding = FragmentUnauthenticatedHomeBinding.inflate(inflater, container, false)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            homeHelpButton.setOnClickListener {
                Intercom.client().present(IntercomSpace.Home)
            }
            homeHelpButton.setOnLongClickListener {
                Toast.makeText(
                    context,
                    "Custom version : ${BuildConfig.VERSION_CODE}-${BuildConfig.VERSION_NAME}",
                    Toast.LENGTH_LONG
                ).show()
                true
            }

            itemGameUnregisterButton.setOnClickListener {
                navigate(ActionOnlyNavDirections(R.id.action_home_to_edit_language_dest))
            }

            homeLoginButton.setOnClickListener {
                analytics.trackEvent(R.string.analytics_login)
                navigate(UnauthenticatedHomeFragmentDirections.actionHomeToLoginDest("", false))
            }

            homeRegisterButton.setOnClickListener {
                analytics.trackEvent(R.string.analytics_start_register)
                navigate(ActionOnlyNavDirections(R.id.action_home_to_register_home_dest))
            }

            homeDiscoverButton.setOnClickListener {
                navigate(UnauthenticatedHomeFragmentDirections.actionHomeToDiscoverCyravexDest())
            }

            val gestureDetector = GestureDetector(
                requireContext(),
                object : GestureDetector.SimpleOnGestureListener() {
                    // The detector needs the down event claimed so it keeps receiving the gesture
                    // and can report a fling.
                    override fun onDown(e: MotionEvent): Boolean = true

                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        val diffX = e2.x - (e1?.x ?: 0f)
                        // A fling counts as a swipe only when it is mostly horizontal and both
                        // distance and speed exceed 100; for example, a move from (100,200) to
                        // (300,220) at 500 px/s gives diffX 200 against dy 20, so it is accepted.
                        if (abs(diffX) > abs(e2.y - (e1?.y ?: 0f)) && abs(diffX) > 100 && abs(
                                velocityX
                            ) > 100
                        ) {
                            // Left-to-right only resets step 4 to 1, and right-to-left jumps steps
                            // 1 to 3 to 4; any other step stays as it is, but its animation still
                            // replays.
                            if (diffX > 0) {
                                // Swipe LEFT to RIGHT
                                if (currentStep == 4) {
                                    currentStep = 1
                                }
                            } else {
                                // Swipe RIGHT to LEFT
                                if (currentStep in 1..3) {
                                    currentStep = 4
                                }
                            }
                            updateAnimationByStep()
                            // A swipe pushes the next automatic replay back to 10 seconds,
                            // replacing any timer already pending.
                            scheduleAutoAdvance(true) { updateAnimationByStep() }
                            return true
                        }
                        return false
                    }
                })

            homeLottie.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                true
            }

            // Starts the first segment 5 seconds after the view is built; onResume then schedules
            // the same task again, replacing this timer.
            scheduleAutoAdvance(false) { playFirstSegment(false) }
        }

        viewModel.error.observe(viewLifecycleOwner) { handleError(it!!) }
        viewModel.success.observe(viewLifecycleOwner) {
            getString(it!!).let(this::handleSuccess)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Stopping the timer here keeps its task from running against a view that is being
        // destroyed.
        pendingTimer?.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        pendingTimer?.dispose()
    }

    override fun onResume() {
        super.onResume()
        scheduleAutoAdvance(false) { playFirstSegment(false) }
    }

    override fun defineStatusBarColor(): Int = R.color.white

    /**
     * Runs the task on the main thread after 10 seconds when longDelay is true, otherwise after 5;
     * the timer's error path runs the task as well.
     */
    private fun scheduleAutoAdvance(longDelay: Boolean, task: () -> Unit) {
        pendingTimer?.dispose()
        pendingTimer = Completable.timer(if (longDelay) longDelayMs else shortDelayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({ task() }, { task() })
    }

    /**
     * Replays the current step's part with the chaining flag set, so steps 1 to 3 continue into
     * the following part, and step 4 starts the first segment again once the final pass ends.
     */
    private fun updateAnimationByStep() {
        when (currentStep) {
            1 -> playFirstSegment(true)
            2 -> playSecondSegment(true)
            3 -> playThirdSegment(true)
            4 -> playFinalAnimation(true)
        }
    }

    /**
     * Plays frames 1 to 25. Without chaining it only moves currentStep to 2 at the end; with
     * chaining it goes on to the second segment instead.
     */
    private fun playFirstSegment(isReversePlay: Boolean) {
        playLottieRange(
            firstStartFrame,
            firstEndFrame,
            animationSpeed,
            isReversePlay,
            onEnd = { currentStep = 2 },
            onAction = { playSecondSegment(false) }
        )
    }

    private fun playSecondSegment(isReversePlay: Boolean) {
        playLottieRange(
            secondStartFrame,
            secondEndFrame,
            animationSpeed,
            isReversePlay,
            onEnd = { currentStep = 3 },
            onAction = { playThirdSegment(false) }
        )
    }

    private fun playThirdSegment(isReversePlay: Boolean) {
        playLottieRange(
            thirdStartFrame,
            thirdEndFrame,
            animationSpeed,
            isReversePlay,
            onEnd = { currentStep = 4 },
            onAction = { playFinalAnimation(false) }
        )
    }

    /**
     * Plays the final pass over the first segment's frames from their start, then sets currentStep
     * to 1; with the flag set it also goes on to play the first segment without chaining.
     */
    private fun playFinalAnimation(isReversePlay: Boolean) {
        binding.homeLottie.apply {
            // Listeners are cleared before cancelling, so the interrupted part's listener gets no
            // callback from this cancel.
            removeAllAnimatorListeners()
            cancelAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isReversePlay) {
                        currentStep = 1
                        playFirstSegment(false)
                    } else {
                        currentStep = 1
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            setMinAndMaxFrame(firstStartFrame, firstEndFrame)
            this.speed = animationSpeed
            playAnimation()
        }
    }

    /**
     * Shared player for the three segments. When isReversePlay is false, onEnd runs at the end;
     * when it is true, the pending timer is disposed and onAction runs, so the timer cannot
     * restart a chained run.
     */
    private fun playLottieRange(
        startFrame: Int,
        endFrame: Int,
        speed: Float,
        isReversePlay: Boolean,
        onEnd: () -> Unit,
        onAction: () -> Unit
    ) {
        binding.homeLottie.apply {
            removeAllAnimatorListeners()
            cancelAnimation()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    if (isReversePlay) {
                        pendingTimer?.dispose()
                        onAction()
                    } else {
                        onEnd()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            setMinAndMaxFrame(startFrame, endFrame)
            this.speed = speed
            resumeAnimation()
        }
    }
}
