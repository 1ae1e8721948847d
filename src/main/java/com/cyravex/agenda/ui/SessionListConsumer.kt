/*
 * For each delivered list, stops the swipe-refresh indicator and submits the list, passing an
 * AgendaScrollRunnable with 0 for index 0 and 1 for any other index.
 */
package com.cyravex.agenda.ui

internal class SessionListConsumer(
    private val fragment: AgendaTabFragment,
    private val adapter: AgendaAdapter,
    private val index: Int
) : (List<AgendaItem>) -> Unit {
        override operator fun invoke(list: List<AgendaItem>) {
            fragment.swipeContainer.isRefreshing = false
            adapter.submitList(list, AgendaScrollRunnable(fragment, if (index == 0) 0 else 1))
        }
}
