package com.cyravex.core_ui.components

import androidx.annotation.ColorRes
import com.cyravex.core_ui.R

/**
 * Colour of the MainDialogFragment buttons: the confirm button's tint and the cancel button's
 * text. Serializable (as an enum) so it can be put in the dialog arguments.
 */
enum class ButtonStyle(@ColorRes val colorRes: Int) {
    PRIMARY(R.color.appLightPrimary),
    SECONDARY(R.color.appLightSecondary),
    THIRDLY(R.color.appDarkSecondary)
}
