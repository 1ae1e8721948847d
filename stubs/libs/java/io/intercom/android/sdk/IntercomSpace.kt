// Stand-in for the Intercom Android SDK (io.intercom.android.sdk, not served by the registry): IntercomSpace.
package io.intercom.android.sdk

/**
 * The messenger spaces that present opens.
 */
enum class IntercomSpace {
    Home
}
