/*
 * Runs the sit-to-stand screen: it keeps the screen awake, wires eighteen view model LiveData
 * streams to SitToStandFragmentHandler instances, each with its own index, and starts the test
 * through the view model. When the session connects, it publishes the camera video with audio off
 * into the subscriber container. Stopping by button, by back press or by a session error sends the
 * same sequence: hide the stop button, stop any sound, tell the view model, and tear down the
 * stream. After a user stop, a cancel-reasons dialog routes to partial results, a retry or home,
 * with analytics logged along the way.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.companion.ActionGlobalPhysicalHome
import com.cyravex.companion.databinding.FragmentCompanionSittostandBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.companion.utils.trackEventCompanionWithOriginAndStopReason
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.ReleaseOnCompletionListener
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SitToStandFragment : Hilt_SitToStandFragment<FragmentCompanionSittostandBinding>(), Session.SessionListener,
    PublisherKit.PublisherListener {
    /**
     * Navigation arguments; comingFrom is passed to every analytics event and navigation action
     * here.
     */
    internal val args: SitToStandFragmentArgs by navArgs()
    internal val viewModel by viewModels<SitToStandViewModel>()

    /**
     * Read by releaseStream and onConnected; nothing in this class assigns it, and its internal
     * visibility lets other code in the module set it.
     */
    internal var session: Session? = null
    private var publisher: Publisher? = null
    /**
     * Holds only the most recently started player, because playSound replaces it on each call.
     */
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Gates onError: a session error tears down and alerts only while this flag is true, and
     * hideStopButton clears it.
     */
    internal var stopButtonVisible = false
    // Set once the stream is released, so a late channel-ready value opens no new session.
    internal var isSessionDisabled = false

    // Single handler so that pending callbacks can be removed when the view is destroyed
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Enabled from the start, so back never leaves directly; it runs the same stop flow as the
     * stop button.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stopTest()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed automatically when the
        // view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.loaderContainer.isVisible = false
        // Indices 0 to 17 give each of the eighteen observers a separate
        // SitToStandFragmentHandler, and each is bound to viewLifecycleOwner so no observer
        // outlives the view.
        viewModel.testDurationCountdownVisibility.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 0)::invoke)
        viewModel.testStoppedDueToOcclusion.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 1)::invoke)
        viewModel.goToEndView.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 2)::invoke)
        viewModel.goToHome.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 3)::invoke)
        viewModel.goToResults.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 4)::invoke)
        viewModel.retryTest.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 5)::invoke)
        viewModel.streamingMessageToSend.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 6)::invoke)
        viewModel.loader.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 7)::invoke)
        viewModel.showError.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 8)::invoke)
        viewModel.failTestInit.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 9)::invoke)
        viewModel.streamingChannelReady.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 10)::invoke)
        viewModel.streamingTestStart.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 11)::invoke)
        viewModel.streamingTestStop.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 12)::invoke)
        viewModel.testStartingCountdown.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 13)::invoke)
        viewModel.testDurationCountdown.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 14)::invoke)
        viewModel.testNewCorrectMoveCount.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 15)::invoke)
        viewModel.testNewMoveCount.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 16)::invoke)
        viewModel.testStartingCountdownVisibility.observe(viewLifecycleOwner, SitToStandFragmentHandler(this, 17)::invoke)
        // The init request is held by the view model's disposables, not by the view lifecycle.
        viewModel.initTest()
        binding.buttonStop.setOnClickListener {
            stopTest()
        }
        return binding.root
    }

    /**
     * Logs the save event and then shows the Borg scale; only onSuccess reaches the callback, so
     * cancelling the dialog sends nothing.
     */
    private fun askPhysicalFeeling(callback: (Float, Float, Boolean) -> Unit) {
        analytics.trackEventCompanionWithOrigin(
            R.string.analytics_companion_sts_save, args.comingFrom
        )
        PhysicalTestBorgScaleFragment.newInstance(false, object : PhysicalTestBorgScaleFragment.Companion.ResultsListener {
            override fun onCancel() {}

            override fun onSuccess(breathlessness: Float, muscleFatigue: Float, mustRetry: Boolean) {
                callback(breathlessness, muscleFatigue, mustRetry)
            }

            // The listener type is Parcelable, and these members write no fields.
            override fun writeToParcel(dest: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0
        }).show(childFragmentManager, "health_feeling")
    }

    /**
     * Each call creates and starts a new player, overwriting the previous reference, and the
     * completion listener is attached before start.
     */
    internal fun playSound(resourceId: Int) {
        mediaPlayer = MediaPlayer.create(context, resourceId).apply {
            setOnCompletionListener(ReleaseOnCompletionListener(this, 0))
            isLooping = false
            start()
        }
    }

    /**
     * Navigates home with the sit-to-stand test type and the original comingFrom value.
     */
    private fun returnHome() {
        navigate(ActionGlobalPhysicalHome(PhysicalTestType.SitToStand, args.comingFrom))
    }

    private fun logStopReason(reason: String) {
        analytics.trackEventCompanionWithOriginAndStopReason(
            R.string.analytics_companion_sts_stop, args.comingFrom, reason
        )
    }

    /**
     * Shared by the stop button and back press; the stop button is hidden first so onError no
     * longer treats the test as running.
     */
    internal fun stopTest() {
        hideStopButton()
        // MediaPlayer.isPlaying and stop throw IllegalStateException in some player states, and
        // the empty catch lets the stop flow continue.
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (ignored: Exception) {

        }
        viewModel.userStopTest()
        // The stream is released one second (1000 ms) after the stop is reported. The callback
        // goes through mainHandler so that onDestroyView can cancel it if the view goes first.
        mainHandler.postDelayed({
            releaseStream()
        }, 1000)
        // Both health answers log the same health reason and then show the Borg scale, whose values
        // are sent with the incomplete test.
        PhysicalTestCancelReasonsFragment.newInstance(true, false, object : PhysicalTestCancelReasonsFragment.Companion.ResultsListener {
            override fun onHealthIssue() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                askPhysicalFeeling { effort, fatigue, mustRetry ->
                    viewModel.sendPartialResultsNotFeelingGood(effort, fatigue, mustRetry)
                }
            }

            override fun onDiscomfort() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                askPhysicalFeeling { effort, fatigue, mustRetry ->
                    viewModel.sendPartialResultsNotAble(effort, fatigue, mustRetry)
                }
            }

            // A retry navigates back to this test through actionRetry and sends no results.
            override fun onRetryNow() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_now))
                navigate(SitToStandFragmentDirections.actionRetry(args.comingFrom))
            }

            override fun onRetryLater() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_later))
                returnHome()
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0
        }).show(childFragmentManager, "cancel_reason")
    }

    /**
     * Both the flag and the view change, because onError reads the flag, not the view.
     */
    internal fun hideStopButton() {
        stopButtonVisible = false
        binding.buttonStop.visibility = View.GONE
    }

    /**
     * Order matters: the player is stopped and released, pending delayed releases are removed, the
     * keep-screen-on flag is cleared, and the stream is released before the superclass runs.
     */
    override fun onDestroyView() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
            }
        } catch (ignored: Exception) {

        }
        mediaPlayer = null
        // Passing null removes every pending callback and message, including the delayed
        // releaseStream from stopTest.
        mainHandler.removeCallbacksAndMessages(null)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Called again even if a delayed release already ran; with the publisher already null, a
        // second call only disconnects the session again.
        releaseStream()
        super.onDestroyView()
    }

    /**
     * The flag is set even when session is null, so a session opened later is still blocked. The
     * publisher view is removed from the container before unpublishing, and the publisher
     * reference is cleared so a repeated call skips that block.
     */
    internal fun releaseStream() {
        isSessionDisabled = true
        session?.apply {
            publisher?.apply {
                binding.subscriberContainer.removeView(view)

                session?.unpublish(this)
                onStop()
                publisher = null
            }

            disconnect()
        }
    }

    /**
     * Returns early when the fragment has no context, since requireContext would throw. The
     * publisher uses medium camera resolution at 30 fps with no audio track, and audio publishing
     * is also switched off.
     */
    override fun onConnected(session: Session) {
        Timber.d("onConnected")
        if (context == null) {
            return
        }

        publisher = Publisher.Builder(requireContext())
            .resolution(Publisher.CameraCaptureResolution.MEDIUM)
            .audioTrack(false)
            .frameRate(Publisher.CameraCaptureFrameRate.FPS_30)
            .build()

        publisher?.setPublishAudio(false)
        publisher?.setPublisherListener(this)
        // The view is added before publishing, and it is published on the fragment's session
        // property rather than on the callback parameter.
        binding.subscriberContainer.addView(publisher?.view)
        this.session?.publish(publisher)
    }

    override fun onDisconnected(session: Session) {
        Timber.d("onDisconnected")
    }

    override fun onStreamReceived(session: Session?, stream: Stream?) {
        Timber.d("onStreamReceived")
    }

    override fun onStreamDropped(session: Session?, stream: Stream?) {
        Timber.d("onStreamDropped")
    }

    /**
     * Acts only while the stop button is visible. It repeats the stop steps of stopTest but
     * releases the stream at once, shows no cancel reasons, and the alert's button returns home.
     */
    override fun onError(session: Session?, opentokError: OpentokError?) {
        if (stopButtonVisible) {
            hideStopButton()
            try {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        it.stop()
                    }
                }
            } catch (ignored: Exception) {

            }
            viewModel.userStopTest()
            releaseStream()
            MainDialogFragment.dialogAlert(
                R.string.common_default_errorLabel,
                R.string.companion_sittostand_disconnect_message,
                R.string.common_button_ok
            ) { returnHome() }.show(childFragmentManager, "locationInitFailDialog")
            Timber.e("%s", opentokError?.message)
        }
    }

    override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
        Timber.d("onStreamCreated")
    }

    override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
        Timber.d("onStreamDestroyed")
    }

    /**
     * Publisher errors are only logged and do not stop the test or release the stream.
     */
    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {
        Timber.e("%s", opentokError?.message)
    }

    /**
     * Inflated with attachToRoot false, because the fragment framework attaches the returned root
     * itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionSittostandBinding =
        FragmentCompanionSittostandBinding.inflate(inflater, container, false)
}
