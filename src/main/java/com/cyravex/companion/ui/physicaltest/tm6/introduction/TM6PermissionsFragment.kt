/*
 * Walks the user through turning on location, granting fine location and then granting activity
 * recognition before the TM6 test, and navigates to the checklist once all are in place.
 * checkPermissionsAndProceed is the shared gate. It runs when the view is created, when the
 * location request is granted, and when an activity launched through activityLauncher returns. It
 * either navigates or swaps the icon and explanation and records the missing step in
 * pendingPermission. Both PermissionsRequester objects are built in onAttach so they exist before
 * any button is clicked.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionTm6PermissionsBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_common.utils.PermissionUtils
import com.cyravex.core_ui.navigate
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TM6PermissionsFragment :
    Hilt_TM6PermissionsFragment<FragmentCompanionTm6PermissionsBinding>() {

    /**
     * comingFrom from these arguments is passed unchanged to the checklist destination.
     */
    val navArgs: TM6PermissionsFragmentArgs by navArgs()

    /**
     * Both requesters are assigned in onAttach; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationPermissionRequest: PermissionsRequester
    lateinit var activityPermissionRequest: PermissionsRequester
    /**
     * Starts as LOCATION to match the initial screen. It is written only by
     * checkPermissionsAndProceed and showLocationPermission.
     */
    var pendingPermission: PermissionType = PermissionType.LOCATION

    /**
     * Registered as a field initializer because results launchers must be registered before the
     * fragment is created. The result itself is ignored; the gate re-reads the actual system state
     * instead.
     */
    val activityLauncher = registerForActivityResult(StartActivityForResult()) { _ ->
        checkPermissionsAndProceed()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionTm6PermissionsBinding {
        // attachToParent is false because the fragment manager adds the returned view itself.
        return FragmentCompanionTm6PermissionsBinding.inflate(inflater, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The rationale dialog cannot be dismissed, so the user must either proceed or cancel. A
        // denial leaves the screen unchanged, and "never ask again" only shows a toast. A grant
        // reruns the gate, which then moves on to activity recognition.
        locationPermissionRequest = constructPermissionsRequest(
            Manifest.permission.ACCESS_FINE_LOCATION,
            onShowRationale = { request ->
                AlertDialog.Builder(requireContext())
                    .setPositiveButton(R.string.common_button_ok) { _, _ -> request.proceed() }
                    .setNegativeButton(R.string.common_cancel) { _, _ -> request.cancel() }
                    .setCancelable(false)
                    .setMessage(R.string.permissions_location_rationale)
                    .show()
            },
            onPermissionDenied = {},
            onNeverAskAgain = {
                Toast.makeText(
                    requireContext(),
                    R.string.permissions_location_never_ask_again,
                    Toast.LENGTH_LONG
                ).show()
            },
            requiresPermission = {
                checkPermissionsAndProceed()
            }
        )

        // A grant here navigates straight to the checklist without rechecking location. It relies
        // on this request being made only after the gate has passed the location step.
        activityPermissionRequest = constructPermissionsRequest(
            Manifest.permission.ACTIVITY_RECOGNITION,
            onShowRationale = { request ->
                AlertDialog.Builder(requireContext())
                    .setPositiveButton(R.string.common_button_ok) { _, _ -> request.proceed() }
                    .setNegativeButton(R.string.common_cancel) { _, _ -> request.cancel() }
                    .setCancelable(false)
                    .setMessage(R.string.permissions_activity_recognition_rationale)
                    .show()
            },
            onPermissionDenied = {},
            onNeverAskAgain = {
                Toast.makeText(
                    requireContext(),
                    R.string.permissions_activity_recognition_never_ask_again,
                    Toast.LENGTH_LONG
                ).show()
            },
            requiresPermission = {
                navigate(ActionChecklistDirections(PhysicalTestType.TM6, navArgs.comingFrom))
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs before the listeners are set. If everything is already granted, navigation happens
        // directly from onCreateView.
        checkPermissionsAndProceed()

        // Both buttons share one listener class, told apart only by the index passed in.
        binding.quitButton.setOnClickListener(TM6PermissionsClickListener(this, 0))
        binding.bottomButton.setOnClickListener(TM6PermissionsClickListener(this, 1))

        return binding.root
    }

    fun checkPermissionsAndProceed() {
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationManager.isLocationEnabled exists only from API 28. Older devices count location
        // as on if either the network or the GPS provider is enabled.
        val isLocationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // Location services being off and the permission being missing lead to the same location
        // prompt. Both leave pendingPermission as LOCATION.
        if (!isLocationEnabled) {
            showLocationPermission()
        } else {
            val hasLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

            if (!hasLocationPermission) {
                showLocationPermission()
            } else {
                if (PermissionUtils.hasActivityRecognitionPermission(requireContext())) {
                    navigate(ActionChecklistDirections(PhysicalTestType.TM6, navArgs.comingFrom))
                } else {
                    // No navigation happens here. The screen only switches to the activity
                    // recognition prompt until activityPermissionRequest is granted.
                    pendingPermission = PermissionType.ACTIVITY_RECOGNITION
                    binding.icon.setImageResource(R.drawable.ic_walk)
                    binding.explanations.setText(R.string.permissions_activity_recognition_explanation)
                }
            }
        }
    }

    /**
     * Also overwrites an earlier ACTIVITY_RECOGNITION state, for example if location is switched
     * off after the first step passed.
     */
    fun showLocationPermission() {
        pendingPermission = PermissionType.LOCATION
        binding.icon.setImageResource(R.drawable.ic_location)
        binding.explanations.setText(R.string.permissions_location_explanation)
    }
}
