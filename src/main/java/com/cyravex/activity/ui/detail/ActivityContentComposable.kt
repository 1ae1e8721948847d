/*
 * Hands the fragment's view model, an up action, a progress callback and a reload action to one
 * composable.
 */
package com.cyravex.activity.ui.detail

import androidx.compose.runtime.Composable

@Composable
internal fun ActivityContentComposable(fragment: ActivityFragment) : Unit {
    com.google.android.gms.common.wrappers.a.b(
        fragment.viewModel,
        NavigateOrRefreshAction(0, fragment),
        { fragment.navigateOrHideProgressBar() },
        NavigateOrRefreshAction(1, fragment)
    )
}
