/*
 * Runs one deferred task chosen by the integer X, casting the two payload fields Y and Z to the
 * types that branch expects. Whoever creates an instance must pair a code with matching objects,
 * or run() throws ClassCastException when it executes. The branches send player events to a
 * collector, release an audio track, set up media sources and surfaces, format date-picker errors,
 * pass dependencies and task results, send reports, record tab events, set up a dialog animation,
 * show the keyboard and update overlays. No state is kept beyond the three constructor fields.
 */
package com.google.android.exoplayer2.audio

import android.content.Intent
import android.database.SQLException
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.a1

import com.google.android.gms.internal.measurement.b1
import com.google.android.gms.internal.measurement.l4
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.cyravex.agenda.ui.AgendaFragment
import com.cyravex.app.R
import com.cyravex.companion.ui.physicaltest.tm6.TM6Fragment
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.PilotRevealAction
import com.cyravex.core_ui.databinding.FragmentMainDialogBinding
import com.cyravex.core_ui.utils.LottieBottomMarginRunnable
import com.cyravex.core_ui.utils.LottieSeekHelper
import com.cyravex.core_ui.utils.MainDialogPilotType
import com.cyravex.messaging.ui.list.ConversationsListFragment
import com.cyravex.questionnaire.databinding.LinearOrPlayerBinding
import com.cyravex.questionnaire.ui.QuestionnaireQuestionFragment

import io.intercom.android.sdk.databinding.IntercomFragmentHelpCenterArticleBinding
import io.intercom.android.sdk.helpcenter.articles.`ArticleFragment$renderContent$1$2`
import io.intercom.android.sdk.overlay.OverlayPresenter

import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several deferred actions, selected by [X]; [Y] and [Z] are the values the action works on.
 */
class m(
    @JvmField val Y: Any?,
    @JvmField val X: Int,
    @JvmField val Z: Any?
) : Runnable {
    /**
     * The casts happen inside each branch rather than at construction, so a mismatched code and
     * payload shows up only when run() executes, on whatever thread runs this runnable.
     */
    override fun run() {
        // X values 4 and 15, and any value below 0 or above 28, have no branch of their own and
        // take the final else branch.
        when (X) {
            0 -> {
                (Y as androidx.work.impl.model.c).let {
                    (it.Z as com.google.android.exoplayer2.t).let { player ->
                        val message = Z as String?
                        val collector = player.X.r as com.google.android.exoplayer2.analytics.t
                        // The value returned by U() is captured once and passed both as V's first
                        // argument and into the o object, so both carry the same value.
                        val eventTime = collector.U()
                        // Code 1012 with flag 1 sets this event apart from branch 8, which sends
                        // the same o type with 1019 and flag 0.
                        collector.V(
                            eventTime,
                            1012,
                            com.google.android.exoplayer2.analytics.o(eventTime, message, 1)
                        )
                    }
                }

            }
            1 -> {
                val audioTrack = Y as AudioTrack
                val releasingConditionVariable = Z as a1
                // The finally block runs even if flush() or release() throws, so q() on Z and the
                // counter decrement happen in every outcome.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    releasingConditionVariable.q()
                    // Locking on i0.g0 makes the decrement, the zero test and the shutdown of
                    // i0.h0 one step when several release tasks finish on different threads.
                    synchronized(com.google.android.exoplayer2.audio.i0.g0) {
                        // Only the task that brings the count from 1 to 0 shuts down and clears
                        // h0; for example, with a count of 3 the decrement gives 2 and the
                        // executor is left running.
                        if (--com.google.android.exoplayer2.audio.i0.i0 == 0) {
                            com.google.android.exoplayer2.audio.i0.h0.shutdown()
                            com.google.android.exoplayer2.audio.i0.h0 = null
                        }
                    }
                }
            }
            2 -> {
                (Y as com.google.android.exoplayer2.drm.g).let { sessionReference ->
                    (Z as com.google.android.exoplayer2.c0?).let {
                        val sessionManager = sessionReference.w0
                        // Nothing is done when the manager's H0 is 0 or the reference's Z flag is
                        // set; on the other path, L0 must be non-null or the !! throws
                        // NullPointerException.
                        if (sessionManager.H0 != 0 && !sessionReference.Z) {
                            val looper = sessionManager.L0!!
                            sessionReference.Y = sessionManager.a(
                                looper,
                                sessionReference.X,
                                it,
                                false
                            )
                            // The reference is added to F0 only on the path that passed the check
                            // above and assigned Y.
                            sessionManager.F0.add(sessionReference)
                        }
                    }
                }
            }
            3 -> {
                (Y as com.google.android.exoplayer2.source.p0).let { innerClass ->
                    (Z as com.google.android.exoplayer2.extractor.u).also {
                        // R0 takes Z itself only while K0 is null; otherwise it gets a new o built
                        // from the constant -9223372036854775807L.
                        innerClass.R0 = if (innerClass.K0 == null) it else com.google.android.exoplayer2.extractor.o(-9223372036854775807L)
                        innerClass.S0 = it.f()
                        // T0 is true only when Y0 is false and f() equals the constant; for
                        // example, Y0 false and f() returning 5000 gives false and U0 of 1, while
                        // the constant gives true and U0 of 7.
                        innerClass.T0 = !innerClass.Y0 && it.f() == -9223372036854775807L
                        innerClass.U0 = if (innerClass.T0) 7 else 1
                        // z0 is called after S0 and T0 are set, so it receives the values just
                        // computed.
                        innerClass.z0.w(innerClass.S0, it.d(), innerClass.T0)
                        if (!innerClass.O0) {
                            innerClass.y()
                        }
                    }
                }
            }
            5 -> {
                (Y as com.google.android.exoplayer2.source.hls.playlist.b).let {
                    // B0 is cleared before b() is called, so b() runs with the flag already false.
                    it.B0 = false
                    it.b(Z as Uri?)
                }
            }
            6 -> {
                // The element type of the list is not checked at runtime because of erasure, so a
                // wrong element type fails only later, where an element is used as p.
                @Suppress("UNCHECKED_CAST")
                com.google.android.exoplayer2.source.rtsp.m.a(
                    Y as com.google.android.exoplayer2.source.rtsp.m?,
                    Z as List<com.google.android.exoplayer2.source.rtsp.p>?
                )
            }
            // e() is evaluated on Y and its result is handed to a() on the runnable's Z; the
            // this@m label keeps Z from resolving to a same-named member of Y inside this scope.
            7 -> {
                (Y as com.google.android.exoplayer2.util.r).run {
                    (this@m.Z as com.google.android.exoplayer2.upstream.o).a(e())
                }
            }
            8 -> {
                (Y as androidx.media3.exoplayer.video.f).run {
                    val message = this@m.Z as String?
                    (b as com.google.android.exoplayer2.video.o).also {
                        // Y's b must be a t whose X.r is the t collector; otherwise a
                        // ClassCastException escapes run().
                        val collector = (it as com.google.android.exoplayer2.t).X.r as com.google.android.exoplayer2.analytics.t
                        val eventTime = collector.U()
                        collector.V(
                            eventTime,
                            1019,
                            com.google.android.exoplayer2.analytics.o(eventTime, message, 0)
                        )
                    }
                }
            }
            9 -> {
                (Y as androidx.media3.exoplayer.video.f).run {
                    val videoSize = this@m.Z as com.google.android.exoplayer2.video.p?
                    (b as com.google.android.exoplayer2.video.o).also {
                        it as com.google.android.exoplayer2.t
                        // e0 is assigned before r() is called, so anything reading e0 during that
                        // call sees the new size, which may be null.
                        it.X.e0 = videoSize
                        it.X.l_2.r(
                            25,
                            com.google.android.datatransport.runtime.scheduling.jobscheduling.h(11, videoSize)
                        )
                    }
                }
            }
            10 -> {
                (Y as androidx.media3.exoplayer.video.f).run {
                    val error = this@m.Z as Exception?
                    (b as com.google.android.exoplayer2.video.o).also {
                        val collector = (it as com.google.android.exoplayer2.t).X.r as com.google.android.exoplayer2.analytics.t
                        val eventTime = collector.U()
                        // Follows branch 8, but uses code 1030 and a j object carrying the
                        // nullable exception.
                        collector.V(
                            eventTime,
                            1030,
                            com.google.android.exoplayer2.analytics.j(eventTime, error, 0)
                        )
                    }
                }
            }
            11 -> {
                (Y as com.google.android.exoplayer2.video.spherical.h).let { innerClass ->
                    (Z as SurfaceTexture).also { surfaceTexture ->
                        val surfaceTextureTmp = innerClass.C0
                        // The old texture and surface are read before the fields are overwritten,
                        // so they can be released after listeners have the new surface.
                        val surfaceTmp = innerClass.D0
                        val newSurface = Surface(surfaceTexture)
                        innerClass.C0 = surfaceTexture
                        innerClass.D0 = newSurface
                        @Suppress("UNCHECKED_CAST")
                        val listenerSet =
                            innerClass.w0 as CopyOnWriteArrayList<com.google.android.exoplayer2.t>
                        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners can be
                        // added or removed meanwhile without ConcurrentModificationException; each
                        // one is given the new Surface before the old objects are released.
                        for (listener in listenerSet) {
                            listener.X.O(newSurface)
                        }
                        // When no texture or surface was held before, nothing is released.
                        if (surfaceTextureTmp != null) {
                            surfaceTextureTmp?.release()
                        }
                        if (surfaceTmp != null) {
                            surfaceTmp?.release()
                        }
                    }
                }
            }
            12 -> {
                (Y as com.google.android.material.datepicker.c).run {
                    val label = this@m.Z as String
                    val calendar = com.google.android.material.datepicker.d0.f()
                    val hint = X.context.getString(R.string.mtrl_picker_invalid_format)
                    val tip = X.context.getString(R.string.mtrl_picker_invalid_format_use)
                    // Spaces become non-breaking spaces (U+00A0), so the inserted format is not
                    // split across lines in the error; for example, "MM dd yyyy" stays on one
                    // line.
                    val tipFormat: String = String.format(tip, label.replace(' ', '\u00A0'))
                    val example = X.context.getString(R.string.mtrl_picker_invalid_format_example)
                    // Z here is the picker's own Z, not the runnable's, because this is inside run
                    // on Y without the this@m label; the example date gets the same space
                    // replacement.
                    val sampleFormat: String = String.format(
                        example,
                        Z.format(Date(calendar.timeInMillis)).replace(' ', '\u00A0')
                    )
                    // The error is three lines: the hint, the tip with the label, and the example
                    // date.
                    X.error = "$hint\n$tipFormat\n$sampleFormat"
                    // Y is also cast to b0, so it must be both a c and a b0; the three calls below
                    // run only after the error text is set.
                    val picker = this as com.google.android.material.datepicker.b0
                    picker.C0.getError()
                    picker.D0.javaClass
                    picker.B0.a()
                }
            }
            13 -> {
                (Y as com.google.firebase.components.r).run {
                    val dep = this@m.Z as com.google.firebase.inject.c?
                    val ref = when {
                        // b must still be identical to r.d; once this branch has set b to dep,
                        // another run on the same Y throws IllegalStateException with the message
                        // shown.
                        b !== com.google.firebase.components.r.d -> throw IllegalStateException(
                            "provide() can be called only once."
                        )

                        else -> synchronized(this) {
                            // Under the lock, the old a is taken and cleared while b becomes dep;
                            // g() is then called on the taken value outside the lock.
                            a.also {
                                a = null
                                b = dep
                            }
                        }
                    }
                    ref.g(dep)
                }
            }
            14 -> {
                (Y as com.google.firebase.components.p).run {
                    val dep: com.google.firebase.inject.c = this@m.Z as
                            com.google.firebase.inject.c
                    // While b is null, Z is queued in a; once b exists, the result of Z.get() goes
                    // straight into b instead, and the lock keeps the null check and the add
                    // together.
                    synchronized(this) {
                        if (b == null) {
                            a.add(dep)
                        } else {
                            b.add(dep.get())
                        }
                    }
                }
            }
            16 -> {
                (Y as com.google.firebase.concurrent.a).let {
                    val runnable = Z as Runnable
                    // The priority, and the StrictMode thread policy when w0 is non-null, are
                    // applied to the current thread before the wrapped runnable, so Z runs under
                    // them; nothing here restores them afterwards.
                    android.os.Process.setThreadPriority(it.Z)
                    it.w0?.let { policy -> StrictMode.setThreadPolicy(policy) }
                    runnable.run()
                }
            }
            17 -> {
                (Y as Callable<*>).let {
                    val completer = Z as com.google.android.material.navigation.i
                    // An Exception from call() or from i() is passed to j() on the same object;
                    // Errors are not caught.
                    try {
                        val result = it.call()
                        (completer.Y as com.google.firebase.concurrent.g).i(result)
                    } catch (e: Exception) {
                        (completer.Y as com.google.firebase.concurrent.g).j(e)
                    }
                }
            }
            18 -> {
                (Y as com.google.firebase.crashlytics.internal.send.c).let {
                    val latch = Z as CountDownLatch
                    // The scheduling call with c.HIGHEST and 1 is made only when h is a q; for any
                    // other type, a warning is logged only if WARN logging is enabled for the tag.
                    try {
                        val transport = it.h
                        when (transport) {
                            is com.google.android.datatransport.runtime.q -> {
                                val scheduler =
                                    transport.a.c(com.google.android.datatransport.c.HIGHEST)
                                com.google.android.datatransport.runtime.s.a().d.a(scheduler, 1)
                            }

                            else -> when {
                                Log.isLoggable(
                                    l4.H("ForcedSender"),
                                    Log.WARN
                                ) -> Log.w(
                                    l4.H("ForcedSender"),
                                    String.format(
                                        "Expected instance of `TransportImpl`, got `%s`.",
                                        transport
                                    )
                                )
                            }
                        }
                    } catch (e: SQLException) {
                    }
                    // countDown() comes after the try, so it runs on the normal path and after a
                    // caught SQLException, releasing a thread that waits on the latch; any other
                    // exception would leave the latch as it is.
                    latch.countDown()
                }
            }
            19 -> {
                (Y as b1).let {
                    // Y is cast only to check its type; the static b1.a receives just the intent,
                    // which may be null.
                    val intent = Z as Intent?
                    b1.a(intent)
                }
            }
            20 -> {
                (Y as FirebaseMessaging).let {
                    val taskCompletionSource = Z as com.google.android.gms.tasks.j
                    // The result of Y.a() is passed to Z.b(); an Exception thrown by Y.a() is
                    // passed to Z.a(e) instead.
                    try {
                        taskCompletionSource.b(it.a())
                    } catch (e: Exception) {
                        taskCompletionSource.a(e)
                    }
                }
            }
            21 -> {
                (Y as com.google.firebase.messaging.n).let {
                    val taskCompletionSource = Z as com.google.android.gms.tasks.j
                    // Same completion pattern as branch 20, with Y as an n.
                    try {
                        taskCompletionSource.b(it.a())
                    } catch (e: Exception) {
                        taskCompletionSource.a(e)
                    }
                }
            }
            22 -> {
                (Y as com.google.android.material.tabs.g).let {
                    val fragment = Z as AgendaFragment
                    // The tab event is recorded only when a() on the tab returns true, with the
                    // tab's d as the value.
                    if (it.a()) {
                        fragment.trackTabSelected(it.d)
                    }
                }
            }
            23 -> {
                (Y as TM6Fragment).let {
                    val dialogInterruptTest = Z as MainDialogFragment
                    try {
                        // l(false, false) is called only while the fragment in Y still has a view;
                        // any Exception is caught and followed by the two calls in the catch.
                        if (it.view != null) {
                            dialogInterruptTest.l(false, false)
                        }
                    } catch (ignored: Exception) {
                        timber.log.a.a.javaClass
                        com.google.firebase.components.d.G()
                    }
                }
            }
            24 -> {
                (Y as MainDialogFragment).let { fragment ->
                    val type = Z as MainDialogPilotType
                    try {
                        val lottieAnim = (fragment.binding as FragmentMainDialogBinding).mainDialogPilot
                        lottieAnim.setAnimation(type.rawResId)
                        val params = lottieAnim.layoutParams
                        // A missing layoutParams becomes a NullPointerException, which the catch
                        // at the end absorbs, so none of the later steps in this branch run.
                        if (params == null) {
                            throw NullPointerException(
                                "null cannot be cast to non-null type" +
                                        " androidx.constraintlayout.widget.ConstraintLayout.LayoutParams"
                            )
                        }
                        val constraintParams = params as androidx.constraintlayout.widget.d
                        // The bias and percent width come from the type, and reassigning
                        // layoutParams below makes the view take the changed values.
                        constraintParams.G = type.horizontalBias
                        constraintParams.matchConstraintPercentWidth = type.ratioWidth
                        lottieAnim.layoutParams = constraintParams
                        // The view starts hidden, and the PilotRevealAction built for each ordinal
                        // is handed to the helper or runnable below.
                        lottieAnim.visibility = View.INVISIBLE
                        // Ordinals 0 and 1 go to the two seek helpers, and 2 posts a runnable with
                        // 0.105f; any other ordinal leaves the animation hidden with no action.
                        when (type.ordinal) {
                            0 ->
                                LottieSeekHelper.seekNearQuarter(
                                    (fragment.binding as FragmentMainDialogBinding).mainDialogPilot,
                                    PilotRevealAction(fragment, 0)
                                )

                            1 -> LottieSeekHelper.seekToQuarter(
                                (fragment.binding as FragmentMainDialogBinding).mainDialogPilot,
                                PilotRevealAction(fragment, 1)
                            )

                            2 -> {
                                val pilot = (fragment.binding as FragmentMainDialogBinding).mainDialogPilot
                                val revealAction = PilotRevealAction(fragment, 2)
                                // post() defers the runnable until the view's message queue runs
                                // it, after this layout change has been applied.
                                pilot.post(LottieBottomMarginRunnable(pilot, 0.105f, revealAction))
                            }
                        }
                    } catch (ignored: Exception) {
                        timber.log.a.a.javaClass
                        com.google.firebase.components.d.G()
                    }
                }
            }
            25 -> {
                (Y as com.google.android.material.tabs.g).let {
                    val fragment = Z as ConversationsListFragment
                    if (it.a()) {
                        fragment.analytics.trackEvent(
                            when (it.d) {
                                0 -> R.string.analytics_messaging_ongoing
                                else -> R.string.analytics_messaging_history
                            }
                        )
                    }
                }
            }
            26 -> {
                (Y as LinearOrPlayerBinding).let {
                    val fragment = Z as QuestionnaireQuestionFragment
                    val view = it.textInputLayout as TextInputLayout
                    view.requestFocus()
                    val editText = view.editText
                    if (editText != null) {
                        // The cursor moves to the end only when the field has text; with "abc" the
                        // selection goes to position 3.
                        if (editText.text.length > 0) {
                            editText.setSelection(editText.text.length)
                        }
                    }
                    val mContext = fragment.context
                    val inTxt = view.editText
                    // The service is looked up by the literal "input_method"; with no fragment
                    // context, imm is null and no keyboard is requested.
                    val imm = mContext?.getSystemService("input_method") as InputMethodManager?
                    imm?.showSoftInput(inTxt, InputMethodManager.SHOW_FORCED)
                }
            }
            27 -> {
                (Y as IntercomFragmentHelpCenterArticleBinding?).let {
                    // Y and Z may both be null and are passed unchanged to the static a.
                    val articleContent = Z as `ArticleFragment$renderContent$1$2`?
                    `ArticleFragment$renderContent$1$2`.a(it, articleContent)
                }
            }
            28 -> {
                (Y as OverlayPresenter?).let {
                    // Both nullable values are passed unchanged to the static OverlayPresenter.a.
                    val view = Z as View?
                    OverlayPresenter.a(it, view)
                }
            }
            else -> {
                (Y as OverlayPresenter?).let {
                    // Every unmatched X reaches this branch, and the casts succeed for null, so a
                    // wrong code fails here only when Y or Z is non-null and of another type.
                    val viewGroup = Z as ViewGroup?
                    OverlayPresenter.d(it, viewGroup)
                }
            }
        }
    }
}
