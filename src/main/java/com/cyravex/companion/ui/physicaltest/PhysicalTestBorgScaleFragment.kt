/*
 * A two-step dialog asks for a Borg scale rating of breathlessness and then of muscle fatigue,
 * each picked from a spinner, and reports both scores to a Parcelable listener taken from the
 * fragment arguments. The bottom button moves from question 1 to question 2 and then submits,
 * while back() steps back or cancels. Each question's chosen index is kept in resultsArray and
 * read against the shared answers list, which showQuestion refills for the question on screen.
 * getValue turns each index into a score. If both scores are 0, a popup that cannot be dismissed
 * is shown before reporting.
 */
package com.cyravex.companion.ui.physicaltest

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionPhysicaltestBorgscaleBinding
import com.cyravex.core_common.utils.getParcelableFull
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.MaterialSpinnerAdapter
import com.cyravex.core_ui.utils.disable
import com.cyravex.core_ui.utils.enable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhysicalTestBorgScaleFragment : Hilt_PhysicalTestBorgScaleFragment<FragmentCompanionPhysicaltestBorgscaleBinding>() {

    companion object {

        private const val ARGS_LISTENER_KEY = "listener"
        private const val ARGS_WITH_BACK_BUTTON_KEY = "withBackButton"

        /**
         * The parcel methods write nothing, so an implementation can go into the arguments bundle
         * without writing state of its own.
         */
        interface ResultsListener: Parcelable {
            fun onSuccess(breathlessness: Float, muscleFatigue: Float, mustRetry: Boolean = false)
            fun onCancel()
            override fun describeContents(): Int = 0
            override fun writeToParcel(dest: Parcel, flags: Int) {}
        }

        fun newInstance(
            withBackButton: Boolean = false,
            listener: ResultsListener
        ): PhysicalTestBorgScaleFragment {
            val fragment = PhysicalTestBorgScaleFragment()
            fragment.arguments = bundleOf(
                ARGS_WITH_BACK_BUTTON_KEY to withBackButton,
                ARGS_LISTENER_KEY to listener
            )
            return fragment
        }
    }

    private var listener: ResultsListener? = null

    private var withBackButton: Boolean = false

    /**
     * This is 1-based and stays between 1 and 2, so currentQuestion-1 indexes resultsArray.
     */
    private var currentQuestion: Int = 1

    /**
     * One slot per question holds the position of the chosen text in that question's answers list,
     * and -1 means it is unanswered.
     */
    private val resultsArray: Array<Int> = arrayOf(-1, -1)
    /**
     * This list is replaced whenever a question is shown, so it only matches the resultsArray slot
     * of the current question.
     */
    private val answers: MutableList<String> = mutableListOf()

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        // The system back key goes through back(), so it steps to the previous question instead of
        // closing the dialog.
        return object : Dialog(requireActivity(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                back()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the dialog is not cancelable, it only closes through back() or the result paths.
        this.isCancelable = false
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCompanionPhysicaltestBorgscaleBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        arguments?.run {
            withBackButton = this.getBoolean(ARGS_WITH_BACK_BUTTON_KEY)
            listener = this.getParcelableFull(ARGS_LISTENER_KEY, ResultsListener::class.java)
        }

        binding.backButton.setOnClickListener {
            back()
        }

        // The button stays disabled until the text watcher sees a non-empty answer.
        binding.bottomButton.disable()
        binding.bottomButton.setOnClickListener {
            if (currentQuestion < 2) {
                next()
            } else {
                // The button is disabled before reporting, so the result is not sent again before
                // new text arrives.
                binding.bottomButton.disable()
                // Both scores are 0 when both indexes are 0 or -1 or above 11, because getValue
                // maps all of these to 0F.
                if (getValue(resultsArray[0]) == 0F && getValue(resultsArray[1]) == 0F) {
                    showNotEnoughEffortDialog()
                } else {
                    listener?.onSuccess(
                        getValue(resultsArray[0]),
                        getValue(resultsArray[1])
                    )
                }
            }
        }
        binding.answer.addTextChangedListener( object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The shown text is mapped back to its position with indexOf, and text that is not in
            // answers is stored as -1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    binding.bottomButton.disable()
                } else {
                    // This guard keeps the write inside the two slots.
                    if((currentQuestion-1) < resultsArray.size) {
                        resultsArray[currentQuestion-1] = answers.indexOf(s.toString())
                    }

                    binding.bottomButton.enable()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        if (withBackButton) {
            binding.backButton.visibility = View.VISIBLE
        }

        // This renders whatever question currentQuestion points to and restores its earlier
        // answer, if there is one.
        showQuestion(currentQuestion)

        return binding.root
    }

    /**
     * On question 2 this returns to question 1 and hides the back button unless withBackButton is
     * set. On question 1 it calls onCancel and dismisses only when withBackButton is set, and
     * otherwise does nothing.
     */
    fun back() {
        if (currentQuestion > 1) {
            currentQuestion -= 1
            if (currentQuestion == 1 && !withBackButton) {
                binding.backButton.visibility = View.INVISIBLE
            }
            showQuestion(currentQuestion)
        } else {
            if (withBackButton) {
                listener?.onCancel()
                this.dismiss()
            }
        }
    }

    private fun next() {
        if (currentQuestion < 2) {
            currentQuestion += 1
            // Question 2 can always go back, so the button is shown whatever withBackButton says.
            binding.backButton.visibility = View.VISIBLE
            showQuestion(currentQuestion)
        }
    }

    /**
     * Only question 1 and question 2 change the texts. The second paging dot is switched between
     * its normal and active backgrounds.
     */
    private fun showQuestion(question: Int) {
        when (question) {
            1 -> {
                with(binding) {
                    this.question.setText(R.string.companion_physicaltest_borgscale_question1)
                    initAnswerSpinner(R.array.companion_physicaltest_borgscale_question1_answers)
                    bottomButton.setText(R.string.companion_physicaltest_borgscale_question1_button)
                    pagingDot2.setBackgroundResource(R.drawable.bg_paging_dot)
                }
            }
            2 -> {
                with(binding) {
                    this.question.setText(R.string.companion_physicaltest_borgscale_question2)
                    initAnswerSpinner(R.array.companion_physicaltest_borgscale_question2_answers)
                    bottomButton.setText(R.string.companion_physicaltest_borgscale_question2_button)
                    pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                }
            }
        }

        // initAnswerSpinner has just refilled answers for this question, so the stored index is
        // read against the right list. With no stored answer, the spinner is set to an empty
        // value.
        if (resultsArray[question-1] != -1) {
            binding.answer.selectSpinnerItemByValue(
                answers[resultsArray[question-1]]
            )
        } else {
            binding.answer.selectSpinnerItemByValue("")
        }
    }

    /**
     * The list is cleared and refilled in place, and that same instance goes to both the click
     * listener and the adapter.
     */
    private fun initAnswerSpinner(idStringArray: Int) {
        answers.clear()
        answers.addAll(resources.getTextArray(idStringArray).map { it.toString() })
        binding.answer.defineDefaultOnClickListener(answers)
        binding.answer.setAdapter(
            MaterialSpinnerAdapter(
                requireContext(), R.layout.item_companion_spinner_cell, answers
            )
        )
    }

    // Maps the selected answer index to its Borg scale score
    private fun getValue(position: Int) : Float {
        // Positions 2 to 11 give their position minus one, so 6 gives 5F and 11 gives 10F.
        // Position 1 gives 0.5F, and everything else gives 0F.
        return when (position) {
            1 -> 0.5F
            2 -> 1F
            3 -> 2F
            4 -> 3F
            5 -> 4F
            6 -> 5F
            7 -> 6F
            8 -> 7F
            9 -> 8F
            10 -> 9F
            11 -> 10F
            else -> 0F
        }
    }

    private fun showNotEnoughEffortDialog() {
        // This tag check stops a second popup from stacking on top when the button fires again.
        if (childFragmentManager.findFragmentByTag("notEnoughEffortDialog") != null) return
        // "isDismissible" is set to false in the popup's arguments before it is shown. Both
        // handlers dismiss this fragment and report the same two scores. onConfirm also passes
        // mustRetry as true, while onCancel leaves it at the default false.
        MainDialogFragment.popupClassic(
            R.string.companion_physicaltest_borgscale_notenoughefforts_dialog_title,
            R.string.companion_physicaltest_borgscale_notenoughefforts_dialog_message,
            R.string.companion_physicaltest_borgscale_notenougheffort_dialog_retry_button,
            R.string.companion_physicaltest_borgscale_notenougheffort_dialog_results_button,
            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                override fun onConfirm() {
                    dismiss()
                    listener?.onSuccess(
                        getValue(resultsArray[0]),
                        getValue(resultsArray[1]),
                        true
                    )
                }

                override fun onCancel() {
                    dismiss()
                    listener?.onSuccess(
                        getValue(resultsArray[0]),
                        getValue(resultsArray[1])
                    )
                }

                // The popup listener must also be Parcelable, and like ResultsListener its parcel
                // methods write nothing.
                override fun describeContents(): Int = 0

                override fun writeToParcel(dest: Parcel, flags: Int) {}
            }
        ).apply { requireArguments().putBoolean("isDismissible", false) }
            .show(childFragmentManager, "notEnoughEffortDialog")
    }

}
