/*
 * Holds an eligibility, its click handler and a modifier, and forwards them on invoke to
 * com.bumptech.glide.c.m for mode 0 or f.f otherwise. Both calls ignore the changed argument and
 * instead pass the stored changedFlags with bit 1 set through Z0, with defaultFlags passed
 * unchanged.
 */
package com.cyravex.up.ui.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.dynamite.f
import com.cyravex.up.models.local.ProgramEligibility

internal class ProgramEligibilityCardHost(
    private val eligibility: ProgramEligibility,
    private val onClick: (ProgramEligibility) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> com.bumptech.glide.c.m(
                eligibility,
                onClick,
                modifier,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1),
                defaultFlags
            )

            else -> f.f(
                eligibility,
                onClick,
                modifier,
                composer,
                com.google.android.gms.common.wrappers.a.Z0(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
