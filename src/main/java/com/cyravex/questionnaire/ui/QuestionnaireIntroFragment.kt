/*
 * Shows the questionnaire's introduction and times how long it stays visible. The intro
 * chronometer in the viewModel starts in onResume and is stopped in onPause and before each button
 * acts. The start button navigates to the question screen without a question id, and both close
 * buttons post an empty response and dismiss the parent.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyravex.questionnaire.databinding.FragmentQuestionnaireIntroBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class QuestionnaireIntroFragment : BaseQuestionnaireFragment<FragmentQuestionnaireIntroBinding>() {

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentQuestionnaireIntroBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed; a
        // questionnaire without an introduction leaves the layout's texts unchanged.
        viewModel.questionnaire.observe(viewLifecycleOwner) {
            it.introduction?.let { introduction ->
                binding.apply {
                    introTitle.text = introduction.title
                    introMessage.text = introduction.description.handleHtmlTagsInStringsToDisplay()
                }
            }
        }


        binding.introStartButton.setOnClickListener {
            stopIntroChronometer()
            // No id is passed here, so the arguments Bundle carries an empty questionId.
            navigate(QuestionnaireIntroFragmentDirections.actionQuestionnaireIntroGoToQuestion())
        }

        binding.introCloseButton.setOnClickListener {
            stopIntroChronometer()
            postResponseEmptyAndDismissParent()
        }

        binding.introCloseWindowButton.setOnClickListener {
            stopIntroChronometer()
            postResponseEmptyAndDismissParent()
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        stopIntroChronometer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.introChronometer.start()
    }

    private fun stopIntroChronometer() {
        viewModel.introChronometer.stop()
    }
}
