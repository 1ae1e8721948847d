/*
 * Collects shared helpers for the app: null and parameter checks that throw with trimmed stack
 * traces, system-property parsing, duration conversion, URL resolution against a base, coroutine
 * context merging, saved-state controller wiring, and JSON encoder and decoder checks. It also
 * holds the UI functions for the tracker, partner choice, program details and chaining screens.
 * Each null check builds its exception, passes it to trimStackTrace and then throws it. resolveUrl
 * gets index arrays from parseUriIndices and collapses dot segments with normalizePath. Each UI
 * function calls d0 on entry, later calls w() and, when that is non-null, stores in its d a lambda
 * holding the same arguments and the original changed and defaults. The instance part is an
 * abstract encoder whose element methods call encodeElement before writing each value.
 */
package com.cyravex.onboarding.ui.register

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils

import androidx.compose.material.c4
import androidx.compose.material.d4
import androidx.compose.material.f6
import androidx.compose.material.g6
import androidx.lifecycle.`LegacySavedStateHandleController$tryToAddRecreator$1`
import androidx.lifecycle.SavedStateHandleController
import androidx.paging.k3

import com.cyravex.account.ui.AccountComposableLambda
import com.cyravex.app.R
import com.cyravex.core_ui.components.compose.ContextFolds
import com.cyravex.help.network.extensions.NetworkExtensions
import com.cyravex.messaging.ui.details.DetailsCallbackLambda
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.ui.choice.PartnerChoiceViewModel
import com.cyravex.program.models.local.ParticipantStep
import com.cyravex.program.models.local.ProgramAssessment
import com.cyravex.program.ui.detail.ProgramDetailLambda
import com.cyravex.program.ui.detail.ProgramViewModel
import com.cyravex.program.ui.detail.steps.ProgramAssessmentStepState
import com.cyravex.tracker.ui.TrackerContentLambda
import com.cyravex.tracker.ui.TrackerData
import com.cyravex.tracker.ui.TrackerMatchedStatus
import com.cyravex.tracker.ui.TrackerRestartLambda
import com.cyravex.up.models.local.ChainingPresentationSection
import com.cyravex.up.ui.SectionContentLambda

import java.io.EOFException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.concurrent.CancellationException

import kotlinx.coroutines.a2
import kotlinx.coroutines.b2

import unnamed.StepRestartLambda

/**
 * Base for an encoder whose per-element methods call encodeElement with the descriptor and index,
 * then pass the value to the matching abstract single-value method. Subclasses supply
 * encodeElement and those methods. The companion's helpers use no instance state, so they can be
 * called without one.
 */
abstract class SharedHelpers : kotlinx.serialization.encoding.d, kotlinx.serialization.encoding.b {

    companion object {
        /**
         * Platform attribute ids for a vector element in a fixed order. A TypedArray obtained with
         * such an array is indexed by position, so here index 0 is name and index 8 is
         * viewportHeight; reordering entries changes every index after the change.
         */
        @JvmField
        val vectorAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
        )

        /**
         * Eight group attributes, from name at index 0 to translateY at index 7.
         */
        @JvmField
        val groupAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
        )

        /**
         * Fourteen path attributes, from name at index 0 to fillType at index 13.
         */
        @JvmField
        val pathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType,
        )

        /**
         * Only name and pathData, at indices 0 and 1.
         */
        @JvmField
        val clipPathAttrs = intArrayOf(
            android.R.attr.name,
            android.R.attr.pathData
        )

        /**
         * Created once when the companion is initialized, so every reader of this field gets the
         * same instance.
         */
        @JvmField
        val viewInteropDefault = androidx.compose.ui.viewinterop.e()

        // Activity type names, indexed by activity type.
        @JvmField
        val activityTypeNames: Array<String?> =
            arrayOfNulls<String>(124).apply {
                // Every index from 0 to 123 is assigned exactly once, so a lookup inside that
                // range never returns null, and one outside it throws
                // ArrayIndexOutOfBoundsException. The assignments are not in index order. A new
                // type needs a larger size passed to arrayOfNulls and an index no other name uses.
                // Dotted names such as biking.mountain share the prefix of a broader name.
                this[9] = "aerobics"
                this[119] = "archery"
                this[10] = "badminton"
                this[11] = "baseball"
                this[12] = "basketball"
                this[13] = "biathlon"
                this[1] = "biking"
                this[14] = "biking.hand"
                this[15] = "biking.mountain"
                this[16] = "biking.road"
                this[17] = "biking.spinning"
                this[18] = "biking.stationary"
                this[19] = "biking.utility"
                this[20] = "boxing"
                this[21] = "calisthenics"
                this[22] = "circuit_training"
                this[23] = "cricket"
                this[113] = "crossfit"
                this[106] = "curling"
                this[24] = "dancing"
                this[102] = "diving"
                this[117] = "elevator"
                this[25] = "elliptical"
                this[103] = "ergometer"
                this[118] = "escalator"
                this[6] = "exiting_vehicle"
                this[26] = "fencing"
                this[121] = "flossing"
                this[27] = "football.american"
                this[28] = "football.australian"
                this[29] = "football.soccer"
                this[30] = "frisbee_disc"
                this[31] = "gardening"
                this[32] = "golf"
                this[122] = "guided_breathing"
                this[33] = "gymnastics"
                this[34] = "handball"
                this[114] = "interval_training.high_intensity"
                this[35] = "hiking"
                this[36] = "hockey"
                this[37] = "horseback_riding"
                this[38] = "housework"
                this[104] = "ice_skating"
                this[115] = "interval_training"
                this[0] = "in_vehicle"
                this[39] = "jump_rope"
                this[40] = "kayaking"
                this[41] = "kettlebell_training"
                this[42] = "kickboxing"
                this[107] = "kick_scooter"
                this[43] = "kitesurfing"
                this[44] = "martial_arts"
                this[45] = "meditation"
                this[46] = "martial_arts.mixed"
                this[2] = "on_foot"
                this[108] = "other"
                this[47] = "p90x"
                this[48] = "paragliding"
                this[49] = "pilates"
                this[50] = "polo"
                this[51] = "racquetball"
                this[52] = "rock_climbing"
                this[53] = "rowing"
                this[54] = "rowing.machine"
                this[55] = "rugby"
                this[8] = "running"
                this[56] = "running.jogging"
                this[57] = "running.sand"
                this[58] = "running.treadmill"
                this[59] = "sailing"
                this[60] = "scuba_diving"
                this[61] = "skateboarding"
                this[62] = "skating"
                this[63] = "skating.cross"
                this[105] = "skating.indoor"
                this[64] = "skating.inline"
                this[65] = "skiing"
                this[66] = "skiing.back_country"
                this[67] = "skiing.cross_country"
                this[68] = "skiing.downhill"
                this[69] = "skiing.kite"
                this[70] = "skiing.roller"
                this[71] = "sledding"
                this[72] = "sleep"
                this[112] = "sleep.awake"
                this[110] = "sleep.deep"
                this[109] = "sleep.light"
                this[111] = "sleep.rem"
                this[73] = "snowboarding"
                this[74] = "snowmobile"
                this[75] = "snowshoeing"
                this[120] = "softball"
                this[76] = "squash"
                this[77] = "stair_climbing"
                this[78] = "stair_climbing.machine"
                this[79] = "standup_paddleboarding"
                this[3] = "still"
                this[80] = "strength_training"
                this[81] = "surfing"
                this[82] = "swimming"
                this[84] = "swimming.open_water"
                this[83] = "swimming.pool"
                this[85] = "table_tennis"
                this[86] = "team_sports"
                this[87] = "tennis"
                this[5] = "tilting"
                this[88] = "treadmill"
                this[4] = "unknown"
                this[89] = "volleyball"
                this[90] = "volleyball.beach"
                this[91] = "volleyball.indoor"
                this[92] = "wakeboarding"
                this[7] = "walking"
                this[93] = "walking.fitness"
                this[94] = "walking.nordic"
                this[123] = "walking.paced"
                this[116] = "walking.stroller"
                this[95] = "walking.treadmill"
                this[96] = "water_polo"
                this[97] = "weightlifting"
                this[98] = "wheelchair"
                this[99] = "windsurfing"
                this[100] = "yoga"
                this[101] = "zumba"
            }

        /**
         * A zero-length array that every reader shares instead of allocating its own.
         */
        @JvmField
        val emptyBytes: ByteArray = byteArrayOf()

        /**
         * Places view at the offset position read from node.P0.b. The offset's two components,
         * read by geometry.c.d and geometry.c.e, are turned into Int left and top by h.m1. The
         * view keeps its measured width and height, so it must already have been measured or it is
         * laid out with zero size.
         */
        @JvmStatic
        fun layoutViewAtNode(view: androidx.compose.ui.viewinterop.d, node: androidx.compose.ui.node.b0) {
            val position = androidx.compose.ui.layout.u.r(node.P0.b)
            val left = com.bumptech.glide.load.h.m1(androidx.compose.ui.geometry.c.d(position))
            val top = com.bumptech.glide.load.h.m1(androidx.compose.ui.geometry.c.e(position))
            view.layout(left, top, view.measuredWidth + left, view.measuredHeight + top)
        }

        /**
         * Returns normally only for a kotlinx.serialization.json.internal.w. For any other
         * encoder, error throws IllegalStateException, and the message names the encoder's actual
         * class.
         */
        @JvmStatic
        fun requireJsonEncoder(encoder: kotlinx.serialization.encoding.d) {
            if (encoder is kotlinx.serialization.json.internal.w) return
            error(
                "This serializer can be used only with Json format." +
                        "Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }

        /**
         * Two nulls count as equal, and a null against a non-null counts as unequal. Otherwise the
         * result follows first.equals, even if second's equals would answer differently.
         */
        @JvmStatic
        fun nullSafeEquals(first: Any?, second: Any?): Boolean =
            if (first == null) second == null else first.equals(second)

        /**
         * require throws IllegalArgumentException for a negative capacity. Zero gives an empty
         * array.
         */
        @JvmStatic
        fun newArrayOfNulls(capacity: Int): Array<Any?> {
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls<Any?>(capacity)
        }

        /**
         * Returns the decoder cast to kotlinx.serialization.json.j. Any other decoder makes error
         * throw IllegalStateException, with the decoder's class in the message.
         */
        @JvmStatic
        fun requireJsonDecoder(decoder: kotlinx.serialization.encoding.c): kotlinx.serialization.json.j =
            decoder as? kotlinx.serialization.json.j
                ?: error("This serializer can be used only with Json format." + "Expected Decoder to be JsonDecoder, got ${decoder::class}")

        /**
         * Wires up a controller only if one is already stored on viewModel. It calls the
         * controller's c with lifecycle and registry, then leaves it to setupSavedStateRecreator
         * whether registry.d runs now or is deferred.
         */
        @JvmStatic
        fun attachSavedStateController(
            viewModel: androidx.lifecycle.i1,
            registry: androidx.savedstate.c,
            lifecycle: androidx.lifecycle.t
        ) {
            // The lookup gives null when nothing was stored under the tag. The nullable cast
            // accepts that, and the next line then returns early, as it also does when the
            // controller's Z flag is true.
            val controller =
                viewModel.getTag("androidx.lifecycle.savedstate.vm.tag") as SavedStateHandleController?
            if (controller == null || controller.Z) return

            controller.c(lifecycle, registry)
            setupSavedStateRecreator(lifecycle, registry)
        }

        /**
         * Turns cause into the value passed to channel.e. A null cause stays null, and a
         * CancellationException passes through unchanged. Any other throwable, for example an
         * IOException, is wrapped in a new CancellationException with the message Channel was
         * consumed, consumer had failed, and the IOException becomes its cause.
         */
        @JvmStatic
        fun closeChannelWithCause(channel: kotlinx.coroutines.channels.w<*>, cause: Throwable?) {
            val cancellation = cause?.let {
                it as? CancellationException
                    ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
            }
            channel.e(cancellation)
        }

        /**
         * Throws IllegalStateException with expression followed by must not be null.
         * checkExpressionNotNull throws the same message as a NullPointerException. Both pass the
         * exception to trimStackTrace with this class's name before throwing.
         */
        @JvmStatic
        fun checkExpressionState(value: Any?, expression: String) {
            if (value == null) {
                val exception = IllegalStateException(expression + " must not be null")
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Throws a message-less NullPointerException for null; any non-null value returns
         * silently.
         */
        @JvmStatic
        fun requireNonNull(value: Any?) {
            if (value == null) {
                val exception = NullPointerException()
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Like requireNonNull, but the exception carries message exactly as given.
         */
        @JvmStatic
        fun requireNonNullWithMessage(value: Any?, message: String) {
            if (value == null) {
                val exception = NullPointerException(message)
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * For expression user.name and a null value, the message reads user.name must not be null.
         */
        @JvmStatic
        fun checkExpressionNotNull(value: Any?, expression: String) {
            if (value == null) {
                val exception = NullPointerException(expression + " must not be null")
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * The message comes from buildNullParamMessage, which inspects the current thread's stack.
         * The method it names therefore depends on the frames present when this runs.
         */
        @JvmStatic
        fun checkParameterNotNull(value: Any?, paramName: String) {
            if (value == null) {
                val exception = NullPointerException(buildNullParamMessage(paramName))
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Same message as checkParameterNotNull, but throws IllegalArgumentException instead of
         * NullPointerException.
         */
        @JvmStatic
        fun requireParameterNotNull(value: Any?, paramName: String) {
            if (value == null) {
                val exception = IllegalArgumentException(buildNullParamMessage(paramName))
                trimStackTrace(SharedHelpers::class.java.name, exception)
                throw exception
            }
        }

        /**
         * Compares directly instead of subtracting, so it cannot overflow.
         * compareInts(Int.MIN_VALUE, 1) gives -1, while Int.MIN_VALUE - 1 would wrap to a large
         * positive number.
         */
        @JvmStatic
        fun compareInts(first: Int, second: Int): Int =
            if (first < second) -1 else if (first == second) 0 else 1

        /**
         * Uses the TimeUnit-style convert of the X values. ratio is how many target units one
         * source unit makes. If it is positive, the source unit is at least as coarse and value is
         * multiplied. If integer truncation made it 0, value is divided by how many source units
         * one target unit makes. Seconds to milliseconds gives ratio 1000, so 1.5 becomes 1500.0.
         * For 1500.0 milliseconds to seconds, ratio is 0, so the result is 1500 / 1000 = 1.5.
         */
        @JvmStatic
        fun convertDurationDouble(value: Double, sourceUnit: kotlin.time.c, targetUnit: kotlin.time.c): Double {
            val unit1 = sourceUnit.X
            val unit2 = targetUnit.X
            val ratio = unit2.convert(1L, unit1)
            return if (ratio > 0L) value * ratio
            else value / unit1.convert(1L, unit2)
        }

        /**
         * Integer conversion, so moving to a coarser unit drops the remainder: 1999 milliseconds
         * becomes 1 second.
         */
        @JvmStatic
        fun convertDurationLong(value: Long, sourceUnit: kotlin.time.c, targetUnit: kotlin.time.c): Long =
            targetUnit.X.convert(value, sourceUnit.X)

        /**
         * Creates a controller for key from what registry.a returns for that key, combined with
         * defaultArgs by text.style.j.d. It attaches the controller with c and then runs
         * setupSavedStateRecreator, the same two steps attachSavedStateController performs on a
         * controller found by tag.
         */
        @JvmStatic
        fun createSavedStateController(
            registry: androidx.savedstate.c,
            lifecycle: androidx.lifecycle.t,
            key: String,
            defaultArgs: Bundle?
        ): SavedStateHandleController {
            val restoredState = registry.a(key)
            androidx.lifecycle.d1.f
            val mergedConfig = androidx.compose.ui.text.style.j.d(restoredState, defaultArgs)
            val controller = SavedStateHandleController(key, mergedConfig)
            controller.c(lifecycle, registry)
            setupSavedStateRecreator(lifecycle, registry)
            return controller
        }

        /**
         * Pairs with throwOnFailure: the kotlin.j built here is what throwOnFailure recognizes,
         * and it throws that value's X.
         */
        @JvmStatic
        fun wrapFailure(exception: Throwable): kotlin.j = kotlin.j(exception)

        /**
         * Finds the first stack frame whose class name equals this class's name exactly, skips the
         * run of such frames, and names the frame right after the run. For frames [Thread, Other,
         * SharedHelpers, SharedHelpers, Caller], the message names Caller's class and method. The
         * stack must hold at least one matching frame followed by another frame.
         */
        @JvmStatic
        fun buildNullParamMessage(paramName: String): String {
            val stackTrace = Thread.currentThread().stackTrace
            val className = SharedHelpers::class.java.name
            var index = 0
            while (!stackTrace[index].className.equals(className)) index++
            while (stackTrace[index].className.equals(className)) index++
            val element = stackTrace[index]
            return "Parameter specified as non-null is null: " +
                    "method ${element.className}.${element.methodName}, " +
                    "parameter $paramName"
        }

        /**
         * Merges addedContext into callerContext. The simple path applies when neither context is
         * flagged by booleanFold. Otherwise the merge goes element by element through a fold over
         * callerContext.
         */
        @JvmStatic
        fun mergeCoroutineContexts(
            callerContext: kotlin.coroutines.h,
            addedContext: kotlin.coroutines.h,
            isNewCoroutine: Boolean
        ): kotlin.coroutines.h {
            // Folding from false with booleanFold gives one flag per context. When both flags are
            // false, the contexts are joined directly with r.
            val isCallerDebug = callerContext.m0(false, ContextFolds.booleanFold) as Boolean
            val isAddedDebug = addedContext.m0(false, ContextFolds.booleanFold) as Boolean

            return when {
                !isCallerDebug && !isAddedDebug -> callerContext.r(addedContext)
                else -> {
                    // addedContext is held in a mutable x box and passed to the fold step built by
                    // text.h. Whatever the box holds after the fold is what gets joined onto
                    // combined at the end.
                    val addedRef = kotlin.jvm.internal.x<Any?>()
                    addedRef.X = addedContext
                    val empty = kotlin.coroutines.i.X
                    val combined =
                        callerContext.m0(empty, kotlin.text.h(2, addedRef, isNewCoroutine)) as kotlin.coroutines.h
                    // addedContext is refolded with elementFold only when it was flagged itself.
                    // Otherwise the box's content reaches the final r as the fold over
                    // callerContext left it.
                    if (isAddedDebug) {
                        addedRef.X = (addedRef.X as kotlin.coroutines.h).m0(empty, ContextFolds.elementFold)
                    }
                    combined.r(addedRef.X as kotlin.coroutines.h)
                }
            }
        }

        /**
         * Checks context itself first, then follows baseContext through nested ContextWrapper
         * layers and returns the first Application it meets. The walk stops at the first base that
         * is not a ContextWrapper. If no Application was seen by then, it throws
         * IllegalStateException with context in the message.
         */
        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            var ctx: Context? = context
            while (ctx is ContextWrapper) {
                ctx = ctx.baseContext
                if (ctx is Application) {
                    return ctx
                }
            }
            throw IllegalStateException(
                "Could not find an Application in the given context: $context"
            )
        }

        /**
         * Casts composer to runtime.z and reads the value for u.a through l. currentShapes and
         * currentTypography do the same with d4.a and g6.b. A composer of any other type makes all
         * three throw ClassCastException.
         */
        @JvmStatic
        fun currentMaterialTheme(composer: androidx.compose.runtime.j): androidx.compose.material.t =
            (composer as androidx.compose.runtime.z).l(androidx.compose.material.u.a) as androidx.compose.material.t

        @JvmStatic
        fun currentShapes(composer: androidx.compose.runtime.j): c4 =
            (composer as androidx.compose.runtime.z).l(d4.a) as c4

        @JvmStatic
        fun currentTypography(composer: androidx.compose.runtime.j): f6 =
            (composer as androidx.compose.runtime.z).l(g6.b) as f6

        // Returns the indices of the scheme colon, the path start, the query start and the fragment start.
        @JvmStatic
        fun parseUriIndices(s1: String?): IntArray {
            val i = IntArray(4)
            if (TextUtils.isEmpty(s1)) {
                i[0] = -1
                return i
            }

            // Later positions are clipped to the part before '#', so a '?' found after the
            // fragment mark is not taken as a query.
            var length = s1!!.length
            val fragmentIndex = s1.indexOf('#')
            if (fragmentIndex != -1) {
                length = fragmentIndex
            }

            var queryIndex = s1.indexOf('?')
            if (queryIndex == -1 || queryIndex > length) {
                queryIndex = length
            }

            // A colon counts only before the first '/', or before the query when there is no
            // slash. In a/b:c the colon sits after the slash, so index 0 becomes -1.
            var slashIndex = s1.indexOf('/')
            if (slashIndex == -1 || slashIndex > queryIndex) {
                slashIndex = queryIndex
            }

            var colonIndex = s1.indexOf(':')
            if (colonIndex > slashIndex) {
                colonIndex = -1
            }

            // With colonIndex -1 this tests the first two characters, so a reference like //host/p
            // is also read as having an authority. The comparison with queryIndex keeps both
            // character reads inside the string.
            val possibleDoubleSlashPos = colonIndex + 2
            var authIndex: Int
            if (possibleDoubleSlashPos < queryIndex &&
                s1[colonIndex + 1] == '/' &&
                s1[possibleDoubleSlashPos] == '/'
            ) {
                authIndex = s1.indexOf('/', colonIndex + 3)
                if (authIndex == -1 || authIndex > queryIndex) {
                    authIndex = queryIndex
                }
            } else {
                // Without //, index 1 is just past the colon, or 0 when there is no scheme.
                // resolveUrl relies on that 0 to tell a // reference apart.
                authIndex = colonIndex + 1
            }

            i[0] = colonIndex
            i[1] = authIndex
            i[2] = queryIndex
            i[3] = length
            return i
        }

        /**
         * Returns true when the start of buffer looks like text. Up to 64 bytes are placed in
         * prefix by buffer.m, and prefix is then read code point by code point.
         */
        @JvmStatic
        fun isProbablyText(buffer: okio.h): Boolean {
            try {
                val prefix = okio.h()
                // byteCount is buffer.Y capped at 64, so a shorter buffer is examined whole.
                val byteCount = if (buffer.Y < 64) buffer.Y else 64L
                buffer.m(0L, byteCount, prefix)

                // At most 16 code points are checked. A prefix is accepted as soon as v() reports
                // true, or once all 16 have passed.
                for (i in 0 until 16) {
                    if (prefix.v()) {
                        return true
                    }
                    val codePoint = prefix.m0()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass. A NUL or ESC character makes the result false at once.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (eof: EOFException) {
                return false
            }
        }

        /**
         * Merges context into the scope's context as a new coroutine. defaultDispatcher is added
         * only when combined is not already that object and has no element under
         * coil.request.v.E0. An element the caller supplied under that key is therefore kept.
         */
        @JvmStatic
        fun withDefaultDispatcher(scope: kotlinx.coroutines.x, context: kotlin.coroutines.h): kotlin.coroutines.h {
            val combined =
                mergeCoroutineContexts(scope.coroutineContext, context, isNewCoroutine = true)
            val defaultDispatcher = kotlinx.coroutines.g0.a
            return when (combined !== defaultDispatcher && combined.m(coil.request.v.E0) == null) {
                true -> combined.r(defaultDispatcher)
                false -> combined
            }
        }

        // Removes "." and ".." segments from the path between start and end.
        @JvmStatic
        fun normalizePath(builder: StringBuilder, start: Int, end: Int): String {
            // Works in place on builder and returns the whole builder text, not only the path;
            // adjustedEnd follows the path end as deletions shorten it. Tracing a/./b/../c with
            // start 0 and end 10: the ./ segment is deleted to give a/b/../c, then the .. segment
            // is removed together with b/ before it, leaving a/c. An empty range returns builder
            // unchanged.
            if (start >= end) {
                return builder.toString()
            }

            var pathStart = start
            // A leading slash is stepped over and never deleted. Because every deletion starts at
            // or after pathStart, /../x cannot climb above the root.
            if (builder[pathStart] == '/') {
                pathStart++
            }
            var adjustedEnd = end
            var currentIndex = pathStart
            var segmentStart = currentIndex

            while (currentIndex <= adjustedEnd) {
                val nextSegment: Int
                // Reaching adjustedEnd closes the last segment even without a trailing slash, so a
                // final . or .. is removed too.
                if (currentIndex == adjustedEnd) {
                    nextSegment = currentIndex
                } else {
                    if (builder[currentIndex] != '/') {
                        currentIndex++
                        continue
                    }
                    nextSegment = currentIndex + 1
                }

                val afterSegmentStart = segmentStart + 1
                // A segment holding only a dot is deleted together with its slash. The scan then
                // restarts from the same segmentStart over the shifted text.
                if (currentIndex == afterSegmentStart && builder[segmentStart] == '.') {
                    builder.delete(segmentStart, nextSegment)
                    adjustedEnd -= nextSegment - segmentStart
                } else {
                    if (currentIndex == segmentStart + 2 && builder[segmentStart] == '.' &&
                        builder[afterSegmentStart] == '.'
                    ) {
                        // For a .. segment, segmentStart moves back over the dots, and lastIndexOf
                        // finds the slash before the previous segment. That segment and the .. go
                        // in one delete. When there is no earlier segment, deletion starts at
                        // pathStart and only the .. part is removed.
                        segmentStart -= 2
                        currentIndex = builder.lastIndexOf("/", segmentStart) + 1
                        val deleteFrom = if (currentIndex > pathStart) currentIndex else pathStart
                        builder.delete(deleteFrom, nextSegment)
                        adjustedEnd -= nextSegment - deleteFrom
                    } else {
                        currentIndex++
                    }
                    // After a normal slash, the next segment begins right past it. After a ..
                    // deletion, it begins where the deleted text started.
                    segmentStart = currentIndex
                }
                currentIndex = segmentStart
            }

            return builder.toString()
        }

        /**
         * Nulls the half-open range from fromIndex up to toIndex. When fromIndex is not below
         * toIndex, nothing changes. An index past the array throws ArrayIndexOutOfBoundsException
         * on the first out-of-range write.
         */
        @JvmStatic
        fun fillNulls(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        @JvmStatic
        fun resolveUrl(s1In: String?, s2In: String?): String {
            val s1 = s1In.orEmpty()
            val s2 = s2In.orEmpty()

            val builder = StringBuilder()
            val urlIndices = parseUriIndices(s2)
            // s2 carries its own scheme, so s1 is ignored and only s2's own path range is
            // normalized.
            if (urlIndices[0] != -1) {
                builder.append(s2)
                normalizePath(builder, urlIndices[1], urlIndices[2])
                return builder.toString()
            }

            val baseIndices = parseUriIndices(s1)
            // urlIndices[3] is 0 only when s2 is empty or starts with '#'. The base is kept up to
            // its fragment and s2 is appended, so an empty reference yields the base without its
            // fragment.
            if (urlIndices[3] == 0) {
                return builder.append(s1, 0, baseIndices[3]).append(s2).toString()
            }
            // s2 starts with '?', so the base is kept up to its query and s2 replaces the query
            // and fragment.
            if (urlIndices[2] == 0) {
                return builder.append(s1, 0, baseIndices[2]).append(s2).toString()
            }
            // Without a scheme, index 1 is nonzero only for a reference starting with //. Only the
            // base scheme and its colon are kept; a base without a scheme contributes nothing.
            if (urlIndices[1] != 0) {
                val baseScheme = baseIndices[0] + 1
                return normalizePath(
                    builder.append(s1, 0, baseScheme).append(s2),
                    baseScheme + urlIndices[1],
                    baseScheme + urlIndices[2]
                )
            }
            if (s2[urlIndices[1]] == '/') {
                return normalizePath(
                    builder.append(s1, 0, baseIndices[1]).append(s2),
                    baseIndices[1],
                    baseIndices[1] + urlIndices[2]
                )
            }

            val baseAuthIndex = baseIndices[0] + 2
            if (baseAuthIndex < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
                return normalizePath(
                    builder.append(s1, 0, baseIndices[1]).append('/').append(s2),
                    baseIndices[1],
                    baseIndices[1] + urlIndices[2] + 1
                )
            }
            // Otherwise s2 replaces the last segment of the base path. The base is cut just after
            // its last '/' before the query, or at the path start when there is no such slash.
            val lastSlash = s1.lastIndexOf('/', baseIndices[2] - 1).let {
                if (it == -1) baseIndices[1] else it + 1
            }
            return normalizePath(
                builder.append(s1, 0, lastSlash).append(s2),
                baseIndices[1],
                lastSlash + urlIndices[2]
            )
        }

        /**
         * Parses the string built by resolveUrl, so Uri sees the merged and dot-free form.
         */
        @JvmStatic
        fun resolveUri(s1: String?, s2: String?): Uri = Uri.parse(resolveUrl(s1, s2))

        @JvmStatic
        fun runInBackground(block: () -> Any?, continuation: kotlin.coroutines.jvm.internal.c): Any? {
            return com.bumptech.glide.load.h.H1(continuation, kotlin.coroutines.i.X, kotlinx.coroutines.x0(block, null))
        }

        /**
         * Drops every frame up to and including the last one whose class name equals className
         * exactly. For frame classes [A, X, X, B, C] and className X, the last match is at index
         * 2, so [B, C] remains. With no match, trimIndex stays -1 and the whole trace is kept.
         */
        @JvmStatic
        fun trimStackTrace(className: String, exception: RuntimeException) {
            val stackTrace = exception.stackTrace
            val size = stackTrace.size

            var trimIndex = -1
            for (i in 0 until size) {
                if (className == stackTrace[i].className) {
                    trimIndex = i
                }
            }

            exception.stackTrace = Arrays.copyOfRange(stackTrace, trimIndex + 1, size)
        }

        /**
         * Asks NetworkExtensions.findSerializer with true as its third argument and returns what
         * it finds. When that is null, it throws kotlinx.serialization.i naming the raw class of
         * type, or <local class name not available> when c() gives no name.
         */
        @JvmStatic
        fun serializerForType(module: kotlinx.serialization.modules.a, type: Type): kotlinx.serialization.b<Any?> {
            val serializer = NetworkExtensions.findSerializer(module, type, true) ?: run {
                val rawClass = NetworkExtensions.rawClassOf(type)
                val typeName = kotlin.jvm.internal.y.a(rawClass).c() ?: "<local class name not available>"
                throw kotlinx.serialization.i(
                    "Serializer for class '$typeName' is not found.\n" +
                            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
                )
            }
            return serializer
        }

        /**
         * Uses string concatenation, so a null value shows as the text null: concatPrefix(null,
         * "id=") gives id=null.
         */
        @JvmStatic
        fun concatPrefix(value: Any?, prefix: String): String {
            return prefix + value
        }

        /**
         * Returns defaultValue when the property is unset or when reading it throws
         * SecurityException. A set value must parse as a Long, else error throws
         * IllegalStateException. It must also lie in minValue..maxValue, else check throws
         * IllegalStateException. defaultValue itself is never range-checked. With range 1..100, 50
         * returns 50, while abc and 200 both throw.
         */
        @JvmStatic
        fun getLongProperty(
            propertyName: String,
            defaultValue: Long,
            minValue: Long,
            maxValue: Long
        ): Long {
            kotlinx.coroutines.internal.v.a
            var result = defaultValue
            val value = try {
                System.getProperty(propertyName)
            } catch (e: SecurityException) {
                null
            }
            if (value != null) {
                result = value.toLongOrNull() ?: error("System property '$propertyName' has unrecognized value '$value'")
                check(minValue <= result && result <= maxValue) {
                    "System property '$propertyName' should be in range $minValue..$maxValue, but is '$result'"
                }
            }
            return result
        }

        /**
         * Bit 4 of defaults replaces minValue with 1, and bit 8 replaces maxValue with
         * Int.MAX_VALUE. getIntProperty(p, 10, 0, 0, 12) therefore accepts 1..Int.MAX_VALUE. Both
         * bounds and defaultValue are Int values, so the final toInt never truncates.
         */
        @JvmStatic
        fun getIntProperty(
            propertyName: String,
            defaultValue: Int,
            minValue: Int,
            maxValue: Int,
            defaults: Int
        ): Int {
            return getLongProperty(
                propertyName,
                defaultValue.toLong(),
                if ((defaults and 4) != 0) 1L else minValue.toLong(),
                if ((defaults and 8) != 0) Int.MAX_VALUE.toLong() else maxValue.toLong()
            ).toInt()
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError or StackOverflowError),
         * ThreadDeath and LinkageError unchanged. It returns normally for any other throwable,
         * leaving that one to the caller.
         */
        @JvmStatic
        fun rethrowFatal(throwable: Throwable) {
            when (throwable) {
                is VirtualMachineError,
                is ThreadDeath,
                is LinkageError -> throw throwable

                else -> Unit
            }
        }

        /**
         * Renders TrackerContentLambda through foundation.layout.b.a, on the modifier passed
         * through q1.q and then b.u with padding as horizontal inset. Whether trackerData's status
         * is a TrackerMatchedStatus is remembered per trackerData and passed in as isMatched.
         */
        @JvmStatic
        fun TrackerView(
            trackerData: TrackerData,
            modifier: androidx.compose.ui.m?,
            horizontalPadding: Float,
            spacing: Float,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(634326957)

            // dirty keeps a 3-bit slot per parameter: trackerData under 0xe, modifier under 0x70,
            // horizontalPadding under 0x380, spacing under 0x1c00. A slot the caller left at zero
            // is filled by asking the composer. True from f or c stores 4, 32, 256 or 2048, and
            // false stores 2, 16, 128 or 1024. A defaulted parameter gets 6, 0x30, 0x180 or 0xc00
            // without asking.
            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartable.f(trackerData)) 4 else 2) or changed
            } else {
                dirty = changed
            }

            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartable.f(modifier)) 32 else 16
            }

            val paddingDefault = defaults and 4
            var padding = horizontalPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartable.c(horizontalPadding)) 256 else 128
            }

            val spacingDefault = defaults and 8
            var resolvedSpacing = spacing
            if (spacingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or if (restartable.c(spacing)) 2048 else 1024
            }

            // 1170 is 2 + 16 + 128 + 1024, the false answer in all four slots, with bit 0 clear
            // under the mask. Only when that holds and C() returns true is W() called instead of
            // building the content.
            if ((dirty and 0x16db) == 1170 && restartable.C()) {
                restartable.W()
            } else {
                // Defaults are applied only in the building branch: modifier j.c, padding 0f,
                // spacing 0f. When W() runs instead, the restart lambda receives the arguments as
                // they were passed.
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.j.c
                }
                if (paddingDefault != 0) {
                    padding = 0f
                }
                if (spacingDefault != 0) {
                    resolvedSpacing = 0f
                }

                // isMatched is kept in the composer's slot. It is recomputed only when f reports
                // trackerData changed or the slot holds the n0.x0 marker, which this file treats
                // as empty.
                restartable.c0(1157296644)
                val dataChanged = restartable.f(trackerData)
                var remembered = restartable.F()
                if (dataChanged || remembered === com.google.android.gms.internal.measurement.n0.x0) {
                    remembered = trackerData.status is TrackerMatchedStatus
                    restartable.n0(remembered)
                }
                restartable.u(false)
                val isMatched = remembered as Boolean

                androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.b.u(
                        androidx.compose.foundation.layout.q1.q(resolvedModifier),
                        padding,
                        0.0f,
                        2
                    ),
                    com.google.android.gms.internal.measurement.n0.C0,
                    false,
                    com.bumptech.glide.d.E(
                        restartable,
                        -1840697725,
                        TrackerContentLambda(isMatched, resolvedSpacing, dirty, trackerData, resolvedModifier)
                    ),
                    restartable,
                    3120,
                    4
                )
            }

            // w() closes the group opened by d0. A returned group gets a TrackerRestartLambda
            // holding the same arguments and the original changed and defaults, so a rerun starts
            // from the caller's inputs.
            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = TrackerRestartLambda(
                    trackerData,
                    resolvedModifier,
                    padding,
                    resolvedSpacing,
                    changed,
                    defaults
                )
            }
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            if (result is kotlin.j) throw result.X
        }

        /**
         * Shows an image for model through landscapist and keeps its image state in the composer.
         * There is no skip check, so each call rebuilds the content.
         */
        @JvmStatic
        fun LandscapistImage(
            model: Any?,
            executeImageRequest: (Any?) -> Any?,
            modifier: androidx.compose.ui.m?,
            imageOptions: com.skydoves.landscapist.m,
            component: com.skydoves.landscapist.glide.b?,
            content: (Any?, Any?, Any?, Any?) -> Unit,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            com.skydoves.landscapist.l.a_2
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(-128039014)

            // Bit 4 of defaults replaces modifier with j.c, and bit 0x10 drops component to null.
            val imageModifier = if ((defaults and 4) != 0) {
                androidx.compose.ui.j.c
            } else {
                modifier
            }

            val resolvedComponent = if ((defaults and 0x10) != 0) null else component

            // imageState is created by f1.E from landscapist f.a. It is replaced by a fresh one
            // whenever f reports that model or imageOptions changed.
            restartable.c0(511388516)
            val inputsChanged = restartable.f(model) or restartable.f(imageOptions)
            var remembered = restartable.F()
            if (inputsChanged || remembered === com.google.android.gms.internal.measurement.n0.x0) {
                remembered = androidx.compose.foundation.text.f1.E(com.skydoves.landscapist.f.a)
                restartable.n0(remembered)
            }
            restartable.u(false)
            @Suppress("UNCHECKED_CAST")
            val imageState = remembered as androidx.compose.runtime.g1<Any?>

            // Hands model, imageOptions and an i built from executeImageRequest and imageState to
            // wrappers.a.j. That same imageState is later given to ProgramDetailLambda.
            com.google.android.gms.common.wrappers.a.j(
                model,
                imageOptions,
                com.skydoves.landscapist.i(executeImageRequest, imageState, null),
                restartable
            )

            // Semantics are added only when imageOptions.b is set, through RegisterLambda(12,
            // imageOptions); otherwise the modifier is used as it is.
            val semanticsModifier = if (imageOptions.b != null) {
                androidx.compose.ui.semantics.l.a(imageModifier, false, RegisterLambda(12, imageOptions))
            } else {
                imageModifier
            }

            androidx.compose.foundation.layout.b.a(
                semanticsModifier,
                null,
                true,
                com.bumptech.glide.d.E(
                    restartable,
                    -1884770044,
                    ProgramDetailLambda(model, imageOptions, resolvedComponent, changed, content, imageState, 1)
                ),
                restartable,
                3456,
                2
            )

            // The restart lambda receives imageModifier and resolvedComponent, the values after
            // default replacement, together with the original changed and defaults.
            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.animation.j(
                    model,
                    executeImageRequest,
                    imageModifier,
                    imageOptions,
                    resolvedComponent,
                    content,
                    changed,
                    defaults,
                    8
                )
            }
        }

        /**
         * Builds the message, for example lateinit property adapter has not been initialized, as a
         * kotlin.w. Like the null checks, it passes the exception to trimStackTrace before
         * throwing.
         */
        @JvmStatic
        fun throwUninitialized(propertyName: String) {
            val message = "lateinit property $propertyName has not been initialized"
            val exception = kotlin.w(message)
            trimStackTrace(SharedHelpers::class.java.name, exception)
            throw exception
        }

        /**
         * Reads partnerList, selectedPartner and loader from viewModel through k.Q. It shows
         * PartnerList only when the list value is non-null and the loader only when its value is
         * non-null; with both null, only the group and restart bookkeeping run.
         */
        @JvmStatic
        fun PartnerChoiceScreen(
            viewModel: PartnerChoiceViewModel,
            onCloseClick: () -> Unit,
            onSelectPartnerClick: (Partner?) -> Unit,
            onAskCodeClick: (Any?) -> Unit,
            onLoaderCalled: (Boolean) -> Unit,
            modifier: androidx.compose.ui.m?,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(769059918)

            val resolvedModifier =
                if ((defaults and 0x20) != 0) androidx.compose.ui.j.c else modifier

            val partnerListState = kotlin.jvm.internal.k.Q(viewModel.partnerList, restartable)
            val selectedPartnerState = kotlin.jvm.internal.k.Q(viewModel.selectedPartner, restartable)
            val loaderState = kotlin.jvm.internal.k.Q(viewModel.loader, restartable)

            val partners = partnerListState.value as List<*>?
            restartable.c0(553869926)
            // The c0 and u(false) around this test open and close the group whether or not
            // partners is null.
            if (partners != null) {
                val selectedPartner = selectedPartnerState.value as Partner?
                val shifted = changed shl 3
                PartnerList(
                    partners,
                    selectedPartner,
                    onCloseClick,
                    onSelectPartnerClick,
                    onAskCodeClick,
                    resolvedModifier,
                    restartable,
                    (shifted and 0xe000) or ((shifted and 0x380) or 0x48 or (shifted and 0x1c00)) or (changed and 0x70000),
                    0
                )
            }
            restartable.u(false)

            val loader = loaderState.value as kotlin.i<*, *>?
            if (loader != null) {
                // (changed shr 9) and 0x70 moves onLoaderCalled's slot from bits 13-15 to bits
                // 4-6, the second slot of a.g.
                com.google.android.gms.common.wrappers.a.g(loader, onLoaderCalled, restartable, (changed shr 9) and 0x70)
            }

            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.animation.j(
                    viewModel,
                    onCloseClick,
                    onSelectPartnerClick,
                    onAskCodeClick,
                    onLoaderCalled,
                    resolvedModifier,
                    changed,
                    defaults,
                    5
                )
            }
        }

        /**
         * Offers value through k first. Only when the result is a channels.m does the value go
         * through a channels.p run by h.o1 on kotlin.coroutines.i.X, after which .a of the
         * returned n is read. Any other result means the first attempt completed, and nothing more
         * happens.
         */
        @JvmStatic
        fun consumeChannelValue(
            channel: kotlinx.coroutines.channels.v<com.skydoves.landscapist.h>,
            value: com.skydoves.landscapist.h
        ) {
            val sendChannel = channel as kotlinx.coroutines.channels.u<com.skydoves.landscapist.h>
            val result = sendChannel.k(value)
            if (result is kotlinx.coroutines.channels.m) {
                // The channel could not take the value right away, so send it blocking.
                val sendBlock = kotlinx.coroutines.channels.p(sendChannel, value, null)
                (com.bumptech.glide.load.h.o1(kotlin.coroutines.i.X, sendBlock) as kotlinx.coroutines.channels.n).a
            }
        }

        /**
         * Lays out the partner list with a constraint scope, a reference and a remembered
         * visibility flag. The measure policy and a callback come from kotlinx.coroutines.y.E. No
         * skip check is made, so each call rebuilds the layout.
         */
        @JvmStatic
        fun PartnerList(
            partnerList: List<*>,
            partner: Partner?,
            onCloseClick: () -> Unit,
            onSelectPartnerClick: (Partner?) -> Unit,
            onAskCodeClick: (Any?) -> Unit,
            modifier: androidx.compose.ui.m?,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(1127650279)

            val finalModifier =
                if ((defaults and 0x20) != 0) androidx.compose.ui.j.c else modifier

            // The modifier passes through q1.d and q1.g before padding. All padding values are 20
            // except the last one, which drops to 15 when a partner is selected.
            val filledModifier = androidx.compose.foundation.layout.q1.g(androidx.compose.foundation.layout.q1.d(finalModifier))
            val padding = 20f
            val contentModifier = androidx.compose.foundation.layout.b.v(
                filledModifier,
                padding,
                padding,
                padding,
                if (partner != null) 15f else padding
            )

            // Three inner groups follow, each closed by its own u(false). The outer c0(-270267587)
            // group stays open until the u(false) after the layout call.
            restartable.c0(-270267587)
            restartable.c0(-3687241)
            val rememberedScope = restartable.F()
            val emptyMarker = com.google.android.gms.internal.measurement.n0.x0
            // The scope comes from the slot, or from q.p when the slot holds the n0.x0 marker. The
            // reference below follows the same pattern with q.o.
            val scopeValue = if (rememberedScope === emptyMarker) {
                androidx.camera.core.impl.utils.q.p(restartable)
            } else {
                rememberedScope
            }
            restartable.u(false)
            val scope = scopeValue as androidx.constraintlayout.compose.w

            restartable.c0(-3687241)
            val rememberedReference = restartable.F()
            val referenceValue = if (rememberedReference === emptyMarker) {
                androidx.camera.core.impl.utils.q.o(restartable)
            } else {
                rememberedReference
            }
            restartable.u(false)
            val layoutRef = referenceValue as androidx.constraintlayout.compose.q

            // The visibility flag starts as false and is stored with n0, so later calls reuse the
            // same state.
            restartable.c0(-3687241)
            var visibilityState = restartable.F()
            if (visibilityState === emptyMarker) {
                visibilityState = androidx.compose.foundation.text.f1.E(false)
                restartable.n0(visibilityState)
            }
            restartable.u(false)

            // The pair's X is the measure policy and its Y a callback. Both go into the layout
            // call below, the callback through the content lambda.
            val pair = kotlinx.coroutines.y.E(
                layoutRef,
                visibilityState as androidx.compose.runtime.g1<*>,
                scope,
                restartable
            )

            val measurePolicy = pair.X as androidx.compose.ui.layout.l0
            @Suppress("UNCHECKED_CAST")
            val onHelpersChanged = pair.Y as () -> Unit

            androidx.compose.ui.layout.u.a(
                androidx.camera.core.impl.utils.q.m(scope, 10, contentModifier, false),
                com.bumptech.glide.d.E(
                    restartable,
                    -819894182,
                    androidx.compose.material3.a(
                        layoutRef,
                        onHelpersChanged,
                        partner,
                        onCloseClick,
                        changed,
                        partnerList,
                        onSelectPartnerClick,
                        onAskCodeClick
                    )
                ),
                measurePolicy,
                restartable,
                48,
                0
            )

            // Closes the outer group opened with c0(-270267587); removing it would leave groups
            // unbalanced before w().
            restartable.u(false)
            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.animation.j(
                    partnerList,
                    partner,
                    onCloseClick,
                    onSelectPartnerClick,
                    onAskCodeClick,
                    finalModifier,
                    changed,
                    defaults,
                    6
                )
            }
        }

        /**
         * Calls registry.d immediately when the state from lifecycle.b() is INITIALIZED, STARTED
         * or RESUMED. For DESTROYED or CREATED, which sort below STARTED, it adds a
         * tryToAddRecreator object through lifecycle.a instead.
         */
        @JvmStatic
        fun setupSavedStateRecreator(
            lifecycle: androidx.lifecycle.t,
            registry: androidx.savedstate.c
        ) {
            val currentState = lifecycle.b()
            val shouldDelayInjection: Boolean = currentState != androidx.lifecycle.s.INITIALIZED &&
                    currentState.compareTo(androidx.lifecycle.s.STARTED) < 0
            if (!shouldDelayInjection) {
                registry.d()
            } else {
                lifecycle.a(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
            }
        }

        /**
         * Reads program and loader from viewModel through k.Q and derives a blur value from the
         * loader with wrappers.a.y. ProgramContent is drawn on the blurred modifier, and the
         * loader is shown above it only when its value is non-null.
         */
        @JvmStatic
        fun ProgramScreen(
            viewModel: ProgramViewModel,
            onBackClick: () -> Unit,
            onLoaderCalled: (Boolean) -> Unit,
            onStepAccessClick: (Any?) -> Unit,
            onInitialAssessmentClick: (String?) -> Unit,
            onProgramExportCardClick: () -> Unit,
            modifier: androidx.compose.ui.m?,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(1201224009)

            val finalModifier =
                if ((defaults and 0x40) != 0) androidx.compose.ui.j.c else modifier

            val programState = kotlin.jvm.internal.k.Q(viewModel.program, restartable)
            val loaderState = kotlin.jvm.internal.k.Q(viewModel.loader, restartable)
            val blurState = com.google.android.gms.common.wrappers.a.y(
                loaderState.value as kotlin.i<*, *>?,
                restartable
            )
            val program = programState.value as kotlin.i<*, *>?
            val blurredModifier = androidx.compose.ui.draw.h.b(
                finalModifier,
                (blurState.value as androidx.compose.ui.unit.d).X
            )

            // shifted moves the caller's slots down one position: onStepAccessClick at bits 10-12
            // lands at 0x380, ProgramContent's third slot, followed by onInitialAssessmentClick
            // and onProgramExportCardClick. onBackClick keeps its place through changed and 0x70.
            // 8 fills the program slot, and the blurred modifier gets no slot bits.
            val shifted = changed shr 3
            ProgramContent(
                program,
                onBackClick,
                onStepAccessClick,
                onInitialAssessmentClick,
                onProgramExportCardClick,
                blurredModifier,
                restartable,
                (changed and 0x70) or 8 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted),
                0
            )

            val loader = loaderState.value as kotlin.i<*, *>?
            if (loader != null) {
                // shifted and 0x70 takes onLoaderCalled from bits 7-9 to bits 4-6, the second slot
                // of a.g.
                com.google.android.gms.common.wrappers.a.g(loader, onLoaderCalled, restartable, shifted and 0x70)
            }

            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.material3.a(
                    viewModel,
                    onBackClick,
                    onLoaderCalled,
                    onStepAccessClick,
                    onInitialAssessmentClick,
                    onProgramExportCardClick,
                    finalModifier,
                    changed,
                    defaults
                )
            }
        }

        /**
         * Returns null at once unless continuation is a jvm.internal.d and context has an element
         * under b2.X. Otherwise it follows callerFrame links from the frame above continuation and
         * stops at the first a2, at an e0, or at the top of the chain. The starting continuation
         * is never returned itself, and a found a2 receives r0(context, oldValue) first.
         */
        @JvmStatic
        fun findCoroutineOwner(
            continuation: kotlin.coroutines.d<*>,
            context: kotlin.coroutines.h,
            oldValue: Any?
        ): a2<*>? {
            if (continuation !is kotlin.coroutines.jvm.internal.d) return null
            if (context.m(b2.X) == null) return null

            var currentFrame: kotlin.coroutines.jvm.internal.d = continuation
            var owner: a2<*>? = null
            while (currentFrame !is kotlinx.coroutines.e0) {
                currentFrame = currentFrame.callerFrame ?: break
                if (currentFrame is a2<*>) {
                    owner = currentFrame
                    break
                }
            }

            owner?.r0(context, oldValue)
            return owner
        }

        /**
         * Builds a scaffold with w0.a that has a scroll behavior and a background colour. No skip
         * check is made, so each call rebuilds it.
         */
        @JvmStatic
        fun ProgramContent(
            program: kotlin.i<*, *>?,
            onBackClick: (() -> Unit)?,
            onStepAccessClick: ((Any?) -> Unit)?,
            onInitialAssessmentClick: ((String?) -> Unit)?,
            onProgramExportCardClick: (() -> Unit)?,
            modifier: androidx.compose.ui.m?,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(-765093679)

            val finalModifier =
                if ((defaults and 0x20) != 0) androidx.compose.ui.j.c else modifier

            val appBarState = androidx.compose.material3.k.e(restartable)

            // scrollBehavior combines appBarState, a snap spec from c.O0, a fling spec from q1.a
            // and canScroll. Its e is wrapped around the whole scaffold's modifier through the
            // nestedscroll modifier.
            restartable.c0(-1757023234)
            val canScroll = androidx.compose.material3.k1.X
            val snapAnimation = com.bumptech.glide.c.O0(400.0f, 5, null)
            val flingAnimation = androidx.compose.animation.q1.a(restartable)
            val scrollBehavior = androidx.compose.material3.k0(appBarState, snapAnimation, flingAnimation, canScroll)
            restartable.u(false)

            val backgroundColor = com.google.android.gms.common.wrappers.a.J(R.color.backgroundPrimary, restartable)

            // The first lambda, AccountComposableLambda, receives scrollBehavior and onBackClick.
            // The second, ProgramDetailLambda, receives the modifier, program and the three step
            // callbacks. backgroundColor comes from R.color.backgroundPrimary.
            androidx.compose.material3.w0.a(
                androidx.compose.ui.input.nestedscroll.e.a(finalModifier, scrollBehavior.e, null),
                com.bumptech.glide.d.E(
                    restartable,
                    1674862733,
                    AccountComposableLambda(scrollBehavior, onBackClick, changed, 3)
                ),
                null,
                null,
                null,
                0,
                backgroundColor,
                0L,
                null,
                com.bumptech.glide.d.E(
                    restartable,
                    1088419362,
                    ProgramDetailLambda(
                        finalModifier,
                        program,
                        onProgramExportCardClick,
                        changed,
                        onStepAccessClick,
                        onInitialAssessmentClick,
                        0
                    )
                ),
                restartable,
                805306416,
                444
            )

            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.animation.j(
                    program,
                    onBackClick,
                    onStepAccessClick,
                    onInitialAssessmentClick,
                    onProgramExportCardClick,
                    finalModifier,
                    changed,
                    defaults,
                    7
                )
            }
        }

        /**
         * Shows the initial-assessment step with a title, a subtitle chosen by status, and a click
         * that hands programStep to onInitialAssessmentClick through DetailsCallbackLambda.
         */
        @JvmStatic
        fun ProgramStepItem(
            modifier: androidx.compose.ui.m?,
            programStep: ProgramAssessmentStepState,
            onInitialAssessmentClick: (String?) -> Unit,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(197936750)

            // Same slot scheme as TrackerView: modifier under 0xe, programStep under 0x70 and the
            // callback under 0x380. A slot the caller left at zero is filled from the composer's f
            // or h answer.
            val modifierDefault = defaults and 1
            var resolvedModifier = modifier
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartable.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartable.f(programStep)) 32 else 16
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or if (restartable.h(onInitialAssessmentClick)) 256 else 128
            }

            // 146 is 2 + 16 + 128, the false answer in all three slots. Only when that holds and
            // C() returns true is W() called instead of building the item.
            if ((dirty and 0x2db) == 146 && restartable.C()) {
                restartable.W()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.j.c
                }

                val titleText = androidx.camera.core.impl.utils.executor.f.y0(
                    R.string.program_details_step_initial_assessment_title,
                    restartable
                )

                // Each status branch opens and closes its own group key before leaving. ON_GOING
                // gets a fixed description. COMPLETED gets the formatted validation date. Any
                // other status, and a COMPLETED step without an assessment or validationDate, gets
                // a null subtitle.
                val subtitleText: String?
                when (programStep.status) {
                    ParticipantStep.ON_GOING -> {
                        restartable.c0(-1891425830)
                        subtitleText = androidx.camera.core.impl.utils.executor.f.y0(
                            R.string.program_details_step_initial_assessment_ongoing_description,
                            restartable
                        )
                        restartable.u(false)
                    }

                    ParticipantStep.COMPLETED -> {
                        var formattedDate: String? = null
                        restartable.c0(-1891425683)
                        val assessment: ProgramAssessment? = programStep.assessment
                        val validationDate = assessment?.validationDate
                        if (validationDate != null) {
                            // The value is taken as the millisecond timestamp
                            // DateUtils.formatDateTime expects, formatted in the locale of the
                            // Context read from the composer.
                            val timestamp = validationDate.toLong()
                            val context = restartable.l(androidx.compose.ui.platform.m0.b) as Context
                            // 20: show the date and the year.
                            val dateText: String = DateUtils.formatDateTime(context, timestamp, 20)
                            // The formatted date is split on single spaces, and each word is
                            // passed through k3.K0 and rejoined, so the words keep their number
                            // and order.
                            formattedDate = dateText.split(" ").joinToString(" ", transform = k3.K0)
                        }
                        restartable.u(false)
                        subtitleText = formattedDate
                    }

                    else -> {
                        restartable.c0(1495353846)
                        restartable.u(false)
                        subtitleText = null
                    }
                }

                // The interaction source is created by q.j only when the slot holds the n0.x0
                // marker, and then reused.
                restartable.c0(-492369756)
                val rememberedSource = restartable.F()
                val emptyMarker = com.google.android.gms.internal.measurement.n0.x0
                val sourceValue = if (rememberedSource === emptyMarker) {
                    androidx.camera.core.impl.utils.q.j(restartable)
                } else {
                    rememberedSource
                }
                restartable.u(false)
                val interactionSource = sourceValue as androidx.compose.foundation.interaction.m

                // The click lambda is rebuilt only when f reports that the callback or programStep
                // changed. This keeps the remembered lambda from pointing at an old step.
                restartable.c0(511388516)
                val inputsChanged = restartable.f(onInitialAssessmentClick) or restartable.f(programStep)
                var clickableLambda = restartable.F()
                if (inputsChanged || clickableLambda === emptyMarker) {
                    clickableLambda = DetailsCallbackLambda(onInitialAssessmentClick, 4, programStep)
                    restartable.n0(clickableLambda)
                }
                restartable.u(false)

                @Suppress("UNCHECKED_CAST")
                val clickEvent = clickableLambda as () -> Unit

                com.google.firebase.b.u(
                    androidx.compose.foundation.q.m(
                        resolvedModifier,
                        interactionSource,
                        null,
                        false,
                        null,
                        clickEvent,
                        28
                    ),
                    titleText,
                    subtitleText,
                    programStep.status,
                    restartable,
                    0,
                    0
                )
            }

            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = StepRestartLambda(
                    resolvedModifier,
                    programStep,
                    onInitialAssessmentClick,
                    changed,
                    defaults,
                    20
                )
            }
        }

        /**
         * Draws the section text with the style from the material3 value under a1.a_2 and the
         * colour R.color.extraLightGrey, on a modifier passed through q1.g.
         */
        @JvmStatic
        fun ChainingSectionHeader(
            section: ChainingPresentationSection,
            modifier: androidx.compose.ui.m?,
            composer: androidx.compose.runtime.j,
            changed: Int,
            defaults: Int
        ) {
            val restartable = composer as androidx.compose.runtime.z
            restartable.d0(-1581333696)

            var dirty: Int
            if ((defaults and 1) != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (restartable.f(section)) 4 else 2) or changed
            } else {
                dirty = changed
            }

            val modifierDefault = defaults and 2
            var resolvedModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or if (restartable.f(modifier)) 32 else 16
            }

            // 18 is 2 + 16, the false answer in both slots (section under 0xe, modifier under
            // 0x70). Only then, with C() true, is W() called instead of drawing.
            if ((dirty and 0x5b) == 18 && restartable.C()) {
                restartable.W()
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.j.c
                }

                val titleTextStyle =
                    (restartable.l(androidx.compose.material3.a1.a_2) as androidx.compose.material3.z0).c
                val textColor = com.google.android.gms.common.wrappers.a.J(R.color.extraLightGrey, restartable)

                androidx.compose.foundation.text.f1.a(
                    androidx.compose.foundation.layout.q1.g(resolvedModifier),
                    titleTextStyle,
                    androidx.work.d0.m(textColor, restartable, 0, 14),
                    null,
                    null,
                    com.bumptech.glide.d.E(restartable, 277971470, SectionContentLambda(section)),
                    restartable,
                    196608,
                    24
                )
            }

            val endRestartGroup = restartable.w()
            if (endRestartGroup != null) {
                endRestartGroup.d = androidx.compose.foundation.lazy.n(
                    section,
                    resolvedModifier,
                    changed,
                    defaults,
                    15
                )
            }
        }

        /**
         * Fills the shape with color and, if highlight is given, paints its brush over it with an
         * alpha that follows progress. The return value is null for the rectangle shape; for other
         * shapes it is the outline used, to be passed back as lastOutline.
         */
        @JvmStatic
        fun drawPlaceholder(
            drawScope: androidx.compose.ui.graphics.drawscope.g,
            shape: androidx.compose.ui.graphics.u0,
            color: Long,
            highlight: com.google.accompanist.placeholder.b?,
            progress: Float,
            lastOutline: androidx.compose.ui.graphics.j0?,
            lastLayoutDirection: androidx.compose.ui.unit.j?,
            lastSize: androidx.compose.ui.geometry.f?
        ): androidx.compose.ui.graphics.j0? {
            // The rectangle case is detected by identity with b0.d_2 and drawn directly with f.k,
            // without building an outline.
            val rectangleShape = androidx.compose.ui.graphics.b0.d_2
            var outline: androidx.compose.ui.graphics.j0? = null
            if (shape === rectangleShape) {
                androidx.compose.ui.graphics.drawscope.f.k(drawScope, color, 0L, 0L, 0.0f, null, null, 126)
                if (highlight != null) {
                    val size = drawScope.f()
                    // highlight is cast to accompanist placeholder e without a check, so any other
                    // b subtype throws ClassCastException. fade.a gives the brush for this
                    // progress and size, and fade.c the peak progress.
                    val fade = highlight as com.google.accompanist.placeholder.e
                    val brush = fade.a(progress, size)
                    val peakProgress = fade.c
                    // The fraction passed to lerp climbs from 0 to 1 up to peakProgress, and a
                    // second lerp then takes it back down. With peakProgress 0.6, progress 0.3
                    // gives lerp(0, 1, 0.5) and progress 0.8 gives lerp(1, 0, 0.5).
                    androidx.compose.ui.graphics.drawscope.f.j(
                        drawScope,
                        brush,
                        0L,
                        0L,
                        if (progress <= peakProgress) NetworkExtensions.lerp(0.0f, 1.0f, progress / peakProgress)
                        else NetworkExtensions.lerp(1.0f, 0.0f, (progress - peakProgress) / (1.0f - peakProgress)),
                        null,
                        118
                    )
                }
            } else {
                // Reuse the previous outline while the size and layout direction are unchanged.
                if (androidx.compose.ui.geometry.f.a(drawScope.f(), lastSize) &&
                    drawScope.layoutDirection == lastLayoutDirection
                ) {
                    outline = lastOutline
                }
                // With no reusable outline, whether size or direction changed or lastOutline was
                // null, a new one is made from the current size, layout direction and draw scope.
                if (outline == null) {
                    outline = shape.createOutline(drawScope.f(), drawScope.layoutDirection, drawScope)
                }
                androidx.compose.ui.graphics.b0.r(drawScope, outline, color)
                if (highlight != null) {
                    val size = drawScope.f()
                    val fade = highlight as com.google.accompanist.placeholder.e
                    val brush = fade.a(progress, size)
                    val peakProgress = fade.c
                    // Uses the same alpha rule as the rectangle branch, applied to the outline
                    // instead of the full draw area.
                    androidx.compose.ui.graphics.b0.q(
                        drawScope,
                        outline,
                        brush,
                        if (progress <= peakProgress) NetworkExtensions.lerp(0.0f, 1.0f, progress / peakProgress)
                        else NetworkExtensions.lerp(1.0f, 0.0f, (progress - peakProgress) / (1.0f - peakProgress))
                    )
                }
            }
            return outline
        }
    }

    /**
     * Calls encodeElement, then returns the encoder that n gives for descriptor.i(index). The
     * caller writes the element's value through that encoder.
     */
    open fun beginElement(descriptor: kotlinx.serialization.internal.x0, index: Int): kotlinx.serialization.encoding.d {
        encodeElement(descriptor, index)
        return n(descriptor.i(index))
    }

    /**
     * Parameters come in the order index, value, descriptor, unlike the other element methods,
     * which take descriptor first. encodeElement always runs before m writes the value.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: kotlinx.serialization.descriptors.g) {
        encodeElement(descriptor, index)
        m(value)
    }

    /**
     * encodeElement runs first, then d writes value with serializer.
     */
    open fun encodeSerializableElement(
        descriptor: kotlinx.serialization.descriptors.g,
        index: Int,
        serializer: kotlinx.serialization.j<Any?>,
        value: Any?
    ) {
        encodeElement(descriptor, index)
        d(serializer, value)
    }

    /**
     * encodeElement runs first, then q writes the string.
     */
    open fun encodeStringElement(descriptor: kotlinx.serialization.descriptors.g, index: Int, value: String) {
        encodeElement(descriptor, index)
        q(value)
    }

    /**
     * Called by beginElement and each encode*Element method with the same descriptor and index,
     * before any value is written. Any per-element output therefore comes ahead of the value.
     */
    abstract fun encodeElement(descriptor: kotlinx.serialization.descriptors.g, index: Int)

    abstract override fun <T> d(serializer: kotlinx.serialization.j<T>, value: T)

    abstract override fun f(value: Double)

    abstract override fun g(value: Short)

    abstract override fun h(value: Byte)

    abstract override fun i(value: Boolean)

    abstract override fun j(value: Float)

    abstract override fun k(value: Char)

    abstract override fun m(value: Int)

    abstract override fun n(descriptor: kotlinx.serialization.descriptors.g): kotlinx.serialization.encoding.d

    abstract override fun o(value: Long)

    abstract override fun q(value: String)
}
