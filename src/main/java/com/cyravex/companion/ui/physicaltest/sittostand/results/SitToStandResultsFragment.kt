/*
 * Shows the result of a sit-to-stand test. onCreate copies a results object, an id and a completed
 * flag out of the navigation arguments. onCreateView then does one of three things: it fills the
 * screen straight from the results, asks the view model to load them by id, or shows an error
 * modal when it has neither. The completed flag is fixed before any view exists, and it decides
 * the status bar colour, which header parts show, the bottom button text and whether back pops.
 * Clicks and LiveData updates go to separate listener and observer classes, each built with this
 * fragment and an integer.
 */
package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.airbnb.paris.extensions.style
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.FeatureBottomNavRouteContractImpl
import com.cyravex.companion.databinding.FragmentCompanionSittostandResultsBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.companion.utils.trackEventCompanionWithOrigin
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.cyravex.core_ui.utils.visible

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SitToStandResultsFragment : Hilt_SitToStandResultsFragment<FragmentCompanionSittostandResultsBinding>() {

    /**
     * openFeatureBottomNav casts this to FeatureBottomNavRouteContractImpl to reach
     * navigateToCheckup, so the injected instance must be that type or the cast throws.
     */
    @Inject lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    val navArgs: SitToStandResultsFragmentArgs by navArgs()
    val viewModel: SitToStandResultsViewModel by viewModels()

    /**
     * These three fields stay null, null and false if reading navArgs fails in onCreate, which
     * leads onCreateView into its error branch.
     */
    var sitToStandResults: SitToStandResults? = null
    var resultsKey: String? = null
    var isCompleted: Boolean = false

    /**
     * Registered in onCreateView against viewLifecycleOwner. Once completed, the back press is
     * consumed with no action.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled, so while the view is alive it takes every back press
        // instead of the default handling.
        override fun handleOnBackPressed() {
            if (!isCompleted) {
                popBackStack()
            }
        }
    }

    /**
     * isCompleted is set in onCreate, before this colour is requested for the view.
     */
    override fun defineStatusBarColor(): Int =
        if (isCompleted) R.color.backgroundPrimary else R.color.appLightSecondary

    fun openFeatureBottomNav() {
        (featureBottomNavRouteContract as FeatureBottomNavRouteContractImpl).navigateToCheckup(requireActivity())
    }

    /**
     * When sitToStandResults is null, the safe call skips the block and the function returns null
     * without touching the views.
     */
    fun populateResults() = sitToStandResults?.run {
        with(binding) {
            // level
            graphBar1.style(R.style.Companion_ResultsGraphBar)
            // All five bars are reset to the plain style first, so a repeated call leaves only the
            // current level highlighted. A level outside 1..5 leaves no bar selected.
            graphBar2.style(R.style.Companion_ResultsGraphBar)
            graphBar3.style(R.style.Companion_ResultsGraphBar)
            graphBar4.style(R.style.Companion_ResultsGraphBar)
            graphBar5.style(R.style.Companion_ResultsGraphBar)

            when (level) {
                1 -> graphBar1.style(R.style.Companion_ResultsGraphBar_selected)
                2 -> graphBar2.style(R.style.Companion_ResultsGraphBar_selected)
                3 -> graphBar3.style(R.style.Companion_ResultsGraphBar_selected)
                4 -> graphBar4.style(R.style.Companion_ResultsGraphBar_selected)
                5 -> graphBar5.style(R.style.Companion_ResultsGraphBar_selected)
            }


            // repetitions is used twice: once to choose the plural form and once as the format
            // argument. For example, 1 gives the singular text showing "1".
            countValue.text = resources.getQuantityString(R.plurals.companion_sittostand_results_count_value, repetitions, repetitions)
            percentValue.text = getString(R.string.companion_sittostand_results_level_value, level)

            // Zero or a negative count hides both the hint text and its icon.
            if (incorrectRepetitions > 0) {
                incorrectMoveText.text = resources.getQuantityString(R.plurals.companion_sittostand_results_incorrectmove, incorrectRepetitions, incorrectRepetitions)
                incorrectMoveText.visible(true)
                incorrectMoveIcon.visible(true)
            } else {
                incorrectMoveText.visible(false)
                incorrectMoveIcon.visible(false)
            }

            // Navigation bar
            navBar.testType.setText(R.string.companion_results_sittostand)
            navBar.testDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(date, requireContext())
            // Each arrow is reset to invisible with no listener before the optional prev or next
            // value is checked. This keeps a stale arrow from staying active, and isInvisible
            // keeps its layout space so the bar does not shift.
            navBar.prevButton.isInvisible = true
            navBar.prevButton.setOnClickListener(null)
            prev?.let {
                navBar.prevButton.isVisible = true
                navBar.prevButton.setOnClickListener(RetryClickListener(this@SitToStandResultsFragment, it, 0))
            }
            navBar.nextButton.isInvisible = true
            navBar.nextButton.setOnClickListener(null)
            next?.let {
                navBar.nextButton.isVisible = true
                navBar.nextButton.setOnClickListener(RetryClickListener(this@SitToStandResultsFragment, it, 1))
            }

            // Invalid test card: not in the generated binding, so it and its texts are looked up by
            // id.
            val invalidTestCard = ViewCompat.requireViewById<View>(root, R.id.invalid_test_card)
            // The card is hidden and shown again only when invalidReasons is non-null. A non-null
            // empty list still shows it, with an empty reasons string. Reasons such as ["a", "b"]
            // are joined as "a, b" into the format string.
            invalidTestCard.visible(false)
            invalidReasons?.let {
                invalidTestCard.visible(true)
                ViewCompat.requireViewById<TextView>(invalidTestCard, R.id.invalid_test_title)
                    .setText(R.string.companion_results_invalid_for_assessment_text)
                ViewCompat.requireViewById<TextView>(invalidTestCard, R.id.invalid_test_reasons).text = String.format(
                    getString(R.string.companion_results_invalid_for_assessment_reasons),
                    it.joinToString(", ")
                )
            }
        }
    }

    /**
     * The navigation arguments are read before super.onCreate. Any exception, for example missing
     * arguments, is reported and swallowed, so the fragment still starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            navArgs.run {
                sitToStandResults = results
                resultsKey = idTest
                isCompleted = standalone
            }
        } catch (e: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(e)
        }
        super.onCreate(savedInstanceState)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionSittostandResultsBinding =
        FragmentCompanionSittostandResultsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, and each
        // new view adds it again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        viewModel.run {
            // The same observer class is built with 0, 1 and 2 for the results, error and
            // incentive-dialog streams.
            showResults.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 0)))
            showError.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 1)))
        }
        // Results passed in directly win over the id. With only an id, the content shows a loader
        // while the view model fetches. The elvis operator is there only because a mutable
        // property cannot be smart-cast after the null check.
        if (sitToStandResults != null)
            populateResults()
        else if (resultsKey != null) {
            Loader.show(binding.content, false)
            viewModel.getResults(resultsKey ?: "")
        } else {
            // Runs when neither results nor an id were passed. The modal's listener is
            // SitToStandResultsAction built with this fragment and 1.
            handleErrorWithModal(
                Throwable("Data missing"),
                unitListener = SitToStandResultsAction(this@SitToStandResultsFragment, 1)
            ).show(childFragmentManager, "errorDialog")
        }

        // Completed mode hides the header and nav bar and shows "done". Otherwise the title is
        // hidden and the button offers a retake.
        if (isCompleted) {
            binding.header.root.isVisible = false
            binding.navBar.root.isVisible = false
            binding.bottomButton.setText(R.string.companion_sittostand_results_button_done)
        } else {
            binding.title.isVisible = false
            binding.bottomButton.setText(R.string.companion_sittostand_results_button_retake)
        }

        // One listener class serves five views, told apart by the integers 0 to 4.
        binding.header.backButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 0))
        binding.header.quitButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 1))
        binding.bottomButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 2))

        viewModel.shouldShowIncentiveDialog.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 2)))
        binding.incorrectMoveText.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 3))

        binding.incorrectMoveIcon.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 4))
        return binding.root
    }

    /**
     * On confirm, it records the "later" event and goes through navigateToRetake. On cancel, it
     * records the "now" event and opens the retake action for the same origin.
     */
    class DialogListener(private val fragment: SitToStandResultsFragment) : ConfirmOrCancelDialogListener {
        override fun onConfirm() {
            fragment.analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_second_test_later, fragment.navArgs.comingFrom)
            navigateToRetake(fragment)
        }

        override fun onCancel() {
            fragment.analytics.trackEventCompanionWithOrigin(R.string.analytics_companion_second_test_now, fragment.navArgs.comingFrom)
            fragment.navigate(SitToStandResultsFragmentDirections.actionRetakeTest(fragment.navArgs.comingFrom, PhysicalTestType.SitToStand))
        }

        /**
         * No fields are written to the parcel, and describeContents reports no special contents.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        override fun describeContents(): Int = 0
    }

    companion object {
        /**
         * Despite its name, this navigates with ActionQuitTest, passing true as the last argument.
         */
        fun navigateToRetake(fragment: SitToStandResultsFragment) =
            fragment.navigate(ActionQuitTest(PhysicalTestType.SitToStand, fragment.navArgs.comingFrom, true))
    }
}
