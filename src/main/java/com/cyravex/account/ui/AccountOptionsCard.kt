/*
 * Builds a card of three tappable option rows for language, help and privacy, separated by thin
 * dividers. Each row passes its tap to a callback from the caller. The language row's subtitle is
 * chosen from the Language value. Only the help row adds a long-press action and a badge taken
 * from selectedId, and the privacy row gets only a title.
 */
package com.cyravex.account.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.HorizontalDivider
import com.cyravex.app.R
import com.cyravex.player.models.local.Language

/**
 * The opt-in covers combinedClickable, which is used on the help row to tell a tap from a long
 * press.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountOptionsCard(
    language: Language,
    onLanguageClick: () -> Unit,
    onHelpClick: () -> Unit,
    onContactClick: () -> Unit,
    selectedId: Int?,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val languageTitle = stringResource(R.string.account_language_card_title)

        // Five languages map to their own label, and any other Language value falls through to the
        // system-locale label.
        val languageValue =
            when (language) {
                Language.French -> stringResource(R.string.language_french_label)
                Language.English -> stringResource(R.string.language_english_label)
                Language.German -> stringResource(R.string.language_german_label)
                Language.Italiano -> stringResource(R.string.language_italian_label)
                Language.Spanish -> stringResource(R.string.language_spanish_label)
                else -> stringResource(R.string.language_system_locale_label)
            }

        // clickable comes before padding, so the padded area is part of the tap target and ripple.
        // The outer edge of the card gets 15dp and each side facing a divider gets 10dp, so the
        // first row is 15 top and 10 bottom and the last row the reverse.
        AccountOptionRow(
            modifier =
                Modifier
                    .clickable { onLanguageClick() }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 10.dp),
            id = R.drawable.ic_globe,
            title = languageTitle,
            subtitle = languageValue,
        )

        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, colorResource(R.color.ultraLightGrey))

        val helpTitle = stringResource(R.string.account_help_card_title)
        val helpSubtitle = stringResource(R.string.account_help_card_subtitle)
        // A tap calls onHelpClick and a long press calls onContactClick. selectedId is forwarded
        // as the badge without any check.
        AccountOptionRow(
            modifier =
                Modifier
                    .combinedClickable(
                        onLongClick = { onContactClick() },
                        onClick = { onHelpClick() },
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 15.dp, vertical = 10.dp),
            id = R.drawable.ic_help,
            title = helpTitle,
            subtitle = helpSubtitle,
            badge = selectedId,
        )

        HorizontalDivider(Modifier.fillMaxWidth(), 0.5.dp, colorResource(R.color.ultraLightGrey))

        val privacyTitle = stringResource(R.string.account_privacy_cgu_title)
        // No subtitle or badge is passed, so this row uses whatever defaults AccountOptionRow
        // declares for them.
        AccountOptionRow(
            modifier =
                Modifier
                    .clickable { onPrivacyClick() }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 15.dp),
            id = R.drawable.ic_privacy_full,
            title = privacyTitle,
        )
    }
}
