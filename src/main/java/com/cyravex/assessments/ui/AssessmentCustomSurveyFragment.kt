/*
 * Shows a custom assessment survey in a web view by extending AssessmentCustomSurveyBase. The
 * fragment supplies the view binding, the web view inside it and the survey url from the
 * navigation arguments. It sets the base's flags in onCreate, before any view exists.
 */
package com.cyravex.assessments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyravex.assessments.databinding.FragmentAssessmentCustomSurveyBinding

class AssessmentCustomSurveyFragment : AssessmentCustomSurveyBase<FragmentAssessmentCustomSurveyBinding>() {

    override val viewModel: AssessmentCustomSurveyViewModel by viewModels()
    private val navArgs by navArgs<AssessmentCustomSurveyFragmentArgs>()

    override fun defineWebView(): WebView {
        return binding.defaultWebview.webView
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAssessmentCustomSurveyBinding {
        return FragmentAssessmentCustomSurveyBinding.inflate(inflater, container, false)
    }

    /**
     * These assignments run after super.onCreate and before onCreateView, so they are already set
     * when super.onCreateView runs. The url is read from the navigation arguments every time the
     * fragment is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        clearCookiesOnStart = true
        url = navArgs.url
        closableWebView = false
        pendingFlag = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded, and binding.root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

}
