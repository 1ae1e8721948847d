package com.cyravex.companion.ui.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.pm.g
import androidx.fragment.app.viewModels
import androidx.work.d0
import com.bumptech.glide.load.h
import com.google.android.gms.internal.measurement.v1
import com.google.firebase.b
import com.cyravex.account.ui.LoggingErrorConsumer
import com.cyravex.activity.worker.ResultMapper
import com.cyravex.app.R
import com.cyravex.app.ui.ResultsZipper
import com.cyravex.companion.databinding.CompanionResultsBinding
import com.cyravex.companion.storage.getSavedStsResults
import com.cyravex.companion.storage.getSavedTm6Results
import com.cyravex.companion.storage.saveStsResults
import com.cyravex.companion.storage.saveTm6Results
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CompanionResultsFragment :
    CompanionResultsBaseFragment<CompanionResultsBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not removal of the fragment.
     */
    val viewModel: CompanionResultsViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): CompanionResultsBinding {
        val view = inflater.inflate(R.layout.fragment_companion_results, parent, false)
        val layout = view as ConstraintLayout
        // Each required child view is looked up in turn; the first missing one is reported below
        var missingId = R.id.garnier_button
        run bind@{
            val garnierButton = b.N(view, R.id.garnier_button) as ConstraintLayout? ?: return@bind
            missingId = R.id.garnier_button_date
            val garnierButtonDate = b.N(view, R.id.garnier_button_date) as TextView? ?: return@bind
            missingId = R.id.garnier_button_subtitle
            val garnierButtonSubtitle = b.N(view, R.id.garnier_button_subtitle) as TextView? ?: return@bind
            missingId = R.id.garnier_button_title
            b.N(view, R.id.garnier_button_title) as TextView? ?: return@bind
            missingId = R.id.header
            b.N(view, R.id.header) as ConstraintLayout? ?: return@bind
            missingId = R.id.ipaq_button
            val ipaqButton = b.N(view, R.id.ipaq_button) as ConstraintLayout? ?: return@bind
            missingId = R.id.ipaq_button_date
            val ipaqButtonDate = b.N(view, R.id.ipaq_button_date) as TextView? ?: return@bind
            missingId = R.id.ipaq_button_subtitle
            val ipaqButtonSubtitle = b.N(view, R.id.ipaq_button_subtitle) as TextView? ?: return@bind
            missingId = R.id.ipaq_button_title
            b.N(view, R.id.ipaq_button_title) as TextView? ?: return@bind
            missingId = R.id.left_button
            b.N(view, R.id.left_button) as Guideline? ?: return@bind
            missingId = R.id.physical_test_title
            b.N(view, R.id.physical_test_title) as TextView? ?: return@bind
            missingId = R.id.questionnaire_title
            b.N(view, R.id.questionnaire_title) as TextView? ?: return@bind
            missingId = R.id.quit_button
            val quitButton = b.N(view, R.id.quit_button) as Button? ?: return@bind
            missingId = R.id.results_title
            b.N(view, R.id.results_title) as TextView? ?: return@bind
            missingId = R.id.right_button
            b.N(view, R.id.right_button) as Guideline? ?: return@bind
            missingId = R.id.sitToStand_button
            val sitToStandButton = b.N(view, R.id.sitToStand_button) as ConstraintLayout? ?: return@bind
            missingId = R.id.sitToStand_button_date
            val sitToStandButtonDate = b.N(view, R.id.sitToStand_button_date) as TextView? ?: return@bind
            missingId = R.id.sitToStand_button_subtitle
            val sitToStandButtonSubtitle = b.N(view, R.id.sitToStand_button_subtitle) as TextView? ?: return@bind
            missingId = R.id.sitToStand_button_title
            b.N(view, R.id.sitToStand_button_title) as TextView? ?: return@bind
            missingId = R.id.sitToStand_mascot
            b.N(view, R.id.sitToStand_mascot) as ImageView? ?: return@bind
            missingId = R.id.tm6_button
            val tm6Button = b.N(view, R.id.tm6_button) as ConstraintLayout? ?: return@bind
            missingId = R.id.tm6_button_date
            val tm6ButtonDate = b.N(view, R.id.tm6_button_date) as TextView? ?: return@bind
            missingId = R.id.tm6_button_subtitle
            val tm6ButtonSubtitle = b.N(view, R.id.tm6_button_subtitle) as TextView? ?: return@bind
            missingId = R.id.tm6_button_title
            b.N(view, R.id.tm6_button_title) as TextView? ?: return@bind
            missingId = R.id.tm6_mascot
            b.N(view, R.id.tm6_mascot) as ImageView? ?: return@bind
            missingId = R.id.unsent_results_button_delete
            val unsentResultsButtonDelete = b.N(view, R.id.unsent_results_button_delete) as Button? ?: return@bind
            missingId = R.id.unsent_results_button_resend
            val unsentResultsButtonResend = b.N(view, R.id.unsent_results_button_resend) as Button? ?: return@bind
            missingId = R.id.unsent_results_card
            val unsentResultsCard = b.N(view, R.id.unsent_results_card) as ConstraintLayout? ?: return@bind
            missingId = R.id.unsent_results_icon
            b.N(view, R.id.unsent_results_icon) as ImageView? ?: return@bind
            missingId = R.id.unsent_results_subtitle
            b.N(view, R.id.unsent_results_subtitle) as TextView? ?: return@bind
            missingId = R.id.unsent_results_title
            b.N(view, R.id.unsent_results_title) as TextView? ?: return@bind
            // layout is passed twice because the binding exposes the same view as both root and
            // content. Titles, guidelines and mascots are only checked for presence and are not
            // stored.
            return CompanionResultsBinding(
                layout, layout, garnierButton, garnierButtonDate,
                garnierButtonSubtitle, ipaqButton, ipaqButtonDate, ipaqButtonSubtitle, quitButton,
                sitToStandButton, sitToStandButtonDate, sitToStandButtonSubtitle, tm6Button, tm6ButtonDate,
                tm6ButtonSubtitle, unsentResultsButtonDelete, unsentResultsButtonResend, unsentResultsCard
            )
        }
        // getResourceName gives the full "package:type/entry" name, which makes the message easier
        // to act on than a raw integer id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun defineStatusBarColor(): Int {
        return R.color.appLightSecondary
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, parent, savedInstanceState)

        d0.z(binding.content, false)

        // A button becomes fully opaque and clickable only once a result arrives. Until then it
        // keeps whatever state the layout gives it. Observing with viewLifecycleOwner stops
        // updates after the view is destroyed, so binding and requireContext() are only used while
        // the view exists.
        viewModel.tm6Results.observe(
            viewLifecycleOwner,
            { result -> binding.tm6Button.apply {
                alpha = 1f
                isClickable = true
                binding.tm6ButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.tm6ButtonDate.text = g.f(result.date, requireContext())
                binding.tm6ButtonDate.visibility = View.VISIBLE
                // The click opens the result that was delivered at the time the listener was set.
                // A later emission replaces the listener.
                setOnClickListener { parentFragmentManager.open(R.id.fragment_container_main, CompanionTm6Fragment.newInstance(result)) }
            } }
        )

        viewModel.sitToStandResults.observe(
            viewLifecycleOwner,
            { result -> binding.sitToStandButton.apply {
                alpha = 1f
                isClickable = true
                binding.sitToStandButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.sitToStandButtonDate.text = g.f(result.date, requireContext())
                binding.sitToStandButtonDate.visibility = View.VISIBLE
                setOnClickListener { parentFragmentManager.open(R.id.fragment_container_main, CompanionSitToStandFragment.newInstance(result)) }
            } }
        )

        viewModel.ipaqResults.observe(
            viewLifecycleOwner,
            { result -> binding.ipaqButton.apply {
                alpha = 1f
                isClickable = true
                binding.ipaqButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.ipaqButtonDate.text = g.f(result.date, requireContext())
                binding.ipaqButtonDate.visibility = View.VISIBLE
                setOnClickListener { parentFragmentManager.open(R.id.fragment_container_main, CompanionIpaqFragment.newInstance(result)) }
            } }
        )

        viewModel.garnierResults.observe(
            viewLifecycleOwner,
            { result -> binding.garnierButton.apply {
                alpha = 1f
                isClickable = true
                binding.garnierButtonSubtitle.setText(R.string.companion_results_test_last_results)
                binding.garnierButtonDate.text = g.f(result.date, requireContext())
                binding.garnierButtonDate.visibility = View.VISIBLE
                setOnClickListener { parentFragmentManager.open(R.id.fragment_container_main, CompanionGarnierFragment.newInstance(result)) }
            } }
        )

        viewModel.hasErrors.observe(
            viewLifecycleOwner,
            { h.G1(binding.unsentResultsCard, it) }
        )

        viewModel.pendingAction.observe(
            viewLifecycleOwner,
            { navAction ->
                v1.r(binding.root, "getRoot(...)", navAction, binding.root, navAction)
            }
        )

        bindClicks()

        // Saved last results are loaded before the unsent flag is computed. The two steps are
        // independent, so either order shows the same card state.
        viewModel.loadLastResults()

        // The unsent card is shown when at least one of the two stores holds something. Garnier
        // and IPAQ results are not part of this check.
        viewModel._hasErrors.value = viewModel.storage.getSavedTm6Results().isNotEmpty() || viewModel.storage.getSavedStsResults().isNotEmpty()

        return binding.root
    }

    private fun bindClicks(){
        binding.quitButton.setOnClickListener { popBackStack() }
        binding.unsentResultsButtonResend.setOnClickListener {
            with(viewModel) {
                refreshing = false
                val tm6 = storage.getSavedTm6Results()
                val sts = storage.getSavedStsResults()
                // These sets are handed both to the upload functions and to SyncCompleteAction, so
                // the completion action sees whatever the uploads added to them.
                val sentTm6 = mutableSetOf<TM6Session>()
                val sentSts = mutableSetOf<SitToStandSession>()
                // An empty list becomes Observable.empty() rather than a flatMap over nothing, so
                // zip always gets two sources.
                val tm6Observable = if (tm6.isNotEmpty()) {
                    Observable.fromIterable(tm6)
                        .flatMap(ResultUploadFunction(this, sentTm6, 1))
                } else {
                    Observable.empty()
                }
                val sstObservable = if (sts.isNotEmpty()) {
                    Observable.fromIterable(sts)
                        .flatMap(ResultUploadFunction(this, sentSts, 0))
                } else {
                    Observable.empty()
                }
                Timber.d("Uploading ${tm6.size} TM6 and ${sts.size} STS results")

                // zip pairs one TM6 item with one STS item and emits only as many pairs as the
                // shorter stream has, so if either side is Observable.empty() no pair is emitted
                // and only the completion action runs.
                val subscriber = Observable.zip(tm6Observable, sstObservable, ResultsZipper.INSTANCE)
                    .map(ResultMapper.syncMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        LoggingErrorConsumer.logUnitDebug,
                        LoggingErrorConsumer.logThrowable,
                        SyncCompleteAction(sentTm6, sentSts, this, 0)
                    )

                // The subscription is kept in disposables rather than dropped, so it can be
                // disposed later instead of running unreferenced.
                disposables.add(subscriber)
            }
        }
        binding.unsentResultsButtonDelete.setOnClickListener {
            with(viewModel) {
                // Deleting overwrites both stores with empty lists instead of removing items one
                // by one, then hides the card directly. The result buttons are not reloaded.
                val tm6Results = emptyList<TM6Session>()
                val sitToStandResults = emptyList<SitToStandSession>()
                storage.saveTm6Results(tm6Results)
                storage.saveStsResults(sitToStandResults)

                _hasErrors.value = false
            }
        }
    }
}
