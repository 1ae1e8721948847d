/*
 * Shows one tab of the games list, either current or historic, using a view model shared with the
 * hosting activity. The tab type is read from the arguments in onCreate and decides, in
 * onCreateView, both the adapter and which list LiveData is observed. Clicks from the rows, the
 * add-game block and dialogs become view model calls or navigation to the game web view through
 * navigateToGameUrl. Registration outcomes return through the newGameRegistered and
 * newGameErrorRegistration observers. The shouldScrollToTopAfterChangeCurrentList flag is set
 * before a refetch and consumed once when the next current list is submitted.
 */
package com.cyravex.games.ui.list

import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_ui.components.AddItemAdapter
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.utils.KeyboardUtils
import com.cyravex.core_ui.utils.displayErrorMessage
import com.cyravex.core_ui.utils.visible
import com.cyravex.games.R
import com.cyravex.games.databinding.FragmentGamesListTabBinding
import com.cyravex.games.models.local.Game
import com.cyravex.games.models.local.GameStatus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * ---------------------------------------------------------------------------------------------
 * Class made for games list tab,
 *      - define recyclerview, its adapter, and observe on list of games
 * ---------------------------------------------------------------------------------------------
 */
@AndroidEntryPoint
class GamesListTabFragment : Hilt_GamesListTabFragment<FragmentGamesListTabBinding>() {

    /**
     * Argument key and the two tab type values that newInstance and onCreate work with.
     */
    companion object {
        const val ARG_GAMES_TAB_TYPE = "games_tab_type"
        const val CURRENT_GAMES_TAB_TYPE = "current"
        const val HISTORIC_GAMES_TAB_TYPE = "historic"

        /**
         * Any value other than HISTORIC_GAMES_TAB_TYPE gives a current tab, because onCreateView
         * only compares against the historic value; for example "other" shows the current list
         * with the add-game block.
         */
        fun newInstance(gamesTabType: String) = GamesListTabFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_GAMES_TAB_TYPE, gamesTabType)
            }
        }
    }


    /**
     * Scoped to the activity, so every tab in the same activity shares this instance, its lists,
     * its flags and every fetchGamesList call.
     */
    private val viewModel: GamesListViewModel by activityViewModels()

    /**
     * Must be set in onCreate before onCreateView reads it to choose the adapter and observers.
     */
    private lateinit var gameTypeTab: String
    /**
     * Assigned in onCreateView; its spinner is stopped by the list observers and by
     * swipeToRefreshLoading turning false.
     */
    private lateinit var swipeContainer: SwipeRefreshLayout


    /***************************************************************************************
     * Fragment behavior methods
     ***************************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the current tab when arguments or the key are missing.
        gameTypeTab = arguments?.getString(ARG_GAMES_TAB_TYPE) ?: CURRENT_GAMES_TAB_TYPE
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGamesListTabBinding =
        FragmentGamesListTabBinding.inflate(inflater, container, false)

    /**
     * Runs after the base class has inflated the binding through inflateViewBinding, then wires
     * the adapters, the listeners and all the observers against viewLifecycleOwner.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).let {
            // defining if historic or current tab
            val isHistoricTab = gameTypeTab == HISTORIC_GAMES_TAB_TYPE
            // swipe to refresh
            swipeContainer = binding.gamesListSwipeContainer
            // A pull only asks the view model to refetch; the spinner is cleared once a list is
            // emitted or loading reports false.
            swipeContainer.setOnRefreshListener {
                Timber.d("fetch games on tab:$gameTypeTab")
                viewModel.fetchGamesList()
            }

            // creating games list adapter
            val gamesListTabAdapter =
                GamesListTabAdapter(isHistoricTab, object : GamesListTabAdapter.GameItemClickListener {
                    // The network check runs first; when offline a no-connection error is shown
                    // and no navigation happens.
                    override fun onActionButtonClicked(url: String) {
                        // if network unavailable, display error message and return
                        if (!viewModel.isNetworkAvailable()) {
                            displayErrorMessage(
                                UserError.createFromMessage(getString(R.string.noconnection_error_label)),
                                binding.root
                            )
                            return
                        }
                        navigateToGameUrl(url)
                    }

                    // The lambda gets a url: the fragment navigates there, then refetches so the
                    // game no longer shows as unregistered.
                    override fun onRegisterButtonClicked(gameId: String) {
                        // If the unregistered game is registered, we navigate into webview
                        viewModel.registerGameByGameId(gameId) { url ->
                            navigateToGameUrl(url)
                            // We fetch the list to have game with correct state (not unregistered)
                            viewModel.fetchGamesList()
                        }
                    }

                    // Unregistering needs confirmation; only onConfirm calls the view model, and
                    // cancelling does nothing.
                    override fun onUnregisteredButtonClicked(gameId: String) {
                        MainDialogFragment.popupAlert(
                            R.string.games_unregister_dialog_title,
                            R.string.games_unregister_dialog_message,
                            R.string.games_unregister_confirm_button,
                            R.string.games_unregister_cancel_button,
                            object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                                override fun onConfirm() {
                                    // Set before unregistering so that the next submitted current
                                    // list scrolls to the top.
                                    viewModel.shouldScrollToTopAfterChangeCurrentList = true
                                    viewModel.unregisterGame(gameId)
                                }

                                override fun onCancel() {}

                                // Parcelable members required by the listener type; writeToParcel
                                // writes nothing.
                                override fun describeContents(): Int = 0

                                override fun writeToParcel(dest: Parcel, flags: Int) {}
                            }
                        ).show(childFragmentManager, "gameUnregisterDialog")
                    }

                    override fun onWaitingAssessmentClicked() {
                        onWaitingAssessmentUseCase()
                    }

                    override fun onWaitingPrescriptionClicked() {
                        onWaitingPrescriptionUseCase()
                    }
                })


            // Creating item adapter
            val addGameItemAdapter = AddGameItemAdapter(object : AddItemAdapter.AddItemClickListener {
                // The result of registering by code comes back later through the newGameRegistered
                // or newGameErrorRegistration observers below.
                override fun onActionButtonClicked(code: String) {
                    Timber.d("Code to register:$code")
                    viewModel.registerGameByGameCode(code)
                    KeyboardUtils.hideKeyboard(this@GamesListTabFragment)
                }
            })


            // adapter which contains or not current list and add game block
            val listAdapter =
                if (isHistoricTab) gamesListTabAdapter else ConcatAdapter(
                    gamesListTabAdapter,
                    addGameItemAdapter
                )

            // A historic tab shows games only; a current tab appends the add-game block after the
            // games, so it is the last item.
            binding.gamesListRecyclerView.adapter = listAdapter

            // Observing on the list to show game in list
            if (isHistoricTab) {
                // Historic list
                viewModel.historicList.observe(viewLifecycleOwner) {
                    // Any emitted list ends a pull-to-refresh.
                    swipeContainer.isRefreshing = false // to stop loader on swipe to refresh
                    // The commit callback runs after the diff is applied, so the list is made
                    // visible only once its content is in place.
                    gamesListTabAdapter.submitList(it) {
                        // UI setup (visibility)
                        binding.gamesListRecyclerView.visible(true)
                        viewModel.hideLoaderAndManageFragmentStart()

                    }
                }
            } else {
                // Current list
                viewModel.currentList.observe(viewLifecycleOwner) {
                    swipeContainer.isRefreshing = false // to stop loader on swipe to refresh
                    // Stacking is reset to the top here because the error observer may have
                    // switched it to stack from end.
                    gamesListTabAdapter.submitList(it) {

                        // to always stack from top for current list
                        adjustStackFromEndForRecyclerView(false)

                        // scroll to top once if requested
                        if (viewModel.shouldScrollToTopAfterChangeCurrentList) {
                            // Cleared before scrolling so one request gives exactly one scroll to
                            // position 0.
                            viewModel.shouldScrollToTopAfterChangeCurrentList = false
                            binding.gamesListRecyclerView.scrollToPosition(0)
                        }

                        try {
                            // UI setup (visibility)
                            if (viewModel.fragmentStart) {
                                // While fragmentStart is set, the reveal waits 500 ms. The
                                // runnable runs later, so its binding access has its own try and
                                // the loader is hidden even if that access throws.
                                binding.gamesListRecyclerView.postDelayed({
                                    try {
                                        binding.gamesListRecyclerView.visible(true)
                                    } catch (e: Exception) {
                                        Timber.w(e)
                                    }
                                    viewModel.hideLoaderAndManageFragmentStart()
                                }, 500)
                            } else {
                                binding.gamesListRecyclerView.visible(true)
                                viewModel.hideLoaderAndManageFragmentStart()
                            }
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }
            }

            // observing on swipe to refresh loader end
            viewModel.swipeToRefreshLoading.observe(viewLifecycleOwner) { isLoading ->
                if (!isLoading)
                    // Covers refreshes that end without a new list being emitted.
                    swipeContainer.isRefreshing = false // to stop loader on swipe to refresh
            }

            // Observing on new game registered (or errors)
            viewModel.newGameRegistered.observe(viewLifecycleOwner) { triple ->
                val fromProgramCode = triple.second
                val defaultRegistrationByCodeMode = triple.third

                if (fromProgramCode) {
                    // The program-code path shows a success dialog and handles the game only after
                    // OK is pressed.
                    MainDialogFragment.popupJustConfirm(
                        R.string.games_register_from_program_code_success_dialog_title,
                        R.string.games_register_from_program_code_success_dialog_message,
                        android.R.string.ok,
                        { handleGameRegistered(triple) }
                    ).show(childFragmentManager, "RegisterCodeFromProgramSuccess")

                } else if (defaultRegistrationByCodeMode) {
                    // we refresh list after 2 s
                    viewModel.shouldScrollToTopAfterChangeCurrentList = true
                    // Refetches after 2000 ms on the main thread; the error branch refetches as
                    // well, so the list is refreshed either way.
                    Single.timer(2000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe({
                            viewModel.fetchGamesList()
                        }, {
                            viewModel.fetchGamesList()
                        })
                } else {
                    // Every other registration is handled at once.
                    handleGameRegistered(triple)
                }
            }

            // Observing on new game error registration
            viewModel.newGameErrorRegistration.observe(viewLifecycleOwner) { triple ->


                val showWarning = triple.second
                val fromProgramCode = triple.third

                // Builds the message from the error in triple.first, taking the current network
                // state into account.
                val userErrorToDisplay =
                    HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                        triple.first,
                        resources,
                        viewModel.isNetworkAvailable()
                    )

                // The inline error in the add block is shown only for non-warning errors that do
                // not come from a program code.
                if (!showWarning && !fromProgramCode) {
                    //Display error message in add holder
                    addGameItemAdapter.bindErrorMessage(userErrorToDisplay)
                }


                // The popup is shown for warnings too; errors from a program code get neither a
                // popup nor an inline message here.
                if (!fromProgramCode) {
                    // Display error as popup
                    displayErrorMessage(
                        userErrorToDisplay,
                        binding.root
                    )
                }

                // Scrolls to the last position, which in the current tab is the add block: with 3
                // games plus the block, itemCount is 4 and the scroll goes to position 3.
                if (!showWarning && !fromProgramCode) {
                    // scroll to the add block if list not empty
                    if (!viewModel.currentList.value.isNullOrEmpty()) {
                        adjustStackFromEndForRecyclerView(true)
                        binding.gamesListRecyclerView.scrollToPosition(listAdapter.itemCount - 1)
                    }
                }
            }

            binding.root
        }


    /***************************************************************************************
     * Logic and UI event handling
     ***************************************************************************************/

    /**
     * Function to handle success case of registration
     * This code will navigate to a webview if necessary
     * @param triple state of register
     */
    private fun handleGameRegistered(triple: Triple<Game, Boolean, Boolean>) {
        // The game's status decides what happens: dialog, navigation or nothing; the list is
        // refetched afterwards in every case.
        val game = triple.first

        // we navigate to webview or display warning alerts
        when (game.status) {
            // Closed subscriptions show no dialog and do not navigate, but still reach the refetch
            // below.
            GameStatus.SUBSCRIPTION_CLOSED -> {
            }

            GameStatus.WAITING_ASSESSMENT -> {
                onWaitingAssessmentUseCase()
            }
            GameStatus.WAITING_PRESCRIPTION -> {
                onWaitingPrescriptionUseCase()
            }
            else -> {
                // Navigation happens only when the url is non-null and non-empty; otherwise only
                // the refetch follows.
                val url = game.url
                // if url not null or empty -> navigate into webview
                if (!url.isNullOrEmpty()) {
                    navigateToGameUrl(url)
                }
            }
        }


        // we refresh list
        viewModel.shouldScrollToTopAfterChangeCurrentList = true
        // The refetch is requested with the scroll-to-top flag set, for every status.
        viewModel.fetchGamesList()
    }

    /**
     * Function to navigate to webview
     */
    private fun navigateToGameUrl(url: String) {
        // Opens the web view destination with the given url through the generated navigation
        // directions.
        navigate(
            GamesListFragmentDirections
                .actionGamesListDestToWebviewNavigation(url)
        )
    }


    /**
     * Function to display alert when assessment not done yet
     */
    private fun onWaitingAssessmentUseCase() {
        // Information dialog only; its OK action is empty.
        MainDialogFragment.popupJustConfirm(
            R.string.games_waiting_assessment_dialog_title,
            R.string.games_waiting_assessment_dialog_message,
            android.R.string.ok,

            {}
        ).show(childFragmentManager, "gameWaitingAssessmentDialog")

    }

    /**
     * Function to display when prescription not done yet
     */
    private fun onWaitingPrescriptionUseCase() {
        // Information dialog only; its OK action is empty, the same as for the waiting-assessment
        // case.
        MainDialogFragment.popupJustConfirm(
            R.string.games_waiting_prescription_dialog_title,
            R.string.games_waiting_prescription_dialog_message,
            android.R.string.ok,

            {}
        ).show(childFragmentManager, "gameWaitingPrescriptionDialog")

    }


    /***************************************************************************************
     *                                     UI View
     ***************************************************************************************/

    /** Function to define adapter stackFromtop or stackfromEnd
     * @param stackFromEnd
     */
    private fun adjustStackFromEndForRecyclerView(stackFromEnd: Boolean) {
        // A null layout manager skips the assignment; a layout manager that is not a
        // LinearLayoutManager makes the cast throw, and that exception is caught and logged.
        try {
            (binding.gamesListRecyclerView.layoutManager as LinearLayoutManager?)?.stackFromEnd =
                stackFromEnd
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


}
