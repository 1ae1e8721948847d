/*
 * Supplies, by kind, either the fragment itself (kinds 2 and 4) or its arguments bundle (every
 * other kind). It throws IllegalStateException when that bundle is null.
 */
package com.cyravex.tracker.ui.pairing.external

import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val fragment: Fragment, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
          0 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
          1 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
          2 -> fragment
          3 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
          4 -> fragment
          else -> fragment.arguments ?: error("Fragment $fragment has null arguments")
        }
    }
}
