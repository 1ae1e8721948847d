/*
 * Suspend block that animates pagerState to the page after pageOffset, so offset 2 scrolls to page
 * 3; the scope is unused.
 */
package com.cyravex.partner.ui.presentation

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerNextPage(private val pagerState: PagerState, private val pageOffset: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = pagerState.animateScrollToPage(pageOffset + 1)
}
