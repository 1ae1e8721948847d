/*
 * Passes the device UUID held in ConfigStore through an injectable repository.
 */
package com.cyravex.core_network.repositories

import com.cyravex.core_common.storage.ConfigStore
import javax.inject.Inject

class ConfigRepository @Inject constructor(
    private val configStore: ConfigStore
) {
    fun getDeviceId(): String = configStore.getDeviceUUID()
}
