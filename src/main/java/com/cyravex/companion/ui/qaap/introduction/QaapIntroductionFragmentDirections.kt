/*
 * Builds the navigation actions that leave the questionnaire introduction screen: starting the
 * questionnaire with or without a physical test type, and going home.
 */
package com.cyravex.companion.ui.qaap.introduction

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R
import com.cyravex.companion.models.local.PhysicalTestType

/**
 * Navigation directions of the [QaapIntroductionFragment].
 */
class QaapIntroductionFragmentDirections private constructor() {
    companion object {
        /**
         * Passes no arguments, so the questionnaire receives no physicalTestType at all.
         */
        fun actionStartQaap(): NavDirections =
            ActionOnlyNavDirections(R.id.action_start_qaap)

        /**
         * Starts the questionnaire, passing on the physical test (if any) that follows it.
         */
        fun toAction(physicalTestType: PhysicalTestType?): NavDirections =
            object : NavDirections {
                // Uses the same action id as actionStartQaap; only the arguments differ.
                override val actionId: Int = R.id.action_start_qaap

                // A new Bundle is built on every read, and a null physicalTestType is stored as
                // null under the key rather than left out.
                override val arguments: Bundle
                    get() = Bundle().apply { putParcelable("physicalTestType", physicalTestType) }
            }

        /**
         * Hands off to the app-wide home route.
         */
        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
