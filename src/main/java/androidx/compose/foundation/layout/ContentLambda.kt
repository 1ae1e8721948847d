/*
 * Packs many unrelated two-argument behaviours into one callable class. variant selects the
 * behaviour, and captured holds the object that behaviour needs. invoke(p1, p2) casts both
 * arguments and either computes a result itself or hands off to invoke(Composer, Int), loadImage
 * or onFragmentResult, which switch on the same variant again, so a variant number must mean the
 * same case in every method. Variants 2, 3, 7 and 10 emit composable content, 13 and 14 start
 * Glide requests, and 11 and 12 handle fragment results. The remaining variants cover alignment,
 * grid spans, drag amounts, snapshot change sets, modifier folding, text input, paging hints and
 * flow-emission checks.
 */
package androidx.compose.foundation.layout

import android.os.Bundle
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.LoadType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.cyravex.agenda.ui.details.SessionFragment
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.PhysicalTestIntroductionFragment
import com.cyravex.core_ui.utils.theme.ThemeLocals
import com.cyravex.core_ui.utils.theme.ThemeValues
import com.cyravex.home.models.local.Shortcut
import com.cyravex.program.models.local.ProgramAbstract
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * captured is cast to a different type in each variant, so a captured object that does not match
 * its variant fails with ClassCastException only when the lambda is invoked.
 */
@OptIn(InternalComposeApi::class)
class ContentLambda(val variant: Int, val captured: Any?) : (Any?, Any?) -> Any? {

    /**
     * Only variants 0, 1, 6, 8, 13, 14 and the flow check return a meaningful value; all other
     * variants return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val parentSize = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligning a zero size inside parentSize yields the offset of the alignment point
                // itself; for example, Alignment.Center in a 100x40 parent gives (50, 20).
                return (captured as Alignment).align(IntSize(0, 0), parentSize, layoutDirection)
            }

            1 -> {
                val p = p1 as LazyGridItemSpanScope
                val currentLine: Int = (p2 as Number).toInt()
                val span =
                    (captured as (LazyGridItemSpanScope) -> GridItemSpan).invoke(p)

                return span
            }

            2 -> {
                // Variants 2, 3, 7 and 10 all forward to the composable overload, which switches
                // on variant again to choose what to emit.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Variants 13 and 14 read the changed int but do not use it; loadImage picks the
                // image source by variant.
                return loadImage(composer)
            }

            11, 12 -> {
                val requestKey = p1 as String
                // The key arrives in p1 and the Bundle in p2, and they are swapped into
                // onFragmentResult's parameter order.
                onFragmentResult(p2 as Bundle, requestKey)
                return Unit
            }

            3 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            14 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                return loadImage(composer)
            }

            4 -> {
                val dragAmount = (p1 as Number).toFloat()
                val x = (p2 as Number).toFloat()

                (captured as androidx.compose.material.pullrefresh.m).e.i(dragAmount)
                return Unit
            }

            5 -> {
                val changed = p1 as Set<*>
                val transactionSnapshot = p2 as androidx.compose.runtime.snapshots.i
                val observer = captured as androidx.compose.runtime.snapshots.z

                // Adds the applied set to the pending changes with a compare-and-set retry loop.
                while (true) {
                    // pendingChanges holds null, a single Set or a List, and any other value
                    // throws below.
                    val pendingChanges = observer.b
                    val old = pendingChanges.get()
                    val updatedChanges: Collection<*> =
                        if (old == null) {
                            changed
                        } else if (old is Set<*>) {
                            com.google.android.play.core.appupdate.b.i0(arrayOf(old, changed)) as Collection<*>
                        } else {
                            if (old !is List<*>) {
                                com.bumptech.glide.load.h.L("Unexpected notification")
                                throw NullPointerException()
                            }
                            // For a pending List, the next value is built by q1 from h0(changed)
                            // and the old list.
                            kotlin.collections.q.q1(
                                com.google.android.play.core.appupdate.b.h0(changed) as Iterable<*>,
                                old as Collection<*>,
                            )
                        }

                    var stored: Boolean
                    // Retries the compare-and-set only while the reference still holds old. If
                    // another thread has replaced it, stored becomes false and the outer loop
                    // rebuilds updatedChanges from the fresh value, so no change set is lost.
                    while (true) {
                        if (pendingChanges.compareAndSet(old, updatedChanges)) {
                            stored = true
                            break
                        }
                        if (pendingChanges.get() !== old) {
                            stored = false
                            break
                        }
                    }
                    if (stored) {
                        // z.a is checked only after a successful store; when it returns true, a_2
                        // is invoked with a new h0 built from 14 and the observer.
                        if (androidx.compose.runtime.snapshots.z.a(observer)) {
                            observer.a_2.invoke(androidx.compose.animation.core.h0(14, observer))
                        }
                        return Unit
                    }
                }
            }

            6 -> {
                // Works as a fold step: acc is the modifier chained so far, and each element is
                // appended with then, so the original order is kept.
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element

                // An element of type h carries a composable factory in d. The factory is run with
                // the captured composer, and its result, passed through w0, replaces the element
                // before chaining.
                if (element is androidx.compose.ui.h) {
                    val factory = element.d as Modifier.(Composer, Int) -> Modifier
                    val composer = captured as Composer
                    element = com.bumptech.glide.c.w0(composer, factory.invoke(Modifier, composer, 0))
                }
                return acc.then(element)
            }

            7 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            8 -> {
                p1 as androidx.compose.ui.text.input.s
                val platformTextInput = p2 as androidx.compose.ui.text.input.u
                val view =
                    (captured as AndroidComposeView)
                // The request is built from the captured view and the platform input, and both the
                // request and the d0 connection built on it are returned wrapped by a.
                val legacyTextInputMethodRequest =
                    androidx.compose.ui.text.input.g0(view, platformTextInput)
                val inputConnection =
                    androidx.compose.ui.text.input.d0(legacyTextInputMethodRequest)

                return androidx.compose.ui.text.input.a(inputConnection, legacyTextInputMethodRequest)
            }

            9 -> {
                val prependHint = p1 as androidx.paging.e0
                val appendHint = p2 as androidx.paging.e0
                val viewportHint = captured as androidx.paging.d4
                // Each hint holder is handled independently: when o0 accepts the viewport hint
                // against the stored a_2 for that load type, the hint is saved and passed to b.c.
                if (com.google.firebase.b.o0(
                        viewportHint,
                        prependHint.a_2,
                        LoadType.PREPEND,
                    )
                ) {
                    prependHint.a_2 = viewportHint
                    prependHint.b.c(viewportHint)
                }
                if (com.google.firebase.b.o0(
                        viewportHint,
                        appendHint.a_2,
                        LoadType.APPEND,
                    )
                ) {
                    appendHint.a_2 = viewportHint
                    appendHint.b.c(viewportHint)
                }
                return Unit
            }

            10 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }

            else -> {
                // Checks that an emission comes from the coroutine that collects the flow.
                val downstreamCount = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key

                // Looks up the element with the same key in the collector's context Y. p1 acts as
                // a running count: each matching element adds one, and a mismatch returns
                // Int.MIN_VALUE.
                val collectElement =
                    (captured as kotlinx.coroutines.flow.internal.x).Y[key]

                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = null
                    // Walks up the parents from the emitting Job and stops at the collecting Job
                    // or at the first job that is not an s. For example, a chain s, s, collectJob
                    // stops at collectJob.
                    var job: Job? = element as Job
                    while (job != null) {
                        if (job === collectJob || job !is kotlinx.coroutines.internal.s) {
                            emissionParentJob = job
                            break
                        }
                        job = job.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParentJob + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A Job key adds to the count only when the collector's context has a Job;
                    // with none, the count is left unchanged.
                    return if (collectJob != null) downstreamCount + 1 else downstreamCount
                }
                // For every other key, the element must be the very same object as the
                // collector's, not merely an equal one.
                return if (element !== collectElement) Int.MIN_VALUE else downstreamCount + 1
            }
        }
    }

    /**
     * Composable bodies for variants 2, 3, 7 and 10. Each one first checks whether the changed
     * value masked with 0xb equals 2 while the composer is skipping; if so, it skips to the end of
     * the group and emits nothing on that pass.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as (Modifier, Composer, Int) -> Unit).invoke(Modifier, composer, 54)
            }

            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Variant 3 passes field a of the captured object as the first argument of e6.b,
                // with every other argument null, zero or false.
                androidx.compose.material.e6.b(
                    (captured as androidx.compose.material.e4 as androidx.compose.material.l4).a,
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070,
                )
            }

            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (captured as androidx.compose.ui.platform.a).Content(composer, 8)
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The else branch serves variant 10. It passes the captured Modifier through q1.g,
                // builds a style from the styleValue of the ThemeValues provided through
                // LocalThemeValues, and emits the add_code_field_placeholder string with that
                // style.
                val modifier = q1.g(captured as Modifier)
                val style = androidx.compose.ui.text.b0.b(
                    16744447, 0L, 0L, 0L, null, null,
                    (composer.consume(ThemeLocals.LocalThemeValues) as ThemeValues).styleValue, null, null,
                    null, androidx.compose.ui.text.style.n(3), null,
                )
                androidx.compose.material.e6.b(
                    androidx.camera.core.impl.utils.executor.f.y0(R.string.add_code_field_placeholder, composer),
                    modifier, 0L, 0L, null, null, ThemeValues.fontFamily, 0L, null,
                    androidx.compose.ui.text.style.n(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 64956,
                )
            }
        }
    }

    /**
     * Builds a Glide request from the application context read through LocalContext, so the
     * request is tied to the application rather than to an activity. startReplaceableGroup and
     * endReplaceableGroup must stay paired around it to keep the composer's groups balanced.
     */
    fun loadImage(composer: Composer): RequestBuilder<*> {
        when (variant) {
            // Variant 14 loads the icon of the captured ProgramAbstract; variant 13 takes the else
            // branch and loads the illustration of the captured Shortcut.
            14 -> {
                composer.startReplaceableGroup(-1031298073)
                val requestManager = Glide.with(composer.consume(LocalContext).applicationContext)
                val localResult = com.google.android.gms.dynamite.f.s0(requestManager, (captured as ProgramAbstract).icon)
                composer.endReplaceableGroup()

                return localResult
            }

            else -> {
                composer.startReplaceableGroup(-1577459800)
                val requestManager = Glide.with(composer.consume(LocalContext).applicationContext)
                val localResult = com.google.android.gms.dynamite.f.s0(requestManager, (captured as Shortcut).illustration)
                composer.endReplaceableGroup()

                return localResult
            }
        }
    }

    /**
     * Variant 11 ignores the bundle and reloads the session named by the fragment's navigation
     * arguments. Variant 12 sets resultsReceived only when the boolean under qaapBundleResultsKey
     * is true, so a false or missing value never clears the flag.
     */
    fun onFragmentResult(
        bundle: Bundle,
        requestKey: String,
    ) {
        when (variant) {
            11 -> {
                val fragment = (captured as SessionFragment)

                fragment.viewModel.loadSession(fragment.navArgs.value.sessionId)
            }

            else -> {
                val resultsReceived =
                    bundle.getBoolean("qaapBundleResultsKey")

                if (resultsReceived) {
                    (captured as PhysicalTestIntroductionFragment).resultsReceived = true
                }
            }
        }
    }
}
