/*
 * Shows the companion home screen, with tiles for two physical tests, the IPAQ and Garnier
 * screens, results, certification and profile editing. It watches LiveData from an activity-scoped
 * view model to restyle and enable the test tiles and to open update or no-access dialogs. After
 * the player status loads, it reads the testToRedirect navigation argument, jumps straight to the
 * requested screen and clears the arguments. A destination listener is registered in onResume and
 * removed in onPause. When the user comes back here after such a redirect, that listener pops this
 * screen. physicalTestFromAssessment sets the analytics origin and whether a physical-test launch
 * counts as a redirect.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.PlayStoreUtils
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.MainDialogPilotType
import com.cyravex.core_ui.utils.errorLongSnackbar
import com.cyravex.core_ui.utils.Loader
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CompanionFragment : Hilt_CompanionFragment<FragmentCompanionBinding>() {

    /**
     * These values match the testToRedirect argument. Any other value, including 0, falls into the
     * no-op branch of checkArgumentsAndRedirect.
     */
    companion object {
        const val TEST_TM6 = 1
        const val TEST_SITTOSTAND = 2
        const val TEST_IPAQ = 3
        const val TEST_GARNIER = 4
    }

    /**
     * Activity-scoped, so the same view model instance is shared with other fragments hosted by
     * this activity.
     */
    private val viewModel: CompanionViewModel by activityViewModels()

    /**
     * Set to true only when a physical test is requested through testToRedirect, and reset to
     * false when profile completion is cancelled. It selects the analytics origin and decides
     * whether launching a test marks a redirect.
     */
    private var physicalTestFromAssessment: Boolean = false
    /**
     * Once true it is never reset here, so every later return to companion_dest leaves this screen
     * at once.
     */
    private var userHasBeenRedirected: Boolean = false

    private val navDestChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            try {
                // For example, after a redirect to IPAQ, going back lands on companion_dest, and
                // navigateUp skips the hub. Exceptions from navigation are only logged as
                // warnings.
                when (destination.id) {
                    R.id.companion_dest -> {
                        if (userHasBeenRedirected) {
                            navigateUp()
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCompanionBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)


        // The loader LiveData value decides whether the loading overlay covers the content.
        viewModel.loader.observe(viewLifecycleOwner) {
            Loader.showOrHide(binding.content, it)
        }

        // This is the default look before any status arrives: the auto-evaluation style with both
        // test tiles usable.
        disableMediEval(true)
        viewModel.showAutoEval.observe(viewLifecycleOwner) {
            disableMediEval(true)
        }
        viewModel.showMediEval.observe(viewLifecycleOwner) {
            enableMediEval(true)
        }
        // enableMediEval(false) greys out the tiles and makes the physical container clickable.
        // The listener is set after it because manageAccessible only clears the listener in the
        // enabled case.
        viewModel.showMedievalNoAccess.observe(viewLifecycleOwner) {
            enableMediEval(false)

            binding.companionPhysical.setOnClickListener {
                noAccessNoPrescription()
            }
        }
        // The emitted Boolean says whether the update is mandatory.
        viewModel.showUpdateNeeded.observe(viewLifecycleOwner) {
            updateAvailable(it)
        }
        viewModel.showMedievalOffline.observe(viewLifecycleOwner) {
            enableMediEval(false)

            binding.companionPhysical.setOnClickListener {
                noAccessOffline()
            }
        }
        // This keeps the auto-evaluation colours, but the tiles are disabled and a tap on the
        // container opens the offline dialog.
        viewModel.showAutoEvalOffline.observe(viewLifecycleOwner) {
            disableMediEval(false)

            binding.companionPhysical.setOnClickListener {
                noAccessOffline()
            }
        }

        // Opens profile editing as optional, with an empty continuation because nothing waits on
        // it.
        binding.playerProfilButton.setOnClickListener {
            editProfil(false) {
                // nothing to do
            }
        }
        binding.companionTm6.setOnClickListener {
            startTM6()
        }
        binding.companionSitToStand.setOnClickListener {
            startSitToStand()
        }
        binding.companionCertifButton.setOnClickListener {
            navigate(CompanionFragmentDirections.actionCeMark())
        }
        binding.companionIpaqButton.setOnClickListener {
            navigate(CompanionFragmentDirections.actionIpaq())
        }
        binding.companionGarnierButton.setOnClickListener {
            navigate(CompanionFragmentDirections.actionGarnier())
        }
        // Records the analytics event before navigating, and passes the origin string from
        // isComingFrom.
        binding.resultsButton.setOnClickListener {
            analytics.trackEvent(R.string.analytics_companion_results)
            navigate(CompanionFragmentDirections.actionResults(isComingFrom()))
        }

        // Gérer la redirection automatique si des paramètres sont passés
        val userWasDirectlyComingFromAssess = arguments?.let {
            // Any nonzero testToRedirect counts as arriving from an assessment. Missing arguments
            // give false.
            CompanionFragmentArgs.fromBundle(it).testToRedirect != 0
        } ?: false

        // The redirect is attempted only after the status callback. The update dialog's cancel and
        // back handlers call checkArgumentsAndRedirect too.
        viewModel.getPlayerCompanionStatus(userWasDirectlyComingFromAssess) {
            checkArgumentsAndRedirect()
        }

        return binding.root
    }

    /**
     * Hides the loader before navigating away. For physical tests the assessment flag is set
     * first, so the origin reads as assessment. userHasBeenRedirected is set only if the test
     * really starts, and not while the profile is still incomplete. For IPAQ and Garnier it is set
     * right after navigating.
     */
    private fun checkArgumentsAndRedirect() {
        arguments?.let {
            viewModel.hideLoader()
            val testToRedirect = CompanionFragmentArgs.fromBundle(it).testToRedirect
            when (testToRedirect) {
                TEST_TM6 -> {
                    physicalTestFromAssessment = true
                    startTM6()
                }
                TEST_SITTOSTAND -> {
                    physicalTestFromAssessment = true
                    startSitToStand()
                }
                TEST_IPAQ -> {
                    navigate(CompanionFragmentDirections.actionIpaq())
                    userHasBeenRedirected = true
                }
                TEST_GARNIER -> {
                    navigate(CompanionFragmentDirections.actionGarnier())
                    userHasBeenRedirected = true
                }
                else -> {
                    // Ne rien faire
                }
            }
            // Empties the argument bundle so the same redirect request is not read again by a
            // later call.
            it.clear()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // findNavController throws when no NavController is found, so the failure is logged
            // instead of crashing.
            findNavController().addOnDestinationChangedListener(navDestChangedListener)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Gives the physical block the highlighted blue style, turns the test tiles white and shows
     * the certification button.
     */
    private fun enableMediEval(enableClickOnPhysical: Boolean) {
        binding.companionPhysical.setBackgroundResource(R.drawable.bg_round_mediumblue_10dp_clickable)
        binding.companionPhysicalTitle1.setTextColor(resources.getColor(R.color.white, null))
        binding.companionTm6.setBackgroundResource(R.drawable.bg_round_white_10dp_clickable)
        binding.companionTm6Title.setTextColor(resources.getColor(R.color.mediumBlue, null))
        binding.companionSitToStand.setBackgroundResource(R.drawable.bg_round_white_10dp_clickable)
        binding.companionSitToStandTitle.setTextColor(resources.getColor(R.color.mediumBlue, null))
        binding.companionCertifButton.visibility = View.VISIBLE
        manageAccessible(enableClickOnPhysical)
    }

    /**
     * The reverse of enableMediEval: a plain physical block, blue test tiles and a hidden
     * certification button.
     */
    private fun disableMediEval(enableClickOnPhysical: Boolean) {
        binding.companionPhysical.setBackgroundResource(R.drawable.bg_round_white_10dp)
        binding.companionPhysicalTitle1.setTextColor(resources.getColor(R.color.black, null))
        binding.companionTm6.setBackgroundResource(R.drawable.bg_round_mediumblue_10dp_clickable)
        binding.companionTm6Title.setTextColor(resources.getColor(R.color.white, null))
        binding.companionSitToStand.setBackgroundResource(R.drawable.bg_round_mediumblue_10dp_clickable)
        binding.companionSitToStandTitle.setTextColor(resources.getColor(R.color.white, null))
        binding.companionCertifButton.visibility = View.GONE
        manageAccessible(enableClickOnPhysical)
    }

    /**
     * When true, the tiles are enabled at full opacity, and the container loses its listener and
     * clickability so taps reach only the tiles. When false, the tiles are disabled at 0.5 alpha
     * and the container becomes clickable for the caller's listener.
     */
    private fun manageAccessible(enableClickOnPhysical: Boolean) {
        if (enableClickOnPhysical) {
            binding.companionTm6.run {
                isEnabled = true
                isClickable = true
                alpha = 1.0f
            }
            binding.companionSitToStand.run {
                isEnabled = true
                isClickable = true
                alpha = 1.0f
            }
            binding.companionPhysical.setOnClickListener(null)
            binding.companionPhysical.isClickable = false
        } else {
            binding.companionTm6.run {
                isEnabled = false
                isClickable = false
                alpha = 0.5f
            }
            binding.companionSitToStand.run {
                isEnabled = false
                isClickable = false
                alpha = 0.5f
            }
            binding.companionPhysical.isClickable = true
        }
    }

    private fun updateAvailable(
        mandatoryUpdate: Boolean,
        updateAvailableTag: String? = "updateAvailable"
    ) {
        // The tag lookup keeps repeated LiveData emissions from stacking several update dialogs.
        if (childFragmentManager.findFragmentByTag(updateAvailableTag) != null) {
            return
        }

        // Opens the store page built from the package name. If startActivity throws, a long error
        // snackbar is shown instead.
        val goToPlayStoreListener = {
            try {
                startActivity(
                    PlayStoreUtils.buildIntentToOpenAppOnStore(activity?.packageName)
                )
            } catch (ex: Exception) {
                errorLongSnackbar(
                    binding.root,
                    UserError.createFromMessage(getString(R.string.error_play_store_unavailable))
                )?.show()
            }
        }

        // Declared before it is assigned so the listener objects below can dismiss the same
        // dialog.
        var updateDialog: MainDialogFragment? = null
        updateDialog = if (mandatoryUpdate) {
            // The mandatory variant has only a confirm button and is made non-dismissible. After
            // opening the store, confirm asks for the dialog again with a null tag.
            MainDialogFragment.popupJustConfirm(
                R.string.companion_update_required_dialog_title,
                R.string.companion_update_required_dialog_message,
                R.string.companion_update_valid_button,
                {
                    goToPlayStoreListener()
                    updateAvailable(true, null)
                }
            ).apply { requireArguments().putBoolean("isDismissible", false) }
        } else {
            // In the optional variant, both cancel and back dismiss the dialog and then continue
            // with any pending redirect.
            MainDialogFragment.newInstance(
                R.string.companion_update_available_dialog_title,
                R.string.companion_update_available_dialog_message,
                R.string.companion_update_valid_button,
                R.string.companion_update_cancel_button,
                listener = object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                    override fun onConfirm() {
                        goToPlayStoreListener()
                    }

                    // The listeners are Parcelable, but they write nothing to the parcel.
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {}

                    override fun onCancel() {
                        updateDialog?.dismiss()
                        checkArgumentsAndRedirect()
                    }
                },
                backListener = object : MainDialogFragment.Companion.BackButtonDialogListener {
                    override fun onBackPressed() {
                        updateDialog?.dismiss()
                        checkArgumentsAndRedirect()
                    }

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {}
                },
                pilotType = MainDialogPilotType.INFO
            )
        }
        // A null tag falls back to the default tag name.
        updateDialog.show(childFragmentManager, updateAvailableTag ?: "updateAvailable")
    }

    private fun noAccessOffline() {
        // The tag check keeps at most one offline dialog open from repeated taps.
        if (childFragmentManager.findFragmentByTag("noAccessOffline") != null) {
            return
        }

        MainDialogFragment.popupJustConfirm(
            R.string.companion_home_modal_offline_title,
            R.string.companion_home_modal_offline_message,
            R.string.companion_home_modal_offline_button,
            {
                // nothing to do
            },
        ).show(childFragmentManager, "noAccessOffline")
    }

    private fun noAccessNoPrescription() {
        // Same single-instance guard as the offline dialog, using its own tag.
        if (childFragmentManager.findFragmentByTag("noAccessNoPrescription") != null) {
            return
        }

        MainDialogFragment.dialogAlert(
            R.string.companion_home_modal_noaccess_prescription_title,
            R.string.companion_home_modal_noaccess_prescription_instruction,
            R.string.companion_home_modal_noaccess_prescription_button,
            {
                // nothing to do
            },
        ).show(childFragmentManager, "noAccessNoPrescription")
    }

    /**
     * Profile editing is mandatory here, and completeProfil runs only after the user confirms.
     */
    private fun noAccessProfilNotUpToDate(completeProfil: () -> Unit) {
        editProfil(true, completeProfil)
    }

    /**
     * If the profile needs completing, the mandatory profile screen opens first. Its confirm
     * handler calls startTM6 again, which rechecks the profile.
     */
    private fun startTM6() {
        if (viewModel.playerProfilCompleteNeeded()) {
            noAccessProfilNotUpToDate {
                startTM6()
            }
        } else {
            navigate(CompanionFragmentDirections.actionPhysicaltest(PhysicalTestType.TM6, isComingFrom()))
            if (physicalTestFromAssessment) {
                userHasBeenRedirected = true
            }
        }
    }

    /**
     * Follows the same flow as startTM6, with the SitToStand test type.
     */
    private fun startSitToStand() {
        if (viewModel.playerProfilCompleteNeeded()) {
            noAccessProfilNotUpToDate {
                startSitToStand()
            }
        } else {
            navigate(CompanionFragmentDirections.actionPhysicaltest(PhysicalTestType.SitToStand, isComingFrom()))
            if (physicalTestFromAssessment) {
                userHasBeenRedirected = true
            }
        }
    }

    /**
     * Confirm tells the view model the profile is filled and then runs the continuation. Cancel
     * clears the assessment flag, so later manual launches are logged as checkup and do not mark a
     * redirect, then it navigates up.
     */
    private fun editProfil(isMandatory: Boolean = false, completeProfil: () -> Unit) {
        navigate(
            CompanionFragmentDirections.actionEditPlayerprofil(
                object : CompanionProfileCompletionFragment.Companion.ConfirmOrCancelDialogListener {
                    override fun onConfirmButtonPressed() {
                        viewModel.playerProfilCorrectlyFilled()
                        completeProfil.invoke()
                    }

                    override fun onCancelButtonPressed() {
                        physicalTestFromAssessment = false
                        navigateUp()
                    }
                },
                isMandatory
            )
        )
    }

    /**
     * Returns the analytics origin: assessment only while physicalTestFromAssessment is true,
     * otherwise checkup.
     */
    private fun isComingFrom() =
        if (physicalTestFromAssessment) {
            getString(R.string.analytics_companion_origin_property_assessment)
        } else {
            getString(R.string.analytics_companion_origin_property_checkup)
        }

    override fun onPause() {
        try {
            // Removing the listener here keeps it active only while the fragment is resumed, so it
            // cannot pop the stack from the background.
            findNavController().removeOnDestinationChangedListener(navDestChangedListener)
        } catch (e: Exception) {
            Timber.w(e)
        }
        super.onPause()
    }
}
