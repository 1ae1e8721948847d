/*
 * Builds a constraint-core dimension object from the stored dp value whenever it is invoked with a
 * state. The variant decides the path: one variant keeps dp as a raw float, while the others
 * convert dp through the state first.
 */
package androidx.compose.foundation.layout

import unnamed.ArgumentChecks

class ConstraintStateLambda(val dp: Float, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 never returns a value: after the argument check it throws
                // NullPointerException.
                ArgumentChecks.requireArgument(p1)
                throw NullPointerException()
            }

            5 -> return toConstraintState(p1 as androidx.constraintlayout.compose.x)

            else -> return toConstraintState(p1 as androidx.constraintlayout.compose.x)
        }
    }

    fun toConstraintState(state: androidx.constraintlayout.compose.x): androidx.constraintlayout.core.state.c {
        when (variant) {
            5 -> {
                // Variant 5 stores dp unconverted as a float on the dimension, with f set to true
                // and b set to 0, and it does not read the state.
                val dimension = androidx.constraintlayout.core.state.c(androidx.constraintlayout.core.state.c.k)
                dimension.c = dp
                dimension.f = true
                dimension.b = 0

                return dimension
            }

            else -> {
                // Every other variant converts dp through the state's g.b0, stores the resulting
                // int in d and clears e_2.
                val roundedSize = state.g.b0(dp)

                val dimension = androidx.constraintlayout.core.state.c(androidx.constraintlayout.core.state.c.g)
                dimension.e_2 = null
                dimension.d = roundedSize

                return dimension
            }
        }
    }
}
