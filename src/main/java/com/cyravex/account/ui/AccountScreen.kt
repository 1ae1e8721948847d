package com.cyravex.account.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.player.models.local.Language
import com.cyravex.player.models.local.Tracker
import com.cyravex.tracker.ui.PairingRequiredStatus

/**
 * The account screen: the player's initials (to the profile), the options card (language, help with
 * its unread badge and the debug report on a long press, privacy), sign-out and the app version.
 * The tracker card shows the stored activity tracker; without one, its tap asks for pairing. The
 * message handler is taken for the merged screen's snackbar, which this screen does not raise.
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

    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
        Text(text = "<", modifier = Modifier.clickable { onUpClick() })
        if (player != null) {
            Text(
                text = player.getInitials(),
                modifier = Modifier.padding(vertical = 15.dp).clickable { onProfileClick() }
            )
        }
        AccountTrackerCard(tracker, onTrackerCardClick)
        AccountOptionsCard(language, onLanguageClick, onHelpClick, onDebugReportClick, unreadCount, onPrivacyClick)
        Text(
            text = stringResource(R.string.account_logout_button),
            modifier = Modifier.padding(top = 15.dp).clickable { onSignOutClick() }
        )
        Text(text = title, modifier = Modifier.fillMaxWidth().padding(top = 15.dp))
    }
}

/**
 * The tracker card: with no tracker, the "not connected" message and a tap that asks for pairing
 * (PairingRequiredStatus); a tracker to repair gets the connection-problem message; the tap then
 * opens the tracker details.
 */
@Composable
private fun AccountTrackerCard(tracker: Tracker?, onTrackerCardClick: (Any?) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp)
            .clickable { onTrackerCardClick(if (tracker == null) PairingRequiredStatus else null) }
    ) {
        Text(text = stringResource(R.string.home_tracker_card_title))
        if (tracker == null) {
            Text(text = stringResource(R.string.home_tracker_card_not_connected_message))
        } else {
            Text(
                text = tracker.trackerModel?.title ?: stringResource(
                    if (tracker.trackerModel?.isTrackerLinkedToIosApp() == true) R.string.apple_health_label else R.string.google_fit_label
                )
            )
            if (!tracker.userRepair.isNullOrEmpty() || tracker.pairedToProvider == false) {
                Text(text = stringResource(R.string.home_tracker_card_problem_connection_message))
            }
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
