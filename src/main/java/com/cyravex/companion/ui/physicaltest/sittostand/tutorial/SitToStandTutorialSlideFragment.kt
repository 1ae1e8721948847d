/*
 * Shows one page of a six-page sit-to-stand tutorial, choosing the illustration and caption from a
 * zero-based slide number. Callers create each page through newInstance, which stores the number
 * in the fragment's arguments. onCreateView reads the number back after the base-class call and
 * fills the image and text views of the binding that inflateViewBinding supplies.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestTutorialSlideBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SitToStandTutorialSlideFragment : Hilt_SitToStandTutorialSlideFragment<FragmentCompanionPhysicaltestTutorialSlideBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is called first, and the view it returns is discarded; binding.root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Slide numbers start at 0 while the resource suffixes start at 1, so slide 2 shows
        // tuto_3. A value outside 0..5 matches no branch and leaves the layout's own image and
        // text in place. A bundle without the key gives 0 from getInt and shows the first slide,
        // and requireArguments throws if no arguments were set.
        when (requireArguments().getInt(ARG_SLIDE_NUMBER)) {
            0 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_1)
                binding.slideText.setText(R.string.companion_sittostand_tuto_1)
            }
            1 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_2)
                binding.slideText.setText(R.string.companion_sittostand_tuto_2)
            }
            2 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_3)
                binding.slideText.setText(R.string.companion_sittostand_tuto_3)
            }
            3 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_4)
                binding.slideText.setText(R.string.companion_sittostand_tuto_4)
            }
            4 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_5)
                binding.slideText.setText(R.string.companion_sittostand_tuto_5)
            }
            5 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_sittostand_tuto_6)
                binding.slideText.setText(R.string.companion_sittostand_tuto_6)
            }
        }

        return binding.root
    }

    companion object {
        private const val ARG_SLIDE_NUMBER = "arg_slide_number"

        /**
         * The slide number goes in the arguments rather than a constructor parameter, so it is
         * restored when the system recreates the fragment.
         */
        fun newInstance(slide: Int) : SitToStandTutorialSlideFragment {
            val bundle = Bundle().apply {
                putInt(ARG_SLIDE_NUMBER, slide)
            }
            return SitToStandTutorialSlideFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The view is not attached to container here; container only supplies the layout parameters.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionPhysicaltestTutorialSlideBinding {
        return FragmentCompanionPhysicaltestTutorialSlideBinding.inflate(inflater, container, false)
    }
}
