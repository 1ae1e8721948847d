/*
 * Shows one page of a four-page explanation about an external tracker, with the page picked by a
 * slide index. newInstance stores the index and the tracker brand name in the fragment's
 * arguments, and onCreateView reads them back to set the illustration and the instruction text.
 * Pages 1 and 2 insert the brand name into a formatted string and bold parts of it with
 * SpannableBuilder. Pages 0 and 3 use fixed string resources. An index outside 0..3 matches no
 * branch, so the views keep whatever the inflated layout holds.
 */
package com.cyravex.app.ui.tracker.external

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyravex.app.R
import com.cyravex.app.databinding.FragmentExternalTrackerIndirectExplanationSlideBinding
import com.cyravex.core_ui.utils.SpanProvider
import com.cyravex.core_ui.utils.SpannableBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExternalTrackerIndirectExplanationSlideFragment :
    Hilt_ExternalTrackerIndirectExplanationSlideFragment<FragmentExternalTrackerIndirectExplanationSlideBinding>() {
    /**
     * Argument keys shared by newInstance and onCreateView; the two must use the same constants or
     * the values are lost.
     */
    companion object {
        private const val ARG_SLIDE_NUMBER = "arg_slide_number"
        private const val ARG_BRAND_NAME = "arg_brand_name"

        /**
         * slide is expected to be 0 to 3 to match the branches of onCreateView; any other value
         * yields a page with no image or text set from code.
         */
        fun newInstance(slide: Int, trackerBrandName: String): ExternalTrackerIndirectExplanationSlideFragment =
            ExternalTrackerIndirectExplanationSlideFragment().apply {
                arguments = bundleOf(
                    ARG_SLIDE_NUMBER to slide,
                    ARG_BRAND_NAME to trackerBrandName,
                )
            }
    }

    /**
     * Inflates without attaching to container, because the fragment system attaches the returned
     * view itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentExternalTrackerIndirectExplanationSlideBinding
            .inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call comes before any use of binding below.
        super.onCreateView(inflater, container, savedInstanceState)

        // A missing arguments bundle or a missing brand key gives "" here instead of null.
        val externalBrandName = arguments?.getString(ARG_BRAND_NAME).orEmpty()

        // requireArguments throws if no arguments were set, while a missing slide key makes getInt
        // return 0, so such a page shows slide 0.
        when (requireArguments().getInt(ARG_SLIDE_NUMBER)) {
            0 -> {
                binding.slideIllustration
                    .setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide1)
                binding.slideText
                    .setText(R.string.tracker_external_indirect_explanation_slide1_instruction)
            }
            1 -> {
                binding.slideIllustration
                    .setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide2)

                // Without an attached context the text is left unset, though the image above has
                // already been set.
                context?.let { context ->
                    val instructionSpan = SpannableBuilder(
                        context.getString(
                            R.string.tracker_external_indirect_explanation_slide2_instruction,
                            externalBrandName,
                        )
                    ).apply {
                        // The search text is the brand name with a leading space, so it bolds the
                        // name only where a space comes before it in the formatted string.
                        spanOccurrences(
                            " $externalBrandName",
                            SpanProvider { StyleSpan(Typeface.BOLD) },
                            false
                        )
                    }
                    binding.slideText.setText(instructionSpan)
                }
            }
            2 -> {
                binding.slideIllustration
                    .setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide3)

                context?.let { context ->
                    val instructionSpan = SpannableBuilder(
                        context.getString(
                            R.string.tracker_external_indirect_explanation_slide3_instruction_android,
                            externalBrandName,
                        )
                    ).apply {
                        // Here the search text has a space on both sides, so the name is bolded
                        // only where a space also follows it; a name directly followed by
                        // punctuation would stay plain.
                        spanOccurrences(
                            " $externalBrandName ",
                            SpanProvider { StyleSpan(Typeface.BOLD) },
                            false
                        )
                        // Second bold pass for the Google Fit label, read from resources so it
                        // matches the localized text, again only where a space comes before it.
                        spanOccurrences(
                            " ${
                                context.getString(
                                    R.string.google_fit_label
                                )
                            }",
                            SpanProvider { StyleSpan(Typeface.BOLD) },
                            false
                        )
                    }
                    binding.slideText.setText(instructionSpan)
                }
            }
            3 -> {
                binding.slideIllustration
                    .setImageResource(R.drawable.img_external_tracker_indirect_explanation_slide4)
                binding.slideText
                    .setText(R.string.tracker_external_indirect_explanation_slide4_instruction_android)
            }
        }

        // Returns the binding's root, which is filled in only by the branch that matched.
        return binding.root
    }
}
