/*
 * Activates the production configuration as is; the application's onCreate calls it once.
 */
package com.cyravex.app

import com.cyravex.core_common.config.Configuration

class FlavorConfiguration {
    companion object {
        fun configure() {
            Configuration.Current.production.buildUpon().build().activate()
        }
    }
}
