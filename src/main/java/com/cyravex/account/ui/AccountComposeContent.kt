/*
 * Builds the account screen's Compose content and wires every AccountScreen callback to a handler
 * object with a fixed mode code. The content reads the fragment's view model and the app version
 * name, and it passes the compose view on to the debug-report handler.
 */
package com.cyravex.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.cyravex.app.R
import com.cyravex.core_common.utils.PackageInfoHelper
import timber.log.Timber

class AccountComposeContent(
    private val fragment: AccountFragment,
    private val composeView: ComposeView,
    private val mode: Int,
) {

    @Composable
    fun Content() {
        when (mode) {
            0 -> {
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // Any failure here is logged and leaves the version name blank, which covers a
                // missing package and a null versionName tripping the non-null assertion.
                val versionName = try {
                    PackageInfoHelper.getPackageInfo(context, context.packageName).versionName!!
                } catch (e: Exception) {
                    Timber.e(e)
                    ""
                }
                // The arguments are positional, so each handler's mode code must line up with the
                // matching AccountScreen parameter. The debug-report handler gets mode 1, so it
                // shows a confirmation dialog first.
                AccountScreen(
                    viewModel,
                    fragment.getString(R.string.app_version, versionName),
                    AccountActionHandler(fragment, 0),
                    AccountActionHandler(fragment, 1),
                    AccountResultHandler(fragment, 0),
                    AccountActionHandler(fragment, 2),
                    AccountActionHandler(fragment, 3),
                    AccountDebugReportHandler(fragment, composeView, 1),
                    AccountActionHandler(fragment, 4),
                    AccountActionHandler(fragment, 5),
                    AccountResultHandler(fragment, 1),
                )
            }

            // AccountFragment passes mode 2, which falls to else and calls mode 1. Mode 1 calls
            // mode 0, which is the only branch that renders.
            1 -> AccountComposeContent(fragment, composeView, 0).Content()

            else -> AccountComposeContent(fragment, composeView, 1).Content()
        }
    }
}
