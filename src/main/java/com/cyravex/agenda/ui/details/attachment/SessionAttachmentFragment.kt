package com.cyravex.agenda.ui.details.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.cyravex.agenda.databinding.FragmentSessionAttachmentBinding
import com.cyravex.webview.WebViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One Web View displaying the attachment.
 */
@AndroidEntryPoint
class SessionAttachmentFragment : HiltAttachmentFragment<FragmentSessionAttachmentBinding>() {

    /**
     * Scoped to this fragment, so each attachment screen gets its own view model instance.
     */
    private val sessionAttachmentViewModel: SessionAttachmentViewModel by viewModels()

    private val navArgs: SessionAttachmentFragmentArgs by navArgs()

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentSessionAttachmentBinding.inflate(inflater, container, false)
    }

    /**
     * The web view comes from the included default web view layout inside this binding.
     */
    override fun defineWebView(): WebView = binding.defaultWebview.webView

    override fun getViewModel(): WebViewModel = sessionAttachmentViewModel

    /**
     * These fields are set in onCreate, which runs before onCreateView, so they are already in
     * place once the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigationBottomBarVisibility(false)
        clearCookiesOnStart = true
        url = navArgs.url
        closableWebView = false
        pendingFlag = true
    }
}
