/*
 * Turns one ApiModelTracker into a Tracker wrapped in a Result. Required fields are checked in a
 * fixed order, and the first blank one ends parsing with whatever reportError returns.
 */
package com.cyravex.tracker.models.parser

import com.cyravex.core_network.models.parser.ParentApiModelParser
import com.cyravex.tracker.models.api.response.ApiModelTracker
import com.cyravex.tracker.models.local.Tracker

object TrackerParser : ParentApiModelParser<ApiModelTracker, Tracker>("TrackerParser") {

    override fun fromApiModel(apiModel: ApiModelTracker): Result<Tracker> {

        // Checks run in the order id, provider-identifier, type, title, and only the first failure
        // is reported. For example, an empty id with a null title reports "id".
        if (apiModel.id.isNullOrBlank()) return reportError(
            apiModel,
            "id",
            apiModel.id
        )

        if (apiModel.providerIdentifier.isNullOrBlank()) return reportError(
            apiModel,
            "provider-identifier",
            apiModel.providerIdentifier
        )

        if (apiModel.type.isNullOrBlank()) return reportError(
            apiModel,
            "type",
            apiModel.type
        )

        if (apiModel.title.isNullOrBlank()) return reportError(
            apiModel,
            "title",
            apiModel.title
        )

        // Passing the checks lets the four validated fields be used as non-null values. A missing
        // icon becomes an empty string, while deviceIdentifier and repairUrl stay nullable.
        return Result.success(
            Tracker(
                id = apiModel.id,
                deviceIdentifier = apiModel.deviceIdentifier,
                type = apiModel.type,
                repairUrl = apiModel.repairUrl,
                providerIdentifier = apiModel.providerIdentifier,
                icon = apiModel.icon ?: "",
                title = apiModel.title
            )
        )
    }
}
