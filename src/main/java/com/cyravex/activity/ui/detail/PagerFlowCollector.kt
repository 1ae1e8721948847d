/*
 * Emits the current page on collection and whenever it changes. Each value goes to the collector
 * built from items, 4 and onPageSelected.
 */
package com.cyravex.activity.ui.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.o
import androidx.compose.runtime.snapshotFlow
import com.cyravex.activity.ui.ActivityData

internal suspend fun FlowCollector(
        pagerState: PagerState,
        items: List<ActivityData>,
        onPageSelected: () -> Unit) =
        snapshotFlow { pagerState.currentPage }.collect(o(items, 4, onPageSelected))
