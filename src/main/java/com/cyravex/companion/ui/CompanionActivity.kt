/*
 * Hosts the companion screen: on creation it inflates the view-binding layout and installs its
 * root view as the activity's content.
 */
package com.cyravex.companion.ui

import android.os.Bundle
import com.cyravex.companion.databinding.ActivityCompanionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanionActivity : Hilt_CompanionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCompanionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
