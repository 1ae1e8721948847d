package com.cyravex.help.network.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyravex.account.ui.language.TrackerCardContent
import com.cyravex.tracker.ui.TrackerRow
import com.cyravex.tracker.ui.TrackerState

/**
 * The account hub's tracker card. With no tracker linked, or one to repair (a repair link, or no
 * longer paired to its provider), the message that says so comes above the tracker; a working
 * tracker shows alone. A tap anywhere on the card calls [onClick].
 */
@Composable
fun TrackerCard(tracker: TrackerState, onClick: () -> Unit, modifier: Modifier) {
    val linked = tracker.tracker
    Column(modifier = modifier.clickable(onClick = onClick)) {
        if (linked == null || !linked.userRepair.isNullOrEmpty() || linked.pairedToProvider == false) {
            TrackerCardContent(tracker, linked == null)
        } else {
            TrackerRow(tracker, Modifier.fillMaxWidth().wrapContentHeight(), 15.dp, 12.5.dp)
        }
    }
}
