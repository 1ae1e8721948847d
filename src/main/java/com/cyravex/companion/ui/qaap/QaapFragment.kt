/*
 * Runs a seven-question yes/no questionnaire in which the user moves forward by answering and
 * backward with the back button. Each answer goes into a fixed seven-slot array indexed from zero,
 * while the screen tracks its position with a one-based question number. The title, question text,
 * optional asterisk note and seven paging dots are redrawn from those two fields on every step.
 * After the seventh answer the array is handed to the activity-scoped view model, whose warning or
 * success events navigate on with the physical test type from the navigation arguments. The system
 * back button, the quit button, and the back button on the first question all open the same cancel
 * dialog.
 */
package com.cyravex.companion.ui.qaap

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionQaapBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.navigate

class QaapFragment : Hilt_QaapFragment<FragmentCompanionQaapBinding>() {

    companion object {
        const val defaultStep = 0
    }

    /**
     * Scoped to the activity, so the same view model instance outlives this fragment's view and
     * can be shared with other fragments of that activity.
     */
    val viewModel: QaapViewModel by activityViewModels()
    val navArgs: QaapFragmentArgs by navArgs()

    /**
     * One-based position of the current question, from 1 to 7; recordAnswer and the back button
     * move it, and updateQuestion reads it.
     */
    var questionIndex = 1
    /**
     * One slot per question at index questionIndex - 1; null means not answered yet. Slots are not
     * cleared when the user goes back, so earlier answers stay in place.
     */
    val answers = arrayOfNulls<Boolean>(7)

    /**
     * Looks up each required child in a fixed order, setting missingId just before each lookup so
     * that it names the first view that is absent.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionQaapBinding {
        val view = inflater.inflate(R.layout.fragment_companion_qaap, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.asterisk
        // run is inline, so the return below leaves inflateViewBinding with the binding, while
        // return@lookup only ends this block and falls through to the throw.
        run lookup@{
            val asterisk = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.asterisk) as TextView? ?: return@lookup
            missingId = R.id.back_button
            val backButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.back_button) as Button? ?: return@lookup
            missingId = R.id.bottom_view
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom_view) as ConstraintLayout? ?: return@lookup
            missingId = R.id.button_no
            val buttonNo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.button_no) as Button? ?: return@lookup
            missingId = R.id.button_yes
            val buttonYes = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.button_yes) as Button? ?: return@lookup
            // The inflated root must itself be a ConstraintLayout; if it is not, this cast throws
            // before the remaining views are checked.
            val root = view as ConstraintLayout
            missingId = R.id.main_title
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.main_title) as TextView? ?: return@lookup
            missingId = R.id.paging_dot_1
            val pagingDot1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_1) as View? ?: return@lookup
            missingId = R.id.paging_dot_2
            val pagingDot2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_2) as View? ?: return@lookup
            missingId = R.id.paging_dot_3
            val pagingDot3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_3) as View? ?: return@lookup
            missingId = R.id.paging_dot_4
            val pagingDot4 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_4) as View? ?: return@lookup
            missingId = R.id.paging_dot_5
            val pagingDot5 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_5) as View? ?: return@lookup
            missingId = R.id.paging_dot_6
            val pagingDot6 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_6) as View? ?: return@lookup
            missingId = R.id.paging_dot_7
            val pagingDot7 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.paging_dot_7) as View? ?: return@lookup
            missingId = R.id.question
            val question = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.question) as TextView? ?: return@lookup
            missingId = R.id.question_title
            val questionTitle = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.question_title) as TextView? ?: return@lookup
            missingId = R.id.quit_button
            val quitButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.quit_button) as Button? ?: return@lookup
            return FragmentCompanionQaapBinding.bind(root)
        }
        // Only reached when a lookup came back null; for example, if back_button is missing,
        // missingId still holds R.id.back_button and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read only after this super call.
        super.onCreateView(inflater, container, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second handler.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Draws the question for the current questionIndex before any listener can change it, so a
        // recreated view reopens on the same question.
        updateQuestion()

        binding.quitButton.setOnClickListener { quitQaap() }
        binding.backButton.setOnClickListener {
            // Going back does not erase the stored answer. For example, from question 4 back to 3,
            // dots 1 and 2 still show their answers.
            if (questionIndex > 1) {
                questionIndex--
                updateQuestion()
            } else {
                quitQaap()
            }
        }
        binding.buttonYes.setOnClickListener { recordAnswer(true) }
        binding.buttonNo.setOnClickListener { recordAnswer(false) }

        // The value sent by the view model is passed unchanged into the prevention directions,
        // along with the test type from the navigation arguments.
        viewModel.showWarning.observe(viewLifecycleOwner) {
            navigate(ActionQaapPrevention(it, navArgs.physicalTestType))
        }
        viewModel.showSuccess.observe(
            viewLifecycleOwner
        ) {
            navigate(ActionQaapDone(navArgs.physicalTestType))
        }

        return binding.root
    }

    /**
     * Created when the fragment is constructed and enabled from the start, so every system back
     * press opens the quit dialog instead of popping the screen.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            quitQaap()
        }
    }

    /**
     * Maps a zero-based answer slot to a dot background: true gives the yes dot, false gives the
     * no dot, and null or an index outside 0..6 gives the plain dot.
     */
    fun getDotDrawable(index: Int): Int {
        return if (index in answers.indices) {
            when (answers[index]) {
                false -> R.drawable.bg_companion_qaap_paging_dot_no
                true -> R.drawable.bg_companion_qaap_paging_dot_yes
                else -> R.drawable.bg_paging_dot
            }
        } else {
            R.drawable.bg_paging_dot
        }
    }

    /**
     * Stores the answer for the current question, e.g. question 3 writes answers[2], then moves
     * forward. On question 7 it writes answers[6] and hands the array to the view model without
     * advancing, so another tap rewrites slot 6 and calls finalise again.
     */
    fun recordAnswer(answer: Boolean) {
        answers[questionIndex - 1] = answer
        if (questionIndex < 7) {
            questionIndex++
            updateQuestion()
        } else {
            viewModel.finalise(answers)
        }
    }

    fun quitQaap() {
        // A dialog already shown under this tag means a quit prompt is open, so repeated taps or
        // back presses do not stack more dialogs.
        if (childFragmentManager.findFragmentByTag("quitDialog") != null) return

        val dialog = MainDialogFragment.popupClassic(
            R.string.companion_cancel_questionnaire_dialog_title,
            R.string.companion_cancel_questionnaire_dialog_message,
            R.string.companion_cancel_confirm_button_questionnaire,
            R.string.companion_cancel_cancel_button_questionnaire,
            object : ConfirmOrCancelDialogListener {
                // Confirming does nothing here, so the user stays on the current question.
                override fun onConfirm() {}

                // The cancel callback is the one that leaves the questionnaire, through the abort
                // action.
                override fun onCancel() {
                    navigate(ActionOnlyNavDirections(R.id.action_qaap_abort))
                }

                // The listener is handed to the dialog as a Parcelable, and it writes no fields
                // into the parcel.
                override fun writeToParcel(dest: Parcel, flags: Int) {}

                override fun describeContents(): Int = 0
            }
        )
        dialog.show(childFragmentManager, "quitDialog")
    }

    /**
     * Takes a one-based question number. Dots before it are coloured from the saved answers, its
     * own dot is active, and later dots are plain. Any number outside 1..7 leaves all dots
     * unchanged.
     */
    fun updatePagingDots(index: Int) {
        when (index) {
            1 -> {
                binding.pagingDot1.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            2 -> {
                // Dot 1 shows slot 0, the answer to question 1, because slot indexes are one lower
                // than question numbers.
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            3 -> {
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(getDotDrawable(1))
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            4 -> {
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(getDotDrawable(1))
                binding.pagingDot3.setBackgroundResource(getDotDrawable(2))
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            5 -> {
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(getDotDrawable(1))
                binding.pagingDot3.setBackgroundResource(getDotDrawable(2))
                binding.pagingDot4.setBackgroundResource(getDotDrawable(3))
                binding.pagingDot5.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            6 -> {
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(getDotDrawable(1))
                binding.pagingDot3.setBackgroundResource(getDotDrawable(2))
                binding.pagingDot4.setBackgroundResource(getDotDrawable(3))
                binding.pagingDot5.setBackgroundResource(getDotDrawable(4))
                binding.pagingDot6.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            7 -> {
                // On the last question, dots 1 to 6 show answers 0 to 5; the seventh answer only
                // exists once finalise runs.
                binding.pagingDot1.setBackgroundResource(getDotDrawable(0))
                binding.pagingDot2.setBackgroundResource(getDotDrawable(1))
                binding.pagingDot3.setBackgroundResource(getDotDrawable(2))
                binding.pagingDot4.setBackgroundResource(getDotDrawable(3))
                binding.pagingDot5.setBackgroundResource(getDotDrawable(4))
                binding.pagingDot6.setBackgroundResource(getDotDrawable(5))
                binding.pagingDot7.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
            }
        }
    }

    /**
     * Redraws everything that depends on questionIndex and can be called at any step, moving
     * forward or back.
     */
    fun updateQuestion() {
        updatePagingDots(questionIndex)
        // The question number is formatted into the title string as its argument.
        binding.questionTitle.text =
            getString(R.string.companion_qaap_question_number, questionIndex)

        // Hidden first on every redraw, so the note shown for question 3 or 6 does not stay
        // visible on the next question.
        binding.asterisk.visibility = View.GONE

        when (questionIndex) {
            1 -> binding.question.setText(R.string.companion_qaap_question_1)
            2 -> binding.question.setText(R.string.companion_qaap_question_2)
            // Questions 3 and 6 also set and show the asterisk note under the question.
            3 -> {
                binding.question.setText(R.string.companion_qaap_question_3)
                binding.asterisk.setText(R.string.companion_qaap_question_3_asterisk)
                binding.asterisk.visibility = View.VISIBLE
            }
            4 -> binding.question.setText(R.string.companion_qaap_question_4)
            5 -> binding.question.setText(R.string.companion_qaap_question_5)
            6 -> {
                binding.question.setText(R.string.companion_qaap_question_6)
                binding.asterisk.setText(R.string.companion_qaap_question_6_asterisk)
                binding.asterisk.visibility = View.VISIBLE
            }
            7 -> binding.question.setText(R.string.companion_qaap_question_7)
        }

        // Repaints the dots with the same questionIndex, so the result matches the first call
        // above.
        updatePagingDots(questionIndex)
    }

}
