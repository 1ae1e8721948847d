/*
 * Shows the questionnaire's closing screen. After super.onCreateView runs, it observes the
 * viewModel's questionnaire. When an outroduction is present, it sets the title and a message with
 * its HTML tags handled; otherwise the layout's texts stay as they are. Both the finish and close
 * buttons only dismiss the parent dialog. Unlike the intro's close buttons, they do not post an
 * empty response first.
 */
package com.cyravex.questionnaire.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyravex.questionnaire.databinding.FragmentQuestionnaireOutroBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class QuestionnaireOutroFragment : BaseQuestionnaireFragment<FragmentQuestionnaireOutroBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQuestionnaireOutroBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.questionnaire.observe(viewLifecycleOwner) {
            it.outroduction?.let { outroduction ->
                binding.apply {
                    outroTitle.text = outroduction.title
                    outroMessage.text = outroduction.description.handleHtmlTagsInStringsToDisplay()
                }
            }
        }

        binding.outroFinishButton.setOnClickListener {
            dismissQuestionnaireDialogParent()
        }

        binding.outroCloseButton.setOnClickListener {
            dismissQuestionnaireDialogParent()
        }

        return binding.root
    }
}
