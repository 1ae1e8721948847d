// Stand-in for the OpenGraph parser library (com.kedia.ogparser), which the registry does not
// serve: what a parse answers, and the callback that receives it. Written from the app's callers.
package com.kedia.ogparser

/** A page's OpenGraph data: its og:title, og:description and og:image (made absolute), and the address parsed. */
data class OpenGraphResult(
    val title: String?,
    val description: String?,
    val image: String?,
    val url: String
)

/** Receives a parse's result on the main thread: the page's data, or why there is none. */
interface OpenGraphCallback {
    fun onPostResponse(openGraphResult: OpenGraphResult)

    fun onError(error: String)
}
