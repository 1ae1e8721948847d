package com.cyravex.companion.ui.qaap.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

/**
 * Navigation directions of the [QaapIntroductionFragment].
 */
class QaapIntroductionFragmentDirections private constructor() {
    companion object {
        /**
         * This action takes no arguments. Its destination is set by R.id.action_start_qaap in the
         * navigation graph.
         */
        fun actionStartQaap(): NavDirections =
            ActionOnlyNavDirections(R.id.action_start_qaap)

        /**
         * This delegates to the shared global home action.
         */
        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
