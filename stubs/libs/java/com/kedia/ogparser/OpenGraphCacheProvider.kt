// Stand-in for the OpenGraph parser library (com.kedia.ogparser), which the registry does not
// serve: the cache of parsed pages. Written from the app's callers.
package com.kedia.ogparser

import android.content.Context
import org.json.JSONObject

/** Keeps each page's parsed data in the app's shared preferences, by address, so a page is fetched once. */
class OpenGraphCacheProvider(context: Context) {

    private val preferences = context.getSharedPreferences("open_graph_cache", Context.MODE_PRIVATE)

    internal fun get(url: String): OpenGraphResult? = preferences.getString(url, null)?.let { JSONObject(it) }?.let {
        OpenGraphResult(it.optString("title", null), it.optString("description", null), it.optString("image", null), url)
    }

    internal fun put(result: OpenGraphResult) {
        val json = JSONObject().put("title", result.title).put("description", result.description).put("image", result.image)
        preferences.edit().putString(result.url, json.toString()).apply()
    }
}
