package com.cyravex.core_ui.components

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.view.isVisible
import com.bumptech.glide.load.G1
import com.bumptech.glide.load.n0
import com.google.firebase.m0
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.NavigationBackDialog
import com.cyravex.core_ui.BaseDialogFragment2
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.databinding.FragmentMainDialogBinding
import com.cyravex.core_ui.utils.MainDialogPilotType
import timber.log.Timber

open class MainDialogFragment : BaseDialogFragment2<FragmentMainDialogBinding>() {

    companion object {

        /**
         * Runs from a posted action; any exception is logged with Timber and not rethrown.
         */
        internal fun showPilotAnimation(fragment: MainDialogFragment) {
            try {
                fragment.binding.mainDialogPilot.G1(true)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        interface ConfirmOrCancelDialogListener {

            fun onPossitiveButtonClicked(dialogFragment: MainDialogFragment)

            fun onNegativeButtonClicked(dialogFragment: MainDialogFragment)
        }

        interface BackButtonDialogListener {

            /**
             * @return Whether the back button event was handled.
             */
            fun onBackButtonPressed(dialogFragment: MainDialogFragment): Boolean
        }
    }

    /**
     * Kept so that releasing the button and onDestroyView can cancel the pending long-press timer.
     */
    private var dismissTimer: CountDownTimer? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup): FragmentMainDialogBinding {
        return FragmentMainDialogBinding.inflate(inflater, container, false)
    }

    private var confirmOrCancelListener: ConfirmOrCancelDialogListener? = null

    private var backButtonListener: BackButtonDialogListener? = null

    /**
     * Whether the dialog can be cancelled
     */
    private var dismissible = true

    private var themeColor: ThemeColor = ThemeColor.PRIMARY

    override fun createDialog(): Dialog = NavigationBackDialog(this, requireContext(), theme, 3)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val args = arguments

        // With null arguments nothing is configured, and the inflated layout is returned as it is.
        args?.let {

            (requireActivity() as ParentActivity).contentView?.let { rootView ->
                binding.blurView.m0(rootView)
            }

            // A listener that cannot be read from the arguments is ignored
            if (it.containsKey("listener")) {
                // If reading or casting fails, the listener stays null.
                runCatching {
                    confirmOrCancelListener =
                        it.n0("listener", ConfirmOrCancelDialogListener::class.java) as ConfirmOrCancelDialogListener?
                }
            }
            if (it.containsKey("backListener")) {
                runCatching {
                    backButtonListener =
                        it.n0("backListener", BackButtonDialogListener::class.java) as BackButtonDialogListener?
                }
            }

            if (it.getBoolean("immersiveMode", false)) {
                dialog?.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                )
            }

            dismissible = it.getBoolean("isDismissible", true)

            // The key defaults to true, so taps on blurView dismiss unless isDismissible is
            // explicitly false.
            if (dismissible) {
                binding.blurView.setOnClickListener(MainDialogButtonListener(this, 0))
            }

            if (it.containsKey("themeColor")) {
                // The typed getSerializable overload only exists from API 33; a value that is not
                // a ThemeColor makes the cast throw.
                themeColor = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("themeColor", ThemeColor::class.java)
                } else {
                    it.getSerializable("themeColor")
                }) as ThemeColor
            }
            // This also applies when no themeColor key is given, in which case PRIMARY is used.
            binding.confirmButton.backgroundTintList = requireContext().getColorStateList(themeColor.colorRes)
            binding.cancelButton.setTextColor(requireContext().getColor(themeColor.colorRes))

            // A title resource id takes precedence over titleString.
            if (it.containsKey("title")) {
                binding.title.text = getText(it.getInt("title"))

                binding.title.G1(true)
            } else if (it.containsKey("titleString")) {
                // The default error label is used if the stored string is null.
                binding.title.text = it.getString("titleString", getString(R.string.common_default_errorLabel))
                binding.title.G1(true)
            } else {
                binding.title.G1(false)
            }

            if (it.containsKey("instructions")) {
                binding.instructions.text = getText(it.getInt("instructions"))
                binding.instructions.G1(true)

                // This depends on the title visibility set just above, so title must be handled
                // first; without a title, the instructions use 17 sp text.
                if (!binding.title.isVisible) {
                    binding.instructions.textSize = 17F
                }
            } else if (it.containsKey("instructionsCharSequence")) {
                binding.instructions.text = it.getCharSequence("instructionsCharSequence", getString(R.string.common_default_errorLabel))
                binding.instructions.G1(true)

                if (!binding.title.isVisible) {
                    binding.instructions.textSize = 17F
                }
            } else {
                binding.instructions.G1(false)
            }

            if (it.containsKey("cancelButton")) {
                binding.cancelButton.G1(true)

                // The default applies only when the key holds something other than an Int.
                binding.cancelButton.text = getText(it.getInt("cancelButton", android.R.string.cancel))
                binding.cancelButton.setOnClickListener(MainDialogButtonListener(this, 1))
            } else {
                binding.cancelButton.G1(false)
            }
            if (it.containsKey("confirmButton")) {
                binding.confirmButton.text = getText(it.getInt("confirmButton", android.R.string.ok))
                // longPress defaults to false, which gives the plain click listener below.
                if (it.getBoolean("longPress")) {
                    binding.confirmButton.G1(true)
                    // The confirm action fires only after the button has been held down
                    binding.confirmButton.setOnTouchListener({ v: View, event: MotionEvent ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                binding.confirmButton.animate().scaleX(0.9F).scaleY(0.9F).setDuration(1500).start()

                                (v as Button).text = getText(R.string.common_continue)

                                // Holding for 1500 ms, the same span as the shrink animation, ends
                                // in performClick; onTick does nothing because only completion
                                // matters.
                                dismissTimer = object : CountDownTimer(1500, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                    }

                                    override fun onFinish() {
                                        binding.confirmButton.performClick()
                                    }
                                }.also { it.start() }
                            }

                            // Releasing before 1500 ms cancels the timer, so no click happens and
                            // the button snaps back to full size at once.
                            MotionEvent.ACTION_UP -> {
                                binding.confirmButton.animate().scaleX(1F).scaleY(1F).setDuration(0).start()

                                dismissTimer?.cancel()
                            }

                            else -> {
                            }
                        }
                        // Returning true consumes every touch event on the button, including the
                        // ones that fall into the empty branch.
                        true
                    })
                } else {
                    binding.confirmButton.setOnClickListener(MainDialogButtonListener(this, 2))
                }
            } else {
                binding.confirmButton.G1(false)
            }

            (it.n0("pilotTopType", MainDialogPilotType::class.java) as MainDialogPilotType?)?.also { type ->
                binding.mainDialogPilot.post(PilotRevealAction(this, kind = type.ordinal))
            } ?: run {
                // Without a pilotTopType argument, the pilot view stays hidden and no reveal is
                // posted.
                binding.mainDialogPilot.G1(false)
            }

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onFinish reads binding, so a pending long-press timer must not outlive the view.
        dismissTimer?.cancel()
    }
}
