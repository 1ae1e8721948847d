/*
 * Runs a six-question questionnaire in which each question is answered with a value from 1 to 10,
 * showing one question at a time. All six question views are inflated once in onCreateView and
 * kept in questionViews. The 1-based currentQuestion decides which view is shown, how the paging
 * dots look, the title, whether the back button shows, and the bottom button's label and enabled
 * state. The next button and goBack both change currentQuestion, slide the old and new views, then
 * call the same update helpers in the same order. On question 6 the answers are parsed and passed
 * to viewModel.publishResults; goToResults navigates onward and showError makes the button
 * clickable again.
 */
package com.cyravex.companion.ui.garnier

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionGarnierBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete
import com.cyravex.core_ui.components.SpinnerSelectionClickListener
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.core_ui.utils.SlideDirection
import com.cyravex.core_ui.utils.VisibilityAction
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.slideAnimation
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GarnierFragment : Hilt_GarnierFragment<FragmentCompanionGarnierBinding>() {

    private val viewModel: GarnierViewModel by viewModels()

    /**
     * Holds the inflated question views, indexed by question number minus one. All six slots are
     * filled in onCreateView before any helper reads them. The array size (6) also sets how many
     * answers are collected on submit.
     */
    private val questionViews = Array<View?>(6) { null }

    /**
     * Always kept in 1..6: the next button only increments below 6, and goBack only decrements
     * above 1. It is reset to 1 whenever the view is recreated.
     */
    private var currentQuestion = 1

    /**
     * Enabled from construction, so every system back press reaches goBack for as long as the
     * callback is registered.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                goBack()
            }
        }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentCompanionGarnierBinding =
        FragmentCompanionGarnierBinding.inflate(inflater, parent, false)

    /**
     * Inflates one question view, sets its three labels, wires its answer field to the option list
     * "1".."10", and adds it to binding.container. The view is also returned so the caller can
     * store it in questionViews.
     */
    private fun addQuestionView(
        @StringRes questionResource: Int,
        @StringRes minLabelResource: Int,
        @StringRes maxLabelResource: Int,
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the container only supplies layout params here; the view is
        // attached later by addView.
        val view = layoutInflater.inflate(
            R.layout.view_companion_garnier_question,
            binding.container,
            false,
        )
        // Each !! throws if the question layout lacks the id, so this layout must define question,
        // value_min, value_max and answer.
        val question: TextView = view.findViewById(R.id.question)!!
        val labelMin: TextView = view.findViewById(R.id.value_min)!!
        val labelMax: TextView = view.findViewById(R.id.value_max)!!
        val answer: MaterialSpinnerAutocomplete = view.findViewById(R.id.answer)!!
        question.setText(questionResource)
        labelMin.setText(minLabelResource)
        labelMax.setText(maxLabelResource)
        // Any text change rechecks the bottom button. updateBottomButton reads only the current
        // question's field, so edits in other questions have no visible effect.
        answer.doAfterTextChanged {
            updateBottomButton()
        }
        // The options are strings; getAnswer parses the chosen text back to an Int, so "7" becomes
        // 7.
        val spinnerOptions = (1..10)
            .map { it.toString() }
        // The click listener and the adapter below receive the same list, so the choices offered
        // and the accepted text match.
        answer.setOnClickListener(
            SpinnerSelectionClickListener(
                answer,
                spinnerOptions,
                0,
            )
        )
        val context = requireContext()
        val adapter = FilterableArrayAdapter(
            context,
            R.layout.item_companion_spinner_cell,
            spinnerOptions,
        )
        answer.setAdapter(adapter)
        // Inserting at index 0 places each new view before the earlier ones, so the container's
        // children end up in reverse call order, with question 6 first.
        binding.container.addView(view, 0)
        return view
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The return value of super is ignored; binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Add the callback to handle back button clicks
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // Set up on click listeners for the buttons:
        // Back button.
        binding.backButton.setOnClickListener {
            goBack()
        }
        // "Next" button, which shows the results on the last question.
        binding.bottomButton.setOnClickListener {
            // On the last question the button submits the answers instead of advancing.
            if (currentQuestion == 6) {
                // Blocks repeat submissions while the result is pending. Only the showError
                // observer makes the button clickable again; success navigates away.
                binding.bottomButton.isClickable = false
                // Maps question numbers 1..6 to their answers. Any answer that cannot be read
                // comes through as -1.
                val answers = (1..questionViews.size).map { getAnswer(it) }
                viewModel.publishResults(answers[0], answers[1], answers[2], answers[3], answers[4], answers[5])
            } else {
                // transition: current question -> next question
                questionViews[currentQuestion - 1]?.let { it.slideAnimation(SlideDirection.LEFT, VisibilityAction.HIDE) }
                // Hide, increment, then show: the order matters because both slide calls index
                // with currentQuestion - 1. For example, moving from 2 to 3 hides index 1 and
                // shows index 2.
                currentQuestion++
                questionViews[currentQuestion - 1]?.let { it.slideAnimation(SlideDirection.LEFT, VisibilityAction.SHOW) }
                // Called after the increment, so moving to 3 marks dots 2 and 3 as active.
                updatePagingDots(currentQuestion)
                updateBottomButton()
                updateBackButton()
                updateTitle()
            }
        }
        // Quit button.
        binding.quitButton.setOnClickListener {
            quitGarnier()
        }

        // Set up observers.
        viewLifecycleOwner.apply {
            // Inside apply, this is viewLifecycleOwner, so both observers stop when the view is
            // destroyed.
            viewModel.goToResults.observe(this) { result ->
                navigate(GarnierFragmentDirections.actionResults(result, null, true))
            }
            viewModel.showError.observe(this) {
                // Restores the button after a failed publish so the user can submit again.
                binding.bottomButton.isClickable = true
            }
        }

        // Questions.
        currentQuestion = 1
        // Only question 1 stays visible. The others are marked gone so they take no layout space
        // until slideAnimation shows them.
        questionViews[0] = addQuestionView(
            R.string.companion_garnier_q1_question,
            R.string.companion_garnier_q1_value_min,
            R.string.companion_garnier_q1_value_max,
        )
        // apply sets isGone on the returned view before it is stored in the array.
        questionViews[1] = addQuestionView(
            R.string.companion_garnier_q2_question,
            R.string.companion_garnier_q2_value_min,
            R.string.companion_garnier_q2_value_max,
        ).apply { isGone = true }
        questionViews[2] = addQuestionView(
            R.string.companion_garnier_q3_question,
            R.string.companion_garnier_q3_value_min,
            R.string.companion_garnier_q3_value_max,
        ).apply { isGone = true }
        questionViews[3] = addQuestionView(
            R.string.companion_garnier_q4_question,
            R.string.companion_garnier_q4_value_min,
            R.string.companion_garnier_q4_value_max,
        ).apply { isGone = true }
        questionViews[4] = addQuestionView(
            R.string.companion_garnier_q5_question,
            R.string.companion_garnier_q5_value_min,
            R.string.companion_garnier_q5_value_max,
        ).apply { isGone = true }
        questionViews[5] = addQuestionView(
            R.string.companion_garnier_q6_question,
            R.string.companion_garnier_q6_value_min,
            R.string.companion_garnier_q6_value_max,
        ).apply { isGone = true }
        // Sets the starting state for question 1: "next" label, button state from the empty
        // answer, hidden back button and the title. updatePagingDots is not called here.
        updateBottomButton()
        updateBackButton()
        updateTitle()
        return binding.root
    }

    // endregion

    // region Internal helper functions

    private fun getAnswer(question: Int): Int {
        // Out-of-range numbers return the same -1 used for answers that cannot be parsed.
        if (question <= 0 || question > questionViews.size) {
            // Invalid question number.
            return -1
        }

        val view = questionViews[question - 1]
        val spinner = view?.findViewById<MaterialAutoCompleteTextView>(R.id.answer)
        // Empty or non-numeric text throws NumberFormatException, and a missing view throws from
        // !!. Both are reported and turned into -1.
        return try {
            spinner!!.text.toString().toInt()
        } catch (ex: Exception) {
            CrashUtils.reportException(ex)
            -1
        }
    }

    private fun goBack() {
        // The first question has none before it: back asks to quit, as the quit button does.
        if (currentQuestion == 1) return quitGarnier()
        // The counter is decremented before the when, so each case names the question being
        // returned to. For example, going back from 3 gives case 2, which shows index 1 and hides
        // index 2.
        currentQuestion-- // Update the current question
        when (currentQuestion) {
            in 1..5 -> {
                // The outer in 1..5 always matches, because the early return leaves
                // currentQuestion between 2 and 6 before the decrement.
                when (currentQuestion) {
                    1 -> {
                        // transition: q2 -> q1
                        questionViews[0]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW) }
                        questionViews[1]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE) }
                    }

                    2 -> {
                        // transition: q3 -> q2
                        questionViews[1]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW) }
                        questionViews[2]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE) }
                    }

                    3 -> {
                        // transition: q4 -> q3
                        questionViews[2]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW) }
                        questionViews[3]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE) }
                    }

                    4 -> {
                        // transition: q5 -> q4
                        questionViews[3]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW) }
                        questionViews[4]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE) }
                    }

                    5 -> {
                        // transition: q6 -> q5
                        questionViews[4]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW) }
                        questionViews[5]?.let { it.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE) }
                    }
                }

                // Same update order as the forward path in the next button's listener.
                updatePagingDots(currentQuestion)
                updateBottomButton()
                updateBackButton()
                updateTitle()
            }
        }
    }

    private fun quitGarnier() {
        // The tag lookup stops repeated back or quit presses from stacking several quit dialogs.
        if (childFragmentManager.findFragmentByTag("quitDialog") != null) {
            return
        }
        val dialog = MainDialogFragment.popupClassic(
            R.string.companion_cancel_questionnaire_dialog_title,
            R.string.companion_cancel_questionnaire_dialog_message,
            R.string.companion_cancel_confirm_button_questionnaire,
            R.string.companion_cancel_cancel_button_questionnaire,
            object : ConfirmOrCancelDialogListener {
                // Confirming leaves the user in the questionnaire; only onCancel leaves, to home.
                override fun onConfirm() {
                    // No action.
                }

                // Cancelling navigates home, and the answers are not published.
                override fun onCancel() {
                    navigate(GarnierFragmentDirections.actionGlobalHome())
                }

                // These Parcelable members write nothing and report no special contents.
                override fun writeToParcel(dest: Parcel, flags: Int) {
                }

                override fun describeContents(): Int = 0
            },
        )
        dialog.show(childFragmentManager, "quitDialog")
    }

    /**
     * Dot 1 is never changed here. Page n marks dots 2..n active and the rest inactive; for
     * example, 4 makes dots 2–4 active and dots 5–6 inactive. Every branch sets all five dots, so
     * going backwards also clears dots that were active.
     */
    private fun updatePagingDots(@IntRange(from = 1, to = 6) page: Int) {
        // Dots 2 to 6 are marked active up to the given page.
        when (page) {
            1 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
            }

            2 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
            }

            3 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
            }

            4 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
            }

            5 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
            }

            6 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
            }
        }
    }

    private fun updateBackButton() {
        // Hidden on question 1. System back still works there, and goBack turns it into the quit
        // dialog.
        binding.backButton.isVisible = currentQuestion > 1
    }

    private fun updateBottomButton() {
        // The label switches to results on question 6, matching the submit branch in the click
        // listener.
        binding.bottomButton.setText(
            when (currentQuestion) {
                6 -> R.string.companion_garnier_button_results

                else -> R.string.companion_garnier_button_next
            },
        )
        // Find out if the user has entered an answer for the current question.
        val answerView = questionViews[currentQuestion - 1]
            ?.findViewById<View>(R.id.answer) as MaterialAutoCompleteTextView
        // Any non-empty text enables the button. Empty text disables it, so a new question starts
        // disabled until an option is chosen. The cast above throws if the current view lacks the
        // answer field.
        val hasEnteredAnswer = !answerView.text.isNullOrEmpty()
        binding.bottomButton.enableOrDisable(hasEnteredAnswer)
    }

    private fun updateTitle() {
        // The current number fills the format argument, so question 3 passes 3 to
        // companion_garnier_question_title.
        binding.questionNumber.text = getString(R.string.companion_garnier_question_title, currentQuestion)
    }

    // endregion
}
