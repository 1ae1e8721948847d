/*
 * Draws the language picker from EditLanguageViewModel: back and title texts, then one clickable
 * card per entry of languageOptions, labelled by its language and marked when it equals the
 * observed language. The selection lives in a Compose state seeded from the LiveData's current
 * value and kept in step by an observer that the DisposableEffect adds and removes. A tap runs
 * LanguageSelectAction with the language and onSelect; this screen never writes selected itself,
 * so the mark moves only when languages emits.
 */
package com.cyravex.account.ui.language

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.cyravex.app.R
import com.cyravex.player.models.local.Language

/**
 * The language screen: back and close, then one card per language option (LanguageCardContent,
 * the current one in its selected style); a tap selects it.
 */
@Composable
fun EditLanguageScreen(
    viewModel: EditLanguageViewModel,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
    onSelect: (Language) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded with the current value so the first frame already marks the chosen card; the value is
    // null while the LiveData holds none.
    val selected = remember { mutableStateOf(viewModel.languages.value) }
    // Keyed on the lifecycle owner: a new owner disposes the old observer before registering a new
    // one, so only one is attached at a time.
    DisposableEffect(lifecycleOwner) {
        val observer = Observer<Language> { selected.value = it }
        // LiveData delivers only while the owner is at least started, and sends its latest value
        // on registering.
        viewModel.languages.observe(lifecycleOwner, observer)
        onDispose { viewModel.languages.removeObserver(observer) }
    }
    Column(modifier = Modifier.padding(20.dp)) {
        Text(text = "<", modifier = Modifier.clickable { onBackClick() })
        Text(text = stringResource(R.string.account_language_card_title), modifier = Modifier.clickable { onCloseClick() })
        viewModel.languageOptions.forEach { language ->
            val label = when (language) {
                // Any language other than these five, such as Language.Other, falls to the
                // system-locale label.
                Language.French -> stringResource(R.string.language_french_label)
                Language.English -> stringResource(R.string.language_english_label)
                Language.German -> stringResource(R.string.language_german_label)
                Language.Italiano -> stringResource(R.string.language_italian_label)
                Language.Spanish -> stringResource(R.string.language_spanish_label)
                else -> stringResource(R.string.language_system_locale_label)
            }
            // The whole full-width column takes the tap, not only the card drawn inside it.
            Column(modifier = Modifier.fillMaxWidth().clickable(onClick = LanguageSelectAction(language, onSelect))) {
                LanguageCardContent(label, language == selected.value)
            }
        }
    }
}
