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
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.work.z
import com.google.android.gms.dynamite.H0
import com.google.android.gms.dynamite.I0
import com.google.firebase.crashlytics.internal.common.M
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentSitToStandBinding
import com.cyravex.companion.models.api.response.ApiModelTestSitToStandInit
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestDirections
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.ReleaseOnCompletionListener
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class SitToStandFragment : Hilt_SitToStandFragment<FragmentSitToStandBinding>(), Session.SessionListener,
    PublisherKit.PublisherListener {
    private val args: SitToStandFragmentArgs by navArgs()
    private val viewModel by viewModels<SitToStandViewModel>()

    private var session: Session? = null
    private var publisher: Publisher? = null
    private var mediaPlayer: MediaPlayer? = null
    private var stopButtonVisible = false
    private var hasPendingStop = false

    // Single handler so that pending callbacks can be removed when the view is destroyed
    private val mainHandler = Handler(Looper.getMainLooper())

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            stopTest()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tied to viewLifecycleOwner, so it is removed with the view. While active, back runs
        // stopTest instead of leaving the screen.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        // Keeps the screen awake during the test. onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.loaderContainer.z(false)
        viewModel.instructions.observe(viewLifecycleOwner, ::showInstructions)
        viewModel.stateData.observe(viewLifecycleOwner, ::showState)
        viewModel.progress.observe(viewLifecycleOwner, ::showProgress)
        viewModel.speech.observe(viewLifecycleOwner, ::speak)
        viewModel.finishedData.observe(viewLifecycleOwner, ::showCountdown)
        viewModel.errorData.observe(viewLifecycleOwner, ::showError)
        viewModel.retryData.observe(viewLifecycleOwner, ::showRetryOptions)
        // Observed only to keep the source active
        viewModel.navigateData.observe(viewLifecycleOwner) { }
        viewModel.warningsData.observe(viewLifecycleOwner, ::showWarning)
        viewModel.stopEvents.observe(viewLifecycleOwner, ::hideStopButton)
        viewModel.reasonData.observe(viewLifecycleOwner, ::enableRetry)
        viewModel.submitting.observe(viewLifecycleOwner, ::uploadingData)
        viewModel.result.observe(viewLifecycleOwner, ::showNotification)
        viewModel.resultData.observe(viewLifecycleOwner, ::finishTest)
        viewModel.readyData.observe(viewLifecycleOwner, ::initPreviewCamera)
        viewModel.countdownData.observe(viewLifecycleOwner, ::showCountdown)
        viewModel.phaseData.observe(viewLifecycleOwner, ::showPhase)
        viewModel.flowData.observe(viewLifecycleOwner, ::controlCameraEnvironment)
        viewModel.savedData.observe(viewLifecycleOwner, ::onSave)
        val sitToStandViewModel = viewModel
        val initRequest: Single<ApiModelTestSitToStandInit> =
            sitToStandViewModel.repository.networkClient.M().initSitToStandTest()
        val disposable = initRequest
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(sitToStandViewModel::onTestInitialized, sitToStandViewModel::onTestInitFailed)
        // The subscription is held by the view model's disposables, not by the view lifecycle.
        sitToStandViewModel.disposables.add(disposable)
        binding.buttonStop.setOnClickListener {
            stopTest()
        }
        return binding.root
    }

    private fun askPhysicalFeeling(callback: (Float, Float, Boolean) -> Unit) {
        analytics.H0(
            R.string.analytics_companion_sts_save, args.comingFrom
        )
        PhysicalTestBorgScaleFragment.newInstance(false, object : PhysicalTestBorgScaleFragment.Companion.ResultsListener {
            override fun onDismissed() {}

            override fun onResults(hr: Float, bp: Float, symptoms: Boolean) {
                callback(hr, bp, symptoms)
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0
        }).show(childFragmentManager, "health_feeling")
    }

    private fun showInstructions(text: String) {
        binding.startCountdownTextview.text = text
    }

    /**
     * The flag also gates onError, so it must stay in step with the button's visibility.
     */
    private fun showState(running: Boolean) {
        stopButtonVisible = running
        binding.buttonStop.visibility = if (running) View.VISIBLE else View.GONE
    }

    private fun showProgress(value: Float) {
        binding.circularProgressBar.progress = value
    }

    private fun speak(soundId: Int) {
        playSound(soundId)
    }

    private fun showCountdown(text: String) {
        binding.startCountdownTextview.text = text
    }

    /**
     * A retry signal from the view model ends the run and offers the same choices as the occlusion
     * dialog.
     */
    private fun showRetryOptions(value: Unit) {
        stopTestDueToOcclusion()
    }

    private fun showWarning(messageId: Int) {
        binding.startCountdownTextview.setText(messageId)
    }

    /**
     * hasPendingStop is set before release so a late flowData value cannot touch the camera.
     */
    private fun finishTest(value: Unit) {
        hasPendingStop = true
        hideStopButton()
        releaseStream()
    }

    private fun initPreviewCamera(init: ApiModelTestSitToStandInit) {
        session = Session.Builder(requireContext(), init.apiKey, init.sessionId).build().apply {
            setSessionListener(this@SitToStandFragment)
            connect(init.token)
        }
    }

    private fun showPhase(text: String) {
        binding.testTimeTextview.text = text
    }

    private fun onSave(value: Unit) {
        returnHome()
    }

    /**
     * Same teardown as a session error, but the message comes from the view model. OK returns
     * home.
     */
    private fun showError(messageId: Int) {
        hideStopButton()
        // The player may already have been released by its completion listener, in which case
        // isPlaying throws. That exception is swallowed on purpose.
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (ignored: Exception) {

        }
        viewModel.stop()
        releaseStream()
        MainDialogFragment.ok(
            R.string.common_default_errorLabel,
            { returnHome() },
            messageId,
            R.string.common_button_ok
        ).show(childFragmentManager, "locationInitFailDialog")
    }

    private fun playSound(resourceId: Int) {
        // Each call creates a new player and overwrites the reference. The earlier one is freed by
        // its own completion listener, not here.
        mediaPlayer = MediaPlayer.create(context, resourceId).apply {
            setOnCompletionListener(ReleaseOnCompletionListener(this))
            isLooping = false
            start()
        }
    }

    private fun returnHome() {
        navigate(PhysicalTestDirections.Companion.j(PhysicalTestType.SitToStand, args.comingFrom))
    }

    /**
     * Null or blank messages keep whatever text is already shown.
     */
    private fun showNotification(message: String?) {
        if (!message.isNullOrBlank()) {
            binding.startCountdownTextview.text = message
        }
    }

    private fun uploadingData(submit: Boolean) {
        binding.loaderContainer.z(submit)
    }

    private fun enableRetry(value: Unit) {
        hasPendingStop = false
    }

    private fun hideStopButton(value: Unit) {
        hideStopButton()
    }

    private fun logStopReason(reason: String) {
        analytics.I0(
            R.string.analytics_companion_sts_stop, args.comingFrom, reason
        )
    }

    /**
     * The sound is not stopped here, unlike stopTest and showError.
     */
    private fun stopTestDueToOcclusion() {
        hideStopButton()
        viewModel.stop()
        releaseStream()
        // Confirm takes the same route as "retry now" in stopTest. Cancel goes back to the
        // physical test screen.
        MainDialogFragment.confirmOrCancel(object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
            override fun onCancel() {
                returnHome()
            }

            override fun onConfirm() {
                navigate(SitToStandDirections.Companion.l(args.comingFrom))
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0
        }).show(childFragmentManager, "occlusionDialog")
    }

    /**
     * Order matters: hide the button, silence audio, stop the view model, schedule stream release,
     * then ask for a reason.
     */
    private fun stopTest() {
        hideStopButton()
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (ignored: Exception) {

        }
        viewModel.stop()
        // The release is deferred by one second and posted on mainHandler so that onDestroyView
        // can cancel it. If the view goes first, onDestroyView releases the stream itself.
        mainHandler.postDelayed({
            releaseStream()
        }, 1000)
        // Both health answers log the same health reason and then show the Borg scale. Its values
        // are discarded, and the user always returns home.
        com.google.android.gms.stats.b.r(true, false, object : PhysicalTestCancelReasonsFragment.Companion.ResultsListener {
            override fun onHealthProblem() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                askPhysicalFeeling { _, _, _ ->
                    returnHome()
                }
            }

            override fun onHealthConcern() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                askPhysicalFeeling { _, _, _ ->
                    returnHome()
                }
            }

            override fun onRetryNow() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_now))
                navigate(SitToStandDirections.Companion.l(args.comingFrom))
            }

            override fun onRetryLater() {
                logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_later))
                returnHome()
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}

            override fun describeContents(): Int = 0
        }).show(childFragmentManager, "cancel_reason")
    }

    private fun hideStopButton() {
        stopButtonVisible = false
        binding.buttonStop.visibility = View.GONE
    }

    /**
     * Stops audio before releasing the stream, then drops the keep-screen-on flag set in
     * onCreateView.
     */
    override fun onDestroyView() {
        try {
            mediaPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (ignored: Exception) {

        }
        // Pending callbacks are dropped before the view is torn down, so the delayed releaseStream
        // from stopTest cannot run against a destroyed binding.
        mainHandler.removeCallbacksAndMessages(null)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        releaseStream()
        super.onDestroyView()
    }

    /**
     * Safe to call repeatedly from finish, error, stop and destroy paths. It does nothing while
     * session is null. Nulling publisher makes later calls skip unpublishing, but disconnect is
     * still called each time.
     */
    private fun releaseStream() {
        session?.apply {
            publisher?.apply {
                // The preview view is detached before unpublishing, mirroring onConnected, which
                // adds it before publishing.
                binding.subscriberContainer.removeView(view)

                session?.unpublish(this)
                onStop()
                publisher = null
            }

            disconnect()
        }
    }

    private fun controlCameraEnvironment(enabled: Boolean) {
        // Once finishTest sets hasPendingStop, camera toggles are ignored so video is not turned
        // back on during release. enableRetry clears the flag again.
        if (!hasPendingStop) {
            publisher?.publishVideo = enabled
        }
    }

    override fun onConnected(session: Session) {
        Timber.d("onConnected")
        // The connection callback can arrive after the fragment is detached, when requireContext
        // would throw.
        if (context == null) {
            return
        }

        // Audio is off twice: audioTrack(false) captures none, and setPublishAudio(false)
        // publishes none.
        publisher = Publisher.Builder(requireContext())
            .resolution(Publisher.CameraCaptureResolution.MEDIUM)
            .audioTrack(false)
            .frameRate(Publisher.CameraCaptureFrameRate.FPS_30)
            .build()

        publisher?.setPublishAudio(false)
        publisher?.setPublisherListener(this)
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

    override fun onError(session: Session?, opentokError: OpentokError?) {
        // stopButtonVisible is false after any hideStopButton call, so session errors that arrive
        // after a stop, finish or error are only ignored. This keeps a second error dialog from
        // stacking on top.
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
            viewModel.stop()
            releaseStream()
            MainDialogFragment.ok(
                R.string.common_default_errorLabel,
                { returnHome() },
                R.string.companion_sittostand_disconnect_message,
                R.string.common_button_ok
            ).show(childFragmentManager, "locationInitFailDialog")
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
     * Publisher errors are only logged. Unlike session errors, they do not stop the test.
     */
    override fun onError(publisherKit: PublisherKit?, opentokError: OpentokError?) {
        Timber.e("%s", opentokError?.message)
    }

    /**
     * missingId always holds the ID being looked up, so the exception names the first view that is
     * absent. Lookup order follows the binding constructor arguments.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_sittostand, container, false)
        var missingId = R.id.button_stop
        val buttonStop = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.button_stop) as Button?
        if (buttonStop != null) {
            missingId = R.id.circularProgressBar
            val circularProgressBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.circularProgressBar) as CircularProgressBar?
            if (circularProgressBar != null) {
                // The layout root must be a ConstraintLayout, or this cast throws before the
                // remaining lookups.
                val root = view as ConstraintLayout
                missingId = R.id.loader_container
                val loaderContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.loader_container) as ConstraintLayout?
                if (loaderContainer != null) {
                    missingId = R.id.start_countdown_textview
                    val startCountdownTextview = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.start_countdown_textview) as TextView?
                    if (startCountdownTextview != null) {
                        missingId = R.id.subscriber_container
                        val subscriberContainer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.subscriber_container) as FrameLayout?
                        if (subscriberContainer != null) {
                            missingId = R.id.test_time_textview
                            val testTimeTextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.test_time_textview) as TextView?
                            if (testTimeTextView != null) {
                                return FragmentSitToStandBinding(
                                    root, buttonStop, circularProgressBar, loaderContainer,
                                    startCountdownTextview, subscriberContainer, testTimeTextView
                                )
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
