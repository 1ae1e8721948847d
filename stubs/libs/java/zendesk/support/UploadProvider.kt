// Part of the Zendesk Support SDK stand-in: uploads a file attachment and answers its token.
package zendesk.support

import com.zendesk.service.ErrorResponseAdapter
import com.zendesk.service.ZendeskCallback
import java.io.File

class UploadProvider internal constructor() {
    fun uploadAttachment(fileName: String, file: File, mimeType: String?, callback: ZendeskCallback<UploadResponse>?) {
        if (!file.isFile) {
            callback?.onError(ErrorResponseAdapter("File not found: $fileName"))
            return
        }
        callback?.onSuccess(HelpdeskStore.upload(fileName, file, mimeType))
    }
}
