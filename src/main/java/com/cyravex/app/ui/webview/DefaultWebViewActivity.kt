/*
 * Hosts a WebViewFragment inside a navigation host and passes file-chooser results back to it.
 * Callers build the launch Intent or a Bundle with the companion helpers. onCreate reads the same
 * keys from the saved state or the intent extras, shows the optional close button, and on first
 * creation only sets the navigation graph with those values as WebViewFragmentArgs.
 * onSaveInstanceState writes the keys back so a recreated activity reads the same settings.
 * onActivityResult reads and clears the inputFileCallBack state held by the current fragment.
 */
package com.cyravex.app.ui.webview

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.cyravex.app.R
import com.cyravex.app.databinding.ActivityWebviewHolderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DefaultWebViewActivity : Hilt_DefaultWebViewActivity() {
    /**
     * Assigned in onCreate, which throws IllegalArgumentException when the key is absent, so every
     * later reader finds it initialized.
     */
    private lateinit var url: String
    private var isClosable: Boolean = IS_CLOSABLE_DEFAULT_VALUE
    private var hasClosebutton = false
    private var asAnonymous = false
    private var clearCookie = false
    /**
     * Resolves the first child of the nav host's child fragment manager; the !! and the cast throw
     * if the container is missing or that child is not a WebViewFragment.
     */
    private val currentFragment: WebViewFragment
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.first() as WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityWebviewHolderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Saved state wins over the launch intent, so after recreation the values from
        // onSaveInstanceState are used; with neither present the activity fails at once.
        val bundle = (savedInstanceState ?: intent.extras) ?: throw IllegalArgumentException("missing bundle")
        url = bundle.getString(EXTRA_URL) ?: throw  IllegalArgumentException("missing url")
        isClosable = bundle.getBoolean(EXTRA_IS_CLOSABLE, IS_CLOSABLE_DEFAULT_VALUE)
        hasClosebutton = bundle.getBoolean(EXTRA_HAS_CLOSE_BUTTON, false)
        asAnonymous = bundle.getBoolean(EXTRA_AS_ANONYMOUS, false)
        clearCookie = bundle.getBoolean(EXTRA_CLEAR_COOKIE, false)

        if (hasClosebutton) {
            binding.closeButton.visibility = View.VISIBLE
            // Routes through onBackPressed, so the button acts like the system back action.
            binding.closeButton.setOnClickListener {
                onBackPressed()
            }
        }

        // After recreation the navigation controller restores its own graph and back stack;
        // setting the graph again would navigate back to the start destination.
        if (savedInstanceState == null) {
            val navHostFragment = supportFragmentManager
                .findFragmentById(R.id.fragmentContainer) as NavHostFragment

            val navController = navHostFragment.navController
            navController.setGraph(
                R.navigation.webview_navigation,
                WebViewFragmentArgs(url, isClosable, asAnonymous, clearCookie).toBundle()
            )
        }
    }

    /**
     * Mirrors the five keys read in onCreate so its saved-state branch finds every value.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_URL, url)
        outState.putBoolean(EXTRA_IS_CLOSABLE, isClosable)
        outState.putBoolean(EXTRA_HAS_CLOSE_BUTTON, hasClosebutton)
        outState.putBoolean(EXTRA_AS_ANONYMOUS, asAnonymous)
        outState.putBoolean(EXTRA_CLEAR_COOKIE, clearCookie)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // File chooser cancelled: notify the callback but keep it registered
        if (resultCode == RESULT_CANCELED && requestCode == 1500) {
            currentFragment.inputFileCallBack.callbackUri?.onReceiveValue(null)
            return
        }

        // Stays null for a request code other than 1500 or a result code that is neither OK nor
        // cancelled, and that null is still delivered below.
        var results: Array<Uri>? = null
        if (resultCode == RESULT_OK && requestCode == 1500) {
            // With no pending callback there is nothing to deliver; returning here also skips the
            // clearing at the end.
            if (currentFragment.inputFileCallBack.callbackUri == null) return

            var clipData: ClipData? = null
            var stringData: String? = null
            // A null intent makes intent!! throw before either value is assigned, so both stay
            // null and a set photoPath becomes the only result.
            try {
                clipData = intent!!.clipData
                stringData = intent.dataString
            } catch (throwable: Exception) {
                clipData = null
            }

            if (clipData == null && stringData == null && currentFragment.inputFileCallBack.photoPath != null) {
                val path = currentFragment.inputFileCallBack.photoPath
                results = arrayOf(Uri.parse(path))
            } else {
                if (clipData == null) {
                    results = stringData?.let { arrayOf(Uri.parse(it)) }
                } else {
                    val clipDataSize = clipData.itemCount
                    // Multiple selections are not collected; results stay null
                    for (i in 0 until clipDataSize) {
                    }
                }
            }
        }
        // Delivers the result, possibly null, then clears callbackUri so a later result cannot
        // reach the same callback twice.
        currentFragment.inputFileCallBack.callbackUri?.onReceiveValue(results)
        currentFragment.inputFileCallBack.callbackUri = null
    }

    companion object {
        private const val EXTRA_URL = "com.cyravex.app.extra.URL"
        private const val EXTRA_IS_CLOSABLE = "com.cyravex.app.extra.IS_CLOSABLE"
        private const val EXTRA_HAS_CLOSE_BUTTON = "com.cyravex.app.extra.HAS_CLOSE_BUTTON"
        private const val EXTRA_AS_ANONYMOUS = "com.cyravex.app.extra.AS_ANONYMOUS"
        private const val EXTRA_CLEAR_COOKIE = "com.cyravex.app.extra.CLEAR_COOKIE"

        /**
         * Shared by onCreate, newIntent and createBundle, so a missing key and an omitted argument
         * give the same value.
         */
        private const val IS_CLOSABLE_DEFAULT_VALUE = true

        /**
         * Writes the five keys onCreate reads; positional callers should note that clearCookie
         * comes before asAnonymous here, the reverse of WebViewFragmentArgs.
         */
        fun newIntent(
            context: Context,
            url: String,
            isClosable: Boolean = IS_CLOSABLE_DEFAULT_VALUE,
            hasCloseButton: Boolean = false,
            clearCookie: Boolean = false,
            asAnonymous: Boolean = false
        ): Intent {
            return Intent(context, DefaultWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_IS_CLOSABLE, isClosable)
                putExtra(EXTRA_HAS_CLOSE_BUTTON, hasCloseButton)
                putExtra(EXTRA_AS_ANONYMOUS, asAnonymous)
                putExtra(EXTRA_CLEAR_COOKIE, clearCookie)
            }
        }

        /**
         * Uses the same keys and defaults as newIntent but returns a plain Bundle instead of an
         * Intent.
         */
        fun createBundle(
            url: String,
            isClosable: Boolean = IS_CLOSABLE_DEFAULT_VALUE,
            hasCloseButton: Boolean = false,
            clearCookie: Boolean = false,
            asAnonymous: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString(EXTRA_URL, url)
                putBoolean(EXTRA_IS_CLOSABLE, isClosable)
                putBoolean(EXTRA_HAS_CLOSE_BUTTON, hasCloseButton)
                putBoolean(EXTRA_AS_ANONYMOUS, asAnonymous)
                putBoolean(EXTRA_CLEAR_COOKIE, clearCookie)
            }
        }
    }
}
