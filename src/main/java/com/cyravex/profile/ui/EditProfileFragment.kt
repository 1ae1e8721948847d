/*
 * Lets the user edit their own profile. The view model fetches the player, and refreshPlayerUi
 * fills the form from it. Each edit to a text field clears that field's error and re-checks
 * whether the validate button may be enabled. On validate, the trimmed values go through
 * checkFormValidityAndSave, which marks the first field that fails its format check or otherwise
 * hands every value to the view model's save. A successful update posts a fragment result and
 * navigates back, while the loader and error LiveData drive the loading overlay and error
 * messages. Birth year and gender are optional and never affect the button state.
 */
package com.cyravex.profile.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.RegexUtils
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.EmojiFilter
import com.cyravex.core_ui.utils.KeyboardUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.MaterialSpinnerAdapter
import com.cyravex.core_ui.utils.applyTextInputError
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.resetTextInputError
import com.cyravex.core_ui.utils.visible
import com.cyravex.player.models.local.Player
import com.cyravex.profile.R
import com.cyravex.profile.databinding.FragmentEditProfileBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment<FragmentEditProfileBinding>() {

    /**
     * A caller listening on EDIT_PROFILE_REQUEST gets a bundle in which EDIT_PROFILE_SUCCESS is
     * true after a save.
     */
    companion object {
        const val EDIT_PROFILE_REQUEST = "EDIT_PROFILE_REQUEST"
        const val EDIT_PROFILE_SUCCESS = "EDIT_PROFILE_SUCCESS"
    }

    private val viewModel: EditProfileViewModel by viewModels()

    /**
     * A single libphonenumber instance, reused by checkPhone for every parse and validity check.
     */
    private val phoneNumberInstance = PhoneNumberUtil.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value is ignored; the view returned at the end is binding.root, which the
        // code below uses from here on.
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.apply {
            // All observers use viewLifecycleOwner, so they are dropped with the view and are
            // registered again if the view is recreated.
            loader.observe(viewLifecycleOwner) {
                Loader.showOrHide(binding.root, it)
            }
            // Any emission counts as success, whatever its value. The result is set before
            // navigateUp so it is already posted when the previous screen resumes.
            playerUpdated.observe(viewLifecycleOwner) {
                setFragmentResult(EDIT_PROFILE_REQUEST, bundleOf(EDIT_PROFILE_SUCCESS to true))
                navigateUp()
            }
            errorUpdate.observe(viewLifecycleOwner) {
                // Turns the raw network error, together with whether a connection is currently
                // available, into a user-facing error shown against the root view.
                displayErrorMessage(
                    HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                        it,
                        resources,
                        isNetworkAvailable()
                    ),
                    binding.root
                )
            }
        }

        binding.apply {

            editProfileLastnameField.apply {
                // The error icon doubles as a clear button: it empties the field and drops the
                // error. The resulting text change also runs the watcher below, which disables the
                // button because the field is now blank.
                setErrorIconOnClickListener {
                    editText?.setText("")
                    resetTextInputError()
                }
                editText?.apply {
                    // Appended with += so the filters the field already had stay in effect.
                    filters += EmojiFilter()
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) { /* NOT USED */
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Runs on every change, typed or set from code as in refreshPlayerUi,
                            // so a stale validation error never stays on edited text.
                            resetTextInputError()
                            manageEnableStateValidateButton()
                        }

                        override fun afterTextChanged(s: Editable?) { /* NOT USED */
                        }
                    })
                }
            }

            editProfileFirstnameField.apply {
                // Same clear-on-icon and watcher handling as the last name field; the first name
                // is also required for the button.
                setErrorIconOnClickListener {
                    editText?.setText("")
                    resetTextInputError()
                }
                editText?.apply {
                    filters += EmojiFilter()
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) { /* NOT USED */
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            resetTextInputError()
                            manageEnableStateValidateButton()
                        }

                        override fun afterTextChanged(s: Editable?) { /* NOT USED */
                        }
                    })
                }
            }

            // Same error-icon and watcher handling as the name fields; the pseudo is the third
            // required field.
            editProfilePseudoField.apply {
                setErrorIconOnClickListener {
                    editText?.setText("")
                    resetTextInputError()
                }
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /* NOT USED */
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        resetTextInputError()
                        manageEnableStateValidateButton()
                    }

                    override fun afterTextChanged(s: Editable?) { /* NOT USED */
                    }
                })
            }

            // The watcher here re-runs the button check, but meetRequirementsToEnableButton never
            // reads the phone, so the phone only affects its own error.
            editProfilePhoneField.apply {
                setErrorIconOnClickListener {
                    editText?.setText("")
                    resetTextInputError()
                }
                editText?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /* NOT USED */
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        resetTextInputError()
                        manageEnableStateValidateButton()
                    }

                    override fun afterTextChanged(s: Editable?) { /* NOT USED */
                    }
                })
            }

            // Without `manageEnableStateValidateButton()` because select is optional
            editProfileBirthyearSpinner.apply {
                setAdapter(
                    MaterialSpinnerAdapter(
                        requireContext(),
                        R.layout.item_spinner_dropdown,
                        Player.generateBirthYearSpinnerValue()
                    )
                )
                // Opening the list scrolls it. With nothing chosen it goes to fixed position 46;
                // otherwise it goes to the index of the current text in a freshly generated year
                // list, where indexOf yields -1 if the text is absent.
                setOnClickListener {
                    setListSelection(
                        if (!spinnerIsFilled()) {
                            46
                        } else {
                            Player.generateBirthYearSpinnerValue()
                                .indexOf(text.toString())
                        }
                    )
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { /* NOT USED */
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // The delete icon shows only while a year is selected, whether the user
                        // picked it or refreshPlayerUi set it.
                        editProfileBirthyearDelete.visible(editProfileBirthyearSpinner.spinnerIsFilled())
                    }

                    override fun afterTextChanged(s: Editable?) { /* NOT USED */
                    }
                })
            }
            editProfileBirthyearDelete.setOnClickListener {
                // Clearing selects the empty value, the same value refreshPlayerUi uses when the
                // player has no birth year.
                editProfileBirthyearSpinner.selectSpinnerItemByValue("")
            }

            // Without `manageEnableStateValidateButton()` because select is optional
            editProfileGenderRadio.setOnCheckedChangeListener { _, _, _, _ ->
                editProfileGenderDelete.visible(editProfileGenderRadio.checkedRadioButtonId() != -1)
            }
            // Checking -1 leaves no button selected, which convertGenderAsInt turns into a null
            // gender.
            editProfileGenderDelete.setOnClickListener {
                editProfileGenderRadio.check(-1)
            }

            editProfileValidateButton.setOnClickListener {
                // Trimming means a field of only spaces becomes empty, and
                // checkFormValidityAndSave then silently saves nothing. The birth year is taken
                // untrimmed, straight from the spinner text.
                val updatedLastname = editProfileLastnameField.editText?.text.toString().trim()
                val updatedFirstname = editProfileFirstnameField.editText?.text.toString().trim()
                val updatedPseudo = editProfilePseudoField.editText?.text.toString().trim()
                val updatedBirthyear = editProfileBirthyearSpinner.text.toString()
                val updatedPhone = editProfilePhoneField.editText?.text.toString().trim()

                checkFormValidityAndSave(updatedLastname, updatedFirstname, updatedPseudo, updatedBirthyear, updatedPhone, convertGenderAsInt())
            }

            editProfileBackButton.setOnClickListener {
                navigateUp()
            }

            editProfileMoreInformationsButton.setOnClickListener {
                // A patient, or any player with a non-blank phone number, gets the health texts.
                // Everyone else gets the corporation texts, including when no player has loaded
                // yet and the value is null.
                val isHealth = viewModel.player.value?.isPatient == true || !viewModel.player.value?.phoneNumber.isNullOrBlank()

                // An information-only dialog whose single button has an empty action, so it just
                // closes.
                MainDialogFragment.popupJustConfirm(
                    if (isHealth) R.string.profile_more_information_health_dialog_title else R.string.profile_more_information_corporation_dialog_title,
                    if (isHealth) R.string.profile_more_information_health_dialog_message else R.string.profile_more_information_corporation_dialog_message,
                    R.string.profile_more_information_dialog_button,
                    { }
                ).show(childFragmentManager, "moreInformationsDialog")
            }
            // Each new player value refills the whole form, replacing any unsaved edits on the
            // screen.
            viewModel.player.observe(viewLifecycleOwner) {
                refreshPlayerUi(it)
            }
        }

        // The fetch runs on every view creation, after the observers above are registered.
        loadData()

        return binding.root
    }

    private fun loadData() {
        viewModel.fetchPlayerDetails()
    }

    private fun refreshPlayerUi(player: Player) {
        binding.apply {
            editProfileEmailField.setText(player.email)
            editProfileLastnameField.editText?.setText(player.lastName)
            editProfileFirstnameField.editText?.setText(player.firstName)
            editProfilePseudoField.editText?.setText(player.pseudo)
            // A null birth year selects the empty value, leaving the spinner cleared.
            editProfileBirthyearSpinner.selectSpinnerItemByValue(player.birthYear?.toString() ?: "")
            // Gender codes map to buttons as 1 male, 2 female, 9 neutral. Any other value, null
            // included, gives -1, so no button is checked; for example, gender 3 shows nothing
            // selected.
            editProfileGenderRadio.check(when (player.gender) {
                1 -> R.id.edit_profile_gender_radio_male
                2 -> R.id.edit_profile_gender_radio_female
                9 -> R.id.edit_profile_gender_radio_neutral
                else -> -1
            })
            // This code only ever makes the phone field visible, for patients or when a number
            // exists, and never hides it. Its text is set in every case below.
            if (player.isPatient) {
                editProfilePhoneField.visible(true)
            } else if (!player.phoneNumber.isNullOrBlank()) {
                editProfilePhoneField.visible(true)
            }
            editProfilePhoneField.editText?.setText(player.phoneNumber)

            // Re-checks the button once all three required fields hold the player's values.
            manageEnableStateValidateButton()
        }
    }

    /**
     * The inverse of the mapping in refreshPlayerUi. With no button checked it returns null, which
     * is passed to save as no gender.
     */
    private fun convertGenderAsInt() = when (binding.editProfileGenderRadio.checkedRadioButtonId()) {
        R.id.edit_profile_gender_radio_male -> 1
        R.id.edit_profile_gender_radio_female -> 2
        R.id.edit_profile_gender_radio_neutral -> 9
        else -> null
    }

    /// region VALIDATION
    internal fun manageEnableStateValidateButton() {
        binding.editProfileValidateButton.enableOrDisable(meetRequirementsToEnableButton())
    }

    /**
     * Only last name, first name and pseudo count. Blank covers empty or whitespace-only text, so
     * a pseudo of three spaces keeps the button disabled.
     */
    private fun meetRequirementsToEnableButton(): Boolean = with (binding) {
        if (editProfileLastnameField.editText?.text.isNullOrBlank()) {
            false
        } else if (editProfileFirstnameField.editText?.text.isNullOrBlank()) {
            false
        } else if (editProfilePseudoField.editText?.text.isNullOrBlank()) {
            false
        } else {
            true
        }
    }

    private fun checkFormValidityAndSave(
        lastname: String,
        firstname: String,
        pseudo: String,
        birthyear: String,
        phone: String,
        gender: Int?,
    ) {
        // The keyboard is hidden first, whether or not validation then passes.
        KeyboardUtils.hideKeyboard(this)

        // With any required value empty after trimming, nothing is shown or saved. Otherwise the
        // checks stop at the first failure, in the order first name, last name, pseudo, phone, so
        // only one error is shown at a time.
        if (lastname.isNotEmpty() && firstname.isNotEmpty() && pseudo.isNotEmpty()) {
            if (!RegexUtils.regexFirstName.matches(firstname)) {
                binding.editProfileFirstnameField.applyTextInputError(
                    binding.root,
                    this@EditProfileFragment,
                    UserError.createFromMessage(getString(R.string.register_identity_firstname_invalid_format))
                )
            } else if (!RegexUtils.regexName.matches(lastname)) {
                binding.editProfileLastnameField.applyTextInputError(
                    binding.root,
                    this@EditProfileFragment,
                    UserError.createFromMessage(getString(R.string.register_identity_lastname_invalid_format))
                )
            } else if (pseudo.length < 3) {
                binding.editProfilePseudoField.applyTextInputError(
                    binding.root,
                    this@EditProfileFragment,
                    UserError.createFromMessage(getString(R.string.register_identity_pseudo_invalid_format))
                )
            } else if (!checkPhone(phone)) {
                binding.editProfilePhoneField.applyTextInputError(
                    binding.root,
                    this@EditProfileFragment,
                    UserError.createFromMessage(getString(R.string.register_phone_invalid_format))
                )
            } else {
                // The birth year is sent as raw spinner text and the gender as a nullable code;
                // any conversion is left to the view model.
                viewModel.save(
                    lastname,
                    firstname,
                    pseudo,
                    birthyear,
                    phone,
                    gender,
                )
            }
        }
    }

    /**
     * An empty phone is accepted because the field is optional. Otherwise the number is parsed
     * with FR as the default region, so numbers without a leading + are read as French, then
     * checked for validity. Any parse exception is logged and counted as invalid rather than
     * thrown.
     */
    private fun checkPhone(phone: String): Boolean {
        return try {
            Timber.d("Phone to check:" + phone)
            if (phone.isNotEmpty()) {
                phoneNumberInstance.isValidNumber(
                    phoneNumberInstance.parse(
                        phone,
                        "FR"
                    )
                )
            } else {
                true
            }
        } catch (e: Exception) {
            Timber.w(e)
            false
        }
    }
    /// endregion

    /// region BASE_FRAGMENT
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditProfileBinding = FragmentEditProfileBinding.inflate(inflater, container, false)

    /**
     * Supplies the status bar colour the base fragment applies for this screen.
     */
    override fun defineStatusBarColor() = R.color.white
    /// endregion
}
