/*
 * A step of a multi-step contact dialog that edits the phone number of the player held in a shared
 * view model. onCreateView builds the paging dots and pre-fills the field from the stored player.
 * It also enables the submit and next buttons only while the field has text, rechecking on each
 * edit and each status change. Submitting hides the keyboard, validates the trimmed number, copies
 * it into the player in mutableStatus and moves to the address step. Invalid input shows an error
 * on the field and the step stays put.
 */
package com.cyravex.profile.ui.edit.dialogcontact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridView
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import androidx.core.widget.doOnTextChanged
import com.cyravex.profile.databinding.PhoneStepBinding

/**
 * Phone step of the contact wizard, between the intro and the address step. initialStep is handed
 * unchanged to PagingDotAdapter.
 */
class EditContactDialogPhoneStepFragment(val initialStep: Int = 0) :
    HiltEditContactDialogPhoneStepFragment<PhoneStepBinding>() {

    /**
     * Inflated without attaching to the container.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PhoneStepBinding =
        PhoneStepBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        (binding.phoneStepBottomContainer.firstView as GridView).let { gridView ->
            gridView.adapter = PagingDotAdapter(gridView.context, initialStep)
        }

        // The saved phone, if any, is shown for editing.
        viewModel.mutableStatus.value?.also { player ->
            if (binding.phoneStepPhoneField.editText?.text.isNullOrBlank()) {
                // Only an empty field is filled, so text already present in it is not replaced by
                // the stored number.
                binding.phoneStepPhoneField.editText?.setText(player.phoneNumber)
            }
        }

        // Sets the buttons' state once before any text or status event arrives.
        updateSubmitButtonState()
        // Re-evaluated on every status emission, although the result depends only on the field's
        // text.
        viewModel.status.observe(viewLifecycleOwner) {
            updateSubmitButtonState()
        }
        // Typing clears the error left by a failed submit and refreshes the buttons.
        binding.phoneStepPhoneField.editText?.doOnTextChanged { _, _, _, _ ->
            binding.phoneStepPhoneField.resetTextInputError()
            updateSubmitButtonState()
        }

        // Each listener is the same class with a different code. The submit button and the second
        // bottom view both get code 2.
        binding.phoneStepCloseButton.setOnClickListener(PhoneStepClickListener(this, 0))
        binding.phoneStepBottomContainer.thirdView.setOnClickListener(PhoneStepClickListener(this, 1))
        binding.phoneStepBottomContainer.secondView.setOnClickListener(PhoneStepClickListener(this, 2))
        binding.phoneStepSubmitButton.setOnClickListener(PhoneStepClickListener(this, 2))

        return binding.root
    }

    /**
     * Checks the phone, writes it to the view model's player and goes on to the address step; the
     * server update happens at the emergency step.
     */
    fun submitPhone() {
        // The keyboard is hidden through the parent's activity and its focused window. Without an
        // activity or focus, the call does nothing.
        requireParentFragment().also { parent ->
            val context: Context? = parent.activity
            val windowToken = parent.activity?.currentFocus?.windowToken
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }

        // Surrounding spaces are removed before validation and storage, so " 0612 " is checked and
        // saved as "0612".
        val phone = binding.phoneStepPhoneField.editText?.text?.toString()?.trim()
        // A null, blank or invalid number puts the error on the field and returns before anything
        // is stored or navigated.
        if (phone.isNullOrBlank() || !PhoneNumberValidator.isValidPhone(phone)) {
            binding.phoneStepPhoneField.applyTextInputError(binding.root, this,
                UserError.fromMessage(resources.getString(R.string.register_phone_invalid_format))
            )
            return
        }

        // The player is replaced by a copy holding the new phone. When no player is held yet,
        // nothing is stored, but navigation still goes ahead.
        viewModel.mutableStatus.value?.also { player ->
            viewModel.mutableStatus.value = player.copy(phoneNumber = phone)
        }
        navigate(ActionOnlyNavDirections(R.id.action_edit_contact_phone_step_go_to_address_step))
    }

    /**
     * The submit and next buttons are enabled only while the phone field holds text.
     */
    fun updateSubmitButtonState() {
        // Whitespace-only text counts as empty, so "   " leaves both buttons disabled.
        val filled = !binding.phoneStepPhoneField.editText?.text.isNullOrBlank()
        binding.phoneStepSubmitButton.enableOrDisable(filled)
        (binding.phoneStepBottomContainer.secondView as MaterialButton).enableOrDisable(filled)
    }
}
