/*
 * Final step of a multi-step contact-editing dialog. It collects an emergency contact's first
 * name, last name and phone number, checks them, and stores them in the view model's player
 * status. It then sends the update through contactDao and navigates to the outro. The submit
 * controls stay disabled until all three inputs are non-blank, and the check reruns whenever the
 * status changes. When there is no network, a non-dismissible dialog offers to retry the update.
 */
package com.cyravex.profile.ui.edit.dialogcontact

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridView
import com.google.android.material.button.MaterialButton
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.player.models.local.EmergencyContact
import com.cyravex.profile.databinding.ContactFormBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * initialStep defaults to 2 and is used only by the PagingDotAdapter of the toolbar grid.
 */
class EditContactDialogEmergencyContactStepFragment(val initialStep: Int = 2) :
    EmergencyStepFragmentBase<ContactFormBinding>() {


    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ContactFormBinding =
        ContactFormBinding.inflate(inflater, container, false)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding and viewModel are inherited, so they are read only after the base onCreateView
        // has run.
        super.onCreateView(inflater, container, savedInstanceState)
        (binding.includedToolbar.firstView as GridView).let { gridView ->
            gridView.adapter = PagingDotAdapter(gridView.context, initialStep)
        }

        // This first call sets the button state before any typing, so empty fields start with both
        // submit controls off.
        validateFields()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.status.observe(viewLifecycleOwner) {
            validateFields()
        }
        // Each watcher gets its own layout, this fragment and an index: 0 for first, 1 for second,
        // 2 for third.
        binding.firstInputLayout.editText?.addTextChangedListener(EmergencyStepTextWatcher(binding.firstInputLayout, this, 0))
        binding.secondInputLayout.editText?.addTextChangedListener(EmergencyStepTextWatcher(binding.secondInputLayout, this, 1))
        binding.thirdInputLayout.editText?.addTextChangedListener(EmergencyStepTextWatcher(binding.thirdInputLayout, this, 2))

        // Leaves with closeWithResult(false), the same outcome used on a failed update and on back
        // in the offline dialog.
        binding.primaryButton.setOnClickListener { closeWithResult(false) }
        binding.includedToolbar.thirdView.setOnClickListener {
            navigateBack()
        }
        // The toolbar's second view and the secondary button both submit, and validateFields
        // toggles both of them.
        binding.includedToolbar.secondView.setOnClickListener {
            submitEmergencyContact()
        }
        binding.secondaryButton.setOnClickListener {
            submitEmergencyContact()
        }



        return binding.root
    }

    /**
     * Hides the keyboard using the parent's activity focus, reads the trimmed fields and checks
     * the phone first, then the last name, then the first name. On success it copies the player
     * with a new EmergencyContact and calls updatePlayer with navigation to the outro as its
     * success callback.
     */
    fun submitEmergencyContact() {
        requireParentFragment().also { parent ->
            val context: Context? = parent.activity
            val windowToken = parent.activity?.currentFocus?.windowToken
            (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                ?.hideSoftInputFromWindow(windowToken, 0)
        }

        // The second input holds the last name and the first input holds the first name. Trimming
        // turns "  " into "", which fails isNullOrBlank.
        val contactLastname = binding.secondInputLayout.editText?.text?.toString()?.trim()
        val contactFirstname = binding.firstInputLayout.editText?.text?.toString()?.trim()
        val contactPhone = binding.thirdInputLayout.editText?.text?.toString()?.trim()

        // contactPhone check
        if(contactPhone.isNullOrBlank() || !PhoneNumberValidator.isValidPhone(contactPhone)) {
            // Only a phone failure shows an error. A blank name returns silently, but
            // validateFields keeps both submit controls disabled while any field is blank.
            binding.thirdInputLayout.applyTextInputError(binding.root, this,
                UserError.fromMessage(resources.getString(R.string.register_phone_invalid_format))
            )
            return
        }


        // contactLastname check
        if(contactLastname.isNullOrBlank()) {
            return
        }

        // contactFirstname check
        if(contactFirstname.isNullOrBlank()) {
            return
        }


        // Updates viewModel
        viewModel.mutableStatus.value?.also { player ->
            viewModel.mutableStatus.value = player.copy(
                emergencyContact = EmergencyContact(
                    contactLastname,
                    contactFirstname,
                    contactPhone,
                )
            )
        }

        // Performs server update, then shows the outro
        this.updatePlayer { navigate(ActionOnlyNavDirections(R.id.action_edit_contact_emergency_contact_step_go_to_outro)) }
    }

    /**
     * Toggles the submit and next buttons depending on whether every field is filled
     */
    fun validateFields(){
        // The result is true only if all three fields are non-blank. For example, with both names
        // typed and the phone "   ", it is false.
        val allFilled = !binding.secondInputLayout.editText?.text.isNullOrBlank() &&
                !binding.firstInputLayout.editText?.text.isNullOrBlank() &&
                !binding.thirdInputLayout.editText?.text.isNullOrBlank()

        binding.secondaryButton.enableOrDisable(allFilled)
        (binding.includedToolbar.secondView as MaterialButton).enableOrDisable(allFilled)
    }


    /**
     * When online, it marks loading and sends the phone, address and emergency contact on the io
     * scheduler. It clears loading in doFinally and handles the outcome on the main thread:
     * success runs retry, and an error closes with false. When offline, it shows the retry dialog.
     */
    fun updatePlayer(retry: () -> Unit) {
        if (viewModel.isNetworkAvailable) {
            val model = viewModel
            val onSuccess = { retry.invoke() }
            val onError = { _: Throwable -> closeWithResult(false) }
            // If the status value is null, nothing is sent, loading is never set and retry never
            // runs.
            model.mutableStatus.value?.also { player ->
                model.setLoading(true)
                val disposable = model.contactDao
                    .updatePersonalContact(player.phoneNumber, player.address, player.emergencyContact)
                    .subscribeOn(Schedulers.io())
                    .doFinally { model.setLoading(false) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ onSuccess() }, { error -> onError(error) })
                // The subscription is kept in the view model's disposables.
                model.disposables.add(disposable)
            }
        } else {
            // The retry (confirm) button starts the update again; cancel does nothing.
            val dialogListener = object: MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                override fun onCancel() {
                }
                // If the network is still unavailable, confirming starts nothing.
                override fun onConfirm() {
                    // Retries the update only once the network is available again
                    if (viewModel.isNetworkAvailable) {
                        updatePlayer(retry)
                    }
                }
                // Nothing is written to the Parcel.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
                override fun describeContents(): Int = 0
            }

            // Built with isDismissible = false and shown in childFragmentManager under this
            // fragment's tag.
            MainDialogFragment.newInstance(
                R.string.edit_contact_informations_modal_update_no_connection_error_dialog_title,
                R.string.edit_contact_informations_modal_update_no_connection_error_dialog_message,
                R.string.common_retry, R.string.common_cancel,
                listener = dialogListener, isDismissible = false,
                backListener = object: MainDialogFragment.Companion.BackButtonDialogListener {
                    // Back in the offline dialog closes the flow with false.
                    override fun onBackPressed() {
                        closeWithResult(false)
                    }
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                    override fun describeContents(): Int = 0
                }
            ).show(childFragmentManager, tag)
        }
    }
}
