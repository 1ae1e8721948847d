/*
 * Acts as a deferred supplier keyed by an integer: each call hands back either the wrapped
 * fragment or its argument Bundle. The kind is fixed at construction, so one instance always
 * yields the same sort of value, and the arguments are only read when invoke runs.
 */
package com.cyravex.onboarding.ui.register

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Depending on [kind], supplies either the fragment itself or its arguments,
 * failing when the arguments are missing.
 */
class FragmentArgumentsProvider(val fragment: Fragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Kinds 2, 4, 6, 8, 9, 11, 20, 22, 23, 24 and 27 return the arguments, the other kinds in
        // 0..27 return the fragment; kind 9 yields the Bundle, kind 10 the fragment.
        when (kind) {
            0 -> return fragment
            1 -> return fragment
            2 -> return getArgumentsOrThrow()
            3 -> return fragment
            4 -> return getArgumentsOrThrow()
            5 -> return fragment
            6 -> return getArgumentsOrThrow()
            7 -> return fragment
            8 -> return getArgumentsOrThrow()
            9 -> return getArgumentsOrThrow()
            10 -> return fragment
            11 -> return getArgumentsOrThrow()
            12 -> return fragment
            13 -> return fragment
            14 -> return fragment
            15 -> return fragment
            16 -> return fragment
            17 -> return fragment
            18 -> return fragment
            19 -> return fragment
            20 -> return getArgumentsOrThrow()
            21 -> return fragment
            22 -> return getArgumentsOrThrow()
            23 -> return getArgumentsOrThrow()
            24 -> return getArgumentsOrThrow()
            25 -> return fragment
            26 -> return fragment
            27 -> return getArgumentsOrThrow()
        }
        // A kind outside 0..27, such as -1 or 28, also ends here and returns the arguments.
        return getArgumentsOrThrow()
    }

    /**
     * Reads the arguments at call time, so arguments set after construction are seen; when none
     * are set it throws IllegalStateException naming the fragment.
     */
    fun getArgumentsOrThrow(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
