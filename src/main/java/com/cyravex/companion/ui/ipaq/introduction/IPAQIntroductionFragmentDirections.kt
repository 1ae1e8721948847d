package com.cyravex.companion.ui.ipaq.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

/**
 * Private constructor: this class is never instantiated and only its companion functions are used.
 */
class IPAQIntroductionFragmentDirections private constructor() {
    /**
     * The global home action is delegated to CompanionNavigationDirections rather than defined
     * here.
     */
    companion object {
        /**
         * This function returns the directions of the action starting the IPAQ.
         */
        fun actionStartIpaq(): NavDirections =
            ActionOnlyNavDirections(R.id.action_start_ipaq)

        /**
         * This function returns the global directions to the home.
         */
        fun actionGlobalHome(): NavDirections =
            CompanionNavigationDirections.actionGlobalHome()
    }
}
