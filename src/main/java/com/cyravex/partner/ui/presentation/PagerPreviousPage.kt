package com.cyravex.partner.ui.presentation

import androidx.compose.foundation.pager.f0
import kotlinx.coroutines.CoroutineScope

class PagerPreviousPage(private val pagerState: f0, private val pageOffset: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Targets the page before pageOffset: offset 2 gives page 1.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit = pagerState.g(pageOffset - 1)
}
