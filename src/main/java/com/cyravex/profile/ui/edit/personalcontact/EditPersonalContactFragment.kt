package com.cyravex.profile.ui.edit.personalcontact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.measurement.l4
import com.google.android.gms.internal.measurement.v1
import com.google.android.material.textfield.w
import com.cyravex.app.R
import com.cyravex.core_common.PhoneNumberValidator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.onboarding.ui.login.FragmentTextWatcher
import com.cyravex.onboarding.ui.register.TextInputClearClickListener
import com.cyravex.player.models.local.Address
import com.cyravex.profile.databinding.EditPersonalContactBinding
import com.cyravex.profile.ui.edit.dialogcontact.SuggestionItemClickListener
import coil.request.n
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Form for editing the player's phone number and postal address; on success it posts a fragment
 * result and navigates up.
 */
class EditPersonalContactFragment : BaseHiltFragment<EditPersonalContactBinding>() {

    private val viewModel: EditPersonalContactViewModel by viewModels()

    private lateinit var suggestionsAdapter: AddressSuggestionsAdapter

    /**
     * This same list instance is handed to the suggestions adapter, so it is only ever cleared and
     * refilled, never reassigned.
     */
    private val addressSuggestions = ArrayList<Address>()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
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
            v1.r(binding.root, "getRoot(...)", it, binding.root, it)
        }

        /**
         * Actions management
         * | Sends the success result and navigates up once the contact is saved
         */
        viewModel.action.observe(viewLifecycleOwner) {
            // A listener under "EDIT_PERSONAL_CONTACT_REQUEST" receives true under
            // "EDIT_PERSONAL_CONTACT_SUCCESS" before this screen closes.
            setFragmentResult(
                "EDIT_PERSONAL_CONTACT_REQUEST",
                bundleOf("EDIT_PERSONAL_CONTACT_SUCCESS" to true))
            navigateUp()
        }

        /**
         * Error management
         * | Error is displayed when a new [Throwable] is emitted
         */
        viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            com.bumptech.glide.d.M(
                binding.root,
                this,
                n.E(
                    error,
                    resources,
                    viewModel.isNetworkAvailable(),
                    requireContext()))
        }

        /**
         * Phone Number
         */
        with(binding.profileEditPersonalContactPhoneField) {
            setErrorIconOnClickListener(TextInputClearClickListener(this, 15))
            editText?.addTextChangedListener(w(this, 7))
        }

        /**
         * Street
         */
        val context = requireContext()
        // The adapter reads addressSuggestions directly, so later changes to that list are what
        // the dropdown shows.
        suggestionsAdapter = AddressSuggestionsAdapter(context, addressSuggestions)
        with(binding.profileEditPersonalContactStreetField) {
            setErrorIconOnClickListener(TextInputClearClickListener(this, 16))
        }
        with(binding.profileEditPersonalContactStreetFieldEdittext) {
            filters += CharTypeFilter()
            addTextChangedListener(FragmentTextWatcher(this@EditPersonalContactFragment, 6, this))
            setAdapter(suggestionsAdapter)
            setOnItemClickListener(
                SuggestionItemClickListener(
                    1,
                    this@EditPersonalContactFragment)
            )
        }

        // Observe changes in address suggestions from the ViewModel
        viewModel.addressSuggestions.observe(viewLifecycleOwner) { suggestions ->
            addressSuggestions.clear()
            addressSuggestions.addAll(suggestions)
            // The list was changed in place, so the adapter must be told to redraw.
            suggestionsAdapter.notifyDataSetChanged()
        }

        /**
         * zipcode
         */
        with(binding.profileEditPersonalContactZipcodeField) {
            setErrorIconOnClickListener(TextInputClearClickListener(this, 17))
            editText?.apply {
                filters += CharTypeFilter()
                addTextChangedListener(w(this@with, 4))
            }
        }
        /**
         * city
         */
        with(binding.profileEditPersonalContactCityField) {
            setErrorIconOnClickListener(TextInputClearClickListener(this, 18))
            editText?.apply {
                filters += CharTypeFilter()
                addTextChangedListener(w(this@with, 5))
            }
        }
        /**
         * country
         */
        with(binding.profileEditPersonalContactCountryField) {
            setErrorIconOnClickListener(TextInputClearClickListener(this, 19))
            editText?.apply {
                filters += CharTypeFilter()
                addTextChangedListener(w(this@with, 6))
            }
        }

        /**
         * Validate and back buttons
         */
        binding.profileEditPersonalContactValidateButton.setOnClickListener(EditPersonalContactClickListener(this, 0))
        binding.profileEditPersonalContactBackButton.setOnClickListener(EditPersonalContactClickListener(this, 1))

        // Each emission overwrites all five fields, and a null phone or address part becomes an
        // empty field.
        viewModel.playerLiveData.observe(viewLifecycleOwner) { player ->
            binding.profileEditPersonalContactPhoneField.editText?.setText(player.phoneNumber ?: "")
            binding.profileEditPersonalContactStreetField.editText?.setText(player.address?.street ?: "")
            binding.profileEditPersonalContactZipcodeField.editText?.setText(player.address?.zipcode ?: "")
            binding.profileEditPersonalContactCityField.editText?.setText(player.address?.city ?: "")
            binding.profileEditPersonalContactCountryField.editText?.setText(player.address?.country ?: "")
        }

        // Load the player to fill in the form
        viewModel.setLoading(false)
        // The load's error handler is empty, so a failed load leaves the fields as they are and
        // emits nothing on errorLiveData.
        viewModel.compositeDisposable.add(
            viewModel.playerRepository.getPlayer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(EditPersonalContactAction(viewModel, 2))
                .subscribe(EditPersonalContactConsumer(viewModel, 3), {}))

        return binding.root
    }

    /**
     * Only the phone number is checked. The four address parts are sent as typed, even when empty.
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
        // The keyboard is hidden before validation, so it is closed whether or not the save goes
        // ahead.
        imm?.hideSoftInputFromWindow(windowToken, 0)

        if (PhoneNumberValidator.isValidPhone(phoneNumber)) {
            // This stays null until the initial load has delivered a player.
            val player = viewModel.mutablePlayerLiveData.value
            if (player != null) {
                viewModel.setLoading(true)
                // copy keeps the player's other fields, so emergencyContact is sent back
                // unchanged.
                val updatedPlayer = player.copy(
                    phoneNumber = phoneNumber,
                    address = Address(street, zipcode, city, country))
                // doFinally sits before observeOn here, so it runs on the background thread,
                // unlike the load chain, where it runs on the main thread.
                viewModel.compositeDisposable.add(
                    viewModel.playerRepository
                        .updatePersonalContact(
                            updatedPlayer.phoneNumber,
                            updatedPlayer.address,
                            updatedPlayer.emergencyContact)
                        .subscribeOn(Schedulers.io())
                        .doFinally(EditPersonalContactAction(viewModel, 0))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            EditPersonalContactAction(viewModel, 1),
                            EditPersonalContactConsumer(viewModel, 4)))
            } else {
                Timber.e("Player is null")
                // A missing player is reported through the usual error observer with a generic
                // Exception.
                viewModel.mutableErrorLiveData.value = Exception()
            }
        } else {
            // On an invalid phone format, nothing is sent and the error is shown on the phone
            // field.
            l4.h(
                binding.profileEditPersonalContactPhoneField,
                binding.root,
                this,
                UserError.fromMessage(resources.getString(R.string.register_phone_invalid_format)))
        }
    }
}
