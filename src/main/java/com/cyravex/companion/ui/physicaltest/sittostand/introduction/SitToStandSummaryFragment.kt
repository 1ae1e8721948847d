/*
 * Shows fixed sit-to-stand summary texts and hands its agree and quit buttons to
 * SitToStandSummaryClickListener with codes 0 and 1. Pressing back first calls clearTimeEvent for
 * the instructions-exit analytics event, then pops the back stack.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.companion.databinding.PhysicalTestSummaryBinding

/**
 * Read-only pre-test summary (title, objectives, equipment, reading time) before the sit-to-stand
 * examination starts.
 */
class SitToStandSummaryFragment : Hilt_SitToStandSummaryFragment<PhysicalTestSummaryBinding>() {

    val navArgs: SitToStandSummaryFragmentArgs by navArgs()
    /**
     * Registered on the view lifecycle in onCreateView, so it goes away with the view and is not
     * stacked when the view is rebuilt.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.clearTimeEvent(R.string.analytics_companion_sts_instructions_exit)
            popBackStack()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PhysicalTestSummaryBinding {
        return PhysicalTestSummaryBinding.inflate(inflater, container)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is read right after this call, so the base onCreateView must have inflated it;
        // its return value is ignored.
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner, onBackPressedCallback)

        // The agree and quit buttons rely on SitToStandSummaryClickListener reading 0 and 1 as
        // these two actions.
        binding.agreeButton.setOnClickListener(
            SitToStandSummaryClickListener(this@SitToStandSummaryFragment, 0)
        )
        binding.quitButton.setOnClickListener(
            SitToStandSummaryClickListener(this@SitToStandSummaryFragment, 1)
        )

        // All four texts come from fixed sit-to-stand resources and are set again each time the
        // view is built.
        binding.mainTitleText.setText(R.string.companion_sittostand_title)
        binding.objectivesText.setText(R.string.companion_sittostand_summary_objectives)
        binding.equipmentText.setText(R.string.companion_sittostand_summary_equipment)
        binding.readingTimeText.setText(R.string.companion_sittostand_summary_reading_time)

        return binding.root
    }

}
