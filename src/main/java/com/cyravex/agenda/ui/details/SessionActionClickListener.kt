/*
 * Handles taps on the session-detail action buttons, with one listener per button and an integer
 * that picks the action. 0 opens the session URL, 1 asks the user to confirm unregistering, 2
 * opens the calendar app's new-event screen, 3 goes to the attendees list, and any other value
 * opens the replay URL. Every branch works through the owning SessionFragment, using its
 * analytics, view model, openUrl, child fragment manager or binding, so a tap relies on that
 * fragment still being attached.
 */
package com.cyravex.agenda.ui.details

import android.content.Intent
import android.os.Parcel
import android.provider.CalendarContract
import android.view.View
import com.cyravex.agenda.models.local.SessionDetails
import com.cyravex.app.R
import com.cyravex.core_common.config.Configuration
import com.cyravex.core_common.network.models.api.response.UserError
import com.cyravex.core_ui.components.MainDialogFragment
import com.cyravex.core_ui.navigate
import com.cyravex.core_ui.utils.displayErrorMessage
import java.util.Calendar
import timber.log.Timber

/**
 * The action is fixed when the listener is built. SessionFragment.bindSession creates types 0, 1
 * and 2.
 */
class SessionActionClickListener(
    private val fragment: SessionFragment,
    private val sessionDetails: SessionDetails,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                // The event is tracked before the link opens, so it is logged even when no browser
                // can take the link.
                fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_access)
                fragment.openUrl(sessionDetails.sessionUrl)
            }
            1 -> {
                // The dialog is shown in the fragment's child fragment manager under the tag
                // UnregisterSessionDialog. Only onConfirm starts the unregister.
                MainDialogFragment.popupAlert(
                    R.string.agenda_sessions_details_unregister_confirm_title,
                    R.string.agenda_sessions_details_unregister_confirm_message_android,
                    R.string.common_confirm,
                    R.string.common_cancel,
                    object : MainDialogFragment.Companion.ConfirmOrCancelDialogListener {
                        override fun onConfirm() {
                            // The view model checks the network, unregisters and then posts
                            // sessionUnregisterStatus, which reloads the session.
                            fragment.viewModel.unregisterOfSession(sessionDetails.id)
                        }

                        // Cancelling leaves the registration as it is.
                        override fun onCancel() {}

                        // These Parcel methods are required by the listener type. They write
                        // nothing, and describeContents reports no special contents.
                        override fun writeToParcel(dest: Parcel, flags: Int) {}

                        override fun describeContents(): Int = 0
                    }
                ).show(
                    fragment.childFragmentManager,
                    "UnregisterSessionDialog"
                )
            }

            2 -> {
                // Any exception while building the times or the URL, or while launching the
                // intent, is logged and shown as an add-to-calendar error. One example is
                // ActivityNotFoundException when no app handles calendar inserts.
                try {
                    fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_add_event_to_calendar)
                    val startTime = sessionDetails.date
                    // The end time is the start plus duration minutes, worked out in the default
                    // time zone. A start at 10:00 with a duration of 90 ends at 11:30.
                    val endTimeCalendar = Calendar.getInstance()
                    endTimeCalendar.setTimeInMillis(startTime)
                    endTimeCalendar.add(Calendar.MINUTE, sessionDetails.duration)
                    val endTime = endTimeCalendar.timeInMillis
                    // A null description becomes empty, so the event text then begins with a
                    // newline before the link.
                    val baseDescription = sessionDetails.description ?: ""
                    // The link has the form baseUrl/agenda?idSession=id. It is placed after the
                    // description so the calendar event points back to this session.
                    val sessionUrl = Configuration.Current.get().baseUrl.buildUpon()
                        .appendPath("agenda")
                        .appendQueryParameter("idSession", sessionDetails.id)
                        .build()
                        .toString()
                    fragment.startActivity(
                        Intent(Intent.ACTION_INSERT)
                            .setData(CalendarContract.Events.CONTENT_URI)
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                            .putExtra(CalendarContract.Events.TITLE, sessionDetails.title)
                            .putExtra(CalendarContract.Events.DESCRIPTION, "$baseDescription\n$sessionUrl")
                            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                    val error = UserError(
                        fragment.getString(R.string.agenda_sessions_details_add_to_calendar_error_title),
                        fragment.getString(R.string.agenda_sessions_details_add_to_calendar_error_message)
                    )
                    fragment.displayErrorMessage(error, fragment.binding.root)
                }
            }

            3 -> {
                fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_attendees_list)
                // Attendees are passed as an array in the navigation arguments. An empty list
                // navigates with an empty array.
                fragment.navigate(ActionToSessionAttendeesListFragment(sessionDetails.attendees.toTypedArray()))
            }
            else -> {
                fragment.analytics.trackEvent(R.string.analytics_agenda_session_details_replay)
                fragment.openUrl(sessionDetails.replayUrl)
            }
        }
    }
}
