/*
 * Hosts the unauthenticated flow: it inflates its layout and supplies a key-to-style theme map
 * with a default theme. When launched with the forced sign-out flag set through createBundle, it
 * shows an error snackbar.
 */
package com.cyravex.onboarding.ui

import android.os.Bundle
import com.cyravex.core_ui.utils.errorSnackbar
import com.cyravex.onboarding.R
import com.cyravex.onboarding.databinding.ActivityUnauthenticatedBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Unauthenticated activity.
 */
@AndroidEntryPoint
class UnauthenticatedActivity : Hilt_UnauthenticatedActivity() {

    /**
     * The "standard" entry reuses defineDefaultTheme, so the default and standard themes cannot
     * drift apart.
     */
    override fun defineMapTheme() = mapOf(
        "christmas" to R.style.ChristmasThemeNoActionBarWhiteAndIceBlue,
        "standard" to defineDefaultTheme()
    )

    override fun defineDefaultTheme() = R.style.AppThemeNoActionBarWhiteAndIceBlue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityUnauthenticatedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra defaults to false, so only launches carrying createBundle(true) show the
        // snackbar. If errorSnackbar returns null, nothing is shown.
        if (intent.getBooleanExtra(INTENT_EXTRA_FORCED_SIGNOUT, false)) {
            errorSnackbar(
                binding.root,
                R.string.cyravex_common_alert_title_error
            )?.show()
        }
    }

    companion object {

        /**
         * The key is private, so callers must build the extras through createBundle.
         */
        private const val INTENT_EXTRA_FORCED_SIGNOUT = "intent_extra_forced_signout"

        fun createBundle(isForcedSignOut: Boolean = false) = Bundle().apply {
            putBoolean(INTENT_EXTRA_FORCED_SIGNOUT, isForcedSignOut)
        }
    }
}
