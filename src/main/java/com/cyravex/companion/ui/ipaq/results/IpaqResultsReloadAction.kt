/*
 * Invoking the action sends the given results fragment to its feature bottom navigation, whatever
 * the index is.
 */
package com.cyravex.companion.ui.ipaq.results

class IpaqResultsReloadAction(
    private val fragment: IPAQResultsFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.navigateToFeatureBottomNav()
            else -> fragment.navigateToFeatureBottomNav()
        }
    }
}
