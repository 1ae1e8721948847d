/*
 * Hosts the conversations screen as two tabs, one for current and one for historic conversations,
 * and sends an analytics event when a tab is selected. It also binds the activity-scoped view
 * model's error and loader streams to this view, then starts the first conversation fetch. In
 * onCreateView, binding is read only after super.onCreateView has run, and tab setup and observers
 * come before the fetch.
 */
package com.cyravex.messaging.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.cyravex.core_ui.utils.Loader
import com.cyravex.messaging.R
import com.cyravex.messaging.databinding.FragmentConversationsListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ConversationsListFragment :
    Hilt_ConversationsListFragment<FragmentConversationsListBinding>() {

    /**
     * Scoped to the host activity, so the instance outlives this fragment's view and is shared
     * with any other fragment of that activity that requests it.
     */
    private val viewModel: ConversationsListViewModel by activityViewModels()

    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentConversationsListBinding =
        FragmentConversationsListBinding.inflate(inflater, container, false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // mapOf keeps insertion order, so iterating the map yields the "current" tab first and the
        // "historic" tab second.
        binding.conversationsTabLayout.initTab(
            this,
            mapOf(
                ConversationsListTabFragment.newInstance("current") to R.string.messaging_tab_currently_label,
                ConversationsListTabFragment.newInstance("historic") to R.string.messaging_tab_historic_label
            ),
            onSelectedTabListener = object : OnTabSelectedListener {
                override fun onTabSelected(tab: Tab) {
                    // Posting defers the check until queued UI work has run, so the event is
                    // skipped if the user has already moved to another tab by then.
                    binding.conversationsTabLayout.post {
                        if (tab.isSelected) {
                            manageTabSelectedAnalyticsEvents(tab.position)
                        }
                    }
                }

                override fun onTabReselected(tab: Tab) = Unit
                override fun onTabUnselected(tab: Tab) = Unit
            }
        )

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.showError.observe(
            viewLifecycleOwner
        ) {
            handleError(it)
        }

        viewModel.loader.observe(
            viewLifecycleOwner
        ) {
            Loader.showOrHide(binding.root, it)
        }

        // Runs on every onCreateView, so coming back to a recreated view fetches the list again.
        viewModel.fetchConversationsList(true)

        return binding.root
    }

    /**
     * Manages tab selected analytics events depending on the selected tab
     *
     * @param tab selected tab position
     */
    private fun manageTabSelectedAnalyticsEvents(tab: Int) {
        // Position 0 tracks the ongoing event, and every other position tracks the history event.
        analytics.trackEvent(
            if (tab == 0) R.string.analytics_messaging_ongoing else R.string.analytics_messaging_history
        )
    }
}
