/*
 * Shows one tab of the games list, chosen by the "games_tab_type" argument. The historic tab shows
 * registration cards and observes filteredGames. Any other tab observes gamesResult, which also
 * carries the placeholder flag. The GamesListViewModel is activity-scoped, so every tab in the
 * activity shares its state. Refresh and unregister start the swipe spinner, and each list
 * emission or a false loading value stops it.
 */
package com.cyravex.games.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.core_ui.navigate
import com.cyravex.games.databinding.FragmentGamesListTabBinding
import com.cyravex.games.models.local.Game

class GamesListFragment2 : GamesListHiltBaseFragment<FragmentGamesListTabBinding>() {

    private lateinit var gameTypeTab: String
    private lateinit var swipeContainer: SwipeRefreshLayout

    private val viewModel: GamesListViewModel by activityViewModels()

    override fun inflateViewBinding(layoutInflater: LayoutInflater, container: ViewGroup) = FragmentGamesListTabBinding.inflate(layoutInflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView reads gameTypeTab, and any value other than "historic"
        // behaves like the current tab.
        gameTypeTab = arguments?.getString("games_tab_type") ?: "current"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val showRegistrationCards = gameTypeTab == "historic"

        swipeContainer = binding.gamesListSwipeContainer
        swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        val adapter = GamesListAdapter(showRegistrationCards, object : GamesListHost {
            override fun goToDetail(game: Game) {
                openGame(game)
                // Loading is cleared right after navigation is requested, even when openGame does
                // nothing because the url is null.
                viewModel.setLoading(false)
            }

            override fun remove(game: Game) {
                // The spinner is turned on through notifyUnregistering's callback before
                // unregister is called for the game's id.
                viewModel.notifyUnregistering { swipeContainer.isRefreshing = true }
                viewModel.unregister(game.id)
            }
        })

        binding.gamesListRecyclerView.adapter = adapter

        if (!showRegistrationCards) {
            viewModel.gamesResult.observe(viewLifecycleOwner) { (isPlaceholderShown, items) ->
                swipeContainer.isRefreshing = false
                // The flag is stored before submitList, so it is already set when the new list is
                // handed over.
                adapter.isPlaceholderShown = isPlaceholderShown
                adapter.submitList(items, Runnable { })
            }
        } else {
            viewModel.filteredGames.observe(viewLifecycleOwner) { items ->
                swipeContainer.isRefreshing = false
                adapter.submitList(items, Runnable { })
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Only false stops the spinner, and true leaves it as it is.
            if (!it) swipeContainer.isRefreshing = false
        }
        return binding.root
    }

    private fun openGame(game: Game) {
        // Games without a url do nothing when opened.
        game.url?.let { url ->
            navigate(ActionGamesListDestToWebviewNavigation(url, game.id, game.status, game.type))
        }
    }
}
