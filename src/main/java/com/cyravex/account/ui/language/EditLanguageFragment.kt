/*
 * Hosts the language-editing screen: it inflates its view binding, hides the bottom navigation
 * bar, renders the Compose screen into binding.composeView and seeds the view model's language
 * list from Language.getFromAppLocales(). Both screen callbacks only navigate up. Picking a
 * language goes to a LanguageSelectHandler that reads this fragment's injected localeUtils, so
 * that field has to be injected before any selection happens.
 */
package com.cyravex.account.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyravex.account.databinding.FragmentEditLanguageBinding
import com.cyravex.core_common.utils.LocaleSynchronizer
import com.cyravex.player.models.local.Language
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditLanguageFragment : HiltEditLanguageFragment<FragmentEditLanguageBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditLanguageBinding.inflate(inflater, container, false)

    @Inject
    lateinit var localeUtils: LocaleSynchronizer

    private val viewModel: EditLanguageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigationBottomBarVisibility(false)
        setComposeContent(binding.composeView) {
            EditLanguageContent()
        }

        // The list is filled on each onCreateView call, so recreating the view reloads it from the
        // app locales.
        viewModel.languages.value = Language.getFromAppLocales()

        return binding.root
    }

    @Composable
    private fun EditLanguageContent() {
        // The two navigateUp lambdas are passed by position and behave the same way, so either
        // callback simply leaves the screen.
        EditLanguageScreen(
            viewModel,
            { findNavController().navigateUp() },
            { findNavController().navigateUp() },
            LanguageSelectHandler(this)
        )
    }
}
