/*
 * Holds the arguments of one composable call so the composer can run it again. The two public
 * constructors capture the same values but record a different variant, and invoke dispatches on
 * that variant to one of two composables, passing the stored modifier, colours, size and the
 * composer it receives. The changed argument of invoke is ignored: the stored changed flags are
 * OR-ed with 1 and passed through Z0, while the default flags go through unchanged.
 */
package com.cyravex.core_ui.components.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.firebase.crashlytics.internal.common.g
import com.google.firebase.crashlytics.internal.model.c1

/**
 * Restart lambda that calls one of two composables again with the captured arguments.
 */
class ComposableContentWrapper : (Composer, Int) -> Unit {
    val variant: Int
    val modifier: Modifier
    val topColor: Long
    val bottomColor: Long
    val sizeDp: Float
    val changedFlags: Int
    val defaultFlags: Int

    private constructor(
        variant: Int,
        modifier: Modifier,
        topColor: Long,
        bottomColor: Long,
        sizeDp: Float,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        this.variant = variant
        this.modifier = modifier
        this.topColor = topColor
        this.bottomColor = bottomColor
        this.sizeDp = sizeDp
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * The two public constructors differ only in parameter order, which lets them coexist as
     * overloads; sizeDp before the colours records variant 0, after them variant 1.
     */
    constructor(modifier: Modifier, sizeDp: Float, topColor: Long, bottomColor: Long, changedFlags: Int, defaultFlags: Int) :
        this(0, modifier, topColor, bottomColor, sizeDp, changedFlags, defaultFlags)
    constructor(modifier: Modifier, topColor: Long, bottomColor: Long, sizeDp: Float, changedFlags: Int, defaultFlags: Int) :
        this(1, modifier, topColor, bottomColor, sizeDp, changedFlags, defaultFlags)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // Both branches pass topColor, sizeDp, bottomColor in that order, which differs from
            // either constructor's order.
            0 -> g.i(
                modifier, topColor, sizeDp, bottomColor, composer,
                com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), defaultFlags
            )
            else -> c1.r(
                modifier, topColor, sizeDp, bottomColor, composer,
                com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1), defaultFlags
            )
        }
    }
}
