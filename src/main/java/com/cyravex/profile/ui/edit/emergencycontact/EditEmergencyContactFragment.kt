/*
 * Screen for editing a player's emergency contact. onCreateView wires the view model's state,
 * save-event, error-event and player LiveData to EditEmergencyContactCallback kinds 0 to 3. It
 * then sets up the three input fields and both buttons, and loads the full player so that kind 3
 * can prefill the form. validateAndSave checks the names and the phone in a fixed order and shows
 * only the first error it finds; otherwise it sends the updated contact through the repository.
 * Both the load and the save subscriptions are held in the view model's disposables.
 */
package com.cyravex.profile.ui.edit.emergencycontact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.RegexUtils
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.player.models.local.EmergencyContact
import com.cyravex.profile.databinding.EditEmergencyContactBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class EditEmergencyContactFragment :
    Hilt_EditEmergencyContactFragment<EditEmergencyContactBinding>() {

    /**
     * The view model is scoped to this fragment through viewModels(), and it owns the repository,
     * loading state and disposables that the load and save chains below use.
     */
    val viewModel: EditEmergencyContactViewModel by viewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditEmergencyContactBinding {
        // The layout is inflated without attaching it to the container, because the fragment
        // returns the root itself from onCreateView.
        val view = inflater.inflate(R.layout.fragment_edit_emergency_contact, container, false)
        // missingId is updated before each lookup, so when a child is absent the exception names
        // the first required ID that could not be found.
        var missingId = R.id.profile_edit_emergency_contact_back_button
        val backButton = ViewBindings.findChildViewById<View>(
            view, R.id.profile_edit_emergency_contact_back_button
        ) as MaterialButton?
        if (backButton != null) {
            // The explanation text, form container and title are only checked for presence; they
            // are not passed into the binding.
            missingId = R.id.profile_edit_emergency_contact_explanation_explanation
            if (ViewBindings.findChildViewById<View>(
                    view, R.id.profile_edit_emergency_contact_explanation_explanation
                ) as TextView? != null
            ) {
                missingId = R.id.profile_edit_emergency_contact_firstname_field
                val firstnameField = ViewBindings.findChildViewById<View>(
                    view, R.id.profile_edit_emergency_contact_firstname_field
                ) as TextInputLayout?
                if (firstnameField != null) {
                    missingId = R.id.profile_edit_emergency_contact_form_container
                    if (ViewBindings.findChildViewById<View>(
                            view, R.id.profile_edit_emergency_contact_form_container
                        ) as ConstraintLayout? != null
                    ) {
                        missingId = R.id.profile_edit_emergency_contact_lastname_field
                        val lastnameField = ViewBindings.findChildViewById<View>(
                            view, R.id.profile_edit_emergency_contact_lastname_field
                        ) as TextInputLayout?
                        if (lastnameField != null) {
                            missingId = R.id.profile_edit_emergency_contact_phone_field
                            val phoneField = ViewBindings.findChildViewById<View>(
                                view, R.id.profile_edit_emergency_contact_phone_field
                            ) as TextInputLayout?
                            if (phoneField != null) {
                                missingId = R.id.profile_edit_emergency_contact_title
                                if (ViewBindings.findChildViewById<View>(
                                        view, R.id.profile_edit_emergency_contact_title
                                    ) as TextView? != null
                                ) {
                                    missingId = R.id.profile_edit_emergency_contact_validate_button
                                    val validateButton = ViewBindings.findChildViewById<View>(
                                        view, R.id.profile_edit_emergency_contact_validate_button
                                    ) as MaterialButton?
                                    if (validateButton != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // top-level view must be one, or this cast throws.
                                        return EditEmergencyContactBinding(
                                            view as ConstraintLayout,
                                            backButton,
                                            firstnameField,
                                            lastnameField,
                                            phoneField,
                                            validateButton
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun defineStatusBarColor(): Int = R.color.white

    /**
     * Takes the current text of the three fields. It hides the keyboard first, then shows at most
     * one error, checking last name, then first name, then phone. For example, if both the last
     * name and the phone are invalid, only the last-name error is shown.
     */
    fun validateAndSave(firstName: String, lastName: String, phoneNumber: String) {
        // Hide keyboard
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        // An empty name counts as valid, and only a non-empty name must match its regex. The phone
        // has no such empty-string exemption and always goes through isValidPhone.
        val lastNameInvalid = lastName.isNotEmpty() && !RegexUtils.regexName.matches(lastName)
        val firstNameInvalid = firstName.isNotEmpty() && !RegexUtils.regexFirstName.matches(firstName)

        if (lastNameInvalid) {
            val lastNameInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_identity_lastname_invalid_format)
            )
            binding.profileEditEmergencyContactLastnameField.applyTextInputError(binding.root, this, lastNameInvalidError)
        } else if (firstNameInvalid) {
            val firstNameInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_identity_firstname_invalid_format)
            )
            binding.profileEditEmergencyContactFirstnameField.applyTextInputError(binding.root, this, firstNameInvalidError)
        } else if (!PhoneNumberValidator.isValidPhone(phoneNumber)){
            val phoneNumberInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_phone_invalid_format)
            )
            binding.profileEditEmergencyContactPhoneField.applyTextInputError(binding.root, this, phoneNumberInvalidError)
        }else {
            // Save the player with the new emergency contact
            val model = viewModel
            // If the player has not loaded yet and the value is null, nothing is saved and no
            // error is shown.
            val player = model.playerLiveData.value as com.cyravex.player.models.local.Player?
            if (player != null) {
                // Loading is switched on before subscribing. The doFinally action below runs once
                // the update completes, fails or is disposed.
                model.setLoading(true)
                // copy replaces only the emergency contact. EmergencyContact takes the last name
                // first, then the first name, then the phone.
                val updatedPlayer = player.copy(
                    emergencyContact = EmergencyContact(lastName, firstName, phoneNumber)
                )
                // The unchanged phone and address from the loaded player are sent along with the
                // new contact. doFinally sits before observeOn here, so it runs on the thread
                // where the upstream finishes, not on the main thread.
                val update = model.playerRepository.updatePersonalContact(
                    updatedPlayer.phoneNumber, updatedPlayer.address, updatedPlayer.emergencyContact
                )
                    .subscribeOn(Schedulers.io())
                    .doFinally(EmergencyContactAction(model, 1))
                    .observeOn(AndroidSchedulers.mainThread())
                // Completion and error both go to view-model handlers built with kind 2: an Action
                // for success and a Consumer for the Throwable.
                val onComplete = EmergencyContactAction(model, 2)
                val onError = EmergencyContactConsumer(model, 2)
                // Registered with the view model's disposables so it is disposed along with its
                // other subscriptions.
                model.disposables.add(update.subscribe(onComplete, onError))
            }
        }
    }

    /**
     * The value returned by super is ignored. binding.root is returned at the end, so binding must
     * be usable once the super call has finished.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. Kind
        // 0 drives the loader, kind 1 handles a successful save and kind 2 shows errors.
        viewModel.state.observe(viewLifecycleOwner, EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 0)::invoke)
        viewModel.saveEventLiveData.observe(viewLifecycleOwner, EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 1)::invoke)
        viewModel.errorEventLiveData.observe(viewLifecycleOwner, EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 2)::invoke)

        // Lastname field: error icon click listener, input filter and text watcher
        binding.profileEditEmergencyContactLastnameField.apply field@{
            // Tapping the error icon clears both the text and the error state.
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                // += appends CharTypeFilter to the existing filters instead of replacing them, so
                // filters set in the layout are kept.
                filters += CharTypeFilter()
                // Any edit clears the error that validateAndSave set. this@field points to the
                // TextInputLayout, not the EditText.
                doOnTextChanged { _, _, _, _ -> this@field.resetTextInputError() }
            }
        }

        // Firstname field: error icon click listener, input filter and text watcher
        binding.profileEditEmergencyContactFirstnameField.apply field@{
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                filters += CharTypeFilter()
                doOnTextChanged { _, _, _, _ -> this@field.resetTextInputError() }
            }
        }

        // Phone number field: error icon click listener and text watcher
        binding.profileEditEmergencyContactPhoneField.apply field@{
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                // Unlike the two name fields, the phone field gets no CharTypeFilter, so it only
                // clears its error on edit.
                doOnTextChanged { _, _, _, _ -> this@field.resetTextInputError() }
            }
        }

        // Validate button
        binding.profileEditEmergencyContactValidateButton.setOnClickListener(
            EditEmergencyContactClickListener(this@EditEmergencyContactFragment, 0))

        // Back button
        binding.profileEditEmergencyContactBackButton.setOnClickListener(
            EditEmergencyContactClickListener(this@EditEmergencyContactFragment, 1))

        // This observer fills the fields from the loaded player once the view lifecycle is active.
        // LiveData also delivers any value it already holds to a newly active observer.
        viewModel.playerLiveData.observe(viewLifecycleOwner, EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 3)::invoke)

        // The loading state is reset before the load starts.
        viewModel.setLoading(false)

        // Load the player
        val model = viewModel
        // The full player is fetched on the io scheduler and delivered on the main thread. The
        // kind 1 consumer receives the fetched value and the kind 2 consumer the error. The kind 0
        // action runs after either one, and because doFinally follows observeOn, it runs on the
        // main thread.
        model.disposables.add(
            model.playerRepository.getRemoteFullPlayer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(EmergencyContactAction(model, 0))
                .subscribe(EmergencyContactConsumer(model, 1), EmergencyContactConsumer(model, 2)))

        return binding.root
    }
}
