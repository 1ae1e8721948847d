/*
 * Compose UI that mirrors a view model's LiveData. While the composable is in the composition, an
 * observer copies each player value into Compose state and loader values are passed on to the
 * caller. The header, the buttons and both contact cards read that one state, so a new player
 * value recomposes the column. User actions leave only through the callbacks, and the view model
 * is never written here. Contact lines are built from nullable fields, and blank pieces are
 * dropped before ContactCard chooses between the lines and its placeholder.
 */
package com.cyravex.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import com.cyravex.app.R
import com.cyravex.player.models.local.Player

/**
 * The profile screen: header (initials, name, pseudo), edit and change-password buttons, the
 * "more information" button (health text when the player counts as a health patient), and the
 * personal and emergency contact cards. The view model's loader pairs are handed to [onLoader].
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel,
    onBack: () -> Unit,
    onEditProfile: () -> Unit,
    onChangePassword: () -> Unit,
    onMoreInformation: (Boolean) -> Unit,
    onEditPersonalContact: () -> Unit,
    onEditEmergencyContact: () -> Unit,
    onLoader: (Pair<Boolean, Boolean>) -> Unit,
) {
    // The observers are registered against this owner, so they stop receiving values while it is
    // not active.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Seeded with the current LiveData value, so the first frame already shows a loaded player
    // before the observer fires.
    var player by remember { mutableStateOf(viewModel.player.value) }

    // Keyed on the view model and owner: if either changes, the old observers are removed and new
    // ones added, and ordinary recomposition does not re-register them.
    DisposableEffect(viewModel, lifecycleOwner) {
        val playerObserver = Observer<Player?> { player = it }
        val loaderObserver = Observer<Pair<Boolean, Boolean>> { onLoader(it) }
        viewModel.player.observe(lifecycleOwner, playerObserver)
        viewModel.loader.observe(lifecycleOwner, loaderObserver)
        // Removing both observers here keeps observers from piling up on the LiveData each time
        // the effect restarts.
        onDispose {
            viewModel.player.removeObserver(playerObserver)
            viewModel.loader.removeObserver(loaderObserver)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = stringResource(R.string.profile_back_button))
            }
            Text(
                text = stringResource(R.string.profile_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f)
            )
            // A local copy is needed because the delegated state property cannot be smart-cast,
            // and the click lambda then captures this snapshot.
            val currentPlayer = player
            if (currentPlayer != null) {
                // The info button exists only once a player is loaded, and it passes the
                // health-patient flag to the caller.
                IconButton(onClick = { onMoreInformation(currentPlayer.shouldBeConsideredAsHealthPatient) }) {
                    Icon(Icons.Filled.Info, contentDescription = stringResource(R.string.profile_more_information_button))
                }
            }
        }

        // Initials, full name and pseudo are left out entirely while the player is null.
        player?.let { currentPlayer ->
            Text(text = currentPlayer.getInitials(), style = MaterialTheme.typography.headlineMedium)
            Text(text = currentPlayer.fullname, style = MaterialTheme.typography.titleMedium)
            Text(text = currentPlayer.pseudo, style = MaterialTheme.typography.bodyMedium)
        }

        // Both navigation buttons appear even before a player is loaded.
        OutlinedButton(onClick = onEditProfile, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_go_to_edit_button))
        }
        OutlinedButton(onClick = onChangePassword, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.profile_go_to_change_password_button))
        }

        // Zipcode and city share one line. With zipcode "75001" and a null city it reads "75001".
        // When both are null the join gives "", ifBlank turns that into null, and listOfNotNull
        // drops it. The final filter also removes a blank phone or street.
        val address = player?.address
        ContactCard(
            title = stringResource(R.string.profile_personal_contact_title),
            lines = listOfNotNull(
                player?.phoneNumber,
                address?.street,
                listOfNotNull(address?.zipcode, address?.city).joinToString(" ").ifBlank { null },
                address?.country
            ).filter { it.isNotBlank() },
            onEdit = onEditPersonalContact
        )

        // First name and name are joined with a space; if both are missing the line is dropped the
        // same way. With no player, both cards receive empty lists and show their placeholder.
        val emergencyContact = player?.emergencyContact
        ContactCard(
            title = stringResource(R.string.profile_emergency_contact_title),
            lines = listOfNotNull(
                listOfNotNull(emergencyContact?.firstName, emergencyContact?.name).joinToString(" ").ifBlank { null },
                emergencyContact?.phoneNumber
            ).filter { it.isNotBlank() },
            onEdit = onEditEmergencyContact
        )
    }
}

/**
 * A contact card: its title, the filled-in lines (or a placeholder when none is), and an edit
 * button.
 */
@Composable
private fun ContactCard(title: String, lines: List<String>, onEdit: () -> Unit) {
    ElevatedCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // An empty list shows the placeholder text, but the edit button is still offered.
            if (lines.isEmpty()) {
                Text(text = stringResource(R.string.profile_contact_empty), style = MaterialTheme.typography.bodyMedium)
            } else {
                lines.forEach { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            }
            TextButton(onClick = onEdit) {
                Text(stringResource(R.string.profile_contact_edit_button))
            }
        }
    }
}
