/*
 * Zero-argument lambda over a b3, where X picks the result. Kind 0 returns g() and kind 1 returns
 * f(), both as Float. Kind 2 reports whether g() is above zero, and any other kind reports whether
 * g() is below f().
 */
package androidx.compose.foundation

import kotlin.jvm.internal.Lambda

class z2(
    scrollState: b3,
    kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField
    val X: Int = kind

    @JvmField
    val Y: b3 = scrollState

    fun a(): Boolean {
        val kind = X
        val b = Y
        return when (kind) {
            2 -> if (b.g() <= 0) false else true
            else -> if (b.g() >= b.f()) false else true
        }
    }

    override fun invoke(): Any? =
        when (X) {
            0 -> invoke_2()
            1 -> invoke_2()
            2 -> a()
            else -> a()
        }

    fun invoke_2(): Float {
        val kind = X
        val b = Y
        return when (kind) {
            0 -> b.g().toFloat()
            else -> b.f().toFloat()
        }
    }
}
