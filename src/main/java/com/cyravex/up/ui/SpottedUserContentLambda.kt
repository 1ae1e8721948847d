package com.cyravex.up.ui

import androidx.compose.runtime.Composable

/**
 * The spotted-user screen's Compose content: interested, skip (not interested, then up) and the
 * loader state handled by the fragment.
 */
internal fun spottedUserContent(fragment: SpottedUserFragment): @Composable () -> Unit = {
    SpottedUserScreen(
        viewModel = fragment.viewModel,
        onInterestedClick = SpottedUserActionLambda(fragment, 0),
        onSkipClick = SpottedUserActionLambda(fragment, 1),
        onLoaderCalled = SpottedUserFragmentHandler(fragment, 0)
    )
}
