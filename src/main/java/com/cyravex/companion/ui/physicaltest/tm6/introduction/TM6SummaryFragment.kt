/*
 * Shows the TM6 summary texts and offers two ways out. Agreeing logs an analytics event tagged
 * with comingFrom and navigates to the tutorial, passing comingFrom along. Quitting or pressing
 * back clears a timed analytics event and pops the back stack. The back-press callback is a
 * property initialised at construction, so it already exists when onCreateView registers it.
 */
package com.cyravex.companion.ui.physicaltest.tm6.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.PhysicalTestSummaryBinding
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_ui.navigate

class TM6SummaryFragment : Hilt_TM6SummaryFragment<PhysicalTestSummaryBinding>() {

    val navArgs: TM6SummaryFragmentArgs by navArgs()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PhysicalTestSummaryBinding {
        return PhysicalTestSummaryBinding.inflate(inflater, container)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tied to viewLifecycleOwner so the callback is removed when the view is destroyed and is
        // not registered twice across view recreations. If the fragment has no activity, nothing
        // is registered.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.agreeButton.setOnClickListener {
            analytics.trackEventCompanionWithOrigin(
                R.string.analytics_companion_tm6_video,
                navArgs.comingFrom
            )
            navigate(TM6SummaryFragmentDirections.actionStartTm6Tuto(navArgs.comingFrom))
        }
        binding.quitButton.setOnClickListener {
            analytics.clearTimeEvent(R.string.analytics_companion_tm6_instructions_exit)
            popBackStack()
        }
        binding.mainTitleText.setText(R.string.companion_tm6_summary_title)
        binding.objectivesText.setText(R.string.companion_tm6_summary_objectives)
        binding.equipmentText.setText(R.string.companion_tm6_summary_equipment)
        binding.readingTimeText.setText(R.string.companion_tm6_summary_reading_time)
        return binding.root
    }

    /**
     * Enabled from the start (true), so it catches every back press while the view is alive. Back
     * therefore does exactly what the quit button does.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            analytics.clearTimeEvent(R.string.analytics_companion_tm6_instructions_exit)
            popBackStack()
        }
    }
}
