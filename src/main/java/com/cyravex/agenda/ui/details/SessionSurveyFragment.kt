/*
 * Shows a session survey page in the shared web-view fragment base and takes the page address from
 * the navigation arguments. The base class and the screen's view model come from Hilt.
 */
package com.cyravex.agenda.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyravex.agenda.databinding.FragmentSessionSurveyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SessionSurveyFragment :
    Hilt_SessionSurveyFragment<FragmentSessionSurveyBinding>() {

    override val viewModel: SessionSurveyViewModel by viewModels()
    private val args: SessionSurveyFragmentArgs by navArgs()

    /**
     * These settings are written in onCreate, which runs before the view is created, so they are
     * in place before the web view is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearCookiesOnStart = true
        url = args.url
        closableWebView = false
    }

    override fun defineWebView() = binding.defaultWebview.webView

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSessionSurveyBinding.inflate(inflater, container, false)

    /**
     * Closing pops this screen off the back stack, which returns the user to the screen that
     * opened the survey.
     */
    override fun close() {
        findNavController().popBackStack()
    }

}
