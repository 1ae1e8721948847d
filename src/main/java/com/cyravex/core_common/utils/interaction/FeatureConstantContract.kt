/*
 * Requires implementers to supply a file provider name as a read-only property.
 */
package com.cyravex.core_common.utils.interaction

interface FeatureConstantContract {
    val fileProviderName: String
}
