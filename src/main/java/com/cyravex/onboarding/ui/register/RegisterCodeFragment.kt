/*
 * Screen where the user enters a registration code, which is checked through the view model, with
 * success and failure reported back through two observed streams. On success, the fragment records
 * an analytics event and navigates onward with the returned details. On failure, it shows a
 * user-facing message on the code field. The view model holds the entered code, which is stored
 * before a check or before opening the which-code screen. The stored code is written back into the
 * field whenever the view is rebuilt.
 */
package com.cyravex.onboarding.ui.register

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.cyravex.app.R
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.onboarding.databinding.FragmentRegisterCodeBinding

class RegisterCodeFragment : RegisterCodeFragmentBase<FragmentRegisterCodeBinding>() {

    val viewModel: RegisterCodeViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRegisterCodeBinding =
        FragmentRegisterCodeBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.registerCodeBackButton.setOnClickListener { navigateUp() }

        // Restores the code kept in the view model, since the view is recreated on return while
        // the view model survives. A null or empty value leaves the field untouched.
        viewModel.currentCode.value?.takeIf { it.isNotEmpty() }?.let {
            binding.registerCodeCodeField.editText?.setText(it)
        }
        // Observers bound to viewLifecycleOwner are removed when this view is destroyed, so each
        // new view registers a fresh pair.
        viewModel.newAccessCodeDetailsRegistered.observe(viewLifecycleOwner) { accessCodeDetails ->
            analytics.trackEvent(R.string.analytics_register_valid_code)
            navigate(RegisterCodeFragmentDirections.actionCodeToRegisterStartDest(accessCodeDetails))
        }
        viewModel.newCodeErrorRegistration.observe(viewLifecycleOwner) {
            // Builds the message from the error, the resources and the current network
            // availability before attaching it to the field.
            val userError = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                it,
                resources,
                viewModel.isNetworkAvailable()
            )
            binding.registerCodeCodeField.applyTextInputError(binding.root, this, userError)
        }
        binding.registerCodeCodeField.apply {
            setErrorIconOnClickListener {
                resetTextInputError()
            }

            editText?.apply {
                // Input filters also run on setText, so restored and pasted codes are upper-cased
                // too.
                filters = arrayOf(InputFilter.AllCaps())
                doAfterTextChanged {
                    binding.registerCodeCodeField.resetTextInputError()
                    // Every edit clears any shown error and re-evaluates the button, so deleting
                    // the last character disables it.
                    binding.registerCodeValidateButton.enableOrDisable(!it.isNullOrBlank())
                }
                // Done on a non-blank field reuses the button's click path and returns its result.
                // Any other action, or a blank field, returns false so default handling proceeds.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE && !text.isNullOrBlank()) {
                        binding.registerCodeValidateButton.performClick()
                    } else {
                        false
                    }
                }
            }
        }

        // Enables the validate button only while a code is entered
        binding.registerCodeValidateButton.enableOrDisable(
            !binding.registerCodeCodeField.editText?.text.isNullOrBlank(),
        )

        binding.registerCodeValidateButton.setOnClickListener {
            submitCode(binding.registerCodeCodeField.editText?.text.toString().trim())
        }
        binding.registerCodeWhichCodeButton.setOnClickListener {
            // Stores the untrimmed text so the field looks the same after returning from the
            // which-code screen.
            viewModel.storeCurrentCode(binding.registerCodeCodeField.editText?.text.toString())
            navigate(RegisterCodeFragmentDirections.actionGoToRegisterWhichCodeDest())
        }

        return binding.root
    }

    /**
     * The code is stored in the view model before the check, so it is put back when the user
     * returns. The keyboard is hidden afterwards.
     */
    fun submitCode(code: String) {
        viewModel.storeCurrentCode(code)
        viewModel.checkCode(code)
        val context: Context? = activity
        // The token comes from whichever view currently has focus in the activity.
        val windowToken = activity?.currentFocus?.windowToken
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // A missing preference or any exception while reading it leaves the code empty, so
        // nothing is filled in.
        val code = viewModel.getInstallationRegisterCode()
        // Fills in only when the field is empty, so it never overwrites typed text or a code
        // restored in onCreateView.
        if (code.isNotEmpty() && binding.registerCodeCodeField.editText?.text.isNullOrEmpty())
            binding.registerCodeCodeField.editText?.setText(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieSeekHelper.seekToQuarter(binding.registerCodePilot) { }
    }
}
