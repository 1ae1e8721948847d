/*
 * Turns an API chaining presentation into a local OtherChainingPresentation, handing each non-null
 * section to ChainingPresentationSectionParser and keeping only the sections it accepts. It
 * returns a failure through reportError when the title is null or blank, or when no section
 * survives parsing.
 */
package com.cyravex.up.models.parser

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.models.parser.Parser
import com.cyravex.up.models.api.response.ApiModelChainingPresentation
import com.cyravex.up.models.local.ChainingPresentation

object ChainingPresentationParser : Parser<ApiModelChainingPresentation, ChainingPresentation>(
    "ChainingPresentation"
) {
    fun fromApiModel(
        configuration: Configuration,
        apiModel: ApiModelChainingPresentation
    ): Result<ChainingPresentation> {
        if (apiModel.title.isNullOrBlank()) {
            return reportError(
                apiModel,
                "title",
                apiModel.title
            )
        }

        // Sections that fail to parse are skipped
        val sections = apiModel.sections?.mapNotNull { it?.let { section ->
            ChainingPresentationSectionParser.fromApiModel(
                configuration = configuration,
                apiModel = section
            ).getOrNull()
        } }?.toList() ?: emptyList()

        // A null list, a list of only null entries, and sections that all fail to parse all end
        // here, so a presentation with zero usable sections is rejected instead of being returned
        // empty.
        if (sections.isEmpty()) {
            return reportError(
                apiModel,
                "sections",
                apiModel.sections.toString()
            )
        }

        return Result.success(
            ChainingPresentation.OtherChainingPresentation(
                title = apiModel.title,
                sections = sections
            )
        )
    }
}
