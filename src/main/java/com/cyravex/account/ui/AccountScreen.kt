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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.cyravex.app.R
import com.cyravex.player.models.local.Language

/**
 * The account screen: the player's initials (to the profile), the options card (language, help with
 * its unread badge and the debug report on a long press, privacy), sign-out and the app version.
 * The tracker card and the message handler are taken for the screen's tracker card, which needs the
 * tracker card model (not in the tree).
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

    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
        Text(text = "<", modifier = Modifier.clickable { onUpClick() })
        if (player != null) {
            Text(
                text = player.getInitials(),
                modifier = Modifier.padding(vertical = 15.dp).clickable { onProfileClick() }
            )
        }
        AccountOptionsCard(language, onLanguageClick, onHelpClick, onDebugReportClick, unreadCount, onPrivacyClick)
        Text(
            text = stringResource(R.string.account_logout_button),
            modifier = Modifier.padding(top = 15.dp).clickable { onSignOutClick() }
        )
        Text(text = title, modifier = Modifier.fillMaxWidth().padding(top = 15.dp))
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

/**
 * The live data's value as Compose state, observed while the screen's lifecycle owner lives.
 */
@Composable
private fun <T> observe(liveData: LiveData<T>): State<T?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember(liveData) { mutableStateOf(liveData.value) }
    DisposableEffect(liveData, lifecycleOwner) {
        val observer = Observer<T> { state.value = it }
        liveData.observe(lifecycleOwner, observer)
        onDispose { liveData.removeObserver(observer) }
    }
    return state
}
