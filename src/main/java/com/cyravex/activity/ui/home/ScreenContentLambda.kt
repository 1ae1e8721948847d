/*
 * Replays one stored composable call, sending the modifier, value and defaults with the given
 * composer to one of two targets picked by variant.
 */
package com.cyravex.activity.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ScreenContentLambda private constructor(private val variant: Int, private val value: Int, private val text: Modifier, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * The two public constructors differ only in argument order: value first selects variant 1 and
     * text first selects variant 0, so swapping the arguments changes the target.
     */
    constructor(value: Int, text: Modifier, changed: Int, defaults: Int) : this(1, value, text, changed, defaults)

    constructor(text: Modifier, value: Int, changed: Int, defaults: Int) : this(0, value, text, changed, defaults)

    override fun invoke(composer: Composer, changedBits: Int) {
        when (this.variant) {
            0 -> com.bumptech.glide.d.a(text, value, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
            else -> com.google.android.gms.internal.measurement.l4.c(text, value, composer, com.google.android.gms.common.wrappers.a.Z0(this.changed or 1), defaults)
        }
    }
}
