/*
 * Implements a three-argument function whose behaviour is chosen by the integer X, with the other
 * fields holding what that kind needs. Kind 0 runs a list of fixups against a writer opened on a
 * captured table, then hands that table to the slots object. Kind 1 decides from the subtype of an
 * image state's current painter state which captured lambda, if any, draws it. Every other kind,
 * including the 2 set by the first constructor, builds three nested column nodes holding two
 * step-count texts, then a surface and a pager over the activity list.
 */
package androidx.compose.runtime

import androidx.paging.k3
import com.cyravex.activity.ui.ActivityData
import com.cyravex.activity.ui.detail.ActivityHeaderComposables
import com.cyravex.activity.ui.detail.ActivityPagerContent
import com.cyravex.activity.ui.detail.PagerFlowCollector
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.AppTypography
import com.cyravex.core_ui.utils.theme.ThemeStateHolder
import unnamed.ComposeGroupHelpers

class x : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 and 1 have their own cases, and every other value, such as
     * the 2 from the first constructor, takes the layout case.
     */
    @JvmField val X: Int
    @JvmField val Y: Any?
    @JvmField val w0: Any?
    @JvmField val Z: Any?

    constructor(modifier: androidx.compose.ui.m, activities: List<*>, callback: Function0<*>) {
        X = 2
        Y = modifier
        w0 = activities
        Z = callback
    }

    /**
     * Mind the order: secondary goes to Z and tertiary to w0. For kind 0 the anchor is therefore
     * passed second and the fixups third, and for kind 1 the h lambda is second and the f lambda
     * third.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        X = kind
        Y = primary
        Z = secondary
        w0 = tertiary
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (X) {
            0 -> {
                // Runs the captured fixups against a writer of the captured table, then moves that table into the slots.
                val applier = first as d
                val slots = second as p2
                val rememberManager = third as d0
                val table = Y as m2
                val fixups = w0 as List<*>
                // The finally block makes sure writer.f() runs even when a fixup throws, though
                // the slots calls below are then skipped.
                val writer = table.g()
                try {
                    val size = fixups.size
                    // Fixups run in list order, and each receives the same applier, writer and
                    // remember manager. An empty list runs nothing, but writer.f() and the slots
                    // calls still happen.
                    for (index in 0 until size) {
                        (fixups[index] as Function3<Any?, Any?, Any?, Any?>).invoke(applier, writer, rememberManager)
                    }
                } finally {
                    writer.f()
                }
                slots.e()
                val anchor = Z as c
                slots.u(table, table.a(anchor))
                slots.j()
            }
            1 -> {
                val imageState = first as coil.compose.a0
                val composer = second as j
                var changed = (third as Number).toInt()
                // When the 0xe bits of changed are all zero, they are filled from f(imageState): 4
                // if it returns true, else 2. For example, changed 0 becomes 4 or 2.
                if ((changed and 0xe) == 0) {
                    changed = changed or if ((composer as z).f(imageState)) 4 else 2
                }
                // Skipping is only considered when changed masked with 0x5b equals exactly 18. For
                // example, 0x16 masks to 0x12 and passes, while 0x14 masks to 0x10 and falls
                // through. Even on a pass, W() and return happen only if C() is true.
                if ((changed and 0x5b) == 18) {
                    val impl = composer as z
                    if (impl.C()) {
                        impl.W()
                        return
                    }
                }
                val painterState = (imageState as coil.compose.v).b.K0.value as coil.compose.i
                // Falls back to the default content unless a matching content lambda was drawn.
                var drawDefault = true
                // For the g, h and f subtypes, the lambda held in Y, Z or w0 replaces the default
                // call, but only when that lambda is non-null. Each branch pairs a c0 call
                // carrying its own key with a u(false).
                if (painterState is coil.compose.g) {
                    val impl = composer as z
                    impl.c0(-418307549)
                    val stateContent = Y as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (stateContent != null) {
                        // Only the 0xe bits of changed are kept, and 0x40 is set; for changed 0x12
                        // this gives 0x2 or 0x40, which is 0x42.
                        stateContent.invoke(imageState, painterState, impl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    }
                    impl.u(false)
                } else if (painterState is coil.compose.h) {
                    val impl = composer as z
                    impl.c0(-418307455)
                    val stateContent = Z as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (stateContent != null) {
                        stateContent.invoke(imageState, painterState, impl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    }
                    impl.u(false)
                } else if (painterState is coil.compose.f) {
                    val impl = composer as z
                    impl.c0(-418307363)
                    val stateContent = w0 as Function4<Any?, Any?, Any?, Any?, Any?>?
                    if (stateContent != null) {
                        stateContent.invoke(imageState, painterState, impl, (changed and 0xe) or 0x40)
                        drawDefault = false
                    }
                    impl.u(false)
                } else if (painterState is coil.compose.e) {
                    // The e subtype and any unmatched value never use a captured lambda, so they
                    // always reach the glide h.q call below.
                    val impl = composer as z
                    impl.c0(-418307275)
                    impl.u(false)
                } else {
                    val impl = composer as z
                    impl.c0(-418307215)
                    impl.u(false)
                }
                if (drawDefault) {
                    com.bumptech.glide.load.h.q(imageState, null, null, null, null, null, 0.0f, null, composer,
                            changed and 0xe, 127)
                }
            }
            else -> {
                val paddingValues = first as androidx.compose.foundation.layout.g1
                val composer = second as j
                val changed = (third as Number).toInt()
                // This is the same test as in kind 1, but the merged flags are only checked and
                // not stored, so changed keeps its passed-in value.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as z).f(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as z
                    if (impl.C()) {
                        impl.W()
                        return
                    }
                }
                // The base modifier from Y is wrapped by q.w with the value from q.u(0, 1,
                // composer), then b.r adds the incoming paddingValues; the outer column uses the
                // result.
                val modifier = androidx.compose.foundation.layout.b.r(
                    androidx.compose.foundation.q.w(
                        Y as androidx.compose.ui.m,
                        androidx.compose.foundation.q.u(0, 1, composer),
                        false,
                        14
                    ),
                    paddingValues
                )
                val activities = w0 as List<*>
                val callback = Z as Function0<*>
                val impl = composer as z

                // Outer column node
                impl.c0(-483455358)
                val arrangement = androidx.compose.foundation.layout.m.c
                val startAlignment = com.google.android.gms.internal.measurement.n0.L0
                // All three column nodes repeat one sequence: c0(-483455358), a policy from c0.a,
                // c0(-1323940314), key N and locals o(), the applier check, f0, then n or p0, the
                // policy and locals setters, the conditional key hash, the content lambda, and
                // c0(2058660585). Any change to one copy must be made to all three.
                val outerPolicy = androidx.compose.foundation.layout.c0.a(arrangement, startAlignment, impl)
                impl.c0(-1323940314)
                val outerKeyHash = impl.N
                val outerLocals = impl.o()
                val nodeFactory = androidx.compose.ui.node.g.b
                val outerContent = androidx.compose.ui.layout.u.o(modifier)
                // This is computed once and reused by all three nodes. When it is false, each node
                // calls y.v() and then throws NullPointerException.
                val hasApplier = impl.a is d
                if (!hasApplier) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                impl.f0()
                // When M is true, a node comes from nodeFactory through n; otherwise p0 is called.
                // The setters below run in both cases.
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                val setPolicy = androidx.compose.ui.node.g.f
                kotlinx.coroutines.y.G(impl, outerPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.g.e
                kotlinx.coroutines.y.G(impl, outerLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.g.i
                // The key hash is written only when M is true or F() differs from the N read
                // above.
                if (impl.M || impl.F() != outerKeyHash) {
                    ComposeGroupHelpers.applyCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                outerContent.invoke(k2(impl), impl, 0)
                impl.c0(2058660585)

                // Horizontally padded column node
                val companion = androidx.compose.ui.j.c
                val paddedModifier = androidx.compose.foundation.layout.b.u(companion, 20f, 0.0f, 2)
                impl.c0(-483455358)
                val paddedPolicy = androidx.compose.foundation.layout.c0.a(arrangement, startAlignment, impl)
                impl.c0(-1323940314)
                val paddedKeyHash = impl.N
                val paddedLocals = impl.o()
                val paddedContent = androidx.compose.ui.layout.u.o(paddedModifier)
                if (!hasApplier) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                impl.f0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                kotlinx.coroutines.y.G(impl, paddedPolicy, setPolicy)
                kotlinx.coroutines.y.G(impl, paddedLocals, setLocals)
                if (impl.M || impl.F() != paddedKeyHash) {
                    ComposeGroupHelpers.applyCompositeKeyHash(paddedKeyHash, impl, paddedKeyHash, setKeyHash)
                }
                paddedContent.invoke(k2(impl), impl, 0)
                impl.c0(2058660585)

                // Card column node with the light background
                val cardWidth = androidx.compose.foundation.layout.q1.f(companion, 1.0f)
                // The card fills the width, takes appLightPrimary with shape c from the shapes
                // local, and gets 10f padding. Its children use alignment M0 rather than L0.
                val lightBackground = com.google.android.gms.common.wrappers.a.J(R.color.appLightPrimary, impl)
                val shapesLocal = androidx.compose.material3.a1.a
                val cardModifier = androidx.compose.foundation.layout.b.s(
                    androidx.compose.foundation.q.f(cardWidth, lightBackground,
                            (impl.l(shapesLocal) as androidx.compose.material3.z0).c),
                    10f
                )
                val cardAlignment = com.google.android.gms.internal.measurement.n0.M0
                impl.c0(-483455358)
                val cardPolicy = androidx.compose.foundation.layout.c0.a(arrangement, cardAlignment, impl)
                impl.c0(-1323940314)
                val cardKeyHash = impl.N
                val cardLocals = impl.o()
                val cardContent = androidx.compose.ui.layout.u.o(cardModifier)
                if (!hasApplier) {
                    kotlinx.coroutines.y.v()
                    throw NullPointerException()
                }
                impl.f0()
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.p0()
                }
                kotlinx.coroutines.y.G(impl, cardPolicy, setPolicy)
                kotlinx.coroutines.y.G(impl, cardLocals, setLocals)
                if (impl.M || impl.F() != cardKeyHash) {
                    ComposeGroupHelpers.applyCompositeKeyHash(cardKeyHash, impl, cardKeyHash, setKeyHash)
                }
                cardContent.invoke(k2(impl), impl, 0)
                impl.c0(2058660585)

                // first() throws NoSuchElementException on an empty list, so the layout case needs
                // at least one activity. Only the first entry feeds the texts, while the pager
                // gets the whole list.
                val data = activities.first() as ActivityData

                // Day steps text
                impl.c0(-1853306422)
                val dayText = androidx.compose.ui.text.c()
                val typographyLocal = ThemeStateHolder.LocalAppTypography
                // Each text is built in two parts, a value and a unit, each appended between an f
                // call and the matching e in finally, so e runs even if appending fails. The day
                // value uses valueStyle and the week value uses highlightValueStyle.
                val dayValueStyle = dayText.f((impl.l(typographyLocal) as AppTypography).valueStyle.a)
                try {
                    dayText.c(data.daySteps.toString())
                } finally {
                    dayText.e(dayValueStyle)
                }
                val dayUnitStyle = dayText.f((impl.l(typographyLocal) as AppTypography).unitStyle.a)
                try {
                    dayText.c(" ")
                    // For 1200 steps, the text is 1200, a space, then the common_steps string,
                    // with both of the last two in the unit style.
                    dayText.c(androidx.camera.core.impl.utils.executor.f.y0(R.string.common_steps, impl))
                } finally {
                    dayText.e(dayUnitStyle)
                }
                val dayAnnotated = dayText.g()
                impl.u(false)
                val dayDescription = androidx.camera.core.impl.utils.executor.f.y0(
                    R.string.physical_activity_abstract_day_description, impl)
                val dayWidth = androidx.compose.foundation.layout.q1.f(companion, 1.0f)
                val spacing = 6f
                com.google.firebase.b.a(dayAnnotated, dayDescription,
                        androidx.compose.foundation.layout.b.v(dayWidth, spacing, 0f, spacing, spacing), impl, 0, 0)

                // Week steps text
                impl.c0(-1853305486)
                val weekText = androidx.compose.ui.text.c()
                val weekValueStyle = weekText.f((impl.l(typographyLocal) as AppTypography).highlightValueStyle.a)
                try {
                    weekText.c(data.weekSteps.toString())
                } finally {
                    weekText.e(weekValueStyle)
                }
                val weekUnitStyle = weekText.f((impl.l(typographyLocal) as AppTypography).unitStyle.a)
                try {
                    weekText.c(" ")
                    weekText.c(androidx.camera.core.impl.utils.executor.f.y0(R.string.common_steps, impl))
                } finally {
                    weekText.e(weekUnitStyle)
                }
                val weekAnnotated = weekText.g()
                impl.u(false)
                // Unlike the day text, the week text has an appPrimary background with shape c and
                // is padded by the same 6f.
                com.google.firebase.b.a(
                    weekAnnotated,
                    androidx.camera.core.impl.utils.executor.f.y0(R.string.physical_activity_abstract_week_description,
                            impl),
                    androidx.compose.foundation.layout.b.s(
                        androidx.compose.foundation.q.f(androidx.compose.foundation.layout.q1.f(companion, 1.0f),
                                com.google.android.gms.common.wrappers.a.J(R.color.appPrimary, impl),
                                (impl.l(shapesLocal) as androidx.compose.material3.z0).c),
                        spacing
                    ),
                    impl, 0, 0
                )
                // This run of calls, with flags false, true, false, false, false and then
                // q.y(impl, true, false, false), follows both texts and comes before the surface.
                // It must change in step with the nested c0 calls above.
                impl.u(false)
                impl.u(true)
                impl.u(false)
                impl.u(false)
                impl.u(false)
                androidx.camera.core.impl.utils.q.y(impl, true, false, false)

                // The modifier comes from b.w with 30f and mask 13, then q1.g, then q1.h with 1f.
                // b0.d and 3f are passed alongside surfaceContent.
                androidx.compose.material3.e1.a(
                    androidx.compose.foundation.layout.q1.h(
                        androidx.compose.foundation.layout.q1.g(
                            androidx.compose.foundation.layout.b.w(companion, 0.0f, 30f, 0.0f, 0.0f, 13)
                        ),
                        1f
                    ),
                    androidx.compose.ui.graphics.b0.d, 0L, 0L, 0.0f, 3f, null,
                    ActivityHeaderComposables.surfaceContent, impl, 12779574, 92
                )

                // Pager over the activities
                val pagerState = androidx.compose.foundation.pager.k0.a(0,
                        androidx.paging.q2(1, activities), impl, 3)
                // These two c0 calls are matched by the two u(false) calls below, which enclose
                // the scope lookup.
                impl.c0(773894976)
                impl.c0(-492369756)
                val remembered = impl.F()
                // If F() returns the n0.x0 object itself, a new holder is built by q.k from
                // a.R(impl); otherwise the object F() returned is reused as is.
                val scopeHolder = if (remembered === com.google.android.gms.internal.measurement.n0.x0)
                    androidx.camera.core.impl.utils.q.k(com.google.android.gms.common.wrappers.a.R(impl), impl)
                else
                    remembered
                impl.u(false)
                // The holder's X is handed to ActivityPagerContent, while PagerFlowCollector
                // receives the pager state, the activities and the callback from Z.
                val coroutineScope = (scopeHolder as j0).X
                impl.u(false)
                com.google.android.gms.common.wrappers.a.j(pagerState, activities,
                        PagerFlowCollector(pagerState, activities, callback, null), impl)
                com.google.android.gms.dynamite.f.h(pagerState, null, null, null, 0, 0.0f, null, null, false, true,
                        k3.E0, null,
                        com.bumptech.glide.d.E(impl, -63572006,
                                ActivityPagerContent(activities, coroutineScope, pagerState, 0)),
                        impl, 805306368, 390, 2558)
                // endGroups runs last, after the pager, with flags false, true, false, false.
                ComposeGroupHelpers.endGroups(impl, false, true, false, false)
            }
        }
    }
}
