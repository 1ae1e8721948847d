// Stand-in for the Intercom Android SDK's IntercomError: the code and message a failed call reports.
package io.intercom.android.sdk

class IntercomError(val errorCode: Int, val errorMessage: String)
