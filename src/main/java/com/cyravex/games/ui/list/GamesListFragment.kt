/*
 * Shows the games list as two tabs, current and historic, backed by a `GamesListViewModel` scoped
 * to the activity. `onCreateView` builds the tabs and subscribes to the view model's error,
 * success, loader, rating, questionnaire and program-redirect events. On a fresh creation it may
 * also start one automatic registration from a game code. `onResume` fetches the list again every
 * time the fragment resumes.
 */
package com.cyravex.games.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.app.R
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.FeatureAgendaRouteContract
import com.cyravex.core_common.utils.navigation.FeatureQuestionnaireRouteContract
import com.cyravex.core_network.config.RemoteConfiguration
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.games.databinding.FragmentGamesListBinding
import com.cyravex.rating.ui.RatingDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GamesListFragment : Hilt_GamesListFragment<FragmentGamesListBinding>() {

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with anything in the same
     * activity that asks for it.
     */
    val listViewModel: GamesListViewModel by activityViewModels()

    private val navArgs by navArgs<GamesListFragmentArgs>()

    /**
     * Stops the automatic registration from repeating when `onCreateView` runs again on the same
     * fragment instance, where `savedInstanceState` can be null again.
     */
    private var initialRegistrationDone = false

    @Inject
    lateinit var featureAgendaRouteContract: FeatureAgendaRouteContract

    @Inject
    lateinit var featureQuestionnaireRouteContract: FeatureQuestionnaireRouteContract

    @Inject
    lateinit var remoteConfiguration: RemoteConfiguration

    /**
     * The message shown depends on both the throwable and whether the network is currently
     * available.
     */
    override fun handleError(t: Throwable) {
        val userError: UserError =
            HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(t, resources, listViewModel.isNetworkAvailable())
        displayErrorMessage(userError, binding.root)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGamesListBinding.inflate(inflater, container, false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            // Each tab fragment is created with its tab type and paired with its label resource.
            gamesTabLayout.initTab(
                this@GamesListFragment,
                mapOf(
                    GamesListTabFragment.newInstance(GamesListTabFragment.CURRENT_GAMES_TAB_TYPE)
                        to R.string.games_tab_currently_label,
                    GamesListTabFragment.newInstance(GamesListTabFragment.HISTORIC_GAMES_TAB_TYPE)
                        to R.string.games_tab_historic_label
                ),
                false,
                null
            )
        }

        with(listViewModel) {
            // Every observer is tied to `viewLifecycleOwner`, so it is removed when the view is
            // destroyed and added again on the next `onCreateView`.
            showError.observe(viewLifecycleOwner) { handleError(it) }
            showSuccess.observe(viewLifecycleOwner) { handleSuccess(getString(it)) }
            loader.observe(viewLifecycleOwner) { Loader.showOrHide(binding.root, it) }
            playerTriggerApplicationRatingNotification.observe(viewLifecycleOwner) {
                // Only a true flag opens the rating dialog.
                if (it) RatingDialogFragment().show(childFragmentManager, "ratingDialogTag")
            }
            // A null questionnaire id is ignored; otherwise navigation is launched on the main
            // dispatcher in the fragment's lifecycle scope instead of running directly inside the
            // observer.
            playerTriggerQuestionnaireDialog.observe(viewLifecycleOwner) { questionnaireId ->
                questionnaireId?.let {
                    lifecycleScope.launch(Dispatchers.Main) { navigateToQuestionnaire(it) }
                }
            }
            // A game code that belongs to a program is registered as a program instead.
            errorGoToProgramRegister.observe(viewLifecycleOwner) { code ->
                featureAgendaRouteContract.addProgramFromCode(code, findNavController())
            }
        }

        // Runs at most once per fragment instance, and only on a fresh creation, never after state
        // has been restored.
        if (savedInstanceState == null && !initialRegistrationDone) {
            initialRegistrationDone = true
            // A code handed over by the program screen registers at once; otherwise a code kept
            // from the installation link does.
            val installationRegisterCode = listViewModel.getInstallationRegisterCode()
            // A non-empty navigation code takes priority; the installation code is used only when
            // that argument is empty, and each path passes its own flag to the view model.
            if (navArgs.gameCode.isNotEmpty()) {
                listViewModel.registerGameByGameCode(navArgs.gameCode, automaticRegistrationFromProgram = true)
            } else if (installationRegisterCode.isNotEmpty()) {
                listViewModel.registerGameByGameCode(
                    installationRegisterCode,
                    automaticRegistrationFromDynamicLinkInstallationCode = true
                )
            }
        }
        return binding.root
    }

    /**
     * Fetches again on every resume, including the first one, so the list is refreshed each time
     * the screen comes back into view.
     */
    override fun onResume() {
        super.onResume()
        listViewModel.fetchGamesList(true)
    }
}
