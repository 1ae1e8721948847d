/*
 * Provides the navigation actions for the introduction screen. Neither action takes arguments: one
 * starts the Garnier test and the other delegates to the global home action.
 */
package com.cyravex.companion.ui.garnier.introduction

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyravex.companion.CompanionNavigationDirections
import com.cyravex.companion.R

class GarnierIntroductionFragmentDirections private constructor() {
  companion object {
    public fun actionStartGarnier(): NavDirections =
        ActionOnlyNavDirections(R.id.action_start_garnier)

    public fun actionGlobalHome(): NavDirections =
        CompanionNavigationDirections.actionGlobalHome()
  }
}
