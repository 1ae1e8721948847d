// Stand-in for the Intercom Android SDK (io.intercom.android.sdk, not served by the registry): Intercom.
package io.intercom.android.sdk

import timber.log.Timber

/**
 * The messenger client. The stand-in has no messenger, so present only logs the space asked for.
 */
abstract class Intercom {

    abstract fun present(space: IntercomSpace)

    companion object {
        private val instance: Intercom = object : Intercom() {
            override fun present(space: IntercomSpace) {
                Timber.i("Intercom messenger requested: %s", space)
            }
        }

        @JvmStatic
        fun client(): Intercom = instance
    }
}
