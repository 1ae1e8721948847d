/*
 * Function object posted by MainDialogFragment to the pilot view; when run, it shows the pilot
 * animation for every kind value.
 */
package com.cyravex.core_ui.components

internal class PilotRevealAction(
    private val fragment: MainDialogFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> MainDialogFragment.showPilotAnimation(fragment)
            else -> MainDialogFragment.showPilotAnimation(fragment)
        }
    }
}
