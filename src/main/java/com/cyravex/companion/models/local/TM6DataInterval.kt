package com.cyravex.companion.models.local

data class TM6DataInterval(
    var distance: Float,
    var time: Long
) {
    val speed: Float get() {
        // time / 1000f keeps fractions of a second: distance 500, time 2500 gives 500 / 2.5 = 200.
        // A time of zero divides by zero, giving Infinity or NaN.
        return distance / (time / 1000f)
    }
}
