/*
 * Renders one pager page for one of two screens, chosen by mode: 0 renders activity pages and any
 * other value renders presentation pages. Each page gets flags for whether a previous or next page
 * exists. It also gets two PagerLaunchAction callbacks that move the shared pagerState relative to
 * this page.
 */
package com.cyravex.activity.ui.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.cyravex.activity.ui.ActivityData
import com.cyravex.partner.ui.presentation.PresentationPage
import kotlinx.coroutines.CoroutineScope

internal class ActivityPagerContent(private val mode: Int, private val holder: CoroutineScope, private val items: List<*>, private val pagerState: PagerState) {
    @Composable
    operator fun invoke(pageIndex: Int) : Unit {
        when (mode) {
            0 -> {
                // In mode 0 only, indices at or beyond items.size render nothing.
                if (pageIndex < this.items.size) {
                    // pageIndex != 0 tells whether a previous page exists. Actions 0 and 1 move
                    // forward and back from this page.
                    com.bumptech.glide.load.h.c(this.items[pageIndex] as ActivityData,
                        pageIndex != 0,
                        PagerLaunchAction(0, this.holder, this.pagerState, pageIndex),
                        PagerLaunchAction(1, this.holder, this.pagerState, pageIndex))
                }
            }
            else -> {
                val presentationPage = this.items[pageIndex] as PresentationPage
                // True on every page but the last, so with 3 items page 2 gets false.
                val hasNextPage = pageIndex != this.items.size - 1
                com.google.android.play.core.appupdate.b.a(presentationPage,
                    hasNextPage,
                    pageIndex != 0,
                    PagerLaunchAction(2, this.holder, this.pagerState, pageIndex),
                    PagerLaunchAction(3, this.holder, this.pagerState, pageIndex))
            }
        }
    }
}
