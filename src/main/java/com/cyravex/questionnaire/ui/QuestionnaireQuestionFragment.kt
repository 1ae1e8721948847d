package com.cyravex.questionnaire.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.h
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.questionnaire.databinding.OtherChoiceInputBinding
import com.cyravex.questionnaire.databinding.QuestionnaireFormBinding
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.Choice
import com.cyravex.questionnaire.models.local.Question
import com.cyravex.questionnaire.models.local.QuestionType
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import timber.log.Timber

class QuestionnaireQuestionFragment :
    Hilt_QuestionFragment<QuestionnaireFormBinding>() {
    private val viewModelDelegate by navArgs<QuestionnaireQuestionFragmentArgs>()
    private lateinit var question: Question

    private var hasPendingInput: Boolean = false
    private var isValidationMode: Boolean = false
    private var isSubmitEnabledByDefault: Boolean = false
    private lateinit var submitButtonListener: View.OnClickListener
    private lateinit var nextButtonListener: View.OnClickListener

    private lateinit var choicesAdapter: ChoicesAdapter
    /**
     * Keyed by choice id, in selection order, so answers are sent in the order the user picked
     * them.
     */
    private val selectedValues = LinkedHashMap<String, String>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): QuestionnaireFormBinding {
        return QuestionnaireFormBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) {
            question = it.question
        }

        g.D(binding.questionnaireQuestionNextButton)
        g.D(binding.questionnaireQuestionSubmitButton)

        viewModel.result.observe(viewLifecycleOwner) { details ->
            updateNavigationButtons(details, selectedValues.isNotEmpty())
        }

        binding.questionnaireQuestionCloseButton.setOnClickListener { requireActivity().finish() }
        binding.questionnaireQuestionPreviousButton.setOnClickListener { findNavController().popBackStack() }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // question is lateinit and only set by the state observer, so it must have been set before
        // pause or resume runs, or this throws. Together with onResume, this keeps the answer
        // timer running only while the question is resumed.
        viewModel.answerTimers[question.id]?.pause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.answerTimers[question.id]?.start()
    }

    private fun submitChoices(details: QuestionnaireDetails) {
        // Kept choices stay in selection order. The typed "other" text is added last, and nothing
        // is added when it is null.
        val answers = selectedValues.keys.toMutableList()
        // The "other" choice is answered with the text typed by the user instead of its fake id
        if (answers.contains("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")) {
            answers.remove("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")
            val other = selectedValues["QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID"]
            other?.let(answers::add)
        }
        val answer = Answer(question.id, answers)
        viewModel.addAnswer(answer)
        navigateToNextQuestion(details)
    }


    private fun submitNumericAnswer(details: QuestionnaireDetails, value: Int) {
        val answer = Answer(
            question.id,
            listOf(value.toString())
        )
        viewModel.addAnswer(answer)
        navigateToNextQuestion(details)
    }

    private fun updateSubmitVisibility(isValidable: Boolean) {
        if (isValidable) {
            h.G1(binding.questionnaireQuestionSubmitButton, false)
            h.G1(binding.questionnaireQuestionSkipButton, true)
        } else {
            h.G1(binding.questionnaireQuestionSkipButton, false)
            h.G1(binding.questionnaireQuestionSubmitButton, isSubmitEnabledByDefault)
        }
    }

    private fun navigateToNextQuestion(details: QuestionnaireDetails) {
        // last() throws on an empty question list, so the questionnaire must hold at least one
        // question.
        if (details.questions.last().id == question.id) {
            if (details.consents.isNullOrEmpty()) {
                // With no consents to collect, the questionnaire is submitted straight from the
                // last question.
                postResponse("questionnaireQuestionNoConnectionDialog") {
                    viewModel.submitQuestionnaire(details)
                }
            } else {
                Timber.d("called")
                navigate(ActionQuestionnaireQuestionGoToConsent())
            }
        } else {
            // The current question is in details.questions and is not the last one here, so
            // indexOf(question) + 1 always stays in range.
            val next = details.questions[details.questions.indexOf(question) + 1]
            navigate(ActionQuestionnaireQuestionGoToQuestion(next.id))
        }
    }

    private fun hideKeyboard(otherChoiceBinding: OtherChoiceInputBinding) {
        val context = context
        val windowToken = (otherChoiceBinding.otherChoiceTextField as TextInputLayout).editText?.windowToken
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun updateNavigationButtons(details: QuestionnaireDetails, hasAnswer: Boolean) {
        val hasSeveralQuestions = details.questions.size > 1
        val isAlreadyAnswered = viewModel.answers.any { question.id == it.questionId }
        // Choice questions need a selection count within the allowed bounds
        val isSelectionValid = if (question.type == QuestionType.CHOICES) {
            val minCount = question.answerValueMinCount ?: 1
            if (selectedValues.size >= minCount) {
                question.answerValueMaxCount?.let { selectedValues.size <= it } ?: true
            } else {
                false
            }
        } else {
            true
        }
        g.G(
            binding.questionnaireQuestionNextButton,
            isSelectionValid && hasAnswer && hasSeveralQuestions && isAlreadyAnswered
        )
        g.G(binding.questionnaireQuestionSubmitButton, isSelectionValid && hasAnswer)
    }

    private fun addOtherChoiceIfNeeded() {
        if (question.withFreeChoice) {
            val choices = choicesAdapter.currentList.toMutableList()
            // This guard stops repeated calls from adding a second "other" entry. The entry goes
            // at the end, which resetOtherChoice relies on.
            if (choices.none { it.id == "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID" }) {
                val otherLabel = getString(R.string.questionnaire_choice_other_label)
                choices.add(Choice("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", otherLabel))
            }
            choicesAdapter.submitList(choices)
        }
    }

    private fun setupSubmitButton() {
        val textRes = if (isValidationMode) {
            R.string.questionnaire_question_validate_button
        } else {
            R.string.questionnaire_question_next_button
        }
        val submitButton = binding.questionnaireQuestionSubmitButton
        submitButton.setText(textRes)
        submitButton.setOnClickListener(submitButtonListener)
        h.G1(submitButton, isSubmitEnabledByDefault)
    }

    // Clears the text of the "other" choice, which is always the last item of the list
    private fun resetOtherChoice(details: QuestionnaireDetails, otherChoiceBinding: OtherChoiceInputBinding) {
        hideKeyboard(otherChoiceBinding)
        selectedValues.remove("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")
        val choices = choicesAdapter.currentList.toMutableList()
        // This overwrites whatever entry is last, so the "other" choice must already have been
        // appended. On an empty list the index is -1 and the assignment throws.
        val lastIndex = choicesAdapter.currentList.lastIndex
        val otherLabel = getString(R.string.questionnaire_choice_other_label)
        choices[lastIndex] = Choice("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", otherLabel, false)
        choicesAdapter.submitList(choices)
        updateNavigationButtons(details, selectedValues.isNotEmpty())
        // Only an optional question with nothing selected counts as validable here.
        updateSubmitVisibility(question.optional && selectedValues.isEmpty())
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
