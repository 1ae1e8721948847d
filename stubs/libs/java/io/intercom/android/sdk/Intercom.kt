// Stand-in for the Intercom Android SDK (io.intercom.android.sdk.Intercom): the helpdesk messenger.
// Only the members the app calls. It keeps the session in memory: the logged-in registration, the
// user attributes last sent and an unread conversation count; callbacks answer at once with success.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

class Intercom private constructor() {

    /** The registration of the identified user, or null for an unidentified session or none. */
    var registration: Registration? = null
        private set

    var loggedIn: Boolean = false
        private set

    /** The attributes sent by the last updateUser. */
    var userAttributes: UserAttributes? = null
        private set

    /** The padding set under the messenger launcher. */
    var launcherBottomPadding: Int = 0
        private set

    /** The space last presented, or null. */
    var presentedSpace: IntercomSpace? = null
        private set

    /** Conversations with messages not yet read by the user; 0 until set. */
    var unreadConversationCount: Int = 0

    fun setBottomPadding(padding: Int) {
        launcherBottomPadding = padding
    }

    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback) {
        this.registration = registration
        loggedIn = true
        callback.onSuccess()
    }

    fun loginUnidentifiedUser(callback: IntercomStatusCallback) {
        registration = null
        loggedIn = true
        callback.onSuccess()
    }

    fun updateUser(userAttributes: UserAttributes, callback: IntercomStatusCallback) {
        if (!loggedIn) {
            callback.onFailure(IntercomError(3002, "No user is logged in"))
            return
        }
        this.userAttributes = userAttributes
        callback.onSuccess()
    }

    fun present(space: IntercomSpace) {
        presentedSpace = space
    }

    fun logout() {
        registration = null
        loggedIn = false
        userAttributes = null
    }

    companion object {
        private var instance: Intercom? = null

        var apiKey: String? = null
            private set

        var appId: String? = null
            private set

        @JvmStatic
        fun initialize(application: Application, apiKey: String?, appId: String?) {
            this.apiKey = apiKey
            this.appId = appId
            if (instance == null) instance = Intercom()
        }

        @JvmStatic
        fun client(): Intercom = instance ?: Intercom().also { instance = it }
    }
}
