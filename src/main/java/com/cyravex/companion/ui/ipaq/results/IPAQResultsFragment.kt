package com.cyravex.companion.ui.ipaq.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.SnackbarBinding
import com.cyravex.app.R
import com.cyravex.companion.databinding.ReportBinding
import com.cyravex.companion.databinding.ResultsStepBinding
import com.cyravex.companion.models.local.IPAQResults
import com.cyravex.core_common.utils.navigation.DeepLinkRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IPAQResultsFragment :
    IPAQResultsHiltBase<ReportBinding>() {

    @Inject
    lateinit var featureBottomNavRouteContract: DeepLinkRoute

    private val viewModel: IPAQResultsViewModel by viewModels()

    private val navArgs: IPAQResultsFragmentArgs by navArgs()

    /**
     * Filled from navArgs in onCreate. If reading the arguments throws, they keep these defaults.
     */
    private var results: IPAQResults? = null
    private var resultsId: String? = null
    private var showDoneButton: Boolean = false

    /**
     * Enabled from the start. In standalone mode, back goes to the assessments screen, the same
     * target as the Done button, instead of popping.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (showDoneButton) navigate(ToAssessments(true))
            else popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read before super.onCreate. Any failure is caught, leaving results and
        // resultsId null, which sends onCreateView into the Data missing branch.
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

    // Binds the layout's views, failing with the id of the first missing one.
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_ipaq_results, container, false)
        var missingId = R.id.bottomButton
        val bottomButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomButton) as Button?
        if (bottomButton != null) {
            missingId = R.id.card
            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.card) as ConstraintLayout?) != null) {
                // The root must be a ConstraintLayout or this cast throws. It is passed to
                // ReportBinding twice, as root and as a child field.
                val layout = view as ConstraintLayout
                missingId = R.id.graph_bar1
                val graphBar1 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.graph_bar1) as View?
                if (graphBar1 != null) {
                    missingId = R.id.graph_bar2
                    val graphBar2 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.graph_bar2) as View?
                    if (graphBar2 != null) {
                        missingId = R.id.graph_bar3
                        val graphBar3 = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.graph_bar3) as View?
                        if (graphBar3 != null) {
                            missingId = R.id.graph_view
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.graph_view) as ConstraintLayout?) != null) {
                                missingId = R.id.header
                                val headerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.header) as View?
                                if (headerView != null) {
                                    // The header and nav_bar ids are included layouts, bound
                                    // through their own binding classes.
                                    val header = ResultsStepBinding.bind(headerView)
                                    missingId = R.id.left_margin
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.left_margin) as Guideline?) != null) {
                                        missingId = R.id.level_title
                                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.level_title) as TextView?) != null) {
                                            missingId = R.id.level_value
                                            val levelValue = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.level_value) as TextView?
                                            if (levelValue != null) {
                                                missingId = R.id.nav_bar
                                                val navBarView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_bar) as View?
                                                if (navBarView != null) {
                                                    val navBar = SnackbarBinding.bind(navBarView)
                                                    missingId = R.id.right_margin
                                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.right_margin) as Guideline?)
                                                        != null) {
                                                        missingId = R.id.scroll
                                                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.scroll) as ScrollView?)
                                                            != null) {
                                                            missingId = R.id.time_explaination
                                                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view,
                                                                    R.id.time_explaination) as TextView?) != null) {
                                                                missingId = R.id.time_title
                                                                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view,
                                                                        R.id.time_title) as TextView?) != null) {
                                                                    missingId = R.id.time_value
                                                                    val timeValue = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view,
                                                                        R.id.time_value) as TextView?
                                                                    if (timeValue != null) {
                                                                        missingId = R.id.title
                                                                        val title = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view,
                                                                            R.id.title) as TextView?
                                                                        if (title != null) {
                                                                            return ReportBinding(layout,
                                                                                bottomButton, layout, graphBar1, graphBar2,
                                                                                graphBar3, header, levelValue, navBar,
                                                                                timeValue, title)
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
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        (activity?.onBackPressedDispatcher)?.addCallback(
            viewLifecycleOwner, backPressedCallback
        )

        // Each emission, including those from the previous/next arrows, replaces results and
        // redraws. The loader then fades out over 400 ms; failures in that step are caught so the
        // observer keeps running.
        viewModel.results.observe(viewLifecycleOwner) {
            results = it
            populateResults()
            binding.contentLayout.runCatching {
                findViewById<View>(R.id.loader)?.let { loader ->
                    loader
                        .animate()
                        ?.alpha(0f)
                        ?.setDuration(400)
                        ?.setListener(
                            androidx.transition.u(loader, this)
                        )
                }
            }.onFailure { com.google.firebase.components.d.h() }
        }

        // The lambda pops back to the previous screen. The tag errorDialog is shared with the
        // missing-data case below.
        viewModel.error.observe(viewLifecycleOwner) {
            com.bumptech.glide.d.b0(this, it) {
                popBackStack()
            }.q(childFragmentManager, "errorDialog")
        }

        // There are three entry cases. Results passed directly are drawn at once. With only an id,
        // they are loaded and drawn by the observer above. With neither, the error path pops the
        // screen.
        results?.let {
            populateResults()
        } ?: run {
            if (resultsId != null) {
                androidx.work.d0.z(binding.contentLayout, false)
                // resultsId is a mutable property, so Kotlin cannot smart-cast it after the null
                // check; the empty fallback only satisfies the type.
                viewModel.loadResults(resultsId ?: "")
            } else {
                com.bumptech.glide.d.b0(this, Throwable("Data missing")) {
                    popBackStack()
                }.q(childFragmentManager, "errorDialog")
            }
        }

        // Standalone mode hides the results section and summary and offers Done. Otherwise the
        // footer is hidden and the button offers a retake.
        if (showDoneButton) {
            binding.apply {
                resultsSection.container.visibility = View.GONE
                summaryItem.rootLayout.visibility = View.GONE
                actionButton.setText(R.string.companion_ipaq_results_button_done)
            }
        } else {
            binding.apply {
                footerLabel.visibility = View.GONE
                actionButton.setText(R.string.companion_ipaq_results_button_retake)
            }
        }

        binding.resultsSection.firstView.setOnClickListener {
            popBackStack()
        }
        binding.resultsSection.secondView.setOnClickListener {
            navigateToFeatureBottomNav()
        }

        binding.actionButton.setOnClickListener {
            // Standalone goes to assessments like the back press; otherwise the test restarts
            // through action_retake_test.
            if (showDoneButton) navigate(ToAssessments(true))
            else navigate(ActionOnlyNavDirections(R.id.action_retake_test))
        }

        return binding.root
    }

    private fun navigateToFeatureBottomNav() {
        featureBottomNavRouteContract.navigateToCheckup(requireActivity())
    }

    private fun populateResults() {
        // Does nothing while results is null.
        results?.let {
            val resultsLevel: Int = it.level

            // All three bars are reset first, so a reload through prev/next leaves only the new
            // level highlighted.
            com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerOne, R.style.Companion_ResultsGraphBar)
            com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerTwo, R.style.Companion_ResultsGraphBar)
            com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerThree, R.style.Companion_ResultsGraphBar)

            // Levels outside 1..3 highlight no bar, while the title below falls back to the low
            // label.
            when (resultsLevel) {
                1 -> com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerOne,
                    R.style.Companion_ResultsGraphBar_selected)
                2 -> com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerTwo,
                    R.style.Companion_ResultsGraphBar_selected)
                3 -> com.google.firebase.crashlytics.internal.common.g.l0(binding.dividerThree,
                    R.style.Companion_ResultsGraphBar_selected)
            }

            binding.apply {
                val level: Int = it.level
                titleLabel.text = when (level) {
                    1 -> getString(R.string.companion_ipaq_results_level_low)
                    2 -> getString(R.string.companion_ipaq_results_level_moderate)
                    3 -> getString(R.string.companion_ipaq_results_level_high)
                    else -> getString(R.string.companion_ipaq_results_level_low)
                }

                // weeklyActiveMinutes is the single format argument of
                // companion_ipaq_results_time_value.
                captionLabel.text =
                    getString(R.string.companion_ipaq_results_time_value, it.weeklyActiveMinutes)

                summaryItem.thirdView.setText(R.string.companion_results_ipaq)
                summaryItem.textView.text = androidx.core.content.pm.g.f(it.date, requireContext())

                // Both arrows are hidden and cleared each time, then re-enabled only when a
                // neighbour exists, so no listener from the previous result survives. INVISIBLE
                // keeps their space in the layout.
                summaryItem.secondView.apply {
                    visibility = View.INVISIBLE
                    setOnClickListener(null)
                }

                val prev = it.prev

                // secondView steps to prev and firstView to next. Each click reaches the observer
                // above through loadResults.
                if (prev != null) {
                    summaryItem.secondView.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { viewModel.loadResults(prev) }
                    }
                }

                summaryItem.firstView.apply {
                    visibility = View.INVISIBLE
                    setOnClickListener(null)
                }

                val next = it.next

                if (next != null) {
                    summaryItem.firstView.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { viewModel.loadResults(next) }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0
    }
}
