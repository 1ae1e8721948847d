package com.google.firebase.crashlytics.internal.common

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.player.models.local.Player

/**
 * The app's own composables that the shrinker merged into this library-named holder, written from
 * their callers (the home grid items): a section title and the player's entry to the account.
 */
object g {

    /**
     * A home section title; a tap hands the title to [onClick].
     */
    @Composable
    fun c(title: String, onClick: (String) -> Unit, modifier: Modifier) {
        Text(
            text = title,
            modifier = modifier.clickable { onClick(title) },
            color = colorResource(R.color.ultraDarkGrey),
            style = LocalAppTypography.current.headlineMedium
        )
    }

    /**
     * The player's entry beside the logo; a tap opens the player's account.
     */
    @Composable
    fun b(player: Player, onClick: () -> Unit, modifier: Modifier) {
        Text(
            text = stringResource(R.string.home_account),
            modifier = modifier.clickable(onClick = onClick),
            color = colorResource(R.color.darkGrey),
            style = LocalAppTypography.current.labelLarge
        )
    }
}
