/*
 * Shows one agenda tab, either the calendar list or the future sessions list, chosen by the
 * agenda_tab_type fragment argument. onCreate stores the tab type. onCreateView then wires a
 * RecyclerView adapter and pull-to-refresh to a view model shared with the activity. It observes
 * the LiveData that matches the tab and passes each new state through a consumer to the adapter.
 */
package com.cyravex.agenda.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.FragmentSessionsListTabBinding
import com.cyravex.core_common.utils.navigation.DeepLinkRoute

class AgendaTabFragment : NavigationFragmentBase<FragmentSessionsListTabBinding>() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // Shared with the hosting activity
    val viewModel by activityViewModels<AgendaViewModel>()

    lateinit var swipeRefresh: SwipeRefreshLayout

    lateinit var navigator: DeepLinkRoute

    lateinit var agendaTypeTab: String

    override fun inflateViewBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return FragmentSessionsListTabBinding.inflate(inflater, group, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or no arguments bundle at all, falls back to the calendar tab.
        this.agendaTypeTab = arguments?.getString("agenda_tab_type") ?: "calendar"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Any tab type other than "calendar", including an empty string, selects the future
        // sessions list.
        val isCalendarTab = (agendaTypeTab == "calendar")

        val swipeContainer = binding.sessionsListSwipeContainer
        swipeRefresh = swipeContainer
        swipeContainer.setOnRefreshListener { viewModel.refresh(swipeContainer) }

        val adapter = AgendaAdapter(isCalendarTab, SessionItemClickHandler(this, isCalendarTab))

        binding.sessionsListRecyclerView.adapter = adapter

        if (isCalendarTab) {
            // A null state throws at the not-null assertion, and a new consumer is created for
            // each emission.
            viewModel.calendarLiveData.observe(viewLifecycleOwner) { scenario ->
                SessionListConsumer(this,
                    adapter).onNewViewState(scenario!!)
            }
        } else {
            viewModel.futureSessionsLiveData.observe(viewLifecycleOwner) { scenario ->
                SessionListConsumer(this,
                    adapter).onNewViewState(scenario!!)
            }
        }
        // Any banner emission ends the refresh spinner started by a swipe, whatever the emitted
        // value is.
        viewModel.bannerLiveData.observe(viewLifecycleOwner) {
            swipeRefresh.isRefreshing = false
        }

        return binding.root
    }
}
