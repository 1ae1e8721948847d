package com.cyravex.companion.ui.ipaq

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.cyravex.companion.R
import com.cyravex.companion.config.RangeArrays
import com.cyravex.companion.databinding.FragmentCompanionIpaqBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete
import com.cyravex.core_ui.components.SpinnerSelectionClickListener
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.SlideDirection
import com.cyravex.core_ui.utils.VisibilityAction
import com.cyravex.core_ui.utils.enableOrDisable
import com.cyravex.core_ui.utils.slideAnimation
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Four-page questionnaire. currentPage runs from 1 to 4, and each page has its own section, paging
 * dot, title and footer validation.
 */
@AndroidEntryPoint
class IPAQFragment : Hilt_IPAQFragment<FragmentCompanionIpaqBinding>() {

    val viewModel: IPAQViewModel by viewModels()

    /**
     * Starts on page 1. goToPreviousPage only ever lowers it, and on page 1 it opens the quit
     * dialog instead of going below 1.
     */
    var currentPage = 1
    /**
     * Registered in onCreateView against viewLifecycleOwner, so the dispatcher drops it when that
     * view is destroyed. The same instance is added again for each new view.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goToPreviousPage()
            }
        }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCompanionIpaqBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is ignored. binding.root is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Register back press callback
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Set up button click listeners
        binding.backButton.setOnClickListener(IPAQButtonListener(this, 0))
        binding.quitButton.setOnClickListener(IPAQButtonListener(this, 1))
        binding.bottomButton.setOnClickListener(IPAQButtonListener(this, 2))

        // Observe the view model
        viewModel.goToResults.observe(viewLifecycleOwner) { results ->
            navigate(IPAQFragmentDirections.actionResults(results, null, true))
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            Loader.hide(binding.content)
            handleError(it)
        }

        // Initialize the UI page
        updateQuestionTitle(1)

        // Set up spinner for question 1a
        val daysPerWeekSpinner = binding.q1.ipaqPage1Question1aSpinner
        // Options become strings through setupSpinner. The page checks compare spinner text with
        // "0", so a days array must keep 0 among its values for the "no days" path to work.
        val daysPerWeekAdapter = setupSpinner(daysPerWeekSpinner, RangeArrays.indexes0To7)
        daysPerWeekSpinner.setAdapter(daysPerWeekAdapter)
        daysPerWeekSpinner.addTextChangedListener(IPAQTextWatcher(this, 0))

        // Set up spinners for question 1b
        val hoursSpinner = binding.q1.ipaqPage1Question1bHoursSpinner
        // Hours and minutes are separate spinners. Each only has to hold some text for the page to
        // validate; their values are not checked here.
        val hoursAdapter = setupSpinner(hoursSpinner, RangeArrays.indexes0To70)
        hoursSpinner.setAdapter(hoursAdapter)
        hoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 1))

        val minutesSpinner = binding.q1.ipaqPage1Question1bMinutesSpinner
        val minutesAdapter = setupSpinner(minutesSpinner, RangeArrays.indexes0To55Step5)
        minutesSpinner.setAdapter(minutesAdapter)
        minutesSpinner.addTextChangedListener(IPAQTextWatcher(this, 2))

        // Set up spinner for question 2a
        val vigorousDaysSpinner = binding.q2.ipaqPage2Question2aSpinner
        val vigorousDaysAdapter = setupSpinner(vigorousDaysSpinner, RangeArrays.indexes0To7)
        vigorousDaysSpinner.setAdapter(vigorousDaysAdapter)
        vigorousDaysSpinner.addTextChangedListener(IPAQTextWatcher(this, 3))

        // Set up spinners for question 2b
        val vigorousHoursSpinner = binding.q2.ipaqPage2Question2bHoursSpinner
        val vigorousHoursAdapter = setupSpinner(vigorousHoursSpinner, RangeArrays.indexes0To70)
        vigorousHoursSpinner.setAdapter(vigorousHoursAdapter)
        vigorousHoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 4))

        val vigorousMinutesSpinner = binding.q2.ipaqPage2Question2bMinutesSpinner
        val vigorousMinutesAdapter = setupSpinner(vigorousMinutesSpinner, RangeArrays.indexes0To55Step5)
        vigorousMinutesSpinner.setAdapter(vigorousMinutesAdapter)
        vigorousMinutesSpinner.addTextChangedListener(IPAQTextWatcher(this, 5))

        // Set up spinner for question 3a
        val sittingDaysSpinner = binding.q3.ipaqPage3Question3aSpinner
        val sittingDaysAdapter = setupSpinner(sittingDaysSpinner, RangeArrays.indexes0To7)
        sittingDaysSpinner.setAdapter(sittingDaysAdapter)
        sittingDaysSpinner.addTextChangedListener(IPAQTextWatcher(this, 6))

        // Set up episode spinner for question 3b
        val sittingHoursSpinner = binding.q3.ipaqPage3Question3bEpisodeSpinner
        // Unlike 1b and 2b, question 3b has one spinner, fed from indexes0To210, and no minutes
        // spinner.
        val sittingHoursAdapter = setupSpinner(sittingHoursSpinner, RangeArrays.indexes0To210)
        sittingHoursSpinner.setAdapter(sittingHoursAdapter)
        sittingHoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 7))

        // Set up hint button of question 3b
        val episodeHintButton = binding.q3.ipaqPage3Question3bEpisodeHint
        episodeHintButton.setOnClickListener(IPAQButtonListener(this, 3))

        // Set up spinner for question 4a
        val step1Spinner = binding.q4.ipaqPage4Question4aHoursSpinner
        // Page 4 pairs this spinner with a minutes spinner. Both must hold text before the footer
        // button is enabled.
        val step1SpinnerAdapter = setupSpinner(step1Spinner, RangeArrays.indexes0To16)
        step1Spinner.setAdapter(step1SpinnerAdapter)
        step1Spinner.addTextChangedListener(IPAQTextWatcher(this, 8))

        val step1MinutesSpinner = binding.q4.ipaqPage4Question4aMinutesSpinner
        val step1MinutesAdapter = setupSpinner(step1MinutesSpinner, RangeArrays.indexes0To55Step5)
        step1MinutesSpinner.setAdapter(step1MinutesAdapter)
        step1MinutesSpinner.addTextChangedListener(IPAQTextWatcher(this, 9))

        return binding.root
    }

    /**
     * Sets the click behaviour of a spinner and builds its adapter from the given values.
     *
     * @param spinner Spinner that shows the values
     * @param options Values offered by the spinner
     */
    fun setupSpinner(spinner: MaterialSpinnerAutocomplete, options: Array<Int>): FilterableArrayAdapter {
        // The click listener and the adapter get the same strings, in the order of the array, so
        // their positions line up.
        val listToDisplay = options.map { it.toString() }
        spinner.setOnClickListener(SpinnerSelectionClickListener(spinner, listToDisplay, 0))
        return FilterableArrayAdapter(
            requireContext(),
            R.layout.item_companion_spinner_cell,
            listToDisplay)
    }

    /**
     * Goes back to the previous page, or asks to quit the questionnaire on the first page.
     */
    fun goToPreviousPage() {
        // On the first page there is nowhere to go back to. The quit dialog is shown and
        // currentPage stays 1.
        if (currentPage == 1) {
            quitIpaq()
        } else {
            currentPage--
            if (currentPage in 1..3) {
                // The scroll is reset before the slide, so the new page is shown from its top.
                binding.scrollView.scrollTo(0, 0)

                when (currentPage) {
                    1 -> {
                        // Going back always uses RIGHT. The page being shown appears and the one
                        // after it hides.
                        binding.page1.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW)
                        binding.page2.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE)
                    }

                    2 -> {
                        binding.page2.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW)
                        binding.page3.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE)
                    }

                    3 -> {
                        binding.page3.slideAnimation(SlideDirection.RIGHT, VisibilityAction.SHOW)
                        binding.page4.slideAnimation(SlideDirection.RIGHT, VisibilityAction.HIDE)
                    }
                }

                // updateQuestionTitle also re-runs that page's validation, so the footer button
                // reflects the answers of the page just shown.
                updateQuestionTitle(currentPage)
                updatePagingDots(currentPage)
                updateBottomButtonText(currentPage)
            }
        }
    }

    /**
     * Shows the confirmation dialog to abort the questionnaire.
     *
     * @see goToPreviousPage
     */
    fun quitIpaq() {
        // If the dialog is already displayed, do not do anything to avoid issues like multiple/mixed popups
        if (childFragmentManager.findFragmentByTag("quitDialog") != null) {
            return
        }

        // Leaving happens in onCancel, which navigates out of the questionnaire. onConfirm does
        // nothing, so the user stays on the current page.
        val confirmDialogListener = object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
            override fun onConfirm() {}

            override fun onCancel() {
                navigate(IPAQFragmentDirections.actionGlobalHome())
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}
            override fun describeContents(): Int = 0
        }

        val materialAlertDialog = MainDialogFragment.popupClassic(
            R.string.companion_cancel_questionnaire_dialog_title,
            R.string.companion_cancel_questionnaire_dialog_message,
            R.string.companion_cancel_confirm_button_questionnaire,
            R.string.companion_cancel_cancel_button_questionnaire,
            confirmDialogListener
        )

        // This tag must match the one looked up at the top of quitIpaq. If they differ, the
        // duplicate-dialog guard stops working.
        materialAlertDialog.show(childFragmentManager, "quitDialog")
    }

    /**
     * Updates the paging dots based on current page.
     */
    fun updatePagingDots(page: Int) {
        // Page n marks dots 2 to n active and the rest inactive. Example: page 3 gives dots 2 and
        // 3 active and dot 4 inactive. A page outside 1 to 4 leaves every dot as it was.
        when (page) {
            1 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            2 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            3 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            4 -> {
                binding.pagingDot2.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot3.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.pagingDot4.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
            }
        }
    }

    /**
     * Updates the bottom button text based on current page.
     */
    fun updateBottomButtonText(page: Int) {
        // Pages 1 to 3 show "next" and page 4 shows "results". Any other value keeps the current
        // text.
        when (page) {
            1, 2, 3 -> {
                binding.bottomButton.setText(R.string.companion_ipaq_button_next)
            }
            4 -> {
                binding.bottomButton.setText(R.string.companion_ipaq_button_results)
            }
        }
    }

    /**
     * Updates the question title and runs the validation of the given page.
     *
     * @param pageNumber Number of the page we are in
     */
    fun updateQuestionTitle(pageNumber: Int) {
        // The page number fills the placeholder of the title string. Example: page 2 shows the
        // title formatted with 2.
        binding.questionNumber.text = getString(R.string.companion_ipaq_question_title, pageNumber)

        // Any number outside 1 to 4 updates only the title. The footer button then keeps the state
        // set by the previous page.
        when (pageNumber) {
            1 -> updatePage1Validation()
            2 -> updatePage2Validation()
            3 -> updatePage3Validation()
            4 -> updatePage4Validation()
        }
    }

    /**
     * Updates page 1 validation based on question 1a response.
     * Question 1b is shown only when question 1a has a value other than 0.
     * The button is enabled when question 1a is 0, or when question 1a and both spinners of question 1b have a value.
     */
    fun updatePage1Validation() {
        // Show or hide question 1b based on question 1a response
        binding.q1.ipaqPage1Question1b.visible(
            // Show question 1b if the value is different from 0.
            // hasText check is needed to prevent that when no value has been selected yet question 1b is shown.
            binding.q1.ipaqPage1Question1aSpinner.spinnerIsFilled() &&
                binding.q1.ipaqPage1Question1aSpinner.text.toString() != "0"
        )

        // The button is enabled when 1a is exactly "0", even with 1b hidden and empty. Otherwise
        // 1a and both 1b spinners need text. Example: 1a "3", hours "1", minutes empty leaves it
        // disabled. Before any choice the text is empty, so both conditions fail and the button
        // starts disabled. Answers already picked in 1b are not cleared when 1a becomes "0".
        binding.bottomButton.enableOrDisable(
            binding.q1.ipaqPage1Question1aSpinner.text?.toString() == "0" ||
                (binding.q1.ipaqPage1Question1aSpinner.spinnerIsFilled() &&
                    binding.q1.ipaqPage1Question1bHoursSpinner.spinnerIsFilled() &&
                    binding.q1.ipaqPage1Question1bMinutesSpinner.spinnerIsFilled())
        )
    }

    /**
     * Updates page 2 validation based on question 2a response.
     * Question 2b is shown only when question 2a has a value other than 0.
     * The button is enabled when question 2a is 0, or when question 2a and both spinners of question 2b have a value.
     */
    fun updatePage2Validation() {
        // Show or hide question 2b based on question 2a response
        binding.q2.ipaqPage2Question2b.visible(
            // Show question 2b if the value is different from 0.
            // hasText check is needed to prevent that when no value has been selected yet question 2b is shown.
            binding.q2.ipaqPage2Question2aSpinner.spinnerIsFilled() &&
                binding.q2.ipaqPage2Question2aSpinner.text.toString() != "0"
        )

        // Same rule as page 1 applied to 2a and 2b. "0" in 2a enables the button on its own, and
        // any other filled value also needs both 2b spinners.
        binding.bottomButton.enableOrDisable(
            binding.q2.ipaqPage2Question2aSpinner.text?.toString() == "0"
                || (binding.q2.ipaqPage2Question2aSpinner.spinnerIsFilled() &&
                binding.q2.ipaqPage2Question2bHoursSpinner.spinnerIsFilled() &&
                binding.q2.ipaqPage2Question2bMinutesSpinner.spinnerIsFilled())
        )
    }

    /**
     * Updates page 3 validation based on question 3a response.
     * Question 3b is shown only when question 3a has a value other than 0.
     * The button is enabled when question 3a is 0, or when question 3a and the episode spinner have a value.
     */
    fun updatePage3Validation() {
        // Show or hide question 3b based on question 3a response
        binding.q3.ipaqPage3Question3b.visible(
            binding.q3.ipaqPage3Question3aSpinner.spinnerIsFilled() &&
                binding.q3.ipaqPage3Question3aSpinner.text.toString() != "0"
        )

        // With one spinner in 3b, the rule is: 3a is "0", or both 3a and the episode spinner hold
        // text. Example: 3a "5" with no episode chosen leaves the button disabled.
        binding.bottomButton.enableOrDisable(
            binding.q3.ipaqPage3Question3aSpinner.text?.toString() == "0"
                || (binding.q3.ipaqPage3Question3aSpinner.spinnerIsFilled() && binding.q3.ipaqPage3Question3bEpisodeSpinner.spinnerIsFilled())
        )
    }

    /**
     * Updates page 4 validation logic.
     * Both question 4a hours and minutes are mandatory.
     */
    fun updatePage4Validation() {
        // There is no zero shortcut here. Both spinners must hold text, so "0" hours and "0"
        // minutes together still enable the button.
        binding.bottomButton.enableOrDisable(
            binding.q4.ipaqPage4Question4aHoursSpinner.spinnerIsFilled() &&
                binding.q4.ipaqPage4Question4aMinutesSpinner.spinnerIsFilled()
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // Returns 0 when the value is null or not a number
        @JvmStatic
        fun String?.parseIntOrZero(): Int {
            // A null receiver fails the cast, and text that is not a whole number fails toInt;
            // both give 0. Examples: "12" gives 12, "-3" gives -3, "" gives 0, " 5" gives 0 (no
            // trimming), and "99999999999" overflows Int and gives 0.
            return try {
                (this as String).toInt()
            } catch (e: Exception) {
                0
            }
        }
    }
}
