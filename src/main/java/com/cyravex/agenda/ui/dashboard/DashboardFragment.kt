/*
 * Shows the agenda dashboard as a two-column grid: dashboard items come first, then a field for
 * entering a program code, both joined in one ConcatAdapter. The view model's LiveData drives the
 * rest of the screen: errors, the loader, the item list, the refresh spinner, the result of
 * registering a program, and a hand-off to the games feature. Each resume, each swipe and each
 * successful registration asks the view model for fresh data. Swipes and registrations also set a
 * view-model flag, so the list scrolls to the top once the new list has been applied. Clicking an
 * item logs analytics and, for some item types, opens a web page or an assessment.
 */
package com.cyravex.agenda.ui.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyravex.agenda.R
import com.cyravex.agenda.databinding.FragmentDashboardBinding
import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.assessments.models.local.AssessmentStatus
import com.cyravex.assessments.models.local.AssessmentType
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_common.utils.HandleErrorUtils
import com.cyravex.core_common.utils.navigation.FeatureGamesRouteContract
import com.cyravex.core_ui.components.AddItemAdapter
import com.cyravex.core_ui.utils.KeyboardUtils
import com.cyravex.core_ui.utils.Loader
import com.cyravex.core_ui.utils.displayErrorMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment<FragmentDashboardBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData and the scroll flag
     * survive configuration changes while the fragment exists.
     */
    private val viewModel: DashboardViewModel by viewModels()

    /**
     * Set by Hilt field injection and read only in the errorGoToGamesRegister observer.
     */
    @Inject
    lateinit var featureGamesRouteContract: FeatureGamesRouteContract

    override fun onPause() {
        super.onPause()
        // Uses the same string key that onResume passes to timeEvent, so the two calls bracket
        // each resumed period.
        analytics.trackEvent(R.string.analytics_agenda_dashboard_exit)
    }

    override fun onResume() {
        super.onResume()
        analytics.timeEvent(R.string.analytics_agenda_dashboard_exit)
        // Refreshes on every return to the screen, such as coming back from an assessment or a web
        // page. Unlike a swipe, this does not set the scroll flag, so the user's scroll position
        // is kept.
        viewModel.fetchDashboard(true)
    }

    /**
     * Assigned in onCreateView before any observer that reads it is registered.
     */
    private lateinit var swipeContainer: SwipeRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.dashboardBackButton.setOnClickListener { navigateUp() }

        swipeContainer = binding.dashboardListSwipeContainer
        swipeContainer.setOnRefreshListener {
            Timber.d("fetch dashboard")
            // The flag must be set before the fetch, because the submitList callback reads it once
            // the new list has been applied.
            viewModel.shouldScrollToTopAfterChangeCurrentList = true
            viewModel.fetchDashboard()
        }

        /**
         * ERROR HANDLING
         */
        viewModel.showError.observe(viewLifecycleOwner) { error ->
            handleError(error)
        }

        /**
         * LOADING HANDLING
         * Show or hide the loader depending on the loading status.
         */
        viewModel.loader.observe(viewLifecycleOwner) { state ->
            Loader.showOrHide(binding.root, state)
        }

        /**
         * The adapter to display the existing items
         */
        val dashboardAdapter = DashboardAdapter(
            object : DashboardAdapter.DashboardItemClickListener {
                // Every item type logs an analytics event. Only health contacts and assessments do
                // anything more; program and goal items stop at the event.
                override fun onItemClicked(item: DataListItemDashboard) {
                    if (item is DataListItemDashboard.HealthContactItem) {
                        analytics.trackEvent(R.string.analytics_agenda_dashboard_health_contact)
                        // requireContext throws if the fragment is detached, but a click can only
                        // arrive while the view is shown.
                        openWebLink(requireContext(), item.contactUrl)
                    } else if (item is DataListItemDashboard.ProgramItem) {
                        analytics.trackEvent(R.string.analytics_agenda_dashboard_fake_program)
                    } else if (item is DataListItemDashboard.GoalItem) {
                        analytics.trackEvent(R.string.analytics_agenda_dashboard_fake_goal)
                    } else if (item is DataListItemDashboard.AssessmentItem) {
                        analytics.trackEvent(
                            R.string.analytics_agenda_dashboard_assessment,
                            JSONObject()
                                .put(
                                    getString(R.string.analytics_assessment_type_property_key),
                                    AssessmentType.with(item.assessment.type)
                                )
                                .put(
                                    getString(R.string.analytics_assessment_status_property_key),
                                    AssessmentStatus.with(item.assessment.status)
                                )
                        )
                        // Only assessment items navigate, passing the item id, over the check-up
                        // tab, where the action is.
                        (requireActivity() as BottomNavigationActivity).selectTab(R.id.checkup_navigation)
                        navigate(
                            DashboardFragmentDirections.actionDashboardToAssessmentDest(
                                item.id
                            )
                        )
                    }
                }
            }
        )

        /**
         * The adapter to be able to display the field to add a new item
         */
        val addDashboardProgramItemAdapter = AddDashboardProgramItemAdapter(
            object : AddItemAdapter.AddItemClickListener {
                // The code is passed on as typed. The keyboard is hidden right after the request,
                // without waiting for its result.
                override fun onActionButtonClicked(code: String) {
                    Timber.d("Code to register:$code")
                    viewModel.registerProgramByProgramCode(code)
                    KeyboardUtils.hideKeyboard(this@DashboardFragment)
                }
            }
        )

        // The order matters: dashboard items take the first positions and the add-program field
        // follows them. The span lookup below depends on this.
        val concatAdapter = ConcatAdapter(dashboardAdapter, addDashboardProgramItemAdapter)

        binding.dashboardListRecyclerView.adapter = concatAdapter

        binding.dashboardListRecyclerView.layoutManager =
            GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // For example, with 3 dashboard items, positions 0 to 2 use each item's
                        // spanSize, or 1 if it is null. Position 3 is the add field and gets 2
                        // spans, the full width. getOrNull guards against the list shrinking
                        // between the size check and the lookup.
                        return if (position < dashboardAdapter.currentList.size) (dashboardAdapter.currentList.getOrNull(
                            position
                        )?.spanSize ?: 1)
                        else 2
                    }
                }
            }

        /**
         * Observe the list of items from the view model to update the content.
         */
        viewModel.dashboardItemList.observe(viewLifecycleOwner) { list ->
            swipeContainer.isRefreshing = false
            // The commit callback runs after the diff has been applied, so scrolling to position 0
            // lands on the new content. Clearing the flag means later updates, such as a fetch on
            // resume, keep the position. hideLoader runs after every submitted list, whether or
            // not it scrolled.
            dashboardAdapter.submitList(list) {
                if (viewModel.shouldScrollToTopAfterChangeCurrentList) {
                    viewModel.shouldScrollToTopAfterChangeCurrentList = false
                    binding.dashboardListRecyclerView.scrollToPosition(0)
                }
                viewModel.hideLoader()
            }
        }

        /**
         * When the swipe refresh is terminated, stop the loader.
         */
        viewModel.swipeToRefreshLoading.observe(viewLifecycleOwner) { loading ->
            if (!loading) {
                // Only a false value is acted on. A true value needs nothing, since the swipe
                // gesture has already shown the spinner.
                swipeContainer.isRefreshing = false
            }
        }

        /**
         * When a new program is correctly registered, show a message
         * and reset the field for the next potential registration.
         */
        viewModel.newProgramRegistered.observe(viewLifecycleOwner) {
            // A success message is shown, the code field is cleared, and the dashboard is fetched
            // again with a scroll to the top, so the new program appears.
            val messageText =
                getString(R.string.dashboard_add_program_successfully_registered)
            handleSuccess(messageText)
            addDashboardProgramItemAdapter.resetTextCode()
            viewModel.shouldScrollToTopAfterChangeCurrentList = true
            viewModel.fetchDashboard()
        }

        /**
         * When the program code is incorrect, show a message near the code field.
         * addDashboardProgramItemAdapter will display the error.
         */
        viewModel.newProgramErrorRegistration.observe(viewLifecycleOwner) { networkStatus ->
            val error = HandleErrorUtils.getUserErrorFromErrorHandlingNetworkStatus(
                networkStatus,
                resources,
                viewModel.isNetworkAvailable()
            )
            // The error is shown twice: next to the code field through the adapter, and as a
            // general message on the root view.
            addDashboardProgramItemAdapter.bindErrorMessage(error)
            displayErrorMessage(error, binding.root)
        }

        /**
         * Go register the game with the program code.
         */
        viewModel.errorGoToGamesRegister.observe(viewLifecycleOwner) { programCode ->
            featureGamesRouteContract.addGameFromCode(
                programCode,
                findNavController()
            )
        }

        return binding.root
    }

    /**
     * Opens the URL in a Custom Tab. If no activity can handle the intent, launchUrl throws
     * ActivityNotFoundException. The exception is logged and the user sees a "no browser" message
     * instead of a crash.
     */
    private fun openWebLink(context: Context, url: String) {
        try {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
            val userError =
                UserError.createFromMessage(getString(R.string.common_error_no_browser))
            displayErrorMessage(userError, binding.root)
        }
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDashboardBinding.inflate(inflater, container, false)
}
