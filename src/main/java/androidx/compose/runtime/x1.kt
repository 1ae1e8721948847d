/*
 * Runs one action chosen by X: kind 0 hands each element of Y's collection to Z's x, and any other
 * kind calls ComposeGroupHelpers.fail on Z and then throws NullPointerException.
 */
package androidx.compose.runtime

import unnamed.ComposeGroupHelpers

class x1(@JvmField val Y: Any?, @JvmField val X: Int, @JvmField val Z: Any?) : () -> Unit {

    override fun invoke() {
        when (X) {
            0 -> {
                // Passes every element of the captured set to the target.
                val values = Y as androidx.compose.runtime.collection.b
                val target = Z as e0
                val elements = values.Y
                // Only the first X entries of Y are visited, so any slots beyond that count are
                // skipped.
                val size = values.X
                for (index in 0 until size) {
                    target.x(elements[index] as Any)
                }
            }
            else -> {
                ComposeGroupHelpers.fail(Z)
                throw NullPointerException()
            }
        }
    }
}
