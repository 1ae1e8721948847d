/*
 * Callback that launches one pager move in the given scope, chosen by mode: 0 forward, 1 backward,
 * 2 previous page, otherwise next page.
 */
package com.cyravex.activity.ui.detail

import androidx.compose.foundation.pager.PagerState
import com.cyravex.partner.ui.presentation.PagerPreviousPage
import com.cyravex.partner.ui.presentation.PagerNextPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PagerLaunchAction(private val mode: Int, private val payload: CoroutineScope, private val source: PagerState, private val pageIndex: Int) : Function0<Unit> {
    override fun invoke() : Unit {
        when (mode) {
            // Launching is needed because each move is a suspend function, while invoke is not.
            0 -> this.payload.launch { PagerScrollForward(source, pageIndex) }
            1 -> this.payload.launch { PagerScrollBackward(source, pageIndex) }
            2 -> this.payload.launch { PagerPreviousPage(source, pageIndex) }
            else -> this.payload.launch { PagerNextPage(source, pageIndex) }
        }
    }
}
