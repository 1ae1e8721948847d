package com.cyravex.onboarding.ui.register

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.activity.ui.detail.DetailActionLambda
import com.cyravex.app.R
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.onboarding.databinding.LottieTextInputBinding
import com.cyravex.onboarding.network.interfaces.AccessCodeService
import com.cyravex.onboarding.ui.login.FragmentEditorActionListener
import com.cyravex.onboarding.ui.login.FragmentTextWatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Screen where the user enters a registration access code and submits it for a server check.
 */
class RegisterCodeFragment : RegisterCodeFragmentBase<LottieTextInputBinding>() {

    private val viewModel: RegisterCodeViewModel by viewModels()

    /**
     * The layout is inflated without attaching it to the container. Four looked-up views are only
     * checked for presence and are not kept in the binding.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): LottieTextInputBinding {
        val view = inflater.inflate(R.layout.fragment_register_code, container, false)
        // Every required child is looked up in turn; the first missing one is reported below
        var missingId = R.id.register_code_back_button
        val backButton = ViewBindings.findChildViewById(view, R.id.register_code_back_button) as MaterialButton?
        if (backButton != null) {
            missingId = R.id.register_code_bottom_title
            if (ViewBindings.findChildViewById(view, R.id.register_code_bottom_title) as TextView? != null) {
                missingId = R.id.register_code_bottom_view
                if (ViewBindings.findChildViewById(view, R.id.register_code_bottom_view) as ConstraintLayout? != null) {
                    missingId = R.id.register_code_code_field
                    val codeField = ViewBindings.findChildViewById(view, R.id.register_code_code_field) as TextInputLayout?
                    if (codeField != null) {
                        missingId = R.id.register_code_code_field_edit_text
                        if (ViewBindings.findChildViewById(view, R.id.register_code_code_field_edit_text) as TextInputEditText? != null) {
                            missingId = R.id.register_code_pilot
                            val pilot = ViewBindings.findChildViewById(view, R.id.register_code_pilot) as LottieAnimationView?
                            if (pilot != null) {
                                missingId = R.id.register_code_title
                                if (ViewBindings.findChildViewById(view, R.id.register_code_title) as TextView? != null) {
                                    missingId = R.id.register_code_validate_button
                                    val validateButton =
                                        ViewBindings.findChildViewById(view, R.id.register_code_validate_button) as MaterialButton?
                                    if (validateButton != null) {
                                        missingId = R.id.register_code_which_code_button
                                        val whichCodeButton =
                                            ViewBindings.findChildViewById(view, R.id.register_code_which_code_button) as MaterialButton?
                                        if (whichCodeButton != null) {
                                            return LottieTextInputBinding(
                                                view as ConstraintLayout,
                                                backButton,
                                                codeField,
                                                pilot,
                                                validateButton,
                                                whichCodeButton,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        analytics.prepare(R.string.analytics_register_valid_code)

        binding.registerCodeBackButton.setOnClickListener { navController.navigateUp() }

        // Only a non-empty value is put back into the field, so an empty one leaves any existing
        // text alone.
        viewModel.resendEvents.value?.takeIf { it.isNotEmpty() }?.let {
            binding.registerCodeCodeField.editText?.setText(it)
        }
        viewModel.codeEvents.observe(viewLifecycleOwner, { evt ->
            evt.handle().onSuccess {
                submitCode(it)
            }
        })
        // Both messages go to the error display, the one from additionalData first and possibly
        // null.
        viewModel.errorEvents.observe(viewLifecycleOwner, { evt ->
            evt.handle().onSuccess {
                defaultScreenError(it.additionalData?.message, it.message)
            }
        })
        binding.registerCodeCodeField.apply {
            // Tapping the error icon clears the error shown on the field.
            setErrorIconOnClickListener {
                error = null
            }

            editText?.apply {
                // Assigning this array replaces any filters set in the layout. Typed and pasted
                // text becomes upper case, so codes are submitted in capitals.
                filters = arrayOf(InputFilter.AllCaps())
                addTextChangedListener(FragmentTextWatcher(this@RegisterCodeFragment, 1, this))
                setOnEditorActionListener(FragmentEditorActionListener(this, this@RegisterCodeFragment, 1))
            }
        }

        // Shows the validate button only while a code is entered
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.registerCodeValidateButton,
            !binding.registerCodeCodeField.editText?.text.isNullOrBlank(),
        )

        binding.registerCodeValidateButton.setOnClickListener {
            val str = binding.registerCodeCodeField.editText?.text.toString()
            submitCode(str)
        }
        binding.registerCodeWhichCodeButton.setOnClickListener(RegisterCodeClickListener(this, 2))
        // A null state leaves the validate button as it is.
        viewModel.state.observe(viewLifecycleOwner, {
            val evt = it

            binding.registerCodeValidateButton.run {
                evt.state?.let {
                    state(it)
                }
            }
        })

        return binding.root
    }

    /**
     * The code is stored in the view model before isCodeValid runs. An invalid code posts a bare
     * Exception to error and sends no request. In both cases the keyboard is hidden afterwards.
     */
    fun submitCode(resend: String) {
        // Debug log
        com.google.firebase.components.d.d(arrayOf<Any>())
        viewModel.resendEvent.value = resend
        if (viewModel.isCodeValid()) {
            viewModel.valid(true)

            val network = viewModel.repository.network
            val retrofitBuilder = network.retrofitBuilder()
            retrofitBuilder.c(network.config.baseUrl.toString())
            retrofitBuilder.d = network.okHttpClientBuilder().build()
            retrofitBuilder.a(network.retrofitFactory)
            val service = retrofitBuilder.e().b(AccessCodeService::class.java)
            val scheduler = Schedulers.c
            // The Retrofit service is built on every submit from the current network config, so a
            // changed base URL applies to the next call.
            val request = io.reactivex.rxjava3.internal.operators.single.g(
                service.checkAccessCode(resend).d(scheduler),
                androidx.appcompat.app.x(3, resend),
                0,
            ).g(scheduler).d(AndroidSchedulers.mainThread())
            val observer = io.reactivex.rxjava3.internal.operators.single.f(
                AccessCodeCheckHandler(resend, viewModel, 0),
                2,
                AccessCodeCheckHandler(resend, viewModel, 1),
            )
            request.a(observer)
            // The observer is added to the view model's disposables, which hold the request beyond
            // this call.
            viewModel.disposables.a(observer)
        } else {
            viewModel.error.value = Exception()
        }
        val context: Context? = activity
        // With no focused view the token is null.
        val windowToken = activity?.currentFocus?.windowToken
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        // A missing preference, a null value or any exception while reading it leaves the code
        // empty, so nothing is filled in.
        var code = ""
        try {
            val stored = viewModel.storage.preferences.getString("installation_register_code", "")
            if (stored != null) {
                code = stored
            }
        } catch (e: Exception) {
        }
        // This runs on every resume, but it only fills an empty field, so text the user typed is
        // never overwritten.
        if (code.isNotEmpty() && binding.registerCodeCodeField.editText?.text.isNullOrEmpty())
            binding.registerCodeCodeField.editText?.setText(code)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LottieSeekHelper.seekToQuarter(binding.registerCodePilot, DetailActionLambda.INSTANCE)
    }
}
