/*
 * Validates one requirement API model and turns it into a Requirement, returning through
 * reportError at the first bad field: id, then type, then title and url for custom surveys only.
 * Missing flags default to false, and the date is scaled from seconds to milliseconds.
 */
package com.cyravex.assessments.models.parser

import com.cyravex.assessments.models.api.response.ApiModelRequirement
import com.cyravex.assessments.models.local.Requirement
import com.cyravex.assessments.models.local.RequirementType
import com.cyravex.core_network.models.parser.ParentApiModelParser

object RequirementParser :
    ParentApiModelParser<ApiModelRequirement, Requirement>("RequirementParser") {

    override fun fromApiModel(apiModel: ApiModelRequirement): Result<Requirement> {
        if (apiModel.id.isNullOrEmpty()) {
            return reportError(apiModel, ApiModelRequirement::id.name, apiModel.id)
        }

        val type = RequirementType.with(apiModel.type)
            ?: return reportError(apiModel, ApiModelRequirement::type.name, apiModel.type)

        // Custom surveys need a title and a url
        if (type == RequirementType.CUSTOM_SURVEY) {
            if (apiModel.title.isNullOrEmpty()) {
                return reportError(apiModel, ApiModelRequirement::title.name, apiModel.title)
            }
            if (apiModel.url.isNullOrEmpty()) {
                return reportError(apiModel, ApiModelRequirement::url.name, apiModel.url)
            }
        }

        // A null done or hasNoTests becomes false; a null date stays null, and 5 seconds becomes
        // 5000 milliseconds.
        val done = apiModel.done ?: false
        val date = apiModel.date?.times(1000L)
        val hasNoTests = apiModel.hasNoTests ?: false

        // Title and url are passed on unchanged, so for types other than custom surveys they may
        // be null or empty.
        return Result.success(
            Requirement(
                id = apiModel.id,
                type = type,
                done = done,
                date = date,
                title = apiModel.title,
                url = apiModel.url,
                hasNoTests = hasNoTests,
            )
        )
    }
}
