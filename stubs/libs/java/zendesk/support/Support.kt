// Stand-in for the Zendesk Support SDK's Support entry point (zendesk.support.Support). Once
// initialised with an initialised Zendesk, provider() gives the request and upload providers; the
// helpdesk itself is the in-memory HelpdeskStore.
package zendesk.support

import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var providerStore: ProviderStore? = null

    fun init(zendesk: Zendesk) {
        providerStore = if (zendesk.isInitialized) ProviderStore(zendesk) else null
    }

    fun provider(): ProviderStore? = providerStore
}

class ProviderStore internal constructor(private val zendesk: Zendesk) {
    fun requestProvider(): RequestProvider = RequestProvider(zendesk)

    fun uploadProvider(): UploadProvider = UploadProvider()
}
