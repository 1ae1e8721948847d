/*
 * Maps an integer kind to a fixed result, so one class serves as many distinct no-argument
 * providers, held as shared instances in the companion. Kinds 0 to 4 and 6 yield Unit, 7 to 9
 * yield null, 5 yields a Handler on the main looper, and 10 upward yield the same serialization
 * descriptor that descriptor() returns for that kind.
 */
package com.cyravex.partner.ui.presentation

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.descriptors.g
import kotlinx.serialization.json.c0
import kotlinx.serialization.json.f
import kotlinx.serialization.json.r
import kotlinx.serialization.json.v
import kotlinx.serialization.json.z
import kotlin.jvm.internal.Lambda

/** Shared zero-argument providers; [kind] selects what [invoke] returns. */
class DefaultValueProvider(private val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    /** Descriptor returned for kinds 10 and above. */
    fun descriptor(): g = when (kind) {
        10 -> c0.b_2
        11 -> v.b_2
        12 -> r.b_2
        13 -> z.b
        else -> f.b
    }

    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        // A new Handler is created on every call, each bound to the main looper whatever thread
        // calls invoke.
        5 -> Handler(Looper.getMainLooper())
        6 -> Unit
        7 -> null
        8 -> null
        9 -> null
        // Kinds 10 to 13 and the else branch mirror descriptor(), so both methods agree for every
        // kind.
        10 -> c0.b_2
        11 -> v.b_2
        12 -> r.b_2
        13 -> z.b
        else -> f.b
    }

    companion object {
        @JvmField
        val UNIT_0 = DefaultValueProvider(0)

        @JvmField
        val UNIT_1 = DefaultValueProvider(1)

        @JvmField
        val UNIT_2 = DefaultValueProvider(2)

        @JvmField
        val UNIT_3 = DefaultValueProvider(3)

        @JvmField
        val UNIT_4 = DefaultValueProvider(4)

        @JvmField
        val MAIN_HANDLER = DefaultValueProvider(5)

        @JvmField
        val UNIT_6 = DefaultValueProvider(6)

        @JvmField
        val NULL_7 = DefaultValueProvider(7)

        @JvmField
        val NULL_8 = DefaultValueProvider(8)

        @JvmField
        val NULL_9 = DefaultValueProvider(9)

        @JvmField
        val DESCRIPTOR_10 = DefaultValueProvider(10)

        @JvmField
        val DESCRIPTOR_11 = DefaultValueProvider(11)

        @JvmField
        val DESCRIPTOR_12 = DefaultValueProvider(12)

        @JvmField
        val DESCRIPTOR_13 = DefaultValueProvider(13)

        /**
         * Kind 14 has no branch of its own; like any number above 13 it falls to else and returns
         * f.b.
         */
        @JvmField
        val DESCRIPTOR_14 = DefaultValueProvider(14)
    }
}
