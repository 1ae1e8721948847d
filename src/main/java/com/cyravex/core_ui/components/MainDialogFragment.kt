/*
 * Shows a blurred modal dialog whose title, message, buttons, colours, pilot icon and callbacks
 * come from its arguments bundle. The companion factories only fill that bundle. onCreateView
 * later reads each key back, shows or hides the matching view, and wires clicks to
 * MainDialogButtonListener with a type code. Listeners are Parcelables stored in the arguments and
 * read back into fields in onCreateView. Back presses go through the custom Dialog from
 * createDialog. An optional press-and-hold mode on the confirm button uses a CountDownTimer that
 * is cancelled on release and when the view is destroyed.
 */
package com.cyravex.core_ui.components

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import com.cyravex.core_ui.BaseDialogFragment2
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.R
import com.cyravex.core_ui.databinding.FragmentMainDialogBinding
import com.cyravex.core_ui.utils.MainDialogPilotType
import com.cyravex.core_ui.utils.setupBlur
import com.cyravex.core_ui.utils.visible
import timber.log.Timber

open class MainDialogFragment : BaseDialogFragment2<FragmentMainDialogBinding>() {

    companion object {

        /**
         * Called from PilotRevealAction after a post; any exception raised while reaching the
         * binding or showing the pilot view is logged through Timber instead of propagating.
         */
        internal fun showPilotAnimation(fragment: MainDialogFragment) {
            try {
                fragment.binding.mainDialogPilot.visible(true)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        /**
         * Parcelable so it can be put in the dialog arguments.
         */
        interface ConfirmOrCancelDialogListener : Parcelable {

            fun onConfirm()

            fun onCancel()
        }

        interface BackButtonDialogListener : Parcelable {

            fun onBackPressed()
        }

        /**
         * Builds the dialog from its arguments; each null resource leaves its view hidden.
         */
        fun newInstance(
            @StringRes titleResId: Int? = null,
            @StringRes contentResId: Int? = null,
            @StringRes confirmTitleResId: Int? = null,
            @StringRes cancelTitleResId: Int? = null,
            listener: ConfirmOrCancelDialogListener? = null,
            backListener: BackButtonDialogListener? = null,
            pilotType: MainDialogPilotType? = null,
            buttonStyle: ButtonStyle = ButtonStyle.PRIMARY,
            isDismissible: Boolean = true,
            longPress: Boolean = false,
            immersiveMode: Boolean = false,
        ): MainDialogFragment = MainDialogFragment().apply {
            // Only non-null arguments get a key, and onCreateView uses containsKey to decide
            // visibility, so omitting a resource hides that view; the key names here must match
            // those read back there, e.g. contentResId is stored as instructions and pilotType as
            // pilotTopType.
            arguments = Bundle().apply {
                titleResId?.let { putInt("title", it) }
                contentResId?.let { putInt("instructions", it) }
                confirmTitleResId?.let { putInt("confirmButton", it) }
                cancelTitleResId?.let { putInt("cancelButton", it) }
                listener?.let { putParcelable("listener", it) }
                backListener?.let { putParcelable("backListener", it) }
                pilotType?.let { putParcelable("pilotTopType", it) }
                // Always written, so dialogs built here always carry a theme colour key, and
                // PRIMARY is used when the caller passes nothing.
                putSerializable("themeColor", buttonStyle)
                putBoolean("isDismissible", isDismissible)
                putBoolean("longPress", longPress)
                putBoolean("immersiveMode", immersiveMode)
            }
        }

        /**
         * Info popup with a confirm and a cancel button.
         */
        fun popupClassic(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes confirmButton: Int,
            @StringRes cancelButton: Int,
            listener: ConfirmOrCancelDialogListener
        ): MainDialogFragment = newInstance(title, message, confirmButton, cancelButton, listener, pilotType = MainDialogPilotType.INFO)

        /**
         * Alert popup with a confirm and a cancel button.
         */
        fun popupAlert(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes confirmButton: Int,
            @StringRes cancelButton: Int,
            listener: ConfirmOrCancelDialogListener
        ): MainDialogFragment = newInstance(title, message, confirmButton, cancelButton, listener, pilotType = MainDialogPilotType.ALERT)

        /**
         * Info popup with a single button; the button, a tap outside and back all run [action].
         */
        fun popupJustConfirm(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes confirmButton: Int,
            action: () -> Unit
        ): MainDialogFragment = newInstance(
            title,
            message,
            confirmButton,
            listener = JustConfirmDialogListener(action),
            backListener = JustConfirmBackListener(action),
            pilotType = MainDialogPilotType.INFO
        )

        /**
         * Alert popup with a single button that runs [buttonUnit].
         */
        fun dialogAlert(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes confirmButtonResource: Int,
            buttonUnit: () -> Unit
        ): MainDialogFragment = newInstance(
            title,
            message,
            confirmButtonResource,
            listener = AlertDialogListener(buttonUnit),
            pilotType = MainDialogPilotType.ALERT
        )

        /**
         * Same alert popup, with texts instead of resources (e.g. a server error).
         */
        fun dialogAlert(
            title: String,
            message: CharSequence,
            @StringRes confirmButtonResource: Int,
            buttonUnit: () -> Unit
        ): MainDialogFragment = newInstance(
            confirmTitleResId = confirmButtonResource,
            listener = AlertTextDialogListener(buttonUnit),
            pilotType = MainDialogPilotType.ALERT
        ).apply {
            // No title or content resource was passed, so onCreateView falls through to these text
            // keys; apply runs on the fragment after newInstance has set its arguments, so
            // requireArguments does not throw here.
            requireArguments().putString("titleString", title)
            requireArguments().putCharSequence("instructionsCharSequence", message)
        }
    }

    /**
     * Created on each ACTION_DOWN of a press-and-hold confirm button and cancelled on release, on
     * touch cancel or when the view is destroyed.
     */
    private var dismissTimer: CountDownTimer? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainDialogBinding {
        return FragmentMainDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Read at click time by MainDialogButtonListener.
     */
    var confirmOrCancelListener: ConfirmOrCancelDialogListener? = null
        /**
         * Set only from the arguments in onCreateView, so callers cannot swap it after creation.
         */
        private set

    /**
     * When set, it replaces the cancel callback on back presses; read from the backListener
     * argument.
     */
    private var backButtonListener: BackButtonDialogListener? = null

    /**
     * Whether the dialog can be cancelled
     */
    private var dismissible = true

    /**
     * Supplies colorRes for the confirm button tint and the cancel button text; stays PRIMARY if
     * the arguments carry no themeColor key.
     */
    private var themeColor: ButtonStyle = ButtonStyle.PRIMARY

    /**
     * Back is swallowed unless the dialog is dismissible. The back listener takes precedence; the
     * cancel listener hears of it only when no back listener is set, and the dialog is dismissed
     * either way.
     */
    override fun createDialog(): Dialog = object : Dialog(requireContext(), theme) {
        // The annotation matches the deprecated platform method this overrides.
        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            if (dismissible) {
                val listener = backButtonListener
                if (listener != null) {
                    listener.onBackPressed()
                } else {
                    confirmOrCancelListener?.onCancel()
                }
                // Dismissing after the callback means the listener runs while the dialog is still
                // showing.
                dismiss()
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned below is binding.root, not the value of this call.
        super.onCreateView(inflater, container, savedInstanceState)

        // With no arguments nothing below runs: no listeners, texts or blur are set, and
        // dismissible keeps its default of true.
        val args = arguments

        args?.let {

            (requireActivity() as ParentActivity).getRenderingDialogZone()?.let { rootView ->
                binding.blurView.setupBlur(rootView)
            }

            // A listener that cannot be read from the arguments is ignored
            if (it.containsKey("listener")) {
                runCatching {
                    confirmOrCancelListener =
                        BundleCompat.getParcelable(it, "listener", ConfirmOrCancelDialogListener::class.java)
                }
            }
            if (it.containsKey("backListener")) {
                runCatching {
                    backButtonListener =
                        BundleCompat.getParcelable(it, "backListener", BackButtonDialogListener::class.java)
                }
            }

            // FLAG_NOT_FOCUSABLE is passed as both value and mask, so only that flag changes; the
            // call is skipped if the fragment has no dialog or window yet.
            if (it.getBoolean("immersiveMode", false)) {
                dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                )
            }

            // Also consulted by the back handler in createDialog; a missing key keeps the dialog
            // dismissible.
            dismissible = it.getBoolean("isDismissible", true)

            if (dismissible) {
                // Type 0 goes the confirm path, so a tap on the blurred backdrop confirms rather
                // than cancels; non-dismissible dialogs get no backdrop listener at all.
                binding.blurView.setOnClickListener(MainDialogButtonListener(this, 0))
            }

            if (it.containsKey("themeColor")) {
                // The typed getSerializable overload only exists from API 33; a value that is not
                // a ButtonStyle makes the cast throw.
                themeColor = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("themeColor", ButtonStyle::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("themeColor")
                }) as ButtonStyle
            }
            // Applied even without a themeColor key, using the PRIMARY default.
            binding.confirmButton.backgroundTintList = requireContext().getColorStateList(themeColor.colorRes)
            binding.cancelButton.setTextColor(requireContext().getColor(themeColor.colorRes))

            // A resource title wins over a text title when both keys exist; the default label is
            // used only if titleString is present but null.
            if (it.containsKey("title")) {
                binding.title.text = getText(it.getInt("title"))

                binding.title.visible(true)
            } else if (it.containsKey("titleString")) {
                binding.title.text = it.getString("titleString", getString(R.string.common_default_errorLabel))
                binding.title.visible(true)
            } else {
                binding.title.visible(false)
            }

            if (it.containsKey("instructions")) {
                binding.instructions.text = getText(it.getInt("instructions"))
                binding.instructions.visible(true)

                // Title visibility is decided above, so this check sees the final state: a message
                // shown without a title is enlarged to 17sp.
                if (!binding.title.isVisible) {
                    binding.instructions.textSize = 17F
                }
            } else if (it.containsKey("instructionsCharSequence")) {
                binding.instructions.text = it.getCharSequence("instructionsCharSequence", getString(R.string.common_default_errorLabel))
                binding.instructions.visible(true)

                if (!binding.title.isVisible) {
                    binding.instructions.textSize = 17F
                }
            } else {
                binding.instructions.visible(false)
            }

            if (it.containsKey("cancelButton")) {
                binding.cancelButton.visible(true)

                // The key is present here, so the android cancel default is never used.
                binding.cancelButton.text = getText(it.getInt("cancelButton", android.R.string.cancel))
                // MainDialogButtonListener cancels for type 2 and confirms for types 0 and 1.
                binding.cancelButton.setOnClickListener(MainDialogButtonListener(this, 2))
            } else {
                binding.cancelButton.visible(false)
            }
            if (it.containsKey("confirmButton")) {
                binding.confirmButton.text = getText(it.getInt("confirmButton", android.R.string.ok))
                if (it.getBoolean("longPress")) {
                    // Only this branch calls visible(true); the plain-click branch leaves the
                    // button in the layout's visibility.
                    binding.confirmButton.visible(true)
                    // Reached only through the hold's performClick below (the touch listener
                    // consumes taps).
                    binding.confirmButton.setOnClickListener(MainDialogButtonListener(this, 1))
                    // The confirm action fires only after the button has been held down
                    binding.confirmButton.setOnTouchListener({ v: View, event: MotionEvent ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // The 1500 ms shrink matches the timer length, so the button
                                // reaches 0.9 scale just as the confirm fires.
                                binding.confirmButton.animate().scaleX(0.9F).scaleY(0.9F).setDuration(1500).start()

                                (v as Button).text = getText(R.string.common_continue)

                                // The 1000 ms tick interval does nothing since onTick is empty;
                                // only onFinish after 1500 ms of holding matters, and a new timer
                                // replaces the field on each press.
                                dismissTimer = object : CountDownTimer(1500, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                    }

                                    override fun onFinish() {
                                        // Goes through the click listener set above (type 1),
                                        // which confirms.
                                        binding.confirmButton.performClick()
                                    }
                                }.also { it.start() }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                // Snaps back to full size with zero duration and restores the
                                // original label; cancelling before 1500 ms means no confirm,
                                // while after onFinish it has no effect.
                                binding.confirmButton.animate().scaleX(1F).scaleY(1F).setDuration(0).start()

                                (v as Button).text = getText(it.getInt("confirmButton", android.R.string.ok))

                                dismissTimer?.cancel()
                            }

                            else -> {
                            }
                        }
                        // Consuming every event keeps the system click from firing on a quick tap,
                        // so the hold is the only way to confirm.
                        true
                    })
                } else {
                    binding.confirmButton.setOnClickListener(MainDialogButtonListener(this, 1))
                }
            } else {
                // Without a confirm key the long-press setting is ignored.
                binding.confirmButton.visible(false)
            }

            // Posting defers the reveal until the pilot view's message queue runs, and the enum's
            // ordinal is passed as kind; no pilot type hides the view.
            BundleCompat.getParcelable(it, "pilotTopType", MainDialogPilotType::class.java)?.also { type ->
                binding.mainDialogPilot.post(PilotRevealAction(this, kind = type.ordinal))
            } ?: run {
                binding.mainDialogPilot.visible(false)
            }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending hold so onFinish cannot call performClick after the view is gone.
        dismissTimer?.cancel()
    }
}
