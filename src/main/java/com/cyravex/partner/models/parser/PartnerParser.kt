/*
 * Turns an API partner into a Partner. It stops with a reportError failure at the first bad
 * required field, checking id, name, title and then media. Optional fields are cleaned up rather
 * than rejected.
 */
package com.cyravex.partner.models.parser

import com.cyravex.core_common.config.Configuration
import com.cyravex.core_network.models.parser.Parser
import com.cyravex.partner.models.api.response.ApiModelPartner
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.models.local.PartnerMediaType

internal object PartnerParser : Parser<ApiModelPartner, Partner>("PartnerParser") {
    fun fromApiModel(configuration: Configuration, apiModel: ApiModelPartner): Result<Partner> {
        val id = apiModel.id
        if (id.isNullOrEmpty()) {
            return reportError(apiModel, "id", apiModel.id)
        }
        val name = apiModel.name
        if (name.isNullOrEmpty()) {
            return reportError(apiModel, "name", apiModel.name)
        }
        val title = apiModel.title
        if (title.isNullOrEmpty()) {
            return reportError(apiModel, "title", apiModel.title)
        }
        // An unknown media string fails the parse in the same way as a missing one.
        val mediaType = PartnerMediaType.with(apiModel.media)
            ?: return reportError(apiModel, "media", apiModel.media)
        // Null and blank entries are dropped, and a missing list becomes empty. For example, ["a",
        // " ", null] gives ["a"].
        val benefits: List<String> = apiModel.benefits
            ?.filterNotNull()
            ?.filter { !it.isBlank() }
            .orEmpty()
        // A blank icon becomes null. Any other icon is turned into a full URL string by
        // configuration.buildUrl.
        val icon: String? = if (apiModel.icon.isNullOrBlank()) {
            null
        } else {
            configuration.buildUrl(apiModel.icon).toString()
        }
        return Result.success(
            Partner(
                id = id,
                name = name,
                title = title,
                description = apiModel.description,
                icon = icon,
                media = mediaType,
                benefits = benefits,
            )
        )
    }
}
