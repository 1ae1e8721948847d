// Part of the Zendesk Support SDK stand-in: files helpdesk requests. A request needs a subject, a
// description and an identity; attachment tokens must be known uploads.
package zendesk.support

import com.zendesk.service.ErrorResponseAdapter
import com.zendesk.service.ZendeskCallback
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

class RequestProvider internal constructor(private val zendesk: Zendesk) {
    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        val identity = zendesk.identity as? AnonymousIdentity
        val error = when {
            identity == null -> "No identity set"
            request.subject.isNullOrBlank() -> "Subject is required"
            request.description.isNullOrBlank() -> "Description is required"
            request.attachments.orEmpty().any { it !in HelpdeskStore.uploads } -> "Unknown attachment token"
            else -> null
        }
        if (error != null) {
            callback?.onError(ErrorResponseAdapter(error))
            return
        }
        val filed = HelpdeskStore.file(request, identity!!.name, identity.email)
        callback?.onSuccess(filed)
    }
}
