/*
 * Click handler for both buttons of the Qaap introduction screen: id 0 navigates directly to the
 * action destination with the fragment's physicalTestType, and every other id defers to the
 * fragment's navigateForward.
 */
package com.cyravex.companion.ui.qaap.introduction

import android.view.View
import com.cyravex.core_ui.navigate

class IntroductionClickListener(
    private val fragment: QaapIntroductionFragment,
    private val clickId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                fragment.navigate(QaapIntroductionFragmentDirections.toAction(fragment.navArgs.physicalTestType))
            }
            else -> {
                fragment.navigateForward()
            }
        }
    }
}
