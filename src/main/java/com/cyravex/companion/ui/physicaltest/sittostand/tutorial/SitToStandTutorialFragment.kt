/*
 * Sets up the sit-to-stand tutorial screen. It builds a six-page pager with tab indicators, plays
 * a video from a URL built by Configuration, and wires the two bottom buttons to
 * SitToStandTutorialClickListener. The video button (kind 0) switches to the slides, and the slide
 * button (kind 1) ends the tutorial.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.cyravex.app.R
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandViewModel
import com.cyravex.core_common.config.Configuration
import dagger.hilt.android.AndroidEntryPoint

/**
 * The only constructor parameter has a default, so the class can be built with no arguments, which
 * Android needs when it recreates the fragment.
 */
@AndroidEntryPoint
class SitToStandTutorialFragment(
    physicalTestType: PhysicalTestType = PhysicalTestType.SitToStand,
) : Hilt_SitToStandTutorialFragment() {

    override val testType: PhysicalTestType = physicalTestType

    val navArgs by navArgs<SitToStandTutorialFragmentArgs>()
    val viewModel by viewModels<SitToStandViewModel>()
    val pageCount: Int = 6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // binding is read only after super.onCreateView returns, and each !! throws if it is still
        // null.
        super.onCreateView(inflater, container, savedInstanceState)

        binding!!.pager.adapter = TutorialPagerAdapter(this, pageCount)

        // The configuration callback is empty, so the mediator adds one tab per pager page with no
        // text or icon.
        TabLayoutMediator(binding!!.tabLayout, binding!!.pager) { _, _ -> }.attach()
        playVideo(
            Configuration.get().buildUrl(
                getString(R.string.companion_sittostand_tuto_video_url)
            )
        )

        binding!!.bottomButtonVideo.setOnClickListener(SitToStandTutorialClickListener(this, 0))
        binding!!.bottomButtonSlide.setOnClickListener(SitToStandTutorialClickListener(this, 1))

        return binding!!.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
