package com.cyravex.partner.ui.presentation

import androidx.compose.runtime.j
import androidx.compose.runtime.z
import com.google.firebase.crashlytics.internal.model.c1
import kotlin.collections.m
import kotlin.jvm.internal.Lambda

/** Kind 0 handles a fragment result by navigating up; other kinds render the presentation content. */
class PresentationContent(private val presentationFragment: PartnerPresentationFragment, private val kind: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Kind 0 ignores both arguments. Other kinds need a composer and a Number mask, or the casts
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> presentationFragment.navigateUp()
            else -> invoke(p1 as j, (p2 as Number).toInt())
        }
    }

    fun invoke(composer: j, changed: Int) {
        // Nothing changed and the composer is skipping: reuse the previous output.
        if ((changed and 0xb) == 2 && (composer as z).C()) {
            (composer as z).W()
            return
        }
        // Other kinds wrap a new kind-1 instance under a fixed key, and that inner instance draws
        // the steps.
        when (kind) {
            // All PartnerStep values are passed in declaration order, with actions 0 and 1 as the
            // two callbacks.
            1 -> com.google.android.gms.dynamite.f.l(
                m.y1(PartnerStep.values()),
                PresentationAction(presentationFragment, 0),
                PresentationAction(presentationFragment, 1),
                null,
                composer,
                8,
                8
            )
            else -> c1.o(
                false,
                false,
                com.bumptech.glide.d.E(composer, -1030739829, PresentationContent(presentationFragment, 1)),
                composer,
                384,
                3
            )
        }
    }
}
