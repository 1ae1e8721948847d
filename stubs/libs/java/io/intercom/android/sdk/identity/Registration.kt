// Stand-in for the Intercom Android SDK's Registration: the email and user id of an identified login.
package io.intercom.android.sdk.identity

class Registration private constructor() {
    var email: String? = null
        private set

    var userId: String? = null
        private set

    fun withEmail(email: String?): Registration = apply { this.email = email }

    fun withUserId(userId: String?): Registration = apply { this.userId = userId }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
