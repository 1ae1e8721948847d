/*
 * Shows the partner-choice dialog as a blurred Compose view and reloads the partner list each time
 * it resumes. onCreateView blurs the activity behind it, sends view-model events to
 * PartnerChoiceCallback's error path and hosts PartnerChoiceContent. onResume builds a
 * PartnerService from the repository's network client and fetches partners for the device
 * language. It converts them to local models and passes results and errors to
 * PartnerChoiceConsumer instances.
 */
package com.cyravex.partner.ui.choice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_ui.utils.setupBlur
import com.cyravex.partner.databinding.BlurredComposeBinding
import com.cyravex.partner.network.interfaces.PartnerService
import com.cyravex.partner.repositories.toLocalPartners
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale

class PartnerChoiceDialogFragment : PartnerChoiceHiltBase<BlurredComposeBinding>() {
    val viewModel: PartnerChoiceViewModel by viewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BlurredComposeBinding = BlurredComposeBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Blur the activity content behind this view
        requireActivity().findViewById<ViewGroup>(android.R.id.content)?.let { photo ->
            binding.blurRoot.setupBlur(photo)
        }
        // Show errors
        val errorCallback = PartnerChoiceCallback(this)
        // Observing with the view lifecycle removes the observer when the view is destroyed;
        // casting each event to Throwable? selects the error overload.
        viewModel.eventLive.observe(viewLifecycleOwner) { errorCallback(it as Throwable?) }
        // Setup compose view
        binding.composeView.apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment's own.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    PartnerChoiceContent(this@PartnerChoiceDialogFragment)()
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        val repository = model.partnerRepository
        val networkClient = repository.apiManager
        // Build the partner API on the shared network client
        val retrofitBuilder = networkClient.retrofitBuilder
        retrofitBuilder.client(networkClient.authHttpClientInstance)
        retrofitBuilder.baseUrl(Configuration.Current.get().baseUrl.toString())
        retrofitBuilder.addCallAdapterFactory(networkClient.rxOauthCallAdapterFactory)
        val partnerApi = retrofitBuilder.build().create(PartnerService::class.java)
        // Partners are requested by the device's language code, for example "en".
        val language = Locale.getDefault().language
        // Only the first subscribeOn decides where the request subscribes, and map runs on
        // whichever thread emits. Results reach the main thread, and the second consumer takes
        // errors.
        val disposable = partnerApi.getPartners(language)
            .subscribeOn(Schedulers.io())
            .map { partners -> repository.toLocalPartners(partners) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PartnerChoiceConsumer(model, 0), PartnerChoiceConsumer(model, 1))
        model.disposables.add(disposable)
    }
}
