/*
 * Returns an object chosen by caseIndex from a captured value: case 0 calls a captured function
 * and casts its result to q1, and any other case passes a captured Lazy to c1.B and returns its
 * viewModelStore.
 */
package com.cyravex.messaging.ui.details

import androidx.lifecycle.q1
import com.google.firebase.crashlytics.internal.model.c1
import java.io.Serializable

class ViewModelStoreLambda(
    val caseIndex: Int,
    val capturedValue: Serializable
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            (this.capturedValue as () -> Any?).invoke() as q1
        }

        else -> {
            c1.B(this.capturedValue as Lazy<*>).viewModelStore
        }
    }
}
