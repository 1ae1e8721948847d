/*
 * Shows one tab of conversations, either current or historic, in a RecyclerView with
 * pull-to-refresh. The tab type comes from the fragment arguments and is read in onCreate, before
 * onCreateView builds the view. Both tabs share the activity-scoped ConversationsListViewModel. A
 * pull-to-refresh asks it to fetch again, and each tab observes only its own list LiveData and
 * submits it to the adapter. Tapping a current conversation records an analytics event, and
 * tapping any conversation opens the conversation details destination.
 */
package com.cyravex.messaging.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract
import com.cyravex.messaging.R
import com.cyravex.messaging.databinding.FragmentConversationsListTabBinding
import com.cyravex.messaging.models.local.ConversationHeader
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ConversationsListTabFragment :
    Hilt_ConversationsListTabFragment<FragmentConversationsListTabBinding>() {

    /**
     * The argument key and the two tab type values. Any value other than the historic one is
     * treated as the current tab further down.
     */
    companion object {
        const val ARG_CONVERSATIONS_TAB_TYPE = "conversations_tab_type"
        const val HISTORIC_CONVERSATIONS_TAB_TYPE = "historic"
        const val CURRENT_CONVERSATIONS_TAB_TYPE = "current"

        /**
         * Stores the tab type in the fragment arguments, so the framework hands it back when it
         * recreates the fragment.
         */
        fun newInstance(gamesTabType: String) = ConversationsListTabFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_CONVERSATIONS_TAB_TYPE, gamesTabType)
            }
        }
    }

    /**
     * Injected by Hilt and used only to refresh the unread messages count when the current list
     * changes.
     */
    @Inject
    lateinit var featureBottomNavInteractionContract: FeatureBottomNavInteractionContract
    /**
     * Scoped to the activity, so both tabs share one instance. A fetch started from either tab
     * updates both lists.
     */
    private val viewModel by activityViewModels<ConversationsListViewModel>()
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationTypeTab: String
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key fall back to the current tab.
        conversationTypeTab = arguments?.getString(ARG_CONVERSATIONS_TAB_TYPE)
            ?: CURRENT_CONVERSATIONS_TAB_TYPE
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentConversationsListTabBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Only the exact string "historic" selects the historic list. For example, "current" or
        // any other value gives false.
        val isHistoricList = conversationTypeTab == HISTORIC_CONVERSATIONS_TAB_TYPE

        swipeContainer = binding.conversationsListSwipeContainer
        // A pull asks for a scroll to the top and then fetches again. The spinner stops when a
        // list observer fires or when swipeToRefreshLoading becomes false.
        swipeContainer.setOnRefreshListener {
            Timber.d("Fetch conversations on tab:$conversationTypeTab")
            viewModel.shouldScrollToTopAfterChangeCurrentList = true
            viewModel.fetchConversationsList()
        }

        val conversationsListTabAdapter =
            ConversationsListTabAdapter(
                isHistoricList,
                object : ConversationsListTabAdapter.ConversationItemClickListener {
                    override fun onItemClicked(conversation: ConversationHeader) {
                        // Analytics are recorded only for current conversations, with the
                        // conversation scope as a property. Taps on historic conversations
                        // navigate without recording anything.
                        if (!isHistoricList) {
                            val properties = JSONObject().put(
                                getString(R.string.analytics_messaging_conversation_scope_property_key),
                                conversation.scope
                            )
                            analytics.trackEvent(
                                R.string.analytics_messaging_conversation,
                                properties
                            )
                        }
                        // Both tabs open the same details destination, passing the id, title and
                        // isGazette flag.
                        navigate(
                            ConversationsListFragmentDirections.actionConversationsListDestToConversationDetails(
                                conversation.id,
                                conversation.title,
                                conversation.isGazette
                            )
                        )
                    }
                })
        binding.conversationsListRecyclerView.adapter =
            conversationsListTabAdapter
        if (isHistoricList) {
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed. The loader is hidden only after the adapter has committed the new list.
            viewModel.historicList.observe(viewLifecycleOwner) { historicList ->
                swipeContainer.isRefreshing = false
                conversationsListTabAdapter.submitList(
                    historicList
                ) {
                    viewModel.hideLoaderAndResetFragmentStart()
                }
            }
        } else {
            viewModel.currentList.observe(viewLifecycleOwner) { currentList ->
                featureBottomNavInteractionContract.updateUnreadMessagesCount(requireActivity())
                swipeContainer.isRefreshing = false
                conversationsListTabAdapter.submitList(
                    currentList
                ) {
                    // Scroll to the first item once the new current list is shown, if requested
                    if (viewModel.shouldScrollToTopAfterChangeCurrentList) {
                        // The flag is cleared before scrolling, so only the first list after a
                        // pull, or the very first list because the flag starts true, jumps to the
                        // top.
                        viewModel.shouldScrollToTopAfterChangeCurrentList = false
                        binding.conversationsListRecyclerView.scrollToPosition(0)
                    }
                    viewModel.hideLoaderAndResetFragmentStart()
                }
            }
        }
        // Only false is applied here, because the swipe gesture starts the spinner itself. This
        // observer can only stop it.
        viewModel.swipeToRefreshLoading.observe(viewLifecycleOwner) { isRefreshing ->
            if (!isRefreshing) {
                swipeContainer.isRefreshing = isRefreshing
            }
        }
        // The root comes from the binding created through inflateViewBinding.
        return binding.root
    }
}
