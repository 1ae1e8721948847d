/*
 * i pairs the map that b's D returns with an i1 built from a, which is fixed at 2, into a k1.
 */
package com.google.common.collect

import androidx.transition.s
import kotlin.jvm.internal.k

class j1(k2: k) : s() {
    @JvmField
    val b: k = k2

    @JvmField
    val a: Int = 2

    fun i(): k1 {
        val map = b.D()
        val i = i1(a)
        return k1(map, i)
    }
}
