package com.cyravex.core_common.config

/**
 * The legal pages, by the value of the "type" query parameter of the legal URL.
 */
enum class LegalType(@JvmField val path: String) {
    PrivacyPolicy("privacy-policy"),
    CGU("cgu")
}
