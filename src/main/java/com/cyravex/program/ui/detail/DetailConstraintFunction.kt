/*
 * Turns an integer mode, fixed at construction, into one of many unrelated one-argument behaviours
 * behind a single Function1 type. Most modes place a Compose ConstraintLayout child; others test
 * or cast a value, fill a serial descriptor or format a map entry. invoke is the only dispatch
 * point: it casts its untyped argument to what the mode expects and hands layout modes to
 * applyConstraints and descriptor modes to buildDescriptor. The companion holds one ready-made
 * instance per mode, and mode is the only state.
 */
package com.cyravex.program.ui.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.v
import com.cyravex.questionnaire.models.local.Choice
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.r0
import kotlinx.coroutines.u
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer
import kotlinx.serialization.json.internal.z
import kotlinx.serialization.json.o
import timber.log.Timber

/**
 * For modes that cast, an argument of the wrong type throws ClassCastException in invoke; the
 * constructor accepts any mode value.
 */
class DetailConstraintFunction(val mode: Int) : Function1<Any?, Any?> {

    /**
     * Linking both opposite sides of an axis centres the child on that axis, while linking one
     * side pins it there; modes not listed, such as 15, reach the last branch.
     */
    fun applyConstraints(scope: ConstrainScope) {
        with(scope) {
            when (mode) {
                // Pins the child to the parent's top-end corner with 8dp gaps; mode 2 repeats this
                // exactly.
                0 -> {
                    top.linkTo(parent.top, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                }
                // 15dp below the parent top and centred horizontally; mode 3 is identical.
                1 -> {
                    top.linkTo(parent.top, 15.dp)
                    linkTo(start = parent.start, end = parent.end)
                    width = v(androidx.compose.ui.window.f.x0)
                }
                2 -> {
                    top.linkTo(parent.top, 8.dp)
                    end.linkTo(parent.end, 8.dp)
                }
                3 -> {
                    top.linkTo(parent.top, 15.dp)
                    linkTo(start = parent.start, end = parent.end)
                    width = v(androidx.compose.ui.window.f.x0)
                }
                // Top-aligned and horizontally centred, with the same width expression as modes 1
                // and 3.
                4 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = v(androidx.compose.ui.window.f.x0)
                }
                // Bottom-aligned and horizontally centred; mode 13 applies the same constraints.
                5 -> {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = v(androidx.compose.ui.window.f.x0)
                    height = v(androidx.compose.ui.window.f.y0)
                }
                // Centred on both axes, with height from f.x0 where mode 5 uses f.y0.
                6 -> {
                    linkTo(start = parent.start, end = parent.end)
                    linkTo(top = parent.top, bottom = parent.bottom)
                    width = v(androidx.compose.ui.window.f.x0)
                    height = v(androidx.compose.ui.window.f.x0)
                }
                // Links all four sides, centring the child without setting its size.
                7 -> {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                // Modes 10, 11 and 14 each pin the end edge and centre vertically, differing only
                // in call order.
                10 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                11 -> {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                // Like mode 4, but the width comes from f.y0 instead of f.x0.
                12 -> {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = v(androidx.compose.ui.window.f.y0)
                }
                13 -> {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = v(androidx.compose.ui.window.f.x0)
                    height = v(androidx.compose.ui.window.f.y0)
                }
                14 -> {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                else -> {
                    // Mirror of modes 10, 11 and 14 on the start edge.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            }
        }
    }

    /**
     * Adds the five JsonElement subtype descriptors; mode 22 leaves the builder untouched.
     */
    fun buildDescriptor(builder: ClassSerialDescriptorBuilder) {
        when (mode) {
            22 -> Unit
            else -> {
                // Element indices follow call order, JsonPrimitive 0 through JsonArray 4, so
                // reordering these lines changes them.
                builder.element("JsonPrimitive", o { JsonPrimitiveSerializer.descriptor })
                builder.element("JsonNull", o { JsonNullSerializer.descriptor })
                builder.element("JsonLiteral", o { JsonLiteralSerializer.descriptor })
                builder.element("JsonObject", o { JsonObjectSerializer.descriptor })
                builder.element("JsonArray", o { JsonArraySerializer.descriptor })
            }
        }
    }

    /**
     * Layout and descriptor modes return Unit, predicate modes a Boolean, the rest the cast or
     * computed value; modes not listed, including 26, take the final branch.
     */
    override fun invoke(p1: Any?): Any? {

        return when (mode) {
            0 -> applyConstraints(p1 as ConstrainScope)
            1 -> applyConstraints(p1 as ConstrainScope)
            2 -> applyConstraints(p1 as ConstrainScope)
            3 -> applyConstraints(p1 as ConstrainScope)
            4 -> applyConstraints(p1 as ConstrainScope)
            5 -> applyConstraints(p1 as ConstrainScope)
            6 -> applyConstraints(p1 as ConstrainScope)
            7 -> applyConstraints(p1 as ConstrainScope)
            // True only for a Choice whose id equals the fixed placeholder id.
            8 -> (p1 as Choice).id == "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID"
            // Accepts only null or Void, writes an empty debug log line and returns Unit.
            9 -> {
                p1 as Void?
                Timber.d("")
            }
            10 -> applyConstraints(p1 as ConstrainScope)
            11 -> applyConstraints(p1 as ConstrainScope)
            12 -> applyConstraints(p1 as ConstrainScope)
            13 -> applyConstraints(p1 as ConstrainScope)
            14 -> applyConstraints(p1 as ConstrainScope)
            15 -> applyConstraints(p1 as ConstrainScope)
            // 16 reports whether the argument is null; 17 returns it as a String, so null or a
            // non-String throws.
            16 -> p1 == null
            17 -> p1 as String
            // The outer cast throws for a non-element, but the safe cast then returns null when it
            // is not a u, or an r0 in mode 19.
            18 -> (p1 as CoroutineContext.Element) as? u
            19 -> (p1 as CoroutineContext.Element) as? r0
            20 -> p1
            // Accepts only null or a Throwable and always returns null.
            21 -> {
                p1 as Throwable?
                null
            }
            22 -> buildDescriptor(p1 as ClassSerialDescriptorBuilder)
            23 -> buildDescriptor(p1 as ClassSerialDescriptorBuilder)
            // Joins key and value with a colon; z.a writes the key into the builder and the
            // value's toString follows.
            24 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value as kotlinx.serialization.json.l
                StringBuilder().apply {
                    z.a(key, this)
                    append(':')
                    append(value)
                }.toString()
            }
            // True when r is zero or negative: r = 0 gives true, r = 1 false.
            25 -> (p1 as nl.dionsegijn.konfetti.core.emitter.a).r <= 0
            else -> {
                // Requires an okio.internal.e and returns what okhttp3.u0.i gives for its a.
                val entry = p1 as okio.internal.e
                okio.internal.d.e
                okhttp3.u0.i(entry.a)
            }
        }
    }

    companion object {
        @JvmField
        val marginInsetLayout = DetailConstraintFunction(0)

        @JvmField
        val startBarrierLayout = DetailConstraintFunction(1)

        @JvmField
        val insetLayout = DetailConstraintFunction(2)

        @JvmField
        val fillLayout = DetailConstraintFunction(3)

        @JvmField
        val endLayout = DetailConstraintFunction(4)

        @JvmField
        val centerLayout = DetailConstraintFunction(5)

        @JvmField
        val chainLayout = DetailConstraintFunction(6)

        @JvmField
        val spacedLayout = DetailConstraintFunction(7)

        @JvmField
        val isOtherChoice = DetailConstraintFunction(8)

        @JvmField
        val logVoid = DetailConstraintFunction(9)

        @JvmField
        val bottomLayout = DetailConstraintFunction(10)

        @JvmField
        val topBarLayout = DetailConstraintFunction(11)

        @JvmField
        val stackLayout = DetailConstraintFunction(12)

        @JvmField
        val wrapLayout = DetailConstraintFunction(13)

        @JvmField
        val centeredLayout = DetailConstraintFunction(14)

        @JvmField
        val pinnedLayout = DetailConstraintFunction(15)

        @JvmField
        val isNull = DetailConstraintFunction(16)

        @JvmField
        val identityString = DetailConstraintFunction(17)

        @JvmField
        val castToJob = DetailConstraintFunction(18)

        @JvmField
        val castToDispatcher = DetailConstraintFunction(19)

        @JvmField
        val identity = DetailConstraintFunction(20)

        @JvmField
        val nullSerialDescriptor = DetailConstraintFunction(22)

        @JvmField
        val jsonElementDescriptor = DetailConstraintFunction(23)

        @JvmField
        val mapEntryToJson = DetailConstraintFunction(24)

        @JvmField
        val isStoppedEmitter = DetailConstraintFunction(25)

        @JvmField
        val zipEntryFilter = DetailConstraintFunction(26)
    }
}
