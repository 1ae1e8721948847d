/*
 * Shows the QAAP questions whose indexes arrive as navigation arguments, with one inflated row per
 * index under an intro text that depends on the count, and it blocks system back. The three
 * buttons only report the user's choice to the activity-scoped QaapViewModel. Navigation happens
 * when that view model's LiveData emits: continuing sets a fragment result and follows the
 * exception action, quitting goes home, and an error shows a modal. The arguments are read in
 * onCreate, before onCreateView uses them to build the list.
 */
package com.cyravex.companion.ui.qaap.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionQaapPreventionBinding
import com.cyravex.companion.ui.physicaltest.sittostand.SitToStandFragmentDirections
import com.cyravex.companion.ui.qaap.QaapViewModel
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.core_ui.utils.handleErrorWithModal
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen listing the QAAP questions passed as arguments and letting the user choose how to continue.
 * It extends Hilt_QaapPreventionFragment, and uses a FragmentCompanionQaapPreventionBinding binding class.
 */
@AndroidEntryPoint
class QaapPreventionFragment : Hilt_QaapPreventionFragment<FragmentCompanionQaapPreventionBinding>() {

    /**
     * Arguments passed to the fragment.
     */
    private val args by navArgs<QaapPreventionFragmentArgs>()

    /**
     * The QAAP ViewModel shared with the activity.
     */
    private val viewModel: QaapViewModel by activityViewModels()

    /**
     * The array of integers that represent the indexes of the questions.
     */
    private lateinit var questionIndexes: IntArray

    /**
     * Called when the fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Reading args runs fromBundle, which throws when questionsIndexes is missing or null;
            // the exception is reported through CrashUtils instead of propagating.
            questionIndexes = args.questionsIndexes
        } catch (e: Exception) {
            CrashUtils.reportException(e)
        }
    }

    /**
     * Called when the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again for each new view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Clicks only call the view model; the observers below decide where to navigate.
        binding.buttonFavorable.setOnClickListener { viewModel.favorableOpinion() }
        binding.buttonWait.setOnClickListener { viewModel.waitDoctor() }
        binding.buttonForce.setOnClickListener { viewModel.forceWarning() }

        viewModel.continueToMainTest.observe(viewLifecycleOwner) {
            // The result is set before navigating, so the listener registered for qaapResultsKey
            // receives true once it is started.
            setFragmentResult(
                "qaapResultsKey",
                bundleOf("qaapBundleResultsKey" to true)
            )
            navigate(QaapPreventionFragmentDirections.actionQaapException())
        }
        viewModel.quitMainTest.observe(viewLifecycleOwner) {
            navigate(QaapPreventionFragmentDirections.actionGlobalHome())
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // The lambda given to handleErrorWithModal navigates home, and the returned dialog is
            // shown in childFragmentManager under the tag errorDialog.
            handleErrorWithModal(it) {
                navigate(SitToStandFragmentDirections.actionGlobalHome())
            }.show(childFragmentManager, "errorDialog")
        }

        with(binding.body1) {
            // The plural form follows the number of indexes, so one index selects the singular
            // text and three select the plural one.
            text = this@QaapPreventionFragment.resources.getQuantityText(
                R.plurals.companion_qaap_exception_text_1,
                questionIndexes.size
            )
        }
        // Rows are appended in array order, so [4, 0] lists question 5 before question 1.
        questionIndexes.forEach {
            addLayout(getQuestionString(it))
        }
        return binding.root
    }

    /**
     * Adds a view to the list of questions.
     */
    private fun addLayout(question: String): View {
        // Inflating with attachToRoot false lets questionsList supply layout params without
        // attaching the view; addView attaches it next.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_companion_qaap_prevention_question,
            binding.questionsList,
            false
        ).apply {
            // The !! throws if the row layout has no TextView with id text.
            findViewById<TextView>(R.id.text)!!.text = question
        }
        binding.questionsList.addView(view)
        return view
    }

    /**
     * Gets the text of a question.
     *
     * @return The text of the question.
     */
    private fun getQuestionString(questionIndex: Int): String {
        // Indexes 0 to 6 map to questions 1 to 7, so 3 gives companion_qaap_question_4. Any other
        // index gives an empty string, and a row with no text is still added.
        return when (questionIndex) {
            0 -> getString(R.string.companion_qaap_question_1)
            1 -> getString(R.string.companion_qaap_question_2)
            2 -> getString(R.string.companion_qaap_question_3)
            3 -> getString(R.string.companion_qaap_question_4)
            4 -> getString(R.string.companion_qaap_question_5)
            5 -> getString(R.string.companion_qaap_question_6)
            6 -> getString(R.string.companion_qaap_question_7)
            else -> ""
        }
    }

    /**
     * The callback is enabled from the start and its handler is empty, so system back does nothing
     * while this view exists.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCompanionQaapPreventionBinding.inflate(inflater, container, false)
}
