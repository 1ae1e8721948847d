package com.cyravex.companion.ui.garnier.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.a0
import androidx.annotation.ColorRes
import androidx.compose.foundation.text.f1
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.work.d0
import com.google.firebase.b
import com.cyravex.agenda.databinding.SnackbarBinding
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.BottomNavigationNavigator
import com.cyravex.companion.databinding.RadarChartBinding
import com.cyravex.companion.databinding.ResultsStepBinding
import com.cyravex.companion.models.local.GarnierResults
import com.cyravex.core_common.utils.navigation.DeepLinkRoute
import com.cyravex.core_ui.utils.charts.RadarChartCustom
import javax.inject.Inject

/**
 * results, resultsId and isDone are filled from the navigation arguments in onCreate, and decide
 * what onCreateView shows.
 */
class GarnierResultsFragment : HiltResultsBaseFragment<RadarChartBinding>() {
    var results: GarnierResults? = null
    var resultsId: String? = null
    var isDone = false

    private val args: GarnierResultsFragmentArgs by navArgs()
    private val viewModel: GarnierResultsViewModel by viewModels()

    @Inject
    lateinit var featureBottomNavRouteContract: DeepLinkRoute

    /**
     * Registered in onCreateView against viewLifecycleOwner, so it is dropped together with the
     * view.
     */
    private val backPressedCallback = a0(this, 5)

    @ColorRes
    override fun defineStatusBarColor() =
        if (isDone) R.color.backgroundPrimary else R.color.appLightSecondary

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RadarChartBinding {
        val view = inflater.inflate(R.layout.fragment_companion_garnier_results, container, false)
        // Same lookup pattern as the intro screen: missingId names the first required view that is
        // absent.
        var missingId = R.id.bottomButton
        val button = b.N<Button>(view, R.id.bottomButton)
        if (button != null) {
            missingId = R.id.card
            if (b.N<ConstraintLayout>(view, R.id.card) != null) {
                missingId = R.id.chart
                val chart = b.N<RadarChartCustom>(view, R.id.chart)
                if (chart != null) {
                    // The root layout fills two constructor slots, so two binding fields point at
                    // the same view.
                    val layout = view as ConstraintLayout
                    missingId = R.id.header
                    val headerView = b.N<View>(view, R.id.header)
                    if (headerView != null) {
                        // header and nav_bar are included layouts, so they get their own bindings.
                        val header = ResultsStepBinding.bind(headerView)
                        missingId = R.id.left_margin
                        if (b.N<Guideline>(view, R.id.left_margin) != null) {
                            missingId = R.id.legend
                            if (b.N<ConstraintLayout>(view, R.id.legend) != null) {
                                missingId = R.id.legend_a_bullet
                                if (b.N<TextView>(view, R.id.legend_a_bullet) != null) {
                                    missingId = R.id.legend_a_text
                                    if (b.N<TextView>(view, R.id.legend_a_text) != null) {
                                        missingId = R.id.legend_b_bullet
                                        if (b.N<TextView>(view, R.id.legend_b_bullet) != null) {
                                            missingId = R.id.legend_b_text
                                            if (b.N<TextView>(view, R.id.legend_b_text) != null) {
                                                missingId = R.id.legend_bar
                                                if (b.N<ImageView>(view, R.id.legend_bar) != null) {
                                                    missingId = R.id.legend_c_bullet
                                                    if (b.N<TextView>(view, R.id.legend_c_bullet) != null) {
                                                        missingId = R.id.legend_c_text
                                                        if (b.N<TextView>(view, R.id.legend_c_text) != null) {
                                                            missingId = R.id.legend_d_bullet
                                                            if (b.N<TextView>(view, R.id.legend_d_bullet) != null) {
                                                                missingId = R.id.legend_d_text
                                                                if (b.N<TextView>(view, R.id.legend_d_text) != null) {
                                                                    missingId = R.id.legend_e_bullet
                                                                    if (b.N<TextView>(view, R.id.legend_e_bullet) != null) {
                                                                        missingId = R.id.legend_e_text
                                                                        if (b.N<TextView>(view, R.id.legend_e_text) != null) {
                                                                            missingId = R.id.legend_text
                                                                            if (b.N<TextView>(view, R.id.legend_text) != null) {
                                                                                missingId = R.id.nav_bar
                                                                                val navBarView = b.N<View>(view, R.id.nav_bar)
                                                                                if (navBarView != null) {
                                                                                    val navBar = SnackbarBinding.bind(navBarView)
                                                                                    missingId = R.id.right_margin
                                                                                    if (b.N<Guideline>(view, R.id.right_margin) != null) {
                                                                                        missingId = R.id.title
                                                                                        val title = b.N<TextView>(view, R.id.title)
                                                                                        if (title != null) {
                                                                                            return RadarChartBinding(
                                                                                                layout,
                                                                                                button,
                                                                                                chart,
                                                                                                layout,
                                                                                                header,
                                                                                                navBar,
                                                                                                title
                                                                                            )
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Arguments are read before super.onCreate. If a read throws, the error goes to the handler
     * and the remaining fields keep their defaults. Fields already assigned keep their values, so
     * results can be set while resultsId stays null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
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

        // Tied to viewLifecycleOwner, so a recreated view does not add a duplicate callback.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // kind 0 handles loaded results and kind 1 handles errors, both on the same
        // ResultsCallback class.
        viewModel.results.observe(
            viewLifecycleOwner,
            ResultsCallback(this, 0)
        )

        viewModel.error.observe(
            viewLifecycleOwner,
            ResultsCallback(this, 1)
        )

        // Order of preference: results passed in directly, then loading by id, and otherwise a
        // "Data missing" error dialog.
        if (results != null) {
            showResults()
        } else if (resultsId != null) {
            d0.z(binding.chartContainer, false)
            // resultsId is a mutable property, so Kotlin cannot smart-cast it. The elvis fallback
            // only satisfies the type checker.
            viewModel.loadResults(resultsId ?: "")
        } else {
            com.bumptech.glide.d.b0(this, Throwable("Data missing"), ErrorDialogCallback(this, 1))
                .q(childFragmentManager, "errorDialog")
        }

        // In standalone (done) mode the stats and summary are hidden and the button reads "done".
        // Otherwise the caption is hidden and the button offers a retake.
        if (isDone) {
            binding.statsSection.container.visibility = View.GONE
            binding.summaryItem.rootLayout.visibility = View.GONE
            binding.actionButton.setText(R.string.companion_garnier_results_button_done)
        } else {
            binding.captionLabel.visibility = View.GONE
            binding.actionButton.setText(R.string.companion_garnier_results_button_retake)
        }

        (binding.statsSection.firstView as ImageButton).setOnClickListener(
            ResultsClickListener(
                this,
                0
            )
        )
        (binding.statsSection.secondView as Button).setOnClickListener(
            ResultsClickListener(
                this,
                1
            )
        )

        // What kind 2 does is decided at click time from isDone.
        binding.actionButton.setOnClickListener(
            ResultsClickListener(this, 2)
        )

        return binding.root
    }

    /**
     * The injected route is cast to BottomNavigationNavigator. Binding any other DeepLinkRoute
     * implementation makes this throw ClassCastException.
     */
    fun navigateToHome() {
        (featureBottomNavRouteContract as BottomNavigationNavigator).navigateToCheckup(requireActivity())
    }

    /**
     * Can run again when a different result is loaded, so every view it touches is set explicitly.
     * Touch and legend are turned off, leaving the chart static.
     */
    fun showResults() {
        context?.let { context ->
            f1.K(context, binding.radarChart)

            results?.let {
                f1.J(context, binding.radarChart, it)
            }
        }

        binding.radarChart.setTouchEnabled(false)
        binding.radarChart.legend.isEnabled = false

        (binding.summaryItem.thirdView as TextView).setText(
            R.string.companion_results_garnier
        )

        // A missing results falls back to a date of 0L.
        binding.summaryItem.textView.text =
            androidx.core.content.pm.g.f(results?.date ?: 0L, requireContext())

        (binding.summaryItem.secondView as ImageButton).visibility = View.INVISIBLE
        (binding.summaryItem.secondView as ImageButton).setOnClickListener(null)

        // prev is wired to secondView with kind 0, and next to firstView with kind 1.
        results?.prev?.let {
            (binding.summaryItem.secondView as ImageButton).visibility = View.VISIBLE

            (binding.summaryItem.secondView as ImageButton).setOnClickListener(
                ResultsRetryClickListener(this, it, 0)
            )
        }

        (binding.summaryItem.firstView as ImageButton).visibility = View.INVISIBLE
        (binding.summaryItem.firstView as ImageButton).setOnClickListener(null)

        results?.next?.let {
            (binding.summaryItem.firstView as ImageButton).visibility = View.VISIBLE

            (binding.summaryItem.firstView as ImageButton).setOnClickListener(
                ResultsRetryClickListener(this, it, 1)
            )
        }
    }
}
