package com.cyravex.companion.ui.garnier.results

/** Action run from the results error dialog. */
class NavigateHomeAction(
    private val host: GarnierResultsFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both indexes go home, so retrying never reloads the results.
        when (index) {
            0 -> host.navigateToHome()
            else -> host.navigateToHome()
        }
    }
}
