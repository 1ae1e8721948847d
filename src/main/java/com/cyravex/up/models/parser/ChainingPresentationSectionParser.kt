/*
 * Converts one API section into an OtherChainingPresentationSection, rejecting it through
 * reportError when the title or description is null or blank; ChainingPresentationParser then
 * drops a rejected section instead of failing outright.
 */
package com.cyravex.up.models.parser

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.models.parser.Parser
import com.cyravex.up.models.api.response.ApiModelChainingPresentationSection
import com.cyravex.up.models.local.ChainingPresentationSection

object ChainingPresentationSectionParser : Parser<ApiModelChainingPresentationSection, ChainingPresentationSection.OtherChainingPresentationSection>(
    "ChainingPresentationSectionParser"
) {
    fun fromApiModel(
        configuration: Configuration,
        apiModel: ApiModelChainingPresentationSection
    ): Result<ChainingPresentationSection.OtherChainingPresentationSection> {
        if (apiModel.title.isNullOrBlank()) {
            return reportError(
                apiModel,
                "title",
                apiModel.title
            )
        }
        if (apiModel.description.isNullOrBlank()) {
            return reportError(
                apiModel,
                "description",
                apiModel.description
            )
        }

        // The icon is optional: a null or blank path becomes an empty string, otherwise the path
        // goes through configuration.buildUrl and the string form of its result is stored; a null
        // result from buildUrl also ends as an empty string.
        return ChainingPresentationSection.OtherChainingPresentationSection(
            title = apiModel.title,
            description = apiModel.description,
            icon = apiModel.icon?.takeIf { it.isNotBlank() }?.let { configuration.buildUrl(it) }?.toString() ?: ""
        ).let { Result.success(it) }
    }
}
