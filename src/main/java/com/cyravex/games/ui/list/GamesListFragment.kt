package com.cyravex.games.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.measurement.v1
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.navigation.NavigationEvent
import com.cyravex.core_network.config.NetworkConfig
import com.cyravex.games.databinding.GamesTabLayoutBinding
import com.cyravex.rating.ui.RatingDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GamesListFragment : GamesListHiltBase<GamesTabLayoutBinding>() {

    /**
     * The view model is scoped to the activity, so its state outlives this fragment's view.
     */
    private val listViewModel: GamesListViewModel by activityViewModels()

    @Inject
    lateinit var featureQuestionnaireRouteContract: NavigationEvent

    @Inject
    lateinit var apiConfig: NetworkConfig

    override fun handleError(t: Throwable) {
        val userError: UserError =
            coil.request.n.E(t, resources, listViewModel.isNetworkAvailable(), requireContext())
        com.bumptech.glide.d.M(binding.root, this, userError)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        GamesTabLayoutBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            // Both tabs use the same fragment class; the "games_tab_type" argument, "current" or
            // "historic", tells them apart.
            gamesTabLayout.setupTabs(
                this@GamesListFragment,
                mapOf(
                    GamesListFragment2().apply {
                        arguments = Bundle().apply { putString("games_tab_type", "current") }
                    } to R.string.games_tab_currently_label,
                    GamesListFragment2().apply {
                        arguments = Bundle().apply { putString("games_tab_type", "historic") }
                    } to R.string.games_tab_historic_label
                ),
                false,
                null
            )
        }

        with(listViewModel) {
            // Observers are bound to the view lifecycle, so they stop when the view is destroyed
            // and are added again with the next view.
            errorEventResult.observe(viewLifecycleOwner) { handleError(it) }
            navigationEventResult.observe(viewLifecycleOwner) { handleSuccess(getString(it)) }
            state.observe(viewLifecycleOwner) {
                val root = binding.root
                v1.r(root, "getRoot(...)", it, root, it)
            }
            refreshEventResult.observe(viewLifecycleOwner) {
                // Only a true refresh event opens the rating dialog.
                if (it) RatingDialogFragment().show(childFragmentManager, "ratingDialogTag")
            }
            messageEventResult.observe(viewLifecycleOwner) { questionnaireId ->
                lifecycleScope.launch(Dispatchers.Main) { navigateToQuestionnaire(questionnaireId) }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Games reload on every resume, including returns from the questionnaire.
        listViewModel.loadGames(true)
    }
}
