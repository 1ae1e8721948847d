/*
 * Shows one IPAQ result as a level graph, a level label, weekly active minutes and a date, with
 * arrows that load neighbouring results. The result comes either straight from the navigation
 * arguments or, when only an id is given, from IPAQResultsViewModel. Its showResults LiveData
 * replaces the held result and redraws the screen, and showError opens a modal that pops back. The
 * standalone flag is read in onCreate and picks the status bar colour, the visible header parts
 * and what the bottom button does.
 */
package com.cyravex.companion.ui.ipaq.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.FeatureBottomNavRouteContractImpl
import com.cyravex.companion.databinding.FragmentCompanionIpaqResultsBinding
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal
import com.airbnb.paris.extensions.style
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IPAQResultsFragment :
    Hilt_IPAQResultsFragment<FragmentCompanionIpaqResultsBinding>() {

    @Inject
    lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    val viewModel: IPAQResultsViewModel by viewModels()

    private val navArgs: IPAQResultsFragmentArgs by navArgs()

    private var results: IPAQResults? = null
    private var resultsId: String? = null
    private var showDoneButton: Boolean = false

    /**
     * Enabled from the start. In standalone mode, back quits the test with needToPop (the
     * introduction then pops back to the screen that opened the test, e.g. the assessments
     * screen), the same target as the Done button, instead of popping.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (showDoneButton) navigate(ActionQuitTest(true))
            else popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If reading navArgs throws, the exception is reported and any field not yet set keeps its
        // default (null, null, false). When both results and resultsId stay null, onCreateView
        // shows the "Data missing" modal.
        try {
            results = navArgs.results
            resultsId = navArgs.idTest
            showDoneButton = navArgs.standalone
        } catch (e: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(e)
        }
        super.onCreate(savedInstanceState)
    }

    override fun defineStatusBarColor(): Int {
        return if (showDoneButton) R.color.backgroundPrimary
        else R.color.appLightSecondary
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionIpaqResultsBinding =
        FragmentCompanionIpaqResultsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        (activity?.onBackPressedDispatcher)?.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        // Each fetched result, including those loaded by the prev/next arrows, becomes the held
        // result before redrawing. Hiding the loader here pairs with Loader.show for the first
        // fetch.
        viewModel.showResults.observe(viewLifecycleOwner) {
            results = it
            populateResults()
            Loader.hide(binding.content)
        }

        viewModel.showError.observe(viewLifecycleOwner) {
            handleErrorWithModal(it) {
                popBackStack()
            }.show(childFragmentManager, "errorDialog")
        }

        // There are three ways to start: a passed result is drawn at once, an id alone shows the
        // loader and fetches, and with neither an error modal pops back.
        results?.let {
            populateResults()
        } ?: run {
            if (resultsId != null) {
                Loader.show(binding.content, false)
                viewModel.getResults(resultsId ?: "")
            } else {
                handleErrorWithModal(Throwable("Data missing")) {
                    popBackStack()
                }.show(childFragmentManager, "errorDialog")
            }
        }

        // Standalone mode hides the header and nav bar, which puts the back, quit and prev/next
        // buttons out of reach. Otherwise the title is hidden and the button offers a retake.
        if (showDoneButton) {
            binding.apply {
                header.root.visibility = View.GONE
                navBar.root.visibility = View.GONE
                bottomButton.setText(R.string.companion_ipaq_results_button_done)
            }
        } else {
            binding.apply {
                title.visibility = View.GONE
                bottomButton.setText(R.string.companion_ipaq_results_button_retake)
            }
        }

        binding.header.backButton.setOnClickListener {
            popBackStack()
        }
        binding.header.quitButton.setOnClickListener {
            navigateToFeatureBottomNav()
        }

        binding.bottomButton.setOnClickListener {
            // Standalone quits the test like the back press; otherwise the test restarts
            // through action_retake_test.
            if (showDoneButton) navigate(ActionQuitTest(true))
            else navigate(ActionOnlyNavDirections(R.id.action_retake_test))
        }

        return binding.root
    }

    /**
     * The injected contract must be FeatureBottomNavRouteContractImpl, because navigateToCheckup
     * is called on that class; any other implementation makes the cast throw.
     */
    private fun navigateToFeatureBottomNav() {
        (featureBottomNavRouteContract as FeatureBottomNavRouteContractImpl).navigateToCheckup(requireActivity())
    }

    private fun populateResults() {
        results?.let {
            val resultsLevel: Int = it.level

            // All bars are reset to the base style first, because populateResults runs again for
            // each fetched result and an earlier selection would otherwise stay highlighted. For
            // example, level 2 ends with only graphBar2 selected.
            binding.graphBar1.style(R.style.Companion_ResultsGraphBar)
            binding.graphBar2.style(R.style.Companion_ResultsGraphBar)
            binding.graphBar3.style(R.style.Companion_ResultsGraphBar)

            when (resultsLevel) {
                1 -> binding.graphBar1.style(R.style.Companion_ResultsGraphBar_selected)
                2 -> binding.graphBar2.style(R.style.Companion_ResultsGraphBar_selected)
                3 -> binding.graphBar3.style(R.style.Companion_ResultsGraphBar_selected)
            }

            binding.apply {
                val level: Int = it.level
                // Levels outside 1 to 3 fall back to the low label, so level 0 shows "low" while
                // no graph bar is selected.
                levelValue.text = when (level) {
                    1 -> getString(R.string.companion_ipaq_results_level_low)
                    2 -> getString(R.string.companion_ipaq_results_level_moderate)
                    3 -> getString(R.string.companion_ipaq_results_level_high)
                    else -> getString(R.string.companion_ipaq_results_level_low)
                }

                timeValue.text =
                    getString(R.string.companion_ipaq_results_time_value, it.weeklyActiveMinutes)

                navBar.testType.setText(R.string.companion_results_ipaq)
                navBar.testDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(it.date, requireContext())

                // Both arrows are first hidden and stripped of their listeners, so a result
                // without a neighbour does not keep the previous result's handler. INVISIBLE keeps
                // their layout space.
                navBar.prevButton.apply {
                    visibility = View.INVISIBLE
                    setOnClickListener(null)
                }

                // Holding the value in a local val smart-casts it to non-null for the check, and
                // the click lambda keeps this result's neighbour id.
                val prev = it.prev

                if (prev != null) {
                    navBar.prevButton.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { viewModel.getResults(prev) }
                    }
                }

                navBar.nextButton.apply {
                    visibility = View.INVISIBLE
                    setOnClickListener(null)
                }

                val next = it.next

                if (next != null) {
                    navBar.nextButton.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { viewModel.getResults(next) }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
