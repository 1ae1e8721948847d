/*
 * Shows a blurred overlay form that collects the player's sex, birth year, height and weight. On
 * creation it fills the three spinners and attaches click, text and radio listeners that refer
 * back to this fragment by numeric IDs. It also subscribes an observer that loads the player
 * profile through the view model's repository and hands it to ProfileResultConsumer. The confirm
 * button state is recomputed from isFormValid at setup and on sex changes, and the view model's
 * completion event closes the screen. quit asks for confirmation before leaving and may also pop
 * the fragment behind the listener received in navArgs.
 */
package com.cyravex.companion.ui.profile

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs

import com.cyravex.account.ui.LoggingErrorConsumer
import com.cyravex.app.R
import com.cyravex.companion.databinding.BlurViewBinding
import com.cyravex.companion.repositories.PlayerProfileMapper
import com.cyravex.companion.ui.physicaltest.NavigationBackDialog
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragmentEditProfil
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.player.models.local.Player

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import java.util.Calendar

class CompanionProfileCompletionFragment : CompanionProfileFragmentBase<BlurViewBinding>() {

    val viewModel by viewModels<CompanionProfileCompletionViewModel>()

    /**
     * Inflates fragment_companion_profile_completion without attaching it to container and binds
     * it as BlurViewBinding.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BlurViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_profile_completion, container, false)
        return BlurViewBinding.bind(view)
    }

    private val navArgs by navArgs<CompanionProfileCompletionFragmentArgs>()
    /**
     * Read from navArgs in onCreate. If reading the arguments throws, the exception goes to the
     * call in the catch and this stays null, so quit's onConfirm pops only this fragment.
     */
    private var confirmListener: Companion.ConfirmOrCancelDialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            confirmListener = navArgs.confirmOrCancelDialogListener
        } catch (e: Exception) {
            androidx.compose.ui.window.b.F(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        (requireActivity() as ParentActivity).getContentView()?.let { viewToBlur ->
            com.google.firebase.b.m0(binding.blurView, viewToBlur)
        }

        // Birth Year
        binding.birthyearSpinner.setAdapter(
            FilterableArrayAdapter(requireContext(),
                R.layout.item_spinner_dropdown,
                mutableListOf<String>().apply {
                    // Years run from current minus 100 to current minus 15 inclusive, oldest
                    // first, giving 86 entries; these are the same bounds isFormValid enforces on
                    // the typed text.
                    var year = Calendar.getInstance().get(Calendar.YEAR) - 100
                    val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 15
                    while (year <= lastYear) {
                        add(year.toString())
                        year += 1
                    }
                }
            )
        )

        // Height
        binding.heightSpinner.setAdapter(
            FilterableArrayAdapter(
                binding.heightSpinner.context,
                R.layout.item_spinner_dropdown,
                Player.generateHeightSpinnerValue(
                    binding.heightSpinner.context,
                    R.string.companion_profile_height_format
                )
            )
        )

        // Weight
        binding.weightSpinner.setAdapter(
            FilterableArrayAdapter(
                binding.weightSpinner.context,
                R.layout.item_spinner_dropdown,
                Player.generateWeightSpinnerValue(
                    binding.weightSpinner.context,
                    R.string.companion_profile_weight_format
                )
            )
        )

        // ID constants overlap numerically, since ID_SPINNER_ONE and ID_BUTTON_CANCEL are both 0.
        // Each group is passed only to its own listener classes: SpinnerPopupClickListener and
        // FieldTextWatcher for spinners, SaveProfileClickListener for buttons.
        binding.birthyearSpinner.setOnClickListener(SpinnerPopupClickListener(binding.birthyearSpinner, this, ID_SPINNER_ONE))
        binding.heightSpinner.setOnClickListener(SpinnerPopupClickListener(binding.heightSpinner, this, ID_SPINNER_TWO))
        binding.weightSpinner.setOnClickListener(SpinnerPopupClickListener(binding.weightSpinner, this, ID_SPINNER_THREE))
        // Runs once before the radio group and text watchers are attached, so the confirm button
        // reflects the empty form from the start.
        updateConfirmButton()

        viewModel.gender.observe(viewLifecycleOwner) { }
        viewModel.birthYear.observe(viewLifecycleOwner) { }
        viewModel.height.observe(viewLifecycleOwner) { }
        viewModel.weight.observe(viewLifecycleOwner) { }
        // A completion event closes this screen by navigating up.
        viewModel.completion.observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.error.observe(viewLifecycleOwner) { }

        // Load the player profile and hand it to the view model
        val profileViewModel = viewModel
        // The request starts from the repository's networkService and maps results with
        // PlayerProfileMapper. AndroidSchedulers.mainThread() is the last scheduler in the chain
        // before ProfileResultConsumer, built with the view model, receives the result. Errors go
        // to LoggingErrorConsumer.ON_ERROR.
        val networkService = profileViewModel.profileRepository.networkService
        val profileRequest = com.google.firebase.crashlytics.internal.common.g.M(networkService).getPlayerProfile()
        val ioScheduler = io.reactivex.rxjava3.schedulers.e.c
        val scheduledRequest = profileRequest.d(ioScheduler).g(ioScheduler).d(ioScheduler)
        val mappedRequest = io.reactivex.rxjava3.internal.operators.single.g(scheduledRequest, PlayerProfileMapper, 1)
            .g(ioScheduler)
            .d(AndroidSchedulers.mainThread())
        val profileObserver = io.reactivex.rxjava3.internal.operators.single.f(
            ProfileResultConsumer(profileViewModel, 0),
            2,
            LoggingErrorConsumer.ON_ERROR
        )
        mappedRequest.a(profileObserver)
        profileViewModel.disposables.a(profileObserver)

        binding.quitButton.setOnClickListener(SaveProfileClickListener(this, ID_BUTTON_CANCEL))
        binding.confirmButton.setOnClickListener(SaveProfileClickListener(this, ID_BUTTON_CONFIRM))

        // Any change of the checked sex option recomputes the confirm button state.
        binding.sexeRadio.setOnCheckedChangeListener { _, _ ->
            updateConfirmButton()
        }

        binding.birthyearSpinner.addTextChangedListener(FieldTextWatcher(this, ID_SPINNER_ONE))
        binding.heightSpinner.addTextChangedListener(FieldTextWatcher(this, ID_SPINNER_TWO))
        binding.weightSpinner.addTextChangedListener(FieldTextWatcher(this, ID_SPINNER_THREE))

        return binding.root
    }

    override fun onCreateDialog(): Dialog {
        return NavigationBackDialog(this, requireContext(), theme, 2)
    }

    fun quit() {
        // Uses the same tag given when the dialog is created below. A call made while that dialog
        // is still in childFragmentManager returns without adding a second one.
        val quitDialog = childFragmentManager.findFragmentByTag("profilQuitDialog")
        if (quitDialog != null) return

        coil.request.v.Y(
            R.string.companion_home_modal_noaccess_profile_title,
            R.string.companion_home_modal_noaccess_profile_instruction,
            R.string.companion_home_modal_noaccess_profile_confirm_button,
            R.string.companion_home_modal_noaccess_profile_cancel_button,
            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                override fun onConfirm() {
                    // Pops this fragment first. When a listener arrived through navArgs, its
                    // fragment is popped as well, so confirming can leave two screens.
                    popBackStack()
                    val listener = confirmListener
                    if (listener != null) {
                        (listener as PhysicalTestIntroductionFragmentEditProfil).fragment.popBackStack()
                    }
                }

                override fun onCancel() {
                    // Do Nothing
                }

                // The Parcelable members carry no state: nothing is written and describeContents
                // reports 0.
                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // Do Nothing
                }
            },
            null,
            96,
        )
            .q(childFragmentManager, "profilQuitDialog")
    }

    /**
     * Needs a checked sex option and a birth year whose text parses to an integer from current
     * year minus 100 to minus 15 inclusive. It also needs hasText to be true for both height and
     * weight. Unparseable text becomes Int.MIN_VALUE and fails the lower bound, so "abc" is
     * invalid; a year of current minus 14 fails the upper bound.
     */
    fun isFormValid(): Boolean {
        if (binding.sexeRadio.checkedId != -1
            && binding.birthyearSpinner.hasText()
            && (binding.birthyearSpinner.text.toString().toIntOrNull() ?: Int.MIN_VALUE) >= Calendar.getInstance()
                .get(Calendar.YEAR) - 100
            && (binding.birthyearSpinner.text.toString().toIntOrNull() ?: Int.MIN_VALUE) <= Calendar.getInstance()
                .get(Calendar.YEAR) - 15
            && binding.heightSpinner.hasText()
            && binding.weightSpinner.hasText()
        ) {
            return true
        }
        return false
    }

    /**
     * Recomputes isFormValid and passes it, together with confirmButton, to the call below.
     */
    fun updateConfirmButton() {
        com.google.firebase.crashlytics.internal.common.g.G(binding.confirmButton, isFormValid())
    }

    companion object {
        const val ID_BUTTON_CANCEL = 0
        const val ID_BUTTON_CONFIRM = 1
        const val ID_SPINNER_ONE = 0
        const val ID_SPINNER_TWO = 1
        const val ID_SPINNER_THREE = 2

        /**
         * Extends Parcelable so an implementation can be carried as the
         * confirmOrCancelDialogListener navigation argument read in onCreate.
         */
        interface ConfirmOrCancelDialogListener : Parcelable
    }
}
