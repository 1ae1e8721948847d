/*
 * Handles clicks on the physical test introduction screen, with the option passed at construction
 * choosing the result: 0 and 2 lead to ActionToTm6 and ActionToSts, 1 and 3 to
 * ActionToTm6CheckItems and ActionSittostand, and any other value navigates up. Every navigating
 * option first passes the analytics object, an event id and comingFrom to H0.
 */
package com.cyravex.companion.ui.physicaltest

import android.view.View
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.navigate

class PhysicalTestIntroductionClickListener(
    private val fragment: PhysicalTestIntroductionFragment,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (option) {
            0 -> {
                com.google.android.gms.dynamite.f.H0(fragment.analytics, R.string.analytics_companion_tm6_home, fragment.args.comingFrom)
                // Options 0 and 2 also log leaving the instructions before moving on.
                fragment.analytics.logEvent(R.string.analytics_companion_tm6_instructions_exit)

                fragment.navigate(ActionToTm6(fragment.args.comingFrom))
            }
            2 -> {
                com.google.android.gms.dynamite.f.H0(fragment.analytics, R.string.analytics_companion_sts_home, fragment.args.comingFrom)
                fragment.analytics.logEvent(R.string.analytics_companion_sts_instructions_exit)

                fragment.navigate(ActionToSts(fragment.args.comingFrom))
            }
            1 -> {
                com.google.android.gms.dynamite.f.H0(fragment.analytics, R.string.analytics_companion_tm6_checklist, fragment.args.comingFrom)

                fragment.navigate(ActionToTm6CheckItems(fragment.args.comingFrom))
            }
            3 -> {
                com.google.android.gms.dynamite.f.H0(fragment.analytics, R.string.analytics_companion_sts_checklist, fragment.args.comingFrom)

                // Unlike the other options, this one passes the test type explicitly.
                fragment.navigate(ActionSittostand(PhysicalTestType.SitToStand, fragment.args.comingFrom))
            }
            else -> {
                fragment.navigateUp()
            }
        }
    }
}
