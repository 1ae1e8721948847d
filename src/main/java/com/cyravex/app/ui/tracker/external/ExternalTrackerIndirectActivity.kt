/*
 * An activity that inflates its layout through view binding and sets the root as its content.
 * onCreate does nothing else.
 */
package com.cyravex.app.ui.tracker.external

import android.os.Bundle
import com.cyravex.app.databinding.ActivityExternalTrackerIndirectBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectActivity : Hilt_ExternalTrackerIndirectActivity() {

    companion object {
        /**
         * Same string as the key the fragment's argument class reads, so this extra and the
         * navigation argument share one name.
         */
        const val INTENT_AUTOMATIC_REGISTRATION = "external_tracker_indirect_bundle_automatic_registration"
    }

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityExternalTrackerIndirectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityExternalTrackerIndirectBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }

}
