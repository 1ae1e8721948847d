/*
 * A one-argument function that never returns: it checks the argument with
 * ArgumentChecks.requireArgument and then throws NullPointerException.
 */
package androidx.compose.foundation.layout

import unnamed.ArgumentChecks

class ReceiverStubLambda(firstValue: Float, secondValue: Float, val variant: Int) : (Any?) -> Nothing {

    override fun invoke(p1: Any?): Nothing {
        ArgumentChecks.requireArgument(p1)
        fail()
    }

    fun fail(): Nothing = throw NullPointerException()
}
