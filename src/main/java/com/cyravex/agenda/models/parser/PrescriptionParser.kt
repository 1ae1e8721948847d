/*
 * Builds a local prescription from its API form. A state that PrescriptionState.with does not
 * recognise makes the whole prescription fail through reportError. Each attached document goes
 * through PrescriptionDocumentParser and is kept only when that parse yields a value.
 */
package com.cyravex.agenda.models.parser

import com.cyravex.agenda.models.api.response.ApiModelPrescription
import com.cyravex.agenda.models.local.Prescription
import com.cyravex.agenda.models.local.PrescriptionState
import com.cyravex.core_network.models.parser.ParentApiModelParser

object PrescriptionParser : ParentApiModelParser<ApiModelPrescription, Prescription>("PrescriptionParser") {

    override fun fromApiModel(apiModel: ApiModelPrescription): Result<Prescription> {
        // The state check runs first, so a bad state is reported even when every document would
        // parse.
        val state = PrescriptionState.with(apiModel.state)
            ?: return reportError(
                apiModel = apiModel,
                fieldName = "state",
                reason = apiModel.state
            )

        // Documents that fail to parse are skipped
        val documents = apiModel.documents?.mapNotNull { PrescriptionDocumentParser.fromApiModel(it).getOrNull() }
            ?: emptyList()

        return Result.success(
            Prescription(
                state = state,
                lastInvalidityReason = apiModel.lastInvalidityReason,
                documents = documents,
            )
        )
    }

}
