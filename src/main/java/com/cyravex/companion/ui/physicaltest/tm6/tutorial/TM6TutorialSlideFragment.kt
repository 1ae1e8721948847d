/*
 * Shows one tutorial slide and picks its illustration and text from a slide index stored in the
 * fragment's arguments. Create it with newInstance, because onCreateView reads the index through
 * requireArguments, which throws when no arguments were set. onCreateView calls the superclass
 * first and only then reads binding, whose layout comes from inflateViewBinding.
 */
package com.cyravex.companion.ui.physicaltest.tm6.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestTutorialSlideBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Slide de tutoriel.
 */
@AndroidEntryPoint
class TM6TutorialSlideFragment() : Hilt_TM6TutorialSlideFragment<FragmentCompanionPhysicaltestTutorialSlideBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // getInt returns 0 when the bundle lacks the key, so a missing index shows the first
        // slide.
        val position = requireArguments().getInt(ARG_SLIDE_NUMBER)
        // Only indexes 0, 1 and 2 set content; any other value leaves the layout's own image and
        // text unchanged.
        when (position) {
            0 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_1)
                binding.slideText.setText(R.string.companion_tm6_tuto_1)
            }
            1 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_2)
                binding.slideText.setText(R.string.companion_tm6_tuto_2)
            }
            2 -> {
                binding.slideIllustration.setImageResource(R.drawable.img_companion_tm6_tuto_3)
                binding.slideText.setText(R.string.companion_tm6_tuto_3)
            }
        }

        return binding.root
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCompanionPhysicaltestTutorialSlideBinding {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentCompanionPhysicaltestTutorialSlideBinding.inflate(inflater, container, false)
    }

    companion object {

        private const val ARG_SLIDE_NUMBER = "arg_slide_number"

        /**
         * @param slide numéro de la slide à afficher
         */
        fun newInstance(slide: Int): TM6TutorialSlideFragment {
            val args = Bundle()
            args.putInt(ARG_SLIDE_NUMBER, slide)
            val fragment = TM6TutorialSlideFragment()
            // Passing the index in the arguments Bundle lets it survive when the system recreates
            // the fragment.
            fragment.setArguments(args)
            return fragment
        }
    }
}
