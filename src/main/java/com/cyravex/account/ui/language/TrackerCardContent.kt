/*
 * Two composables that extend ColumnScope, so callers must place them inside a Column. The first
 * is a centered one-line label for a language whose typography swaps on selection. The second is a
 * tracker card stacking a title, a message chosen by connection state, a thin divider and a
 * TrackerRow.
 */
package com.cyravex.account.ui.language

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.tracker.ui.TrackerRow
import com.cyravex.tracker.ui.TrackerState

/**
 * Long text is cut to a single line with an ellipsis; selected uses headlineMedium and unselected
 * headlineLarge from the theme typography.
 */
@Composable
fun ColumnScope.LanguageCardContent(text: String, isSelected: Boolean) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        color = colorResource(R.color.black),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = if (isSelected) LocalAppTypography.current.headlineMedium else LocalAppTypography.current.headlineLarge
    )
}

/**
 * If isNotConnected is true, the card shows the not-connected message; if false, it shows the
 * connection-problem message, so one of the two always appears.
 */
@Composable
fun ColumnScope.TrackerCardContent(tracker: TrackerState, isNotConnected: Boolean) {
    // The inner Column adds 15dp above the card content and centers each child horizontally.
    Column(
        modifier = Modifier.padding(top = 15.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.home_tracker_card_title),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
            color = colorResource(R.color.darkGrey),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.titleLarge
        )
        val description =
            if (isNotConnected) R.string.home_tracker_card_not_connected_message else R.string.home_tracker_card_problem_connection_message
        // The 15dp bottom padding keeps the message off the divider, and its side padding matches
        // the title's.
        Text(
            text = stringResource(description),
            modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            color = colorResource(R.color.ultraDarkGrey),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyMedium
        )

        // Separator between the message and the tracker
        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, colorResource(R.color.ultraLightGrey))

        // The row uses 12.5dp horizontal padding, slightly less than the text's 15dp, and takes
        // only the height its content needs.
        TrackerRow(
            tracker = tracker,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalPadding = 15.dp,
            horizontalPadding = 12.5.dp
        )
    }
}
