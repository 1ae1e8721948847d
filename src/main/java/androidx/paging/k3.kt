/*
 * Packs many small one-argument functions into one class, where caseId picks the behavior. The
 * companion holds ready-made instances for several ids. The Function1 invoke switches on caseId,
 * casts its argument to the type that case expects, and returns a value or Unit. Ids 15, 16, 17,
 * 21, 27 and 28 go through constrain, which switches on the same id again.
 */
package androidx.paging

import android.content.res.ColorStateList
import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.work.impl.model.WorkSpec
import com.cyravex.app.R
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * caseId is set at construction and is the only state. An argument of the wrong type for the
 * chosen id fails with ClassCastException at the cast.
 */
class k3(val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    companion object {
        /**
         * Ids 0 to 6, 12 and 26 have no preset here, but invoke still handles them when an
         * instance is built with those ids.
         */
        @JvmField val parentFinder = k3(7)
        @JvmField val savedStateOwnerFinder = k3(8)
        @JvmField val workSpecLabel = k3(9)
        @JvmField val coilImageCast = k3(10)
        @JvmField val colorStateListFactory = k3(11)
        @JvmField val colorValueGetter = k3(13)
        @JvmField val argbColorWrapper = k3(14)
        @JvmField val constrainFirst = k3(15)
        @JvmField val constrainSecond = k3(16)
        @JvmField val constrainThird = k3(17)
        @JvmField val intValueGetter = k3(18)
        @JvmField val listConsumer = k3(19)
        @JvmField val throwableConsumer = k3(20)
        @JvmField val constrainFourth = k3(21)
        @JvmField val unitConsumer = k3(22)
        @JvmField val capitalizeFirstLetter = k3(23)
        @JvmField val capitalizeFirstLetterAlt = k3(24)
        @JvmField val capitalizeFirstLetterDefault = k3(25)
        @JvmField val constrainFifth = k3(27)
        @JvmField val constrainSixth = k3(28)
        /**
         * Id 29 has no branch of its own in invoke, so it reaches the else case, which sets the
         * config's b to 500.
         */
        @JvmField val keyframesDuration = k3(29)
    }

    // Links the constrained item's edges to the parent's matching edges.
    fun constrain(scope: androidx.constraintlayout.compose.f) {
        // Id 28 has no branch here, so it falls into else. There it gets the same four links as id
        // 15, in a different order.
        val parent = scope.c
        when (caseId) {
            15 -> {
                androidx.camera.core.d.y(scope.d, parent.b, 0.0f, 6)
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.f, parent.d, 0.0f, 6)
                androidx.camera.core.d.x(scope.g, parent.e, 0.0f, 6)
            }
            16 -> {
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.d, parent.b, 0.0f, 6)
                androidx.camera.core.d.x(scope.g, parent.e, 0.0f, 6)
            }
            17 -> {
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.f, parent.d, 0.0f, 6)
                androidx.camera.core.d.x(scope.g, parent.e, 0.0f, 6)
            }
            21 -> {
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.f, parent.d, 0.0f, 6)
            }
            27 -> {
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.d, parent.b, 10f, 4)
            }
            else -> {
                androidx.camera.core.d.x(scope.e, parent.c, 0.0f, 6)
                androidx.camera.core.d.y(scope.d, parent.b, 0.0f, 6)
                androidx.camera.core.d.y(scope.f, parent.d, 0.0f, 6)
                androidx.camera.core.d.x(scope.g, parent.e, 0.0f, 6)
            }
        }
    }

    /**
     * Uppercases only the first character, using Locale.ROOT so the result does not depend on the
     * device locale. For example, "hello" becomes "Hello", and an empty string comes back empty.
     */
    fun invoke(text: String): CharSequence =
        text.replaceFirstChar { it.uppercase(Locale.ROOT) }

    override fun invoke(
        p1: Any?,
    ): Any? = when (caseId) {
        0 -> {
            val event = p1 as b
            // Returns the b of the first entry in c whose a is REFRESH, or null when no entry
            // matches.
            event.c.firstOrNull { it.a == n0.REFRESH }?.b
        }
        1 -> {
            val obj = p1 as androidx.sqlite.db.a
            obj.i()
        }
        2 -> {
            val db = p1 as androidx.sqlite.db.a
            db.k0()
        }
        3 -> {
            val obj = p1 as androidx.sqlite.db.a
            obj.d()
        }
        4 -> {
            p1 as androidx.sqlite.db.a
            null
        }
        5 -> {
            val obj = p1 as androidx.sqlite.db.h
            obj.r0()
        }
        6 -> {
            val obj = p1 as androidx.sqlite.db.h
            obj.p()
        }
        7 -> {
            val view = p1 as View
            (view.parent as? View)
        }
        8 -> {
            val view = p1 as View
            // Null when no tag is set under that id or the tag is not a SavedStateRegistryOwner.
            view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
        }
        9 -> {
            val spec = p1 as WorkSpec
            if (spec.isPeriodic) "Periodic" else "OneTime"
        }
        10 -> p1 as coil.compose.i
        11 -> {
            val colorValue = p1 as com.airbnb.paris.attribute_values.a
            ColorStateList.valueOf(colorValue.a)
        }
        12 -> {
            val number = p1 as Number
            number.toInt()
        }
        13 -> {
            val colorValue = p1 as com.airbnb.paris.attribute_values.a
            colorValue.a
        }
        14 -> {
            val color = (p1 as androidx.compose.ui.graphics.s).a
            androidx.compose.ui.graphics.s(
                androidx.compose.ui.graphics.b0.m(com.google.accompanist.systemuicontroller.c.a, color)
            )
        }
        // These ids return Unit after constrain has linked the edges.
        15, 16, 17, 21, 27, 28 -> {
            constrain(p1 as androidx.constraintlayout.compose.f)
            Unit
        }
        18 -> {
            val status = p1 as Number
            status.toInt()
        }
        19 -> {
            // Cases 4, 19, 20, 22 and 26 only check the argument's type and then discard it.
            p1 as List<*>
            Unit
        }
        20 -> {
            p1 as Throwable
            Unit
        }
        22 -> {
            p1 as Unit
            Unit
        }
        23, 24, 25 -> invoke(p1 as String)
        26 -> {
            p1 as Throwable
            Unit
        }
        else -> {
            // Every id not matched above lands here, including 29, so any other argument type
            // throws at this cast.
            val config = p1 as androidx.compose.animation.core.p0<*>
            config.b = 500
            Unit
        }
    }
}
