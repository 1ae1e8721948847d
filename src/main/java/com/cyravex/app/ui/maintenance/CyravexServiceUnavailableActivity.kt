/*
 * Shows a service-unavailable screen with a reload button. The button starts BootstrapActivity
 * with a forced configuration update and closes this screen, so bootstrap runs again from a fresh
 * activity. Hilt injection is supplied through the generated base class.
 */
package com.cyravex.app.ui.maintenance

import android.os.Bundle
import com.cyravex.app.databinding.ActivityCyravexServiceUnavailableBinding
import com.cyravex.app.ui.BootstrapActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CyravexServiceUnavailableActivity : Hilt_CyravexServiceUnavailableActivity() {

    /**
     * Assigned in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: ActivityCyravexServiceUnavailableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCyravexServiceUnavailableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.cyravexServiceUnavailableReloadButton.setOnClickListener {
            relaunchBoostrap()
        }
    }

    private fun relaunchBoostrap() {
        startActivity(BootstrapActivity.makeIntent(
            context = this,
            forceConfigUpdate = true
        ))
        // Finishing removes this screen, so going back from the relaunched bootstrap cannot reveal
        // it again.
        finish()
    }
}
