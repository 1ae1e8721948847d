/*
 * D returns the map that a0 builds from o, which is always 8.
 */
package com.google.common.collect

import kotlin.jvm.internal.k

class g1 : k() {
    @JvmField
    val o: Int = 8

    override fun D(): MutableMap<Any?, Any?> {
        return a0(o)
    }
}
