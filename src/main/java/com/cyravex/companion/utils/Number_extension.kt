/*
 * Replace NaN and infinite Float or Double values with zero; the nullable variants return null for
 * null and sanitise any other value.
 */
package com.cyravex.companion.utils

fun Float.finite(): Float {
    if (isInfinite() || isNaN()) return 0F

    return this
}

fun Double.finite(): Double {
    if (isInfinite() || isNaN()) return 0.0

    return this
}

fun Float?.finite(): Float? {
    if (this != null) return this.finite()

    return null
}

fun Double?.finite(): Double? {
    if (this != null) return this.finite()

    return null
}
