/*
 * Fragment that shows the spotted-user screen as Compose content and loads the chaining
 * presentation shown on it. onCreateView hides the bottom bar, sets the content, and routes the
 * view model's error, alreadyRegistered and validUser values to SpottedUserFragmentHandler with
 * modes 1, 2 and 3. onResume either sets a fixed presentation for the Up eligibility or fetches
 * and parses one from the API, with success and failure going to PresentationResultConsumer modes
 * 0 and 1. navArgs, viewModel and trackInterestClick are public because SpottedUserActionLambda
 * reads and calls them.
 */
package com.cyravex.up.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.config.Configuration
import com.cyravex.up.databinding.ComposeViewBinding
import com.cyravex.up.models.local.ChainingPresentation
import com.cyravex.up.models.local.ProgramEligibility
import com.cyravex.up.models.parser.ChainingPresentationParser
import com.cyravex.up.network.interfaces.ChainingApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import org.json.JSONObject

class SpottedUserFragment : Hilt_SpottedUserFragment<ComposeViewBinding>() {

    val navArgs: SpottedUserFragmentArgs by navArgs()

    val viewModel: SpottedUserViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ComposeViewBinding =
        ComposeViewBinding.inflate(inflater, container, false)

    override fun defineStatusBarColor() = R.color.white

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(false)

        with(binding) {
            setComposeContent(composeView, spottedUserContent(this@SpottedUserFragment))
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed; a new
        // handler is built for each emitted value.
        viewModel.error.observe(viewLifecycleOwner) { SpottedUserFragmentHandler(this, 1)(it) }
        viewModel.alreadyRegistered.observe(viewLifecycleOwner) { SpottedUserFragmentHandler(this, 2)(it) }
        viewModel.validUser.observe(viewLifecycleOwner) { SpottedUserFragmentHandler(this, 3)(it) }

        return binding.root
    }

    /**
     * This runs on every resume, so each return to the fragment issues a fresh request and adds
     * another disposable.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            val eligibility = navArgs.programEligibility

            // The Up presentation is fixed locally and needs no request.
            if (eligibility is ProgramEligibility.UpProgramEligibility) {
                presentationData.value = ChainingPresentation.UpChainingPresentation
            } else {
                val chainingType = eligibility.chainingType
                val repository = upRepository
                val networkClient = repository.apiManager
                val configuration = Configuration.Current.get()

                // Builds the API service on an OAuth-aware HTTP client
                val api = networkClient.retrofitBuilder
                    .baseUrl(configuration.baseUrl.toString())
                    .client(networkClient.authHttpClientInstance)
                    .addCallAdapterFactory(networkClient.rxOauthCallAdapterFactory)
                    .build()
                    .create(ChainingApi::class.java)
                // Only the language part of the default locale is sent, for example "fr" for a
                // French-Canadian locale.
                val language = Locale.getDefault().language

                // A failed parse makes getOrThrow throw inside map, which RxJava turns into an
                // error for the consumer with mode 1.
                val presentation = api.getChainingPresentation(chainingType, language)
                    .subscribeOn(Schedulers.io())
                    .map { ChainingPresentationParser.fromApiModel(configuration, it).getOrThrow() }

                // Results are delivered on the main thread because the consumers update the view
                // model.
                val disposable = presentation
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        PresentationResultConsumer(this, 0),
                        PresentationResultConsumer(this, 1)
                    )
                disposables.add(disposable)
            }
        }
    }

    /**
     * Property keys come from string resources; for example, interested true with the
     * eligibility's chainingType is sent under the spotted-user buttons event.
     */
    fun trackInterestClick(eligibility: ProgramEligibility, interested: Boolean) {
        with(analytics) {
            val eventProperties = JSONObject()
                .put(getString(R.string.analytics_spotted_user_interested_key), interested)
                .put(
                    getString(R.string.analytics_chaining_type_property_key),
                    eligibility.chainingType
                )

            trackEvent(
                R.string.analytics_spotted_user_buttons,
                properties = eventProperties
            )
        }
    }
}
