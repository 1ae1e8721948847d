package com.cyravex.partner.repositories

import com.cyravex.core_common.config.Configuration
import com.cyravex.partner.models.api.response.ApiModelPartner
import com.cyravex.partner.models.local.Partner
import com.cyravex.partner.models.parser.PartnerParser

/**
 * The partners the parser accepts, in the server's order; one missing a required field is left out
 * (the parser reports it).
 */
internal fun PartnerRepository.toLocalPartners(partners: List<ApiModelPartner>): List<Partner> {
    val configuration = Configuration.Current.get()
    return partners.mapNotNull { PartnerParser.fromApiModel(configuration, it).getOrNull() }
}
