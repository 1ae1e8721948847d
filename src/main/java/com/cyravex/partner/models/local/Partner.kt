/*
 * When PartnerParser builds a Partner, id, name and title are non-empty and media is a known type.
 */
package com.cyravex.partner.models.local

data class Partner(
    val id: String,
    val name: String,
    val title: String,
    val description: String?,
    val icon: String?,
    val media: PartnerMediaType,
    val benefits: List<String>,
) {
    companion object
}
