package com.cyravex.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.player.models.local.Language
import com.cyravex.player.models.local.Player
import com.cyravex.tracker.ui.PairingRequiredStatus
import com.cyravex.tracker.ui.TrackerState

/**
 * The account screen (the merged screen that AccountComposeContent calls): the view model's
 * player, language, unread help count and stored tracker, drawn by AccountScreenContent. The
 * tracker card's tap asks for pairing (PairingRequiredStatus) while no tracker is linked, else
 * opens the tracker details. The message handler is taken for the merged screen's snackbar, which
 * this screen does not raise.
 */
@Composable
fun AccountScreen(
    viewModel: AccountViewModel,
    title: String,
    onUpClick: () -> Unit,
    onProfileClick: () -> Unit,
    onTrackerCardClick: (Any?) -> Unit,
    onLanguageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onDebugReportClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onSignOutClick: () -> Unit,
    onMessage: (Any?) -> Unit,
) {
    val player = observe(viewModel.player).value
    val language = observe(viewModel.language).value ?: Language.Other
    val unreadCount = observe(viewModel.unreadCount).value
    val tracker = observe(viewModel.trackerStatus).value

    AccountScreenContent(
        language,
        title,
        TrackerState(tracker),
        player,
        unreadCount,
        onLanguageClick,
        onHelpClick,
        { onTrackerCardClick(if (it.tracker == null) PairingRequiredStatus else null) },
        onUpClick,
        onProfileClick,
        onSignOutClick,
        onPrivacyClick,
        onDebugReportClick,
    )
}

/**
 * The hub's frame (the merged scaffold that AccountScreenContent calls), its arguments in that
 * order: the back arrow (onBackClick) above the header, whose avatar opens the profile
 * (onEditClick), whose sign-out button calls onLogout and whose help row calls onHelpClick on a
 * tap and onSettingsClick (the debug report) on a long press.
 */
@Composable
fun AccountScreenScaffold(
    language: Language,
    title: String,
    tracker: TrackerState,
    player: Player?,
    selectedId: Int?,
    onLanguageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onTrackerClick: (TrackerState) -> Unit,
    onBackClick: () -> Unit,
    onEditClick: () -> Unit,
    onLogout: () -> Unit,
    onPrivacyClick: () -> Unit,
    onSettingsClick: () -> Unit,
    modifier: Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.account_back_button))
            }
        },
    ) { paddingValues ->
        AccountHeaderContent(
            player, tracker, language, selectedId, onLanguageClick, onSettingsClick, onHelpClick, onPrivacyClick,
            onEditClick, onTrackerClick, onLogout, title, paddingValues,
        )
    }
}

/**
 * The player's initials in a round badge; a tap calls [onClick].
 */
@Composable
fun AccountInitialsAvatar(modifier: Modifier, initials: String, onClick: () -> Unit) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(
            modifier = Modifier.size(80.dp).background(colorResource(R.color.appLightThirdly), CircleShape)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = initials, color = colorResource(R.color.ultraDarkGrey), style = LocalAppTypography.current.headlineLarge)
        }
    }
}

/**
 * One row of the account options card: icon, title, optional subtitle and badge.
 */
@Composable
fun AccountOptionRow(modifier: Modifier, id: Int, title: String, subtitle: String? = null, badge: Int? = null) {
    Row(modifier = modifier) {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(id),
            contentDescription = null
        )
        Column(modifier = Modifier.padding(start = 10.dp)) {
            Text(text = title)
            if (subtitle != null) {
                Text(text = subtitle)
            }
        }
        if (badge != null && badge > 0) {
            Text(text = badge.toString(), modifier = Modifier.padding(start = 10.dp))
        }
    }
}
