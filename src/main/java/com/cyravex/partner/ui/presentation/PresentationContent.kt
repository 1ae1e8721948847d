package com.cyravex.partner.ui.presentation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda

/** Kind 0 handles a fragment result by navigating up; other kinds render the presentation content. */
class PresentationContent(private val presentationFragment: PartnerPresentationFragment, private val kind: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The fragment result listener (kind 0): both arguments are ignored.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        presentationFragment.navigateUp()
    }

    /**
     * Kind 1 draws the steps; any other kind wraps a kind-1 instance in the app theme.
     */
    fun content(): @Composable () -> Unit = when (kind) {
        // All PartnerStep values are passed in declaration order, with actions 0 and 1 as the
        // two callbacks.
        1 -> {
            {
                PartnerPresentationScreen(
                    PartnerStep.values().toList(),
                    PresentationAction(presentationFragment, 0),
                    PresentationAction(presentationFragment, 1)
                )
            }
        }
        else -> {
            { MaterialTheme { PresentationContent(presentationFragment, 1).content()() } }
        }
    }
}
