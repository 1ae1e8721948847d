/*
 * Compose screen that pages through a list of presentation steps and passes its two user actions
 * back to the caller through onChoosePartner and onClose. A close text button and a title sit
 * above a horizontal pager, which takes the remaining height. The pager has one page per entry in
 * steps, and each page draws that step's drawable above a row of navigation buttons. Page changes
 * are launched in a coroutine scope remembered by the composition, while closing and choosing are
 * plain callbacks.
 */
package com.cyravex.partner.ui.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.cyravex.app.R
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.coroutines.launch

/**
 * The partner presentation: one page per step, with previous and next buttons; the last page
 * offers the partner choice. Close leaves the presentation.
 */
@Composable
fun PartnerPresentationScreen(
    steps: List<PartnerStep>,
    onChoosePartner: () -> Unit,
    onClose: () -> Unit,
) {
    val pagerState = rememberPagerState { steps.size }
    // Jobs launched from the button handlers run in this scope, which is cancelled when the screen
    // leaves the composition.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
        TextButton(onClick = onClose) { Text(stringResource(R.string.partner_presentation_close)) }
        Text(stringResource(R.string.partner_presentation_title))
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            Column {
                Image(
                    painter = rememberDrawablePainter(ContextCompat.getDrawable(LocalContext.current, steps[page].drawableRes)),
                    contentDescription = null,
                    modifier = Modifier.padding(vertical = 20.dp)
                )
                Row {
                    // With three steps, page 0 shows only next, page 1 shows previous and next,
                    // and page 2 shows previous and the choose button. Choosing is therefore
                    // reachable only from the last page.
                    if (page > 0) {
                        TextButton(onClick = { scope.launch { PagerPreviousPage(pagerState, page)(this) } }) {
                            Text(stringResource(R.string.partner_presentation_previous))
                        }
                    }
                    if (page < steps.size - 1) {
                        TextButton(onClick = { scope.launch { PagerNextPage(pagerState, page)(this) } }) {
                            Text(stringResource(R.string.partner_presentation_next))
                        }
                    } else {
                        Button(onClick = onChoosePartner) { Text(stringResource(R.string.partner_presentation_choose)) }
                    }
                }
            }
        }
    }
}
