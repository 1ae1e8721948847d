// Stand-in for the Intercom Android SDK's IntercomSpace: the messenger spaces that present() opens.
package io.intercom.android.sdk

enum class IntercomSpace {
    Home,
}
