/*
 * Shows an attachment in a web view inside the session details flow. The fragment gives its
 * generated base class the inflated binding and the web view inside it. In onCreate it sets the
 * base class's fields: cookies are cleared on start, the URL comes from the navigation arguments,
 * the view is not closable, and the pending flag is set. Closing pops the back stack.
 */
package com.cyravex.agenda.ui.details.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.agenda.databinding.FragmentSessionAttachmentBinding
import com.cyravex.core_ui.ParentActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * One Web View displaying the attachment.
 */
@AndroidEntryPoint
class SessionAttachmentFragment : Hilt_SessionAttachmentFragment<FragmentSessionAttachmentBinding>() {

    override val viewModel: SessionAttachmentViewModel by viewModels()

    private val navArgs: SessionAttachmentFragmentArgs by navArgs()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSessionAttachmentBinding {
        // Passing false to attach lets the fragment framework add the returned root to the
        // container itself.
        return FragmentSessionAttachmentBinding.inflate(inflater, container, false)
    }

    /**
     * Reads the binding, so this is only valid once the view has been inflated.
     */
    override fun defineWebView(): WebView = binding.defaultWebview.webView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as ParentActivity).setNavigationBottomBarVisibility(false)
        // These assignments run in onCreate, after super.onCreate, so the fields already hold
        // their values when the view is created.
        clearCookiesOnStart = true
        url = navArgs.url
        closableWebView = false
        pendingFlag = true
    }

    /**
     * Leaving the attachment returns to the session details.
     */
    override fun close() {
        findNavController().popBackStack()
    }
}
