/*
 * Shows one TM6 result: distance, percentage on a disabled seek bar, date, previous and next
 * paging, and the reasons a test is invalid. The result comes either directly from the navigation
 * arguments or from the view model, which loads it by the idTest argument and publishes it through
 * LiveData. That LiveData rebinds the view on each emission. Load errors and missing data show a
 * modal whose action leaves to the checkup route. needToPop, taken from the standalone argument,
 * sets the status bar colour, which chrome is hidden, the bottom button text, back handling and
 * the click listener's branch.
 */
package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.FeatureBottomNavRouteContractImpl
import com.cyravex.companion.databinding.FragmentCompanionTm6ResultsBinding
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.cyravex.core_ui.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TM6ResultsFragment : Hilt_TM6ResultsFragment<FragmentCompanionTm6ResultsBinding>() {

    companion object {
        /**
         * Passed as the back button's listener code, so it selects the pop-back branch of
         * TM6ResultsClickListener.
         */
        private const val defaultRequestCode = 0
    }

    val navArgs: TM6ResultsFragmentArgs by navArgs()

    @Inject
    lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    val viewModel: TM6ResultsViewModel by viewModels()

    /**
     * Stays null until it is set from the arguments or from a view model emission. While it is
     * null, bindResults does nothing.
     */
    private var results: TM6Results? = null

    /**
     * Holds the idTest argument and is used as the key for loading results when none were passed
     * directly.
     */
    private var comingFrom: String? = null

    /**
     * Read by the click listener and the back callback at event time, so it must be set from the
     * arguments before the view is created.
     */
    var needToPop = false
    override fun defineStatusBarColor(): Int {
        return if (needToPop) R.color.backgroundPrimary else R.color.appLightSecondary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A failure while reading the arguments is reported and leaves the defaults: results and
        // comingFrom null, needToPop false. The null fields then lead to the "Data missing" modal.
        // The fields are assigned before super.onCreate, so anything the base class calls from
        // there already sees them.
        try {
            results = navArgs.results
            comingFrom = navArgs.idTest
            needToPop = navArgs.standalone
        } catch (e: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(e)
        }


        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The seek bar is display-only: it is disabled, has no padding, and its progress is set
        // from the percent in bindResults.
        binding.seekBar.isEnabled = false
        binding.seekBar.setPadding(0, 0, 0, 0)

        // The stored result is replaced before binding, so bindResults always reads the latest
        // emission.
        viewModel.results.observe(viewLifecycleOwner) {
            results = it
            bindResults()

            // Fade out the loader once the results are bound
            Loader.hide(binding.content)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            handleErrorWithModal(it) {
                navigateToFeatureBottomNav()
            }.show(childFragmentManager, "errorDialog")
        }

        // Directly passed results win and bind at once. Without them, an id triggers a load behind
        // the loader. With neither, the error modal is shown and no binding happens.
        if (results != null) {
            bindResults()
        } else if (comingFrom != null) {
            Loader.show(binding.content, false)
            // The fallback only satisfies the type of a mutable property. The branch has already
            // checked that comingFrom is non-null.
            viewModel.loadResults(comingFrom ?: "")
        } else {
            handleErrorWithModal(Throwable("Data missing")) {
                navigateToFeatureBottomNav()
            }.show(childFragmentManager, "errorDialog")
        }

        // Standalone: the header and nav bar are hidden and the button reads "done", which matches
        // the listener's quit branch. Otherwise the title is hidden and the button reads "retake".
        if (needToPop) {
            binding.header.root.visibility = View.GONE
            binding.navBar.root.visibility = View.GONE
            binding.bottomButton.setText(R.string.companion_tm6_results_button_done)
        } else {
            binding.title.visibility = View.GONE
            binding.bottomButton.setText(R.string.companion_tm6_results_button_retake)
        }

        // Codes 0, 1 and 2 select the listener's pop-back, bottom-navigation and bottom-button
        // branches.
        binding.header.backButton.setOnClickListener(
            TM6ResultsClickListener(
                this,
                defaultRequestCode
            )
        )
        binding.header.quitButton.setOnClickListener(
            TM6ResultsClickListener(
                this,
                1
            )
        )
        binding.bottomButton.setOnClickListener(TM6ResultsClickListener(this, 2))

        return binding.root
    }

    /**
     * The cast to the concrete implementation throws ClassCastException if a different
     * FeatureBottomNavRouteContract is injected.
     */
    fun navigateToFeatureBottomNav() {
        (featureBottomNavRouteContract as FeatureBottomNavRouteContractImpl).navigateToCheckup(requireActivity())
    }

    /**
     * Back pops only when the screen is not standalone; standalone, back is ignored.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Enabled from construction, so back is always intercepted. The property is initialised
        // when the fragment is constructed, before onCreateView registers it.
        override fun handleOnBackPressed() {
            if (!needToPop) {
                popBackStack()
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompanionTm6ResultsBinding =
        FragmentCompanionTm6ResultsBinding.inflate(inflater, container, false)

    /**
     * toInt truncates any fractional value, so a percent of 87.9 would show 87 in the text and set
     * the seek bar to 87.
     */
    private fun bindResults() {
        results?.let {
            binding.countValue.text = getString(
                R.string.companion_tm6_results_count_value,
                it.distance.toInt()
            )

            binding.percentValue.text = getString(
                R.string.companion_tm6_results_percent_value,
                it.percent.toInt()
            )

            binding.seekBar.progress = it.percent.toInt()

            binding.navBar.testType.setText(R.string.companion_results_tm6)
            binding.navBar.testDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(it.date, requireContext())

            // Both paging buttons are reset before being conditionally re-enabled, so rebinding to
            // a result without a neighbour drops the old listener. INVISIBLE keeps their layout
            // space.
            binding.navBar.prevButton.visibility = View.INVISIBLE
            binding.navBar.prevButton.setOnClickListener(null)

            // The last argument marks the direction, 0 for previous and 1 for next.
            it.prev?.let { prevValue ->
                binding.navBar.prevButton.visibility = View.VISIBLE

                binding.navBar.prevButton.setOnClickListener(
                    TM6ResultsPagingClickListener(
                        this,
                        prevValue,
                        0
                    )
                )
            }

            binding.navBar.nextButton.visibility = View.INVISIBLE
            binding.navBar.nextButton.setOnClickListener(null)

            it.next?.let { nextValue ->
                binding.navBar.nextButton.visibility = View.VISIBLE

                binding.navBar.nextButton.setOnClickListener(
                    TM6ResultsPagingClickListener(
                        this,
                        nextValue,
                        1
                    )
                )
            }

            // requireViewById throws if the card is absent. The card is hidden first and shown
            // only when invalidReasons is non-null, so an empty list still shows the card with an
            // empty reason list. Reasons ["a", "b"] are joined as "a, b" into the format string.
            val invalidTestCard = binding.root.requireViewById<View>(R.id.invalid_test_card)
            invalidTestCard.visible(false)

            it.invalidReasons?.let { invalidReasonsValue ->
                invalidTestCard.visible(true)
                invalidTestCard.requireViewById<TextView>(R.id.invalid_test_title)
                    .setText(R.string.companion_results_invalid_for_assessment_text)
                invalidTestCard.requireViewById<TextView>(R.id.invalid_test_reasons).text = String.format(
                    getString(
                        R.string.companion_results_invalid_for_assessment_reasons
                    ), invalidReasonsValue.joinToString(", ")
                )
            }
        }
    }
}
