/*
 * Shows one Garnier result as a chart with its date and arrows to neighbouring results, in either
 * standalone or in-test mode. onCreate copies the navigation arguments into fields, and
 * onCreateView then picks a data source. Results passed in directly are drawn at once, an id makes
 * the view model fetch them while a loader shows, and having neither opens an error modal. isDone,
 * taken from the standalone argument, decides the status bar color, the back behaviour, which
 * header parts are hidden and what the bottom button says.
 */
package com.cyravex.companion.ui.garnier.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.FeatureBottomNavRouteContractImpl
import com.cyravex.companion.databinding.FragmentCompanionGarnierResultsBinding
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.companion.utils.GraphUtils
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.handleErrorWithModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GarnierResultsFragment : Hilt_GarnierResultsFragment<FragmentCompanionGarnierResultsBinding>() {
    /**
     * These fields are filled from the arguments in onCreate. showResults draws results, and
     * resultsId is used only when results is null.
     */
    var results: GarnierResults? = null
    var resultsId: String? = null
    var isDone = false

    private val args: GarnierResultsFragmentArgs by navArgs()
    val viewModel: GarnierResultsViewModel by viewModels()

    @Inject
    lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    /**
     * This callback is enabled from the start, so it consumes every back press. It pops only when
     * isDone is false, so in standalone mode back does nothing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isDone) {
                popBackStack()
            }
        }
    }

    @ColorRes
    override fun defineStatusBarColor() =
        if (isDone) R.color.backgroundPrimary else R.color.appLightSecondary

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompanionGarnierResultsBinding =
        FragmentCompanionGarnierResultsBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before the base onCreate. If reading throws, the error is reported
        // and the fields stay null and false, which sends onCreateView to the Data missing modal.
        try {
            results = args.results
            resultsId = args.idTest

            isDone = args.standalone
        } catch (e: Exception) {
            com.cyravex.core_common.utils.CrashUtils.reportException(e)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Kind 0 handles results from the fetch and kind 1 handles its errors. Both observers are
        // registered before getResults is called below.
        viewModel.showResults.observe(
            viewLifecycleOwner,
            ResultsCallback(this, 0)
        )

        viewModel.showError.observe(
            viewLifecycleOwner,
            ResultsCallback(this, 1)
        )

        if (results != null) {
            showResults()
        } else if (resultsId != null) {
            Loader.show(binding.content, false)
            viewModel.getResults(resultsId ?: "")
        } else {
            handleErrorWithModal(Throwable("Data missing"), unitListener = NavigateHomeAction(this, 1))
                .show(childFragmentManager, "errorDialog")
        }

        // Standalone mode hides the header and nav bar and offers Done; in-test mode hides the
        // title and offers Retake.
        if (isDone) {
            binding.header.root.visibility = View.GONE
            binding.navBar.root.visibility = View.GONE
            binding.bottomButton.setText(R.string.companion_garnier_results_button_done)
        } else {
            binding.title.visibility = View.GONE
            binding.bottomButton.setText(R.string.companion_garnier_results_button_retake)
        }

        binding.header.backButton.setOnClickListener(
            ResultsClickListener(
                this,
                0
            )
        )
        binding.header.quitButton.setOnClickListener(
            ResultsClickListener(
                this,
                1
            )
        )

        binding.bottomButton.setOnClickListener(
            ResultsClickListener(this, 2)
        )

        return binding.root
    }

    /**
     * The injected route is cast to FeatureBottomNavRouteContractImpl. Binding any other
     * implementation makes this throw ClassCastException.
     */
    fun navigateToHome() {
        (featureBottomNavRouteContract as FeatureBottomNavRouteContractImpl).navigateToCheckup(requireActivity())
    }

    fun showResults() {
        // Graph setup and data need a context, so both are skipped when the fragment is detached.
        // Setting the data also needs results to be non-null.
        context?.let { context ->
            GraphUtils.setupGraphGarnier(context, binding.chart)

            results?.let {
                GraphUtils.setGarnierGraphData(context, binding.chart, it)
            }
        }

        binding.chart.setTouchEnabled(false)
        binding.chart.legend.isEnabled = false

        binding.navBar.testType.setText(
            R.string.companion_results_garnier
        )

        // With no results, the timestamp 0 is formatted instead.
        binding.navBar.testDate.text =
            DateUtils.convertTimeStampToDateNumericDateStringFormat(results?.date ?: 0L, requireContext())

        // Both arrows are reset to hidden with no listener before being enabled, so a repeated
        // call for new results does not keep a stale link to the previous ones.
        binding.navBar.prevButton.visibility = View.INVISIBLE
        binding.navBar.prevButton.setOnClickListener(null)

        // A prev value makes the arrow visible and hands it to ResultsRetryClickListener with kind
        // 0; the next arrow below uses kind 1.
        results?.prev?.let {
            binding.navBar.prevButton.visibility = View.VISIBLE

            binding.navBar.prevButton.setOnClickListener(
                ResultsRetryClickListener(this, it, 0)
            )
        }

        binding.navBar.nextButton.visibility = View.INVISIBLE
        binding.navBar.nextButton.setOnClickListener(null)

        results?.next?.let {
            binding.navBar.nextButton.visibility = View.VISIBLE

            binding.navBar.nextButton.setOnClickListener(
                ResultsRetryClickListener(this, it, 1)
            )
        }
    }
}
