/*
 * Suspend block that animates pagerState to the page before pageOffset, so offset 3 scrolls to
 * page 2; the scope is unused.
 */
package com.cyravex.partner.ui.presentation

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class PagerPreviousPage(private val pagerState: PagerState, private val pageOffset: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = pagerState.animateScrollToPage(pageOffset - 1)
}
