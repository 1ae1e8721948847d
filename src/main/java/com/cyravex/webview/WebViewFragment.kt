/*
 * Hosts a web page in a fragment whose subclass supplies the WebView, view model, URL and flags.
 * onCreateView configures the WebView, exposes this fragment to page JavaScript as "android", and
 * either loads the URL at once or asks the view model to load and then reloads with each
 * webViewToken it emits. Every loadUrl call adds app key, timestamp, device identifier and locale
 * headers. Link taps pass through shouldInterceptUrl, which runs cyravex-app commands and opens
 * http-ext/https-ext links in a Custom Tab. A loader covers the WebView from prepareLoading until
 * hideLoader fades it out, triggered by page JavaScript, onPageFinished or an 8-second fallback.
 */
package com.cyravex.webview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.browser.customtabs.CustomTabsIntent
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.cyravex.app.R
import com.cyravex.core_common.utils.iso8601Formatted
import com.cyravex.core_common.utils.navigation.FeatureBottomNavRouteContract
import com.cyravex.core_common.utils.PackageInfoHelper
import com.cyravex.core_ui.ParentFragmentWithBinding
import com.cyravex.core_ui.utils.InputFileCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Subclasses must set url, and any of directLoad, clearCookiesOnStart and closableWebView they
 * change, before onCreateView runs, because that method reads them.
 */
abstract class WebViewFragment<T : ViewBinding> : ParentFragmentWithBinding<T>() {

    @Inject
    protected lateinit var featureBottomNavRouteContract: FeatureBottomNavRouteContract

    /**
     * Reading it before assignment throws; the refresh-token command may replace it with a
     * same-origin redirect target.
     */
    protected lateinit var url: String
    lateinit var webView: WebView
    /**
     * When true the URL loads immediately without a token; when false viewModel.load runs and the
     * page loads only once webViewToken emits.
     */
    protected var directLoad: Boolean = false
    protected var clearCookiesOnStart: Boolean = false
    protected abstract fun defineWebView() : WebView
    protected abstract val viewModel : WebViewModel
    /**
     * Registered with viewLifecycleOwner, so it is removed with the view. Only the string "false"
     * from window.onBackButtonPress() closes the fragment; any other value, such as "true" or
     * "null", leaves the page in charge.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(closableWebView) {
                closeOnBack()
            } else {
               webView.evaluateJavascript("window.onBackButtonPress()") {  value ->
                   if(value.lowercase(Locale.ROOT) == "false") {
                       closeOnBack()
                   }
               }
            }
        }
    }

    abstract fun close()

    /** Closes on the system back: as [close], unless the host tells a back apart from the page's own close. */
    open fun closeOnBack() = close()

    /**
     * Also adds " closable-webview" to the user agent so the page can tell which back behaviour
     * applies.
     */
    protected var closableWebView: Boolean = true
    protected var loaderEnabled: Boolean = true
    /**
     * While true, onPageFinished leaves the loader up, so it goes only through the page's
     * loadFinished call or the 8-second fallback.
     */
    protected var pendingFlag = false
    var inputFileCallBack : InputFileCallback = InputFileCallback()


    companion object {

        // Turns the "http-ext"/"https-ext" pseudo schemes back into the real ones
        private fun toStandardScheme(url: String, scheme: String): String = when (scheme) {
            "http" -> url.replace("http-ext", "http")
            "https" -> url.replace("https-ext", "https")
            else -> url
        }

        private fun isSameOrigin(target: Uri, current: Uri): Boolean =
            target.scheme != null && target.scheme.equals(current.scheme, ignoreCase = true) &&
                target.host != null && target.host.equals(current.host, ignoreCase = true) &&
                target.port == current.port

    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        super.onCreateView(inflater, container, savedInstanceState)

        // webView must be assigned before prepareLoading, which hides it; otherwise the lateinit
        // access would throw and be swallowed by its catch.
        webView = defineWebView()

        prepareLoading()

        val packageName = requireContext().packageName
        // Gives "-" plus the version name, or "" when the package lookup fails.
        val versionName = try {
            "-" + PackageInfoHelper.getPackageInfo(
                    requireContext(),
                    packageName
                ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e)
            ""
        }

        webView.settings.apply {
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            // Final agent reads "<default> cyravex-app-webview-android-<versionName>", plus "
            // closable-webview" when closable.
            userAgentString =
                "$userAgentString cyravex-app-webview-android"
            userAgentString =
                "$userAgentString$versionName"

            if (closableWebView)
                userAgentString = "$userAgentString closable-webview"

        }

        // The @JavascriptInterface methods below are called on a WebView background thread, which
        // is why they post UI work with runOnUiThread.
        webView.addJavascriptInterface(this, "android")

        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false


        webView.webViewClient = WebViewClientImpl(this)

        if (directLoad) loadUrl(url)
        else(viewModel.load(url))


        // Each emitted token reloads url with that token appended.
        viewModel.webViewToken.observe(viewLifecycleOwner) { token ->
            loadUrl(url, token)
        }

        // Success and failure are handled alike: the loader goes and the fragment closes.
        viewModel.refreshResult.observe(viewLifecycleOwner) { _ ->
            hideLoader()
            close()
        }

        if (clearCookiesOnStart)
            // CookieManager is shared by every WebView of the app, so all their cookies go; the
            // null callback means removal is not awaited.
            CookieManager.getInstance().removeAllCookies(null)

        return binding.root
    }

    // Handles the app's own link schemes; returns true when the WebView must not load the URL itself
    private fun shouldInterceptUrl(uri: Uri): Boolean {
        Timber.d("shouldInterceptUrl scheme=${uri.scheme} host=${uri.host} path=${uri.path} url=$uri")
        when (uri.scheme) {
            "cyravex-app" -> when (uri.host) {
                "refresh-token" -> {
                    // Without redirect-to both branches below are skipped and the current url is
                    // reloaded for a new token.
                    val redirectTo = uri.getQueryParameter("redirect-to") ?: ""
                    val redirectUri = Uri.parse(redirectTo)
                    if (redirectTo.isNotEmpty() && !isSameOrigin(redirectUri, Uri.parse(url))) {
                        Timber.w("Ignoring redirect-to outside the current origin")
                    } else if (redirectTo.isNotEmpty()) {
                        // Keep the redirect target without its old token, a new one is added on load
                        val names = redirectUri.queryParameterNames
                        // For "?a=1&webview-token=old" the rebuilt query is "?a=1".
                        val builder = redirectUri.buildUpon().clearQuery()
                        for (name in names) {
                            if (name != "webview-token") {
                                builder.appendQueryParameter(name, redirectUri.getQueryParameter(name))
                            }
                        }
                        url = builder.build().toString()
                    }
                    // The view model answers through webViewToken, whose observer calls loadUrl
                    // with the new token.
                    viewModel.load(url)
                }
                "close-and-refresh" -> {
                    prepareLoading()
                    // Result comes back on the main thread into refreshResult, whose observer
                    // hides the loader and closes; the disposable joins the view model's composite
                    // so it can be disposed with it.
                    val disposable = viewModel.repository.getRemoteFullPlayer()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { viewModel.refreshResult.value = true },
                            { viewModel.refreshResult.value = false }
                        )
                    viewModel.compositeDisposable.add(disposable)
                }
                "close" -> close()
                else -> Timber.w("Unhandled host: ${uri.host}")
            }
            "https-ext" -> {
                val externalUrl = toStandardScheme(uri.toString(), "https")
                try {
                    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(externalUrl))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; it still counts as handled
                }
            }
            "http-ext" -> {
                val externalUrl = toStandardScheme(uri.toString(), "http")
                try {
                    CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(externalUrl))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link; it still counts as handled
                }
            }
            else -> return false
        }
        // True stops the WebView from navigating; any other scheme, http and https included,
        // returns false above and loads normally.
        return true
    }

    protected fun loadUrl(url: String, token: String? = null) {

            var modifiedUrl = Uri.parse(url)

            if (token != null) {
            modifiedUrl = modifiedUrl.buildUpon()
                .appendQueryParameter("webview-token", token)
                .build()
        }

        val finalUrl = modifiedUrl.toString()

        val kipLocalTimestamp = Date().iso8601Formatted(TimeZone.getTimeZone("GMT"))

        val headers = mutableMapOf<String, String>()

        headers["Kip-Mobile-App-Key"] = viewModel.appConfig.apiKey
        headers["kip-local-timestamp"] = kipLocalTimestamp
        // The device identifier header is sent only while the fragment is attached to an activity.
        if (activity != null) {
            headers["kip-device-identifier"] = viewModel.deviceIdentifier
        } else {
            Timber.w("Activity is null")
        }
        // For an English US default locale this is "en-US"; an empty country gives "en-".
        headers["locale"] = "${Locale.getDefault().language}-${Locale.getDefault().country}"

        // The headers go with this request only, not with later navigations inside the page.
        webView.loadUrl(finalUrl, headers)

        // Fallback in case the page never reports that it finished loading
        Handler(Looper.getMainLooper()).postDelayed({ hideLoaderSafely() }, 8000)
    }

    override fun defineStatusBarColor(): Int = R.color.white

    /**
     * Open so subclasses can change how the loader ends; JavaScript, onPageFinished and the
     * fallback all come through here.
     */
    open fun hideLoaderSafely() {
        try {
            hideLoader()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private fun hideLoader() {
        try {
            // The WebView shows at once while the loader fades over 400 ms and is then removed, so
            // later prepareLoading calls find no loader and only hide the WebView.
            webView.visibility = View.VISIBLE
            (binding.root as ViewGroup).let {
                try {
                    val loader = it.findViewById<View>(R.id.loader)
                    loader?.animate()?.alpha(0f)?.setDuration(400)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                it.removeView(loader)
                            }
                        })
                } catch(e: Throwable) {
                    Timber.d(e)
                }
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    private fun prepareLoading() {
        try {
            (binding.root as ViewGroup).let {
                // With the default duration of 0 the loader appears at full opacity immediately.
                it.findViewById<View>(R.id.loader)?.fadeVisibility(true)
                webView.visibility = View.INVISIBLE
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    @JavascriptInterface
    fun showLoader(show: Boolean) {
        Timber.d("showLoader")
        activity?.runOnUiThread {
            if (show) {
                prepareLoading()
                // Also fades the whole root view in from alpha 0 over 500 ms.
                binding.root.fadeVisibility(true, 500)
            } else hideLoaderSafely()
        }
    }

    @JavascriptInterface
    open fun loadFinished() {
        Timber.d("loadFinished")
        activity?.runOnUiThread { hideLoaderSafely() }
    }

    @JavascriptInterface
    open fun loadFinished(id: String) {
        Timber.d("loadFinished")
        activity?.runOnUiThread { hideLoaderSafely() }
    }

    @JavascriptInterface
    fun navigateTo(route: String) {
        Timber.d("navigateTo")
        if (activity == null) return
        try {
                // Malformed JSON throws inside the try and is only logged, so the page stays where
                // it is.
                with(Gson().fromJson(route, WebNavigationRoute::class.java)) {
                    navigate()
                }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    // Any route the page asks for opens the messaging tab, the only route of the bottom navigation contract
    private fun WebNavigationRoute.navigate() {
        featureBottomNavRouteContract.navigateToMessaging(requireActivity())
    }

    // Links go through the app's own schemes first; without pending JavaScript loadFinished the loader goes once the page is loaded
    private class WebViewClientImpl(private val fragment: WebViewFragment<*>) : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            fragment.shouldInterceptUrl(request.url)

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // The base call runs first; the loader is hidden here only when no JavaScript
            // completion is pending.
            if (!fragment.pendingFlag) fragment.hideLoaderSafely()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the fragment's lifecycle so the WebView stops its work while the fragment is
        // not resumed.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }
}

// Fades the view in (visible) or out over the duration in milliseconds
fun View.fadeVisibility(visible: Boolean, duration: Long = 0) {
    if (visible) {
        alpha = 0f
        visibility = View.VISIBLE
        // Clearing the listener stops a fade-out still running from setting the view GONE after
        // this fade-in.
        animate().alpha(1f).setDuration(duration).setListener(null)
    } else {
        // The view stays laid out until the fade ends, then becomes GONE.
        animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
            }
        })
    }
}
