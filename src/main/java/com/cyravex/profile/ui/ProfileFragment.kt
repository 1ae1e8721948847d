/*
 * Hosts the profile screen as Compose content inside a view-binding layout and routes its
 * callbacks to navigation, a dialog and the loader. During view creation it registers
 * fragment-result listeners for the edit and password flows, hides the bottom bar, sets the
 * content, then requests fresh player details. Only the two contact-edit results fetch the player
 * again, while the profile-edit and password results just call handleSuccess.
 */
package com.cyravex.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.cyravex.app.R
import com.cyravex.core_common.utils.navigation.FeatureTrackerRouteContract
import com.cyravex.core_ui.ParentActivity
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.Loader
import com.cyravex.profile.databinding.ComposeBinding
import javax.inject.Inject

class ProfileFragment : HiltProfileFragment<ComposeBinding>() {

  /**
   * Scoped to this fragment by viewModels, so it survives configuration changes and the same
   * instance feeds ProfileScreen.
   */
  private val viewModel by viewModels<ProfileViewModel>()

  @Inject
  lateinit var featureTrackerRouteContract: FeatureTrackerRouteContract

  /**
   * attachToParent is false because the fragment framework adds the returned root to the container
   * itself.
   */
  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeBinding =
    ComposeBinding.inflate(inflater, container, false)

  override fun defineStatusBarColor(): Int = R.color.white

  //refresh profile
  private fun refreshProfile()
  {
    // The view model fetches the remote player, stores it and posts it to the screen.
    viewModel.fetchPlayerDetails()
  }

  //load dynamic content
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Its returned view is discarded, and the lines below read binding, so this call must come
    // first.
    super.onCreateView(inflater, container, savedInstanceState)

    //result
    setFragmentResultListener("EDIT_PROFILE_REQUEST") { _, result ->
      if (context != null) {
        // Runs only while attached, since getString needs a context; getBoolean returns false for
        // a missing key, so no message appears.
        if (result.getBoolean("EDIT_PROFILE_SUCCESS")) {
          handleSuccess(getString(R.string.profile_successfully_updated_notification))
        }
      }
    }

    //result
    setFragmentResultListener("EDIT_PERSONAL_CONTACT_REQUEST") { _, result ->
      if (context != null) {
        if (result.getBoolean("EDIT_PERSONAL_CONTACT_SUCCESS")) {
          handleSuccess(getString(R.string.profile_personal_contact_successfully_updated_notification))
          // Contact edits change what the screen shows, so the player is fetched again.
          refreshProfile()
        }
      }
    }

    //result
    setFragmentResultListener("EDIT_EMERGENCY_CONTACT_REQUEST") { _, result ->
      if (context != null) {
        if (result.getBoolean("EDIT_EMERGENCY_CONTACT_SUCCESS")) {
          handleSuccess(getString(R.string.profile_emergency_contact_successfully_updated_notification))
          // Same refetch as after a personal contact edit.
          refreshProfile()
        }
      }
    }

    //result
    setFragmentResultListener("CHANGE_PASSWORD_REQUEST") { _, result ->
      if (context != null) {
        if (result.getBoolean("CHANGE_PASSWORD_SUCCESS")) {
          handleSuccess(getString(R.string.profile_password_successfully_changed))
        }
      }
    }

    //hide bottom menu
    (activity as ParentActivity).setNavigationBottomBarVisibility(false)

    //content
    binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    binding.composeView.setContent {
      MaterialTheme {
        // Callbacks are positional: up, edit profile, change password, information dialog,
        // personal contact, emergency contact, loader. The dialog's Boolean picks the health texts
        // when true and the corporation texts when false.
        ProfileScreen(
          viewModel,
          {
            navigateUp()
          },
          {
            //navigate
            navigate(ProfileFragmentDirections.actionEditProfile())
          },
          {
            //navigate
            navigate(ProfileFragmentDirections.actionChangePassword())
          },
          {
            //popup
            MainDialogFragment.popupJustConfirm(
              if (it) R.string.profile_more_information_health_dialog_title else R.string.profile_more_information_corporation_dialog_title,
              if (it) R.string.profile_more_information_health_dialog_message else R.string.profile_more_information_corporation_dialog_message,
              R.string.profile_more_information_dialog_button
            ) {}
              .show(childFragmentManager, "moreInformationsDialog")
          },
          {
            navigate(ProfileFragmentDirections.actionEditPersonalContact())
          },
          {
            navigate(ProfileFragmentDirections.actionEditEmergencyContact())
          },
          { pair ->
            Loader.showOrHide(binding.rootView, pair)
          }
        )
      }
    }

    //refresh profile
    refreshProfile()

    // The binding root, which contains composeView, becomes the fragment's view.
    return binding.root
  }
}
