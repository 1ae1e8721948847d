package com.cyravex.activity.ui.detail

import androidx.compose.foundation.pager.PagerState

/**
 * Hands the pager state the page after page, so 3 gives 4.
 */
internal suspend fun PagerScrollForward(pagerState: PagerState, page: Int) = pagerState.r(page + 1)
