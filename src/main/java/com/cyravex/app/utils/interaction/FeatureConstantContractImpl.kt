package com.cyravex.app.utils.interaction

import com.cyravex.core_common.utils.interaction.FeatureConstantContract

class FeatureConstantContractImpl : FeatureConstantContract {
    /**
     * FileProvider authority; it must match the provider authority declared for the app.
     */
    override fun getFileProviderName(): String {
        return "com.cyravex.app.file-provider"
    }
}
