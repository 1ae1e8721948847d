/*
 * Supplies shared modules with the app's file-provider name as one fixed string.
 */
package com.cyravex.app.utils.interaction

import com.cyravex.core_common.utils.interaction.FeatureConstantContract

class FeatureConstantContractImpl : FeatureConstantContract {
    override val fileProviderName: String
        get() = "com.cyravex.app.file-provider"
}
