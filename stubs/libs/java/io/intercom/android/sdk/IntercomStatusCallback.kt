// Stand-in for the Intercom Android SDK's IntercomStatusCallback: the outcome of login and user updates.
package io.intercom.android.sdk

interface IntercomStatusCallback {
    fun onSuccess()

    fun onFailure(intercomError: IntercomError)
}
