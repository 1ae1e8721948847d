/*
 * Exposes only the app-wide home action for the IPAQ episodes hint screen, taken from
 * CompanionNavigationDirections.
 */
package com.cyravex.companion.ui.ipaq

import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections

class IPAQEpisodesHintFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHome(): NavDirections = CompanionNavigationDirections.actionGlobalHome()
    }
}
