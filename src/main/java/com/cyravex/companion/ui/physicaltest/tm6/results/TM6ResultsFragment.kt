package com.cyravex.companion.ui.physicaltest.tm6.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.u
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.SnackbarBinding
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.BottomNavigationNavigator
import com.cyravex.companion.databinding.ResultsStepBinding
import com.cyravex.companion.databinding.SliderFormBinding
import com.cyravex.companion.models.local.TM6Results
import com.cyravex.core_common.utils.navigation.DeepLinkRoute
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows one TM6 result, either passed in the navigation args or loaded by test id. needToPop picks
 * the status bar colour, which sections are visible and what the action button does.
 */
@AndroidEntryPoint
class TM6ResultsFragment : TM6ResultsHiltFragment<SliderFormBinding>() {

    companion object {
        private const val defaultRequestCode = 0
    }

    val navArgs: TM6ResultsFragmentArgs by navArgs()

    @Inject
    lateinit var featureBottomNavRouteContract: DeepLinkRoute

    val viewModel: TM6ResultsViewModel by viewModels()

    private var results: TM6Results? = null

    private var comingFrom: String? = null

    var needToPop = false
    override fun defineStatusBarColor(): Int {
        return if (needToPop) R.color.backgroundPrimary else R.color.appLightSecondary
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If reading the arguments throws, the fields keep their defaults (null, null, false), and
        // onCreateView then shows the "Data missing" dialog.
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

        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // The slider only displays the percentage, so it is disabled to stop the user dragging it.
        binding.slider.isEnabled = false
        binding.slider.setPadding(0, 0, 0, 0)

        // Each emitted result replaces the current one and rebinds every label.
        viewModel.results.observe(viewLifecycleOwner) {
            results = it
            bindResults()

            // Fade out the loader once the results are bound
            val content = binding.content
            try {
                val loader = content.findViewById<View>(R.id.loader)
                // The loader fades out over 400 ms.
                loader?.animate()?.alpha(0.0f)?.setDuration(400L)?.setListener(u(loader, content))
            } catch (e: Throwable) {
                com.google.firebase.components.d.h()
            }
        }

        viewModel.error.observe(viewLifecycleOwner) {
            com.bumptech.glide.d.b0(this, it) {
                navigateToFeatureBottomNav()
            }.show(childFragmentManager, "errorDialog")
        }

        // Results passed directly are bound at once. Otherwise they are loaded by test id. With
        // neither, the error dialog's only exit is the checkup screen.
        if (results != null) {
            bindResults()
        } else if (comingFrom != null) {
            androidx.work.d0.z(binding.content, false)
            // comingFrom was checked just above; the fallback only satisfies the type of a mutable
            // property.
            viewModel.loadResults(comingFrom ?: "")
        } else {
            com.bumptech.glide.d.b0(this, Throwable("Data missing")) {
                navigateToFeatureBottomNav()
            }.show(childFragmentManager, "errorDialog")
        }

        if (needToPop) {
            binding.resultsSection.container.visibility = View.GONE
            binding.secondItem.root.visibility = View.GONE
            binding.actionButton.setText(R.string.companion_tm6_results_button_done)
        } else {
            binding.sliderLabel.visibility = View.GONE
            binding.actionButton.setText(R.string.companion_tm6_results_button_retake)
        }

        (binding.resultsSection.firstView as ImageButton).setOnClickListener(
            TM6ResultsClickListener(
                this,
                defaultRequestCode
            )
        )
        (binding.resultsSection.secondView as Button).setOnClickListener(
            TM6ResultsClickListener(
                this,
                1
            )
        )
        // Type 0 pops back, 1 opens the checkup screen, and any other value quits or retakes the
        // test.
        binding.actionButton.setOnClickListener(TM6ResultsClickListener(this, 2))

        return binding.root
    }

    fun navigateToFeatureBottomNav() {
        (featureBottomNavRouteContract as BottomNavigationNavigator).navigateToCheckup(
            requireActivity()
        )
    }

    private val backPressedCallback = androidx.activity.a0(this, 15)

    /**
     * Every looked-up id must exist in the layout; the first missing one throws a
     * NullPointerException naming that resource. Some views are only checked for presence and
     * never reach the binding.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_companion_tm6_results, container, false)

        // Reports the first required child view missing from the layout
        fun missingView(id: Int): NullPointerException {
            val resourceName = view.resources.getResourceName(id)
            return NullPointerException("Missing required view with ID: " + resourceName)
        }

        val bottomButton: Button = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.bottomButton)
            ?: throw missingView(R.id.bottomButton)
        androidx.viewbinding.ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.card) ?: throw missingView(R.id.card)
        // The layout root must be a ConstraintLayout or this cast throws; it is passed to the
        // binding twice.
        val root = view as ConstraintLayout
        androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.count_title) ?: throw missingView(R.id.count_title)
        val countValue: TextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.count_value)
            ?: throw missingView(R.id.count_value)
        val headerView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.header)
            ?: throw missingView(R.id.header)
        val header = ResultsStepBinding.bind(headerView)
        val invalidTestCardView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.invalid_test_card)
            ?: throw missingView(R.id.invalid_test_card)
        val invalidTestCard = SnackbarBinding.bindInvalidTestCard(invalidTestCardView)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.left_margin) ?: throw missingView(R.id.left_margin)
        val navBarView: View = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.nav_bar)
            ?: throw missingView(R.id.nav_bar)
        val navBar = SnackbarBinding.bindNavBar(navBarView)
        androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.percent_explanations)
            ?: throw missingView(R.id.percent_explanations)
        androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.percent_title) ?: throw missingView(R.id.percent_title)
        val percentValue: TextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.percent_value)
            ?: throw missingView(R.id.percent_value)
        androidx.viewbinding.ViewBindings.findChildViewById<Guideline>(view, R.id.right_margin) ?: throw missingView(R.id.right_margin)
        androidx.viewbinding.ViewBindings.findChildViewById<ScrollView>(view, R.id.scroll) ?: throw missingView(R.id.scroll)
        val seekBar: SeekBar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.seekBar)
            ?: throw missingView(R.id.seekBar)
        val title: TextView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, R.id.title)
            ?: throw missingView(R.id.title)
        return SliderFormBinding(
            root,
            bottomButton,
            root,
            countValue,
            header,
            invalidTestCard,
            navBar,
            percentValue,
            seekBar,
            title
        )
    }

    /**
     * Does nothing while results is null. toInt truncates toward zero, so a percent of 72.9 shows
     * and sets the slider to 72.
     */
    private fun bindResults() {
        results?.let {
            binding.valueLabel.text = getString(
                R.string.companion_tm6_results_count_value,
                it.distance.toInt()
            )

            binding.hintLabel.text = getString(
                R.string.companion_tm6_results_percent_value,
                it.percent.toInt()
            )

            binding.slider.progress = it.percent.toInt()

            (binding.secondItem.thirdView as TextView).setText(R.string.companion_results_tm6)
            binding.secondItem.textView.text = androidx.core.content.pm.g.f(it.date, requireContext())

            // The pager arrows are reset to hidden and unclickable first, so a result without prev
            // or next never keeps the arrows of the one shown before. INVISIBLE keeps their layout
            // space.
            binding.secondItem.secondView.visibility = View.INVISIBLE
            binding.secondItem.secondView.setOnClickListener(null)

            it.prev?.let { prevValue ->
                binding.secondItem.secondView.visibility = View.VISIBLE

                binding.secondItem.secondView.setOnClickListener(
                    TM6ResultsPagerClickListener(
                        this,
                        prevValue,
                        0
                    )
                )
            }

            binding.secondItem.firstView.visibility = View.INVISIBLE
            binding.secondItem.firstView.setOnClickListener(null)

            it.next?.let { nextValue ->
                binding.secondItem.firstView.visibility = View.VISIBLE

                binding.secondItem.firstView.setOnClickListener(
                    TM6ResultsPagerClickListener(
                        this,
                        nextValue,
                        1
                    )
                )
            }

            // The invalid-test card is reset with false before each bind. An empty but non-null
            // reasons list still takes the invalid branch, with blank reasons; ["a", "b"] becomes
            // "a, b".
            com.bumptech.glide.load.h.G1(binding.firstItem.root, false)

            it.invalidReasons?.let { invalidReasonsValue ->
                com.bumptech.glide.load.h.G1(binding.firstItem.root, true)
                (binding.firstItem.thirdView as TextView)
                    .setText(R.string.companion_results_invalid_for_assessment_text)
                binding.firstItem.textView.text = String.format(
                    getString(
                        R.string.companion_results_invalid_for_assessment_reasons
                    ), invalidReasonsValue.joinToString(", ")
                )
            }
        }
    }
}
