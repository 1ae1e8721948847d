/*
 * Wraps one chaining presentation section in a Compose column-content lambda that draws it inside
 * a full-width ConstraintLayout.
 */
package com.cyravex.up.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.cyravex.up.models.local.ChainingPresentationSection

/**
 * Returns the lambda instead of drawing, so callers can pass it as a ColumnScope content block;
 * the section is captured when this is called.
 */
internal fun chainingSectionCardContent(
    section: ChainingPresentationSection
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.padding(horizontal = 15.dp, vertical = 5.dp).fillMaxWidth()
    ConstraintLayout(modifier = modifier) {
        ChainingSectionCardContent(section)
    }
}
