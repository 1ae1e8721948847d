/*
 * Shows the latest result of four tests (TM6, sit-to-stand, IPAQ and Garnier) as buttons, plus a
 * card for results that were stored but not sent. onCreateView shows the loader, subscribes to the
 * view model's LiveData streams, binds the static buttons and then asks the view model to load
 * both the last results and the saved ones. Each result stream enables its button, shows the
 * result's date and makes a click open that result's screen. The loader and the unsent card follow
 * boolean streams.
 */
package com.cyravex.companion.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.companion.R
import com.cyravex.companion.databinding.FragmentCompanionResultsBinding
import com.cyravex.core_common.utils.DateUtils
import com.cyravex.core_ui.utils.Loader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanionResultsFragment :
    Hilt_CompanionResultsFragment<FragmentCompanionResultsBinding>() {

    val viewModel: CompanionResultsViewModel by viewModels()

    /**
     * Read from the navigation arguments; only comingFrom is used, and it is forwarded to the TM6
     * and sit-to-stand screens.
     */
    private val args: CompanionResultsFragmentArgs by navArgs()

    /**
     * attachToParent is false because a fragment's container adds the returned view itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentCompanionResultsBinding.inflate(inflater, parent, false)

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun defineStatusBarColor(): Int {
        return R.color.appLightSecondary
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is read only after this call.
        super.onCreateView(inflater, parent, savedInstanceState)

        // Shown until the last results are loaded; the view model hides it.
        Loader.show(binding.content, false)
        // Each boolean from the view model shows the loader when true and hides it when false.
        viewModel.loader.observe(viewLifecycleOwner) {
            Loader.showOrHide(binding.content, it)
        }

        // Each emission makes the button fully opaque and clickable, sets the subtitle and a
        // numeric date from result.date, and replaces the click listener. A later emission
        // therefore navigates with the newer result.
        viewModel.tm6Results.observe(
            viewLifecycleOwner,
            { result -> binding.tm6Button.apply {
                alpha = 1f
                isClickable = true
                binding.tm6ButtonSubtitle.setText(R.string.companion_results_test_last_results)
                // requireContext is used only inside observers tied to viewLifecycleOwner, which
                // run only while the view exists.
                binding.tm6ButtonDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(result.date, requireContext())
                binding.tm6ButtonDate.visibility = View.VISIBLE
                setOnClickListener { navigate(CompanionResultsFragmentDirections.actionResultsTm6(args.comingFrom, result)) }
            } }
        )

        viewModel.sitToStandResults.observe(
            viewLifecycleOwner,
            { result -> binding.sitToStandButton.apply {
                alpha = 1f
                isClickable = true
                binding.sitToStandButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.sitToStandButtonDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(result.date, requireContext())
                binding.sitToStandButtonDate.visibility = View.VISIBLE
                setOnClickListener { navigate(CompanionResultsFragmentDirections.actionResultsSitToStand(args.comingFrom, result)) }
            } }
        )

        viewModel.ipaqResults.observe(
            viewLifecycleOwner,
            { result -> binding.ipaqButton.apply {
                alpha = 1f
                isClickable = true
                binding.ipaqButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.ipaqButtonDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(result.date, requireContext())
                binding.ipaqButtonDate.visibility = View.VISIBLE
                // Unlike TM6 and sit-to-stand, the IPAQ and Garnier actions take only the result,
                // not comingFrom.
                setOnClickListener { navigate(CompanionResultsFragmentDirections.actionResultsIpaq(result)) }
            } }
        )

        viewModel.garnierResults.observe(
            viewLifecycleOwner,
            { result -> binding.garnierButton.apply {
                alpha = 1f
                isClickable = true
                binding.garnierButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.garnierButtonDate.text = DateUtils.convertTimeStampToDateNumericDateStringFormat(result.date, requireContext())
                binding.garnierButtonDate.visibility = View.VISIBLE
                setOnClickListener { navigate(CompanionResultsFragmentDirections.actionResultsGarnier(result)) }
            } }
        )

        // The card is visible only while the view model reports saved results that were not sent.
        viewModel.unSentResults.observe(
            viewLifecycleOwner,
            { binding.unsentResultsCard.isVisible = it }
        )

        bindClicks()

        // Both loads start after every observer above is registered, so their results update the
        // buttons and the card.
        viewModel.getLastResults()

        viewModel.getSavedResults()

        return binding.root
    }

    private fun bindClicks(){
        // Leaves the screen by popping the back stack.
        binding.quitButton.setOnClickListener { popBackStack() }
        // The view model resends each stored TM6 and STS result, keeps only those that fail and
        // reloads the last results.
        binding.unsentResultsButtonResend.setOnClickListener { viewModel.sendUnSentResults() }
        // Deleting empties both stores and hides the card. The result buttons are not reloaded.
        binding.unsentResultsButtonDelete.setOnClickListener { viewModel.deleteSavedResults() }
    }
}
