package com.cyravex.up.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.z
import com.google.firebase.crashlytics.internal.model.c1

/**
 * Mode 0 calls SpottedUserScreen. Any other mode hands a new mode-0 instance to c1.o as its
 * content, so only mode 0 calls SpottedUserScreen.
 */
internal class SpottedUserContentLambda(
    private val fragment: SpottedUserFragment,
    private val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as z
            if (composerImpl.C()) {
                composerImpl.W()
                return
            }
        }
        when (mode) {
            // defaults = 16 sets bit 0x10, so SpottedUserScreen uses Modifier in place of the null
            // modifier passed here.
            0 -> SpottedUserScreen(
                viewModel = fragment.getViewModel(),
                onInterestedClick = BackPressCallback(fragment, 0),
                onSkipClick = BackPressCallback(fragment, 1),
                onLoaderCalled = SpottedUserFragmentHandler(fragment, 0),
                modifier = null,
                composer = composer,
                changed = 8,
                defaults = 16
            )

            else -> c1.o(
                false,
                false,
                com.bumptech.glide.d.E(
                    composer,
                    621464784,
                    SpottedUserContentLambda(
                        fragment,
                        0
                    )
                ),
                composer,
                384,
                3
            )
        }
    }
}
