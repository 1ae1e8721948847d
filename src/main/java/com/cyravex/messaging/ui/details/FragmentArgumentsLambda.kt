/*
 * Returns the fragment's arguments bundle for case 0, throwing IllegalStateException when none
 * were set, or the fragment itself for any other case.
 */
package com.cyravex.messaging.ui.details

import androidx.fragment.app.Fragment

class FragmentArgumentsLambda(
    val fragment: Fragment,
    val caseIndex: Int
) : () -> Any {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> return fragment
        }
    }
}
