package com.cyravex.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.work.d0
import com.google.firebase.b
import com.google.firebase.crashlytics.internal.model.c1
import com.cyravex.app.R
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.profile.databinding.ComposeBinding

class ProfileFragment : HiltProfileFragment<ComposeBinding>() {

  private val viewModel by viewModels<ProfileViewModel>()

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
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

    super.onCreateView(inflater, container, savedInstanceState)

    //result
    setFragmentResultListener("EDIT_PROFILE_REQUEST") { _, result ->
      if (context != null) {
        // Without a context, getString would throw. getBoolean returns false for a missing key, so
        // a result without the flag shows nothing.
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
          // Only contact edits refetch the profile. Profile and password results just show the
          // notification.
          refreshProfile()
        }
      }
    }

    //result
    setFragmentResultListener("EDIT_EMERGENCY_CONTACT_REQUEST") { _, result ->
      if (context != null) {
        if (result.getBoolean("EDIT_EMERGENCY_CONTACT_SUCCESS")) {
          handleSuccess(getString(R.string.profile_emergency_contact_successfully_updated_notification))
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
    setNavigationBottomBarVisibility(false)

    //content
    binding.composeView.setComposeContent {
      c1.o {
        b.r(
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
            MainDialogFragment.show(
              if (it) R.string.profile_more_information_health_dialog_title else R.string.profile_more_information_corporation_dialog_title,
              {},
              if (it) R.string.profile_more_information_health_dialog_message else R.string.profile_more_information_corporation_dialog_message,
              R.string.profile_more_information_dialog_button
            )
              .show(childFragmentManager, "moreInformationsDialog")
          },
          {
            navigate(ProfileFragmentDirections.actionEditPersonalContact())
          },
          {
            navigate(ProfileFragmentDirections.actionEditEmergencyContact())
          },
          { pair ->
            d0.A(binding.root, pair)
          }
        )
      }
    }

    //refresh profile
    refreshProfile()

    return binding.root
  }
}
