/*
 * Lists the partner media kinds. Each kind carries the drawable and the string resource used to
 * show it. The with lookup turns the raw API text into one of these kinds.
 */
package com.cyravex.partner.models.local

import com.cyravex.app.R

enum class PartnerMediaType(
    val imageResId: Int,
    val labelResId: Int,
) {
    MOBILE(
        imageResId = R.drawable.ic_partner_media_mobile,
        labelResId = R.string.partner_choice_media_mobile,
    ),
    WEB(
        imageResId = R.drawable.ic_partner_media_web,
        labelResId = R.string.partner_choice_media_web,
    );

    companion object {
        private val mapping = mapOf(
            "mobile" to MOBILE,
            "web" to WEB,
        )

        /**
         * The match is exact and case-sensitive. For example, "mobile" gives MOBILE, while
         * "Mobile", an unknown value, null or "" each give null.
         */
        fun with(
            value: String?,
        ): PartnerMediaType? {
            return if (value.isNullOrEmpty()) {
                null
            } else {
                mapping[value]
            }
        }
    }
}
