// Stand-in for the OpenGraph parser library (com.kedia.ogparser), which the registry does not
// serve: fetches a page with OkHttp and reads its og:title, og:description and og:image meta tags.
// Written from the app's callers. Under the tests and the README's start command every host is the
// stub server (the system property "cyravex.host", which the app's Configuration reads too): the
// page is then asked there, with its own host in the Host header.
package com.kedia.ogparser

import android.os.Handler
import android.os.Looper
import android.text.Html
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.Executors

/**
 * Parses one page at a time, on one network thread, in the order asked; the listener hears on the
 * main thread. A page without og:title and og:description gives an error, as does one that can't
 * be fetched. A cached page answers at once.
 */
class OpenGraphParser(
    private val listener: OpenGraphCallback,
    private val cacheProvider: OpenGraphCacheProvider? = null
) {

    fun parse(url: String) {
        cacheProvider?.get(url)?.let {
            listener.onPostResponse(it)
            return
        }
        val main = Handler(Looper.getMainLooper())
        NETWORK.execute {
            val result = try {
                read(url)
            } catch (e: IOException) {
                null
            }
            main.post {
                if (result == null) {
                    listener.onError("No OpenGraph data at $url")
                } else {
                    cacheProvider?.put(result)
                    listener.onPostResponse(result)
                }
            }
        }
    }

    private fun read(url: String): OpenGraphResult? {
        val page = url.toHttpUrlOrNull() ?: return null
        CLIENT.newCall(request(page)).execute().use { response ->
            if (!response.isSuccessful) {
                return null
            }
            val tags = metaTags(response.body?.string().orEmpty())
            val title = tags["og:title"]
            val description = tags["og:description"]
            if (title.isNullOrEmpty() && description.isNullOrEmpty()) {
                return null
            }
            return OpenGraphResult(title, description, tags["og:image"]?.let { page.resolve(it)?.toString() }, url)
        }
    }

    private fun request(page: HttpUrl): Request {
        val stub = System.getProperty("cyravex.host")?.toHttpUrlOrNull() ?: return Request.Builder().url(page).build()
        return Request.Builder()
            .url(page.newBuilder().scheme(stub.scheme).host(stub.host).port(stub.port).build())
            .header("Host", page.host)
            .build()
    }

    /** The content of each meta tag by its property (or name), the first of each; entities decoded. */
    private fun metaTags(html: String): Map<String, String> {
        val tags = mutableMapOf<String, String>()
        for (tag in META.findAll(html)) {
            val name = attribute(tag.value, "property") ?: attribute(tag.value, "name") ?: continue
            val content = attribute(tag.value, "content") ?: continue
            tags.putIfAbsent(name.lowercase(), Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString().trim())
        }
        return tags
    }

    private fun attribute(tag: String, name: String): String? =
        Regex("""\s$name\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s"'>]+))""", RegexOption.IGNORE_CASE).find(tag)
            ?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }

    private companion object {
        val META = Regex("""<meta\b[^>]*>""", RegexOption.IGNORE_CASE)
        val CLIENT = OkHttpClient()
        val NETWORK = Executors.newSingleThreadExecutor { Thread(it, "open-graph-parser").apply { isDaemon = true } }
    }
}
