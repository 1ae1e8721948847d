/*
 * Draws the partner choice in Compose from three LiveData values of the view model: the partner
 * list, the selected partner and whether selection is enabled. Tapping a row passes that partner
 * to onSelectPartnerClick. Only the row equal to the selected partner expands, and its button
 * sends it to onPickPartnerClick.
 */
package com.cyravex.partner.ui.choice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.observe
import com.cyravex.partner.models.local.Partner

/**
 * The partner choice: the title and close button, then one row per partner (title, name and
 * media). A tapped partner is selected: its description and benefits show, with the button that
 * picks it. Nothing is listed until the partners arrive.
 */
@Composable
fun PartnerChoiceScreen(
    viewModel: PartnerChoiceViewModel,
    onCloseClick: () -> Unit,
    onSelectPartnerClick: (Partner) -> Unit,
    onPickPartnerClick: (Partner) -> Unit,
) {
    val partners = observe(viewModel.partnersLive).value as List<*>?
    val selected = observe(viewModel.selectedPartner).value as Partner?
    val enabled = observe(viewModel.selectionEnabled).value != false
    Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(20.dp)) {
        Row {
            Text(stringResource(R.string.partner_choice_title))
            TextButton(onClick = onCloseClick) { Text(stringResource(R.string.partner_choice_close)) }
        }
        // A null list draws only the header. Each item is cast to Partner, and anything else
        // throws ClassCastException.
        partners?.forEach { item ->
            val partner = item as Partner
            // Because padding comes before clickable, the 12dp gap above a row is not part of its
            // tap area.
            Column(modifier = Modifier.padding(top = 12.dp).clickable(enabled = enabled, onClick = PartnerClickAction(onSelectPartnerClick, partner))) {
                Text(partner.title)
                Text(partner.name)
                Text(stringResource(partner.media.labelResId))
            }
            // == uses Partner's equals, so the match depends on equality, not on being the same
            // instance.
            if (partner == selected) {
                // A null or blank description is skipped rather than drawn as an empty line.
                partner.description?.takeIf { it.isNotBlank() }?.let { Text(it, modifier = Modifier.padding(top = 8.dp)) }
                partner.benefits.forEach { Text(it, modifier = Modifier.padding(start = 10.dp, top = 4.dp)) }
                // Shares the enabled flag with the rows, so picking is blocked whenever selection
                // is.
                Button(onClick = { onPickPartnerClick(partner) }, enabled = enabled, modifier = Modifier.padding(top = 8.dp)) {
                    Text(stringResource(R.string.partner_choice_select))
                }
            }
        }
    }
}
