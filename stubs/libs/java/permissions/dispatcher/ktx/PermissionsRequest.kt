// Stand-in for permissionsdispatcher-ktx (permissions.dispatcher.ktx, not served by the registry):
// Fragment.constructPermissionsRequest over the AndroidX activity-result API.
package permissions.dispatcher.ktx

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import permissions.dispatcher.PermissionRequest
import android.content.pm.PackageManager

/**
 * Builds a requester for [permissions]. launch() runs [requiresPermission] at once when they are
 * granted; otherwise it shows [onShowRationale] first when the system asks for it, then requests
 * them and calls [requiresPermission], [onNeverAskAgain] or [onPermissionDenied] with the result.
 * Must be called before the fragment is started (e.g. in onAttach or onCreate).
 */
fun Fragment.constructPermissionsRequest(
    vararg permissions: String,
    onShowRationale: ((PermissionRequest) -> Unit)? = null,
    onPermissionDenied: (() -> Unit)? = null,
    onNeverAskAgain: (() -> Unit)? = null,
    requiresPermission: () -> Unit
): PermissionsRequester {
    val fragment = this
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        when {
            // An empty result (the request cancelled) grants nothing.
            result.isNotEmpty() && result.values.all { it } -> requiresPermission()
            // Denied with no rationale to show: the user chose not to be asked again.
            permissions.none { fragment.shouldShowRequestPermissionRationale(it) } -> onNeverAskAgain?.invoke()
            else -> onPermissionDenied?.invoke()
        }
    }
    return object : PermissionsRequester {
        override fun launch() {
            val context = fragment.requireContext()
            val granted = permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
            when {
                granted -> requiresPermission()
                onShowRationale != null && permissions.any { fragment.shouldShowRequestPermissionRationale(it) } ->
                    onShowRationale(object : PermissionRequest {
                        override fun proceed() = launcher.launch(arrayOf(*permissions))
                        override fun cancel() {
                            onPermissionDenied?.invoke()
                        }
                    })
                else -> launcher.launch(arrayOf(*permissions))
            }
        }
    }
}
