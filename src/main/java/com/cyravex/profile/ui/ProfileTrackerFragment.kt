/*
 * Shows the user's linked activity tracker on a profile screen and lets them unlink or repair it.
 * When the view is created, the fragment subscribes to the view model's loader, deletion, error
 * and tracker LiveData, wires the back and unlink buttons, and then asks the view model to fetch
 * the tracker details. Each tracker emission runs refreshTrackerUi, which picks the label,
 * description, warning card and button styles from the tracker's type and provider. Unlinking goes
 * through a confirm dialog, and its completion shows a notice and navigates up. Repair opens
 * either the in-app setup screen or a web view, whose result code decides whether a success notice
 * appears.
 */
package com.cyravex.profile.ui

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.airbnb.paris.utils.getFont
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.FeatureGoogleFitTrackerRouteContract
import com.cyravex.core_common.utils.navigation.FeatureWebViewRouteContract
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.loadWithSignature
import com.cyravex.core_ui.utils.visible
import com.cyravex.player.models.local.Tracker
import com.cyravex.player.models.local.TrackerModel
import com.cyravex.profile.R
import com.cyravex.profile.databinding.FragmentProfileTrackerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileTrackerFragment : Hilt_ProfileTrackerFragment<FragmentProfileTrackerBinding>() {

    /**
     * Builds the setup-screen intent that showRepairView opens for activity trackers with provider
     * app_cyravex.
     */
    @Inject
    lateinit var featureGoogleFitTrackerRouteContract: FeatureGoogleFitTrackerRouteContract

    /**
     * Builds the web view intent that opens a tracker's userRepair value for the other trackers.
     */
    @Inject
    lateinit var featureWebViewRouteContract: FeatureWebViewRouteContract

    /**
     * Scoped to this fragment, so it outlives configuration changes while its LiveData is observed
     * again with each new view lifecycle.
     */
    private val viewModel: ProfileTrackerViewModel by viewModels()

    override fun defineStatusBarColor(): Int = R.color.white

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileTrackerBinding = FragmentProfileTrackerBinding.inflate(inflater, container, false)

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches the created state. Only result code 1111 from the repair web
     * view shows the success notice; any other code is ignored.
     */
    private val resultExternalTrackerLinkLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1111) {
                handleSuccess(getString(R.string.profile_tracker_external_successfully_repaired_notification))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before any use of binding in the observers and listeners below.
        super.onCreateView(inflater, container, savedInstanceState)

        // The loader overlay on the root view follows the view model's loading flag.
        viewModel.loader.observe(viewLifecycleOwner) { Loader.showOrHide(binding.root, it) }
        // A deletion means there is nothing left to show, so the screen closes right after the
        // notice.
        viewModel.trackerDeleted.observe(viewLifecycleOwner) {
            handleSuccess(getString(R.string.profile_tracker_successfully_deleted_notification))
            navigateUp()
        }
        // The current connectivity is passed to the helper along with the error to build the user
        // message.
        viewModel.error.observe(viewLifecycleOwner) {
            displayErrorMessage(
                HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                    it,
                    resources,
                    viewModel.isNetworkAvailable()
                ),
                binding.root
            )
        }

        binding.profileTrackerBackButton.setOnClickListener {
            navigateUp()
        }

        binding.profileTrackerUnlinkButton.setOnClickListener {
            // Declared before popupAlert so that the listener object can refer to the dialog it is
            // handed to. The safe calls cover the null this variable holds until popupAlert
            // returns.
            var dialog: MainDialogFragment? = null
            dialog = MainDialogFragment.popupAlert(
                R.string.delete_tracker_dialog_title,
                R.string.delete_tracker_dialog_message,
                R.string.delete_tracker_dialog_confirm_button,
                R.string.common_back,
                object : ConfirmOrCancelDialogListener {
                    override fun onCancel() {
                        dialog?.dismiss()
                    }

                    override fun onConfirm() {
                        // The outcome arrives through the trackerDeleted and error observers
                        // above, not here.
                        viewModel.deleteActivityTracker()
                        dialog?.dismiss()
                    }

                    // The listener has to implement Parcelable to be passed to the dialog; these
                    // members write nothing.
                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }

                    override fun describeContents(): Int = 0
                }
            )
            dialog.show(childFragmentManager, "unlinkTrackerDialog")
        }

        // refreshTrackerUi accepts null, which it renders as the no-tracker state.
        viewModel.tracker.observe(viewLifecycleOwner) { trackerUi ->
            refreshTrackerUi(trackerUi)
        }

        // Starts the fetch that feeds the tracker, loader and error observers attached above.
        loadData()

        return binding.root
    }

    /**
     * Renders one of three states: an app-provided activity tracker, another activity tracker, or
     * no tracker. A non-null tracker of another type only updates the picture, title and
     * description, and keeps whatever visibility earlier states set. For example, type activity
     * with provider app_cyravex on another device hides repair, shows the warning and makes unlink
     * filled coral.
     */
    private fun refreshTrackerUi(tracker: Tracker?) {

        val trackerModel: TrackerModel? = tracker?.trackerModel
        val trackerIcon = trackerModel?.icon
        // Both the placeholder and the error drawable show the no-tracker image, during loading
        // and when the icon cannot be loaded.
        Glide.with(binding.profileTrackerPicture.context).loadWithSignature(trackerIcon ?: "")
            .placeholder(R.drawable.img_profile_no_tracker).error(R.drawable.img_profile_no_tracker)
            .into(binding.profileTrackerPicture)
        // Falls back to the no-tracker text when there is no tracker or it has no title.
        var trackerLabel: String = trackerModel?.title ?: getString(R.string.profile_no_tracker)
        // Activity tracker provided by the app itself (Google Fit / Apple Health)
        if (tracker?.type == "activity" && tracker.provider == "app_cyravex") {
            trackerLabel =
                getString(if (tracker.trackerModel?.isTrackerLinkedToIosApp() == true) R.string.apple_health_label else R.string.google_fit_label)
        }

        val deviceName = trackerModel?.title ?: ""
        val description = getString(R.string.profile_tracker_description_android).format(trackerLabel)
        // The formatted text is parsed as HTML in compact mode before it is set on the
        // description.
        val spannedDescription = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.profileTrackerDescription.setText(spannedDescription)
        binding.profileTrackerTitle.setText(trackerLabel)
        if (tracker?.type == "activity" && tracker.provider == "app_cyravex") {
            binding.profileTrackerDescriptionMoreDetails.visible(tracker.trackerModel?.isTrackerLinkedToIosApp() != true)
            // A phone tracker linked to a different device cannot be repaired from here, so the
            // warning replaces the repair button and unlink becomes the filled primary action.
            if (tracker.isPhoneTrackerAndLinkedToAnotherDevice(viewModel.deviceId)) {
                binding.profileTrackerRepairButton.visible(false)
                binding.profileTrackerWarningMessage.setText(R.string.profile_tracker_warning_another_device)
                binding.profileTrackerWarningCard.visible(true)
                binding.profileTrackerUnlinkButton.applyStyleButtonDefault(R.color.coral)
            } else {
                // Otherwise repair is the filled primary action and unlink is the outlined
                // secondary one.
                binding.profileTrackerRepairButton.applyStyleButtonDefault(R.color.mediumBlue)
                binding.profileTrackerRepairButton.visible(true)
                binding.profileTrackerWarningCard.visible(false)
                binding.profileTrackerUnlinkButton.applyStyleButtonBordered(R.color.coral)
            }
        } else if (tracker?.type == "activity") {
            binding.profileTrackerDescriptionMoreDetails.visible(false)
            // A non-empty userRepair marks the tracker as needing repair; the same value is what
            // showRepairView opens.
            val hasToRepair = !tracker.userRepair.isNullOrEmpty()
            binding.profileTrackerRepairButton.visible(hasToRepair)
            binding.profileTrackerWarningCard.visible(hasToRepair)
            if (hasToRepair) {
                binding.profileTrackerRepairButton.applyStyleButtonDefault(R.color.mediumBlue)
                binding.profileTrackerUnlinkButton.applyStyleButtonBordered(R.color.coral)
                binding.profileTrackerWarningMessage.setText(R.string.profile_tracker_warning_need_repair)
            } else {
                binding.profileTrackerUnlinkButton.applyStyleButtonDefault(R.color.coral)
            }
        } else if (tracker == null) {
            binding.profileTrackerDescriptionMoreDetails.visible(false)
            binding.profileTrackerWarningCard.visible(false)
        }

        // The listener is replaced on every refresh, so it always captures the latest tracker.
        binding.profileTrackerRepairButton.setOnClickListener {
            showRepairView(tracker)
        }
    }

    /**
     * Outlined style: white fill, with stroke and text in the given color and a medium font
     * weight.
     */
    private fun MaterialButton.applyStyleButtonBordered(
        @ColorRes color: Int
    ) {
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
        strokeColor = ContextCompat.getColorStateList(context, color)
        strokeWidth =
            context.resources.getDimensionPixelSize(R.dimen.stroke_button_width)
        typeface = context.getFont(R.font.montserrat_medium)
        setTextColor(ContextCompat.getColor(context, color))
    }
    /**
     * Filled style: the given color as the fill, no stroke, and white bold text; the counterpart
     * of applyStyleButtonBordered.
     */
    private fun MaterialButton.applyStyleButtonDefault(
        @ColorRes color: Int
    ) {
        backgroundTintList = ContextCompat.getColorStateList(context, color)
        strokeWidth =
            0
        typeface = context.getFont(R.font.montserrat_bold)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * App-provided activity trackers reopen the setup screen with the flag true. Any other tracker
     * opens its userRepair value in a web view, but only when that value is non-empty and the
     * network is available; success is reported through resultExternalTrackerLinkLauncher.
     */
    private fun showRepairView(tracker: Tracker?) {
        if (tracker?.type == "activity" && tracker.provider == "app_cyravex") {
            startActivity(
                featureGoogleFitTrackerRouteContract.buildIntentGoogleFitTrackerActivity(
                    requireContext(),
                    true
                )
            )
        } else {
            val hasToRepair = !tracker?.userRepair.isNullOrEmpty()
            if (hasToRepair) {
                if (viewModel.isNetworkAvailable()) {
                    // context is null once the fragment is detached, and then nothing is launched.
                    context?.let {
                        val intent = featureWebViewRouteContract.buildIntentWebViewActivity(
                            it,
                            tracker?.userRepair ?: "",
                            true
                        )
                        resultExternalTrackerLinkLauncher.launch(intent)
                    }
                } else {
                    // When offline, a connection error is shown in place of the web view.
                    val userError = UserError.createFromMessage(
                        getString(R.string.noconnection_error_label)
                    )
                    displayErrorMessage(userError, binding.root)
                }

            }
        }
    }

    private fun loadData() {
        viewModel.fetchTrackersDetails()
    }

}
