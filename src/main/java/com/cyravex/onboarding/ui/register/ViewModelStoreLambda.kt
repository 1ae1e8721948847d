/*
 * A no-argument function whose mode picks what it returns: mode 20 yields b.e(owner).E0, modes 14,
 * 18 and 19 the viewModelStore of b.e(owner), and any other mode the viewModelStore of
 * c1.B(owner).
 */
package com.cyravex.onboarding.ui.register

import androidx.compose.ui.window.b
import androidx.lifecycle.ViewModelStore
import com.google.firebase.crashlytics.internal.model.c1

class ViewModelStoreLambda(
    private val owner: Lazy<*>,
    private val mode: Int,
) : () -> Any? {

    fun viewModelStore(): ViewModelStore {
        return when (mode) {
            14 -> b.e(owner).viewModelStore
            18 -> b.e(owner).viewModelStore
            19 -> b.e(owner).viewModelStore
            else -> c1.B(owner).viewModelStore
        }
    }

    override fun invoke(): Any? {
        return when (mode) {
            20 -> b.e(owner).E0
            else -> viewModelStore()
        }
    }
}
