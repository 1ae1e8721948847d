/*
 * Runs the address step of a multi-step contact edit dialog: it builds its view binding by hand,
 * wires four address fields, looks up street suggestions as the user types, and writes the entered
 * address into the view model. onCreateView reads binding only after the base onCreateView call,
 * then hooks text watchers, the suggestions adapter and the buttons. Typed street text goes to the
 * repository search on an io thread, while an observer of viewModel.addressSuggestions refills the
 * adapter. Submitting trims the four fields, copies them into the status in
 * viewModel.mutableStatus when one is present, and moves on to the emergency contact step.
 */
package com.cyravex.profile.ui.edit.dialogcontact

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doOnTextChanged
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.app.R
import com.cyravex.companion.databinding.ResultsStepBinding
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.player.models.local.Address
import com.cyravex.profile.databinding.AddressStepBinding
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsAdapter
import com.cyravex.profile.ui.edit.personalcontact.AddressSuggestionsMaterialAutoCompleteTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * stepCount is handed only to PagingDotAdapter for the grid in the bottom container; it defaults
 * to 1.
 */
class EditContactDialogAddressStepFragment(val stepCount: Int = 1) :
    AddressStepFragmentBase<AddressStepBinding>() {

    /**
     * Created in onCreateView; submitAddress and the suggestions observer both use it, so neither
     * may run before onCreateView.
     */
    private lateinit var suggestionsAdapter: AddressSuggestionsAdapter
    /**
     * Item clicks read the picked address from this list by position; it is also passed to the
     * adapter's constructor.
     */
    private val suggestions: ArrayList<Address> = arrayListOf()

    /**
     * Inflates without attaching to container, then checks the required children in a fixed order,
     * moving missingId forward before each lookup so that it names the child being looked for when
     * a check fails.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): AddressStepBinding {
        val view = inflater.inflate(R.layout.fragment_edit_contact_dialog_address_step, container, false)
        // Bind every required child; the first one that is missing is reported by its id
        var missingId = R.id.address_step_bottom_container
        val bottomContainerView = ViewBindings.findChildViewById<View>(view, R.id.address_step_bottom_container)
        if (bottomContainerView != null) {
            // The bottom container is wrapped by ResultsStepBinding, whose firstView, secondView
            // and thirdView onCreateView casts to a GridView and two MaterialButtons.
            val bottomContainer = ResultsStepBinding.bindStep(bottomContainerView)
            missingId = R.id.address_step_city_field
            val cityField = ViewBindings.findChildViewById<View>(view, R.id.address_step_city_field) as TextInputLayout?
            if (cityField != null) {
                missingId = R.id.address_step_close_button
                val closeButton = ViewBindings.findChildViewById<View>(view, R.id.address_step_close_button) as MaterialButton?
                if (closeButton != null) {
                    missingId = R.id.address_step_country_field
                    val countryField =
                        ViewBindings.findChildViewById<View>(view, R.id.address_step_country_field) as TextInputLayout?
                    if (countryField != null) {
                        missingId = R.id.address_step_explanation
                        // The explanation, form container and title are only checked for presence;
                        // none of them is passed to AddressStepBinding.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.address_step_explanation) as TextView?) != null) {
                            missingId = R.id.address_step_form_container
                            if ((ViewBindings.findChildViewById<View>(view, R.id.address_step_form_container) as LinearLayout?) != null) {
                                missingId = R.id.address_step_street_field
                                val streetField =
                                    ViewBindings.findChildViewById<View>(view, R.id.address_step_street_field) as TextInputLayout?
                                if (streetField != null) {
                                    missingId = R.id.address_step_street_field_edittext
                                    val streetEditText = ViewBindings.findChildViewById<View>(
                                        view,
                                        R.id.address_step_street_field_edittext
                                    ) as AddressSuggestionsMaterialAutoCompleteTextView?
                                    if (streetEditText != null) {
                                        missingId = R.id.address_step_submit_button
                                        val submitButton = ViewBindings.findChildViewById<View>(
                                            view,
                                            R.id.address_step_submit_button
                                        ) as MaterialButton?
                                        if (submitButton != null) {
                                            missingId = R.id.address_step_title
                                            if ((ViewBindings.findChildViewById<View>(view, R.id.address_step_title) as TextView?) != null) {
                                                missingId = R.id.address_step_zipcode_field
                                                val zipcodeField = ViewBindings.findChildViewById<View>(
                                                    view,
                                                    R.id.address_step_zipcode_field
                                                ) as TextInputLayout?
                                                if (zipcodeField != null) {
                                                    // Reached only when all eleven lookups succeed; the
                                                    // root view is cast to ConstraintLayout.
                                                    return AddressStepBinding(
                                                        view as ConstraintLayout,
                                                        bottomContainer, cityField, closeButton, countryField,
                                                        streetField, streetEditText, submitButton, zipcodeField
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
            }
        }
        // Example: a layout without the city field leaves missingId at address_step_city_field, so
        // the message carries that resource's full name from getResourceName.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs first; every binding access below follows it.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.addressStepBottomContainer.apply {
            (firstView as GridView).apply {
                adapter = PagingDotAdapter(context, stepCount)
            }
        }
        // Sets the buttons once from whatever text the fields hold before any watcher is attached.
        validateFields()
        // Each watcher receives its layout, this fragment and an index.
        binding.addressStepStreetField.editText?.addTextChangedListener(AddressTextWatcher(binding.addressStepStreetField, this, 0))
        binding.addressStepZipcodeField.editText?.addTextChangedListener(AddressTextWatcher(binding.addressStepZipcodeField, this, 1))
        binding.addressStepCityField.editText?.addTextChangedListener(AddressTextWatcher(binding.addressStepCityField, this, 2))
        binding.addressStepCountryField.editText?.addTextChangedListener(AddressTextWatcher(binding.addressStepCountryField, this, 2))

        suggestionsAdapter = AddressSuggestionsAdapter(requireContext(), suggestions)
        with(binding.addressStepStreetFieldEdittext) {
            // One character typed or removed in a street of more than five characters looks the
            // address up; any other change closes the suggestions.
            doOnTextChanged { text, _, before, count ->
                if (AddressSuggestionsMaterialAutoCompleteTextView.shouldFilterSuggestions(this, text, count, before)) {
                    // Disposing the previous search first keeps only the latest query subscribed,
                    // so an older, slower lookup cannot deliver results after a newer one has
                    // started.
                    viewModel.disposable?.dispose()
                    // The search runs on the io scheduler and its outcome is delivered on the main
                    // thread: the first ContactDialogConsumer, with index 0, gets results and the
                    // second, with index 1, gets errors.
                    viewModel.disposable = viewModel.repository.searchAddresses(text.toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ContactDialogConsumer(viewModel, 0), ContactDialogConsumer(viewModel, 1))
                } else {
                    dismissDropDown()
                }
            }
            setAdapter(suggestionsAdapter)
            // The street comes from convertSelectionToString; the rest of the picked address fills
            // the other fields.
            setOnItemClickListener { _, _, position, _ ->
                binding.addressStepZipcodeField.editText?.setText(suggestions[position].zipcode)
                binding.addressStepCityField.editText?.setText(suggestions[position].city)
                binding.addressStepCountryField.editText?.setText(suggestions[position].country)
            }
        }

        // Each emission replaces the adapter's whole list rather than appending to it, then
        // redraws the dropdown.
        viewModel.addressSuggestions
            .observe(viewLifecycleOwner) { addresses ->
                suggestionsAdapter.addresses.clear()
                suggestionsAdapter.addresses.addAll(addresses)
                suggestionsAdapter.notifyDataSetChanged()
            }

        binding.addressStepCloseButton.setOnClickListener {
            // Closing passes false to closeWithResult without saving anything typed.
            closeWithResult(false)
        }

        (binding.addressStepBottomContainer.thirdView as MaterialButton).setOnClickListener {
            // The third view of the bottom container goes to the identifiers step with no check or
            // save.
            navigate(ActionOnlyNavDirections(R.id.action_edit_contact_address_step_go_to_identifiers_step))
        }

        (binding.addressStepBottomContainer.secondView as MaterialButton).setOnClickListener {
            // The second view goes to the emergency contact step without saving; validateFields
            // enables it only when all four fields hold text.
            navigate(ActionOnlyNavDirections(R.id.action_edit_contact_address_step_go_to_emergency_contact_step))
        }

        binding.addressStepSubmitButton.setOnClickListener {
            submitAddress()
        }

        return binding.root
    }

    /**
     * Hides the keyboard, saves the address when every field is filled, and empties the
     * suggestions in every case.
     */
    private fun submitAddress() {
        with(requireParentFragment()) {
            // The keyboard is hidden through the parent fragment's activity and its focused view;
            // with no activity the call is skipped, and with no focus a null token is passed.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        }

        // Each field falls back to an empty string when it has no edit text and is trimmed, so a
        // value of only spaces counts as blank.
        val streetField = (binding.addressStepStreetField.editText?.text?.toString() ?: "").trim()
        val zipcodeField = (binding.addressStepZipcodeField.editText?.text?.toString() ?: "").trim()
        val cityField = (binding.addressStepCityField.editText?.text?.toString() ?: "").trim()
        val countryField = (binding.addressStepCountryField.editText?.text?.toString() ?: "").trim()
        if (streetField.isNotBlank() && zipcodeField.isNotBlank() && cityField.isNotBlank() && countryField.isNotBlank()) {
            // With no current status the address is dropped, yet the navigation below still
            // happens.
            val player = viewModel.mutableStatus.value
            if (player != null) {
                viewModel.mutableStatus.value =
                    player.copy(address = Address(streetField, zipcodeField, cityField, countryField))
            }
            navigate(ActionOnlyNavDirections(R.id.action_edit_contact_address_step_go_to_emergency_contact_step))
        }
        // Runs whether or not the fields were complete, so an incomplete submit also clears the
        // list.
        suggestionsAdapter.addresses.clear()
        suggestionsAdapter.notifyDataSetInvalidated()
    }

    // The submit and next buttons follow whether all four address fields are filled in
    fun validateFields() {
        // isNullOrBlank treats a missing edit text like an empty one, which matches the trimmed
        // check in submitAddress.
        val isEnabled = !binding.addressStepStreetField.editText?.text.isNullOrBlank() &&
                !binding.addressStepZipcodeField.editText?.text.isNullOrBlank() &&
                !binding.addressStepCityField.editText?.text.isNullOrBlank() &&
                !binding.addressStepCountryField.editText?.text.isNullOrBlank()
        binding.addressStepSubmitButton.enableOrDisable(isEnabled)
        (binding.addressStepBottomContainer.secondView as MaterialButton).enableOrDisable(isEnabled)
    }
}
