/*
 * Lays out the program detail body as one vertically scrolling column, which stays empty until
 * both the pair and its ProgramDetails are present. For P2 or P3 programs it first calls b.t with
 * the back callback and a top padding. It then passes the details, the second list and both status
 * callbacks unchanged to d.m, inside a shadowed white container with the theme's large shape.
 */
package com.cyravex.program.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d
import com.google.firebase.b
import com.cyravex.app.R
import com.cyravex.program.models.local.ProgramDetails
import com.cyravex.program.models.local.ProgramStepStatus

@Suppress("MagicNumber")
@Composable
internal fun ProgramDetailsLayout(
    contentPadding: PaddingValues,
    modifier: Modifier,
    detailsPair: Pair<ProgramDetails, List<*>>?,
    onBack: () -> Unit,
    onStatusChanged: (ProgramStepStatus) -> Unit,
    onSelect: (ProgramStepStatus) -> Unit
) {
    // verticalScroll comes before both paddings, so the content padding and the 20dp side margins
    // scroll with the content instead of staying fixed.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        detailsPair?.first?.let { programDetails: ProgramDetails ->
            // P2 and P3 programs show a back button.
            if (programDetails.isP2 || programDetails.isP3) {
                b.t(
                    onBack,
                    Modifier.padding(top = 10.dp)
                )
            }

            // shadow comes before clip so the 3dp shadow is drawn outside the clipped shape; clip
            // then keeps the white background and the content inside the large corners.
            d.m(
                Modifier
                    .padding(bottom = 10.dp)
                    .shadow(
                        elevation = 3.dp,
                        shape = MaterialTheme.shapes.large
                    )
                    .clip(shape = MaterialTheme.shapes.large)
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = MaterialTheme.shapes.large
                    ),
                detailsPair.first,
                detailsPair.second,
                onStatusChanged,
                onSelect
            )
        }
    }
}
