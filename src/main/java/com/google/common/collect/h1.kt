/*
 * D returns a new TreeMap ordered by the comparator passed in at construction.
 */
package com.google.common.collect

import java.util.Comparator
import java.util.TreeMap
import kotlin.jvm.internal.k

class h1(m: m1) : k() {
    @JvmField
    val o: Comparator<*> = m

    @Suppress("UNCHECKED_CAST")
    override fun D(): MutableMap<Any?, Any?> {
        return TreeMap(o as Comparator<Any?>)
    }
}
