/*
 * Acts as the account screen's entry composable, adding no layout of its own and passing every
 * argument straight to AccountScreenScaffold.
 */
package com.cyravex.account.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyravex.player.models.local.Language
import com.cyravex.player.models.local.Player
import com.cyravex.tracker.ui.TrackerState

@Composable
fun AccountScreenContent(
    language: Language,
    title: String,
    tracker: TrackerState,
    player: Player?,
    selectedId: Int?,
    onLanguageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onSearchChanged: (TrackerState) -> Unit,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onLogout: () -> Unit,
    onPrivacyClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Arguments are matched by position, and many of them share the () -> Unit type. Reordering
    // either parameter list would therefore swap callbacks without a compile error.
    AccountScreenScaffold(
        language,
        title,
        tracker,
        player,
        selectedId,
        onLanguageClick,
        onHelpClick,
        onSearchChanged,
        onBackClick,
        onEditClick,
        onLogout,
        onPrivacyClick,
        onSettingsClick,
        modifier,
    )
}
