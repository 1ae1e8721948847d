/*
 * Shows the useful links title as a full-width bold label in dark grey, with side padding set by
 * the caller and a fixed 15 dp top margin.
 */
package com.cyravex.home.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography

@Composable
fun LazyGridItemScope.UsefulLinksTitleItem(
    horizontalPadding: Float
) {
    // horizontalPadding is a plain Float turned into dp, so 16f gives 16 dp on each side. No
    // bottom padding is added, so the next grid item sets the spacing below.
    Text(
        text = stringResource(id = R.string.home_useful_links_title),
        color = colorResource(id = R.color.darkGrey),
        style = LocalAppTypography.current.boldLabelLarge,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 15.dp,
                start = horizontalPadding.dp,
                end = horizontalPadding.dp
            )
    )
}
