/*
 * Shows one questionnaire question and records its answer in the view model before moving on. When
 * the view model publishes the details, the question is picked from the navigation argument.
 * setupQuestion then binds the title, the counter and the input for the question's type: a choice
 * list, a text field or a rating bar. Choice picks live in selectedValues, and each change
 * re-flags the adapter list and re-checks the next, submit and skip buttons. Submitting adds an
 * Answer, and navigateToNextQuestion opens the next question, the consent screen or the outro, or
 * closes the parent dialog.
 */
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
import androidx.appcompat.app.AlertDialog
import com.cyravex.app.R
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.visible
import com.cyravex.questionnaire.databinding.DialogQuestionnaireFreeChoiceBinding
import com.cyravex.questionnaire.databinding.QuestionnaireFormBinding
import com.cyravex.questionnaire.models.local.Answer
import com.cyravex.questionnaire.models.local.Choice
import com.cyravex.questionnaire.models.local.Question
import com.cyravex.questionnaire.models.local.QuestionType
import com.cyravex.questionnaire.models.local.QuestionnaireDetails
import timber.log.Timber

class QuestionnaireQuestionFragment :
    Hilt_QuestionFragment<QuestionnaireFormBinding>() {
    /**
     * Navigation arguments of this screen; only questionId is read, to find the question among the
     * loaded details.
     */
    private val viewModelDelegate by navArgs<QuestionnaireQuestionFragmentArgs>()
    /**
     * Set on each emission of viewModel.result; onPause and onResume read it to find this
     * question's timer.
     */
    lateinit var question: Question

    private var hasPendingInput: Boolean = false
    private var isValidationMode: Boolean = false
    private var isSubmitEnabledByDefault: Boolean = false
    private lateinit var submitButtonListener: View.OnClickListener
    private lateinit var nextButtonListener: View.OnClickListener

    lateinit var choicesAdapter: ChoicesAdapter
    /**
     * Picks of a choice question, keyed by choice id in tap order; the value is the choice label,
     * or the typed text for the "other" choice. It lives in the fragment, so picks made here are
     * restored if the observer fires again.
     */
    @JvmField
    val selectedValues = LinkedHashMap<String, String>()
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

        // Both buttons stay disabled until the first emission runs updateNavigationButtons.
        binding.nextButton.disable()
        binding.submitButton.disable()

        viewModel.result.observe(viewLifecycleOwner) { details ->
            // The question of this screen is the one named by the navigation argument; an empty
            // argument (intro -> first question) means the first question.
            question = details.questions.firstOrNull { it.id == viewModelDelegate.questionId }
                ?: details.questions.first()
            setupQuestion(details)
            // For rating and open-ended questions selectedValues stays empty here, so their
            // buttons start disabled until the input reports an answer.
            updateNavigationButtons(details, selectedValues.isNotEmpty())
        }

        binding.continueButton.setOnClickListener { requireActivity().finish() }
        binding.backButton.setOnClickListener { findNavController().popBackStack() }

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // The timer for this question keeps running only while the screen is resumed.
        viewModel.answerTimers[question.id]?.pause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.answerTimers[question.id]?.start()
    }

    private fun setupQuestion(details: QuestionnaireDetails) {
        // The timer is created once per question id and kept in the view model, so coming back to
        // a question resumes its count instead of restarting it.
        if (!viewModel.answerTimers.containsKey(question.id)) {
            viewModel.answerTimers[question.id] = com.cyravex.core_common.utils.ElapsedTimer()
        }
        viewModel.answerTimers[question.id]?.start()
        binding.titleText.text = question.label
        // One-based position, e.g. the third of five questions shows "3/5".
        binding.counterText.text = "${details.questions.indexOf(question) + 1}/${details.questions.size}"
        binding.backButton.visible(details.questions.indexOf(question) > 0)
        // On the last question the submit button reads as validation instead of next.
        isValidationMode = details.questions.last().id == question.id
        // A single-choice question submits on the tap itself, so only the other kinds show submit.
        isSubmitEnabledByDefault = question.type != QuestionType.CHOICES || question.withMultipleChoice
        binding.skipButton.setOnClickListener(QuestionnaireDetailsClickListener(this, details, 2))
        binding.answersList.visible(question.type == QuestionType.CHOICES)
        binding.inputLayout.visible(question.type == QuestionType.OPEN_ENDED)
        binding.ratingBar.visible(question.type == QuestionType.RATING)
        when (question.type) {
            QuestionType.CHOICES -> {
                submitButtonListener = QuestionnaireDetailsClickListener(this, details, 0)
                nextButtonListener = QuestionnaireDetailsClickListener(this, details, 1)
                choicesAdapter = ChoicesAdapter(object : ChoicesAdapter.ChoiceItemClickListener {
                    override fun onChoiceClicked(choice: Choice) {
                        onChoiceClicked(details, choice)
                    }
                }, question.withMultipleChoice) { choice -> openOtherChoiceDialog(details, choice) }
                binding.answersList.adapter = choicesAdapter
                // Re-applies selection flags from selectedValues so earlier picks show as
                // selected.
                choicesAdapter.submitList(question.choices.orEmpty().map { it.copy(selected = selectedValues.containsKey(it.id)) })
                addOtherChoiceIfNeeded()
            }
            QuestionType.OPEN_ENDED -> {
                // The layout is expected to hold an EditText; the !! fails at setup otherwise.
                val editText = binding.inputLayout.editText!!
                submitButtonListener = View.OnClickListener {
                    viewModel.addAnswer(Answer(question.id, listOf(editText.text.toString().trim())))
                    navigateToNextQuestion(details)
                }
                // For open-ended questions, next and submit do the same thing: save the trimmed
                // text and move on.
                nextButtonListener = submitButtonListener
                editText.addTextChangedListener(QuestionTextWatcher(this, details, editText))
            }
            QuestionType.RATING -> {
                // Without a level the rating bar keeps the star count set by the layout.
                question.level?.let { binding.ratingBar.numStars = it }
                // The rating is truncated, so 3.5 stars is saved as "3".
                submitButtonListener = View.OnClickListener { submitNumericAnswer(details, binding.ratingBar.rating.toInt()) }
                nextButtonListener = submitButtonListener
                binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    updateSubmitButtons(details, rating.toInt() > 0)
                }
            }
        }
        binding.nextButton.setOnClickListener(nextButtonListener)
        setupSubmitButton()
        updateSubmitVisibility(question.optional && selectedValues.isEmpty())
    }

    // A single-choice question submits at once; otherwise the choice is toggled.
    private fun onChoiceClicked(details: QuestionnaireDetails, choice: Choice) {
        // Tapping a picked choice unpicks it, in both single- and multiple-choice mode. For
        // example, on a single-choice question with A picked, tapping B clears A, picks B and
        // submits at once; tapping A again instead leaves nothing picked and only updates the
        // buttons.
        if (selectedValues.containsKey(choice.id)) {
            selectedValues.remove(choice.id)
        } else {
            if (!question.withMultipleChoice) {
                selectedValues.clear()
            }
            selectedValues[choice.id] = choice.label
        }
        // The list is copied with new flags so the adapter sees changed items and redraws them.
        choicesAdapter.submitList(choicesAdapter.currentList.map { it.copy(selected = selectedValues.containsKey(it.id)) })
        if (!question.withMultipleChoice && selectedValues.isNotEmpty()) {
            submitChoices(details)
            return
        }
        updateSubmitButtons(details, selectedValues.isNotEmpty())
        updateSubmitVisibility(question.optional && selectedValues.isEmpty())
    }

    // The "other" choice asks for a text; a blank text deselects it.
    private fun openOtherChoiceDialog(details: QuestionnaireDetails, choice: Choice) {
        // A fresh dialog layout is inflated for each tap on the "other" choice, so its text field
        // starts empty.
        val otherChoiceBinding = DialogQuestionnaireFreeChoiceBinding.inflate(layoutInflater)
        AlertDialog.Builder(requireContext())
            .setView(otherChoiceBinding.root)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val text = otherChoiceBinding.questionnaireFreeChoicetextfield.editText?.text?.toString().orEmpty().trim()
                if (text.isBlank()) {
                    resetOtherChoice(details, otherChoiceBinding)
                } else {
                    hideKeyboard(otherChoiceBinding)
                    // In single-choice mode the typed text replaces any earlier pick, then is
                    // submitted at once.
                    if (!question.withMultipleChoice) {
                        selectedValues.clear()
                    }
                    selectedValues[choice.id] = text
                    choicesAdapter.submitList(choicesAdapter.currentList.map { it.copy(selected = selectedValues.containsKey(it.id)) })
                    if (!question.withMultipleChoice) {
                        submitChoices(details)
                    } else {
                        updateSubmitButtons(details, true)
                        updateSubmitVisibility(false)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> resetOtherChoice(details, otherChoiceBinding) }
            .show()
    }

    fun updateSubmitButtons(details: QuestionnaireDetails, hasAnswer: Boolean) {
        updateNavigationButtons(details, hasAnswer)
    }

    fun submitChoices(details: QuestionnaireDetails) {
        // Answers keep the tap order of selectedValues, except that the typed "other" text is
        // moved to the end. For example, {a: "A", other: "foo"} becomes ["a", "foo"]; a blank
        // "other" never reaches here because resetOtherChoice removes it.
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


    fun submitNumericAnswer(details: QuestionnaireDetails, value: Int) {
        val answer = Answer(
            question.id,
            listOf(value.toString())
        )
        viewModel.addAnswer(answer)
        navigateToNextQuestion(details)
    }

    fun updateSubmitVisibility(isValidable: Boolean) {
        // Only an optional question with nothing picked shows skip instead of submit; otherwise
        // submit appears only for types that use it.
        if (isValidable) {
            binding.submitButton.visible(false)
            binding.skipButton.visible(true)
        } else {
            binding.skipButton.visible(false)
            binding.submitButton.visible(isSubmitEnabledByDefault)
        }
    }

    fun navigateToNextQuestion(details: QuestionnaireDetails) {
        // On the last question the flow goes to consent if there are consents. Without consents,
        // the response is posted first and the outro or dialog dismissal runs in its callback.
        if (details.questions.last().id == question.id) {
            if (details.consents.isNullOrEmpty()) {
                postResponse("questionnaireQuestionNoConnectionDialog") {
                    if (details.outroduction != null) {
                        navigate(QuestionnaireQuestionFragmentDirections.actionQuestionnaireQuestionGoToOutro())
                    } else {
                        dismissParentDialog()
                    }
                }
            } else {
                Timber.d("called")
                navigate(ActionQuestionnaireQuestionGoToConsent())
            }
        } else {
            // The next question is found by position, e.g. from index 1 of three questions it
            // opens questions[2].
            val next = details.questions[details.questions.indexOf(question) + 1]
            navigate(ActionQuestionnaireQuestionGoToQuestion(next.id))
        }
    }

    private fun hideKeyboard(otherChoiceBinding: DialogQuestionnaireFreeChoiceBinding) {
        val context = context
        val windowToken = otherChoiceBinding.questionnaireFreeChoicetextfield.editText?.windowToken
        // Without an attached context there is no input manager and nothing is hidden.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun updateNavigationButtons(details: QuestionnaireDetails, hasAnswer: Boolean) {
        val hasSeveralQuestions = details.questions.size > 1
        // Next is only offered when this question already has a saved answer, i.e. when the user
        // came back to it.
        val isAlreadyAnswered = viewModel.answers.any { question.id == it.questionId }
        // Choice questions need a selection count within the allowed bounds
        val isSelectionValid = if (question.type == QuestionType.CHOICES) {
            // Without a minimum, at least one pick is needed; without a maximum, any count above
            // the minimum passes. For example, max 2 with three picks fails.
            val minCount = question.answerValueMinCount ?: 1
            if (selectedValues.size >= minCount) {
                question.answerValueMaxCount?.let { selectedValues.size <= it } ?: true
            } else {
                false
            }
        } else {
            true
        }
        // Next also needs more than one question in the questionnaire.
        binding.nextButton.enableOrDisable(
            isSelectionValid && hasAnswer && hasSeveralQuestions && isAlreadyAnswered
        )
        binding.submitButton.enableOrDisable(isSelectionValid && hasAnswer)
    }

    private fun addOtherChoiceIfNeeded() {
        if (question.withFreeChoice) {
            val choices = choicesAdapter.currentList.toMutableList()
            // The guard keeps the "other" item from being appended twice when the observer fires
            // again.
            if (choices.none { it.id == "QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID" }) {
                val otherLabel = getString(R.string.questionnaire_choice_other_label)
                // The item is appended last, which resetOtherChoice relies on; its flag follows
                // selectedValues so an earlier "other" answer stays shown.
                choices.add(Choice("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", otherLabel, selectedValues.containsKey("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")))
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
        val submitButton = binding.submitButton
        submitButton.setText(textRes)
        // submitButtonListener must be set by the type branch of setupQuestion before this runs.
        submitButton.setOnClickListener(submitButtonListener)
        submitButton.visible(isSubmitEnabledByDefault)
    }

    // Clears the text of the "other" choice, which is always the last item of the list
    private fun resetOtherChoice(details: QuestionnaireDetails, otherChoiceBinding: DialogQuestionnaireFreeChoiceBinding) {
        hideKeyboard(otherChoiceBinding)
        selectedValues.remove("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID")
        val choices = choicesAdapter.currentList.toMutableList()
        // Whatever item is last is overwritten, so this needs the "other" choice to have been
        // appended by addOtherChoiceIfNeeded.
        val lastIndex = choicesAdapter.currentList.lastIndex
        val otherLabel = getString(R.string.questionnaire_choice_other_label)
        choices[lastIndex] = Choice("QUESTIONNAIRE_CHOICE_OTHER_FAKE_ID", otherLabel, false)
        choicesAdapter.submitList(choices)
        // Removing "other" can leave nothing picked, so the buttons and the skip option are
        // re-checked.
        updateNavigationButtons(details, selectedValues.isNotEmpty())
        updateSubmitVisibility(question.optional && selectedValues.isEmpty())
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
