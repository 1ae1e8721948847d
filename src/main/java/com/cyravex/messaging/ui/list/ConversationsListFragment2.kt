/*
 * Shows one tab of conversations, chosen by the "conversations_tab_type" argument read in
 * onCreate. onCreateView connects swipe-to-refresh to the activity-scoped view model and builds
 * the adapter with the historic flag. It then observes only the matching LiveData through
 * ConversationsListUpdate, which submits each list and stops the spinner. The loading LiveData
 * also stops the spinner once it reports false.
 */
package com.cyravex.messaging.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cyravex.core_common.utils.interaction.FeatureBottomNavInteractionContract
import com.cyravex.messaging.databinding.RefreshableListBinding
import javax.inject.Inject

/**
 * Fragment to show a list of current or historic conversations (depending on the tab type).
 *
 * <ul>
 *     <li> viewModel : [ConversationsListViewModel]
 * </ul>
 */
class ConversationsListFragment2 : HiltConversationsListInteractiveFragment<RefreshableListBinding>() {

    // ViewModel
    val viewModel: ConversationsListViewModel by activityViewModels()

    // View refs
    lateinit var swipeContainer: SwipeRefreshLayout

    @Inject
    lateinit var featureBottomNavInteractionContract: FeatureBottomNavInteractionContract

    // Inflate view binding
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RefreshableListBinding.inflate(inflater, container, false)

    /**
     * Set in onCreate and read in onCreateView, so it is initialised before the view is built.
     */
    lateinit var conversationTypeTab : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or key falls back to "current".
        conversationTypeTab = arguments?.getString("conversations_tab_type") ?: "current"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Super
        super.onCreateView(inflater, container, savedInstanceState)

        // Only the exact string "historic" selects history; "current" or any other value, such as
        // "Historic", shows current conversations.
        val isHistoric = conversationTypeTab == "historic"
        // Handle views
        swipeContainer = binding.conversationsListSwipeContainer
        swipeContainer.setOnRefreshListener {
            viewModel.refresh()
        }

        // Init RecyclerView
        val rvAdapter = ConversationsListAdapter(isHistoric, ConversationsListCallbacks(isHistoric, this))
        binding.conversationsListRecyclerView.adapter = rvAdapter

        // Set observers
        val owner = viewLifecycleOwner
        // Each fragment observes just one of the two lists, tied to the view lifecycle so the
        // observer is dropped with the view.
        if (isHistoric) {
            viewModel.historyConversations.observe(owner, Observer(ConversationsListUpdate(this, rvAdapter, UPDATE_HISTORY)))
        } else {
            viewModel.currentConversations.observe(owner, Observer(ConversationsListUpdate(this, rvAdapter, UPDATE_CURRENT)))
        }
        // Only a false value stops the spinner; true leaves it untouched.
        viewModel.loading.observe(owner) { if (!it) swipeContainer.isRefreshing = false }

        // Return
        return binding.root
    }

    companion object {
        internal const val UPDATE_HISTORY = 0
        internal const val UPDATE_CURRENT = 1
    }
}
