/*
 * Dialog that presents a program with a thumbnail and a video, set up by calling topView.setupWith
 * on the activity's content view. onCreateView builds an ExoPlayer, attaches it to the PlayerView,
 * and loads a video chosen by the eligibility type: a URL built from chainingType for
 * OtherProgramEligibility, or the fixed Up URL otherwise. The back button and the two bottom
 * buttons each get an UpPresentationClickListener, with modes 0, 1 and 2. The player is paused in
 * onPause and released in onDestroyView. trackInterestClick logs button choices under the same
 * analytics event that is tracked once on each view creation.
 */
package com.cyravex.up.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.cyravex.app.R
import android.widget.ImageView
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.utils.Analytics
import com.cyravex.up.databinding.BlurBottomBarBinding
import com.cyravex.up.models.local.ProgramEligibility
import javax.inject.Inject
import org.json.JSONObject

class UpPresentationDialogFragment : HiltViewBindingDialogFragment<BlurBottomBarBinding>() {

    private val navArgs: UpPresentationDialogFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var configuration: Configuration

    /**
     * Created on each onCreateView and released in onDestroyView; public so click listeners can
     * reach it.
     */
    var player: ExoPlayer? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BlurBottomBarBinding =
        BlurBottomBarBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val programEligibility = navArgs.programEligibility

        // Back presses and outside touches do not dismiss the dialog, so it is left only through
        // its buttons.
        dialog?.setCancelable(false)

        requireActivity().findViewById<ViewGroup>(android.R.id.content)?.let { rootView ->
            binding.topView.setupWith(rootView)
        }

        player = ExoPlayer.Builder(requireContext()).build()
        // The toolbar layout's root must be a PlayerView, or this cast throws.
        with(binding.toolbarLayout.root as PlayerView) {
            player = this@UpPresentationDialogFragment.player
            // Controls hide after 2000 ms, and the screen stays on while this view is attached.
            controllerShowTimeoutMs = 2000
            setKeepScreenOn(true)
        }

        with(binding) {
            backButton.setOnClickListener(
                UpPresentationClickListener(
                    this@UpPresentationDialogFragment,
                    programEligibility,
                    0
                )
            )
            // Both the thumbnail and the video URL are formatted from string templates with
            // chainingType, then passed through configuration.buildUrl.
            if (programEligibility is ProgramEligibility.OtherProgramEligibility) {
                Glide.with(requireContext()).load(
                    configuration.buildUrl(
                        getString(
                            R.string.other_chaining_modal_presentation_thumbnail_url,
                            programEligibility.chainingType
                        )
                    )
                )
                    .into(logoImage as ImageView)

                player?.run {
                    setMediaItem(
                        MediaItem.fromUri(
                            configuration.buildUrl(
                                getString(
                                    R.string.other_chaining_modal_presentation_video_url,
                                    programEligibility.chainingType
                                )
                            )
                        )
                    )
                    // prepare only loads the media; playback starts when playWhenReady is set,
                    // which this code does not do.
                    prepare()
                }
            } else {
                // The Up case uses a bundled drawable and one fixed video URL.
                logoImage.setImageResource(R.drawable.teaser_up_thumbnail_overlay)

                player?.run {
                    setMediaItem(
                        MediaItem.fromUri(
                            configuration.buildUrl(getString(R.string.up_modal_presentation_video_url))
                        )
                    )
                    prepare()
                }
            }
            bottomPrimaryButton.setOnClickListener(
                UpPresentationClickListener(
                    this@UpPresentationDialogFragment,
                    programEligibility,
                    1
                )
            )
            bottomSecondaryButton.setOnClickListener(
                UpPresentationClickListener(
                    this@UpPresentationDialogFragment,
                    programEligibility,
                    2
                )
            )
        }
        // Tracked with no properties each time the view is created, under the event name
        // trackInterestClick also uses.
        analytics.trackEvent(
            R.string.analytics_up_presentation_buttons
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        player?.release()
    }

    override fun onPause() {
        super.onPause()

        // Playback is paused on leaving the foreground; nothing here restarts it on resume.
        player?.playWhenReady = false
    }

    /**
     * Adds interested and chainingType as properties, so each button press is told apart from the
     * plain open event.
     */
    fun trackInterestClick(
        eligibility: ProgramEligibility,
        interested: Boolean
    ) {
        with(analytics) {
            val eventProperties = JSONObject()
                .put(getString(R.string.analytics_up_presentation_interested_key), interested)
                .put(getString(R.string.analytics_chaining_type_property_key), eligibility.chainingType)

            trackEvent(
                R.string.analytics_up_presentation_buttons,
                properties = eventProperties
            )
        }
    }
}
