/*
 * Builds the edit-profile form. inflateViewBinding inflates the layout and checks that every
 * required child view exists before it builds the binding. onCreateView then attaches listeners to
 * the text fields, the three spinners, the gender group and six buttons, and each listener is
 * given this fragment. Results come back through four LiveData streams on the view model (state,
 * playerUpdate, error and profile), all observed with the view lifecycle. The stored player is
 * fetched on an IO thread and delivered on the main thread, and the subscription is kept in the
 * view model's disposables.
 */
package com.cyravex.profile.ui.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.app.R
import com.cyravex.core_ui.components.ImageRadioButton
import com.cyravex.core_ui.components.ImageRadioGroup
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete
import com.cyravex.core_ui.components.SpinnerSelectionClickListener
import com.cyravex.core_ui.utils.CharTypeFilter
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.messaging.ui.list.ObserverAdapter
import com.cyravex.onboarding.ui.register.TextInputClearClickListener
import com.cyravex.player.models.local.Player
import com.cyravex.player.repositories.ErrorConsumer
import com.cyravex.profile.databinding.EditProfileBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The type argument ties the base fragment's _binding to EditProfileBinding, and
 * inflateViewBinding below is what produces it.
 */
class EditProfileFragment :
    HiltEditProfileBaseFragment<EditProfileBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * serves every observer registered in onCreateView.
     */
    val viewModel: EditProfileViewModel by viewModels()

    /**
     * Non-null view of the base class's _binding. The !! throws if this is read while _binding is
     * null, so it can only be used while a view exists.
     */
    private val binding: EditProfileBinding
        get() = _binding!!

    companion object {
        const val FIRST_INDEX = 0
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): EditProfileBinding {
        // attachToRoot is false, so the view is handed back to the caller and not added to
        // container here.
        val view = inflater.inflate(R.layout.fragment_edit_profile, container, false)
        // Required child views are looked up in turn; the first missing one is reported
        var missingId = R.id.edit_profile_back_button
        // Each lookup leaves this labelled block through return@bind. Only when every lookup
        // succeeds does the inner return leave the whole function; otherwise control falls through
        // to the throw at the end.
        run bind@{
            val backButton = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_back_button) as MaterialButton? ?: return@bind
            // missingId is set before each lookup. If the birth-year container is absent, for
            // example, missingId already holds its ID when return@bind runs.
            missingId = R.id.edit_profile_birthyear_container
            // Some views, such as containers, hint, title and radio buttons, are only checked for
            // presence and are not passed to the binding constructor.
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_birthyear_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.edit_profile_birthyear_delete
            val birthYearDelete = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_birthyear_delete) as ImageButton? ?: return@bind
            missingId = R.id.edit_profile_birthyear_spinner
            val birthYearSpinner = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_birthyear_spinner) as MaterialSpinnerAutocomplete? ?: return@bind
            missingId = R.id.edit_profile_birthyear_spinner_layout
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_birthyear_spinner_layout) as TextInputLayout?) == null) return@bind
            missingId = R.id.edit_profile_email_field
            val emailField = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_email_field) as TextView? ?: return@bind
            missingId = R.id.edit_profile_email_hint
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_email_hint) as TextView?) == null) return@bind
            missingId = R.id.edit_profile_firstname_field
            val firstNameField = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_firstname_field) as TextInputLayout? ?: return@bind
            missingId = R.id.edit_profile_form_container
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_form_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.edit_profile_gender_container
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.edit_profile_gender_delete
            val genderDelete = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_delete) as ImageButton? ?: return@bind
            missingId = R.id.edit_profile_gender_radio
            val genderRadio = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_radio) as ImageRadioGroup? ?: return@bind
            missingId = R.id.edit_profile_gender_radio_female
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_radio_female) as ImageRadioButton?) == null) return@bind
            missingId = R.id.edit_profile_gender_radio_male
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_radio_male) as ImageRadioButton?) == null) return@bind
            missingId = R.id.edit_profile_gender_radio_neutral
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_gender_radio_neutral) as ImageRadioButton?) == null) return@bind
            missingId = R.id.edit_profile_height_container
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_height_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.edit_profile_height_delete
            val heightDelete = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_height_delete) as ImageButton? ?: return@bind
            missingId = R.id.edit_profile_height_spinner
            val heightSpinner = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_height_spinner) as MaterialSpinnerAutocomplete? ?: return@bind
            missingId = R.id.edit_profile_height_spinner_layout
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_height_spinner_layout) as TextInputLayout?) == null) return@bind
            missingId = R.id.edit_profile_lastname_field
            val lastNameField = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_lastname_field) as TextInputLayout? ?: return@bind
            missingId = R.id.edit_profile_pseudo_field
            val pseudoField = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_pseudo_field) as TextInputLayout? ?: return@bind
            missingId = R.id.edit_profile_title
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_title) as TextView?) == null) return@bind
            missingId = R.id.edit_profile_validate_button
            val validateButton = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_validate_button) as MaterialButton? ?: return@bind
            missingId = R.id.edit_profile_weight_container
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_weight_container) as ConstraintLayout?) == null) return@bind
            missingId = R.id.edit_profile_weight_delete
            val weightDelete = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_weight_delete) as ImageButton? ?: return@bind
            missingId = R.id.edit_profile_weight_spinner
            val weightSpinner = ViewBindings.findChildViewById<View>(view, R.id.edit_profile_weight_spinner) as MaterialSpinnerAutocomplete? ?: return@bind
            missingId = R.id.edit_profile_weight_spinner_layout
            if ((ViewBindings.findChildViewById<View>(view, R.id.edit_profile_weight_spinner_layout) as TextInputLayout?) == null) return@bind
            // The root is cast to ConstraintLayout, which assumes the layout's root is one. The
            // arguments must follow the order of EditProfileBinding's constructor parameters.
            return EditProfileBinding(
                view as ConstraintLayout, backButton,
                birthYearDelete, birthYearSpinner, emailField, firstNameField,
                genderDelete, genderRadio, heightDelete, heightSpinner,
                lastNameField, pseudoField, validateButton, weightDelete,
                weightSpinner
            )
        }
        // getResourceName returns the full "package:type/entry" name, so the message names the
        // exact view that is absent.
        val resourceName = view.resources.getResourceName(missingId)
        // A layout that lacks any required view therefore fails during inflation and not at a
        // later binding access.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The status bar colour for this screen is the white colour resource.
     */
    override fun defineStatusBarColor(): Int = R.color.white

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every binding access below goes through the !! getter, so _binding must be set once this
        // call returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // These three observers use the same adapter and handler types and differ only in the
        // integer given to the handler. viewLifecycleOwner drops them when the view is destroyed,
        // so recreating the view does not stack duplicates.
        viewModel.state.observe(viewLifecycleOwner, ObserverAdapter(EditProfileResultHandler(this, 1), 18))
        viewModel.playerUpdate.observe(viewLifecycleOwner, ObserverAdapter(EditProfileResultHandler(this, 2), 18))
        viewModel.error.observe(viewLifecycleOwner, ObserverAdapter(EditProfileResultHandler(this, 3), 18))

        // Last name
        val lastNameField = binding.editProfileLastnameField
        // Tapping the field's error icon goes to a clear listener built from this field and its
        // own integer.
        lastNameField.setErrorIconOnClickListener(
            TextInputClearClickListener(
                lastNameField,
                1
            )
        )
        lastNameField.editText?.apply {
            // += appends CharTypeFilter to the existing InputFilter array, so filters already set
            // on the EditText, such as a length limit from XML, are kept.
            filters += CharTypeFilter()
            // The watcher receives the field, this fragment and an integer, so a shared watcher
            // type can serve each name field.
            addTextChangedListener(EditProfileLayoutWatcher(lastNameField, this@EditProfileFragment, 1))
        }

        // First name
        val firstNameField = binding.editProfileFirstnameField
        firstNameField.setErrorIconOnClickListener(
            TextInputClearClickListener(
                firstNameField,
                2
            )
        )
        firstNameField.editText?.apply {
            filters += CharTypeFilter()
            addTextChangedListener(EditProfileLayoutWatcher(firstNameField, this@EditProfileFragment, 2))
        }

        // Pseudo
        val pseudoField = binding.editProfilePseudoField
        pseudoField.setErrorIconOnClickListener(
            TextInputClearClickListener(
                pseudoField,
                3
            )
        )
        pseudoField.editText?.apply {
            // Unlike the two name fields, the pseudo field gets no CharTypeFilter, so typed
            // characters are not filtered here.
            addTextChangedListener(EditProfileLayoutWatcher(pseudoField, this@EditProfileFragment, 0))
        }

        // Birth year
        val birthYearSpinner = binding.editProfileBirthyearSpinner
        // The same list goes to the adapter and to the click listener, so both work on identical
        // values.
        val birthYears = Player.generateBirthYearSpinnerValue()
        birthYearSpinner.setAdapter(FilterableArrayAdapter(birthYearSpinner.context, R.layout.item_spinner_dropdown, birthYears))
        birthYearSpinner.setOnClickListener(SpinnerSelectionClickListener(birthYearSpinner, birthYears, 1))
        // Each spinner gets its own EditProfileDeleteButtonWatcher integer: 0 for birth year, 1
        // for height and 2 for weight.
        birthYearSpinner.addTextChangedListener(EditProfileDeleteButtonWatcher(this, 0))
        binding.editProfileBirthyearDelete.setOnClickListener(EditProfileClickListener(this, 3))

        // Gender
        binding.editProfileGenderRadio.setOnCheckedChangeListener(androidx.media3.extractor.mp4.i(8, this))
        binding.editProfileGenderDelete.setOnClickListener(EditProfileClickListener(this, 4))

        // Height
        val heightSpinner = binding.editProfileHeightSpinner
        // Height labels are built with the profile_height_format string, taken from the spinner's
        // context.
        val heights = Player.generateHeightSpinnerValue(heightSpinner.context, R.string.profile_height_format)
        heightSpinner.setAdapter(FilterableArrayAdapter(heightSpinner.context, R.layout.item_spinner_dropdown, heights))
        heightSpinner.setOnClickListener(SpinnerSelectionClickListener(heightSpinner, heights, 2))
        heightSpinner.addTextChangedListener(EditProfileDeleteButtonWatcher(this, 1))
        binding.editProfileHeightDelete.setOnClickListener(EditProfileClickListener(this, 5))

        // Weight
        val weightSpinner = binding.editProfileWeightSpinner
        // Weight labels follow the same pattern with profile_weight_format.
        val weights = Player.generateWeightSpinnerValue(weightSpinner.context, R.string.profile_weight_format)
        weightSpinner.setAdapter(FilterableArrayAdapter(weightSpinner.context, R.layout.item_spinner_dropdown, weights))
        weightSpinner.setOnClickListener(SpinnerSelectionClickListener(weightSpinner, weights, 3))
        weightSpinner.addTextChangedListener(EditProfileDeleteButtonWatcher(this, 2))
        // All six buttons use EditProfileClickListener, and each gets a different integer from 0
        // to 5: weight delete 0, validate 1, back 2, birth-year delete 3, gender delete 4, height
        // delete 5.
        binding.editProfileWeightDelete.setOnClickListener(EditProfileClickListener(this, 0))

        // Edit profile button
        binding.editProfileValidateButton.setOnClickListener(EditProfileClickListener(this, 1))

        // BACK button
        binding.editProfileBackButton.setOnClickListener(EditProfileClickListener(this, 2))

        // Observe profile LiveData
        viewModel.profile.observe(viewLifecycleOwner, ObserverAdapter(EditProfileResultHandler(this, 0), 18))
        // Loading is cleared before the request starts. doOnTerminate clears it again when the
        // request completes or fails, so an error does not leave loading set.
        val model = viewModel
        model.setLoading(false)

        // Display player informations:
        model.repository.retrievePlayer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { model.setLoading(false) }
            .subscribe(
                EditProfileUpdateConsumer(model, 1),
                ErrorConsumer.ERROR_HANDLER_7
            )
            .also { model.disposables.add(it) }

        // The binding's root is returned, which is the view inflateViewBinding built and checked.
        return binding.root
    }

    /**
     * The validate button gets true only when the last name, first name and pseudo all hold
     * non-blank text. A missing editText counts as blank because isNullOrBlank is true for null.
     * For example, last "A", first "  ", pseudo "x" gives false, because the first name is only
     * spaces.
     */
    fun updateValidateButtonState() {
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.editProfileValidateButton,
            !binding.editProfileLastnameField.editText?.text.isNullOrBlank() &&
                    !binding.editProfileFirstnameField.editText?.text.isNullOrBlank() &&
                    !binding.editProfilePseudoField.editText?.text.isNullOrBlank()
        )
    }
}
