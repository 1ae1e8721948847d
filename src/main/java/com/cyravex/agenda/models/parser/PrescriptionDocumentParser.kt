/*
 * Converts an API prescription document into the local model, returning the reportError result for
 * the first missing field in the order checked: filename, then upload time. A valid document's
 * uploadedAt is scaled from seconds to milliseconds, so 90 becomes 90000.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelPrescriptionDocument
import com.cyravex.agenda.models.local.PrescriptionDocument
import com.cyravex.core_network.models.parser.ParentApiModelParser

object PrescriptionDocumentParser :
    ParentApiModelParser<ApiModelPrescriptionDocument, PrescriptionDocument>("PrescriptionDocumentParser") {

    override fun fromApiModel(apiModel: ApiModelPrescriptionDocument): Result<PrescriptionDocument> {
        return when {
            // Null and empty filenames both fail, and passing the raw value as the reason lets the
            // report tell the two apart.
            apiModel.originalFilename.isNullOrEmpty() -> reportError(
                apiModel = apiModel, fieldName = "originalFilename", reason = apiModel.originalFilename
            )
            apiModel.uploadedAt == null -> reportError(
                apiModel = apiModel,
                fieldName = "uploadedAt",
                reason = null,
            )
            else -> Result.success(
                PrescriptionDocument(
                    originalFilename = apiModel.originalFilename,
                    // API timestamps are in seconds
                    uploadedAt = apiModel.uploadedAt * 1000L,
                )
            )
        }
    }
}
