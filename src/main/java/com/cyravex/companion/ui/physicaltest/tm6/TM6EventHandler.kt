/*
 * Dispatches TM6 screen events onto the fragment, casting arg to whatever the chosen kind expects.
 * Results and stop events log analytics and navigate. Errors fade the loader, report the exception
 * and show a dialog whose button runs TestActionHandler kind 1. Kind 4 opens the location dialog
 * and voice-over once; kind 5 later dismisses that same locationDialog, shows a failure dialog
 * when its flag is false, and sets isLooseForegroundPending, which kind 4 cleared. The default
 * branch registers resultListener with fitnessClient by queuing a message on the client's API
 * manager.
 */
package com.cyravex.companion.ui.physicaltest.tm6

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.compose.runtime.a1
import androidx.core.app.u1
import androidx.paging.q0
import com.google.android.gms.common.api.internal.h0
import com.google.android.gms.common.api.internal.i0
import com.google.android.gms.common.api.internal.j0
import com.google.android.gms.common.api.internal.k0
import com.cyravex.app.R
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.ReleaseOnCompletionListener

// Function object whose `kind` selects which TM6 screen event it handles.
class TM6EventHandler(
    val fragment: TM6Fragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * An arg of the wrong type for the given kind throws ClassCastException; kinds 1, 4 and 6 and
     * the default branch ignore arg.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val results = arg as TM6Results
                fragment.analytics.logEvent(R.string.analytics_companion_tm6_stop)
                com.google.android.gms.dynamite.f.H0(
                    fragment.analytics,
                    R.string.analytics_companion_tm6_results,
                    fragment.navArgs.comingFrom
                )
                val comingFrom = fragment.navArgs.comingFrom
                // The same comingFrom value that was logged with the results event is passed on
                // with the results.
                fragment.navigate(ActionResults(results, comingFrom, null, true))
            }
            1 -> {
                fragment.analytics.logEvent(R.string.analytics_companion_tm6_stop)
                fragment.navigateToDetails()
            }
            2 -> {
                val throwable = arg as Throwable
                fragment.binding.root.let { v ->
                    try {
                        // The loader is optional: with no view under R.id.loader nothing animates,
                        // otherwise it fades to alpha 0 over 400 ms, and any Throwable raised
                        // during this setup is caught so the error dialog below still opens.
                        v.findViewById<View>(R.id.loader)?.let { loader ->
                            loader.animate()
                                ?.alpha(0f)
                                ?.setDuration(400)
                                ?.setListener(androidx.transition.u(loader, v))
                        }
                    } catch (e: Throwable) {
                        com.google.firebase.components.d.h()
                    }
                }
                // The exception is reported before the dialog is shown; the dialog's button runs
                // TestActionHandler kind 1, which only navigates to details.
                com.cyravex.core_common.utils.CrashUtils.reportException(throwable)
                MainDialogFragment.F(
                    R.string.companion_results_unsent_error_dialog_title,
                    TestActionHandler(fragment, 1),
                    R.string.companion_results_unsent_error_dialog_description,
                    R.string.companion_results_unsent_error_dialog_button
                ).show(fragment.childFragmentManager, "unsentErrorDialog")
            }
            3 -> {
                val pair = arg as kotlin.i
                val rootView = fragment.binding.root
                com.google.android.gms.internal.measurement.v1.r(rootView, "getRoot(...)", pair, rootView, pair)
            }
            4 -> {
                // The tag lookup keeps a repeated event from stacking a second dialog and
                // restarting the voice-over while one is already attached.
                if (fragment.childFragmentManager.findFragmentByTag("locationInitDialog") == null) {
                    // Cleared while the dialog is up; kind 5 sets it back to true whatever the
                    // outcome.
                    fragment.isLooseForegroundPending = false
                    fragment.locationDialog = LocationInitDialog()
                    fragment.locationDialog?.show(fragment.childFragmentManager, "locationInitDialog")
                    val player = MediaPlayer.create(fragment.context, R.raw.voix_off_tm6)
                    player.setOnCompletionListener(ReleaseOnCompletionListener(player, 0))
                    player.isLooping = false
                    player.start()
                    // The new player replaces any reference the fragment held before.
                    fragment.player = player
                }
            }
            5 -> {
                val it = arg as Boolean
                fragment.isLooseForegroundPending = true
                // Both outcomes dismiss the dialog; the safe call makes this a no-op if kind 4
                // never created one.
                if (it) {
                    fragment.locationDialog?.dismiss()
                } else {
                    fragment.locationDialog?.dismiss()
                    // On failure, both the report and the dialog are skipped if a failure dialog
                    // is already attached; its button runs TestActionHandler kind 0, which logs
                    // the GPS failure and goes to details.
                    if (fragment.childFragmentManager.findFragmentByTag("locationInitFailDialog") == null) {
                        com.cyravex.core_common.utils.CrashUtils.reportException(Throwable("User has not reach the minimum accuracy for TM6"))
                        MainDialogFragment.I(
                            R.string.companion_tm6_location_init_fail_title,
                            TestActionHandler(fragment, 0),
                            R.string.companion_tm6_location_init_fail_message,
                            R.string.companion_tm6_location_init_fail_button
                        ).show(fragment.childFragmentManager, "locationInitFailDialog")
                    }
                }
            }
            6 -> {
                // Same optional 400 ms loader fade as kind 2; onLoadingFinished still runs if the
                // fade setup threw.
                fragment.binding.root.let { v ->
                    try {
                        v.findViewById<View>(R.id.loader)?.let { loader ->
                            loader.animate()
                                ?.alpha(0f)
                                ?.setDuration(400)
                                ?.setListener(androidx.transition.u(loader, v))
                        }
                    } catch (e: Throwable) {
                        com.google.firebase.components.d.h()
                    }
                }
                fragment.onLoadingFinished()
            }
            else -> {
                com.google.firebase.components.d.y(arrayOfNulls<Any>(0))
                // Nothing is registered when fitnessClient is null.
                fragment.fitnessClient?.let { fitnessClient ->
                    // Registers the location listener with the client on the current looper
                    val request = fragment.locationRequest!!
                    val callback = fragment.resultListener!!
                    val looper = Looper.myLooper()!!
                    val simpleName = LocationUpdatesCallback::class.java.simpleName
                    val listenerHolder = com.google.android.gms.common.api.internal.o(looper, callback, simpleName)
                    val registration = a1(fitnessClient, listenerHolder)
                    val registerCall = androidx.work.impl.model.c(registration, 20, request)
                    val builder = u1(0)
                    builder.b = registerCall
                    builder.c = registration
                    builder.d = listenerHolder
                    builder.a = 2436

                    val listenerKey = listenerHolder.c
                    com.google.android.play.core.appupdate.b.C(listenerKey, "Key must not be null")

                    val methods = q0(
                        k0(builder, builder.d as com.google.android.gms.common.api.internal.o, true, builder.a),
                        androidx.work.impl.model.e(builder, listenerKey),
                        j0.X
                    )
                    com.google.android.play.core.appupdate.b.C(
                        (methods.Y as k0).c.c,
                        "Listener has already been released."
                    )
                    com.google.android.play.core.appupdate.b.C(
                        (methods.Z as androidx.work.impl.model.e).Y as com.google.android.gms.common.api.internal.m,
                        "Listener has already been released."
                    )
                    // The grouped register, unregister and release parts are unpacked and
                    // recombined into the call object that is sent below.
                    val registerMethod = methods.Y as k0
                    val unregisterMethod = methods.Z as androidx.work.impl.model.e
                    val releaseAction = methods.w0 as Runnable
                    val apiManager = fitnessClient.j
                    val taskSource = com.google.android.gms.tasks.j()
                    apiManager.g(taskSource, registerMethod.a, fitnessClient)
                    val apiCall = com.google.android.gms.common.api.internal.q0(
                        i0(registerMethod, unregisterMethod, releaseAction),
                        taskSource
                    )
                    val handler = apiManager.G0
                    // Registration is queued as a message on the API manager's handler, so it
                    // completes after invoke returns; taskSource is not observed here.
                    handler.sendMessage(handler.obtainMessage(8, h0(apiCall, apiManager.B0.get(), fitnessClient)))
                }
            }
        }
    }
}
