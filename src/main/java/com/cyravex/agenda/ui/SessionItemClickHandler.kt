/*
 * Handles taps on agenda rows for AgendaTabFragment. With a network connection, a session tap logs
 * an analytics event and navigates to that session's details. A paused-program tap passes its
 * contact URL on, and a waiting-assessment tap goes to the checkup through the bottom navigation.
 * Without a connection, every tap shows the no-connection error instead.
 */
package com.cyravex.agenda.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyravex.agenda.databinding.AgendaRefreshBinding
import com.cyravex.agenda.models.local.SessionFormat
import com.cyravex.app.R
import com.cyravex.app.utils.navigation.BottomNavigationNavigator
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.navigate
import org.json.JSONObject

class SessionItemClickHandler(
    private val fragment: AgendaTabFragment,
    private val isCalendarMode: Boolean
) : AgendaActionListener {
    override fun onItemClick(item: AgendaItem) {
        if (fragment.viewModel.isNetworkAvailable()) {
            if (item is SessionItem) {
                // JSONObject.put returns the same object, so the format property and the
                // mode-specific property added below form one payload. Example: a calendar-mode
                // tap on a registered session logs the format plus registered=true.
                val jsonObject = JSONObject()
                          .put(
                      fragment.getString(
                        R.string.analytics_agenda_session_format_property_key,
                      ),
                      SessionFormat.with(item.session.format),
                     )
                if (this.isCalendarMode) {
                    fragment.analytics.logEvent(
                            R.string.analytics_agenda_go_to_session_details_calendar,
                            jsonObject.put(
                                fragment.getString(
                                    R.string.analytics_agenda_session_registered_property_key,
                                ),
                                item.session.registered
                            ),
                        )
                } else {
                    // The past flag is the inverse of isUpcomingMySession, so tapping an upcoming
                    // session logs false.
                    fragment.analytics.logEvent(
                            R.string.analytics_agenda_go_to_session_details_my_sessions,
                            jsonObject.put(
                                fragment.getString(
                                    R.string.analytics_agenda_session_ispast_property_key,
                                ),
                                !item.isUpcomingMySession,
                            ),
                        )
                }
                // The event is logged before navigating, and the destination receives only the
                // session id.
                val actionAgendaDestToSessionFragment = ActionAgendaDestToSessionFragment(item.session.id)
                fragment.navigate(actionAgendaDestToSessionFragment)
                return
            } else if (item is ProgramPausedItem) {
                // A null or empty contactUrl, or a fragment with no context, makes the tap do
                // nothing.
                item.contactUrl?.let { url ->
                    if (url.isEmpty())
                        null
                    else url
                }?.let{ url ->
                    fragment.context?.let { context ->
                        try {
                            androidx.browser.customtabs.b().a().n(Uri.parse(url), context)
                        } catch (acfe: ActivityNotFoundException) {
                            com.google.firebase.components.d.G()
                            val error = UserError.fromMessage(fragment.getString(R.string.common_error_no_browser))
                            // viewBinding!! throws if the binding is null, and the cast requires
                            // an AgendaRefreshBinding.
                            val root: ConstraintLayout = (fragment.viewBinding!! as AgendaRefreshBinding).root
                            com.bumptech.glide.d.M(root, fragment, error)
                        }
                    }
                }
            } else if (item is WaitingAssessmentProgramP2Item) {
                (fragment.featureBottomNavRouteContract as BottomNavigationNavigator)
                    .navigateToCheckup(fragment.requireActivity())

            } else if (item is HeaderItem) {
                return
            }
            return
        } else {
            // requireContext throws IllegalStateException if the fragment is detached.
            val error = UserError.createNoConnectionError(fragment.requireContext())
            val root: ConstraintLayout = (fragment.viewBinding!! as AgendaRefreshBinding).root
            com.bumptech.glide.d.M(root, fragment, error)
        }
    }
}
