/*
 * Provides this screen's two exits: closing the questionnaire through action_qaap_close with no
 * arguments, and the shared route home.
 */
package com.cyravex.companion.ui.qaap.results

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

/**
 * Navigation directions of the [QaapEndFragment].
 */
class QaapEndFragmentDirections private constructor() {
    companion object {
        fun actionQaapClose(): NavDirections =
            ActionOnlyNavDirections(R.id.action_qaap_close)

        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
