/*
 * Handles the outcome of a Garnier request for GarnierFragment as one function object, with the
 * branch fixed by kind at construction. Kind 0 casts the value to GarnierResults and navigates to
 * the results screen. Any other kind casts the value to Throwable, fades out a loader view if the
 * content layout has one, and then opens an error dialog.
 */
package com.cyravex.companion.ui.garnier

import android.view.View
import androidx.compose.ui.text.input.m
import androidx.transition.u
import com.cyravex.app.R
import com.cyravex.companion.models.local.GarnierResults

class GarnierFragmentCallback(
    private val fragment: GarnierFragment,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> (value as GarnierResults).let {
                fragment.navigate(ActionResults(it, null, true))
            }
            else -> (value as Throwable).let {
                val scrollInnerBinding = fragment.binding.contentLayout
                try {
                    // Fade out the loader, if any, before showing the error
                    scrollInnerBinding.findViewById<View>(R.id.loader)?.let { loader ->
                        loader.animate()
                            ?.alpha(0f)?.setDuration(400)?.setListener(
                                u(loader, scrollInnerBinding)
                            )
                    }
                } catch (e: Throwable) {
                    com.google.firebase.components.d.h()
                }
                // The tag lookup stops a second failure from stacking another errorDialog on top
                // of one that is already shown.
                if (fragment.childFragmentManager.findFragmentByTag("errorDialog") == null)
                    com.bumptech.glide.d.b0(fragment, it, m(29, fragment)).q(
                        fragment.childFragmentManager,
                        "errorDialog"
                    )
            }
        }
    }
}
