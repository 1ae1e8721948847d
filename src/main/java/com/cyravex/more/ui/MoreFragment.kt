/*
 * Shows the More screen, with cards that lead to the profile, companion, help and privacy screens,
 * the app version and a sign-out button. Player data and a loading flag come from
 * MoreFragmentViewModel as LiveData. Sign-out goes through a confirmation dialog, and only a
 * confirm calls the view model's signOut. A flag stops a second dialog from opening while one is
 * already showing.
 */
package com.cyravex.more.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.cyravex.core_common.utils.PackageUtils
import com.cyravex.core_common.utils.navigation.FeatureCompanionRouteContract
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.more.R
import com.cyravex.more.databinding.FragmentMoreBinding
import com.cyravex.player.models.local.Player
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<FragmentMoreBinding>()
{
    /**
     * Set while the sign-out dialog is open, so repeated taps on the logout button show only one
     * dialog; both dialog callbacks clear it.
     */
    private var lockSignOutModalButton = false
    private var requestRunning = false

    /**
     * Fragment ViewModel and variable
     */
    private val viewModel by viewModels<MoreFragmentViewModel>()

    /**
     * Feature contract
     */
    @Inject lateinit var featureCompanionRouteContract: FeatureCompanionRouteContract

    /**
     * onViewCreated method
     * @param view View: view on which components ids can be access
     * @param savedInstanceState Bundle: save instance state to restore data after rotation of screen
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.moreHomeProfileCard.setOnClickListener {
            navigate(MoreFragmentDirections.actionProfile())
        }
        binding.moreHomeCompanionCard.setOnClickListener {
            featureCompanionRouteContract.openCompanion(this)
        }
        binding.moreHomeHelpCard.setOnClickListener {
            // Passing false fills the help screen's needEmailAddress argument with false.
            navigate(MoreFragmentDirections.actionHelp(false))
        }
        binding.moreHomePrivacyCard.setOnClickListener {
            navigate(MoreFragmentDirections.actionGotoConditionsConfidentiality())
        }
        binding.moreLogoutButton.setOnClickListener {
            showSignOutDialogFragment()
        }

        // The version is inserted into the app_version format string; if the lookup fails, the
        // version is empty and the screen still loads.
        binding.moreAppVersion.text = getString(R.string.app_version, getAppVersion(requireContext()))

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched after that.
        viewModel.loader.observe(viewLifecycleOwner)
        {
            Loader.showOrHide(binding.root, it)
        }

        viewModel.player.observe(viewLifecycleOwner) {
            refreshPlayerUi(it)
        }
    }

    private fun getAppVersion(context:Context): String
    {
        return try {
            // versionName can be null, and in that case the empty string is returned as well.
            PackageUtils.getPackageInfo(context, context.packageName).versionName ?: ""
        } catch (exception: Exception) {
            Timber.w(exception)
            ""
        }
    }

    private fun refreshPlayerUi(player: Player) {
        binding.moreHomeProfileDisplayname.text = player.fullname
        binding.moreHomeProfileInitials.text = player.getInitials()
    }


    private fun showSignOutDialogFragment() {
        if (lockSignOutModalButton)
            return
        else lockSignOutModalButton = true

        // Show the sign-out confirmation alert
        MainDialogFragment.popupAlert(
            R.string.logout_dialog_title,
            R.string.logout_dialog_message,
            R.string.logout_dialog_confirm_button,
            R.string.logout_dialog_cancel_button,
            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                override fun onConfirm() {
                    logout()
                    lockSignOutModalButton = false
                }

                override fun onCancel() {
                    lockSignOutModalButton = false
                }

                // The listener interface is Parcelable; nothing is written to the parcel and no
                // special contents are reported.
                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }).show(childFragmentManager, "moreLogoutDialog")
    }

    private fun logout() {
        requestRunning = true

        //Sign out user
        viewModel.signOut()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreBinding = FragmentMoreBinding.inflate(inflater, container, false)

    companion object {
        /**
         * New fragment instance
         * @return MoreFragment instance: fragment instance configured
         */
        internal fun newInstance() =
            MoreFragment().apply {
                // An empty arguments Bundle is attached, so the new fragment starts with non-null
                // arguments.
                arguments = Bundle()
            }
    }
}
