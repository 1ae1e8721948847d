// Part of the Zendesk Support SDK stand-in: the helpdesk's memory, standing for the Zendesk server.
// It keeps the uploaded attachments by token and the requests filed.
package zendesk.support

import java.io.File
import java.util.concurrent.atomic.AtomicLong

object HelpdeskStore {
    private val nextId = AtomicLong(1)

    val uploads: MutableMap<String, Attachment> = LinkedHashMap()

    val requests: MutableList<Request> = ArrayList()

    @Synchronized
    fun upload(fileName: String, file: File, mimeType: String?): UploadResponse {
        val id = nextId.getAndIncrement()
        val token = "upload-$id"
        val attachment = Attachment(id, fileName, mimeType, file.length(), "helpdesk://attachments/$id/$fileName")
        uploads[token] = attachment
        return UploadResponse(token, attachment)
    }

    @Synchronized
    fun file(createRequest: CreateRequest, requesterName: String?, requesterEmail: String?): Request {
        val request = Request(
            nextId.getAndIncrement().toString(),
            createRequest.subject,
            createRequest.description,
            requesterName,
            requesterEmail,
            createRequest.attachments.orEmpty().mapNotNull { uploads[it] },
            createRequest.customFields.orEmpty(),
        )
        requests.add(request)
        return request
    }

    @Synchronized
    fun clear() {
        uploads.clear()
        requests.clear()
    }
}
