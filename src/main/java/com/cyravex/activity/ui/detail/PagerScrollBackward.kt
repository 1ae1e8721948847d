package com.cyravex.activity.ui.detail

import androidx.compose.foundation.pager.PagerState

/**
 * Hands the pager state the page before page, so 3 gives 2.
 */
internal suspend fun PagerScrollBackward(pagerState: PagerState, page: Int) = pagerState.r(page - 1)
