/*
 * Runs the spotted-user screen's button actions, chosen by the integer mode fixed at construction.
 * Mode 0 records an interested click, then either sends the offered program code to the interest
 * repository or fetches a webview token to open an external link, depending on the eligibility
 * subtype. Mode 1 records a not-interested click and navigates up, and any other mode only
 * navigates up. Requests run on the IO scheduler, deliver on the main thread, and their
 * subscriptions are kept in the view model's disposables.
 */
package com.cyravex.up.ui

import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_network.repositories.AuthRepository
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.up.models.local.ProgramEligibility
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SpottedUserActionLambda(
    private val fragment: SpottedUserFragment,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Without a network nothing is tracked; a no-connection error is shown against the
                // binding root instead.
                if (fragment.viewModel.isNetworkAvailable()) {
                    val eligibility = fragment.navArgs.programEligibility
                    fragment.trackInterestClick(eligibility, true)

                    // Only these two eligibility subtypes lead to a request; any other subtype
                    // gets just the tracked click.
                    if (eligibility is ProgramEligibility.UpProgramEligibility) {
                        val offeredProgramCode = eligibility.offeredProgramCode

                        with(fragment.viewModel) {
                            // If the network is unavailable by this check, validUserEvent is set
                            // to true rather than an error being shown.
                            if (!isNetworkAvailable()) {
                                validUserEvent.value = true
                            } else {
                                // Loading is shown while the request runs. Both the result and the
                                // error go to RegistrationResultConsumer along with the offered code.
                                setLoading(true)
                                disposables.add(
                                    addCodeRepository.updateInterestToContinue(
                                        offeredProgramCode
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            RegistrationResultConsumer(offeredProgramCode, this, 1),
                                            RegistrationResultConsumer(offeredProgramCode, this, 2)
                                        )
                                )
                            }
                        }
                    } else if (eligibility is ProgramEligibility.OtherProgramEligibility) {
                        val externalLink = eligibility.externalLink

                        if (fragment.viewModel.isNetworkAvailable()) {
                            with(fragment.viewModel) {
                                // Handler mode 4 receives the built webview URI.
                                val registerHandler = SpottedUserFragmentHandler(fragment, 4)
                                // Loading is set to false here, so no loading state is shown while
                                // the token request runs.
                                setLoading(false)
                                // The link opens signed in: it carries a webview token asked for it.
                                disposables.add(
                                    networkRepository.fetchWebviewToken(externalLink)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { token ->
                                                AuthRepository.buildWebviewUri(externalLink, token)
                                                    ?.let { registerHandler(it) }
                                            },
                                            RegistrationResultConsumer(this, externalLink)
                                        )
                                )
                            }
                        } else {
                            val noNetworkError =
                                UserError.createNoConnectionError(fragment.requireContext())
                            fragment.displayErrorMessage(noNetworkError, fragment.binding.root)
                        }
                    }
                } else {
                    val noNetworkError =
                        UserError.createNoConnectionError(fragment.requireContext())
                    fragment.displayErrorMessage(noNetworkError, fragment.binding.root)
                }
            }
            // Mode 1 logs interested as false before leaving; the else branch leaves without
            // logging anything.
            1 -> {
                fragment.trackInterestClick(fragment.navArgs.programEligibility, false)
                fragment.navigateUp()
            }
            else -> fragment.navigateUp()
        }
    }
}
