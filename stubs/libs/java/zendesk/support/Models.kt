// Part of the Zendesk Support SDK stand-in: the request, custom field, upload and attachment models.
package zendesk.support

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var attachments: List<String>? = null
    var customFields: List<CustomField>? = null
}

class CustomField(val id: Long, val value: Any?)

class Request(
    val id: String,
    val subject: String?,
    val description: String?,
    val requesterName: String?,
    val requesterEmail: String?,
    val attachments: List<Attachment>,
    val customFields: List<CustomField>,
)

class Attachment(
    val id: Long,
    val fileName: String,
    val contentType: String?,
    val size: Long,
    val contentUrl: String,
)

class UploadResponse(val token: String, val attachment: Attachment?)
