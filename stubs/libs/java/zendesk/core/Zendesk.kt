// Stand-in for the Zendesk Core SDK's Zendesk entry point (zendesk.core.Zendesk): the helpdesk account
// settings and the identity that tickets are filed under, kept in memory.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    var zendeskUrl: String? = null
        private set

    var applicationId: String? = null
        private set

    var oauthClientId: String? = null
        private set

    var identity: Identity? = null
        private set

    val isInitialized: Boolean
        get() = zendeskUrl != null

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        this.zendeskUrl = zendeskUrl
        this.applicationId = applicationId
        this.oauthClientId = oauthClientId
    }

    fun setIdentity(identity: Identity) {
        this.identity = identity
    }
}
