/*
 * Draws one of two program eligibility items from the view model's programEligibility and passes
 * onProgramSelected so either item can report the chosen ProgramEligibility back to the caller.
 */
package com.cyravex.home.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.dynamite.f
import com.cyravex.home.models.local.ModelHome
import com.cyravex.up.models.local.ProgramEligibility

// itemType selects which of the two program eligibility items is drawn.
@Composable
fun LazyGridItemScope.ProgramEligibilityGridItem(itemType: Int, horizontalPadding: Float, viewModel: ModelHome, onProgramSelected: (ProgramEligibility) -> Unit) {

  // itemType 0 picks the first item and any other value picks the second. Both read the same value
  // from viewModel and get the same horizontal padding.
  when(itemType) {

    0 -> {
      f.f(viewModel.programEligibility, onProgramSelected, Modifier.padding(horizontal = horizontalPadding.dp))
    }
    else -> {
      com.bumptech.glide.c.m(viewModel.programEligibility, onProgramSelected, Modifier.padding(horizontal = horizontalPadding.dp))
    }
  }
}
