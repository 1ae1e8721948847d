package com.cyravex.up.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.l2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_network.network.ResponseHandler
import com.cyravex.core_network.network.rxoauth.OAuthCallAdapterFactory
import com.cyravex.up.databinding.ComposeViewBinding
import com.cyravex.up.models.local.ChainingPresentation
import com.cyravex.up.models.local.ProgramEligibility
import com.cyravex.up.network.interfaces.UpApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import okhttp3.f0
import okhttp3.g0
import org.json.JSONObject

/**
 * Screen offering a chaining program to the user. Its content is drawn in Compose, and outcomes
 * arrive through the view model's error, alreadyRegistered and validUser LiveData.
 */
class SpottedUserFragment : HiltViewBindingFragment<ComposeViewBinding>() {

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
            setComposeContent(
                composeView,
                com.bumptech.glide.d.F(-1492975309, SpottedUserContent(this@SpottedUserFragment, 1), true)
            )
        }

        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are not stacked when the view is recreated.
        viewModel.error.observe(viewLifecycleOwner, SpottedUserFragmentHandler(this, 1))
        viewModel.alreadyRegistered.observe(viewLifecycleOwner, SpottedUserFragmentHandler(this, 2))
        viewModel.validUser.observe(viewLifecycleOwner, SpottedUserFragmentHandler(this, 3))

        return binding.root
    }

    /**
     * This runs on every resume, so the presentation is set or fetched again each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            val eligibility = navArgs.programEligibility

            // Up eligibility needs no request, because its presentation is a fixed local value.
            if (eligibility is ProgramEligibility.UpProgramEligibility) {
                presentationData.value = ChainingPresentation.UpChainingPresentation
            } else {
                val chainingType = eligibility.chainingType
                val repository = chainingRepository
                val networkClient = repository.networkClient

                // Builds the API service on an OAuth-aware HTTP client
                val retrofitBuilder: l2 = networkClient.retrofitBuilder()
                val httpClientBuilder: f0 = networkClient.httpClientBuilder()
                retrofitBuilder.d = g0(httpClientBuilder)
                retrofitBuilder.c(networkClient.environment.baseUrl.toString())
                retrofitBuilder.a(OAuthCallAdapterFactory(networkClient.oauthManager, ResponseHandler(2)))
                val api = retrofitBuilder.e().b(UpApi::class.java) as UpApi
                // The device language is sent so the presentation comes back in that language, for
                // example "fr" for a French locale.
                val language = Locale.getDefault().language

                val presentation = api.getChainingPresentation(chainingType, language)
                    .subscribeOn(Schedulers.io())
                    .map(androidx.appcompat.app.x(6, repository))

                val disposable = presentation
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ChainingPresentationConsumer(this, 0),
                        ChainingPresentationConsumer(this, 1)
                    )
                // The subscription is held in the view model's disposables rather than by the
                // fragment.
                disposables.add(disposable)
            }
        }
    }

    /**
     * Records a button choice: interested is true for yes and false for no, tagged with the
     * chaining type.
     */
    fun trackInterestClick(eligibility: ProgramEligibility, interested: Boolean) {
        with(analytics) {
            val eventProperties = JSONObject()
                .put(getString(R.string.analytics_spotted_user_interested_key), interested)
                .put(
                    getString(R.string.analytics_chaining_type_property_key),
                    eligibility.chainingType
                )

            track(
                R.string.analytics_spotted_user_buttons,
                properties = eventProperties
            )
        }
    }
}
