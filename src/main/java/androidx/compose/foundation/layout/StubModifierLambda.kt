/*
 * Takes four floats and, when invoked, checks its argument with ArgumentChecks.requireArgument and
 * then always throws NullPointerException.
 */
package androidx.compose.foundation.layout

import unnamed.ArgumentChecks

class StubModifierLambda(
    firstValue: Float,
    secondValue: Float,
    thirdValue: Float,
    fourthValue: Float,
) : (Any?) -> Nothing {
    override fun invoke(p1: Any?): Nothing {
        ArgumentChecks.requireArgument(p1)
        throw NullPointerException()
    }
}
