/*
 * Lays out the scrollable account header, with an optional initials avatar, the tracker card and
 * the options card stacked at the top, and an outlined button above a centered title at the
 * bottom. Every value and callback arrives as a parameter and is handed down to the child
 * composables. The only state kept here is the remembered scroll position. The onDismiss callback
 * reaches the options card through its contact slot, so it is wired to the help row rather than to
 * a close control.
 */
package com.cyravex.account.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.help.network.extensions.TrackerCard
import com.cyravex.player.models.local.Language
import com.cyravex.player.models.local.Player
import com.cyravex.tracker.ui.TrackerState

@Composable
fun AccountHeaderContent(
    player: Player?,
    tracker: TrackerState,
    language: Language,
    selectedId: Int?,
    onLanguageClick: () -> Unit,
    onDismiss: () -> Unit,
    onHelpClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onEditClick: () -> Unit,
    onSearchChanged: (TrackerState) -> Unit,
    onBackClick: () -> Unit,
    title: String,
    paddingValues: PaddingValues,
) {
    // The padding modifiers come after verticalScroll, so the caller's insets and the 20dp side
    // margins sit inside the scrolling content and scroll with it. fillMaxSize keeps the column at
    // least as tall as the viewport, so SpaceBetween pushes the button and title group to the
    // bottom when the content is short.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            // With a null player no avatar or placeholder is drawn, so the tracker card becomes
            // the first item in the top group.
            if (player != null) {
                val initials = player.getInitials()
                AccountInitialsAvatar(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(vertical = 15.dp),
                    initials,
                    onEditClick,
                )
            }
            // The card's callback takes no arguments, so the wrapper lambda calls onSearchChanged
            // with the same tracker value this composable received in the current composition.
            TrackerCard(
                tracker,
                { onSearchChanged(tracker) },
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 15.dp),
            )
            // selectedId is passed on unchanged, null included.
            // A tap on the help row calls onHelpClick and a long press onDismiss.
            AccountOptionsCard(
                language,
                onLanguageClick,
                onHelpClick,
                onDismiss,
                selectedId,
                onPrivacyClick,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 15.dp),
            )
        }
        Column {
            // The button runs onBackClick and shows the account_logout_button string. heightIn is
            // placed before padding, so the 15dp top gap counts toward the 50dp minimum height.
            OutlinedButton(
                onClick = onBackClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp)
                        .padding(top = 15.dp),
                shape = MaterialTheme.shapes.medium,
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(R.color.transparent),
                        contentColor = colorResource(R.color.appLightThirdly),
                    ),
                border = BorderStroke(1.dp, colorResource(R.color.appLightThirdly)),
                contentPadding = PaddingValues(start = 30.dp, top = 15.dp, end = 30.dp, bottom = 15.dp),
            ) {
                Text(text = stringResource(R.string.account_logout_button))
            }
            // Shows the title string exactly as the caller passes it, centered in grey with the
            // titleLarge style read from LocalAppTypography.
            Text(
                text = title,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                color = colorResource(R.color.grey),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleLarge,
            )
        }
    }
}
