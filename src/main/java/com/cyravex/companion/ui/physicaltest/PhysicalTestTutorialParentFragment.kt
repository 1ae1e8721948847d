package com.cyravex.companion.ui.physicaltest

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.e0
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.cyravex.app.R
import com.cyravex.companion.databinding.PhysicalTestInstructionsBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.core_ui.ViewBindingFragment

/**
 * Shared tutorial screen with a video mode and a slider mode in one layout. Subclasses supply only
 * the test type.
 */
abstract class PhysicalTestTutorialParentFragment: ViewBindingFragment<PhysicalTestInstructionsBinding>() {

    /**
     * Created in onCreateView and released in onDestroyView. It is null until the first view is
     * built.
     */
    var exoPlayer: e0? = null
    var currentMode = TutorialMode.VIDEO_PLAYER
    abstract fun getTestType(): PhysicalTestType

    /**
     * Added against viewLifecycleOwner in onCreateView, so it is removed with each view and
     * re-added for the next one.
     */
    val backPressedCallback = androidx.activity.a0(this, 8)

    /**
     * Views are checked in a fixed order. missingId always holds the one being checked, so the
     * exception names the first absent view. The title is required but not kept in the binding.
     */
    final override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): PhysicalTestInstructionsBinding {
        val view = inflater.inflate(R.layout.fragment_companion_physicaltest_tutorial, container, false)
        var missingId = R.id.bottomButtonSlide
        val bottomButtonSlide = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomButtonSlide) as Button?
        if (bottomButtonSlide != null) {
            missingId = R.id.bottomButtonVideo
            val bottomButtonVideo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomButtonVideo) as Button?
            if (bottomButtonVideo != null) {
                // This cast is unconditional: a layout whose root is not a ConstraintLayout throws
                // ClassCastException here.
                val root = view as ConstraintLayout
                missingId = R.id.pager
                val pager = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.pager) as ViewPager2?
                if (pager != null) {
                    missingId = R.id.quit_button
                    val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.quit_button) as Button?
                    if (quitButton != null) {
                        missingId = R.id.tab_layout
                        val tabLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_layout) as TabLayout?
                        if (tabLayout != null) {
                            missingId = R.id.tab_layout_left_arrow
                            val tabLayoutLeftArrow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_layout_left_arrow) as ImageButton?
                            if (tabLayoutLeftArrow != null) {
                                missingId = R.id.tab_layout_right_arrow
                                val tabLayoutRightArrow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tab_layout_right_arrow) as ImageButton?
                                if (tabLayoutRightArrow != null) {
                                    missingId = R.id.title
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title) as TextView?) != null) {
                                        missingId = R.id.tutorial_anim
                                        val tutorialAnim = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.tutorial_anim) as LottieAnimationView?
                                        if (tutorialAnim != null) {
                                            missingId = R.id.video
                                            val video = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.video) as PlayerView?
                                            if (video != null) {
                                                missingId = R.id.view_slider
                                                val viewSlider = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view_slider) as ConstraintLayout?
                                                if (viewSlider != null) {
                                                    missingId = R.id.view_videoplayer
                                                    val viewVideoplayer = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.view_videoplayer) as ConstraintLayout?
                                                    if (viewVideoplayer != null) {
                                                        return PhysicalTestInstructionsBinding(root, bottomButtonSlide,
                                                            bottomButtonVideo, pager, quitButton, tabLayout, tabLayoutLeftArrow,
                                                            tabLayoutRightArrow, tutorialAnim, video, viewSlider, viewVideoplayer)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Touch listener on the pager's inner view
        binding.pager.getChildAt(0).setOnTouchListener(com.google.android.material.textfield.h(1, this))
        binding.pager.a(androidx.viewpager2.adapter.b(3, this))
        binding.tabLayout.a(com.google.android.material.tabs.k(2, this))
        // Listener codes: 0 for the left arrow, 1 for the right arrow, 2 for the quit button.
        binding.tabLayoutLeftArrow.setOnClickListener(PagerNavClickListener(this, 0))
        binding.tabLayoutRightArrow.setOnClickListener(PagerNavClickListener(this, 1))

        // The player builder may only be built once
        val playerBuilder = androidx.media3.exoplayer.q(requireContext(), 0)
        com.google.android.gms.dynamite.f.H(!playerBuilder.p)
        playerBuilder.p = true
        exoPlayer = e0(playerBuilder)
        binding.apply {
            video.player = exoPlayer
            exoPlayer?.l?.a(PlayerEventListener(this@PhysicalTestTutorialParentFragment))
            // Keeps the display awake while the player view is on screen.
            video.keepScreenOn = true
            // Controls auto-hide after 2000 ms, i.e. 2 seconds.
            video.controllerShowTimeoutMs = 2000
            quitButton.setOnClickListener(PagerNavClickListener(this@PhysicalTestTutorialParentFragment, 2))
        }
        return binding.root
    }

    fun updateIconTint() {
        try {
            val quitButton = (binding.quitButton as MaterialButton)
            // takeIf yields null outside SLIDER mode, so the elvis picks white. Dark grey is used
            // only in slider mode.
            quitButton.setIconTintResource(com.cyravex.app.R.color.ultraDarkGrey.takeIf { currentMode == TutorialMode.SLIDER } ?: com.cyravex.app.R.color.white)
        } catch (e: Exception) {
            com.google.firebase.components.d.G()
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // Release pairs with the player created in onCreateView.
        exoPlayer?.K()
    }

    final override fun onPause() {
        super.onPause()
        exoPlayer?.O(false)
    }

    fun showVideoButton() {
        binding.bottomButtonVideo.visibility = View.VISIBLE
        com.google.firebase.crashlytics.internal.common.g.F(binding.bottomButtonVideo)
    }

    fun quit() {
        // The tag matches the one used to show the dialog, so repeated taps never stack two quit
        // dialogs.
        if (childFragmentManager.findFragmentByTag("quitDialog") != null) return
        coil.request.v.Y(
            com.cyravex.app.R.string.companion_physicaltest_tuto_quit_dialog_title,
            com.cyravex.app.R.string.companion_physicaltest_tuto_quit_dialog_message,
            com.cyravex.app.R.string.companion_physicaltest_tuto_quit_modal_confirm,
            com.cyravex.app.R.string.companion_physicaltest_tuto_quit_modal_cancel,
            PhysicalTestTutorialParentFragmentQuitListener(this),
            null,
            96
        ).q(childFragmentManager, "quitDialog")
    }

    fun playVideo(uri: Uri) {
        // With no player yet, nothing is loaded and the calls below are no-ops.
        val player = exoPlayer
        if (player != null) {
            val mediaItemBuilder = androidx.media3.common.b0(0)
            mediaItemBuilder.b = uri
            player.m(mediaItemBuilder.a())
        }
        exoPlayer?.J()
        exoPlayer?.O(true)
    }

    fun hideVideoButton() {
        // INVISIBLE keeps the button's space, so the layout does not shift when it reappears.
        binding.bottomButtonVideo.visibility = View.INVISIBLE
        com.google.firebase.crashlytics.internal.common.g.D(binding.bottomButtonVideo)
    }

    fun hideSliderLayout() {
        // GONE, unlike the video button, collapses the animation's space entirely.
        binding.tutorialAnim.visibility = View.GONE
    }
}
