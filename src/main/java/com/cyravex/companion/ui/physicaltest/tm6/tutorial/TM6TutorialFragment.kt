/*
 * Builds the TM6 tutorial screen: a tabbed slide pager and a video whose URL comes from
 * Configuration. TM6TutorialClickListener is wired to both bottom buttons, so the video button
 * switches to the slides and the slide button leaves the tutorial.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.sittostand.tutorial.TutorialPagerAdapter
import com.cyravex.companion.ui.physicaltest.tm6.TM6ViewModel
import com.cyravex.core_common.config.Configuration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TM6TutorialFragment(
    private val physicalTestType: PhysicalTestType = PhysicalTestType.TM6,
) : Hilt_TM6TutorialFragment() {
    override val testType: PhysicalTestType
        get() = physicalTestType

    /**
     * navArgs and viewModel are public because TM6TutorialClickListener reads comingFrom and calls
     * tutoCompleted through them.
     */
    val navArgs by navArgs<TM6TutorialFragmentArgs>()
    val viewModel by viewModels<TM6ViewModel>()

    private val startTab = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Its return value is discarded, and binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val adapter = TutorialPagerAdapter(this, startTab)
        binding.pager.adapter = adapter
        // The configure callback is empty, so tabs get no text or icon; attach links the tab count
        // and selection to the pager.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ ->
        }.attach()

        val videoUrl = Configuration.get().buildUrl(getString(R.string.companion_tm6_tuto_video_url))
        playVideo(videoUrl)

        binding.bottomButtonVideo.setOnClickListener(TM6TutorialClickListener(this, CLICK_TYPE_START))
        binding.bottomButtonSlide.setOnClickListener(TM6TutorialClickListener(this, CLICK_TYPE_EXIT))

        return binding.root
    }
}
