package com.cyravex.core_ui.utils.theme

import androidx.compose.runtime.Composer
import com.google.firebase.crashlytics.internal.model.c1

/**
 * Restart lambda that calls the theme wrapper composable again with the captured arguments.
 */
class ThemeContentLambda(
    val darkMode: Boolean,
    val dynamicColor: Boolean,
    val content: (Composer, Int) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. The captured changedFlags, with bit 0 forced on, go
     * through Z0 to c1.o.
     */
    override fun invoke(composer: Composer, changed: Int) {
        c1.o(
            darkMode, dynamicColor, content, composer,
            com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), defaultFlags
        )
    }
}
