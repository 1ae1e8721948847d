/*
 * Builds a form for editing the player's phone number and postal address. onCreateView wires
 * view-model observers for loading, errors, a finished save, address suggestions and the loaded
 * player, and sets up each field's error reset and input filter. It then starts loading the remote
 * player, whose arrival fills the fields. Typing in the street field starts a repository address
 * search; the suggestions land in a list shared with the dropdown adapter, and picking one fills
 * the zipcode, city and country. saveContact checks the phone number, copies the held player with
 * the new contact data and sends it; the save-event observer then publishes a result and leaves
 * the screen.
 */
package com.cyravex.profile.ui.edit.personalcontact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.player.models.local.Address
import com.cyravex.profile.databinding.EditPersonalContactBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class EditPersonalContactFragment : Hilt_EditPersonalContactFragment<EditPersonalContactBinding>() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and outlives view
     * recreation, unlike the observers below.
     */
    val viewModel: EditPersonalContactViewModel by viewModels()

    /**
     * Assigned in onCreateView before setAdapter and before the suggestion observer can call
     * notifyDataSetChanged on it.
     */
    internal lateinit var suggestionsAdapter: AddressSuggestionsAdapter

    /**
     * The adapter holds this same list, so the suggestion observer's clear and addAll change what
     * the dropdown shows, and the item click handler can read the picked entry by its position.
     */
    val addressSuggestions = ArrayList<Address>()

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): EditPersonalContactBinding {
        return EditPersonalContactBinding.inflate(inflater, container, false)

    }

    override fun defineStatusBarColor(): Int {
        return R.color.white
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        /**
         * Loading state
         */
        viewModel.state.observe(viewLifecycleOwner) {
            Loader.showOrHide(binding.root, it)
        }

        /**
         * Actions management
         * | Sends the success result and navigates up once the contact is saved
         */
        viewModel.saveEventLiveData.observe(viewLifecycleOwner) {
            // The result is set before navigateUp so that the listener registered under
            // "EDIT_PERSONAL_CONTACT_REQUEST" receives true when it becomes active again.
            setFragmentResult(
                "EDIT_PERSONAL_CONTACT_REQUEST",
                bundleOf("EDIT_PERSONAL_CONTACT_SUCCESS" to true))
            navigateUp()
        }

        /**
         * Error management
         * | Error is displayed when a new [Throwable] is emitted
         */
        viewModel.errorEventLiveData.observe(viewLifecycleOwner) { error ->
            displayErrorMessage(
                HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    error as Throwable,
                    resources,
                    viewModel.isNetworkAvailable()),
                binding.root)
        }

        /**
         * Phone Number
         */
        with(binding.profileEditPersonalContactPhoneField) {
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            // Any edit clears an error left by a failed phone check in saveContact.
            editText?.doOnTextChanged { _, _, _, _ -> this.resetTextInputError() }
        }

        /**
         * Street
         */
        val context = requireContext()
        suggestionsAdapter = AddressSuggestionsAdapter(context, addressSuggestions)
        with(binding.profileEditPersonalContactStreetField) {
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
        }
        with(binding.profileEditPersonalContactStreetFieldEdittext) {
            // The += keeps any filters the field already had and appends CharTypeFilter after
            // them.
            filters += CharTypeFilter()
            // One character typed or removed in a street of more than five characters looks the
            // address up; any other change closes the suggestions.
            doOnTextChanged { text, _, before, count ->
                binding.profileEditPersonalContactStreetField.resetTextInputError()
                if (AddressSuggestionsMaterialAutoCompleteTextView.shouldFilterSuggestions(this, text, count, before)) {
                    // Cancel the previous suggestion request if it is still running
                    viewModel.subscription?.dispose()
                    // subscribeOn keeps the search off the main thread and observeOn sends its
                    // results back there. The handle is kept in the view model so the next
                    // qualifying keystroke can cancel it.
                    viewModel.subscription = viewModel.profileRepository.searchAddresses(text.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PersonalContactConsumer(viewModel, 1), PersonalContactConsumer(viewModel, 2))
                } else {
                    // Closes any open dropdown so that stale suggestions are not offered for text
                    // that no longer matches them.
                    dismissDropDown()
                }
            }
            setAdapter(suggestionsAdapter)
            // The street itself comes from convertSelectionToString; the rest of the picked
            // address fills the other fields.
            setOnItemClickListener { _, _, position, _ ->
                binding.profileEditPersonalContactZipcodeField.editText?.setText(addressSuggestions[position].zipcode)
                binding.profileEditPersonalContactCityField.editText?.setText(addressSuggestions[position].city)
                binding.profileEditPersonalContactCountryField.editText?.setText(addressSuggestions[position].country)
            }
        }

        // Observe changes in address suggestions from the ViewModel
        viewModel.addressSuggestionsLiveData.observe(viewLifecycleOwner) { suggestions ->
            addressSuggestions.clear()
            // The whole list is replaced, not merged, so suggestions from an earlier search never
            // mix with the new ones.
            @Suppress("UNCHECKED_CAST")
            addressSuggestions.addAll(suggestions as List<Address>)
            suggestionsAdapter.notifyDataSetChanged()
        }

        /**
         * zipcode
         */
        with(binding.profileEditPersonalContactZipcodeField) {
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                filters += CharTypeFilter()
                // Inside apply, this is the EditText, so this@with is needed to clear the error on
                // the enclosing input layout.
                doOnTextChanged { _, _, _, _ -> this@with.resetTextInputError() }
            }
        }
        /**
         * city
         */
        with(binding.profileEditPersonalContactCityField) {
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                filters += CharTypeFilter()
                doOnTextChanged { _, _, _, _ -> this@with.resetTextInputError() }
            }
        }
        /**
         * country
         */
        with(binding.profileEditPersonalContactCountryField) {
            setErrorIconOnClickListener {
                editText?.setText("")
                resetTextInputError()
            }
            editText?.apply {
                filters += CharTypeFilter()
                doOnTextChanged { _, _, _, _ -> this@with.resetTextInputError() }
            }
        }

        /**
         * Validate and back buttons
         */
        binding.profileEditPersonalContactValidateButton.setOnClickListener(EditPersonalContactClickListener(this, 0))
        // The same listener class serves both buttons and is told apart only by its second
        // argument.
        binding.profileEditPersonalContactBackButton.setOnClickListener(EditPersonalContactClickListener(this, 1))

        viewModel.playerLiveData.observe(viewLifecycleOwner) {
            val player = it as com.cyravex.player.models.local.Player
            // A null phone number or a missing address becomes an empty string, so those fields
            // are shown blank.
            binding.profileEditPersonalContactPhoneField.editText?.setText(player.phoneNumber ?: "")
            binding.profileEditPersonalContactStreetField.editText?.setText(player.address?.street ?: "")
            binding.profileEditPersonalContactZipcodeField.editText?.setText(player.address?.zipcode ?: "")
            binding.profileEditPersonalContactCityField.editText?.setText(player.address?.city ?: "")
            binding.profileEditPersonalContactCountryField.editText?.setText(player.address?.country ?: "")
        }

        // Load the player to fill in the form
        viewModel.setLoading(false)
        // A failed load leaves the fields as they are and goes to the same error handler as a
        // failed save.
        viewModel.disposables.add(
            viewModel.playerRepository.getRemoteFullPlayer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(PersonalContactAction(viewModel, 2))
                .subscribe(PersonalContactConsumer(viewModel, 3), PersonalContactConsumer(viewModel, 4)))

        return binding.root
    }

    /**
     * Hides the keyboard first so that a field error or the loader is not covered. Only the phone
     * number is checked; the address parts are sent exactly as typed, even when empty.
     */
    fun saveContact(
        phoneNumber: String,
        street: String,
        zipcode: String,
        city: String,
        country: String,
    ) {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        val windowToken = activity?.currentFocus?.windowToken
        imm?.hideSoftInputFromWindow(windowToken, 0)

        if (PhoneNumberValidator.isValidPhone(phoneNumber)) {
            // Null while no player is held, for example before the load started in onCreateView
            // has delivered one.
            val player = viewModel.mutablePlayer.value as com.cyravex.player.models.local.Player?
            if (player != null) {
                viewModel.setLoading(true)
                // copy keeps every other field of the player, so the emergency contact is sent
                // back unchanged alongside the new phone number and address.
                val updatedPlayer = player.copy(
                    phoneNumber = phoneNumber,
                    address = Address(street, zipcode, city, country))
                // Here doFinally sits before observeOn, so its action runs on the io thread once
                // the result has been handed on. In the load chain it sits after observeOn and
                // runs on the main thread.
                viewModel.disposables.add(
                    viewModel.playerRepository
                        .updatePersonalContact(
                            updatedPlayer.phoneNumber,
                            updatedPlayer.address,
                            updatedPlayer.emergencyContact)
                        .subscribeOn(Schedulers.io())
                        .doFinally(PersonalContactAction(viewModel, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PersonalContactAction(viewModel, 1),
                            PersonalContactConsumer(viewModel, 4)))
            } else {
                Timber.e("Player is null")
                // A plain Exception goes through the same error observer as network failures. That
                // observer turns it into a user message using the current network availability.
                viewModel.errorEvent.value = Exception()
            }
        } else {
            // The error stays on the phone field until that field is edited or its error icon is
            // tapped, and nothing is sent.
            binding.profileEditPersonalContactPhoneField.applyTextInputError(
                binding.root,
                this,
                UserError.fromMessage(resources.getString(R.string.register_phone_invalid_format)))
        }
    }
}
