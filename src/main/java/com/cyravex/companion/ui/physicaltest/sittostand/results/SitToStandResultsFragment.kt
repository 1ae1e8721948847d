package com.cyravex.companion.ui.physicaltest.sittostand.results

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import com.bumptech.glide.load.h
import com.google.android.gms.dynamite.f
import com.google.firebase.crashlytics.internal.common.g
import com.cyravex.app.R
import com.cyravex.companion.databinding.FragmentCompanionSittostandResultsBinding
import com.cyravex.companion.models.local.PhysicalTestType
import com.cyravex.companion.models.local.SitToStandResults
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_ui.components.MainDialogFragment.Companion.ConfirmOrCancelDialogListener
import com.cyravex.core_ui.navigate

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SitToStandResultsFragment : Hilt_SitToStandResultsFragment<FragmentCompanionSittostandResultsBinding>() {

    @Inject lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    val navArgs: SitToStandResultsFragmentArgs by navArgs()
    val viewModel: SitToStandResultsViewModel by viewModels()

    var sitToStandResults: SitToStandResults? = null
    var resultsKey: String? = null
    var isCompleted: Boolean = false

    val backPressedCallback = androidx.activity.a0(this, 12)

    override fun defineStatusBarColor(): Int =
        if (isCompleted) R.color.backgroundPrimary else R.color.appLightSecondary

    fun openFeatureBottomNav() {
        featureBottomNavRouteContract.navigateToCheckup(requireActivity())
    }

    /**
     * Does nothing and returns null when sitToStandResults is null.
     */
    fun populateResults() = sitToStandResults?.run {
        with(binding) {
            // level
            g.l0(graphBar1, R.style.Companion_ResultsGraphBar)
            // Every bar gets the plain style before the level's bar gets the selected one. A level
            // outside 1..5 leaves no bar selected.
            g.l0(graphBar2, R.style.Companion_ResultsGraphBar)
            g.l0(graphBar3, R.style.Companion_ResultsGraphBar)
            g.l0(graphBar4, R.style.Companion_ResultsGraphBar)
            g.l0(graphBar5, R.style.Companion_ResultsGraphBar)

            when (level) {
                1 -> g.l0(graphBar1, R.style.Companion_ResultsGraphBar_selected)
                2 -> g.l0(graphBar2, R.style.Companion_ResultsGraphBar_selected)
                3 -> g.l0(graphBar3, R.style.Companion_ResultsGraphBar_selected)
                4 -> g.l0(graphBar4, R.style.Companion_ResultsGraphBar_selected)
                5 -> g.l0(graphBar5, R.style.Companion_ResultsGraphBar_selected)
            }


            // repetitions both picks the plural form and fills the placeholder, e.g. 1 gives the
            // singular text.
            countValue.text = resources.getQuantityString(R.plurals.companion_sittostand_results_count_value, repetitions, repetitions)
            percentValue.text = getString(R.string.companion_sittostand_results_level_value, level)

            if (incorrectRepetitions > 0) {
                incorrectMoveText.text = resources.getQuantityString(R.plurals.companion_sittostand_results_incorrectmove, incorrectRepetitions, incorrectRepetitions)
                h.G1(incorrectMoveText, true)
                h.G1(incorrectMoveIcon, true)
            } else {
                h.G1(incorrectMoveText, false)
                h.G1(incorrectMoveIcon, false)
            }

            // Navigation bar
            navBar.title.setText(R.string.companion_results_sittostand)
            navBar.subtitle.text = androidx.core.content.pm.g.f(date, requireContext())
            // Both buttons are reset on every populate, so a result without prev or next keeps no
            // listener from an earlier one. isInvisible keeps the button's layout space.
            navBar.previousButton.isInvisible = true
            navBar.previousButton.setOnClickListener(null)
            prev?.let {
                navBar.previousButton.isVisible = true
                navBar.previousButton.setOnClickListener(RetryClickListener(this@SitToStandResultsFragment, it, 0))
            }
            navBar.nextButton.isInvisible = true
            navBar.nextButton.setOnClickListener(null)
            next?.let {
                navBar.nextButton.isVisible = true
                navBar.nextButton.setOnClickListener(RetryClickListener(this@SitToStandResultsFragment, it, 1))
            }

            // Invalid test card
            h.G1(invalidTestCard.root, false)
            // The card shows whenever invalidReasons is non-null, even for an empty list, which
            // leaves the reasons text blank.
            invalidReasons?.let {
                h.G1(invalidTestCard.root, true)
                invalidTestCard.title.setText(R.string.companion_results_invalid_for_assessment_text)
                invalidTestCard.subtitle.text = String.format(
                    getString(R.string.companion_results_invalid_for_assessment_reasons),
                    it.joinToString(", ")
                )
            }
        }
    }

    /**
     * Reading navArgs can throw. The fields then keep null and false, and onCreateView falls
     * through to the fetch or the error dialog.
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
        // The fields are set before super.onCreate, so anything that runs there already sees the
        // results, key and completion flag.
        super.onCreate(savedInstanceState)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentCompanionSittostandResultsBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        viewModel.run {
            results.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 0)))
            errors.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 1)))
        }
        // Results passed in take precedence over a key. A key alone triggers a fetch, and with
        // neither, the error dialog is shown.
        if (sitToStandResults != null)
            populateResults()
        else if (resultsKey != null) {
            androidx.work.d0.z(binding.content, false)
            // resultsKey is a mutable property, so the null check above does not smart-cast it.
            // The fallback only satisfies the type.
            viewModel.fetchResults(resultsKey ?: "")
        } else {
            com.bumptech.glide.d.b0(
                this,
                Throwable("Data missing"),
                SitToStandResultsAction(this@SitToStandResultsFragment, 1)
            ).show(childFragmentManager, "errorDialog")
        }

        // isCompleted comes from the standalone argument. It also picks the status bar colour in
        // defineStatusBarColor.
        if (isCompleted) {
            binding.header.root.isVisible = false
            binding.navBar.root.isVisible = false
            binding.bottomButton.setText(R.string.companion_sittostand_results_button_done)
        } else {
            binding.title.isVisible = false
            binding.bottomButton.setText(R.string.companion_sittostand_results_button_retake)
        }

        binding.header.backButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 0))
        binding.header.actionButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 1))
        binding.bottomButton.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 2))

        viewModel.showDialog.observe(viewLifecycleOwner, Observer(SitToStandResultsObserver(this@SitToStandResultsFragment, 2)))
        binding.incorrectMoveText.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 3))

        binding.incorrectMoveIcon.setOnClickListener(SitToStandResultsClickListener(this@SitToStandResultsFragment, 4))
        return binding.root
    }

    class DialogListener(private val fragment: SitToStandResultsFragment) : ConfirmOrCancelDialogListener {
        /**
         * Confirm logs "later" and leaves through the quit action. Cancel logs "now" and goes
         * straight to retaking the test.
         */
        override fun onConfirm() {
            f.H0(fragment.analytics, R.string.analytics_companion_second_test_later, fragment.navArgs.comingFrom)
            navigateToRetake(fragment)
        }

        override fun onCancel() {
            f.H0(fragment.analytics, R.string.analytics_companion_second_test_now, fragment.navArgs.comingFrom)
            fragment.navigate(SitToStandResultsFragmentDirections.actionRetakeTest(PhysicalTestType.SitToStand, fragment.navArgs.comingFrom))
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }

        override fun describeContents(): Int = 0
    }

    companion object {
        /**
         * Despite its name, this navigates with actionQuitTest, passing true as the last argument.
         */
        fun navigateToRetake(fragment: SitToStandResultsFragment) =
            fragment.navigate(SitToStandResultsFragmentDirections.actionQuitTest(PhysicalTestType.SitToStand, fragment.navArgs.comingFrom, true))
    }
}
