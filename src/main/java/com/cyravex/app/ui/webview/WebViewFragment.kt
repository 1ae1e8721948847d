/*
 * Hosts a WebView in a fragment whose setup comes from navigation arguments or from a bundle built
 * by newInstance. onCreate reads the url and flags into url, closableWebView, directLoad and the
 * fields below. If reading fails, it reports the error and falls back to an empty url. It also
 * wipes cookies when asked. onCreateView then attaches a chrome client that passes file pickers to
 * the activity. close and closeOnBack either finish a standalone host activity or pop the back
 * stack when hosted by BottomNavigationActivity.
 */
package com.cyravex.app.ui.webview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import com.cyravex.app.ui.home.BottomNavigationActivity
import com.cyravex.core_common.utils.CrashUtils
import com.cyravex.webview.databinding.FragmentWebviewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<FragmentWebviewBinding>() {
    override val viewModel: WebViewViewModel by viewModels()
    private val args: WebViewFragmentArgs by navArgs()
    /**
     * Set in onCreate and read right after it there; true removes every cookie of the shared
     * CookieManager before the view is built.
     */
    private var clearCookie = false
    private var isNativeBackEnabled = false

    companion object {
        private const val ARG_URL = "com.cyravex.app.arg.URL"
        private const val ARG_IS_CLOSABLE = "com.cyravex.app.arg.IS_CLOSABLE"
        private const val ARG_AS_ANONYMOUS = "com.cyravex.app.arg.AS_ANONYMOUS"
        private const val ARG_CLEAR_COOKIE = "com.cyravex.app.arg.CLEAR_COOKIE"
        private const val ARG_NATIVE_BACK = "com.cyravex.app.arg.NATIVE_BACK_ENABLED"

        /**
         * Stores each value under the ARG_ keys, not the plain nav-arg keys, so onCreate takes its
         * fallback branch. Its defaults differ from WebViewFragmentArgs: newInstance("x") opens
         * closable, while nav args with only url give isClosable false.
         */
        fun newInstance(
            url: String,
            isClosable: Boolean = true,
            asAnonymous: Boolean = false,
            clearCookie: Boolean = false,
            nativeBackEnabled: Boolean = false
        ): WebViewFragment {
            val args = Bundle()
            with(args) {
                putString(ARG_URL, url)
                putBoolean(ARG_IS_CLOSABLE, isClosable)
                putBoolean(ARG_AS_ANONYMOUS, asAnonymous)
                putBoolean(ARG_CLEAR_COOKIE, clearCookie)
                putBoolean(ARG_NATIVE_BACK, nativeBackEnabled)
            }
            val fragment = WebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // navArgs reads the plain keys such as url and isClosable. A missing or empty url switches to
            // the ARG_ keys, and saved state, when present, is read instead of arguments.
            if (arguments?.containsKey("url") != true || args.url.isEmpty()) {
                // Saved state takes priority over arguments. If both are null, requireNotNull
                // throws, and the catch below reports it and blanks url.
                val args = requireNotNull(savedInstanceState ?: arguments) { "missing bundle" }
                url = requireNotNull(args.getString(ARG_URL)) { "missing url" }
                // getBoolean yields false for an absent key, so a bundle holding only the url
                // gives every flag false.
                closableWebView = args.getBoolean(ARG_IS_CLOSABLE)
                directLoad = args.getBoolean(ARG_AS_ANONYMOUS)
                clearCookie = args.getBoolean(ARG_CLEAR_COOKIE)
                isNativeBackEnabled = args.getBoolean(ARG_NATIVE_BACK)
            } else {
                url = args.url
                closableWebView = args.isClosable
                directLoad = args.asAnonymous
                clearCookie = args.clearCookie
                isNativeBackEnabled = args.nativeBackEnabled
            }
        } catch (e: Exception) {
            CrashUtils.reportException(e)
            // Every path through this block leaves url assigned. Flags assigned before the throw
            // keep their values; the rest stay false.
            url = ""
        }

        if (clearCookie) {
            // Passing null means no notice is taken of when removal finishes.
            CookieManager.getInstance().removeAllCookies(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored. binding is read right after, so it must be usable
        // once super returns.
        super.onCreateView(inflater, container, savedInstanceState)
        // A file input of the page opens the picker; DefaultWebViewActivity hands the pick back (request 1500).
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                // The callback is kept for the result of request 1500. Returning true tells the
                // WebView the chooser is handled and that the callback will be invoked later.
                inputFileCallBack.callbackUri = callback
                requireActivity().startActivityForResult(params.createIntent(), 1500)
                return true
            }
        }
        return binding.root
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWebviewBinding {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        return FragmentWebviewBinding.inflate(inflater, container, false)
    }

    override fun defineWebView(): WebView {
        // Valid only once the binding exists, which is after view creation.
        return binding.webView
    }

    override fun close() {
        // Outside BottomNavigationActivity, the host activity receives result code 1111 and
        // finishes. Inside it, only this fragment is popped and no result is set.
        if (activity !is BottomNavigationActivity) {
            activity?.setResult(1111)
            activity?.finish()
        } else {
            popBackStack()
        }
    }

    /** A back leaves without the page's close answer (1111): the caller sees it cancelled. */
    override fun closeOnBack() {
        if (activity !is BottomNavigationActivity) activity?.finish() else popBackStack()
    }
}
