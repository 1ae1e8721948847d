/*
 * Wraps MenuItemContent in a clickable elevated card, passing every display parameter through
 * unchanged and routing clicks to onClick.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun MenuItemCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconTint: Int,
    title: String,
    subtitle: String,
    badgeCount: Int?,
    onClick: () -> Unit
) {
    ElevatedCard(
        onClick = onClick,
        modifier = modifier
    ) {
        // The 15dp padding sits inside the card, so the clickable surface includes it.
        MenuItemContent(
            modifier = Modifier.padding(15.dp),
            iconRes = iconRes,
            iconTint = iconTint,
            title = title,
            subtitle = subtitle,
            badgeCount = badgeCount
        )
    }
}
