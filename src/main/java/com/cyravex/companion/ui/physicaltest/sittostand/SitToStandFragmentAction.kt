/*
 * Stops the sit-to-stand test on the bound fragment, whatever index it was given.
 */
package com.cyravex.companion.ui.physicaltest.sittostand

class SitToStandFragmentAction(
    val fragment: SitToStandFragment,
    val index: Int,
) : () -> Unit {

    override fun invoke() {
        fragment.stopTest()
    }
}
