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
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.w
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.ValidationPatterns
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.ui.register.TextInputClearClickListener
import com.cyravex.player.models.local.EmergencyContact
import com.cyravex.player.repositories.ErrorConsumer
import com.cyravex.profile.databinding.EditEmergencyContactBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.operators.observable.g0
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Screen for editing the player's emergency contact. It loads the current player each time the
 * view is created and saves through playerRepository.
 */
class EditEmergencyContactFragment :
    HiltInjectedFragment<EditEmergencyContactBinding>() {

    val viewModel: EditEmergencyContactViewModel by viewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EditEmergencyContactBinding {
        val view = inflater.inflate(R.layout.fragment_edit_emergency_contact, container, false)
        // Set to the ID about to be looked up before each check, so the exception below names the
        // first view that is absent.
        var missingId = R.id.profile_edit_emergency_contact_back_button
        val backButton = ViewBindings.findChildViewById<View>(
            view, R.id.profile_edit_emergency_contact_back_button
        ) as MaterialButton?
        if (backButton != null) {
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
                                        // Title, explanation and form container must be present,
                                        // but they are not passed to the binding.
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
        // A partial layout never yields a binding; any absent child fails inflation here.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun defineStatusBarColor(): Int = R.color.white

    /**
     * Checks run in the order last name, first name, phone. Only the first failure is shown, and
     * saving happens only when all three pass.
     */
    fun validateAndSave(firstName: String, lastName: String, phoneNumber: String) {
        // Hide keyboard
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)

        // An empty name passes: a name is invalid only when it is non-empty and fails its pattern.
        // The phone has no such exemption.
        val lastNameInvalid = lastName.isNotEmpty() && !ValidationPatterns.lastNamePattern.matches(lastName)
        val firstNameInvalid = firstName.isNotEmpty() && !ValidationPatterns.firstNamePattern.matches(firstName)

        if (lastNameInvalid) {
            val lastNameInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_identity_lastname_invalid_format)
            )
            l4.h(
                binding.profileEditEmergencyContactLastnameField, binding.root, this, lastNameInvalidError
            )
        } else if (firstNameInvalid) {
            val firstNameInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_identity_firstname_invalid_format)
            )
            l4.h(
                binding.profileEditEmergencyContactFirstnameField, binding.root, this, firstNameInvalidError
            )
        } else if (!PhoneNumberValidator.isValidPhone(phoneNumber)){
            val phoneNumberInvalidError = UserError.fromMessage(
                resources.getString(R.string.register_phone_invalid_format)
            )
            l4.h(
                binding.profileEditEmergencyContactPhoneField, binding.root, this, phoneNumberInvalidError
            )
        }else {
            // Save the player with the new emergency contact
            val model = viewModel
            // If no player has been loaded yet, nothing is saved and no error is shown.
            val player = model.currentPlayerLiveData.value
            if (player != null) {
                model.setLoading(true)
                // copy keeps every other player field; only the emergency contact is replaced. The
                // arguments are in the order last name, first name, phone.
                val updatedPlayer = player.copy(
                    emergencyContact = EmergencyContact(lastName, firstName, phoneNumber)
                )
                // The phone number and address are sent unchanged from the current player,
                // alongside the new contact.
                val update = model.playerRepository.updatePlayer(
                    updatedPlayer.phoneNumber, updatedPlayer.address, updatedPlayer.emergencyContact
                )
                    .subscribeOn(Schedulers.io())
                    .b(EditEmergencyContactRequestCallback(model, 1))
                    .observeOn(AndroidSchedulers.mainThread())
                val onComplete = EditEmergencyContactRequestCallback(model, 2)
                val onError = EditEmergencyContactRequestConsumer(model, 2)
                val observer = io.reactivex.rxjava3.internal.observers.b(onError, 0, onComplete)
                update.subscribe(observer)
                // Registered with compositeDisposable so it can be disposed along with the view
                // model's other subscriptions.
                model.compositeDisposable.add(observer)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
        // the fragment. Callback kinds: 0 state, 1 save event, 2 error event, 3 player.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(
            EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 0), 23
        ))
        viewModel.saveEventLiveData.observe(viewLifecycleOwner, ObserverAdapter(
            EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 1), 23
        ))
        viewModel.errorEventLiveData.observe(viewLifecycleOwner, ObserverAdapter(
            EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 2), 23
        ))

        // Lastname field: error icon click listener, input filter and text watcher
        binding.profileEditEmergencyContactLastnameField.apply field@{
            setErrorIconOnClickListener(TextInputClearClickListener(this, 12))
            editText?.apply {
                // CharTypeFilter is appended to the existing filters, not substituted for them.
                // The phone field gets no filter.
                filters += CharTypeFilter()
                addTextChangedListener(
                    w(this@field, 2)
                )
            }
        }

        // Firstname field: error icon click listener, input filter and text watcher
        binding.profileEditEmergencyContactFirstnameField.apply field@{
            setErrorIconOnClickListener(TextInputClearClickListener(this, 13))
            editText?.apply {
                filters += CharTypeFilter()
                addTextChangedListener(
                    w(this@field, 3)
                )
            }
        }

        // Phone number field: error icon click listener and text watcher
        binding.profileEditEmergencyContactPhoneField.apply field@{
            setErrorIconOnClickListener(TextInputClearClickListener(this, 14))
            editText?.apply {
                addTextChangedListener(w(this@field, 1))
            }
        }

        // Validate button
        binding.profileEditEmergencyContactValidateButton.setOnClickListener(
            EditEmergencyContactClickListener(this@EditEmergencyContactFragment, 0))

        // Back button
        binding.profileEditEmergencyContactBackButton.setOnClickListener(
            EditEmergencyContactClickListener(this@EditEmergencyContactFragment, 1))

        // Registered before the load below starts. Its callback overwrites all three fields with
        // the loaded contact.
        viewModel.playerLiveData.observe(viewLifecycleOwner, ObserverAdapter(
            EditEmergencyContactCallback(
            this@EditEmergencyContactFragment, 3), 23
        ))

        // Loading is reset every time the view is created.
        viewModel.setLoading(false)

        // Load the player
        val model = viewModel
        // The player is requested again on every view creation. It is fetched on io and observed
        // on the main thread.
        val playerRequest = model.playerRepository.getPlayer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val playerSource = g0(playerRequest, 2, EditEmergencyContactRequestCallback(model, 0))
        val playerObserver = io.reactivex.rxjava3.internal.operators.single.f(
            EditEmergencyContactRequestConsumer(model, 1), 2, ErrorConsumer.DEFAULT
        )
        playerSource.subscribe(playerObserver)
        model.compositeDisposable.add(playerObserver)

        return binding.root
    }
}
