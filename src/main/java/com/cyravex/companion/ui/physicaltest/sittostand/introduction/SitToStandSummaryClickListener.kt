/*
 * Handles the two buttons of the sit-to-stand summary screen, picking the branch by the integer it
 * was built with. For value 0, it tracks the video event and opens the tutorial with the screen's
 * origin. For any other value, it clears the instructions-exit timer and pops back.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.view.View

import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.app.R
import com.cyravex.core_ui.navigate

class SitToStandSummaryClickListener (val fragment: SitToStandSummaryFragment, val clickAction: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            when (clickAction) {
                // The comingFrom argument is passed both to analytics and to the tutorial action,
                // so both get the same origin.
                0 -> navArgs.comingFrom.let {
                    analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_sts_video, it)
                    navigate(SitToStandSummaryFragmentDirections.actionStartSittostandTuto(it))
                }

                else -> {
                    analytics.clearTimeEvent(R.string.analytics_companion_sts_instructions_exit)
                    popBackStack()
                }
            }
        }
    }

}
