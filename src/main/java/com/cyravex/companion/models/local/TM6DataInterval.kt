package com.cyravex.companion.models.local

data class TM6DataInterval(
    var distance: Float,
    var time: Long
) {
    val speed: Float get() {
        // time / 1000 is whole-number Long division: distance 500, time 2500 gives 500 / 2 = 250.
        // Time under 1000 divides by zero, giving Infinity or NaN.
        return distance / (time / 1000)
    }
}
