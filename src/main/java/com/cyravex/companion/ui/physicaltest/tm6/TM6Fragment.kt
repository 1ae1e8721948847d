package com.cyravex.companion.ui.physicaltest.tm6

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.cyravex.app.R
import com.cyravex.companion.ActionGlobalPhysicalHome
import com.cyravex.companion.databinding.FragmentCompanionTm6Binding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.PhysicalTestBorgScaleFragment
import com.cyravex.companion.ui.physicaltest.PhysicalTestCancelReasonsFragment
import com.cyravex.core_ui.components.ButtonStyle
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.handleError
import com.cyravex.core_ui.utils.visible
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.companion.utils.trackEventCompanionWithOriginAndStopReason
import com.mikhaellopez.circularprogressbar.CircularProgressBar

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class TM6Fragment : Hilt_TM6Fragment<FragmentCompanionTm6Binding>(), SensorEventListener {
    private var player : MediaPlayer? = null // Variable para reproducir música
    private var isTestRunning: Boolean = false // Nueva bandera para el estado del test
    private var isLooseForegroundPending: Boolean = false // Nueva variable para verificar si "loose foreground" es pendiente
    private var countDownTimer: CountDownTimer? = null
    private var isTimerRunning = false

    /** SENSORS */
    private var sensorManager: SensorManager? = null
    private var stepSensor: Sensor? = null
    private var initialStepCount: Int = 0
    private var currentStepCount: Int = 0
    private var fitnessClient: FusedLocationProviderClient? = null

    // GPS
    // inicializamos las variables
    private var locationClient: SettingsClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationSettingsRequest: LocationSettingsRequest? = null
    private var resultListener: LocationResultListener? = null
    private var isRegistered = false // Indica si la ubicación está activa
    private var resultHandler: LocationUpdatesHandler? = null

    val viewModel: TM6ViewModel by viewModels()
    private val navArgs: TM6FragmentArgs by navArgs()
    /**
     * 360000 ms is the six-minute test: 6 × 60 × 1000.
     */
    private var timeoutMillis = 360000L

    // Al pulsar atrás se pide confirmación para interrumpir el test
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            interruptTest()
        }
    }

    private var isFirstReading = true

    companion object {
        /**
         * The step counter puts its count in values[0].
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the
     * container.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionTm6Binding =
        FragmentCompanionTm6Binding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // This is paired with clearFlags in onDestroyView, so the screen stays on only while this
        // view exists.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        try {
            // locationClient is null only when the context was null in onCreate. In that case the
            // settings check is skipped and isRegistered stays false.
            locationClient?.let { client ->
                activity?.let { act ->
                    val locationSettingsResponseTask = client.checkLocationSettings(locationSettingsRequest!!)
                    // Listeners bound to the activity are removed when it stops, so a late result
                    // cannot reach a stopped screen.
                    locationSettingsResponseTask.addOnSuccessListener(act) {
                        isRegistered = true
                    }
                    locationSettingsResponseTask.addOnFailureListener(act) {
                        isRegistered = false
                    }
                }
            }
        } catch (e: Exception) {
            handleError(e, binding.content)
            com.cyravex.core_common.utils.CrashUtils.reportException(e)
        }

        // ponemos eventListeners a los botones
        binding.mainButton.setOnClickListener {
            // This flag makes onPause treat going to the background as an interruption. It stays
            // true only until stopTest or resetUi clears it.
            isLooseForegroundPending = true
            isTestRunning = true
            isFirstReading = true
            sensorManager?.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_NORMAL)
            // The walk keeps only the fixes and steps from here on, counted down over six minutes.
            viewModel.resetTest()
            // Kept in countDownTimer too, so that a stopped walk ends its countdown.
            countDownTimer = TM6CountDownTimer(viewModel).start()
            viewModel.countDownTimer = countDownTimer
            viewModel.isTimerRunning = true
        }

        binding.bottomButton.setOnClickListener {
            interruptTest()
        }

        binding.bottomButtonSecondary.setOnClickListener {
            askTestCancelReasons(playingTest = false, allowInterrupt = true)
        }

        binding.bottomButtonDontsave.setOnClickListener {
            askTestCancelReasons(playingTest = false, allowInterrupt = false)
        }

        // All observers use viewLifecycleOwner, so none of them outlive the view that binding
        // points to.
        viewModel.reset.observe(viewLifecycleOwner) {
            // Resetea la Ui
            resetUi()
        }
        // The walk's time left as minutes and seconds, the ring filling up as it passes.
        viewModel.secondsLeft.observe(viewLifecycleOwner) { secondsLeft ->
            binding.playIcon.visibility = View.GONE
            binding.textCounterLayout.visible(true)
            binding.textCounterMinutes.text = "%02d".format(secondsLeft / 60)
            binding.textCounterSeconds.text = "%02d".format(secondsLeft % 60)
            binding.circularProgressBar.progress = ((360 - secondsLeft) / 3.6).toFloat()
        }
        // Each minute: the minutes left, a short vibration.
        viewModel.warning.observe(viewLifecycleOwner) { minutesLeft ->
            binding.toastText.text = getString(R.string.companion_tm6_notification_text, minutesLeft)
            showToast(true)
            requireContext().getSystemService(Vibrator::class.java)
                ?.vibrate(VibrationEffect.createOneShot(300L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
        viewModel.warningCancel.observe(viewLifecycleOwner) {
            showToast(false)
        }
        viewModel.continueCancel.observe(viewLifecycleOwner) {
            stopTest()
        }
        // The test is stopped before the feelings dialog opens; its answers are sent with the
        // walk's results.
        viewModel.endTest.observe(viewLifecycleOwner) {
            stopTest()
            requireContext().getSystemService(Vibrator::class.java)
                ?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 400, 200, 400, 200, 400), -1))
            askPhysicalFeeling(false) { effort, fatigue, mustRetry ->
                viewModel.sendResults(effort, fatigue, mustRetry = mustRetry)
            }
        }
        viewModel.goToResults.observe(viewLifecycleOwner) {
            navigate(TM6FragmentDirections.actionResults(navArgs.comingFrom, it, standalone = true))
        }
        viewModel.retryTest.observe(viewLifecycleOwner) {
            navigateToDetails()
        }
        // The results were kept for a later send (companion_saved_tm6_results).
        viewModel.showError.observe(viewLifecycleOwner) {
            com.cyravex.core_common.utils.CrashUtils.reportException(it)
            MainDialogFragment.dialogAlert(
                R.string.companion_results_unsent_error_dialog_title,
                R.string.companion_results_unsent_error_dialog_description,
                R.string.companion_results_unsent_error_dialog_button
            ) { navigateToDetails() }.show(childFragmentManager, "unsentErrorDialog")
        }
        viewModel.cancelTest.observe(viewLifecycleOwner) {
            askTestCancelReasons(playingTest = true, allowInterrupt = false)
        }
        viewModel.startTest.observe(viewLifecycleOwner) {
            isTimerRunning = true
        }
        // The walk starts from a precise position: two fixes under 15 m within a minute.
        viewModel.locationInitializationStart.observe(viewLifecycleOwner) {
            if (childFragmentManager.findFragmentByTag("locationInitDialog") == null) {
                TM6LocationInitializationDialog().show(childFragmentManager, "locationInitDialog")
                player?.release()
                player = MediaPlayer.create(context, R.raw.voix_off_tm6)?.apply { start() }
            }
        }
        viewModel.locationInitializationDone.observe(viewLifecycleOwner) { located ->
            (childFragmentManager.findFragmentByTag("locationInitDialog") as? DialogFragment)?.dismiss()
            if (!located) {
                MainDialogFragment.popupJustConfirm(
                    R.string.companion_tm6_location_init_fail_title,
                    R.string.companion_tm6_location_init_fail_message,
                    R.string.companion_tm6_location_init_fail_button
                ) {
                    analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_tm6_gps_fail, navArgs.comingFrom)
                    navigateToDetails()
                }.show(childFragmentManager, "locationInitFailDialog")
            }
        }

        // The UI is reset before the timer starts, so the first timer events reach an idle screen.
        resetUi()

        // Reiniciamos el estado del test y arrancamos el temporizador del ViewModel
        viewModel.reset.value = Unit
        viewModel.lastResult = null
        viewModel.initTest()
        // Every fix goes to the position check and to the walk's data (LocationResultListener); onDestroy
        // removes the listener.
        resultListener?.let { listener ->
            fitnessClient?.requestLocationUpdates(locationRequest!!, listener, Looper.getMainLooper())
        }

        binding.bottomButton.disable()

        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inicializamos el SensorManager y el sensor de pasos
        sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // getDefaultSensor returns null on devices without a step counter. This is only logged,
        // and the rest of the screen still works.
        stepSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)

        // Verificar si el sensor existe
        if (stepSensor == null) {
            Timber.e("Sensor no disponible")
        }

        // Solo procesar si ctx no es null
        context?.let { ctx ->
            fitnessClient = LocationServices.getFusedLocationProviderClient(ctx)
            locationClient = LocationServices.getSettingsClient(ctx)
            resultListener = LocationResultListener(this@TM6Fragment)
            // Asks for a location every 5000 ms but accepts updates as often as every 2500 ms.
            locationRequest = LocationRequest.Builder(5000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setMinUpdateIntervalMillis(2500L)
                .build()
            locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)
                .build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // addOnCompleteListener con la actividad registra un LifecycleCallback
        resultListener?.let { listener ->
            activity?.let { act ->
                fitnessClient?.removeLocationUpdates(listener)
                    ?.addOnCompleteListener(act) { }
            }
        }
    }

    /**
     * Se llama cuando se destruye la vista del fragmento
     */
    override fun onDestroyView() {
        super.onDestroyView()

        try {
            // stop is called only while playing, because MediaPlayer.stop throws
            // IllegalStateException in some states. Any exception is ignored so that the
            // keep-screen-on flag below is still cleared.
            player?.takeIf { it.isPlaying }?.stop()
        } catch (e: Exception) {
        }
        player?.release()
        player = null
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        // The tag check keeps a second dialog from stacking when onPause runs again while the
        // first is still shown. stopTest clears isLooseForegroundPending, so each started test
        // shows at most one of these dialogs.
        if (isLooseForegroundPending && childFragmentManager.findFragmentByTag("looseForegroundDialog") == null) {
            // Al pasar a segundo plano durante el test, lo detenemos y mostramos el diálogo de cancelar test
            stopTest()
            MainDialogFragment.popupClassic(
                R.string.companion_tm6_cancel_background_title,
                R.string.companion_tm6_cancel_background_message,
                R.string.companion_tm6_cancel_background_confirm_button,
                R.string.companion_tm6_cancel_background_cancel_button,
                object : ConfirmOrCancelDialogListener {
                    override fun onConfirm() {
                        navigateToDetails()
                    }

                    override fun onCancel() {
                        showRetryWarning()
                    }

                    // The listener is Parcelable but writes no fields.
                    override fun writeToParcel(dest: Parcel, flags: Int) {}

                    override fun describeContents(): Int = 0
                }
            ).show(childFragmentManager, "looseForegroundDialog")
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (isFirstReading) {
            // Guardar el primer valor del sensor como punto de partida
            initialStepCount = event?.values?.get(DEFAULT_INDEX)?.toInt() ?: 0
            currentStepCount = initialStepCount
            isFirstReading = false
        }

        Timber.d("PAUSO --------------- %s", event?.values?.get(DEFAULT_INDEX)?.toInt())
        // Actualizar el conteo de pasos; the view model adds up the steps since the last reading
        val stepCount = event?.values?.get(DEFAULT_INDEX)?.toInt() ?: 0
        viewModel.addNewStepsCount(stepCount - currentStepCount)
        currentStepCount = stepCount
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private fun logStopReason(reason: String) {
        analytics.trackEventCompanionWithOriginAndStopReason(R.string.analytics_companion_tm6_stop, navArgs.comingFrom, reason)
    }

    /**
     * Resetea la ui y muestra el aviso para reintentar el test.
     */
    private fun showRetryWarning() {
        // resetUi unregisters the sensor and clears the running flags, so a retry starts from the
        // idle state.
        resetUi()
        if (childFragmentManager.findFragmentByTag("warningRetryDialog") == null) {
            MainDialogFragment.popupJustConfirm(
                R.string.companion_tm6_warning_retry_title,
                R.string.companion_tm6_warning_retry_body,
                R.string.companion_tm6_warning_retry_button
            ) { }.show(childFragmentManager, "warningRetryDialog")
        }
    }

    /**
     * Muestra el diálogo de sensaciones físicas y entrega sus resultados a [onResult].
     */
    private fun askPhysicalFeeling(playingTest: Boolean, onResult: (Float, Float, Boolean) -> Unit) {
        // If the dialog is already shown, nothing happens and onResult is never called for this
        // request.
        if (childFragmentManager.findFragmentByTag("healthFeelingDialog") != null) {
            return
        }
        // The listener captures this variable before it has a value. It is assigned before show,
        // so any callback from the visible dialog can dismiss it.
        var dialog: DialogFragment? = null
        val borgDialog = PhysicalTestBorgScaleFragment.newInstance(
            playingTest,
            object : PhysicalTestBorgScaleFragment.Companion.ResultsListener {
                override fun onCancel() {}

                override fun onSuccess(effort: Float, fatigue: Float, completed: Boolean) {
                    // The dialog is dismissed before the result is passed on, so it is already
                    // closed when the caller navigates away.
                    dialog?.dismiss()
                    onResult(effort, fatigue, completed)
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        )
        dialog = borgDialog
        borgDialog.show(childFragmentManager, "healthFeelingDialog")
    }

    /**
     * Muestra el diálogo con los motivos para cancelar el test.
     */
    private fun askTestCancelReasons(playingTest: Boolean, allowInterrupt: Boolean) {
        if (childFragmentManager.findFragmentByTag("cancelReasonDialog") != null) {
            return
        }
        var dialog: DialogFragment? = null
        val reasonsDialog = PhysicalTestCancelReasonsFragment.newInstance(
            playingTest,
            allowInterrupt,
            object : PhysicalTestCancelReasonsFragment.Companion.ResultsListener {
                override fun onHealthIssue() {
                    logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                    askPhysicalFeeling(false) { effort, fatigue, mustRetry ->
                        viewModel.sendPartialResultsNotFeelingGood(effort, fatigue, mustRetry)
                    }
                    // The feelings dialog uses a different tag, so it is opened before this one is
                    // dismissed without tripping either guard.
                    dialog?.dismiss()
                }

                override fun onDiscomfort() {
                    logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_health))
                    askPhysicalFeeling(false) { effort, fatigue, mustRetry ->
                        viewModel.sendPartialResultsNotAble(effort, fatigue, mustRetry)
                    }
                    dialog?.dismiss()
                }

                override fun onRetryNow() {
                    logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_now))
                    dialog?.dismiss()
                    showRetryWarning()
                }

                override fun onRetryLater() {
                    logStopReason(getString(R.string.analytics_companion_stop_test_reason_property_retry_later))
                    // No dismiss here, because navigating away closes this screen and its child
                    // dialogs.
                    navigateToDetails()
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        )
        dialog = reasonsDialog
        reasonsDialog.show(childFragmentManager, "cancelReasonDialog")
    }

    private fun navigateToDetails() {
        navigate(ActionGlobalPhysicalHome(PhysicalTestType.TM6, navArgs.comingFrom))
    }

    /**
     * Muestra el diálogo para interrumpir el test y lo cierra pasados 8 segundos.
     */
    private fun interruptTest() {
        // Guard against opening a second dialog, for example when back is pressed twice.
        if (childFragmentManager.findFragmentByTag("interruptTestDialog") != null) {
            return
        }
        val dialogInterruptTest = MainDialogFragment.newInstance(
            R.string.companion_tm6_stop_dialog_title,
            R.string.companion_tm6_stop_dialog_tips,
            R.string.companion_tm6_stop_dialog_confirm,
            R.string.companion_tm6_stop_dialog_cancel,
            isDismissible = true,
            longPress = true,
            buttonStyle = ButtonStyle.THIRDLY,
            listener = object : ConfirmOrCancelDialogListener {
                // Holding Stop stops the test and asks for a reason; Continue only closes the
                // dialog and the test keeps running.
                override fun onConfirm() {
                    stopTest()
                    askTestCancelReasons(playingTest = true, allowInterrupt = false)
                }

                override fun onCancel() {}

                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        )
        dialogInterruptTest.show(childFragmentManager, "interruptTestDialog")
        // Closes the dialog after 8000 ms (8 s). isAdded is checked on both objects because the
        // user may already have closed the dialog, or the fragment may have left the screen.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && dialogInterruptTest.isAdded) {
                dialogInterruptTest.dismiss()
            }
        }, 8000L)
    }

    /**
     * Renderiza la ui inicial del test.
     *
     * Ocultamos el botón inferior secundario y el de no guardar.
     * Dejamos la barra de progreso a 0 y el botón inferior como botón de parar.
     * Quitamos el listener del sensor, cancelamos el CountdownTimer y reiniciamos el estado.
     */
    private fun resetUi() {
        binding.bottomButtonSecondary.visibility = View.GONE

        // Ocultamos el botón dontSave
        binding.bottomButtonDontsave.visible(false)

        // Cambiamos el texto del consejo y ocultamos el textCounterLayout
        binding.adviceTextview.text = getString(R.string.companion_tm6_advice)
        binding.textCounterLayout.visible(false)
        binding.playIcon.visibility = View.VISIBLE

        binding.pilotEndedtest.visible(false)

        binding.mainButton.visible(true)

        val progressBar: CircularProgressBar = binding.circularProgressBar
        progressBar.progress = 0F
        progressBar.visibility = View.VISIBLE

        binding.bottomButton.text = getString(R.string.companion_tm6_stop_button)
        binding.bottomButton.disable()
        binding.bottomButton.visible(true)

        // Stops step readings until mainButton registers the listener again.
        sensorManager?.unregisterListener(this)

        countDownTimer?.cancel()

        isLooseForegroundPending = false
        isTimerRunning = false
        isTestRunning = false
        // Sets the time back to the full six minutes (360000 ms) for the next attempt.
        timeoutMillis = 360000L
    }

    /**
     * Detiene el test de 6 minutos.
     *
     * Restablecemos el aviso de interrupción del test a falso.
     * En Android 11 o superior la ventana vuelve a ajustarse a las barras del sistema,
     * y mostramos de nuevo la barra de estado y la de navegación.
     * Quitamos el listener del sensor, cancelamos el countdownTimer y volvemos el tiempo al inicio.
     */
    private fun stopTest() {
        // Restablecemos advertencia de interrupción del test
        isLooseForegroundPending = false

        val activity = requireActivity()
        val view = binding.root

        // setDecorFitsSystemWindows only exists from API 30 (R). Older versions skip it, and only
        // the insets controller below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.setDecorFitsSystemWindows(true)
        }
        // The compat controller works on every API level, so the system bars are shown again on
        // all versions.
        WindowCompat.getInsetsController(activity.window, view)
            .show(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())

        // Quitamos el listener del sensor
        sensorManager?.unregisterListener(this)

        countDownTimer?.cancel()
        timeoutMillis = 360000L
    }

    private fun showToast(condition: Boolean) {
        val toast = binding.toast
        val viewRoot = binding.root
        // Animamos el cambio de visibilidad del toast
        val transition: Transition = Fade()
        // The toast fades its visibility change over 500 ms.
        transition.duration = 500
        transition.addTarget(toast)
        TransitionManager.beginDelayedTransition(viewRoot, transition)
        // Actualizar visibilidad del toast
        toast.visible(condition)
    }
}
