/*
 * Handles clicks on the introduction screen by a kind fixed at construction: 0 pops the back
 * stack, and any other value navigates along action_start_garnier.
 */
package com.cyravex.companion.ui.garnier.introduction

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R

class IntroductionClickListener(
    private val fragment: GarnierIntroductionFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.popBackStack()

            else -> fragment.navigate(ActionOnlyNavDirections(R.id.action_start_garnier))
        }
    }
}
