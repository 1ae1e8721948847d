/*
 * Draws a program as a white elevated card that fills the available width and is half as tall as
 * it is wide. The card shows the program's name and passes taps to the caller. It also declares an
 * Int semantics key that a semantics block can set through a property.
 */
package com.cyravex.program.ui.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import com.cyravex.app.R
import com.cyravex.core_ui.utils.theme.LocalAppTypography
import com.cyravex.program.models.local.ProgramAbstract

val drawableResIdKey = SemanticsPropertyKey<Int>(name = "DrawableResId")
/**
 * Assigning drawableId inside a semantics block stores the value under drawableResIdKey.
 */
var SemanticsPropertyReceiver.drawableId by drawableResIdKey

@Composable
fun ProgramCard(
	program: ProgramAbstract,
	onProgramCardClick: (ProgramAbstract, Boolean) -> Unit,
	modifier: Modifier = Modifier
) {
	// Because remember is keyed on the callback and the program, it keeps one click lambda until
	// either changes, so recomposition does not hand the card a new onClick.
	ElevatedCard(
		onClick = remember(onProgramCardClick, program) {
			{
				// This card always passes false as the second argument.
				onProgramCardClick(program, false)
			}
		},
		modifier = modifier
			.fillMaxWidth()
			.aspectRatio(2f),
		shape = MaterialTheme.shapes.large,
		colors = CardDefaults.elevatedCardColors(colorResource(R.color.white)),
		elevation = CardDefaults.elevatedCardElevation(3.dp)
	) {
		// The program's name; goal's ElevatedCardContent, which drew the card's inside, is left out.
		Text(program.name, modifier = Modifier.padding(15.dp), style = LocalAppTypography.current.headlineMedium)
	}
}
