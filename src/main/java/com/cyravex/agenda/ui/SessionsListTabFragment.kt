/*
 * Shows one of two session lists, the calendar or the user's own sessions, in a swipe-to-refresh
 * recycler view. Which list it shows is read from the fragment arguments in onCreate, before
 * onCreateView uses it. Both tabs share the activity-scoped AgendaViewModel: a swipe calls
 * fetchAgenda, and the matching LiveData observer hands the new list to the adapter. Tapping a
 * session sends an analytics event and opens its detail screen only when the network is available;
 * otherwise an error message is shown.
 */
package com.cyravex.agenda.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.FragmentSessionsListTabBinding
import com.cyravex.agenda.models.local.Session
import com.cyravex.agenda.models.local.SessionFormat
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.utils.displayErrorMessage
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import timber.log.Timber

/**
 * Class that manage the tools to display all the sessions available in their local Calendar or for my sessions tab.
 * Two type of list available : MyAgenda or calendar
 */
@AndroidEntryPoint
class SessionsListTabFragment : Hilt_SessionsListTabFragment<FragmentSessionsListTabBinding>() {

    /**
     * Scoped to the activity, so both tab instances and the parent agenda screen share one view
     * model, including its scroll flag and loader state.
     */
    private val viewModel: AgendaViewModel by activityViewModels()

    private lateinit var agendaTypeTab: String
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any missing or absent type falls back to the calendar tab, so only the exact "mysession"
        // value gives the my-sessions list.
        agendaTypeTab = arguments?.getString(ARG_AGENDA_TAB_TYPE) ?: AGENDA_CALENDAR_TAB_TYPE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)
        val isCalendarTab = agendaTypeTab == AGENDA_CALENDAR_TAB_TYPE
        swipeContainer = binding.sessionsListSwipeContainer
        swipeContainer.setOnRefreshListener {
            Timber.d("fetch agenda on tab:$agendaTypeTab")
            // Set before fetching so the calendar observer scrolls to the top once the refreshed
            // list has been applied.
            viewModel.shouldScrollToTopAfterChangeCurrentList = true
            viewModel.fetchAgenda()
        }
        val adapter = SessionsListTabAdapter(isCalendarTab, object: SessionsListTabAdapter.SessionItemClickListener {
            override fun onItemClicked(session: Session, isPast: Boolean) {
                // The check happens at click time, so the same item can navigate or show an error
                // depending on connectivity at that moment.
                if (viewModel.isNetworkAvailable()) {
                    val trackParams = JSONObject().put(
                        getString(R.string.analytics_agenda_session_format_property_key),
                        SessionFormat.with(session.format)
                    )

                    // The calendar event adds the registered flag, while the my-sessions event
                    // adds isPast instead; both always carry the session format.
                    if (isCalendarTab) { // Track open session details from calendar Tab
                        trackParams
                            .put(
                                getString(R.string.analytics_agenda_session_registered_property_key),
                                session.registered
                            )

                        analytics.trackEvent(
                            R.string.analytics_agenda_go_to_session_details_calendar,
                            trackParams
                        )
                    } else { // Track open session details from myAgenda Tab
                        trackParams
                            .put(
                                getString(R.string.analytics_agenda_session_ispast_property_key),
                                isPast
                            )

                        analytics.trackEvent(
                            R.string.analytics_agenda_go_to_session_details_my_sessions,
                            trackParams
                        )
                    }

                    navigateToSession(session.id)
                } else {
                    // Display message to notify the user there is no internet and we can't navigate to session
                    val errorMessage = getString(R.string.noconnection_error_label)
                    val error = UserError.createFromMessage(errorMessage)
                    // The error is attached to the fragment root, which is why the outer fragment
                    // reference is qualified inside the anonymous listener.
                    this@SessionsListTabFragment.displayErrorMessage(error, binding.root)
                }
            }
        })

        binding.sessionsListRecyclerView.adapter = adapter
        if (isCalendarTab) {
            viewModel.calendarList.observe(viewLifecycleOwner) {
                swipeContainer.isRefreshing = false
                // The callback runs after the list diff is applied, so scrolling to position 0 and
                // hiding the loader happen on the updated contents.
                adapter.submitList(it) {
                    // Only the calendar tab reads and clears this flag, so a pending scroll
                    // request is used at most once.
                    if (viewModel.shouldScrollToTopAfterChangeCurrentList) {
                        viewModel.shouldScrollToTopAfterChangeCurrentList = false
                        binding.sessionsListRecyclerView.scrollToPosition(0)
                    }
                    viewModel.hideLoaderAndManageFragmentStart()
                }
            }
        } else {

            // This tab does not read the scroll flag; it only stops the spinner and hides the
            // loader after each new list.
            viewModel.mySessionsList.observe(viewLifecycleOwner) {
                swipeContainer.isRefreshing = false
                adapter.submitList(it) {
                    viewModel.hideLoaderAndManageFragmentStart()
                }
            }
        }

        viewModel.swipeToRefreshLoading.observe(viewLifecycleOwner) {
            // Only false values stop the spinner; true values are ignored, so the spinner starts
            // only from the user's swipe gesture.
            if (!it) swipeContainer.isRefreshing = false
        }

        return binding.root
    }

    private fun navigateToSession(sessionId: String) {
        navigate(AgendaFragmentDirections.actionAgendaDestToSessionFragment(sessionId))
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSessionsListTabBinding =
        FragmentSessionsListTabBinding.inflate(inflater, container, false)

    companion object {
        const val AGENDA_MY_SESSIONS_TAB_TYPE = "mysession"
        const val AGENDA_CALENDAR_TAB_TYPE = "calendar"

        const val ARG_AGENDA_TAB_TYPE = "agenda_tab_type"

        // Stores the tab type in the arguments bundle so that onCreate can read it back, including
        // when the fragment is recreated.
        fun newInstance(agendaTabType: String) =
            SessionsListTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_AGENDA_TAB_TYPE, agendaTabType)
                }
            }
    }

}
