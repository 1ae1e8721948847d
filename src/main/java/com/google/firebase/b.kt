package com.google.firebase

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.cyravex.app.R

/**
 * The app's own composable that the shrinker merged into this library-named holder (Firebase has no
 * class of this name), written from its caller: the program details' back button.
 */
object b {

    @Composable
    fun t(onBack: () -> Unit, modifier: Modifier) {
        TextButton(onClick = onBack, modifier = modifier) {
            Text(stringResource(R.string.program_details_back))
        }
    }
}
