/*
 * Builds the two navigation actions that lead away from the session screen. Each public factory
 * returns a NavDirections backed by a private data class, so callers see only the interface. When
 * the navigation component reads arguments, the class puts its single value into a Bundle under a
 * fixed key.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.cyravex.agenda.R

class SessionFragmentDirections private constructor() {
    companion object {
        fun actionSessionFragmentToSessionAttendeesListFragment(attendeesList: Array<String>): NavDirections = ActionSessionFragmentToSessionAttendeesListFragment(attendeesList)
        fun actionSessionFragmentToSessionSurveyDest(url: String): NavDirections = ActionSessionFragmentToSessionSurveyDest(url)
    }
    private data class ActionSessionFragmentToSessionAttendeesListFragment(val attendeesList: Array<String>) : NavDirections {
        override val actionId: Int = R.id.action_sessionFragment_to_sessionAttendeesListFragment
        /**
         * Each read builds a new Bundle, so the caller can change the result without touching this
         * object's array.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("attendeesList", this.attendeesList)
                return result
            }
    }
    private data class ActionSessionFragmentToSessionSurveyDest(val url: String) : NavDirections {
        override val actionId: Int = R.id.action_sessionFragment_to_session_survey_dest
        /**
         * The value sits under the key "url", which is where the survey screen's url argument is
         * read from.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }
}
