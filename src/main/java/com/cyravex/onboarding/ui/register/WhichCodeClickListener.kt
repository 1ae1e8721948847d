/*
 * Click listener for RegisterWhichCodeFragment: mode 0 navigates up, and any other mode follows
 * the action to the discover destination, passing only an action id through
 * ActionOnlyNavDirections.
 */
package com.cyravex.onboarding.ui.register

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.cyravex.app.R

class WhichCodeClickListener(
    private val fragment: RegisterWhichCodeFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                fragment.navigateUp()
            }
            else -> {
                fragment.navigate(
                    ActionOnlyNavDirections(R.id.action_go_to_discover_cyravex_dest)
                )
            }
        }
    }
}
