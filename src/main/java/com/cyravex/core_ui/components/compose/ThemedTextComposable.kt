/*
 * Shows a label on a single ellipsized line, choosing the typography style from the threshold.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.cyravex.core_ui.utils.theme.LocalAppTypography

class ThemedTextComposable(
    private val textThreshold: Float,
    private val labelText: String
) {
    @Composable
    fun Content() {
        // The threshold splits at 0.5: a value of 0.5 or above uses titleMedium, and 0.49 uses
        // headlineMedium.
        val textStyle = when {
            textThreshold >= .5f -> LocalAppTypography.current.titleMedium
            else -> LocalAppTypography.current.headlineMedium
        }
        Text(
            text = labelText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle
        )
    }
}
