/*
 * Shows the tracker screen by inflating its view-binding layout; the toolbar home button closes it
 * with RESULT_CANCELED.
 */
package com.cyravex.app.ui.tracker

import android.os.Bundle
import android.view.MenuItem
import com.cyravex.app.databinding.ActivityTrackerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackerActivity : Hilt_TrackerActivity() {

    companion object {
        /**
         * Intent extra key declared for callers; this activity does not read it itself.
         */
        const val INTENT_AUTOMATIC_REGISTRATION = "bundle_automatic_registration"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home/up returns a canceled result before finishing, and other items fall through to the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
