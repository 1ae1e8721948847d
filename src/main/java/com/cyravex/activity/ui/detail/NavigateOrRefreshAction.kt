/*
 * Callback whose mode picks navigating up (0) or reloading activities (any other value).
 */
package com.cyravex.activity.ui.detail

internal class NavigateOrRefreshAction(private val mode: Int, private val fragment: ActivityFragment) : Function0<Unit> {
    override fun invoke() : Unit {
        when (mode) {
            0 -> fragment.navigateUp()
            else -> fragment.viewModel.reloadActivities()
        }
    }
}
