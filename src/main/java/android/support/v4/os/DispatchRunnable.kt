/*
 * Packs several deferred actions into one Runnable. [kind] picks the branch in run(), and target,
 * code and payload are read back as that branch's receiver and arguments. Some constructors fix
 * kind themselves (7 for the Intent form, 6 for the callback-list forms), so a caller only picks a
 * constructor and hands the object to whatever runs it. run() casts the fields without checks, so
 * a kind that does not match the stored objects fails with a ClassCastException only when run()
 * executes.
 */
package android.support.v4.os

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.h
import androidx.appcompat.view.menu.q
import androidx.camera.core.impl.utils.futures.l
import androidx.emoji2.text.j
import androidx.work.impl.foreground.SystemForegroundService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.internal.common.g
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.k

/**
 * Runnable whose work is selected by [kind]; [target], [code] and [payload] are its arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(). Values 0 through 8 each have their own branch, and any other
     * value falls through to the bottom-sheet call. It is the only var field, so it can still
     * change after construction, before run() executes.
     */
    @JvmField
    var kind: Int

    /**
     * Receiver or argument of the chosen branch. For kind 6 it holds the Throwable passed to the
     * list constructor, which run() never reads.
     */
    @JvmField
    val target: Any?

    @JvmField
    val code: Int

    /**
     * Second argument of the chosen branch. For kind 6 it is the copied list of callbacks.
     */
    @JvmField
    val payload: Any?

    constructor(target: Any?, code: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.code = code
        this.payload = payload
    }

    /**
     * Intent form, always kind 7. The Intent goes into target and is handed back, with code, to
     * payload's a(code, intent) in run().
     */
    constructor(payload: Any?, intent: Intent?, code: Int) {
        kind = 7
        this.payload = payload
        target = intent
        this.code = code
    }

    /**
     * Fills the same fields as the first constructor; only the parameter order differs (payload
     * before code).
     */
    constructor(target: Any?, payload: Any?, code: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
        this.code = code
    }

    /**
     * Wraps one callback in a one-element list and delegates to the list constructor with a null
     * error, so the result is kind 6. The callback is passed to g.y with the null message before
     * it is wrapped.
     */
    constructor(callback: j?, code: Int) : this(
        run {
            g.y(callback, "initCallback cannot be null")
            Arrays.asList(callback)
        },
        code,
        null,
    )

    /**
     * Delegates to the list constructor with a null error, so the result is kind 6.
     */
    constructor(code: Int, callbacks: ArrayList<*>?) : this(callbacks, code, null)

    /**
     * The list is copied into a new ArrayList, so later changes to the caller's list do not change
     * what run() iterates. callbacks!! throws NullPointerException on a null list.
     */
    constructor(callbacks: List<*>?, code: Int, error: Throwable?) {
        kind = 6
        g.y(callbacks, "initCallbacks cannot be null")
        payload = ArrayList<Any?>(callbacks!!)
        this.code = code
        target = error
    }

    override fun run() {
        val target = this.target
        val code = this.code
        val payload = this.payload
        when (kind) {
            // Kind 0 forwards code and the payload, cast to Bundle, to the receiver's b method.
            0 -> (target as ResultReceiver).b(code, payload as Bundle?)
            1 -> {
                // Kind 1 delivers a result. code maps to a key through a_2. If an entry with a
                // non-null callback exists, the callback gets the result only when removing the
                // key from d_2 succeeds, and the branch returns either way. If no key maps to
                // code, nothing happens.
                val registry = target as h
                val result = (payload as androidx.activity.result.contract.a).a
                val key = registry.a_2.get(code) as String?
                if (key != null) {
                    val entry = registry.e.get(key) as androidx.activity.result.d?
                    if (entry != null) {
                        val callback = entry.a
                        if (callback != null) {
                            if (registry.d_2.remove(key)) {
                                callback.d(result)
                            }
                            return
                        }
                    }
                    // No registered callback yet: keep the result until one is registered
                    registry.g.remove(key)
                    registry.f.put(key, result)
                }
            }
            // Kind 2 reports a failed IntentSender launch through a(code, 0, intent), where the
            // Intent carries the SendIntentException as an extra.
            2 -> (target as h).a(
                code,
                0,
                Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra(
                        "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                        payload as IntentSender.SendIntentException?,
                    ),
            )
            3 -> {
                // Kind 3 records one finished dependency of a combined future: its value is stored
                // at index code in Y. This happens only while the combined future is not done and
                // Y is not null.
                val future = target as l
                val dependency = payload as com.google.common.util.concurrent.a
                val remaining = future.w0
                val values = future.Y
                val done = future.isDone()
                val allMustSucceed = future.Z
                if (!done && values != null) {
                    try {
                        g.z("Tried to set value from future which is not done", dependency.isDone())
                        values.set(code, androidx.core.content.pm.g.m(dependency))
                    } catch (e: CancellationException) {
                        // Cancellation, execution failures and runtime exceptions affect the
                        // combined future only when Z is set. An Error always reaches y0.b.
                        if (allMustSucceed) {
                            future.cancel(false)
                        }
                    } catch (e: ExecutionException) {
                        if (allMustSucceed) {
                            future.y0.b(e.cause)
                        }
                    } catch (e: RuntimeException) {
                        if (allMustSucceed) {
                            future.y0.b(e)
                        }
                    } catch (e: Error) {
                        future.y0.b(e)
                    } finally {
                        // Complete the combined future once the last dependency has finished
                        val newRemaining = remaining.decrementAndGet()
                        g.z("Less than 0 remaining futures", newRemaining >= 0)
                        // Only the call that brings w0 to zero completes the combined future. For
                        // example, with three dependencies the third run moves w0 from 1 to 0, and
                        // y0.a receives a copy of Y. If Y is null by then, only isDone() is passed
                        // to g.z.
                        if (newRemaining == 0) {
                            val localValues = future.Y
                            if (localValues != null) {
                                future.y0.a(ArrayList(localValues))
                            } else {
                                g.z(null, future.isDone())
                            }
                        }
                    }
                } else {
                    // When the future is already done or Y is null, w0 is not decremented; Z is
                    // passed to g.z with the message.
                    g.z("Future was done before all dependencies completed", allMustSucceed)
                }
            }
            // Kind 4 answers a permission request without a dialog. Each permission's current
            // state from checkPermission fills grantResults at the same index, and the arrays go
            // to onRequestPermissionsResult with the request code. The Activity must also be an
            // androidx.core.app.f, or the second cast fails.
            4 -> {
                val permissions = payload as Array<String>
                val grantResults = IntArray(permissions.size)
                val context: Context = target as Activity
                val packageManager = context.packageManager
                val packageName = context.packageName
                for (index in permissions.indices) {
                    grantResults[index] = packageManager.checkPermission(permissions[index], packageName)
                }
                (context as androidx.core.app.f).onRequestPermissionsResult(code, permissions, grantResults)
            }
            5 -> {
                // Kind 5 reads field Y of the payload and calls S(code) on it only when it is not
                // null.
                val callback = (payload as q).Y as k?
                if (callback != null) {
                    callback.S(code)
                }
            }
            // Kind 6 calls b() on every callback, in list order, when code is 1, and a() for any
            // other code. An empty list does nothing.
            6 -> {
                val callbacks = payload as List<*>
                val size = callbacks.size
                if (code != 1) {
                    for (index in 0 until size) {
                        (callbacks[index] as j).a()
                    }
                } else {
                    for (index in 0 until size) {
                        (callbacks[index] as j).b()
                    }
                }
            }
            // Kind 7 passes code and the stored Intent to the payload's a method.
            7 -> (payload as androidx.work.impl.background.systemalarm.j).a(code, target as Intent?)
            // Kind 8 calls notify on the service's x0 with code as the first argument and the
            // Notification as the second.
            8 -> (target as SystemForegroundService).x0.notify(code, payload as Notification?)
            else -> (target as BottomSheetBehavior<*>).L(payload as View?, code, false)
        }
    }
}
