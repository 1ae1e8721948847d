/*
 * Provides a shared screen for a physical test tutorial: a video player above a tabbed pager of
 * slides, with a swipe hint animation, a bottom video button and a quit button. Subclasses supply
 * only testType, because the layout binding is fixed here. The ExoPlayer is created when the view
 * is built, paused in onPause and released in onDestroyView, and the other methods reach it
 * through the nullable exoPlayer field. The system back key leads to quit, which keeps at most one
 * confirmation dialog on screen.
 */
package com.cyravex.companion.ui.physicaltest

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.app.R
import androidx.activity.OnBackPressedCallback
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestTutorialBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enable
import timber.log.Timber

abstract class PhysicalTestTutorialParentFragment: ParentFragmentWithBinding<FragmentCompanionPhysicaltestTutorialBinding>() {

    var exoPlayer: ExoPlayer? = null
    /**
     * currentMode decides the quit button's icon tint in updateIconTint.
     */
    var currentMode = TutorialMode.VIDEO_PLAYER
    abstract val testType: PhysicalTestType

    /**
     * The callback is enabled from creation. onCreateView registers it against the view lifecycle,
     * so it stops intercepting back once the view is destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            quit()
        }
    }

    final override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionPhysicaltestTutorialBinding =
        FragmentCompanionPhysicaltestTutorialBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Touch listener on the pager's inner view
        // Touching, swiping or picking a tab hides the swipe hint animation.
        binding.pager.getChildAt(0).setOnTouchListener { _, _ ->
            hideSliderLayout()
            // Returning false leaves the touch unconsumed, so the pager still scrolls while the
            // hint is hidden.
            false
        }
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Position 0 is skipped, so selecting the first page does not hide the hint;
                // moving to page 1 or later does.
                if (position > 0) hideSliderLayout()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position > 0) hideSliderLayout()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // A single listener class serves both arrows and the quit button, told apart by the
        // integer passed with each.
        binding.tabLayoutLeftArrow.setOnClickListener(PagerNavClickListener(this, 0))
        binding.tabLayoutRightArrow.setOnClickListener(PagerNavClickListener(this, 1))

        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.apply {
            video.player = exoPlayer
            exoPlayer?.addListener(PlayerEventListener(this@PhysicalTestTutorialParentFragment))
            video.keepScreenOn = true
            // The playback controls hide 2000 ms after the last interaction, and keepScreenOn
            // stops the display from sleeping while the video view is shown.
            video.controllerShowTimeoutMs = 2000
            quitButton.setOnClickListener(PagerNavClickListener(this@PhysicalTestTutorialParentFragment, 2))
        }
        return binding.root
    }

    fun updateIconTint() {
        try {
            val quitButton = (binding.quitButton as MaterialButton)
            // For example, in SLIDER mode the icon is tinted ultraDarkGrey, and in any other mode
            // it is white. Failures are logged rather than thrown.
            quitButton.setIconTintResource(R.color.ultraDarkGrey.takeIf { currentMode == TutorialMode.SLIDER } ?: R.color.white)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Releasing here pairs with the creation in onCreateView, so each new view builds its own
        // player.
        exoPlayer?.release()
    }

    final override fun onPause() {
        super.onPause()
        // Pausing rather than releasing keeps the prepared media in the player.
        exoPlayer?.playWhenReady = false
    }

    fun showVideoButton() {
        binding.bottomButtonVideo.visibility = View.VISIBLE
        binding.bottomButtonVideo.enable()
    }

    fun quit() {
        // The tag check stops a second quit dialog from opening when back is pressed again while
        // one is already showing.
        if (childFragmentManager.findFragmentByTag("quitDialog") != null) return
        MainDialogFragment.popupClassic(
            R.string.companion_physicaltest_tuto_quit_dialog_title,
            R.string.companion_physicaltest_tuto_quit_dialog_message,
            R.string.companion_physicaltest_tuto_quit_modal_confirm,
            R.string.companion_physicaltest_tuto_quit_modal_cancel,
            TutorialQuitDialogListener(this)
        ).show(childFragmentManager, "quitDialog")
    }

    fun playVideo(uri: Uri) {
        val player = exoPlayer
        if (player != null) {
            // With no player, no media item is set, and the safe calls below do nothing.
            player.setMediaItem(MediaItem.fromUri(uri))
        }
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
    }

    fun hideVideoButton() {
        // INVISIBLE keeps the button's space in the layout, unlike the GONE used for the hint
        // animation. Disabling it also blocks clicks.
        binding.bottomButtonVideo.visibility = View.INVISIBLE
        binding.bottomButtonVideo.disable()
    }

    fun hideSliderLayout() {
        binding.tutorialAnim.visibility = View.GONE
    }
}
