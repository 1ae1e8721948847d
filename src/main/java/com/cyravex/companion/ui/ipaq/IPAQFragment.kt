package com.cyravex.companion.ui.ipaq

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.a0
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.cyravex.app.R
import com.cyravex.companion.config.RangeArrays
import com.cyravex.companion.databinding.InfoSectionBinding
import com.cyravex.companion.databinding.PhysicalTestBinding
import com.cyravex.companion.databinding.SpinnerFormBinding
import com.cyravex.companion.databinding.SpinnerPairBinding
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.components.MaterialSpinnerAutocomplete
import com.cyravex.core_ui.components.SpinnerSelectionClickListener
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.FilterableArrayAdapter
import com.cyravex.core_ui.utils.SlideDirection
import com.cyravex.core_ui.utils.VisibilityAction

/**
 * Four-page questionnaire. currentPage runs from 1 to 4, and each page has its own section, paging
 * dot, title and footer validation. The views are bound by hand in inflateViewBinding.
 */
class IPAQFragment : HiltIPAQFragmentBase<PhysicalTestBinding>() {

    private val viewModel: IPAQViewModel by viewModels()

    /**
     * Starts on page 1. goToPreviousPage only ever lowers it, and on page 1 it opens the quit
     * dialog instead of going below 1.
     */
    var currentPage = 1
    /**
     * Registered in onCreateView against viewLifecycleOwner, so the dispatcher drops it when that
     * view is destroyed. The same instance is added again for each new view.
     */
    private val backPressedCallback = a0(this, 6)

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhysicalTestBinding {
        val root = inflater.inflate(R.layout.fragment_companion_ipaq, container, false)

        // Every required view is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.back_button
        // Each lookup sets missingId before it runs. If a lookup yields null, return@bind leaves
        // this block and the throw after it names that id. If the order is swapped, the message
        // names the wrong view. The only way out on success is the return inside the block.
        run bind@{
            val primaryButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as Button? ?: return@bind
            missingId = R.id.bottomButton
            val footerButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as Button? ?: return@bind
            missingId = R.id.bottom_view
            // The result is not kept. It is checked only so that a layout without bottom_view
            // fails here instead of later.
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.content
            val scrollContent = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as ConstraintLayout? ?: return@bind
            missingId = R.id.page1
            val firstSection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.page2
            val secondSection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.page3
            val thirdSection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.page4
            val fourthSection = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as LinearLayout? ?: return@bind
            missingId = R.id.paging_dot_1
            // The first paging dot is checked but not kept. updatePagingDots only ever changes
            // dots 2 to 4, so dot 1 keeps its layout background.
            androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            missingId = R.id.paging_dot_2
            val dividerTwo = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            missingId = R.id.paging_dot_3
            val dividerThree = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            missingId = R.id.paging_dot_4
            val dividerFour = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind

            missingId = R.id.q1
            val firstFormView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            // This cast is unchecked. A q1 view that exists but is not a ConstraintLayout throws
            // ClassCastException, not the missing-view message.
            val firstFormLayout = firstFormView as ConstraintLayout
            var firstFormMissingId = R.id.ipaq_page1_explanation
            // Lookups inside q1 track their own id and throw their own exception, with the name
            // resolved from firstFormView. A failure in here never reaches the outer throw.
            val firstForm = run firstForm@{
                val questionTitleTextView =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1a_spinner
                val typeSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1a_spinner_layout
                val titleLayout =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextInputLayout? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1a_text
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1a_title
                val questionLabel =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b
                val row = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId)
                        as ConstraintLayout? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_hours_spinner
                val firstSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_hours_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextInputLayout? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_minutes_spinner
                val secondSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_minutes_spinner_layout
                val secondSpinnerWrapper =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextInputLayout? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_text
                val secondQuestionTitle =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_question1b_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                firstFormMissingId = R.id.ipaq_page1_title
                val sectionTitle =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(firstFormView, firstFormMissingId) as TextView? ?: return@firstForm null
                // The sub-layout root is passed twice. Only the views kept above reach the
                // binding; the title views checked without assignment are required but not
                // reachable through it.
                SpinnerFormBinding(
                    firstFormLayout,
                    firstFormLayout,
                    questionTitleTextView,
                    typeSpinner,
                    titleLayout,
                    questionLabel,
                    row,
                    firstSpinner,
                    secondSpinner,
                    secondSpinnerWrapper,
                    secondQuestionTitle,
                    sectionTitle,
                    0
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + firstFormView.resources.getResourceName(firstFormMissingId)
            )

            missingId = R.id.q2
            val secondFormView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            val secondFormLayout = secondFormView as ConstraintLayout
            var secondFormMissingId = R.id.ipaq_page2_explanation
            val secondForm = run secondForm@{
                val questionTitleTextView =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2a_spinner
                val typeSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2a_spinner_layout
                val titleLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as TextInputLayout? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2a_text
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2a_title
                val questionLabel =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b
                val row = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as ConstraintLayout? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_hours_spinner
                val firstSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_hours_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextInputLayout? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_minutes_spinner
                val secondSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_minutes_spinner_layout
                val secondSpinnerWrapper = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId)
                        as TextInputLayout? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_text
                val secondQuestionTitle =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_question2b_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                secondFormMissingId = R.id.ipaq_page2_title
                val sectionTitle =
                    androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(secondFormView, secondFormMissingId) as TextView? ?: return@secondForm null
                SpinnerFormBinding(
                    secondFormLayout,
                    secondFormLayout,
                    questionTitleTextView,
                    typeSpinner,
                    titleLayout,
                    questionLabel,
                    row,
                    firstSpinner,
                    secondSpinner,
                    secondSpinnerWrapper,
                    secondQuestionTitle,
                    sectionTitle,
                    1
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + secondFormView.resources.getResourceName(secondFormMissingId)
            )

            missingId = R.id.q3
            val infoSectionView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            val infoSectionLayout = infoSectionView as ConstraintLayout
            var infoSectionMissingId = R.id.ipaq_page3_explanation
            // Of the views required under q3, only the two spinners, the 3b row and its hint
            // button are kept. The other lookups just enforce their presence.
            val infoSection = run infoSection@{
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3a_spinner
                val questionSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3a_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextInputLayout? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3a_text
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3a_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b
                val episodeRow = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId)
                        as ConstraintLayout? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b_episode_hint
                val episodeHintButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId)
                        as ImageButton? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b_episode_spinner
                val episodeSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b_episode_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextInputLayout? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b_text
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_question3b_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                infoSectionMissingId = R.id.ipaq_page3_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(infoSectionView, infoSectionMissingId) as TextView? ?: return@infoSection null
                InfoSectionBinding(
                    infoSectionLayout,
                    questionSpinner,
                    episodeRow,
                    episodeHintButton,
                    episodeSpinner
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: " + infoSectionView.resources.getResourceName(infoSectionMissingId)
            )

            missingId = R.id.q4
            val spinnerSectionView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as View? ?: return@bind
            val spinnerSectionLayout = spinnerSectionView as ConstraintLayout
            var spinnerSectionMissingId = R.id.ipaq_page4_explanation
            val spinnerSection = run spinnerSection@{
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextView? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_hours_spinner
                val firstSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_hours_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextInputLayout? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_minutes_spinner
                val secondSpinner = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as MaterialSpinnerAutocomplete? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_minutes_spinner_layout
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextInputLayout? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_text
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextView? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_question4a_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextView? ?: return@spinnerSection null
                spinnerSectionMissingId = R.id.ipaq_page4_title
                androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(spinnerSectionView, spinnerSectionMissingId)
                        as TextView? ?: return@spinnerSection null
                // Page 4 keeps only its two spinners. Its texts and layouts are checked for
                // presence but are not reachable from the binding.
                SpinnerPairBinding(spinnerSectionLayout, firstSpinner, secondSpinner)
            } ?: throw NullPointerException(
                "Missing required view with ID: " + spinnerSectionView.resources.getResourceName(spinnerSectionMissingId)
            )

            missingId = R.id.question_number
            val titleLabel = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as TextView? ?: return@bind
            missingId = R.id.quit_button
            val secondaryButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(root, missingId) as Button? ?: return@bind

            // The layout root must be a ScrollView, or this cast throws. It is passed both as root
            // and as scrollView, which goToPreviousPage scrolls.
            val scrollView = root as ScrollView
            return PhysicalTestBinding(
                scrollView,
                primaryButton,
                footerButton,
                scrollContent,
                firstSection,
                secondSection,
                thirdSection,
                fourthSection,
                dividerTwo,
                dividerThree,
                dividerFour,
                firstForm,
                secondForm,
                infoSection,
                spinnerSection,
                titleLabel,
                secondaryButton,
                scrollView
            )
        }
        // Reached only when a lookup in the block above returned null. missingId then holds the id
        // of that view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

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
        binding.primaryButton.setOnClickListener(IPAQButtonListener(this, 0))
        binding.secondaryButton.setOnClickListener(IPAQButtonListener(this, 1))
        binding.footerButton.setOnClickListener(IPAQButtonListener(this, 2))

        // Observe the view model
        viewModel.results.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(IPAQObserverCallback(this, 0), 14)
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            androidx.navigation.fragment.i(IPAQObserverCallback(this, 1), 14)
        )

        // Initialize the UI page
        updateQuestionTitle(1)

        // Set up spinner for question 1a
        val daysPerWeekSpinner = binding.firstForm.typeSpinner as MaterialSpinnerAutocomplete
        // Options become strings through setupSpinner. The page checks compare spinner text with
        // "0", so a days array must keep 0 among its values for the "no days" path to work.
        val daysPerWeekAdapter = setupSpinner(daysPerWeekSpinner, RangeArrays.indexes0To7)
        daysPerWeekSpinner.setAdapter(daysPerWeekAdapter)
        daysPerWeekSpinner.addTextChangedListener(IPAQTextWatcher(this, 0))

        // Set up spinners for question 1b
        val hoursSpinner = binding.firstForm.firstSpinner as MaterialSpinnerAutocomplete
        // Hours and minutes are separate spinners. Each only has to hold some text for the page to
        // validate; their values are not checked here.
        val hoursAdapter = setupSpinner(hoursSpinner, RangeArrays.indexes0To70)
        hoursSpinner.setAdapter(hoursAdapter)
        hoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 1))

        val minutesSpinner = binding.firstForm.secondSpinner as MaterialSpinnerAutocomplete
        val minutesAdapter = setupSpinner(minutesSpinner, RangeArrays.indexes0To55Step5)
        minutesSpinner.setAdapter(minutesAdapter)
        minutesSpinner.addTextChangedListener(IPAQTextWatcher(this, 2))

        // Set up spinner for question 2a
        val vigorousDaysSpinner = binding.secondForm.typeSpinner as MaterialSpinnerAutocomplete
        val vigorousDaysAdapter = setupSpinner(vigorousDaysSpinner, RangeArrays.indexes0To7)
        vigorousDaysSpinner.setAdapter(vigorousDaysAdapter)
        vigorousDaysSpinner.addTextChangedListener(IPAQTextWatcher(this, 3))

        // Set up spinners for question 2b
        val vigorousHoursSpinner = binding.secondForm.firstSpinner as MaterialSpinnerAutocomplete
        val vigorousHoursAdapter = setupSpinner(vigorousHoursSpinner, RangeArrays.indexes0To70)
        vigorousHoursSpinner.setAdapter(vigorousHoursAdapter)
        vigorousHoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 4))

        val vigorousMinutesSpinner = binding.secondForm.secondSpinner as MaterialSpinnerAutocomplete
        val vigorousMinutesAdapter = setupSpinner(vigorousMinutesSpinner, RangeArrays.indexes0To55Step5)
        vigorousMinutesSpinner.setAdapter(vigorousMinutesAdapter)
        vigorousMinutesSpinner.addTextChangedListener(IPAQTextWatcher(this, 5))

        // Set up spinner for question 3a
        val sittingDaysSpinner = binding.infoSection.questionSpinner
        val sittingDaysAdapter = setupSpinner(sittingDaysSpinner, RangeArrays.indexes0To7)
        sittingDaysSpinner.setAdapter(sittingDaysAdapter)
        sittingDaysSpinner.addTextChangedListener(IPAQTextWatcher(this, 6))

        // Set up episode spinner for question 3b
        val sittingHoursSpinner = binding.infoSection.episodeSpinner
        // Unlike 1b and 2b, question 3b has one spinner, fed from indexes0To210, and no minutes
        // spinner.
        val sittingHoursAdapter = setupSpinner(sittingHoursSpinner, RangeArrays.indexes0To210)
        sittingHoursSpinner.setAdapter(sittingHoursAdapter)
        sittingHoursSpinner.addTextChangedListener(IPAQTextWatcher(this, 7))

        // Set up hint button of question 3b
        val episodeHintButton = binding.infoSection.episodeHintButton
        episodeHintButton.setOnClickListener(IPAQButtonListener(this, 3))

        // Set up spinner for question 4a
        val step1Spinner = binding.spinnerSection.firstSpinner
        // Page 4 pairs this spinner with a minutes spinner. Both must hold text before the footer
        // button is enabled.
        val step1SpinnerAdapter = setupSpinner(step1Spinner, RangeArrays.indexes0To16)
        step1Spinner.setAdapter(step1SpinnerAdapter)
        step1Spinner.addTextChangedListener(IPAQTextWatcher(this, 8))

        val step1MinutesSpinner = binding.spinnerSection.secondSpinner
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
        // The click listener gets the Int values and the adapter gets their strings. Both come
        // from the same array in the same order, so their positions line up.
        val listToDisplay = options.toList()
        spinner.setOnClickListener(SpinnerSelectionClickListener(spinner, listToDisplay, 0))
        return FilterableArrayAdapter(
            requireContext(),
            R.layout.item_companion_spinner_cell,
            options.map { it.toString() })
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
                        com.bumptech.glide.load.h.v1(binding.firstSection, SlideDirection.RIGHT, VisibilityAction.SHOW)
                        com.bumptech.glide.load.h.v1(binding.secondSection, SlideDirection.RIGHT, VisibilityAction.HIDE)
                    }

                    2 -> {
                        com.bumptech.glide.load.h.v1(binding.secondSection, SlideDirection.RIGHT, VisibilityAction.SHOW)
                        com.bumptech.glide.load.h.v1(binding.thirdSection, SlideDirection.RIGHT, VisibilityAction.HIDE)
                    }

                    3 -> {
                        com.bumptech.glide.load.h.v1(binding.thirdSection, SlideDirection.RIGHT, VisibilityAction.SHOW)
                        com.bumptech.glide.load.h.v1(binding.fourthSection, SlideDirection.RIGHT, VisibilityAction.HIDE)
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
                navigate(this@IPAQFragment, IPAQFragmentDirections.actionQuitIpaq())
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {}
            override fun describeContents(): Int = 0
        }

        val materialAlertDialog = coil.request.v.Y(
            R.string.companion_cancel_questionnaire_dialog_title,
            R.string.companion_cancel_questionnaire_dialog_message,
            R.string.companion_cancel_confirm_button_questionnaire,
            R.string.companion_cancel_cancel_button_questionnaire,
            confirmDialogListener,
            null,
            96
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
                binding.dividerTwo.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.dividerThree.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.dividerFour.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            2 -> {
                binding.dividerTwo.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.dividerThree.setBackgroundResource(R.drawable.bg_paging_dot)
                binding.dividerFour.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            3 -> {
                binding.dividerTwo.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.dividerThree.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.dividerFour.setBackgroundResource(R.drawable.bg_paging_dot)
            }
            4 -> {
                binding.dividerTwo.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.dividerThree.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
                binding.dividerFour.setBackgroundResource(R.drawable.bg_companion_paging_dot_active)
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
                binding.footerButton.setText(R.string.companion_ipaq_button_next)
            }
            4 -> {
                binding.footerButton.setText(R.string.companion_ipaq_button_results)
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
        binding.titleLabel.text = getString(R.string.companion_ipaq_question_title, pageNumber)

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
        com.bumptech.glide.load.h.G1(
            binding.firstForm.row,
            // Show question 1b if the value is different from 0.
            // hasText check is needed to prevent that when no value has been selected yet question 1b is shown.
            (binding.firstForm.typeSpinner as MaterialSpinnerAutocomplete).hasText() &&
                (binding.firstForm.typeSpinner as MaterialSpinnerAutocomplete).text.toString() != "0"
        )

        // The button is enabled when 1a is exactly "0", even with 1b hidden and empty. Otherwise
        // 1a and both 1b spinners need text. Example: 1a "3", hours "1", minutes empty leaves it
        // disabled. Before any choice the text is empty, so both conditions fail and the button
        // starts disabled. Answers already picked in 1b are not cleared when 1a becomes "0".
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.footerButton,
            (binding.firstForm.typeSpinner as MaterialSpinnerAutocomplete).text?.toString() == "0" ||
                ((binding.firstForm.typeSpinner as MaterialSpinnerAutocomplete).hasText() &&
                    (binding.firstForm.firstSpinner as MaterialSpinnerAutocomplete).hasText() &&
                    (binding.firstForm.secondSpinner as MaterialSpinnerAutocomplete).hasText())
        )
    }

    /**
     * Updates page 2 validation based on question 2a response.
     * Question 2b is shown only when question 2a has a value other than 0.
     * The button is enabled when question 2a is 0, or when question 2a and both spinners of question 2b have a value.
     */
    fun updatePage2Validation() {
        // Show or hide question 2b based on question 2a response
        com.bumptech.glide.load.h.G1(
            binding.secondForm.row,
            // Show question 2b if the value is different from 0.
            // hasText check is needed to prevent that when no value has been selected yet question 2b is shown.
            (binding.secondForm.typeSpinner as MaterialSpinnerAutocomplete).hasText() &&
                (binding.secondForm.typeSpinner as MaterialSpinnerAutocomplete).text.toString() != "0"
        )

        // Same rule as page 1 applied to 2a and 2b. "0" in 2a enables the button on its own, and
        // any other filled value also needs both 2b spinners.
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.footerButton,
            (binding.secondForm.typeSpinner as MaterialSpinnerAutocomplete).text?.toString() == "0"
                || ((binding.secondForm.typeSpinner as MaterialSpinnerAutocomplete).hasText() &&
                (binding.secondForm.firstSpinner as MaterialSpinnerAutocomplete).hasText() &&
                (binding.secondForm.secondSpinner as MaterialSpinnerAutocomplete).hasText())
        )
    }

    /**
     * Updates page 3 validation based on question 3a response.
     * Question 3b is shown only when question 3a has a value other than 0.
     * The button is enabled when question 3a is 0, or when question 3a and the episode spinner have a value.
     */
    fun updatePage3Validation() {
        // Show or hide question 3b based on question 3a response
        com.bumptech.glide.load.h.G1(
            binding.infoSection.episodeRow,
            binding.infoSection.questionSpinner.hasText() &&
                binding.infoSection.questionSpinner.text.toString() != "0"
        )

        // With one spinner in 3b, the rule is: 3a is "0", or both 3a and the episode spinner hold
        // text. Example: 3a "5" with no episode chosen leaves the button disabled.
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.footerButton,
            binding.infoSection.questionSpinner.text?.toString() == "0"
                || (binding.infoSection.questionSpinner.hasText() && binding.infoSection.episodeSpinner.hasText())
        )
    }

    /**
     * Updates page 4 validation logic.
     * Both question 4a hours and minutes are mandatory.
     */
    fun updatePage4Validation() {
        // There is no zero shortcut here. Both spinners must hold text, so "0" hours and "0"
        // minutes together still enable the button.
        com.google.firebase.crashlytics.internal.common.g.G(
            binding.footerButton,
            binding.spinnerSection.firstSpinner.hasText() &&
                binding.spinnerSection.secondSpinner.hasText()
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
