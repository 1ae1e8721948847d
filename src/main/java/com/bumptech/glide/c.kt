package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.up.models.local.ProgramEligibility

/**
 * The app's own composable that the shrinker merged into this library-named holder (Glide has no
 * class of this name), written from its caller: home's UP-presentation banner.
 */
object c {

    /**
     * Draws nothing without an eligibility; a tap hands the eligibility to [onClick].
     */
    @Composable
    fun m(eligibility: ProgramEligibility?, onClick: (ProgramEligibility) -> Unit, modifier: Modifier) {
        eligibility ?: return
        Text(
            text = stringResource(R.string.home_up_presentation_banner),
            modifier = modifier.clickable { onClick(eligibility) },
            color = colorResource(R.color.appPrimary),
            style = LocalAppTypography.current.boldLabelLarge
        )
    }
}
