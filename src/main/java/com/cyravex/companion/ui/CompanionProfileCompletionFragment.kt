/*
 * Collects a player's sex, birth year, height and weight in a dialog fragment and sends them to
 * the shared CompanionViewModel. The three spinners are filled from generated value lists, and
 * view-model observers preselect the values that are already stored. Every input change calls
 * updateBottomButton, which enables the confirm button only when shouldEnableButton passes. A
 * successful update pops the screen and calls the listener's confirm callback. When the screen is
 * mandatory, leaving it goes through quit, which first asks the user in a confirmation popup.
 */
package com.cyravex.companion.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionProfileCompletionBinding
import com.cyravex.companion.models.local.PlayerSexe
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.MaterialSpinnerAdapter
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.cyravex.core_ui.utils.setupBlur
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint
class CompanionProfileCompletionFragment :
	Hilt_CompanionProfileCompletionFragment<FragmentCompanionProfileCompletionBinding>() {

	companion object {
		/**
		 * Parcelable so it can travel as a navigation argument; writeToParcel writes nothing, so
		 * implementations carry no parcelled state.
		 */
		interface ConfirmOrCancelDialogListener : Parcelable {
			fun onConfirmButtonPressed()
			fun onCancelButtonPressed()

			override fun describeContents(): Int = 0

			override fun writeToParcel(dest: Parcel, flags: Int) {}
		}
	}

	/**
	 * Read from the navigation arguments in onCreate; it stays false if reading them throws.
	 */
	private var isMandatory = false
	private var listener: ConfirmOrCancelDialogListener? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Routes the system back press to quit, so the mandatory-confirmation rule also applies to
		// back navigation.
		return object : Dialog(requireContext(), theme) {
			@Deprecated("Deprecated in Java")
			override fun onBackPressed() {
				quit()
			}
		}
	}

	private val viewModel: CompanionViewModel by activityViewModels()
	private val args: CompanionProfileCompletionFragmentArgs by navArgs()

	/**
	 * Ranges are inclusive. The default indexes point into the generated lists: weight index 30
	 * gives 40+30 = 70, and height index 58 gives 110+58 = 168.
	 */
	private val MIN_WEIGHT = 40
	private val MAX_WEIGHT = 200
	private val DEFAULT_WEIGHT_INDEX = 30
	private val MIN_HEIGHT = 110
	private val MAX_HEIGHT = 230
	private val DEFAULT_HEIGHT_INDEX = 58
	/**
	 * Birth years run from currentYear-100 to currentYear-15, which is 86 entries. Index 46 is
	 * therefore currentYear-54.
	 */
	private val MIN_YEAROLD = 15
	private val MAX_YEAROLD = 100
	private val DEFAULT_YEAROLD_INDEX = 46

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// If the arguments cannot be read, the failure is reported and the defaults remain, so the
		// screen is not mandatory and has no listener.
		try {
			isMandatory = args.mandatory
			listener = args.confirmOrCancelDialogListener
		} catch (e: Exception) {
			CrashUtils.reportException(e)
		}
	}

	override fun inflateViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): FragmentCompanionProfileCompletionBinding {
		return FragmentCompanionProfileCompletionBinding.inflate(inflater, container, false)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		super.onCreateView(inflater, container, savedInstanceState)

		(requireActivity() as ParentActivity).getRenderingDialogZone()?.let {
			binding.blurView.setupBlur(it)
		}

		val birthyearSpinner = binding.birthyearSpinner
		birthyearSpinner.setAdapter(
			MaterialSpinnerAdapter(
				requireContext(),
				R.layout.item_spinner_dropdown,
				generateBirthYearSpinnerValue()
			)
		)

		val heightSpinner = binding.heightSpinner
		heightSpinner.setAdapter(
			MaterialSpinnerAdapter(
				requireContext(),
				R.layout.item_spinner_dropdown,
				generateHeightSpinnerValue()
			)
		)

		val weightSpinner = binding.weightSpinner
		weightSpinner.setAdapter(
			MaterialSpinnerAdapter(
				requireContext(),
				R.layout.item_spinner_dropdown,
				generateWeightSpinnerValue()
			)
		)

		// Position the dropdown list on the current value, or on a default index when empty
		birthyearSpinner.setOnClickListener {
			birthyearSpinner.setListSelection(
				if (!birthyearSpinner.spinnerIsFilled()) {
					DEFAULT_YEAROLD_INDEX
				} else {
					// indexOf gives -1 when the shown text is not one of the freshly generated
					// values.
					generateBirthYearSpinnerValue().indexOf(birthyearSpinner.text.toString())
				}
			)
		}
		heightSpinner.setOnClickListener {
			heightSpinner.setListSelection(
				if (!heightSpinner.spinnerIsFilled()) {
					DEFAULT_HEIGHT_INDEX
				} else {
					generateHeightSpinnerValue().indexOf(heightSpinner.text.toString())
				}
			)
		}
		weightSpinner.setOnClickListener {
			weightSpinner.setListSelection(
				if (!weightSpinner.spinnerIsFilled()) {
					DEFAULT_WEIGHT_INDEX
				} else {
					generateWeightSpinnerValue().indexOf(weightSpinner.text.toString())
				}
			)
		}

		updateBottomButton()

		// Any value other than Male or Female leaves the radio group untouched.
		viewModel.playerProfileSexe.observe(viewLifecycleOwner) {
			when (it) {
				PlayerSexe.Male -> {
					binding.sexeRadio.check(R.id.sexe_radio_male)
				}

				PlayerSexe.Female -> {
					binding.sexeRadio.check(R.id.sexe_radio_female)
				}

				else -> {}
			}

			updateBottomButton()
		}

		viewModel.playerProfileBirthDay.observe(viewLifecycleOwner) {
			// 0 is treated as "no stored value". A year outside the allowed range is not selected,
			// so the spinner stays empty and confirm stays disabled.
			if (it == 0) return@observe

			if (yearIsInRangeAllowed(it)) {
				binding.birthyearSpinner.selectSpinnerItemByValue(it.toString())
			}

			updateBottomButton()
		}

		viewModel.playerProfileHeight.observe(viewLifecycleOwner) {
			if (it == 0) return@observe

			// The lookup text is built with the same format string as generateHeightSpinnerValue,
			// so the stored height matches a list entry.
			binding.heightSpinner.selectSpinnerItemByValue(
				getString(R.string.companion_profile_height_format, it)
			)

			updateBottomButton()
		}

		viewModel.playerProfileWeight.observe(viewLifecycleOwner) {
			if (it == 0) return@observe

			binding.weightSpinner.selectSpinnerItemByValue(
				getString(R.string.companion_profile_weight_format, it)
			)

			updateBottomButton()
		}

		// The screen is popped before the listener is told, so the listener runs after this
		// fragment has left the back stack.
		viewModel.playerProfileUpdateSuccess.observe(viewLifecycleOwner) {
			popBackStack()
			listener?.onConfirmButtonPressed()
		}

		viewModel.playerProfileUpdateError.observe(viewLifecycleOwner) {
			// The error modal is shown in the child fragment manager, and its callback dismisses
			// this dialog.
			handleErrorWithModal(it) {
				dismiss()
			}.show(childFragmentManager, "errorDialog")
		}

		// Called after all observers are registered, so the loaded profile flows into the form
		// through them.
		viewModel.getPlayerProfileInformations()

		binding.quitButton.setOnClickListener { quit() }
		binding.confirmButton.setOnClickListener { confirm() }

		binding.sexeRadio.setOnCheckedChangeListener { _, _, _, _ ->
			updateBottomButton()
		}

		birthyearSpinner.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				updateBottomButton()
			}

			override fun afterTextChanged(s: Editable?) {}
		})

		heightSpinner.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				updateBottomButton()
			}

			override fun afterTextChanged(s: Editable?) {}
		})

		weightSpinner.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
				updateBottomButton()
			}

			override fun afterTextChanged(s: Editable?) {}
		})

		return binding.root
	}

	private fun updateBottomButton() {
		binding.confirmButton.enableOrDisable(shouldEnableButton())
	}

	private fun shouldEnableButton(): Boolean {
		// -1 means no radio button is checked. A birth-year text that is not a number maps to
		// Int.MIN_VALUE, which always fails the range check.
		return (binding.sexeRadio.checkedRadioButtonId() != -1
			&& binding.birthyearSpinner.spinnerIsFilled()
			&& yearIsInRangeAllowed(binding.birthyearSpinner.text.toString().toIntOrNull() ?: Int.MIN_VALUE)
			&& binding.heightSpinner.spinnerIsFilled()
			&& binding.weightSpinner.spinnerIsFilled())
	}

	private fun confirm() {
		// Checked again here because the click listener runs regardless of how the button was last
		// enabled.
		if (shouldEnableButton()) {
			// Any checked id other than the male button is treated as Female.
			val sexe = if (binding.sexeRadio.checkedRadioButtonId() == R.id.sexe_radio_male) {
				PlayerSexe.Male
			} else {
				PlayerSexe.Female
			}

			val birthYear = binding.birthyearSpinner.text.toString()
			// Only the literal " cm" and " kg" suffixes are stripped, and toInt throws if any
			// other text remains.
			val height = binding.heightSpinner.text.toString().replace(" cm".toRegex(), "")
			val weight = binding.weightSpinner.text.toString().replace(" kg".toRegex(), "")

			viewModel.updatePlayerProfileInformations(
				sexe, birthYear.toInt(),
				height.toInt(),
				weight.toInt()
			)
		}
	}

	/**
	 * Recomputed on every call from the current calendar year, so the range follows the device
	 * clock.
	 */
	private fun maxBirthYearSpinner(): Int {
		return Calendar.getInstance().get(Calendar.YEAR) - MIN_YEAROLD
	}

	private fun minBirthYearSpinner(): Int {
		return Calendar.getInstance().get(Calendar.YEAR) - MAX_YEAROLD
	}

	/**
	 * Both bounds are inclusive. For example, with current year Y, both Y-15 and Y-100 are
	 * accepted and Y-14 is rejected.
	 */
	private fun yearIsInRangeAllowed(value: Int): Boolean {
		return (value >= minBirthYearSpinner() && value <= maxBirthYearSpinner())
	}

	private fun generateBirthYearSpinnerValue(): ArrayList<String> {
		val values: ArrayList<String> = ArrayList<String>()

		// Years are listed in ascending order, so index 0 is the oldest allowed year.
		for (i in minBirthYearSpinner()..maxBirthYearSpinner()) {
			values.add(i.toString())
		}
		return values
	}

	private fun generateHeightSpinnerValue(): ArrayList<String> {
		val values: ArrayList<String> = ArrayList<String>()

		for (i in MIN_HEIGHT..MAX_HEIGHT) {
			values.add(getString(R.string.companion_profile_height_format, i))
		}
		return values
	}

	private fun generateWeightSpinnerValue(): ArrayList<String> {
		val values: ArrayList<String> = ArrayList<String>()

		for (i in MIN_WEIGHT..MAX_WEIGHT) {
			values.add(getString(R.string.companion_profile_weight_format, i))
		}
		return values
	}

	private fun quit() {
		if (isMandatory) {
			// The tag lookup stops repeated back presses from stacking several popups.
			if (childFragmentManager.findFragmentByTag("profilQuitDialog") != null) {
				// already launched
			} else {
				MainDialogFragment.popupClassic(
					R.string.companion_home_modal_noaccess_profile_title,
					R.string.companion_home_modal_noaccess_profile_instruction,
					R.string.companion_home_modal_noaccess_profile_confirm_button,
					R.string.companion_home_modal_noaccess_profile_cancel_button,
					object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
						// Confirming does nothing here. Only cancelling leaves the screen and
						// notifies the listener.
						override fun onConfirm() {}

						override fun onCancel() {
							popBackStack()
							listener?.onCancelButtonPressed()
						}

						override fun describeContents(): Int = 0

						override fun writeToParcel(dest: Parcel, flags: Int) {}
					}
				).show(childFragmentManager, "profilQuitDialog")
			}
		} else {
			// For an optional profile, leaving is immediate and reported as a cancel.
			popBackStack()
			listener?.onCancelButtonPressed()
		}
	}
}
